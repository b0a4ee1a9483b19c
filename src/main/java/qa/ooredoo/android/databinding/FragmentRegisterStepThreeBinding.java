/*
 * Binds the third registration-step layout, a ScrollView with a submit button and three custom
 * edit texts, to typed fields. inflate turns the layout into views and calls bind. bind resolves
 * the four children in a fixed order and constructs the holder only when every one exists. Any
 * check between the two password fields, such as whether they match, is left to the caller.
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

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.R;

public final class FragmentRegisterStepThreeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field is assigned once by the private constructor and never reassigned.
   */
  @NonNull
  public final OoredooButton bSubmit;

  @NonNull
  public final OoredooEditText etEmail;

  @NonNull
  public final OoredooEditText etPassword;

  @NonNull
  public final OoredooEditText etPasswordConfirm;

  /**
   * Parameter order matches the lookup order in bind, which keeps the two easy to edit together.
   */
  private FragmentRegisterStepThreeBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bSubmit, @NonNull OoredooEditText etEmail,
      @NonNull OoredooEditText etPassword, @NonNull OoredooEditText etPasswordConfirm) {
    this.rootView = rootView;
    this.bSubmit = bSubmit;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so that bind gets this layout's root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_register_step_three, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go submit, email, password, confirm; the first null ends the search.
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

      // A ClassCastException results here if the layout root is anything other than a ScrollView.
      return new FragmentRegisterStepThreeBinding((ScrollView) rootView, bSubmit, etEmail,
          etPassword, etPasswordConfirm);
    }
    // The id of the failed lookup becomes a readable resource name. If etEmail is missing, the
    // message names etEmail even when etPassword is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
