/*
 * Binds the restricted-payment dialog layout: a linear-layout root holding a title, a message, a
 * nested vertical container and three text views used as buttons. inflate creates the tree from
 * the layout resource and calls bind. bind resolves the six children by ID in a fixed order and
 * builds the holder only when every one is present. Otherwise it stops at the first absent view
 * and throws an exception carrying that view's resource name.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentRestrictedPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView cancelBtn;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final OoredooRegularFontTextView messageTV;

  @NonNull
  public final OoredooBoldFontTextView payBillBtn;

  @NonNull
  public final OoredooBoldFontTextView payLaterBtn;

  @NonNull
  public final OoredooBoldFontTextView titleTV;

  private FragmentRestrictedPaymentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView cancelBtn, @NonNull LinearLayout llVertical,
      @NonNull OoredooRegularFontTextView messageTV, @NonNull OoredooBoldFontTextView payBillBtn,
      @NonNull OoredooBoldFontTextView payLaterBtn, @NonNull OoredooBoldFontTextView titleTV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llVertical = llVertical;
    this.messageTV = messageTV;
    this.payBillBtn = payBillBtn;
    this.payLaterBtn = payLaterBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrictedPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrictedPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach. parent only supplies layout parameters, and the manual
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restricted_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrictedPaymentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both payBillBtn and titleTV were
      // absent, the exception would name payBillBtn, because titleTV is never looked up.
      id = R.id.cancelBtn;
      OoredooBoldFontTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.llVertical;
      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.messageTV;
      OoredooRegularFontTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.payBillBtn;
      OoredooBoldFontTextView payBillBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBillBtn == null) {
        break missingId;
      }

      id = R.id.payLaterBtn;
      OoredooBoldFontTextView payLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (payLaterBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooBoldFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException after all six lookups succeed.
      return new FragmentRestrictedPaymentDialogBinding((LinearLayout) rootView, cancelBtn,
          llVertical, messageTV, payBillBtn, payLaterBtn, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial holder, so callers never
    // see a field left null. The message is the fixed prefix joined to the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
