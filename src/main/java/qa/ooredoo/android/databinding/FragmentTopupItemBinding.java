/*
 * Holds the single list view of a top-up item layout, typed by its root ConstraintLayout. inflate
 * creates the layout and passes it to bind. bind finds the RecyclerView by id, or throws with the
 * id's resource name if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class FragmentTopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRechargeItems;

  private FragmentTopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRechargeItems) {
    this.rootView = rootView;
    this.recyclerRechargeItems = recyclerRechargeItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes layout params from parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_topup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so this is the only lookup that can send control to the
      // exception below.
      id = R.id.recyclerRechargeItems;
      RecyclerView recyclerRechargeItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRechargeItems == null) {
        break missingId;
      }

      return new FragmentTopupItemBinding((ConstraintLayout) rootView, recyclerRechargeItems);
    }
    // Reached only when recyclerRechargeItems is missing. The resource name of its id goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
