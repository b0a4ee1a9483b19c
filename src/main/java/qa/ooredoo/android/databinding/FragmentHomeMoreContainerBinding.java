/*
 * Wraps a layout whose root is a LinearLayout holding one required FrameLayout, exposed as
 * moreContent. Both inflate overloads build the view tree and pass its root to bind, which looks
 * the child up by id and either returns a binding holding the root and the child, or throws naming
 * the id it could not find.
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

import qa.ooredoo.android.R;

public final class FragmentHomeMoreContainerBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout moreContent;

  private FragmentHomeMoreContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout moreContent) {
    this.rootView = rootView;
    this.moreContent = moreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent. A non-null parent still supplies layout params, and the
    // root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.fragment_home_more_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMoreContainerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.moreContent;
      FrameLayout moreContent = ViewBindings.findChildViewById(rootView, id);
      if (moreContent == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeMoreContainerBinding((LinearLayout) rootView, moreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
