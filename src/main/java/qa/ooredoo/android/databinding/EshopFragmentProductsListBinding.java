/*
 * Binds the products list layout, a LinearLayout root, to three required children: an image view,
 * a RecyclerView and an edit text. Both inflate overloads expand the layout resource and end in
 * bind. bind finds the children by id in that order and throws at the first one missing, so a
 * returned binding has all three non-null.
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
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class EshopFragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView SearchIV;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final OoredooEditText searchET;

  private EshopFragmentProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView SearchIV, @NonNull RecyclerView rvProducts,
      @NonNull OoredooEditText searchET) {
    this.rootView = rootView;
    this.SearchIV = SearchIV;
    this.rvProducts = rvProducts;
    this.searchET = searchET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned for bind, with LayoutParams taken
    // from parent if one is given. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.eshop_fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentProductsListBinding bind(@NonNull View rootView) {
    int id;
    // The field SearchIV and its id R.id.SearchIV start with a capital letter, unlike the other
    // two. For example, if searchET is the only missing view, the first two lookups succeed and id
    // ends at R.id.searchET.
    missingId: {
      id = R.id.SearchIV;
      AppCompatImageView SearchIV = ViewBindings.findChildViewById(rootView, id);
      if (SearchIV == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchET;
      OoredooEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast throws ClassCastException for a
      // non-LinearLayout root.
      return new EshopFragmentProductsListBinding((LinearLayout) rootView, SearchIV, rvProducts,
          searchET);
    }
    // The int id becomes its package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
