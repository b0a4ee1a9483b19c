/*
 * Gives typed access to the hala_top_up_data_recharge_payment_content layout: a RelativeLayout
 * root with two buttons and a balance text view. inflate builds the tree and passes it to bind.
 * bind finds the three children by id in a fixed order and stores them in final fields. If one is
 * missing, bind throws a NullPointerException naming that view's id.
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
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class HalaTopUpDataRechargePaymentContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as OoredooButton, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final OoredooButton btnDeductFromHalaBalance;

  @NonNull
  public final OoredooButton btnPayWithCreditCard;

  @NonNull
  public final OoredooFontTextView txtHalaBalance;

  private HalaTopUpDataRechargePaymentContentBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton btnDeductFromHalaBalance,
      @NonNull OoredooButton btnPayWithCreditCard,
      @NonNull OoredooFontTextView txtHalaBalance) {
    this.rootView = rootView;
    this.btnDeductFromHalaBalance = btnDeductFromHalaBalance;
    this.btnPayWithCreditCard = btnPayWithCreditCard;
    this.txtHalaBalance = txtHalaBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaTopUpDataRechargePaymentContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached tree, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaTopUpDataRechargePaymentContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and never by the inflater. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hala_top_up_data_recharge_payment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaTopUpDataRechargePaymentContentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break reports it. If btnPayWithCreditCard is
      // missing, the error names it and txtHalaBalance is never looked up.
      id = R.id.btnDeductFromHalaBalance;
      OoredooButton btnDeductFromHalaBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnDeductFromHalaBalance == null) {
        break missingId;
      }

      id = R.id.btnPayWithCreditCard;
      OoredooButton btnPayWithCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWithCreditCard == null) {
        break missingId;
      }

      id = R.id.txtHalaBalance;
      OoredooFontTextView txtHalaBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtHalaBalance == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all three children have been found.
      return new HalaTopUpDataRechargePaymentContentBinding((RelativeLayout) rootView,
          btnDeductFromHalaBalance, btnPayWithCreditCard, txtHalaBalance);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
