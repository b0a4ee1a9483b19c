/*
 * Gives typed, final references to the views of the fragment_mobile_benefit layout, including a
 * CircleImageView from the de.hdodenhof circleimageview library and a RecyclerView. inflate
 * creates the tree from that layout and hands its root to bind; bind can also be called directly
 * on a tree inflated elsewhere. bind resolves every required child id in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The root must be a ConstraintLayout, returned by getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;

/**
 * Instances hold only view references, all final, so a binding always points at the tree it was
 * built from.
 */
public final class FragmentMobileBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeBenefit;

  @NonNull
  public final AppCompatTextView benefitDesc;

  @NonNull
  public final AppCompatTextView buyPlan;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatTextView mobileCredits;

  @NonNull
  public final AppCompatTextView mobileCreditsNum;

  @NonNull
  public final AppCompatTextView reddemText;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final CardView viewDevicesPerCredit;

  @NonNull
  public final FrameLayout viewTop;

  @NonNull
  public final ConstraintLayout viewWarning;

  @NonNull
  public final AppCompatTextView warningText;

  /**
   * Private: instances are made only by bind, which has already null-checked every argument.
   */
  private FragmentMobileBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeBenefit, @NonNull AppCompatTextView benefitDesc,
      @NonNull AppCompatTextView buyPlan, @NonNull CircleImageView icon,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivBgImage,
      @NonNull AppCompatImageView ivWarning, @NonNull AppCompatTextView mobileCredits,
      @NonNull AppCompatTextView mobileCreditsNum, @NonNull AppCompatTextView reddemText,
      @NonNull RecyclerView rvNumbers, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue, @NonNull CardView viewDevicesPerCredit,
      @NonNull FrameLayout viewTop, @NonNull ConstraintLayout viewWarning,
      @NonNull AppCompatTextView warningText) {
    this.rootView = rootView;
    this.activeBenefit = activeBenefit;
    this.benefitDesc = benefitDesc;
    this.buyPlan = buyPlan;
    this.icon = icon;
    this.ivAdd = ivAdd;
    this.ivBgImage = ivBgImage;
    this.ivWarning = ivWarning;
    this.mobileCredits = mobileCredits;
    this.mobileCreditsNum = mobileCreditsNum;
    this.reddemText = reddemText;
    this.rvNumbers = rvNumbers;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDevicesPerCredit = viewDevicesPerCredit;
    this.viewTop = viewTop;
    this.viewWarning = viewWarning;
    this.warningText = warningText;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, parent.addView throws a NullPointerException
   * after the layout has been inflated.
   */
  @NonNull
  public static FragmentMobileBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the new root view itself, which is what bind requires; with
    // true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mobile_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. A view of the wrong class under a found id fails with
   * ClassCastException at its assignment rather than with the missing-view message.
   */
  @NonNull
  public static FragmentMobileBenefitBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Example: if activeBenefit and benefit_desc are found but buyPlan is not, the block is left
      // with id equal to R.id.buyPlan. The exception then reads "Missing required view with ID: "
      // followed by that id's full resource name.
      id = R.id.activeBenefit;
      AppCompatTextView activeBenefit = ViewBindings.findChildViewById(rootView, id);
      if (activeBenefit == null) {
        break missingId;
      }

      id = R.id.benefit_desc;
      AppCompatTextView benefitDesc = ViewBindings.findChildViewById(rootView, id);
      if (benefitDesc == null) {
        break missingId;
      }

      id = R.id.buyPlan;
      AppCompatTextView buyPlan = ViewBindings.findChildViewById(rootView, id);
      if (buyPlan == null) {
        break missingId;
      }

      // The field type is CircleImageView, so the view under this id must be that class or a
      // subclass of it.
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.mobileCredits;
      AppCompatTextView mobileCredits = ViewBindings.findChildViewById(rootView, id);
      if (mobileCredits == null) {
        break missingId;
      }

      id = R.id.mobileCreditsNum;
      AppCompatTextView mobileCreditsNum = ViewBindings.findChildViewById(rootView, id);
      if (mobileCreditsNum == null) {
        break missingId;
      }

      id = R.id.reddemText;
      AppCompatTextView reddemText = ViewBindings.findChildViewById(rootView, id);
      if (reddemText == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_devicesPerCredit;
      CardView viewDevicesPerCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewDevicesPerCredit == null) {
        break missingId;
      }

      id = R.id.viewTop;
      FrameLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_warning;
      ConstraintLayout viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      id = R.id.warningText;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups passed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentMobileBenefitBinding((ConstraintLayout) rootView, activeBenefit,
          benefitDesc, buyPlan, icon, ivAdd, ivBgImage, ivWarning, mobileCredits, mobileCreditsNum,
          reddemText, rvNumbers, tvTitle, tvValue, viewDevicesPerCredit, viewTop, viewWarning,
          warningText);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null or a partial binding is what keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
