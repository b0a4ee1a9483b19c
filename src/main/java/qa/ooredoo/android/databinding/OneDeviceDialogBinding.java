/*
 * Holds direct references to the views of the one_device_dialog layout, so callers can reach each
 * view without looking it up by id again. A caller gets an instance in one of two ways: from
 * either inflate overload, which inflates the layout and passes its root to bind, or by calling
 * bind on a root it has already inflated. bind looks up every required child in a fixed order and
 * throws as soon as one is absent. As a result, a returned instance never holds a null field. The
 * fields are final and set once in the private constructor, so the references stay fixed for the
 * life of the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * The constructor is private, so every instance comes from bind, which has already checked each
 * view.
 */
public final class OneDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnNoDevices;

  @NonNull
  public final TextView btnYesDevices;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCloseDevices;

  /**
   * Nothing here sets an adapter or a layout manager on the two RecyclerViews, so the caller must
   * supply both before they show items.
   */
  @NonNull
  public final RecyclerView rvDetailsDevice;

  @NonNull
  public final RecyclerView rvIconsDevice;

  @NonNull
  public final TextView tvCreditTitleDevice;

  @NonNull
  public final TextView tvCreditValueDevice;

  @NonNull
  public final TextView tvDescriptionDevices;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePrice;

  @NonNull
  public final TextView tvNetworkDevice;

  @NonNull
  public final TextView tvNetworkValueDevice;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitleDevices;

  @NonNull
  public final TextView tvTotalDevice;

  @NonNull
  public final TextView tvTotalValueDevice;

  @NonNull
  public final ConstraintLayout viewSubChild;

  /**
   * Stores the references exactly as passed, without checks, because bind has already rejected any
   * null.
   */
  private OneDeviceDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btnNoDevices,
      @NonNull TextView btnYesDevices, @NonNull CardView cvMain, @NonNull ImageView ivCloseDevices,
      @NonNull RecyclerView rvDetailsDevice, @NonNull RecyclerView rvIconsDevice,
      @NonNull TextView tvCreditTitleDevice, @NonNull TextView tvCreditValueDevice,
      @NonNull TextView tvDescriptionDevices, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicePrice, @NonNull TextView tvNetworkDevice,
      @NonNull TextView tvNetworkValueDevice, @NonNull TextView tvPeriod,
      @NonNull TextView tvTitleDevices, @NonNull TextView tvTotalDevice,
      @NonNull TextView tvTotalValueDevice, @NonNull ConstraintLayout viewSubChild) {
    this.rootView = rootView;
    this.btnNoDevices = btnNoDevices;
    this.btnYesDevices = btnYesDevices;
    this.cvMain = cvMain;
    this.ivCloseDevices = ivCloseDevices;
    this.rvDetailsDevice = rvDetailsDevice;
    this.rvIconsDevice = rvIconsDevice;
    this.tvCreditTitleDevice = tvCreditTitleDevice;
    this.tvCreditValueDevice = tvCreditValueDevice;
    this.tvDescriptionDevices = tvDescriptionDevices;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePrice = tvDevicePrice;
    this.tvNetworkDevice = tvNetworkDevice;
    this.tvNetworkValueDevice = tvNetworkValueDevice;
    this.tvPeriod = tvPeriod;
    this.tvTitleDevices = tvTitleDevices;
    this.tvTotalDevice = tvTotalDevice;
    this.tvTotalValueDevice = tvTotalValueDevice;
    this.viewSubChild = viewSubChild;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built from it, but attach is false.
    // Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.one_device_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent. If a view is missing, the exception
    // is thrown while the root stays attached.
    return bind(root);
  }

  @NonNull
  public static OneDeviceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out with id still set to the one that failed. A successful pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_noDevices;
      // The result is assigned to a typed local. If a view with this id exists but is not a
      // TextView, the assignment throws ClassCastException instead of returning null.
      TextView btnNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDevices == null) {
        break missingId;
      }

      id = R.id.btn_yesDevices;
      TextView btnYesDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDevices == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.iv_closeDevices;
      ImageView ivCloseDevices = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDevices == null) {
        break missingId;
      }

      id = R.id.rv_detailsDevice;
      // Both RecyclerView ids must be present even if the caller uses only one of them.
      RecyclerView rvDetailsDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsDevice == null) {
        break missingId;
      }

      id = R.id.rv_iconsDevice;
      RecyclerView rvIconsDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvIconsDevice == null) {
        break missingId;
      }

      id = R.id.tv_creditTitleDevice;
      TextView tvCreditTitleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitleDevice == null) {
        break missingId;
      }

      id = R.id.tv_creditValueDevice;
      TextView tvCreditValueDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValueDevice == null) {
        break missingId;
      }

      id = R.id.tv_descriptionDevices;
      TextView tvDescriptionDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDevices == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_devicePrice;
      TextView tvDevicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicePrice == null) {
        break missingId;
      }

      id = R.id.tv_networkDevice;
      TextView tvNetworkDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkDevice == null) {
        break missingId;
      }

      id = R.id.tv_networkValueDevice;
      TextView tvNetworkValueDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValueDevice == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_titleDevices;
      TextView tvTitleDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevices == null) {
        break missingId;
      }

      id = R.id.tv_totalDevice;
      TextView tvTotalDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevice == null) {
        break missingId;
      }

      id = R.id.tv_totalValueDevice;
      TextView tvTotalValueDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueDevice == null) {
        break missingId;
      }

      id = R.id.view_subChild;
      ConstraintLayout viewSubChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSubChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a ScrollView,
      // for example a child of this layout.
      return new OneDeviceDialogBinding((ScrollView) rootView, btnNoDevices, btnYesDevices, cvMain,
          ivCloseDevices, rvDetailsDevice, rvIconsDevice, tvCreditTitleDevice, tvCreditValueDevice,
          tvDescriptionDevices, tvDeviceName, tvDevicePrice, tvNetworkDevice, tvNetworkValueDevice,
          tvPeriod, tvTitleDevices, tvTotalDevice, tvTotalValueDevice, viewSubChild);
    }
    // Worked case: if every id up to tv_networkValueDevice is found but tv_period is not, id
    // equals R.id.tv_period. The message then ends with that id's full resource name, in the form
    // package:id/tv_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
