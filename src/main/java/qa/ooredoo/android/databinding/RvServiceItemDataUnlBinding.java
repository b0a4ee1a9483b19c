/*
 * Binds the views of the rv_service_item_data_unl layout to typed final fields, so callers reach
 * them without repeated id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds each required child by id, stops at the first one absent, and passes the
 * complete set to the private constructor. The root must be a SquareRelativeLayout and is held
 * twice, as rootView and as rlCardContainer.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemDataUnlBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPCRF;

  /**
   * Holds the same object as rootView, because bind casts the root once and uses it for both.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvCurrentData;

  @NonNull
  public final OoredooTextView tvUnlimited;

  private RvServiceItemDataUnlBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPCRF, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextView tvCurrentData, @NonNull OoredooTextView tvUnlimited) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivPCRF = ivPCRF;
    this.rlCardContainer = rlCardContainer;
    this.tvCurrentData = tvCurrentData;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemDataUnlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemDataUnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is always false
    // here and done by hand below, so attachToParent true needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.rv_service_item_data_unl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemDataUnlBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, so only a full set of views reaches the
    // constructor. The first missing id in lookup order is the one reported: with ivIcon and
    // tvUnlimited both absent, the message names ivIcon.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPCRF;
      AppCompatImageView ivPCRF = ViewBindings.findChildViewById(rootView, id);
      if (ivPCRF == null) {
        break missingId;
      }

      // The container is not looked up. The root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvCurrentData;
      OoredooTextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentData == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      OoredooTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      return new RvServiceItemDataUnlBinding((SquareRelativeLayout) rootView, cardView, ivIcon,
          ivPCRF, rlCardContainer, tvCurrentData, tvUnlimited);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns the package:type/entry form, so the message ends in something like id/tvUnlimited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
