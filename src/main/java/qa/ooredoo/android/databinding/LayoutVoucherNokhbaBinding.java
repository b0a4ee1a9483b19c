/*
 * Binds the layout_voucher_nokhba layout, looking up the same three child ids as the voucher
 * binding (interest_txt, ivCheckedInterest, viewInterestBack) under a ConstraintLayout root. Both
 * inflate overloads funnel into bind, which checks the children in that fixed order and builds the
 * instance only when all three are present. The fields are final and set once in the private
 * constructor, so each instance stays tied to the one view tree it was bound from.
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

public final class LayoutVoucherNokhbaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView interestTxt;

  @NonNull
  public final ImageView ivCheckedInterest;

  @NonNull
  public final View viewInterestBack;

  private LayoutVoucherNokhbaBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutVoucherNokhbaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated standalone, and the caller must add it
    // to a container through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherNokhbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_voucher_nokhba, parent, false);
    if (attachToParent) {
      // Runs only when the caller asks for attachment; parent must then be non-null, since the
      // nullable parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherNokhbaBinding bind(@NonNull View rootView) {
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

      return new LayoutVoucherNokhbaBinding((ConstraintLayout) rootView, interestTxt,
          ivCheckedInterest, viewInterestBack);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name, so
    // a missing ivCheckedInterest is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
