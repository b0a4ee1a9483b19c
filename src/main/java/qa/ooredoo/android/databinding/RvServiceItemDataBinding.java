/*
 * Binds the views of the rv_service_item_data layout into final fields: three icons, five text
 * views, a nested RelativeLayout and the SquareRelativeLayout root. Either inflate method inflates
 * the layout detached and hands the root to bind. bind looks up the nine children in a fixed
 * order; the container is not looked up but is the root cast to its type. A child that cannot be
 * found stops bind with a NullPointerException naming its id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemDataBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoution;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivPCRF;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  /**
   * Same object as rootView and as the value of getRoot.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final RelativeLayout rlDecoView;

  @NonNull
  public final OoredooTextView tvInternationalLocal;

  @NonNull
  public final OoredooTextViewSizeFit tvRemain;

  @NonNull
  public final OoredooTextViewSizeFit tvTotal;

  @NonNull
  public final OoredooTextViewSizeFit tvTotalRemain;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rlCardContainer.
   */
  private RvServiceItemDataBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivCoution, @NonNull AppCompatImageView ivData,
      @NonNull AppCompatImageView ivPCRF, @NonNull OoredooTextView remainVoiceTitleTV,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull RelativeLayout rlDecoView,
      @NonNull OoredooTextView tvInternationalLocal, @NonNull OoredooTextViewSizeFit tvRemain,
      @NonNull OoredooTextViewSizeFit tvTotal, @NonNull OoredooTextViewSizeFit tvTotalRemain) {
    this.rootView = rootView;
    this.ivCoution = ivCoution;
    this.ivData = ivData;
    this.ivPCRF = ivPCRF;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
    this.rlDecoView = rlDecoView;
    this.tvInternationalLocal = tvInternationalLocal;
    this.tvRemain = tvRemain;
    this.tvTotal = tvTotal;
    this.tvTotalRemain = tvTotalRemain;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.rv_service_item_data, parent, false);
    // Requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root of this layout: children are found with findChildViewById among its
   * descendants, and the root is cast to SquareRelativeLayout.
   */
  @NonNull
  public static RvServiceItemDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each null result breaks to the throw after the block, so later lookups are not attempted.
    missingId: {
      id = R.id.ivCoution;
      AppCompatImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
      if (ivCoution == null) {
        break missingId;
      }

      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivPCRF;
      AppCompatImageView ivPCRF = ViewBindings.findChildViewById(rootView, id);
      if (ivPCRF == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of another type throws ClassCastException here, after the
      // four earlier lookups have succeeded.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.rlDecoView;
      RelativeLayout rlDecoView = ViewBindings.findChildViewById(rootView, id);
      if (rlDecoView == null) {
        break missingId;
      }

      id = R.id.tvInternationalLocal;
      OoredooTextView tvInternationalLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalLocal == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      OoredooTextViewSizeFit tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      OoredooTextViewSizeFit tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalRemain;
      OoredooTextViewSizeFit tvTotalRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRemain == null) {
        break missingId;
      }

      return new RvServiceItemDataBinding((SquareRelativeLayout) rootView, ivCoution, ivData, ivPCRF,
          remainVoiceTitleTV, rlCardContainer, rlDecoView, tvInternationalLocal, tvRemain, tvTotal,
          tvTotalRemain);
    }
    // Names the failed id for the message; if only tvTotalRemain is absent, all eight earlier
    // lookups pass and the message ends with :id/tvTotalRemain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
