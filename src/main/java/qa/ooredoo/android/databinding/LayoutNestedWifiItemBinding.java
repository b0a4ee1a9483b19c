/*
 * Binds a layout with a ConstraintLayout root and two plain TextView children, exposing them as
 * final fields. Both inflate overloads inflate without attaching, add the root to a parent if
 * asked, then call bind. bind resolves the children by ID in a fixed order and throws, naming the
 * first one that is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * A view binding class for the layout R.layout.layout_nested_wifi_item. Use inflate or bind methods
 * to use this class.
 */
public final class LayoutNestedWifiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain TextView, so any TextView subclass in the layout, AppCompatTextView included,
   * satisfies this lookup.
   */
  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvSpeedValue;

  private LayoutNestedWifiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpeedTitle, @NonNull TextView tvSpeedValue) {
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
  public static LayoutNestedWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNestedWifiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root, which bind needs; a null
    // parent means no layout params come from a parent.
    View root = inflater.inflate(R.layout.layout_nested_wifi_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNestedWifiItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Uses the same ID names as LayoutNestedPlanItemBinding but searches only this root's
      // descendants, so the result depends on this layout alone.
      id = R.id.tv_speedTitle;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_speedValue;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNestedWifiItemBinding((ConstraintLayout) rootView, tvSpeedTitle,
          tvSpeedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
