/*
 * Holds typed references to the image, the credit limit and current bill labels, and two
 * ViewFlipper containers of the hala_go_credit_allowance layout. inflate creates the view tree and
 * delegates to bind, which also serves views inflated elsewhere. bind looks up the five ids in
 * order and builds the holder only when all are found; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaGoCreditAllowanceBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvCreditLimit;

  @NonNull
  public final OoredooFontTextView tvCurrentBill;

  @NonNull
  public final ViewFlipper vfBillAvailableAllowance;

  @NonNull
  public final ViewFlipper vfHalaGoCreditLimit;

  /**
   * Private; the only caller is bind, which guarantees every argument is non-null.
   */
  private HalaGoCreditAllowanceBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvCreditLimit,
      @NonNull OoredooFontTextView tvCurrentBill,
      @NonNull ViewFlipper vfBillAvailableAllowance, @NonNull ViewFlipper vfHalaGoCreditLimit) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvCreditLimit = tvCreditLimit;
    this.tvCurrentBill = tvCurrentBill;
    this.vfBillAvailableAllowance = vfBillAvailableAllowance;
    this.vfHalaGoCreditLimit = vfHalaGoCreditLimit;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaGoCreditAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaGoCreditAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; addView below does the attaching, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.hala_go_credit_allowance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaGoCreditAllowanceBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed lookup, skipping the return.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      OoredooFontTextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvCurrentBill;
      OoredooFontTextView tvCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBill == null) {
        break missingId;
      }

      id = R.id.vfBillAvailableAllowance;
      ViewFlipper vfBillAvailableAllowance = ViewBindings.findChildViewById(rootView, id);
      if (vfBillAvailableAllowance == null) {
        break missingId;
      }

      id = R.id.vfHalaGoCreditLimit;
      ViewFlipper vfHalaGoCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (vfHalaGoCreditLimit == null) {
        break missingId;
      }

      // rootView must be a SquareRelativeLayout for this cast to succeed.
      return new HalaGoCreditAllowanceBinding((SquareRelativeLayout) rootView, ivData,
          tvCreditLimit, tvCurrentBill, vfBillAvailableAllowance, vfHalaGoCreditLimit);
    }
    // Example: if vfBillAvailableAllowance is absent, the three lookups before it succeed, the
    // fourth breaks, and the message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
