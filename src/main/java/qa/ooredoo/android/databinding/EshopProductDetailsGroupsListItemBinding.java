/*
 * Binds a groups list-item layout: a ConstraintLayout root containing a groupName text view and an
 * optionsRV RecyclerView. bind checks that both children exist and wraps them with the root. The
 * holder only exposes views, so configuring optionsRV, such as its adapter or layout manager, is
 * done by whoever uses the binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopProductDetailsGroupsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, so groupLayout and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final RecyclerView optionsRV;

  private EshopProductDetailsGroupsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupLayout, @NonNull AppCompatTextView groupName,
      @NonNull RecyclerView optionsRV) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupName = groupName;
    this.optionsRV = optionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductDetailsGroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the inflated root, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.eshop_product_details_groups_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductDetailsGroupsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is first assigned, so a wrong root type throws
      // ClassCastException instead of reaching the missing-view path.
      ConstraintLayout groupLayout = (ConstraintLayout) rootView;

      id = R.id.groupName;
      AppCompatTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.optionsRV;
      // If groupName was present but this lookup fails, id already holds R.id.optionsRV and the
      // message names optionsRV.
      RecyclerView optionsRV = ViewBindings.findChildViewById(rootView, id);
      if (optionsRV == null) {
        break missingId;
      }

      return new EshopProductDetailsGroupsListItemBinding((ConstraintLayout) rootView, groupLayout,
          groupName, optionsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
