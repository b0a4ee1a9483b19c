/*
 * Binds the manage_devices_bottom_sheet layout, a constraint-layout root with an image view, two
 * text views and two recycler views, and exposes each as a typed field. Callers either inflate the
 * layout or bind a view that already holds it. bind checks the five children in declaration order
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class ManageDevicesBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outermost element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final RecyclerView devicesRV;

  @NonNull
  public final TextView manageDevicesTV;

  @NonNull
  public final RecyclerView slotsRV;

  private ManageDevicesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIV, @NonNull TextView desTV, @NonNull RecyclerView devicesRV,
      @NonNull TextView manageDevicesTV, @NonNull RecyclerView slotsRV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.desTV = desTV;
    this.devicesRV = devicesRV;
    this.manageDevicesTV = manageDevicesTV;
    this.slotsRV = slotsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the sheet's root, which is then added by
   * hand when asked; a null parent works only while attachToParent is false.
   */
  @NonNull
  public static ManageDevicesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_devices_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDevicesBottomSheetBinding bind(@NonNull View rootView) {
    // For example, if closeIV and desTV are found but devicesRV is not, id equals R.id.devicesRV
    // at the break, and manageDevicesTV and slotsRV are never looked up.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.devicesRV;
      RecyclerView devicesRV = ViewBindings.findChildViewById(rootView, id);
      if (devicesRV == null) {
        break missingId;
      }

      id = R.id.manageDevicesTV;
      TextView manageDevicesTV = ViewBindings.findChildViewById(rootView, id);
      if (manageDevicesTV == null) {
        break missingId;
      }

      id = R.id.slotsRV;
      RecyclerView slotsRV = ViewBindings.findChildViewById(rootView, id);
      if (slotsRV == null) {
        break missingId;
      }

      // All five children were found; the root cast comes last, so a root of another type fails
      // with a ClassCastException only after the lookups.
      return new ManageDevicesBottomSheetBinding((ConstraintLayout) rootView, closeIV, desTV,
          devicesRV, manageDevicesTV, slotsRV);
    }
    // Runs only after a break and turns the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
