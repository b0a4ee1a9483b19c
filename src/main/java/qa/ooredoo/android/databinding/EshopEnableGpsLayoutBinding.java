/*
 * Binds a layout with a ConstraintLayout root and two text views, giving callers typed references
 * to them. The inflate methods create the hierarchy and pass it to bind, and bind resolves both
 * views by ID, throwing if either is absent.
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

public final class EshopEnableGpsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gpsPermissionTxt;

  /**
   * Typed as a text view even though its ID suggests a button, so callers attach any click
   * handling to this text view.
   */
  @NonNull
  public final AppCompatTextView okButton;

  private EshopEnableGpsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gpsPermissionTxt, @NonNull AppCompatTextView okButton) {
    this.rootView = rootView;
    this.gpsPermissionTxt = gpsPermissionTxt;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopEnableGpsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout params during inflation; attaching happens afterwards so bind
   * gets the new root. It needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EshopEnableGpsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_enable_gps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopEnableGpsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out to the throw below, with id naming the view that was missing;
    // gpsPermissionTxt is checked before okButton.
    missingId: {
      id = R.id.gpsPermissionTxt;
      AppCompatTextView gpsPermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsPermissionTxt == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new EshopEnableGpsLayoutBinding((ConstraintLayout) rootView, gpsPermissionTxt,
          okButton);
    }
    // The resource name of the failing ID goes into the message, which makes a layout mismatch
    // easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
