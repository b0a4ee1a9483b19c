/*
 * Binds the like_to_see_home_revamp_fragment_prepaid layout, exposing the same three LinearLayout
 * ids as the non-prepaid binding under a LinearLayout root. Either inflate overload inflates the
 * layout and optionally attaches it, then delegates to bind; bind can also be called directly on a
 * view tree the caller already holds. Any missing child aborts binding with a NullPointerException
 * that names the id, so no partially filled instance is ever returned.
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

public final class LikeToSeeHomeRevampFragmentPrepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddons;

  @NonNull
  public final LinearLayout btnEshop;

  @NonNull
  public final LinearLayout btnPlans;

  private LikeToSeeHomeRevampFragmentPrepaidBinding(@NonNull LinearLayout rootView,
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
  public static LikeToSeeHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeToSeeHomeRevampFragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under the caller's flag, while
    // still letting parent supply layout parameters when it stays unattached.
    View root = inflater.inflate(R.layout.like_to_see_home_revamp_fragment_prepaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeToSeeHomeRevampFragmentPrepaidBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddons;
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

      return new LikeToSeeHomeRevampFragmentPrepaidBinding((LinearLayout) rootView, btnAddons,
          btnEshop, btnPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id holding the last id tried; for instance, if btnAddons
    // and btnEshop resolve but btnPlans does not, the message carries the btnPlans resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
