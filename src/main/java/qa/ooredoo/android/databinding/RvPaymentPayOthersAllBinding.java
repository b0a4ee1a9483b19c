/*
 * Binds the rv_payment_pay_others_all layout, a LinearLayout with a pay button and two amount
 * labels, to typed fields. The inflate methods inflate the layout and delegate to bind, which
 * finds each child by id in turn and throws a NullPointerException naming the first missing one.
 * The root is also exposed as llAccount, so that field and getRoot() refer to the same view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvPaymentPayOthersAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bPay;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final OoredooRegularFontTextView totalAmountTV;

  @NonNull
  public final OoredooBoldFontTextView tvBillAmount;

  private RvPaymentPayOthersAllBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bPay,
      @NonNull LinearLayout llAccount, @NonNull OoredooRegularFontTextView totalAmountTV,
      @NonNull OoredooBoldFontTextView tvBillAmount) {
    this.rootView = rootView;
    this.bPay = bPay;
    this.llAccount = llAccount;
    this.totalAmountTV = totalAmountTV;
    this.tvBillAmount = tvBillAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPaymentPayOthersAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPaymentPayOthersAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the view is attached only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_payment_pay_others_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPaymentPayOthersAllBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id names the failed lookup.
    int id;
    missingId: {
      id = R.id.bPay;
      OoredooButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      // llAccount is the root cast directly, with no lookup, so id keeps R.id.bPay until the next
      // step; a root that is not a LinearLayout throws ClassCastException here, before the amount
      // labels are searched.
      LinearLayout llAccount = (LinearLayout) rootView;

      // totalAmountTV and tvBillAmount use different text view classes, so each lookup is typed to
      // its own class.
      id = R.id.totalAmountTV;
      OoredooRegularFontTextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      OoredooBoldFontTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      return new RvPaymentPayOthersAllBinding((LinearLayout) rootView, bPay, llAccount,
          totalAmountTV, tvBillAmount);
    }
    // getResourceName gives the readable name of the id whose lookup failed, for example
    // totalAmountTV if that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
