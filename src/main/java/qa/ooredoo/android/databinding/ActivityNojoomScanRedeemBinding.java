/*
 * Wraps a layout whose binding holds only its ConstraintLayout root, with no child views. Both
 * inflate methods end in bind, which null-checks the view and casts it.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class ActivityNojoomScanRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNojoomScanRedeemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomScanRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomScanRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nojoom_scan_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomScanRedeemBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation. The message is the parameter
    // name rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ActivityNojoomScanRedeemBinding((ConstraintLayout) rootView);
  }
}
