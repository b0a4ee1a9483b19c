/*
 * Binds the fragment_tutorial_two layout, whose only exposed view is its root LinearLayout, so
 * bind performs no child lookups and simply wraps the inflated root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class FragmentTutorialTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private FragmentTutorialTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so root is always the layout
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialTwoBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a binding holding a null root would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and rootView end up as the same object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout main = (LinearLayout) rootView;

    return new FragmentTutorialTwoBinding((LinearLayout) rootView, main);
  }
}
