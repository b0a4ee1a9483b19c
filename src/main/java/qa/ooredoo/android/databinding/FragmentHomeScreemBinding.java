/*
 * Wraps a layout whose LinearLayout root is itself the main container and holds two required
 * FrameLayouts, passportFragment and topFragment. Inflation always goes through bind, which looks
 * up both frames in that order and throws a NullPointerException naming the first one missing.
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

public final class FragmentHomeScreemBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Same object as the root view: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull public final LinearLayout mainContainer;

  @NonNull public final FrameLayout passportFragment;

  @NonNull public final FrameLayout topFragment;

  private FragmentHomeScreemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull FrameLayout passportFragment,
      @NonNull FrameLayout topFragment) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.passportFragment = passportFragment;
    this.topFragment = topFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; a non-null parent still
    // supplies its layout params before the optional manual addView.
    View root = inflater.inflate(R.layout.fragment_home_screem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreemBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any child is looked up.
    LinearLayout mainContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.passportFragment;
      FrameLayout passportFragment = ViewBindings.findChildViewById(rootView, id);
      if (passportFragment == null) {
        break missingId;
      }

      id = R.id.topFragment;
      FrameLayout topFragment = ViewBindings.findChildViewById(rootView, id);
      if (topFragment == null) {
        break missingId;
      }

      // rootView and mainContainer are passed as the same view, once as the binding root and once
      // as the named field.
      return new FragmentHomeScreemBinding((LinearLayout) rootView, mainContainer, passportFragment,
          topFragment);
    }
    // Reached only through a break; id then holds passportFragment or topFragment, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
