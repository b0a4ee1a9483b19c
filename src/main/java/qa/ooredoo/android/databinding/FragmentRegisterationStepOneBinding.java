/*
 * Binds the first registration step's layout and exposes its button, three text inputs, spinner,
 * spinner container and bold label as final fields. inflate turns the layout resource into a view
 * tree and delegates to bind. bind resolves each child by ID in a fixed order and builds the
 * holder only when all seven are present. On the first absent view it stops and throws, naming
 * that view's resource, so a partly bound holder can never exist.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentRegisterationStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton bRegister1Next;

  @NonNull
  public final OoredooEditText etAccountNumber;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etQIDPassport;

  @NonNull
  public final Spinner sIDs;

  @NonNull
  public final OoredooLinearLayout sIDsLayout;

  @NonNull
  public final OoredooBoldFontTextView txtOoredooUser;

  private FragmentRegisterationStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bRegister1Next, @NonNull OoredooEditText etAccountNumber,
      @NonNull OoredooEditText etMobileNumber, @NonNull OoredooEditText etQIDPassport,
      @NonNull Spinner sIDs, @NonNull OoredooLinearLayout sIDsLayout,
      @NonNull OoredooBoldFontTextView txtOoredooUser) {
    this.rootView = rootView;
    this.bRegister1Next = bRegister1Next;
    this.etAccountNumber = etAccountNumber;
    this.etMobileNumber = etMobileNumber;
    this.etQIDPassport = etQIDPassport;
    this.sIDs = sIDs;
    this.sIDsLayout = sIDsLayout;
    this.txtOoredooUser = txtOoredooUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for the case where no container is known yet: it inflates detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.fragment_registeration_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterationStepOneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out to the error path
    // below, and only a full run reaches the return statement.
    missingId: {
      // id is overwritten before each lookup, so on a break it still holds the ID that failed. If
      // etMobileNumber is absent, for example, the button and account field are found first, then
      // id equals R.id.etMobileNumber and the exception names that resource.
      id = R.id.bRegister1Next;
      OoredooButton bRegister1Next = ViewBindings.findChildViewById(rootView, id);
      if (bRegister1Next == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      OoredooEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      OoredooEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etQIDPassport;
      OoredooEditText etQIDPassport = ViewBindings.findChildViewById(rootView, id);
      if (etQIDPassport == null) {
        break missingId;
      }

      id = R.id.sIDs;
      Spinner sIDs = ViewBindings.findChildViewById(rootView, id);
      if (sIDs == null) {
        break missingId;
      }

      id = R.id.sIDsLayout;
      OoredooLinearLayout sIDsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sIDsLayout == null) {
        break missingId;
      }

      id = R.id.txtOoredooUser;
      OoredooBoldFontTextView txtOoredooUser = ViewBindings.findChildViewById(rootView, id);
      if (txtOoredooUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a root of any other view type
      // throws ClassCastException even when all children exist.
      return new FragmentRegisterationStepOneBinding((LinearLayout) rootView, bRegister1Next,
          etAccountNumber, etMobileNumber, etQIDPassport, sIDs, sIDsLayout, txtOoredooUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
