/*
 * Binds the checkout screen: a FrameLayout container and a StepView under a LinearLayout root.
 * inflate inflates detached, adds the view to parent when asked, then calls bind. bind looks up
 * the container and then the step view by ID, and the first one absent raises a
 * NullPointerException naming its resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuhart.stepview.StepView;

import qa.ooredoo.android.R;

public final class EshopFragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final StepView stepView;

  private EshopFragmentCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull StepView stepView) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopFragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this screen's root and not parent.
    View root = inflater.inflate(R.layout.eshop_fragment_checkout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopFragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      // The field is named stepView but the resource ID is step_view, so an error from this lookup
      // names step_view.
      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new EshopFragmentCheckoutBinding((LinearLayout) rootView, containerFrameLayout,
          stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
