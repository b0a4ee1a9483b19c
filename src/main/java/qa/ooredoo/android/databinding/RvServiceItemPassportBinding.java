/*
 * Binds the views of the rv_service_item_passport layout to typed final fields: a card, two image
 * views, a nested RelativeLayout, and three text views. Either inflate overload inflates the
 * layout and passes its root to bind. bind searches each of the seven child ids in order and
 * builds the binding only when all are present. Otherwise it throws with the first missing id's
 * resource name. The root must be a SquareRelativeLayout and is held as both rootView and
 * rlCardContainer.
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

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class RvServiceItemPassportBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPassport;

  /**
   * This is the root view again, not a child, so changes through it affect rootView.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  /**
   * A plain RelativeLayout, unlike the custom card type. bind casts to whatever class is declared
   * here, so changing the view's class in the layout means changing this field too.
   */
  @NonNull
  public final RelativeLayout rlflipping;

  @NonNull
  public final OoredooTextViewSizeFit tvPassportMinValue;

  @NonNull
  public final OoredooTextViewSizeFit tvPassportValue;

  @NonNull
  public final OoredooTextView tvtitle;

  private RvServiceItemPassportBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPassport, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull RelativeLayout rlflipping, @NonNull OoredooTextViewSizeFit tvPassportMinValue,
      @NonNull OoredooTextViewSizeFit tvPassportValue, @NonNull OoredooTextView tvtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.ivPassport = ivPassport;
    this.rlCardContainer = rlCardContainer;
    this.rlflipping = rlflipping;
    this.tvPassportMinValue = tvPassportMinValue;
    this.tvPassportValue = tvPassportValue;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below with addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.rv_service_item_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemPassportBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks straight to the throw, so the constructor never receives a missing
    // view. With ivPassport and tvtitle both absent, ivPassport is reported, because it is
    // searched first.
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

      id = R.id.ivPassport;
      AppCompatImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      // The container comes from casting the root rather than from a lookup. A root that is not a
      // SquareRelativeLayout throws ClassCastException here.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      // The result is cast to RelativeLayout. A view of an unrelated class under this id throws
      // ClassCastException rather than counting as missing.
      id = R.id.rlflipping;
      RelativeLayout rlflipping = ViewBindings.findChildViewById(rootView, id);
      if (rlflipping == null) {
        break missingId;
      }

      id = R.id.tvPassportMinValue;
      OoredooTextViewSizeFit tvPassportMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportMinValue == null) {
        break missingId;
      }

      id = R.id.tvPassportValue;
      OoredooTextViewSizeFit tvPassportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportValue == null) {
        break missingId;
      }

      // The last required child. Only once it is found does control reach the constructor.
      id = R.id.tvtitle;
      OoredooTextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new RvServiceItemPassportBinding((SquareRelativeLayout) rootView, cardView, ivIcon,
          ivPassport, rlCardContainer, rlflipping, tvPassportMinValue, tvPassportValue, tvtitle);
    }
    // id holds the id whose lookup failed. getResourceName gives it in package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
