/*
 * Binds the views of the rv_service_item_hala_validity layout, two image views and three text
 * views inside a card, to typed final fields. inflate builds the layout and delegates to bind.
 * bind finds each child by id, gives up at the first one absent, and throws with that id's
 * resource name. The root is cast to SquareRelativeLayout and kept as both rootView and
 * rlCardContainer.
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

public final class RvServiceItemHalaValidityBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooRelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivBill;

  @NonNull
  public final AppCompatImageView ivCoution;

  /**
   * Refers to the same view as rootView, since both come from one cast of the root in bind.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextViewSizeFit tvDaysRemainingValue;

  @NonNull
  public final OoredooTextViewSizeFit tvHalaValidity;

  @NonNull
  public final OoredooTextView tvTitle;

  private RvServiceItemHalaValidityBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooRelativeLayout cardView, @NonNull AppCompatImageView ivBill,
      @NonNull AppCompatImageView ivCoution, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextViewSizeFit tvDaysRemainingValue,
      @NonNull OoredooTextViewSizeFit tvHalaValidity, @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBill = ivBill;
    this.ivCoution = ivCoution;
    this.rlCardContainer = rlCardContainer;
    this.tvDaysRemainingValue = tvDaysRemainingValue;
    this.tvHalaValidity = tvHalaValidity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceItemHalaValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceItemHalaValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is handled below. When
    // attachToParent is true the parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.rv_service_item_hala_validity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceItemHalaValidityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and fall through to the
    // single throw below. The id checked first wins: with ivBill and tvTitle both missing, the
    // message names ivBill.
    missingId: {
      id = R.id.card_view;
      OoredooRelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBill;
      AppCompatImageView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.ivCoution;
      AppCompatImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
      if (ivCoution == null) {
        break missingId;
      }

      // No id search for the container: the root itself is cast. A root of another type throws
      // ClassCastException, not the missing-view exception.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      // The declared type OoredooTextViewSizeFit fixes the class that findChildViewById is cast
      // to. A view of a different class under this id throws ClassCastException.
      id = R.id.tvDaysRemainingValue;
      OoredooTextViewSizeFit tvDaysRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemainingValue == null) {
        break missingId;
      }

      id = R.id.tvHalaValidity;
      OoredooTextViewSizeFit tvHalaValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaValidity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvServiceItemHalaValidityBinding((SquareRelativeLayout) rootView, cardView, ivBill,
          ivCoution, rlCardContainer, tvDaysRemainingValue, tvHalaValidity, tvTitle);
    }
    // Runs only after a break. id then names the failed lookup, and getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
