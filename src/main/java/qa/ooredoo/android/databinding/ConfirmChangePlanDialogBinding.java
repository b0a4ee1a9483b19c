/*
 * Binds the confirm_change_plan_dialog layout, exposing its confirm view, images, two lists, text
 * fields and nested layouts as typed fields under a ConstraintLayout root. inflate inflates the
 * layout and passes the root to bind. bind resolves each child ID in a fixed order and builds the
 * binding only when every lookup succeeds. The container field is not looked up: bind uses the
 * root itself for it. Any missing child makes bind throw a NullPointerException naming the first
 * ID it failed to find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ConfirmChangePlanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under btn_confirm may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivChangePlan;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvNestedData;

  @NonNull
  public final RecyclerView rvStreamingIcon;

  @NonNull
  public final TextView tvCreditTitle;

  @NonNull
  public final TextView tvCreditValue;

  /**
   * Stricter than the plain TextView fields: the view under tv_iv_changePlan must be an
   * AppCompatTextView or subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvIvChangePlan;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvNetworkValue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPeriod;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final ConstraintLayout viewParent;

  @NonNull
  public final CardView viewPlan;

  private ConfirmChangePlanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivChangePlan, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvNestedData, @NonNull RecyclerView rvStreamingIcon,
      @NonNull TextView tvCreditTitle, @NonNull TextView tvCreditValue,
      @NonNull AppCompatTextView tvIvChangePlan, @NonNull TextView tvNetworkName,
      @NonNull TextView tvNetworkValue, @NonNull TextView tvPlanName, @NonNull TextView tvPlanPeriod,
      @NonNull TextView tvPlanPrice, @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValue,
      @NonNull ConstraintLayout view, @NonNull ConstraintLayout viewParent,
      @NonNull CardView viewPlan) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.ivChangePlan = ivChangePlan;
    this.ivClose = ivClose;
    this.rvNestedData = rvNestedData;
    this.rvStreamingIcon = rvStreamingIcon;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvIvChangePlan = tvIvChangePlan;
    this.tvNetworkName = tvNetworkName;
    this.tvNetworkValue = tvNetworkValue;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
    this.viewParent = viewParent;
    this.viewPlan = viewPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmChangePlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmChangePlanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional parent only provides layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.confirm_change_plan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmChangePlanDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that could not be found.
    int id;
    // Lookups run btn_confirm first and then the remaining IDs in the order below; for example, if
    // tv_planName and viewPlan are both absent, the message names tv_planName.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot report a missing ID, and id still holds btn_confirm's ID
      // until the next assignment. Once btn_confirm has been found, a root of another type throws
      // ClassCastException here, before any other child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_changePlan;
      AppCompatImageView ivChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePlan == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_nestedData;
      RecyclerView rvNestedData = ViewBindings.findChildViewById(rootView, id);
      if (rvNestedData == null) {
        break missingId;
      }

      id = R.id.rv_streamingIcon;
      RecyclerView rvStreamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvStreamingIcon == null) {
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

      id = R.id.tv_iv_changePlan;
      AppCompatTextView tvIvChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvIvChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_networkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tv_networkValue;
      TextView tvNetworkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkValue == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPeriod;
      TextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_totalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The layout ID is literally named view; this local refers to that child, not to rootView.
      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewParent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.viewPlan;
      CardView viewPlan = ViewBindings.findChildViewById(rootView, id);
      if (viewPlan == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as container, so both fields hold
      // the same object.
      return new ConfirmChangePlanDialogBinding((ConstraintLayout) rootView, btnConfirm, container,
          ivChangePlan, ivClose, rvNestedData, rvStreamingIcon, tvCreditTitle, tvCreditValue,
          tvIvChangePlan, tvNetworkName, tvNetworkValue, tvPlanName, tvPlanPeriod, tvPlanPrice,
          tvTotalTitle, tvTotalValue, view, viewParent, viewPlan);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing child rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
