/*
 * Inflates or wraps the hala_top_up_item layout and keeps typed references to its root and three
 * of its child views. Both inflate overloads end in bind. bind looks up each required child by id
 * and throws if one is absent. Otherwise it builds the binding, whose fields are final and set
 * once. The root is held twice: privately for getRoot, and publicly as rlCardContainer.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class HalaTopUpItemBinding implements ViewBinding {
  @NonNull
  private final OoredooSquareConstraintLayout rootView;

  @NonNull
  public final OoredooSquareConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooFontTextView remainVoiceTitleTV;

  /**
   * The same object as the root view, because bind casts the root instead of searching for a child
   * with this id.
   */
  @NonNull
  public final OoredooSquareConstraintLayout rlCardContainer;

  private HalaTopUpItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
      @NonNull OoredooSquareConstraintLayout cardView, @NonNull AppCompatImageView ivIcon,
      @NonNull OoredooFontTextView remainVoiceTitleTV,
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
  public static HalaTopUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaTopUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching happens on the next
    // lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hala_top_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaTopUpItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it naming the first
    // missing view. Lookups run card_view, then ivIcon, then remainVoiceTitleTV.
    missingId: {
      id = R.id.card_view;
      OoredooSquareConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The root itself must be the square constraint layout type, or this cast throws
      // ClassCastException.
      OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

      return new HalaTopUpItemBinding((OoredooSquareConstraintLayout) rootView, cardView, ivIcon,
          remainVoiceTitleTV, rlCardContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
