/*
 * Binds the layout_card_baytna_front_side layout to typed fields for eight child views plus the
 * root. inflate creates the tree from that layout and passes the root to bind. bind searches the
 * eight ids in a fixed order and calls the private constructor only if all resolve. The first
 * absent id ends the search with a NullPointerException that names it, and the card field is the
 * root view itself rather than a looked-up child.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class LayoutCardBaytnaFrontSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView tvCardName;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final OoredooRegularFontTextView tvHonorary;

  @NonNull
  public final TextView tvOtherPoints;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final OoredooRegularFontTextView tvPointsTitle;

  private LayoutCardBaytnaFrontSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivCardType, @NonNull ImageView tvCardName,
      @NonNull TextView tvExpireDate, @NonNull OoredooRegularFontTextView tvHonorary,
      @NonNull TextView tvOtherPoints, @NonNull TextView tvPoints, @NonNull TextView tvPointsLabel,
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
  public static LayoutCardBaytnaFrontSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBaytnaFrontSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value that bind requires; attaching is
    // done below instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_card_baytna_front_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBaytnaFrontSideBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is searched, so a root that is not a ConstraintLayout
      // throws ClassCastException first.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // id is set before each search so a break leaves it on the failing view; with ivCardType and
      // tvCardName present but tvExpireDate absent, the message names R.id.tvExpireDate.
      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      ImageView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvHonorary;
      // The found view is cast to OoredooRegularFontTextView on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the missing-id path.
      OoredooRegularFontTextView tvHonorary = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorary == null) {
        break missingId;
      }

      id = R.id.tvOtherPoints;
      TextView tvOtherPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPoints == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      OoredooRegularFontTextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      return new LayoutCardBaytnaFrontSideBinding((ConstraintLayout) rootView, card, ivCardType,
          tvCardName, tvExpireDate, tvHonorary, tvOtherPoints, tvPoints, tvPointsLabel,
          tvPointsTitle);
    }
    // Runs only after a break and converts the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
