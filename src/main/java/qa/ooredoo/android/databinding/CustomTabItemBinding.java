/*
 * Binds the custom_tab_item layout: a RelativeLayout root with a nested RelativeLayout, rlBadge,
 * and two regular-font text views, tvBadge and tvTitle. inflate inflates the layout detached, adds
 * it to parent only on request, and passes it to bind. bind resolves rlBadge, tvBadge and tvTitle
 * in that order and fails on the first absent one with a NullPointerException carrying its
 * resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

@SuppressWarnings("WeakerAccess")
public final class CustomTabItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBadge;

  @NonNull
  public final OoredooRegularFontTextView tvBadge;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Stores the views without checks; tvBadge and tvTitle share a type, so swapping them at the
   * call in bind would compile yet bind each field to the other view.
   */
  private CustomTabItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBadge,
      @NonNull OoredooRegularFontTextView tvBadge, @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.rlBadge = rlBadge;
    this.tvBadge = tvBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child makes it throw with the view already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static CustomTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rlBadge;
      // A view found with this id that is not a RelativeLayout throws ClassCastException on
      // assignment instead of breaking out as missing.
      RelativeLayout rlBadge = ViewBindings.findChildViewById(rootView, id);
      if (rlBadge == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      OoredooRegularFontTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root's cast to RelativeLayout happens
      // last.
      return new CustomTabItemBinding((RelativeLayout) rootView, rlBadge, tvBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
