/*
 * Binds the item_edit_plan_internation_minutes layout, whose root is itself a RecyclerView with no
 * bound children. inflate creates the view and hands it to bind, which only checks for null and
 * casts.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

/**
 * ViewBinding for {@code item_edit_plan_internation_minutes.xml} layout
 */
public final class ItemEditPlanInternationMinutesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemEditPlanInternationMinutesBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPlanInternationMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanInternationMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_edit_plan_internation_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanInternationMinutesBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException.
    return new ItemEditPlanInternationMinutesBinding((RecyclerView) rootView);
  }
}
