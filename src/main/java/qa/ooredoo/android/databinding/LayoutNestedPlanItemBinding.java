/*
 * Binds a small layout whose ConstraintLayout root holds two AppCompatTextViews and exposes them
 * as final fields. Inflate creates the root and passes it to bind. bind resolves both children by
 * ID before constructing, and throws with the resource name of the ID if either child is absent.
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

/**
 * A view binding class for the layout R.layout.layout_nested_plan_item. Use inflate or bind methods
 * to use this class.
 */
public final class LayoutNestedPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  @NonNull
  public final AppCompatTextView tvSpeedValue;

  private LayoutNestedPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSpeedTitle, @NonNull AppCompatTextView tvSpeedValue) {
    this.rootView = rootView;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedValue = tvSpeedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNestedPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNestedPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root and not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_nested_plan_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNestedPlanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The resource IDs are tv_speedTitle and tv_speedValue while the fields are tvSpeedTitle and
      // tvSpeedValue, so renaming an ID in the layout means changing this reference too.
      id = R.id.tv_speedTitle;
      AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_speedValue;
      AppCompatTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNestedPlanItemBinding((ConstraintLayout) rootView, tvSpeedTitle, tvSpeedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_speedValue is absent, id still holds that ID, so it is the name the message
    // reports.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
