/*
 * Binds the fragment_tutorial_one layout, whose only bound view, main, is the LinearLayout root
 * itself. There are no child lookups, so bind's only failures are a null root or a root of the
 * wrong type.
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

public final class FragmentTutorialOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  /**
   * Receives the root twice, once as the root and once as main, both the same object.
   */
  private FragmentTutorialOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that happens below when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialOneBinding bind(@NonNull View rootView) {
    // With no child lookups to hit the missing-ID path, a null root is caught here and reported by
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as main; a non-LinearLayout root throws ClassCastException.
    LinearLayout main = (LinearLayout) rootView;

    return new FragmentTutorialOneBinding((LinearLayout) rootView, main);
  }
}
