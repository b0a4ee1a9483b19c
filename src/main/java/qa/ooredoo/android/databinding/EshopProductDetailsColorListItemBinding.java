/*
 * Binds the color list-item layout, whose ConstraintLayout root holds checkedImg, colorLayout (a
 * CardView) and colorName. inflate creates the view and optionally attaches it. bind then resolves
 * the three children in a fixed order and builds a holder only when every one is present.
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

public final class EshopProductDetailsColorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkedImg;

  @NonNull
  public final CardView colorLayout;

  @NonNull
  public final AppCompatTextView colorName;

  private EshopProductDetailsColorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedImg, @NonNull CardView colorLayout,
      @NonNull AppCompatTextView colorName) {
    this.rootView = rootView;
    this.checkedImg = checkedImg;
    this.colorLayout = colorLayout;
    this.colorName = colorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that bind always receives the inflated root.
    // Inflating with attach true would instead return parent.
    View root = inflater.inflate(R.layout.eshop_product_details_color_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsColorListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is checkedImg, colorLayout, colorName. A type mismatch at any step surfaces
      // as ClassCastException rather than as the missing-view error.
      id = R.id.checkedImg;
      AppCompatImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
      if (checkedImg == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      CardView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorName;
      AppCompatTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new EshopProductDetailsColorListItemBinding((ConstraintLayout) rootView, checkedImg,
          colorLayout, colorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name of the first missing view, never a list of all the
    // missing ones.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
