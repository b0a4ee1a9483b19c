/*
 * Wraps the one_add_device_dialog layout. inflate builds the view tree from that resource and
 * passes its root to bind. bind finds sixteen required child views by id and hands them, with the
 * root, to the private constructor. The resulting object exposes each view as a public final field
 * and returns the root ScrollView from getRoot, so callers reach every view through the fields
 * instead of calling findViewById. bind can also be called directly on a tree inflated elsewhere,
 * provided that tree holds every id it looks up.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneAddDeviceDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and typed as ScrollView. bind casts the view it receives to
   * this type, so the layout's top-level element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivAddPerMultiRoom;

  @NonNull
  public final ImageView ivAddPerwifi;

  @NonNull
  public final ImageView ivMinusPerMultiRoom;

  @NonNull
  public final ImageView ivMinusPerwifi;

  @NonNull
  public final ImageView ivMultiRoom;

  @NonNull
  public final ImageView ivOneAddDeviceClose;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ConstraintLayout layoutMultiRoom;

  @NonNull
  public final ConstraintLayout layoutWifi;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMultiRoomDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiCoverage;

  @NonNull
  public final CardView viewDeviceperMoney;

  @NonNull
  public final CardView viewDevicesPerCredit;

  private OneAddDeviceDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivAddPerMultiRoom,
      @NonNull ImageView ivAddPerwifi, @NonNull ImageView ivMinusPerMultiRoom,
      @NonNull ImageView ivMinusPerwifi, @NonNull ImageView ivMultiRoom,
      @NonNull ImageView ivOneAddDeviceClose, @NonNull ImageView ivWifi,
      @NonNull ConstraintLayout layoutMultiRoom, @NonNull ConstraintLayout layoutWifi,
      @NonNull TextView tvDescription, @NonNull TextView tvMultiRoomDevice,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiCoverage,
      @NonNull CardView viewDeviceperMoney, @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAddPerMultiRoom = ivAddPerMultiRoom;
    this.ivAddPerwifi = ivAddPerwifi;
    this.ivMinusPerMultiRoom = ivMinusPerMultiRoom;
    this.ivMinusPerwifi = ivMinusPerwifi;
    this.ivMultiRoom = ivMultiRoom;
    this.ivOneAddDeviceClose = ivOneAddDeviceClose;
    this.ivWifi = ivWifi;
    this.layoutMultiRoom = layoutMultiRoom;
    this.layoutWifi = layoutWifi;
    this.tvDescription = tvDescription;
    this.tvMultiRoomDevice = tvMultiRoomDevice;
    this.tvTitle = tvTitle;
    this.tvWifiCoverage = tvWifiCoverage;
    this.viewDeviceperMoney = viewDeviceperMoney;
    this.viewDevicesPerCredit = viewDevicesPerCredit;
  }

  /**
   * Returns the same ScrollView instance that bind received on every call; no new view is created
   * here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * root's layout_ attributes, so use the three-argument form when the container is known.
   */
  @NonNull
  public static OneAddDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneAddDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.one_add_device_dialog, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself, in the order below, which matches the
   * constructor's parameters. If two descendants share an id, the first one found in child order
   * is used.
   */
  @NonNull
  public static OneAddDeviceDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before every lookup, so at a break it names exactly the view that was not found.
      // For example, if iv_addPerwifi is absent, the first two lookups succeed, id stays
      // R.id.iv_addPerwifi and the remaining thirteen lookups are never tried.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_addPerMultiRoom;
      ImageView ivAddPerMultiRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPerMultiRoom == null) {
        break missingId;
      }

      id = R.id.iv_addPerwifi;
      ImageView ivAddPerwifi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPerwifi == null) {
        break missingId;
      }

      id = R.id.iv_minusPerMultiRoom;
      ImageView ivMinusPerMultiRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPerMultiRoom == null) {
        break missingId;
      }

      id = R.id.iv_minusPerwifi;
      ImageView ivMinusPerwifi = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPerwifi == null) {
        break missingId;
      }

      id = R.id.iv_multiRoom;
      ImageView ivMultiRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiRoom == null) {
        break missingId;
      }

      id = R.id.iv_oneAddDeviceClose;
      ImageView ivOneAddDeviceClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOneAddDeviceClose == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.layout_multiRoom;
      ConstraintLayout layoutMultiRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiRoom == null) {
        break missingId;
      }

      id = R.id.layout_wifi;
      ConstraintLayout layoutWifi = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifi == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_multiRoomDevice;
      TextView tvMultiRoomDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiRoomDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifiCoverage;
      TextView tvWifiCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiCoverage == null) {
        break missingId;
      }

      id = R.id.view_deviceperMoney;
      CardView viewDeviceperMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceperMoney == null) {
        break missingId;
      }

      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Because the cast comes last, a root that is
      // not a ScrollView gives a ClassCastException rather than the missing-view message.
      return new OneAddDeviceDialogBinding((ScrollView) rootView, btnContinue, ivAddPerMultiRoom,
          ivAddPerwifi, ivMinusPerMultiRoom, ivMinusPerwifi, ivMultiRoom, ivOneAddDeviceClose,
          ivWifi, layoutMultiRoom, layoutWifi, tvDescription, tvMultiRoomDevice, tvTitle,
          tvWifiCoverage, viewDeviceperMoney, viewDevicesPerCredit);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so in the
    // example above the message ends in id/iv_addPerwifi. The label and this local share the name
    // missingId but live in separate Java namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
