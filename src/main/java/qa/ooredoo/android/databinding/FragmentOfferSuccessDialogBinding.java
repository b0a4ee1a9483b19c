/*
 * Wraps the fragment_offer_success_dialog layout, whose top view is a CardView, in a holder of its
 * two required children. inflate inflates the layout, attaches it if asked, and hands it to bind.
 * bind checks ivTick, then tvSuccessMsg, and then builds the instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOfferSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final OoredooRegularFontTextView tvSuccessMsg;

  /**
   * Only bind calls this, after both views were found non-null.
   */
  private FragmentOfferSuccessDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivTick, @NonNull OoredooRegularFontTextView tvSuccessMsg) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offer_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If ivTick is absent, the tvSuccessMsg lookup never runs and the error names ivTick.
      id = R.id.ivTick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsg;
      OoredooRegularFontTextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new FragmentOfferSuccessDialogBinding((CardView) rootView, ivTick, tvSuccessMsg);
    }
    // Reached only when one of the two lookups returned null; id holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
