/*
 * Binds fragment_detail, whose root is a ConstraintLayout, to sixteen child views: a continue
 * TextView, a back ImageView, a FrameLayout, two ConstraintLayout sections, three RecyclerViews,
 * seven TextViews and one plain View. inflate creates the tree from the layout and passes its root
 * to bind, which looks up each id in order and builds the binding only when all sixteen are
 * present. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException names that id, so a returned binding has every field non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout, the type of the layout's root, so getRoot returns that type to
   * callers.
   */
  private final ConstraintLayout rootView;

  public final TextView btnContinue;

  public final ImageView ivBack;

  public final FrameLayout layoutChannel;

  public final ConstraintLayout layoutCreditData;

  public final ConstraintLayout layoutPlanDetail;

  public final RecyclerView rvChannels;

  public final RecyclerView rvFilms;

  public final RecyclerView rvIcons;

  public final TextView tvCreditTitle;

  public final TextView tvCreditValue;

  public final TextView tvDescriptionChannel;

  public final TextView tvPlanName;

  public final TextView tvPlanPrice;

  public final TextView tvSelectChannel;

  public final TextView tvTitleTv;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; it maps to the id named
   * view.
   */
  public final View view;

  private FragmentDetailBinding(ConstraintLayout rootView, TextView btnContinue, ImageView ivBack,
      FrameLayout layoutChannel, ConstraintLayout layoutCreditData,
      ConstraintLayout layoutPlanDetail, RecyclerView rvChannels, RecyclerView rvFilms,
      RecyclerView rvIcons, TextView tvCreditTitle, TextView tvCreditValue,
      TextView tvDescriptionChannel, TextView tvPlanName, TextView tvPlanPrice,
      TextView tvSelectChannel, TextView tvTitleTv, View view) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.layoutChannel = layoutChannel;
    this.layoutCreditData = layoutCreditData;
    this.layoutPlanDetail = layoutPlanDetail;
    this.rvChannels = rvChannels;
    this.rvFilms = rvFilms;
    this.rvIcons = rvIcons;
    this.tvCreditTitle = tvCreditTitle;
    this.tvCreditValue = tvCreditValue;
    this.tvDescriptionChannel = tvDescriptionChannel;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
    this.tvSelectChannel = tvSelectChannel;
    this.tvTitleTv = tvTitleTv;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  public static FragmentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs for its
    // ConstraintLayout cast. Attachment then happens only through addView when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDetailBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ids here use underscores, for example R.id.layout_creditData for layoutCreditData, so
    // field names differ from id names. Lookup order decides which id is reported: with both
    // rv_films and view absent, the message names rv_films.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      FrameLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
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

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.rv_films;
      RecyclerView rvFilms = ViewBindings.findChildViewById(rootView, id);
      if (rvFilms == null) {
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

      id = R.id.tv_descriptionChannel;
      TextView tvDescriptionChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionChannel == null) {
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

      id = R.id.tv_selectChannel;
      TextView tvSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_titleTv;
      TextView tvTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTv == null) {
        break missingId;
      }

      // R.id.view is looked up last, so it is checked only once every other view has been found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a rootView that is not a ConstraintLayout
      // throws a ClassCastException at this cast.
      return new FragmentDetailBinding((ConstraintLayout) rootView, btnContinue, ivBack,
          layoutChannel, layoutCreditData, layoutPlanDetail, rvChannels, rvFilms, rvIcons,
          tvCreditTitle, tvCreditValue, tvDescriptionChannel, tvPlanName, tvPlanPrice,
          tvSelectChannel, tvTitleTv, view);
    }
    // getResourceName gives a readable name, such as one ending in id/tv_planPrice, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
