/*
 * Binds a card item layout: a ConstraintLayout root with a MaterialCardView, an info image and six
 * text views. The inflate overloads inflate the layout and delegate to bind. bind resolves all
 * eight children in a fixed order and either builds the binding or throws for the first missing
 * one, so no field of a returned instance is null.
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

import com.google.android.material.card.MaterialCardView;

import qa.ooredoo.android.R;

/**
 * Instances only hold references: every view field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class AdapterAlmahaCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvPassSubtitle;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedTitle;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvValidTitle;

  private AdapterAlmahaCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivInfo,
      @NonNull TextView tvPassSubtitle, @NonNull TextView tvPassTitle, @NonNull TextView tvUsed,
      @NonNull TextView tvUsedTitle, @NonNull TextView tvValid, @NonNull TextView tvValidTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivInfo = ivInfo;
    this.tvPassSubtitle = tvPassSubtitle;
    this.tvPassTitle = tvPassTitle;
    this.tvUsed = tvUsed;
    this.tvUsedTitle = tvUsedTitle;
    this.tvValid = tvValid;
    this.tvValidTitle = tvValidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlmahaCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlmahaCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView adds the root
    // as the parent's last child, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_almaha_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlmahaCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in declaration order and stop at the first null. If both card and tvUsed are
    // absent, only card's id is reported.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvPassSubtitle;
      TextView tvPassSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedTitle;
      TextView tvUsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTitle == null) {
        break missingId;
      }

      id = R.id.tvValid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tvValidTitle;
      TextView tvValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check. A layout whose root has another type
      // throws ClassCastException here rather than the missing-view error.
      return new AdapterAlmahaCardsBinding((ConstraintLayout) rootView, card, ivInfo, tvPassSubtitle,
          tvPassTitle, tvUsed, tvUsedTitle, tvValid, tvValidTitle);
    }
    // getResourceName resolves the failing id against the root's resources. For example, it gives
    // a name ending in id/tvValid when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
