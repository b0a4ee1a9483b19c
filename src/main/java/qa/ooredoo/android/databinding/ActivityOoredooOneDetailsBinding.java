/*
 * Gives typed access to oneContainer, the one required child of the activity_ooredoo_one_details
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and
 * delegate to bind. bind finds oneContainer by id and wraps it together with the root, which
 * getRoot later returns.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ActivityOoredooOneDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView oneContainer;

  private ActivityOoredooOneDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView oneContainer) {
    this.rootView = rootView;
    this.oneContainer = oneContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOoredooOneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOoredooOneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; attachToParent true
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_ooredoo_one_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOoredooOneDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oneContainer;
      // Null here means no view under rootView has the id, which leads to the exception below; a
      // view of another class makes the cast fail first.
      FragmentContainerView oneContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.oneContainer);
      if (oneContainer == null) {
        break missingId;
      }

      return new ActivityOoredooOneDetailsBinding((ConstraintLayout) rootView, oneContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
