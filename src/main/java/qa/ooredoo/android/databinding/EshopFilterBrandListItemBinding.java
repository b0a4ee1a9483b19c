/*
 * Binds one brand row of a filter list: an inner ConstraintLayout and a brand-name text view under
 * a ConstraintLayout root. inflate creates the view detached, adds it to parent when asked, then
 * passes it to bind. bind looks up both children by ID and throws NullPointerException naming the
 * first one that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopFilterBrandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout brandLayout;

  @NonNull
  public final AppCompatTextView brandName;

  /**
   * Private; only bind calls it, after both lookups succeeded.
   */
  private EshopFilterBrandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout brandLayout, @NonNull AppCompatTextView brandName) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row itself; the explicit addView below does
    // any attaching, and bind always receives the row rather than the parent.
    View root = inflater.inflate(R.layout.eshop_filter_brand_list_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterBrandListItemBinding bind(@NonNull View rootView) {
    int id;
    // brandLayout is found by ID, so it is a child view distinct from the root. The lookup order
    // decides which ID the error names when several are absent.
    missingId: {
      id = R.id.brandLayout;
      ConstraintLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      return new EshopFilterBrandListItemBinding((ConstraintLayout) rootView, brandLayout,
          brandName);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
