/*
 * Binds an info item, a LinearLayout root with an infoName view and an infoValue view. bind
 * resolves both children, casts the root as llContainer and wraps them in a holder of final
 * fields. Both inflate overloads end in bind, so every holder has passed the same presence checks.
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

public final class EshopProductInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView infoName;

  @NonNull
  public final OoredooRegularFontTextView infoValue;

  /**
   * The root itself under a second name, so llContainer and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout llContainer;

  private EshopProductInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView infoName, @NonNull OoredooRegularFontTextView infoValue,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.infoName = infoName;
    this.infoValue = infoValue;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The XML root's layout params are applied only when parent is non-null, and the one-argument
    // inflate passes null.
    View root = inflater.inflate(R.layout.eshop_product_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EshopProductInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.infoName;
      // Typed lookup: if the view under infoName is of another class, the assignment throws
      // ClassCastException, not the missing-view exception.
      OoredooBoldFontTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.infoValue;
      OoredooRegularFontTextView infoValue = ViewBindings.findChildViewById(rootView, id);
      if (infoValue == null) {
        break missingId;
      }

      // This is the cast root, with no lookup, so it cannot trigger the missing-view path.
      LinearLayout ll_container = (LinearLayout) rootView;

      return new EshopProductInfoItemBinding((LinearLayout) rootView, infoName, infoValue,
          ll_container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the name of infoName or infoValue, whichever was searched last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
