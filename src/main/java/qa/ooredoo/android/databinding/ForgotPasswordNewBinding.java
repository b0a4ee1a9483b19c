/*
 * Binds the forgot-password screen under a LinearLayout root: a confirm button, two
 * TextInputEditText inputs, a progress bar, a top bar and three text views. Both inflate methods
 * end in bind, which looks up all eight children in a fixed order. It builds the binding only if
 * every lookup succeeds; otherwise it throws NullPointerException naming the first missing ID. The
 * fields are public and final, so callers read views straight off the binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ForgotPasswordNewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final TextInputEditText edtEmailAddressOrUsername;

  @NonNull
  public final TextInputEditText edtQidOrPassport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final OoredooRegularFontTextView tvBack;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooHeavyFontTextView tvSubDescription;

  private ForgotPasswordNewBinding(@NonNull LinearLayout rootView, @NonNull OoredooButton bConfirm,
      @NonNull TextInputEditText edtEmailAddressOrUsername,
      @NonNull TextInputEditText edtQidOrPassport, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTop, @NonNull OoredooRegularFontTextView tvBack,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooHeavyFontTextView tvSubDescription) {
    this.rootView = rootView;
    this.bConfirm = bConfirm;
    this.edtEmailAddressOrUsername = edtEmailAddressOrUsername;
    this.edtQidOrPassport = edtQidOrPassport;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. The explicit addView is the only
    // way it gets attached, and that call dereferences parent.
    View root = inflater.inflate(R.layout.forgot_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Eight lookups follow, one per view. Each sets id first, so the shared failure path knows
      // which ID was absent.
      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.edtEmailAddressOrUsername;
      TextInputEditText edtEmailAddressOrUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddressOrUsername == null) {
        break missingId;
      }

      id = R.id.edtQidOrPassport;
      TextInputEditText edtQidOrPassport = ViewBindings.findChildViewById(rootView, id);
      if (edtQidOrPassport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rlTop is a child lookup, not the root; only the cast at construction touches the root.
      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBack;
      OoredooRegularFontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubDescription;
      OoredooHeavyFontTextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      // All eight references are non-null here. The remaining check is the root cast to
      // LinearLayout, and a root of another type throws ClassCastException.
      return new ForgotPasswordNewBinding((LinearLayout) rootView, bConfirm,
          edtEmailAddressOrUsername, edtQidOrPassport, progressBar, rlTop, tvBack, tvDescription,
          tvSubDescription);
    }
    // Example: if only edtQidOrPassport is missing, the first two lookups pass, and id is
    // R.id.edtQidOrPassport at the break. Its resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
