/*
 * Gives typed access to three LinearLayout children, btnAddons, btnEshop and btnPlans, inside the
 * like_to_see_home_revamp_fragment layout, whose root is itself a LinearLayout. Inflation and
 * binding are split so the same bind logic serves both freshly inflated views and views inflated
 * elsewhere. bind resolves the children in declaration order and fails fast on the first one
 * absent, so a returned instance always has all three fields non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LikeToSeeHomeRevampFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddons;

  @NonNull
  public final LinearLayout btnEshop;

  @NonNull
  public final LinearLayout btnPlans;

  private LikeToSeeHomeRevampFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddons, @NonNull LinearLayout btnEshop,
      @NonNull LinearLayout btnPlans) {
    this.rootView = rootView;
    this.btnAddons = btnAddons;
    this.btnEshop = btnEshop;
    this.btnPlans = btnPlans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeToSeeHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeToSeeHomeRevampFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.like_to_see_home_revamp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeToSeeHomeRevampFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddons;
      // findChildViewById searches inside the root's children and returns null rather than
      // throwing when the id is absent, which is what lets this block report the id by name.
      LinearLayout btnAddons = ViewBindings.findChildViewById(rootView, id);
      if (btnAddons == null) {
        break missingId;
      }

      id = R.id.btnEshop;
      LinearLayout btnEshop = ViewBindings.findChildViewById(rootView, id);
      if (btnEshop == null) {
        break missingId;
      }

      id = R.id.btnPlans;
      LinearLayout btnPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnPlans == null) {
        break missingId;
      }

      return new LikeToSeeHomeRevampFragmentBinding((LinearLayout) rootView, btnAddons, btnEshop,
          btnPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
