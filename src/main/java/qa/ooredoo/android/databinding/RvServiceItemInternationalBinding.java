/*
 * Binds the views of the rv_service_item_international layout to typed final fields: a card, an
 * image view, and three text views. Both inflate overloads produce the layout's root and pass it
 * to bind. bind looks up the five child ids in order and calls the private constructor only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing id. The root
 * must be a SquareRelativeLayout and is stored as both rootView and rlCardContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemInternationalBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivInternational;

  /**
   * The root view itself, under a second name. It is not a separate child.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvInternational;

  @NonNull
  public final OoredooTextViewSizeFit tvInternationalMinutes;

  @NonNull
  public final OoredooTextView tvRemaining;

  private RvServiceItemInternationalBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivInternational,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull OoredooTextView tvInternational,
      @NonNull OoredooTextViewSizeFit tvInternationalMinutes,
      @NonNull OoredooTextView tvRemaining) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivInternational = ivInternational;
    this.rlCardContainer = rlCardContainer;
    this.tvInternational = tvInternational;
    this.tvInternationalMinutes = tvInternationalMinutes;
    this.tvRemaining = tvRemaining;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, whatever attachToParent says. Attaching is done with addView
    // below, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.rv_service_item_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemInternationalBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every break leaves this block before the return, so the constructor only ever sees non-null
    // views. When ivInternational and tvRemaining are both missing, ivInternational is the one
    // reported, because it is searched first.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivInternational;
      AppCompatImageView ivInternational = ViewBindings.findChildViewById(rootView, id);
      if (ivInternational == null) {
        break missingId;
      }

      // Taken directly from the root by cast. A root that is not a SquareRelativeLayout throws
      // ClassCastException here.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvInternational;
      OoredooTextView tvInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvInternational == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared OoredooTextViewSizeFit. A differently typed
      // view with this id therefore fails with ClassCastException instead of a missing-view error.
      id = R.id.tvInternationalMinutes;
      OoredooTextViewSizeFit tvInternationalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalMinutes == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      return new RvServiceItemInternationalBinding((SquareRelativeLayout) rootView, cardView,
          ivInternational, rlCardContainer, tvInternational, tvInternationalMinutes, tvRemaining);
    }
    // id holds the last id tried, which is the one that failed. getResourceName renders it as
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
