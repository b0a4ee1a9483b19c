/*
 * Binds a layout with a LinearLayout root and one required RecyclerView, rvAddons. The inflate
 * overloads produce the root view and pass it to bind. bind is the only caller of the private
 * constructor and either returns a holder with both references set or throws NullPointerException.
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

public final class ActivityDashboardAddonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAddons;

  private ActivityDashboardAddonsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddons) {
    this.rootView = rootView;
    this.rvAddons = rvAddons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment is a separate
    // addView call, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_dashboard_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAddonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvAddons;
      RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
      if (rvAddons == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityDashboardAddonsBinding((LinearLayout) rootView, rvAddons);
    }
    // id is the value assigned just before the failed lookup, so the message names rvAddons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
