/*
 * Holds typed references to the views of the home_menu_view_clock layout, obtained by inflating
 * that layout or by binding an existing root. Both inflate overloads funnel into bind. bind finds
 * each required child by id and throws a NullPointerException naming the first one missing, and it
 * reuses the root as rlCardContainer.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HomeMenuViewClockBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooLinearLayout cardView;

  @NonNull
  public final OoredooTextView hoursTV;

  @NonNull
  public final OoredooTextView minutesTV;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvTitle;

  private HomeMenuViewClockBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooLinearLayout cardView, @NonNull OoredooTextView hoursTV,
      @NonNull OoredooTextView minutesTV, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.hoursTV = hoursTV;
    this.minutesTV = minutesTV;
    this.rlCardContainer = rlCardContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuViewClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuViewClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout parameters match it. Attaching is done by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_menu_view_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuViewClockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // names that view for the message below.
    missingId: {
      id = R.id.card_view;
      OoredooLinearLayout cardView = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.hoursTV;
      OoredooTextView hoursTV = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.hoursTV);
      if (hoursTV == null) {
        break missingId;
      }

      id = R.id.minutesTV;
      OoredooTextView minutesTV = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.minutesTV);
      if (minutesTV == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a SquareRelativeLayout throws a
      // ClassCastException before tvTitle is ever checked.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvTitle;
      OoredooTextView tvTitle = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeMenuViewClockBinding((SquareRelativeLayout) rootView, cardView, hoursTV,
          minutesTV, rlCardContainer, tvTitle);
    }
    // For example, if tvTitle is absent, id is R.id.tvTitle and the message ends with
    // qa.ooredoo.android:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
