/*
 * Binds the add-on type item layout, a LinearLayout root holding a separator view and a title
 * TextView, through the same inflate-then-bind path as the other item bindings. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DashboardAddOnsTypesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTypeTitle;

  private DashboardAddOnsTypesItemBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAddOnsTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAddOnsTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; addView attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_add_ons_types_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAddOnsTypesItemBinding bind(@NonNull View rootView) {
    int id;
    // separator is checked first, so if both children are missing the message names
    // R.id.separator.
    missingId: {
      id = R.id.separator;
      // Typed as plain View, so a view of any class under this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new DashboardAddOnsTypesItemBinding((LinearLayout) rootView, separator, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
