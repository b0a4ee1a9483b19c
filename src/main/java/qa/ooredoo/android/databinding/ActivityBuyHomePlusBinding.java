/*
 * Binds the activity_buy_home_plus layout, a ConstraintLayout root holding one
 * FragmentContainerView, so a screen can reach the fragment container as a field. Both inflate
 * overloads inflate the layout and delegate to bind, which finds the container by id or throws
 * naming the missing view.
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
import qa.ooredoo.android.R;

public final class ActivityBuyHomePlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView frameDashboard;

  private ActivityBuyHomePlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView frameDashboard) {
    this.rootView = rootView;
    this.frameDashboard = frameDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyHomePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyHomePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buy_home_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHomePlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frame_dashboard;
      FragmentContainerView frameDashboard = ViewBindings.findChildViewById(rootView, id);
      // Without the container, the break goes to the throw rather than returning a binding with a
      // null field.
      if (frameDashboard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the rootView field; another root type throws
      // ClassCastException.
      return new ActivityBuyHomePlusBinding((ConstraintLayout) rootView,
          frameDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
