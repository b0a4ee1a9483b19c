/*
 * Binds the top-up header layout, whose card root holds an image view and a relative-layout
 * container. inflate builds the layout and delegates to bind. bind resolves the image first, then
 * the container. If either is absent it throws with that view's resource name; otherwise it
 * returns a binding with both fields set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class RvTopupHeaderBinding implements ViewBinding {
  /**
   * The card itself; not searched for, and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPromotion;

  /**
   * Found among the root's children, so it is a different object from the card root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  private RvTopupHeaderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivPromotion, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivPromotion = ivPromotion;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout parameters without attaching it; a true
    // flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.rv_topup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTopupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the report: when both views are absent, ivPromotion is named because its
      // search runs first.
      id = R.id.ivPromotion;
      AppCompatImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root must be a card view; any other root type throws ClassCastException here even
      // though both children were found.
      return new RvTopupHeaderBinding((CardView) rootView, ivPromotion, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
