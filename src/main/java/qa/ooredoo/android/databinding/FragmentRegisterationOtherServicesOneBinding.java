/*
 * Binds the first other-services registration layout, a LinearLayout holding a button, three
 * custom edit texts and a Spinner, to typed fields. inflate creates the views and passes the root
 * to bind. bind checks the five children in order and builds the holder only if all exist;
 * otherwise it throws with the first missing id. Several ids here, such as bRegister1Next,
 * etMobileNumber, etQIDPassport and sIDs, also appear in the step-one binding. Those are separate
 * layouts with different root types and widget classes, so neither binding can bind the other's
 * layout.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentRegisterationOtherServicesOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the step-one binding, these fields use the facelift.custom widget types, so code shared
   * between the two screens cannot assume one field type.
   */
  @NonNull
  public final OoredooButton bRegister1Next;

  @NonNull
  public final OoredooEditText etAccountNumber;

  @NonNull
  public final OoredooEditText etMobileNumber;

  @NonNull
  public final OoredooEditText etQIDPassport;

  /**
   * The spinner reference is stored with no adapter or selection set here.
   */
  @NonNull
  public final Spinner sIDs;

  /**
   * The private constructor receives only values that bind has already found to be non-null.
   */
  private FragmentRegisterationOtherServicesOneBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bRegister1Next, @NonNull OoredooEditText etAccountNumber,
      @NonNull OoredooEditText etMobileNumber, @NonNull OoredooEditText etQIDPassport,
      @NonNull Spinner sIDs) {
    this.rootView = rootView;
    this.bRegister1Next = bRegister1Next;
    this.etAccountNumber = etAccountNumber;
    this.etMobileNumber = etMobileNumber;
    this.etQIDPassport = etQIDPassport;
    this.sIDs = sIDs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterationOtherServicesOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterationOtherServicesOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the next branch alone decides that, keeping
    // this layout's root as the value that is bound.
    View root = inflater.inflate(R.layout.fragment_registeration_other_services_one, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterationOtherServicesOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups follow the constructor's parameter order, and the first one that returns
      // null ends the block.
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

      // The cast to LinearLayout runs only after all five children are found, and it fails if the
      // layout has a different root.
      return new FragmentRegisterationOtherServicesOneBinding((LinearLayout) rootView,
          bRegister1Next, etAccountNumber, etMobileNumber, etQIDPassport, sIDs);
    }
    // For example, if etAccountNumber is missing, only the button lookup has passed, and the
    // message names etAccountNumber; the remaining three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
