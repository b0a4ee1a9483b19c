/*
 * Binds the service number header layout, exposing eight child views and its relative-layout root
 * through final fields. inflate builds the view from its resource and always ends in bind. bind
 * looks up each child in a fixed order and returns only when all eight were found. The first view
 * that is absent is named in a NullPointerException, so callers can rely on every field being
 * non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;

public final class RvServiceNumberHeaderBinding implements ViewBinding {
  /**
   * Unlike the card bindings, the root here is not also published as a field; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBannerIcon;

  @NonNull
  public final LinearLayout llShahryPack;

  @NonNull
  public final OoredooLinearLayout llStatus;

  /**
   * Found by searching among the root's children, so it is a different object from the root.
   */
  @NonNull
  public final OoredooRelativeLayout rlContainer;

  /**
   * Declared as a linear layout. The lookup's result type comes from this declaration, so a view
   * of another type under this ID throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout rlIcon;

  @NonNull
  public final OoredooTextViewSizeFit tvChange;

  @NonNull
  public final OoredooTextView tvPlanName;

  @NonNull
  public final OoredooTextView tvPlanValue;

  private RvServiceNumberHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBannerIcon, @NonNull LinearLayout llShahryPack,
      @NonNull OoredooLinearLayout llStatus, @NonNull OoredooRelativeLayout rlContainer,
      @NonNull LinearLayout rlIcon, @NonNull OoredooTextViewSizeFit tvChange,
      @NonNull OoredooTextView tvPlanName, @NonNull OoredooTextView tvPlanValue) {
    this.rootView = rootView;
    this.ivBannerIcon = ivBannerIcon;
    this.llShahryPack = llShahryPack;
    this.llStatus = llStatus;
    this.rlContainer = rlContainer;
    this.rlIcon = rlIcon;
    this.tvChange = tvChange;
    this.tvPlanName = tvPlanName;
    this.tvPlanValue = tvPlanValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceNumberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceNumberHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_service_number_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceNumberHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so a break leaves the failing ID there. For
    // example, if ivBannerIcon and llShahryPack exist but llStatus does not, llStatus is named and
    // the later five are never searched.
    missingId: {
      id = R.id.ivBannerIcon;
      AppCompatImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.llShahryPack;
      LinearLayout llShahryPack = ViewBindings.findChildViewById(rootView, id);
      if (llShahryPack == null) {
        break missingId;
      }

      id = R.id.llStatus;
      OoredooLinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      OoredooRelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlIcon;
      LinearLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      OoredooTextViewSizeFit tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanValue;
      OoredooTextView tvPlanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a relative
      // layout throws ClassCastException at this step.
      return new RvServiceNumberHeaderBinding((RelativeLayout) rootView, ivBannerIcon,
          llShahryPack, llStatus, rlContainer, rlIcon, tvChange, tvPlanName, tvPlanValue);
    }
    // Reached only by a break; the recorded ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
