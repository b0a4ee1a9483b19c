/*
 * Binds the fixed-line account dropdown row layout to two text fields, an account number and a
 * credit limit. Inflate builds the tree from R.layout.fixed_line_dropdown_accounts and hands the
 * root to bind. Bind resolves both by ID, then wraps them with the LinearLayout root. It fails on
 * the first missing ID.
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

public final class FixedLineDropdownAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView tvAccountNo;

  @NonNull
  public final OoredooRegularFontTextView tvCreditLimit;

  private FixedLineDropdownAccountsBinding(@NonNull LinearLayout rootView,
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
  public static FixedLineDropdownAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedLineDropdownAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the row root. The optional attach uses addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fixed_line_dropdown_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixedLineDropdownAccountsBinding bind(@NonNull View rootView) {
    // With two lookups, a missing account number is reported even if the credit limit view is also
    // absent, because the first failure breaks out.
    int id;
    missingId: {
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

      // Only reached after both lookups return non-null; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FixedLineDropdownAccountsBinding((LinearLayout) rootView, tvAccountNo,
          tvCreditLimit);
    }
    // id still names the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
