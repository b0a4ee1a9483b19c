/*
 * Binds the third registration step's layout, whose root is a scroll view holding a submit button,
 * three text inputs and a bold label. inflate creates the tree from the layout resource and calls
 * bind. bind resolves the five children by ID in declaration order. The holder is built only after
 * every lookup succeeds; otherwise an exception naming the first missing ID is thrown.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentRegisterationStepThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bSubmit;

  @NonNull
  public final OoredooEditText etEmail;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etPasswordConfirm;

  @NonNull
  public final OoredooBoldFontTextView txtOtherService;

  private FragmentRegisterationStepThreeBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bSubmit, @NonNull OoredooEditText etEmail,
      @NonNull OoredooEditText etPassword, @NonNull OoredooEditText etPasswordConfirm,
      @NonNull OoredooBoldFontTextView txtOtherService) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.txtOtherService = txtOtherService;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated without attaching even when asked to, and the root is added by hand
    // afterwards. parent therefore serves only for layout parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_registeration_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterationStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets each null check jump straight to the shared failure code. This avoids a
    // nested if per view and keeps one exit for the error.
    missingId: {
      id = R.id.bSubmit;
      OoredooButton bSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      OoredooEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      OoredooEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      OoredooEditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.txtOtherService;
      OoredooBoldFontTextView txtOtherService = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherService == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a ScrollView. A root of another type
      // throws ClassCastException here, after all five lookups have passed.
      return new FragmentRegisterationStepThreeBinding((ScrollView) rootView, bSubmit, etEmail,
          etPassword, etPasswordConfirm, txtOtherService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
