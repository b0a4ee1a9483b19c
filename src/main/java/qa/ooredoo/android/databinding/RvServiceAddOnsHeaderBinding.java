/*
 * Binds the rv_service_add_ons_header layout, a LinearLayout with one bold add-ons label, to typed
 * fields. The inflate methods inflate the layout and call bind, which exposes the root as
 * parentView and looks up the label, throwing a NullPointerException naming it if it is absent.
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

public final class RvServiceAddOnsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final OoredooBoldFontTextView tvAddOns;

  private RvServiceAddOnsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull OoredooBoldFontTextView tvAddOns) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceAddOnsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceAddOnsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is attached only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.rv_service_add_ons_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceAddOnsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parentView is the root itself, so it needs no lookup; this cast comes before the label
      // lookup, so a non-LinearLayout root throws ClassCastException before any missing-view
      // check.
      LinearLayout parentView = (LinearLayout) rootView;

      // This is the only assignment to id, so a break can only report tvAddOns.
      id = R.id.tvAddOns;
      OoredooBoldFontTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      // rootView and parentView are the same object, stored once privately and once as the public
      // field.
      return new RvServiceAddOnsHeaderBinding((LinearLayout) rootView, parentView, tvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
