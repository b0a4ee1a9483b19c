/*
 * Binds the product specs layout, a LinearLayout root, to a required text view and a required
 * RecyclerView. inflate expands the layout resource and passes it to bind. bind looks up both
 * children by id and builds an instance only if both exist; otherwise it throws with the missing
 * view's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopFragmentProductSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView productName;

  @NonNull
  public final RecyclerView rvProductSpecs;

  private EshopFragmentProductSpecsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView productName, @NonNull RecyclerView rvProductSpecs) {
    this.rootView = rootView;
    this.productName = productName;
    this.rvProductSpecs = rvProductSpecs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentProductSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the LinearLayout root rather than the parent. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.eshop_fragment_product_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentProductSpecsBinding bind(@NonNull View rootView) {
    int id;
    // productName is looked up first. If it is missing, the break leaves id at R.id.productName
    // and rvProductSpecs is never searched; if only rvProductSpecs is missing, id ends at
    // R.id.rvProductSpecs.
    missingId: {
      id = R.id.productName;
      OoredooRegularFontTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rvProductSpecs;
      RecyclerView rvProductSpecs = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSpecs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EshopFragmentProductSpecsBinding((LinearLayout) rootView, productName,
          rvProductSpecs);
    }
    // Turns the int id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
