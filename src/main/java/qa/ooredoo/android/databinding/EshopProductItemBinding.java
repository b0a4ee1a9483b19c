/*
 * Gives typed access to the views of the eshop_product_item layout so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the icon, the two text views and the two RecyclerViews by ID and hands them to the
 * private constructor. A binding exists only when all five lookups succeed; otherwise bind throws
 * before one is created, and the fields never change afterwards.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Each instance ties one inflated root to its five child views, and the final fields cannot be
 * pointed at another tree.
 */
public final class EshopProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final OoredooRegularFontTextView productName;

  @NonNull
  public final OoredooRegularFontTextView productPrice;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSizes;

  private EshopProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull OoredooRegularFontTextView productName,
      @NonNull OoredooRegularFontTextView productPrice, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvSizes) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rvColor = rvColor;
    this.rvSizes = rvSizes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the root's layout_ attributes are resolved
    // against the parent, while adding the root to it stays under attachToParent.
    View root = inflater.inflate(R.layout.eshop_product_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.productName;
      OoredooRegularFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      OoredooRegularFontTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvSizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a layout with
      // another root type fails here with ClassCastException.
      return new EshopProductItemBinding((LinearLayout) rootView, ivIcon, productName, productPrice,
          rvColor, rvSizes);
    }
    // Lookups stop at the first absent view. If productName and rvSizes are both missing, id still
    // holds R.id.productName, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
