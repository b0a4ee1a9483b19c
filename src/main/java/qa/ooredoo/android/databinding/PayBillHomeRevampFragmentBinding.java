/*
 * Binds the layout pay_bill_home_revamp_fragment, whose root is a CardView, to typed fields.
 * inflate loads the layout and hands its root to bind, which looks up the seven required children
 * in a fixed order and builds the binding through the private constructor. Because bind throws on
 * the first missing child, every public field of a constructed binding is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class PayBillHomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OoredooHeavyFontTextView billAmount;

  @NonNull
  public final OoredooRegularFontTextView billDueDatee;

  @NonNull
  public final OoredooRegularFontTextView billExpiryDate;

  @NonNull
  public final OoredooRegularFontTextView billJoy;

  @NonNull
  public final AppCompatButton btnPayBill;

  @NonNull
  public final AppCompatImageView giftBill;

  @NonNull
  public final OoredooRegularFontTextView tvLineSuspendedMsg;

  /**
   * Reached only from bind, which has already checked each view for null; the constructor just
   * stores them.
   */
  private PayBillHomeRevampFragmentBinding(@NonNull CardView rootView,
      @NonNull OoredooHeavyFontTextView billAmount,
      @NonNull OoredooRegularFontTextView billDueDatee,
      @NonNull OoredooRegularFontTextView billExpiryDate, @NonNull OoredooRegularFontTextView billJoy,
      @NonNull AppCompatButton btnPayBill, @NonNull AppCompatImageView giftBill,
      @NonNull OoredooRegularFontTextView tvLineSuspendedMsg) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billDueDatee = billDueDatee;
    this.billExpiryDate = billExpiryDate;
    this.billJoy = billJoy;
    this.btnPayBill = btnPayBill;
    this.giftBill = giftBill;
    this.tvLineSuspendedMsg = tvLineSuspendedMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: passing true there would make it return the
    // parent instead of the CardView root that bind expects, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.pay_bill_home_revamp_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayBillHomeRevampFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each null result jumps past the return to the error path, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.billAmount;
      // The result of findChildViewById is cast to the declared type, so a child with this ID but
      // a different view class throws ClassCastException.
      OoredooHeavyFontTextView billAmount = ViewBindings.findChildViewById(rootView, id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.billDueDatee;
      OoredooRegularFontTextView billDueDatee = ViewBindings.findChildViewById(rootView, id);
      if (billDueDatee == null) {
        break missingId;
      }

      id = R.id.billExpiryDate;
      OoredooRegularFontTextView billExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (billExpiryDate == null) {
        break missingId;
      }

      id = R.id.billJoy;
      OoredooRegularFontTextView billJoy = ViewBindings.findChildViewById(rootView, id);
      if (billJoy == null) {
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

      id = R.id.tvLineSuspendedMsg;
      OoredooRegularFontTextView tvLineSuspendedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSuspendedMsg == null) {
        break missingId;
      }

      // The root is cast to CardView only after all seven lookups succeed, so a layout whose root
      // is another type fails here with ClassCastException.
      return new PayBillHomeRevampFragmentBinding((CardView) rootView, billAmount, billDueDatee,
          billExpiryDate, billJoy, btnPayBill, giftBill, tvLineSuspendedMsg);
    }
    // getResourceName gives the full resource name. For example, a missing btnPayBill after four
    // successful lookups leaves id at R.id.btnPayBill, and the message ends with
    // <package>:id/btnPayBill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
