/*
 * Binds the second registration-step layout, a ScrollView with a next button, an edit text and a
 * text view, to typed references. inflate builds the views and delegates to bind. bind finds the
 * three children in order, then builds the holder, or throws with the name of the first missing
 * id.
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
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentRegisterStepTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bRegister2Next;

  @NonNull
  public final OoredooEditText etSMSNumber;

  /**
   * Only a reference to a text view is stored; this class attaches no click handling, so any
   * resend action must be wired by the caller.
   */
  @NonNull
  public final OoredooTextView tvResendCode;

  /**
   * Reached only from bind, which has already checked all three views for null.
   */
  private FragmentRegisterStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bRegister2Next, @NonNull OoredooEditText etSMSNumber,
      @NonNull OoredooTextView tvResendCode) {
    this.rootView = rootView;
    this.bRegister2Next = bRegister2Next;
    this.etSMSNumber = etSMSNumber;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the root passed to bind is always this layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_step_two, parent, false);
    // The attach branch needs a non-null parent; otherwise it throws before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bRegister2Next;
      OoredooButton bRegister2Next = ViewBindings.findChildViewById(rootView, id);
      if (bRegister2Next == null) {
        break missingId;
      }

      id = R.id.etSMSNumber;
      OoredooEditText etSMSNumber = ViewBindings.findChildViewById(rootView, id);
      if (etSMSNumber == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      OoredooTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The layout root must be a ScrollView for this cast to succeed.
      return new FragmentRegisterStepTwoBinding((ScrollView) rootView, bRegister2Next, etSMSNumber,
          tvResendCode);
    }
    // Only the earliest miss is reported. For example, if etSMSNumber is absent, the button lookup
    // succeeds, the break leaves id at etSMSNumber, and tvResendCode is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
