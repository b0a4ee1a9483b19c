/*
 * Gives typed access to the views of the fragment_upgrade layout: title, description, plan name
 * and price texts, skip and continue texts, a back image, two ConstraintLayout sections and two
 * RecyclerViews. Either inflate overload builds the tree and hands it to bind. bind looks up every
 * child by ID, reports the first one missing, and otherwise passes all of them to the private
 * constructor. getRoot returns the top ConstraintLayout, and all fields are final once built.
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

public final class FragmentUpgradeBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it must be a ConstraintLayout or bind fails at
   * its final cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so callers attach click handling through the plain View
   * listener API.
   */
  @NonNull
  public final TextView btnContinueUpgrade;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutCreditData;

  @NonNull
  public final ConstraintLayout layoutPlanDetail;

  /**
   * Only found here: the binding sets no adapter or layout manager on either RecyclerView, so
   * callers must attach both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final RecyclerView rvRecomndation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinueUpgrade, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutCreditData, @NonNull ConstraintLayout layoutPlanDetail,
      @NonNull RecyclerView rvIcons, @NonNull RecyclerView rvRecomndation,
      @NonNull TextView tvDescription, @NonNull TextView tvPlanName, @NonNull TextView tvPlanPrice,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueUpgrade = btnContinueUpgrade;
    this.ivBack = ivBack;
    this.layoutCreditData = layoutCreditData;
    this.layoutPlanDetail = layoutPlanDetail;
    this.rvIcons = rvIcons;
    this.rvRecomndation = rvRecomndation;
    this.tvDescription = tvDescription;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so root stays the layout's own root
    // instead of the parent that attaching inflate would return. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id naming the view not found.
    // The order is fixed: if both iv_back and tv_title are absent, the message names iv_back
    // because its check runs first. A view found under the right ID but of a different class fails
    // with ClassCastException at its assignment, not with this message.
    missingId: {
      id = R.id.btn_continueUpgrade;
      TextView btnContinueUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_creditData;
      ConstraintLayout layoutCreditData = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditData == null) {
        break missingId;
      }

      id = R.id.layout_planDetail;
      ConstraintLayout layoutPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanDetail == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.rv_recomndation;
      RecyclerView rvRecomndation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomndation == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_planName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_planPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when every child exists.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, btnContinueUpgrade, ivBack,
          layoutCreditData, layoutPlanDetail, rvIcons, rvRecomndation, tvDescription, tvPlanName,
          tvPlanPrice, tvSkip, tvTitle);
    }
    // Resolves the stored numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
