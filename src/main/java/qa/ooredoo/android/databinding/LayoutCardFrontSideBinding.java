/*
 * Gives typed access to the views of the layout_card_front_side layout, several of them declared
 * as heavy-font or regular-font text view types. inflate builds the tree from that layout and
 * passes its root to bind. bind resolves eight child ids in a fixed order and calls the private
 * constructor only when all succeed. The first id that cannot be found stops the search with a
 * NullPointerException carrying its resource name, and the card field is the root view itself.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutCardFrontSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of searching an id.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final OoredooHeavyFontTextView tvCardName;

  @NonNull
  public final OoredooRegularFontTextView tvExpireDate;

  @NonNull
  public final OoredooRegularFontTextView tvHonorary;

  @NonNull
  public final OoredooHeavyFontTextView tvOtherPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvPointsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvPointsTitle;

  private LayoutCardFrontSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivCardType,
      @NonNull OoredooHeavyFontTextView tvCardName, @NonNull OoredooRegularFontTextView tvExpireDate,
      @NonNull OoredooRegularFontTextView tvHonorary,
      @NonNull OoredooHeavyFontTextView tvOtherPoints, @NonNull TextView tvPoints,
      @NonNull OoredooRegularFontTextView tvPointsLabel,
      @NonNull OoredooRegularFontTextView tvPointsTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivCardType = ivCardType;
    this.tvCardName = tvCardName;
    this.tvExpireDate = tvExpireDate;
    this.tvHonorary = tvHonorary;
    this.tvOtherPoints = tvOtherPoints;
    this.tvPoints = tvPoints;
    this.tvPointsLabel = tvPointsLabel;
    this.tvPointsTitle = tvPointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardFrontSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardFrontSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; any parent
    // given only shapes the layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_card_front_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardFrontSideBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // Each id is recorded before its search; if ivCardType and tvCardName resolve but
      // tvExpireDate does not, the break leaves id at R.id.tvExpireDate and the remaining five
      // lookups are skipped.
      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      // The found view is cast to the declared field type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of the missing-id exception.
      OoredooHeavyFontTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      OoredooRegularFontTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvHonorary;
      OoredooRegularFontTextView tvHonorary = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorary == null) {
        break missingId;
      }

      id = R.id.tvOtherPoints;
      OoredooHeavyFontTextView tvOtherPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      OoredooRegularFontTextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      OoredooRegularFontTextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      return new LayoutCardFrontSideBinding((ConstraintLayout) rootView, card, ivCardType, tvCardName,
          tvExpireDate, tvHonorary, tvOtherPoints, tvPoints, tvPointsLabel, tvPointsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
