/*
 * Binds four views of one inflated layout, two text inputs, a button and a text view, to typed
 * fields under a NestedScrollView root. inflate produces the view tree and passes its root to
 * bind. bind checks each id in order and throws at the first view it cannot find. As a result,
 * every field of a created instance refers to a view.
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

public final class FragmentRegisterLandlineNoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooRegularFontTextView ManageReg;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final TextInputEditText etMobileNUmber;

  @NonNull
  public final TextInputEditText etValidID;

  private FragmentRegisterLandlineNoBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooRegularFontTextView ManageReg, @NonNull OoredooButton bLogin,
      @NonNull TextInputEditText etMobileNUmber, @NonNull TextInputEditText etValidID) {
    this.rootView = rootView;
    this.ManageReg = ManageReg;
    this.bLogin = bLogin;
    this.etMobileNUmber = etMobileNUmber;
    this.etValidID = etValidID;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterLandlineNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterLandlineNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; when attachToParent is true, the root is added to parent manually, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_register_landline_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterLandlineNoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The resource id is written with an underscore while the field uses ManageReg. A missing
      // view is reported under the id's own name, <package>:id/Manage_reg.
      id = R.id.Manage_reg;
      OoredooRegularFontTextView ManageReg = ViewBindings.findChildViewById(rootView, id);
      if (ManageReg == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.etMobileNUmber;
      TextInputEditText etMobileNUmber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNUmber == null) {
        break missingId;
      }

      id = R.id.etValidID;
      TextInputEditText etValidID = ViewBindings.findChildViewById(rootView, id);
      if (etValidID == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a NestedScrollView for this
      // cast to pass.
      return new FragmentRegisterLandlineNoBinding((NestedScrollView) rootView, ManageReg, bLogin,
          etMobileNUmber, etValidID);
    }
    // id still holds the lookup that failed. For example, a missing etValidID produces a message
    // ending in <package>:id/etValidID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
