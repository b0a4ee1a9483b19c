/*
 * Binds the promotion details layout: a LinearLayout root with one required RecyclerView, exposed
 * as promotionDetailsRV. Callers inflate through either inflate method or pass an existing tree to
 * bind. Every path ends in bind, which either returns a filled binding or throws.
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

public final class FragmentPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView promotionDetailsRV;

  private FragmentPromotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promotionDetailsRV) {
    this.rootView = rootView;
    this.promotionDetailsRV = promotionDetailsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, so the root stays the layout's own view. The parent, if any,
   * only lends layout parameters, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing the block is left and the ID reported below.
    int id;
    missingId: {
      id = R.id.promotionDetailsRV;
      RecyclerView promotionDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (promotionDetailsRV == null) {
        break missingId;
      }

      return new FragmentPromotionDetailsBinding((LinearLayout) rootView, promotionDetailsRV);
    }
    // Reached only when the lookup fails. id still holds R.id.promotionDetailsRV, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
