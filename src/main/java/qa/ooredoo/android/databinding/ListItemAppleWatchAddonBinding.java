/*
 * Gives typed access to the list_item_apple_watch_addon layout: a ConstraintLayout root with two
 * image views and four text views (tvAddonTitle, tvAddonPrice, tvAddonRenewal, tvStatusText). The
 * two inflate overloads reduce to one, which inflates the layout, attaches it only on request and
 * passes the root to bind. bind looks up all six ids in a fixed order, stops at the first missing
 * one and throws with its resource name. Only when every lookup succeeds does it call the private
 * constructor, and each field is final, so an instance refers to one view tree for its whole life.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ListItemAppleWatchAddonBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddonIcon;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final TextView tvAddonPrice;

  @NonNull
  public final TextView tvAddonRenewal;

  @NonNull
  public final TextView tvAddonTitle;

  @NonNull
  public final TextView tvStatusText;

  private ListItemAppleWatchAddonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddonIcon, @NonNull ImageView ivStatusIcon,
      @NonNull TextView tvAddonPrice, @NonNull TextView tvAddonRenewal,
      @NonNull TextView tvAddonTitle, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.ivAddonIcon = ivAddonIcon;
    this.ivStatusIcon = ivStatusIcon;
    this.tvAddonPrice = tvAddonPrice;
    this.tvAddonRenewal = tvAddonRenewal;
    this.tvAddonTitle = tvAddonTitle;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAppleWatchAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAppleWatchAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout parameters for the root from it, even
    // though attachment is left to the addView below.
    View root = inflater.inflate(R.layout.list_item_apple_watch_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAppleWatchAddonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from ivAddonIcon to tvStatusText; if, say, the first three resolve but
      // tvAddonRenewal does not, id still holds tvAddonRenewal's value when the block is left.
      id = R.id.ivAddonIcon;
      ImageView ivAddonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddonIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvAddonPrice;
      TextView tvAddonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonPrice == null) {
        break missingId;
      }

      id = R.id.tvAddonRenewal;
      TextView tvAddonRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonRenewal == null) {
        break missingId;
      }

      id = R.id.tvAddonTitle;
      TextView tvAddonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new ListItemAppleWatchAddonBinding((ConstraintLayout) rootView, ivAddonIcon,
          ivStatusIcon, tvAddonPrice, tvAddonRenewal, tvAddonTitle, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
