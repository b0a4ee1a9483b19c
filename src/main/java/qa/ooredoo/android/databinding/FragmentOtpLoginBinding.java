/*
 * Binds the fragment_otp_login layout, whose root is a NestedScrollView, to a button, a
 * TextInputEditText and a text view. The inflate overloads build the tree and call bind, which
 * finds each child by ID and throws if any is absent, so every field of a binding refers to a real
 * view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOtpLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnGetOtp;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final OoredooRegularFontTextView txtManage;

  private FragmentOtpLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnGetOtp, @NonNull TextInputEditText etMsisdn,
      @NonNull OoredooRegularFontTextView txtManage) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.etMsisdn = etMsisdn;
    this.txtManage = txtManage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the NestedScrollView root because it is never asked to attach. addView
   * attaches it only when attachToParent is true, and that requires a non-null parent.
   */
  @NonNull
  public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_otp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnGetOtp, etMsisdn and txtManage in that order, setting id first each time, so a
   * break reports the first one missing. For example, a layout without etMsisdn yields a message
   * naming R.id.etMsisdn. The root must be a NestedScrollView, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentOtpLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGetOtp;
      OoredooButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      TextInputEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.txtManage;
      OoredooRegularFontTextView txtManage = ViewBindings.findChildViewById(rootView, id);
      if (txtManage == null) {
        break missingId;
      }

      return new FragmentOtpLoginBinding((NestedScrollView) rootView, btnGetOtp, etMsisdn,
          txtManage);
    }
    // Turns the ID that was not found into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
