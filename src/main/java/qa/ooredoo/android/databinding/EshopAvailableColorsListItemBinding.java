/*
 * Binds one list row of available colors, whose root is a ConstraintLayout holding a single
 * CardView with ID cardColor. inflate loads R.layout.eshop_available_colors_list_item, and bind
 * checks for that card, either returning the binding or throwing a NullPointerException that names
 * the missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopAvailableColorsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardColor;

  private EshopAvailableColorsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardColor) {
    this.rootView = rootView;
    this.cardColor = cardColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopAvailableColorsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopAvailableColorsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets it supply layout params without attaching; attachToParent true then
    // adds the row via addView and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.eshop_available_colors_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopAvailableColorsListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.cardColor;
      CardView cardColor = ViewBindings.findChildViewById(rootView, R.id.cardColor);
      if (cardColor == null) {
        break missingId;
      }

      // With one required view the labelled block has one exit path: a missing cardColor breaks
      // out to the throw below; otherwise the root is cast to ConstraintLayout and returned.
      return new EshopAvailableColorsListItemBinding((ConstraintLayout) rootView, cardColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
