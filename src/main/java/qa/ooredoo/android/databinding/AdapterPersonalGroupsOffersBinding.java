/*
 * Binds the adapter_personal_groups_offers layout, a ConstraintLayout root with a RecyclerView and
 * three text views, to typed final fields. The inflate overloads build the tree and delegate to
 * bind. bind checks rvOffersList, tvCategoryBenfitCount, tvCategoryTitle and tvDesc in that order.
 * It builds the binding only if all four exist, and otherwise throws with the first missing view's
 * name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterPersonalGroupsOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOffersList;

  /**
   * The field name is kept as spelled, because it must match the id R.id.tvCategoryBenfitCount
   * used in bind.
   */
  @NonNull
  public final TextView tvCategoryBenfitCount;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvDesc;

  private AdapterPersonalGroupsOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOffersList, @NonNull TextView tvCategoryBenfitCount,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rvOffersList = rvOffersList;
    this.tvCategoryBenfitCount = tvCategoryBenfitCount;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonalGroupsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonalGroupsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it below only when
    // requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_personal_groups_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonalGroupsOffersBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // The four lookups run in a fixed order and each failure leaves the block at once. For
    // example, if tvCategoryTitle and tvDesc are both missing, only tvCategoryTitle is reported.
    missingId: {
      id = R.id.rvOffersList;
      RecyclerView rvOffersList = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersList == null) {
        break missingId;
      }

      id = R.id.tvCategoryBenfitCount;
      TextView tvCategoryBenfitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBenfitCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the constructor never receives a null
      // view.
      return new AdapterPersonalGroupsOffersBinding((ConstraintLayout) rootView, rvOffersList,
          tvCategoryBenfitCount, tvCategoryTitle, tvDesc);
    }
    // The resource name comes from the root's own resources, giving a qualified form such as
    // package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
