/*
 * Binds the horizontal tab item layout, whose root is a ConstraintLayout, to three typed children:
 * an ImageView, an inner ConstraintLayout and a plain View. inflate builds the tree and delegates
 * to bind. bind finds each child by id and throws, naming the first child it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class HorizontalTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitImg;

  @NonNull
  public final ConstraintLayout clImageView;

  @NonNull
  public final View viewTab;

  private HorizontalTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitImg, @NonNull ConstraintLayout clImageView, @NonNull View viewTab) {
    this.rootView = rootView;
    this.benefitImg = benefitImg;
    this.clImageView = clImageView;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the check below, so the
    // inflater never attaches.
    View root = inflater.inflate(R.layout.horizontal_tab_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalTabItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id at the missing view's id for the error message below.
    // Lookups run benefitImg, then clImageView, then viewTab, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.benefitImg;
      ImageView benefitImg = ViewBindings.findChildViewById(rootView, id);
      if (benefitImg == null) {
        break missingId;
      }

      id = R.id.clImageView;
      ConstraintLayout clImageView = ViewBindings.findChildViewById(rootView, id);
      if (clImageView == null) {
        break missingId;
      }

      id = R.id.viewTab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HorizontalTabItemBinding((ConstraintLayout) rootView, benefitImg, clImageView,
          viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
