/*
 * Ties the layout_voucher layout to typed references for its ConstraintLayout root and three
 * required children: a bold-font text view, a check image and a background view. Callers either
 * inflate the layout through one of the two inflate methods or hand an already-inflated view to
 * bind. Both paths end in bind, the only place an instance is built. Once built, the references
 * never change, so callers can read the public fields directly.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class LayoutVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView interestTxt;

  @NonNull
  public final ImageView ivCheckedInterest;

  @NonNull
  public final View viewInterestBack;

  private LayoutVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull OoredooBoldFontTextView interestTxt, @NonNull ImageView ivCheckedInterest,
      @NonNull View viewInterestBack) {
    this.rootView = rootView;
    this.interestTxt = interestTxt;
    this.ivCheckedInterest = ivCheckedInterest;
    this.viewInterestBack = viewInterestBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so parent only supplies layout parameters;
    // the explicit addView below does the attaching, and a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.layout_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.interest_txt;
      OoredooBoldFontTextView interestTxt = ViewBindings.findChildViewById(rootView, id);
      if (interestTxt == null) {
        break missingId;
      }

      id = R.id.ivCheckedInterest;
      ImageView ivCheckedInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedInterest == null) {
        break missingId;
      }

      id = R.id.viewInterestBack;
      View viewInterestBack = ViewBindings.findChildViewById(rootView, id);
      if (viewInterestBack == null) {
        break missingId;
      }

      return new LayoutVoucherBinding((ConstraintLayout) rootView, interestTxt, ivCheckedInterest,
          viewInterestBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
