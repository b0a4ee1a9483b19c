/*
 * Binds the promotion layout, whose root is a LinearLayout holding a single required RecyclerView.
 * Both inflate methods funnel into bind, which looks the list up by ID. It either returns the
 * binding or throws with the missing ID's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promotionRV;

  private FragmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promotionRV) {
    this.rootView = rootView;
    this.promotionRV = promotionRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked. Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing the block is left and the ID reported below.
    int id;
    missingId: {
      id = R.id.promotionRV;
      RecyclerView promotionRV = ViewBindings.findChildViewById(rootView, id);
      if (promotionRV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException here.
      return new FragmentPromotionBinding((LinearLayout) rootView, promotionRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
