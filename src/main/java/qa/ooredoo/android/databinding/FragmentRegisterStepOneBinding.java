/*
 * Binds the first registration-step layout, a ScrollView holding a button, two custom edit texts
 * and a Spinner, to typed fields. inflate produces the tree and hands its root to bind. bind finds
 * the four children in order and builds the holder, or throws naming the first id it could not
 * find. The fields are final and only hold references; no adapter, listener or text is set here.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooEditText;
import qa.ooredoo.android.R;

public final class FragmentRegisterStepOneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The button and edit texts come from the package's Customs types, not the facelift.custom ones
   * used by other bindings in this package, so the two sets are not interchangeable.
   */
  @NonNull
  public final OoredooButton bRegister1Next;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etQIDPassport;

  /**
   * Only the reference is kept; the spinner has no adapter until a caller sets one, so reading its
   * selection before that returns nothing selected.
   */
  @NonNull
  public final Spinner sIDs;

  private FragmentRegisterStepOneBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bRegister1Next, @NonNull OoredooEditText etMobileNumber,
      @NonNull OoredooEditText etQIDPassport, @NonNull Spinner sIDs) {
    this.rootView = rootView;
    this.bRegister1Next = bRegister1Next;
    this.etMobileNumber = etMobileNumber;
    this.etQIDPassport = etQIDPassport;
    this.sIDs = sIDs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form for detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the branch below decides that, so bind always
    // sees the layout root.
    View root = inflater.inflate(R.layout.fragment_register_step_one, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bRegister1Next;
      OoredooButton bRegister1Next = ViewBindings.findChildViewById(rootView, id);
      if (bRegister1Next == null) {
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

      // The root must be an android.widget.ScrollView. A NestedScrollView root, as other bindings
      // here use, would make this cast fail.
      return new FragmentRegisterStepOneBinding((ScrollView) rootView, bRegister1Next,
          etMobileNumber, etQIDPassport, sIDs);
    }
    // If, for example, etQIDPassport is missing, the button and mobile-number lookups pass and the
    // message names etQIDPassport; sIDs is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
