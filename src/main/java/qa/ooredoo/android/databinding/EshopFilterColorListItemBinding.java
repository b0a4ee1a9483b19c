/*
 * Binds a colour row of a filter list: an inner ConstraintLayout and a colour-name text view under
 * a ConstraintLayout root. inflate inflates the row detached, adds it to parent when asked, then
 * calls bind. bind finds filterColorLayout and then filterColorName by ID, and the first one
 * missing stops it with a NullPointerException that names the resource.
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

public final class EshopFilterColorListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID, so it is a separate child view and not the root.
   */
  @NonNull
  public final ConstraintLayout filterColorLayout;

  @NonNull
  public final AppCompatTextView filterColorName;

  private EshopFilterColorListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterColorLayout, @NonNull AppCompatTextView filterColorName) {
    this.rootView = rootView;
    this.filterColorLayout = filterColorLayout;
    this.filterColorName = filterColorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFilterColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFilterColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; attaching, if requested, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eshop_filter_color_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFilterColorListItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only filterColorLayout is reported, because checking stops at the
    // first null.
    missingId: {
      id = R.id.filterColorLayout;
      ConstraintLayout filterColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterColorLayout == null) {
        break missingId;
      }

      id = R.id.filterColorName;
      AppCompatTextView filterColorName = ViewBindings.findChildViewById(rootView, id);
      if (filterColorName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new EshopFilterColorListItemBinding((ConstraintLayout) rootView, filterColorLayout,
          filterColorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
