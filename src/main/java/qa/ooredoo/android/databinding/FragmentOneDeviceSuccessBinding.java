/*
 * Binds the views of the one-device success layout to typed final fields, so callers can use them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds each
 * required child by id in a fixed order and throws if any is missing. The constructor is private
 * and only bind calls it, so every field of a returned instance is set. getRoot returns the layout
 * root, the same object that viewParent holds.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOneDeviceSuccessBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same ConstraintLayout object that bind
   * also stores in viewParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CardView cvDevices;

  @NonNull
  public final CardView cvWifiData;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final FrameLayout ratingContainer;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

  @NonNull
  public final TextView tvDecription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefrenceTitle;

  @NonNull
  public final TextView tvRefrenceValue;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final ConstraintLayout viewSubChild;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments can be null;
   * it just stores them.
   */
  private FragmentOneDeviceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull CardView cvDevices, @NonNull CardView cvWifiData,
      @NonNull ImageView ivHome, @NonNull ImageView ivIcon, @NonNull ImageView ivSuccess,
      @NonNull FrameLayout ratingContainer, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvIcons, @NonNull TextView tvCreditTitle,
      @NonNull TextView tvCreditValue, @NonNull TextView tvDecription, @NonNull TextView tvName,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkValue, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvRefrenceTitle,
      @NonNull TextView tvRefrenceValue, @NonNull TextView tvSuccess, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull ConstraintLayout viewParent,
      @NonNull ConstraintLayout viewSubChild) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvDevices = cvDevices;
    this.cvWifiData = cvWifiData;
    this.ivHome = ivHome;
    this.ivIcon = ivIcon;
    this.ivSuccess = ivSuccess;
    this.ratingContainer = ratingContainer;
    this.rvDetails = rvDetails;
    this.rvIcons = rvIcons;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvDecription = tvDecription;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
    this.tvNetworkValue = tvNetworkValue;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvRefrenceTitle = tvRefrenceTitle;
    this.tvRefrenceValue = tvRefrenceValue;
    this.tvSuccess = tvSuccess;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.viewParent = viewParent;
    this.viewSubChild = viewSubChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than parent, which
    // bind needs. parent is still used to build the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_one_device_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOneDeviceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break out of this block leaves id holding the id
    // that failed, for the message below. For example, if btn_save is found but cv_devices is not,
    // the break leaves id equal to R.id.cv_devices.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Each
      // null leaves the block at once, so only the first missing view in this order is reported.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv_devices;
      CardView cvDevices = ViewBindings.findChildViewById(rootView, id);
      if (cvDevices == null) {
        break missingId;
      }

      id = R.id.cv_wifiData;
      CardView cvWifiData = ViewBindings.findChildViewById(rootView, id);
      if (cvWifiData == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      FrameLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv_creditTitle;
      TextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_creditValue;
      TextView tvCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_decription;
      TextView tvDecription = ViewBindings.findChildViewById(rootView, id);
      if (tvDecription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_networkValue;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refrenceTitle;
      TextView tvRefrenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_refrenceValue;
      TextView tvRefrenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefrenceValue == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root itself is used here with no lookup, so this step cannot break. If the root is not
      // a ConstraintLayout, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      id = R.id.view_subChild;
      ConstraintLayout viewSubChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSubChild == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the private
      // rootView field.
      return new FragmentOneDeviceSuccessBinding((ConstraintLayout) rootView, btnSave, cvDevices,
          cvWifiData, ivHome, ivIcon, ivSuccess, ratingContainer, rvDetails, rvIcons, tvCreditTitle,
          tvCreditValue, tvDecription, tvName, tvNetwork, tvNetworkValue, tvPeriod, tvPrice,
          tvRefrenceTitle, tvRefrenceValue, tvSuccess, tvTotal, tvTotalValue, viewParent,
          viewSubChild);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required @NonNull field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
