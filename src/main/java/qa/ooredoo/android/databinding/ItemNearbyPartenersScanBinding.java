/*
 * Wraps the item_nearby_parteners_scan layout, which exposes no child views, so the binding
 * carries nothing but its ConstraintLayout root. inflate creates the view and passes it to bind,
 * which only checks and casts the root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class ItemNearbyPartenersScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemNearbyPartenersScanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyPartenersScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPartenersScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the caller's attachToParent flag alone decides the addView below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_parteners_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPartenersScanBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root. It
    // throws with the literal message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemNearbyPartenersScanBinding((ConstraintLayout) rootView);
  }
}
