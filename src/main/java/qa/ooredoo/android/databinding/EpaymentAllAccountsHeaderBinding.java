/*
 * Binds the accounts header layout with a pay button, a total label, and a total value text under
 * a LinearLayout root. The no-parent inflate delegates to the three-argument overload, which
 * inflates and then binds. bind resolves the three children in order and builds the holder only if
 * all exist. Otherwise it throws with the name of the first absent id.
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

public final class EpaymentAllAccountsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bPay;

  @NonNull
  public final OoredooRegularFontTextView totalAmountTV;

  @NonNull
  public final OoredooBoldFontTextView totalAmountValueTV;

  private EpaymentAllAccountsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bPay, @NonNull OoredooRegularFontTextView totalAmountTV,
      @NonNull OoredooBoldFontTextView totalAmountValueTV) {
    this.rootView = rootView;
    this.bPay = bPay;
    this.totalAmountTV = totalAmountTV;
    this.totalAmountValueTV = totalAmountValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpaymentAllAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaymentAllAccountsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is left to addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.epayment_all_accounts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaymentAllAccountsHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Order is bPay, totalAmountTV, totalAmountValueTV. If bPay is absent, id is R.id.bPay at the
    // break, and the two text views are never searched for.
    missingId: {
      id = R.id.bPay;
      OoredooButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      OoredooRegularFontTextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.totalAmountValueTV;
      OoredooBoldFontTextView totalAmountValueTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValueTV == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root type throws ClassCastException
      // here.
      return new EpaymentAllAccountsHeaderBinding((LinearLayout) rootView, bPay, totalAmountTV,
          totalAmountValueTV);
    }
    // The reported name comes from the last id assigned before the break. That is the first one
    // found missing, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
