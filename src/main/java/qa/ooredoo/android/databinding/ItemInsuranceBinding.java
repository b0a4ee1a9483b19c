/*
 * Inflates or wraps the item_insurance layout and keeps typed references to its ConstraintLayout
 * root, the company image and the shop-name text view. Both inflate overloads end in bind, which
 * looks the two children up by ID in a fixed order and either returns a filled instance or throws
 * with the name of the first ID it could not find.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ItemInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInsuranceCompany;

  @NonNull
  public final OoredooRegularFontTextView tvShopName;

  /**
   * Private, so instances come only from bind, which has already checked that neither child is
   * null.
   */
  private ItemInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInsuranceCompany, @NonNull OoredooRegularFontTextView tvShopName) {
    this.rootView = rootView;
    this.ivInsuranceCompany = ivInsuranceCompany;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container, while
    // false keeps the root detached until the explicit addView below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was looked up last.
    int id;
    missingId: {
      id = R.id.ivInsuranceCompany;
      ImageView ivInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      OoredooRegularFontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemInsuranceBinding((ConstraintLayout) rootView, ivInsuranceCompany, tvShopName);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
