/*
 * Binds the unlimited-unit service card, exposing four child views and the root through final
 * fields. inflate creates the layout from its resource and delegates to bind. bind searches for
 * each required child in order and stops at the first one absent. The exception it then throws
 * carries that view's resource name. A successful call therefore returns a binding whose fields
 * are all set.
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

public final class RvServiceItemUnitUnlBinding implements ViewBinding {
  /**
   * Same object as rlCardContainer; getRoot returns it.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvCurrentData;

  @NonNull
  public final OoredooTextView tvUnlimited;

  private RvServiceItemUnitUnlBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull SquareRelativeLayout rlCardContainer, @NonNull OoredooTextView tvCurrentData,
      @NonNull OoredooTextView tvUnlimited) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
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
  public static RvServiceItemUnitUnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemUnitUnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself. With
    // attachToParent true, the parent is added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.rv_service_item_unit_unl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemUnitUnlBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and jumps to the exception. id holds
    // whichever lookup came last, so card_view is reported first when it is absent.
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

      // The container is the root, so it is cast instead of looked up; a root of another type
      // throws ClassCastException here.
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

      return new RvServiceItemUnitUnlBinding((SquareRelativeLayout) rootView, cardView, ivIcon,
          rlCardContainer, tvCurrentData, tvUnlimited);
    }
    // The numeric ID is converted to its resource name, so the message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
