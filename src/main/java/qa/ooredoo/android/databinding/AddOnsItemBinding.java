/*
 * Wraps the add_ons_item layout, whose root is an OoredooSquareConstraintLayout, and exposes
 * card_view, ivIcon and remainVoiceTitleTV as typed fields. inflate builds the tree and delegates
 * to bind. bind resolves the three children by id in that order and stops at the first missing one
 * with a NullPointerException that names it. rlCardContainer holds the root itself, so the object
 * carries two references to one view.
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

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class AddOnsItemBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  @NonNull
  public final OoredooSquareConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooTextView remainVoiceTitleTV;

  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  private AddOnsItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull OoredooSquareConstraintLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooTextView remainVoiceTitleTV,
      @NonNull OoredooSquareConstraintLayout rlCardContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlCardContainer = rlCardContainer;
  }

  @Override
  @NonNull
  public OoredooSquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent set the root's layout params
    // without adding it. The addView call then attaches only on request and fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.add_ons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOnsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView; a null result breaks out of the block
      // with id still set to the id just tried.
      id = R.id.card_view;
      OoredooSquareConstraintLayout cardView = (OoredooSquareConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooTextView remainVoiceTitleTV = (OoredooTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast and stored a second time, so rlCardContainer ==
      // getRoot(). A root of another type throws ClassCastException.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      return new AddOnsItemBinding((OoredooSquareConstraintLayout) rootView, cardView, ivIcon,
          remainVoiceTitleTV, rlCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
