/*
 * Holds direct references to the views of the one_free_add_device_dialog layout, whose root is a
 * ScrollView. The views come in three parallel groups, one each for FTTR, MultiRoom and wifi. Each
 * group has an add ImageView, a minus ImageView, an icon ImageView and a ConstraintLayout,
 * alongside the shared title, description, continue and close views and three CardViews. A caller
 * obtains an instance through inflate, which inflates the layout and then calls bind, or through
 * bind on a root it already holds. bind looks up all twenty-two child ids in a fixed order and
 * throws as soon as one is absent, so a returned instance never holds a null field.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class OneFreeAddDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * No click listeners are set here. The add and minus ImageViews do nothing until the caller
   * wires them up.
   */
  @NonNull
  public final ImageView ivAddPerFTTR;

  @NonNull
  public final ImageView ivAddPerMultiRoom;

  @NonNull
  public final ImageView ivAddPerwifi;

  @NonNull
  public final ImageView ivFttr;

  @NonNull
  public final ImageView ivMinusPerFTTR;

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

  /**
   * The three ConstraintLayouts pair with the groups above: layoutFttr with the FTTR views,
   * layoutMultiRoom with MultiRoom and layoutWifi with wifi.
   */
  @NonNull
  public final ConstraintLayout layoutFttr;

  @NonNull
  public final ConstraintLayout layoutMultiRoom;

  @NonNull
  public final ConstraintLayout layoutWifi;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFttrCoverage;

  @NonNull
  public final TextView tvMultiRoomDevice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiCoverage;

  /**
   * The three CardViews are required in the same way as every other field, even though their id
   * suffixes do not match the group names one to one.
   */
  @NonNull
  public final CardView viewDeviceperMoney;

  @NonNull
  public final CardView viewDevicesFTTR;

  @NonNull
  public final CardView viewDevicesPerCredit;

  /**
   * Assigns each reference unchanged. bind has already ensured that none is null.
   */
  private OneFreeAddDeviceDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivAddPerFTTR,
      @NonNull ImageView ivAddPerMultiRoom, @NonNull ImageView ivAddPerwifi,
      @NonNull ImageView ivFttr, @NonNull ImageView ivMinusPerFTTR,
      @NonNull ImageView ivMinusPerMultiRoom, @NonNull ImageView ivMinusPerwifi,
      @NonNull ImageView ivMultiRoom, @NonNull ImageView ivOneAddDeviceClose,
      @NonNull ImageView ivWifi, @NonNull ConstraintLayout layoutFttr,
      @NonNull ConstraintLayout layoutMultiRoom, @NonNull ConstraintLayout layoutWifi,
      @NonNull TextView tvDescription, @NonNull TextView tvFttrCoverage,
      @NonNull TextView tvMultiRoomDevice, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiCoverage, @NonNull CardView viewDeviceperMoney,
      @NonNull CardView viewDevicesFTTR, @NonNull CardView viewDevicesPerCredit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAddPerFTTR = ivAddPerFTTR;
    this.ivAddPerMultiRoom = ivAddPerMultiRoom;
    this.ivAddPerwifi = ivAddPerwifi;
    this.ivFttr = ivFttr;
    this.ivMinusPerFTTR = ivMinusPerFTTR;
    this.ivMinusPerMultiRoom = ivMinusPerMultiRoom;
    this.ivMinusPerwifi = ivMinusPerwifi;
    this.ivMultiRoom = ivMultiRoom;
    this.ivOneAddDeviceClose = ivOneAddDeviceClose;
    this.ivWifi = ivWifi;
    this.layoutFttr = layoutFttr;
    this.layoutMultiRoom = layoutMultiRoom;
    this.layoutWifi = layoutWifi;
    this.tvDescription = tvDescription;
    this.tvFttrCoverage = tvFttrCoverage;
    this.tvMultiRoomDevice = tvMultiRoomDevice;
    this.tvTitle = tvTitle;
    this.tvWifiCoverage = tvWifiCoverage;
    this.viewDeviceperMoney = viewDeviceperMoney;
    this.viewDevicesFTTR = viewDevicesFTTR;
    this.viewDevicesPerCredit = viewDevicesPerCredit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneFreeAddDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored because there is no container
    // to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneFreeAddDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attachment is left to the branch below so it
    // happens after inflation, not inside it.
    View root = inflater.inflate(R.layout.one_free_add_device_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even when the root is already attached. A missing view still throws, leaving
    // the root in the parent.
    return bind(root);
  }

  @NonNull
  public static OneFreeAddDeviceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each null result breaks out with id left at the id that failed. The successful path returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The add, minus and icon views are looked up group by group in alphabetical id order. When
      // several are missing, only the first one in this order is reported.
      id = R.id.iv_addPerFTTR;
      ImageView ivAddPerFTTR = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPerFTTR == null) {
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

      id = R.id.iv_fttr;
      ImageView ivFttr = ViewBindings.findChildViewById(rootView, id);
      if (ivFttr == null) {
        break missingId;
      }

      id = R.id.iv_minusPerFTTR;
      ImageView ivMinusPerFTTR = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusPerFTTR == null) {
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

      id = R.id.layout_fttr;
      // Assigning to a ConstraintLayout local throws ClassCastException if this id belongs to a
      // different view type.
      ConstraintLayout layoutFttr = ViewBindings.findChildViewById(rootView, id);
      if (layoutFttr == null) {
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

      id = R.id.tv_fttrCoverage;
      TextView tvFttrCoverage = ViewBindings.findChildViewById(rootView, id);
      if (tvFttrCoverage == null) {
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
      // The CardViews are looked up last, so a missing CardView is reported only when every view
      // before it was found.
      CardView viewDeviceperMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceperMoney == null) {
        break missingId;
      }

      id = R.id.view_devicesFTTR;
      CardView viewDevicesFTTR = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesFTTR == null) {
        break missingId;
      }

      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a ScrollView, for
      // example a child of this layout.
      return new OneFreeAddDeviceDialogBinding((ScrollView) rootView, btnContinue, ivAddPerFTTR,
          ivAddPerMultiRoom, ivAddPerwifi, ivFttr, ivMinusPerFTTR, ivMinusPerMultiRoom,
          ivMinusPerwifi, ivMultiRoom, ivOneAddDeviceClose, ivWifi, layoutFttr, layoutMultiRoom,
          layoutWifi, tvDescription, tvFttrCoverage, tvMultiRoomDevice, tvTitle, tvWifiCoverage,
          viewDeviceperMoney, viewDevicesFTTR, viewDevicesPerCredit);
    }
    // Example: if iv_wifi is found but layout_fttr is not, id is R.id.layout_fttr, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, rather than a null return, signals a missing view, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
