/*
 * Binds the bottom_sheet_zones layout, a ConstraintLayout root holding one required RecyclerView.
 * inflate builds the tree, and bind looks up rv_zones, returning a binding or throwing if that
 * view is absent.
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

public final class BottomSheetZonesBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvZones;

  private BottomSheetZonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvZones) {
    this.rootView = rootView;
    this.rvZones = rvZones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own root; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetZonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_zones;
      RecyclerView rvZones = ViewBindings.findChildViewById(rootView, id);
      if (rvZones == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after rv_zones is found, so a missing list is
      // reported before a wrong root type.
      return new BottomSheetZonesBinding((ConstraintLayout) rootView, rvZones);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
