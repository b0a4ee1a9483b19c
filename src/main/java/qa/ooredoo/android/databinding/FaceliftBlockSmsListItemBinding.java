/*
 * Binds one row of the facelift_block_sms_list_item layout: a lock image, a RelativeLayout
 * grouping it with the sender name, a sender name text view and a separator view. bind resolves
 * the four children in order and returns a binding only if each one exists under the given root.
 * The first absent id ends the search and is reported in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FaceliftBlockSmsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView lockIV;

  @NonNull
  public final RelativeLayout lockSenderNameLL;

  @NonNull
  public final OoredooTextView senderNameTV;

  /**
   * Typed as plain View, so a view of any kind with this id is accepted.
   */
  @NonNull
  public final View separatorV;

  private FaceliftBlockSmsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView lockIV, @NonNull RelativeLayout lockSenderNameLL,
      @NonNull OoredooTextView senderNameTV, @NonNull View separatorV) {
    this.rootView = rootView;
    this.lockIV = lockIV;
    this.lockSenderNameLL = lockSenderNameLL;
    this.senderNameTV = senderNameTV;
    this.separatorV = separatorV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceliftBlockSmsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceliftBlockSmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the row without the inflater attaching
    // it.
    View root = inflater.inflate(R.layout.facelift_block_sms_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceliftBlockSmsListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Once a check fails, later lookups are skipped. With lockIV present but senderNameTV missing,
    // id stays R.id.senderNameTV, and separatorV is never searched.
    missingId: {
      id = R.id.lockIV;
      AppCompatImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

      id = R.id.lockSenderNameLL;
      RelativeLayout lockSenderNameLL = ViewBindings.findChildViewById(rootView, id);
      if (lockSenderNameLL == null) {
        break missingId;
      }

      id = R.id.senderNameTV;
      OoredooTextView senderNameTV = ViewBindings.findChildViewById(rootView, id);
      if (senderNameTV == null) {
        break missingId;
      }

      id = R.id.separatorV;
      View separatorV = ViewBindings.findChildViewById(rootView, id);
      if (separatorV == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching the type getRoot
      // returns.
      return new FaceliftBlockSmsListItemBinding((LinearLayout) rootView, lockIV, lockSenderNameLL,
          senderNameTV, separatorV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
