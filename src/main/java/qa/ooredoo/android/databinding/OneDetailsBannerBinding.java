/*
 * Wraps the one_details_banner layout, exposing its root ConstraintLayout plus four children: a
 * card, a background image and two text views. inflate inflates the resource and hands the root to
 * bind. bind looks up each child by ID and builds the binding only when all four exist.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OneDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView imgBG;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Reached only from bind, which has already ensured that none of the four references is null.
   */
  private OneDetailsBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView imgBG,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.imgBG = imgBG;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attachment, when requested, is done by addView, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.one_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneDetailsBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id still set to that child's ID. For example, with
    // cardView and desc found but imgBG absent, the exception names imgBG.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgBG;
      AppCompatImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a root that is not a ConstraintLayout surfaces
      // as ClassCastException, not as a missing-view error.
      return new OneDetailsBannerBinding((ConstraintLayout) rootView, cardView, desc, imgBG, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
