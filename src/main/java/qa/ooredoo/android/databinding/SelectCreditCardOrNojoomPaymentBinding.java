/*
 * Binds the select_credit_card_or_nojoom_payment layout, a RelativeLayout holding card, debit,
 * transfer and points buttons, two LinearLayout sections, a cancel text and a message text.
 * inflate builds the tree and delegates to bind. bind resolves all eight children by id in a fixed
 * order and stops at the first one that is absent. The binding only holds references and sets no
 * listeners, text or visibility itself.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class SelectCreditCardOrNojoomPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which callers reach only through getRoot.
   */
  private final RelativeLayout rootView;

  public final OoredooBoldFontTextView btnCreditCard;

  public final OoredooBoldFontTextView btnCreditTransfer;

  public final OoredooBoldFontTextView btnDebitCard;

  public final OoredooBoldFontTextView btnNojoomPoints;

  /**
   * creditTransferView and nojoomView are containers, not text views. Because the generic lookup
   * result is cast on assignment, a layout that gave these ids another view type would fail in
   * bind with ClassCastException.
   */
  public final LinearLayout creditTransferView;

  public final LinearLayout nojoomView;

  public final OoredooBoldFontTextView tvCancel;

  public final OoredooBoldFontTextView tvMessage;

  private SelectCreditCardOrNojoomPaymentBinding(RelativeLayout rootView,
      OoredooBoldFontTextView btnCreditCard, OoredooBoldFontTextView btnCreditTransfer,
      OoredooBoldFontTextView btnDebitCard, OoredooBoldFontTextView btnNojoomPoints,
      LinearLayout creditTransferView, LinearLayout nojoomView, OoredooBoldFontTextView tvCancel,
      OoredooBoldFontTextView tvMessage) {
    this.rootView = rootView;
    this.btnCreditCard = btnCreditCard;
    this.btnCreditTransfer = btnCreditTransfer;
    this.btnDebitCard = btnDebitCard;
    this.btnNojoomPoints = btnNojoomPoints;
    this.creditTransferView = creditTransferView;
    this.nojoomView = nojoomView;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no container layout params.
   */
  public static SelectCreditCardOrNojoomPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SelectCreditCardOrNojoomPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView below does the attach, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.select_credit_card_or_nojoom_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectCreditCardOrNojoomPaymentBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If the four buttons resolve but creditTransferView is absent, id is
      // R.id.creditTransferView at the break. The message names that view, and the last three
      // lookups never run.
      id = R.id.btnCreditCard;
      OoredooBoldFontTextView btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.btnCreditTransfer;
      OoredooBoldFontTextView btnCreditTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditTransfer == null) {
        break missingId;
      }

      id = R.id.btnDebitCard;
      OoredooBoldFontTextView btnDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDebitCard == null) {
        break missingId;
      }

      id = R.id.btnNojoomPoints;
      OoredooBoldFontTextView btnNojoomPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnNojoomPoints == null) {
        break missingId;
      }

      id = R.id.creditTransferView;
      LinearLayout creditTransferView = ViewBindings.findChildViewById(rootView, id);
      if (creditTransferView == null) {
        break missingId;
      }

      id = R.id.nojoomView;
      LinearLayout nojoomView = ViewBindings.findChildViewById(rootView, id);
      if (nojoomView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      OoredooBoldFontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The last lookup: reaching the constructor means all eight ids were found under the root.
      id = R.id.tvMessage;
      OoredooBoldFontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new SelectCreditCardOrNojoomPaymentBinding((RelativeLayout) rootView, btnCreditCard,
          btnCreditTransfer, btnDebitCard, btnNojoomPoints, creditTransferView, nojoomView,
          tvCancel, tvMessage);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
