/*
 * Binds an inflated item_edit_plan_add_ons layout to typed references for its arrow ImageView,
 * nested RecyclerView and two TextViews. Callers either inflate through one of the overloads,
 * which delegate to bind, or call bind on an existing view. bind resolves every child in order and
 * builds the instance only when all four exist.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * ViewBinding for {@code item_edit_plan_add_ons.xml} layout
 */
public final class ItemEditPlanAddOnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddOnsArrowDown;

  /**
   * A RecyclerView nested inside this item; nothing in this class sets its adapter.
   */
  @NonNull
  public final RecyclerView rvSubAddOns;

  @NonNull
  public final TextView tvAddOnsSelectedPrice;

  @NonNull
  public final TextView tvAddOnsTitle;

  private ItemEditPlanAddOnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddOnsArrowDown, @NonNull RecyclerView rvSubAddOns,
      @NonNull TextView tvAddOnsSelectedPrice, @NonNull TextView tvAddOnsTitle) {
    this.rootView = rootView;
    this.imgAddOnsArrowDown = imgAddOnsArrowDown;
    this.rvSubAddOns = rvSubAddOns;
    this.tvAddOnsSelectedPrice = tvAddOnsSelectedPrice;
    this.tvAddOnsTitle = tvAddOnsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPlanAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params; attachment happens in the next step when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_plan_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanAddOnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAddOnsArrowDown;
      ImageView imgAddOnsArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOnsArrowDown == null) {
        break missingId;
      }

      id = R.id.rvSubAddOns;
      // The declared type drives the cast, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView rvSubAddOns = ViewBindings.findChildViewById(rootView, id);
      if (rvSubAddOns == null) {
        break missingId;
      }

      id = R.id.tvAddOnsSelectedPrice;
      TextView tvAddOnsSelectedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsSelectedPrice == null) {
        break missingId;
      }

      id = R.id.tvAddOnsTitle;
      TextView tvAddOnsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnsTitle == null) {
        break missingId;
      }

      return new ItemEditPlanAddOnsBinding((ConstraintLayout) rootView, imgAddOnsArrowDown,
          rvSubAddOns, tvAddOnsSelectedPrice, tvAddOnsTitle);
    }
    // Reached only through a break, with id holding the first missing view; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
