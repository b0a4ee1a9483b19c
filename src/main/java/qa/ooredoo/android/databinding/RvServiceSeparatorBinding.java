/*
 * Binds the service separator layout, whose linear-layout root holds a single required text view.
 * Both inflate overloads route through bind, which looks up that text view and throws a
 * NullPointerException with its resource name if it is absent.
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

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class RvServiceSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooTextView tvAddOns;

  private RvServiceSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooTextView tvAddOns) {
    // The root is stored as given by bind; getRoot returns it.
    this.rootView = rootView;
    this.tvAddOns = tvAddOns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated root itself rather than the
    // parent. That is what bind needs.
    View root = inflater.inflate(R.layout.rv_service_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, any break means tvAddOns was absent, and id names it.
      id = R.id.tvAddOns;
      OoredooTextView tvAddOns = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOns == null) {
        break missingId;
      }

      // The cast to a linear layout happens only after the lookup succeeds.
      return new RvServiceSeparatorBinding((LinearLayout) rootView, tvAddOns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
