/*
 * Binds new_app_widget_configure, a LinearLayout root holding a plain Button and a RecyclerView.
 * inflate produces the views and passes the root to bind, which finds the button and then the list
 * by id. bind throws NullPointerException naming the first one absent, so a returned binding has
 * both views set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class NewAppWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView rvNumbers;

  private NewAppWidgetConfigureBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull RecyclerView rvNumbers) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.rvNumbers = rvNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation never attaches by itself; the parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.new_app_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetConfigureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // add_button is checked before rvNumbers, so if both are missing the error names add_button
      // only.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.rvNumbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      // Both lookups found their views; the root cast to LinearLayout throws ClassCastException if
      // the layout's top view is another type.
      return new NewAppWidgetConfigureBinding((LinearLayout) rootView, addButton, rvNumbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
