/*
 * Binds the home_menu_view_nojoom layout to typed view fields, whether the layout is inflated here
 * or an already inflated root is passed in. Both inflate overloads end in bind. bind looks up
 * seven children by id in the order the fields are declared and fails fast on the first absent one
 * with a NullPointerException naming its resource. It also reuses the root as rlCardContainer.
 * Every field is final and set once in the private constructor, so instances come only from bind.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HomeMenuViewNojoomBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final OoredooLinearLayout cardView;

  @NonNull
  public final OoredooLinearLayout llNojoom;

  @NonNull
  public final AppCompatImageView nojoomIV;

  /**
   * Not an id lookup: bind casts the root into this field, so it aliases rootView.
   */
  @NonNull
  public final SquareRelativeLayout rlCardContainer;

  @NonNull
  public final OoredooTextView tvNojoomPoint;

  /**
   * Declared as AutoResizeTextView, so the layout's tvNojoomValue view must be that class or bind
   * fails on the cast.
   */
  @NonNull
  public final AutoResizeTextView tvNojoomValue;

  @NonNull
  public final OoredooTextView tvNojoomlabel;

  @NonNull
  public final OoredooTextView tvTitle;

  private HomeMenuViewNojoomBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull OoredooLinearLayout cardView, @NonNull OoredooLinearLayout llNojoom,
      @NonNull AppCompatImageView nojoomIV, @NonNull SquareRelativeLayout rlCardContainer,
      @NonNull OoredooTextView tvNojoomPoint, @NonNull AutoResizeTextView tvNojoomValue,
      @NonNull OoredooTextView tvNojoomlabel, @NonNull OoredooTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llNojoom = llNojoom;
    this.nojoomIV = nojoomIV;
    this.rlCardContainer = rlCardContainer;
    this.tvNojoomPoint = tvNojoomPoint;
    this.tvNojoomValue = tvNojoomValue;
    this.tvNojoomlabel = tvNojoomlabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuViewNojoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuViewNojoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own, while parent still supplies
    // layout parameters. The manual addView below needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home_menu_view_nojoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuViewNojoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and then breaks out of this labeled block on null, so the code
    // after the block always sees the id of the missing view.
    missingId: {
      id = R.id.card_view;
      OoredooLinearLayout cardView = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llNojoom;
      OoredooLinearLayout llNojoom = (OoredooLinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNojoom);
      if (llNojoom == null) {
        break missingId;
      }

      id = R.id.nojoomIV;
      AppCompatImageView nojoomIV = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.nojoomIV);
      if (nojoomIV == null) {
        break missingId;
      }

      // Cast before the remaining lookups; a root of another type throws a ClassCastException
      // here, and the later ids are never checked.
      SquareRelativeLayout rlCardContainer = (SquareRelativeLayout) rootView;

      id = R.id.tvNojoomPoint;
      OoredooTextView tvNojoomPoint = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvNojoomPoint);
      if (tvNojoomPoint == null) {
        break missingId;
      }

      id = R.id.tvNojoomValue;
      AutoResizeTextView tvNojoomValue = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, R.id.tvNojoomValue);
      if (tvNojoomValue == null) {
        break missingId;
      }

      id = R.id.tvNojoomlabel;
      OoredooTextView tvNojoomlabel = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvNojoomlabel);
      if (tvNojoomlabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooTextView tvTitle = (OoredooTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeMenuViewNojoomBinding((SquareRelativeLayout) rootView, cardView, llNojoom,
          nojoomIV, rlCardContainer, tvNojoomPoint, tvNojoomValue, tvNojoomlabel, tvTitle);
    }
    // Turns the numeric id into its full name; for example, a missing tvNojoomlabel puts
    // qa.ooredoo.android:id/tvNojoomlabel in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
