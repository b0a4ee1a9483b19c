/*
 * Wraps the dialog_fragment_maintaince layout, whose root is a RelativeLayout with no child views
 * bound. inflate builds the layout and bind simply keeps its root for getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class DialogFragmentMaintainceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogFragmentMaintainceBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMaintainceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMaintainceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_maintaince, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMaintainceBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is for a null root, which throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a RelativeLayout. Any other type throws ClassCastException.
    return new DialogFragmentMaintainceBinding((RelativeLayout) rootView);
  }
}
