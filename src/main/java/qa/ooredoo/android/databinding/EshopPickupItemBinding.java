/*
 * Binds the eshop_pickup_item layout: a LinearLayout root that also serves as the container field,
 * plus text views for a store's name and distance. Inflation routes through bind, which checks
 * storeDistance and then storeName and throws on the first one absent. Otherwise it returns a
 * binding whose fields all point into the same inflated tree.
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
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EshopPickupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OoredooRegularFontTextView storeDistance;

  @NonNull
  public final OoredooBoldFontTextView storeName;

  private EshopPickupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull OoredooRegularFontTextView storeDistance,
      @NonNull OoredooBoldFontTextView storeName) {
    this.rootView = rootView;
    this.container = container;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eshop_pickup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopPickupItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // container needs no lookup, so id is not set for it. If the root is not a LinearLayout,
      // this cast throws ClassCastException before any id check runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.storeDistance;
      OoredooRegularFontTextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.storeName;
      OoredooBoldFontTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new EshopPickupItemBinding((LinearLayout) rootView, container, storeDistance,
          storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
