/*
 * Binds the descripe_channel layout, a FrameLayout root, to ten typed child views: four
 * ImageViews, four TextViews, a LinearLayout and a ConstraintLayout. The inflate overloads inflate
 * detached and delegate to bind, which looks up the children by their IDs in a fixed order. Only
 * when all ten are found does it build the binding. The first missing one ends the search and is
 * named in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DescripeChannelBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not searched for: bind casts it, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditNumber;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCredit;

  /**
   * Found by the ID view_parent beneath the root, so it is a child and not the FrameLayout root
   * itself.
   */
  @NonNull
  public final ConstraintLayout viewParent;

  private DescripeChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivInfo, @NonNull ImageView ivRecommend, @NonNull ImageView ivSelect,
      @NonNull TextView tvCredit, @NonNull TextView tvCreditNumber, @NonNull TextView tvRecommend,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewCredit,
      @NonNull ConstraintLayout viewParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivRecommend = ivRecommend;
    this.ivSelect = ivSelect;
    this.tvCredit = tvCredit;
    this.tvCreditNumber = tvCreditNumber;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.viewCredit = viewCredit;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescripeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescripeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the FrameLayout root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.descripe_channel, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescripeChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ten lookups run in order, each setting id first. If iv_info and tv_title are both absent,
      // the block exits at iv_info and only that ID is reported.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_creditNumber;
      TextView tvCreditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNumber == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCredit;
      LinearLayout viewCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewCredit == null) {
        break missingId;
      }

      id = R.id.view_parent;
      ConstraintLayout viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so missing children are reported before a wrong root type
      // would be.
      return new DescripeChannelBinding((FrameLayout) rootView, ivIcon, ivInfo, ivRecommend,
          ivSelect, tvCredit, tvCreditNumber, tvRecommend, tvTitle, viewCredit, viewParent);
    }
    // Resolves the failing numeric ID to its resource name, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
