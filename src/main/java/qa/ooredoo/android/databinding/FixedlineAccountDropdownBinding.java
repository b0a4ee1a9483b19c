/*
 * Binds the account dropdown layout and exposes its account-number and credit-limit text views
 * under a LinearLayout root. inflate loads the layout and passes it to bind, which finds both
 * children by ID and throws if either is absent.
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

public final class FixedlineAccountDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNo;

  @NonNull
  public final OoredooRegularFontTextView tvCreditLimit;

  private FixedlineAccountDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView tvAccountNo,
      @NonNull OoredooRegularFontTextView tvCreditLimit) {
    this.rootView = rootView;
    this.tvAccountNo = tvAccountNo;
    this.tvCreditLimit = tvCreditLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixedlineAccountDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is no attachment and no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedlineAccountDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fixedline_account_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedlineAccountDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing, the message names tvAccountNo.
      id = R.id.tvAccountNo;
      OoredooBoldFontTextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      OoredooRegularFontTextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException, but only after both children were found.
      return new FixedlineAccountDropdownBinding((LinearLayout) rootView, tvAccountNo,
          tvCreditLimit);
    }
    // This is the failure path: id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
