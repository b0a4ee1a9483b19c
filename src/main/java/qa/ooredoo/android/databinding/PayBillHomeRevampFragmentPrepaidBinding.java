/*
 * Binds the layout pay_bill_home_revamp_fragment_prepaid, which has a CardView root, to typed
 * fields. inflate loads the layout and passes the root to bind; bind finds eight required children
 * in a fixed order and builds the binding through the private constructor. A missing child stops
 * bind with an exception that names its ID, so a constructed binding never holds a null field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PayBillHomeRevampFragmentPrepaidBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooHeavyFontTextView billBalance;

  @NonNull
  public final OoredooRegularFontTextView billExpiryDate;

  @NonNull
  public final OoredooRegularFontTextView billJoytxt;

  @NonNull
  public final AppCompatButton btnPayBill;

  @NonNull
  public final AppCompatImageView giftBill;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final OoredooRegularFontTextView tvLineSuspendedMsg;

  @NonNull
  public final OoredooRegularFontTextView txtbillBalance;

  /**
   * Only bind calls this, after every lookup has returned non-null; the views are stored as
   * passed.
   */
  private PayBillHomeRevampFragmentPrepaidBinding(@NonNull CardView rootView,
      @NonNull OoredooHeavyFontTextView billBalance,
      @NonNull OoredooRegularFontTextView billExpiryDate,
      @NonNull OoredooRegularFontTextView billJoytxt, @NonNull AppCompatButton btnPayBill,
      @NonNull AppCompatImageView giftBill, @NonNull LinearLayout llFirst,
      @NonNull OoredooRegularFontTextView tvLineSuspendedMsg,
      @NonNull OoredooRegularFontTextView txtbillBalance) {
    this.rootView = rootView;
    this.billBalance = billBalance;
    this.billExpiryDate = billExpiryDate;
    this.billJoytxt = billJoytxt;
    this.btnPayBill = btnPayBill;
    this.giftBill = giftBill;
    this.llFirst = llFirst;
    this.tvLineSuspendedMsg = tvLineSuspendedMsg;
    this.txtbillBalance = txtbillBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, which would otherwise return the
    // parent rather than the CardView root needed by bind; the parent only contributes layout
    // params here.
    View root = inflater.inflate(R.layout.pay_bill_home_revamp_fragment_prepaid, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillHomeRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks to the code after this labeled block with id still holding the missing
    // view's ID; falling through to the return means all eight were found.
    missingId: {
      id = R.id.billBalance;
      OoredooHeavyFontTextView billBalance = ViewBindings.findChildViewById(rootView, id);
      if (billBalance == null) {
        break missingId;
      }

      id = R.id.billExpiryDate;
      OoredooRegularFontTextView billExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (billExpiryDate == null) {
        break missingId;
      }

      id = R.id.billJoytxt;
      OoredooRegularFontTextView billJoytxt = ViewBindings.findChildViewById(rootView, id);
      if (billJoytxt == null) {
        break missingId;
      }

      id = R.id.btnPayBill;
      AppCompatButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.giftBill;
      AppCompatImageView giftBill = ViewBindings.findChildViewById(rootView, id);
      if (giftBill == null) {
        break missingId;
      }

      // The resource ID is ll_first while the field is llFirst, so renaming either one alone
      // breaks this lookup.
      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.tvLineSuspendedMsg;
      OoredooRegularFontTextView tvLineSuspendedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSuspendedMsg == null) {
        break missingId;
      }

      id = R.id.txtbillBalance;
      OoredooRegularFontTextView txtbillBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtbillBalance == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the root is some other view, even when
      // every child was found.
      return new PayBillHomeRevampFragmentPrepaidBinding((CardView) rootView, billBalance,
          billExpiryDate, billJoytxt, btnPayBill, giftBill, llFirst, tvLineSuspendedMsg,
          txtbillBalance);
    }
    // For example, if billBalance through llFirst are all found but tvLineSuspendedMsg is not, id
    // is R.id.tvLineSuspendedMsg, and the message ends with <package>:id/tvLineSuspendedMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
