/*
 * Binds the second registration step's layout: a scroll-view root with a button, a text input and
 * a bold label. inflate produces the view tree and passes it to bind. bind resolves the three
 * children by ID and returns a holder only if all are found; otherwise it throws for the first
 * missing one.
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

public final class FragmentRegisterationStepTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bRegister2Next;

  @NonNull
  public final OoredooEditText etSMSNumber;

  @NonNull
  public final OoredooBoldFontTextView tvResendCode;

  private FragmentRegisterationStepTwoBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bRegister2Next, @NonNull OoredooEditText etSMSNumber,
      @NonNull OoredooBoldFontTextView tvResendCode) {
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
  public static FragmentRegisterationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving attachment and layout parameters to whoever adds the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registeration_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterationStepTwoBinding bind(@NonNull View rootView) {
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

      // Reached only after the button and input were found. If this label alone is missing, id is
      // R.id.tvResendCode and the exception message names it.
      id = R.id.tvResendCode;
      OoredooBoldFontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // The cast expects a ScrollView root; binding any other root type throws ClassCastException.
      return new FragmentRegisterationStepTwoBinding((ScrollView) rootView, bRegister2Next,
          etSMSNumber, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
