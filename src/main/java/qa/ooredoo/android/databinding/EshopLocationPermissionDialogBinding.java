/*
 * Gives typed access to the five child views of the eshop_location_permission_dialog layout: three
 * text views and two views held as plain View. inflate creates the layout, optionally adds it to a
 * parent, and calls bind. bind fetches the children by id in a fixed order and returns a binding
 * only when all five exist; otherwise it throws and names the first absent id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class EshopLocationPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelTxt;

  @NonNull
  public final AppCompatTextView goToSettingTxt;

  /**
   * Plain View type, so any widget carrying this id satisfies the lookup; the same holds for
   * secondSeperator.
   */
  @NonNull
  public final View mainSeperator;

  @NonNull
  public final AppCompatTextView permissionTxt;

  @NonNull
  public final View secondSeperator;

  /**
   * Private, so instances come only through bind, after each argument has been checked against
   * null.
   */
  private EshopLocationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTxt, @NonNull AppCompatTextView goToSettingTxt,
      @NonNull View mainSeperator, @NonNull AppCompatTextView permissionTxt,
      @NonNull View secondSeperator) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.goToSettingTxt = goToSettingTxt;
    this.mainSeperator = mainSeperator;
    this.permissionTxt = permissionTxt;
    this.secondSeperator = secondSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopLocationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand when asked; a true attachToParent requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.eshop_location_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopLocationPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. For example, with both
      // goToSettingTxt and permissionTxt absent, goToSettingTxt is named.
      id = R.id.cancelTxt;
      AppCompatTextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.goToSettingTxt;
      AppCompatTextView goToSettingTxt = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingTxt == null) {
        break missingId;
      }

      id = R.id.mainSeperator;
      View mainSeperator = ViewBindings.findChildViewById(rootView, id);
      if (mainSeperator == null) {
        break missingId;
      }

      id = R.id.permissionTxt;
      AppCompatTextView permissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (permissionTxt == null) {
        break missingId;
      }

      id = R.id.secondSeperator;
      View secondSeperator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeperator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even after all five lookups succeed.
      return new EshopLocationPermissionDialogBinding((ConstraintLayout) rootView, cancelTxt,
          goToSettingTxt, mainSeperator, permissionTxt, secondSeperator);
    }
    // Reached only by a break, with id still set to the lookup that failed, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
