/*
 * Holds typed references to seventeen required children of the activity_confirm_add_device layout,
 * whose root is a ConstraintLayout. inflate produces the tree, bind fetches each child by id, and
 * the private constructor records them; nothing else writes the fields, which are final. The
 * children include two RecyclerViews, a CardView and two ImageViews alongside many TextViews, plus
 * a nested ConstraintLayout that is looked up like any other child. Failure to find any one of
 * them ends bind with an exception instead of a binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityConfirmAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any view with this id whose class extends TextView satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cvWifiData;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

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
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewSubChild;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityConfirmAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CardView cvWifiData, @NonNull ImageView ivHome,
      @NonNull ImageView ivSuccess, @NonNull RecyclerView rvDetails, @NonNull RecyclerView rvIcons,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvCreditValue, @NonNull TextView tvName,
      @NonNull TextView tvNetwork, @NonNull TextView tvNetworkValue, @NonNull TextView tvPeriod,
      @NonNull TextView tvPrice, @NonNull TextView tvSuccess, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue, @NonNull ConstraintLayout viewSubChild) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvWifiData = cvWifiData;
    this.ivHome = ivHome;
    this.ivSuccess = ivSuccess;
    this.rvDetails = rvDetails;
    this.rvIcons = rvIcons;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
    this.tvNetworkValue = tvNetworkValue;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.viewSubChild = viewSubChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither attached nor given
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so root is the layout's own
    // view and not the parent; the explicit addView then performs the attach, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAddDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id naming the
    // culprit; for example, if btn_confirm and cv_wifiData are found but iv_home is not, id holds
    // R.id.iv_home when the break fires and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById looks among the root's descendants and returns null when none has this
      // id.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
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

      id = R.id.view_subChild;
      ConstraintLayout viewSubChild = ViewBindings.findChildViewById(rootView, id);
      if (viewSubChild == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root has that type; otherwise this throws
      // ClassCastException before any binding exists.
      return new ActivityConfirmAddDeviceBinding((ConstraintLayout) rootView, btnConfirm,
          cvWifiData, ivHome, ivSuccess, rvDetails, rvIcons, tvCreditTitle, tvCreditValue, tvName,
          tvNetwork, tvNetworkValue, tvPeriod, tvPrice, tvSuccess, tvTotal, tvTotalValue,
          viewSubChild);
    }
    // Only reached after a break; getResourceName converts id to its package:type/entry form for
    // the message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, not as a null return, so
    // callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
