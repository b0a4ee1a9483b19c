/*
 * Wraps the one_details_cell layout, exposing its root ConstraintLayout and fourteen child views,
 * among them a BlurView, a CircleImageView and several text and image views. Callers get an
 * instance from inflate, which inflates the resource and passes the root to bind, or by calling
 * bind on an existing view. bind resolves each child by ID in declaration order. It either returns
 * a binding with every field set or throws, naming the first ID it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import qa.ooredoo.android.R;

public final class OneDetailsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView Subscribe;

  @NonNull
  public final ConstraintLayout blurContainer;

  @NonNull
  public final BlurView blurImage;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView credits;

  @NonNull
  public final CircleImageView icon;

  /**
   * imgBG is an AppCompatImageView while imgLocked is a plain ImageView. The view the layout
   * declares for each ID must be assignable to that field's type.
   */
  @NonNull
  public final AppCompatImageView imgBG;

  @NonNull
  public final ImageView imgLocked;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView tvActionNeeded;

  @NonNull
  public final AppCompatTextView tvLock;

  @NonNull
  public final AppCompatTextView unSubscribe;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private OneDetailsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView Subscribe, @NonNull ConstraintLayout blurContainer,
      @NonNull BlurView blurImage, @NonNull AppCompatTextView cardTitle, @NonNull CardView cardView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView credits,
      @NonNull CircleImageView icon, @NonNull AppCompatImageView imgBG, @NonNull ImageView imgLocked,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView tvActionNeeded,
      @NonNull AppCompatTextView tvLock, @NonNull AppCompatTextView unSubscribe) {
    this.rootView = rootView;
    this.Subscribe = Subscribe;
    this.blurContainer = blurContainer;
    this.blurImage = blurImage;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.container = container;
    this.credits = credits;
    this.icon = icon;
    this.imgBG = imgBG;
    this.imgLocked = imgLocked;
    this.subTitle = subTitle;
    this.tvActionNeeded = tvActionNeeded;
    this.tvLock = tvLock;
    this.unSubscribe = unSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDetailsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDetailsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent only supplies layout
    // params, and addView below does any attaching, so bind gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.one_details_cell, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDetailsCellBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the error path knows which ID failed.
    int id;
    // The labeled block's only normal exit is the return, and every failed lookup jumps past it to
    // the throw. Lookups run in a fixed order. With Subscribe through icon present but imgBG
    // absent, id equals R.id.imgBG at the break and that name is reported, even if later views are
    // also missing.
    missingId: {
      id = R.id.Subscribe;
      AppCompatTextView Subscribe = ViewBindings.findChildViewById(rootView, id);
      if (Subscribe == null) {
        break missingId;
      }

      id = R.id.blurContainer;
      ConstraintLayout blurContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurContainer == null) {
        break missingId;
      }

      id = R.id.blurImage;
      // findChildViewById returns the view cast to the declared type. An ID that maps to a view of
      // another class fails here with ClassCastException rather than the missing-view error.
      BlurView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.credits;
      AppCompatTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBG;
      AppCompatImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.imgLocked;
      ImageView imgLocked = ViewBindings.findChildViewById(rootView, id);
      if (imgLocked == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The field is named tvActionNeeded, but the lookup uses the resource ID tv_action_needed,
      // which is the name any error message shows.
      id = R.id.tv_action_needed;
      AppCompatTextView tvActionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNeeded == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.unSubscribe;
      AppCompatTextView unSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (unSubscribe == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // once every child has been found.
      return new OneDetailsCellBinding((ConstraintLayout) rootView, Subscribe, blurContainer,
          blurImage, cardTitle, cardView, container, credits, icon, imgBG, imgLocked, subTitle,
          tvActionNeeded, tvLock, unSubscribe);
    }
    // getResourceName turns the failed integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
