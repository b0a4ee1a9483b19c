/*
 * Binds a layout that has no child views to look up, exposing only its LinearLayout root. bind
 * checks the view for null and casts it; inflate delegates to bind.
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

public final class IaafCalimRewardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IaafCalimRewardFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafCalimRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafCalimRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.iaaf_calim_reward_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafCalimRewardFragmentBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so the method checks for null
    // explicitly. The message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IaafCalimRewardFragmentBinding((LinearLayout) rootView);
  }
}
