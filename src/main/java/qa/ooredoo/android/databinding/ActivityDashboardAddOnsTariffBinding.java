/*
 * Binds a layout whose root is a LinearLayout and which must contain the RecyclerView
 * rvAddOnsTariff. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind looks the list up and either builds the holder or throws when the
 * list is absent.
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

public final class ActivityDashboardAddOnsTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the private constructor, which only bind calls, and only after the
   * lookup succeeded.
   */
  @NonNull
  public final RecyclerView rvAddOnsTariff;

  private ActivityDashboardAddOnsTariffBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAddOnsTariff) {
    this.rootView = rootView;
    this.rvAddOnsTariff = rvAddOnsTariff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardAddOnsTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardAddOnsTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the parent only shapes its layout parameters.
    // Attaching happens by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_dashboard_add_ons_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardAddOnsTariffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvAddOnsTariff;
      RecyclerView rvAddOnsTariff = ViewBindings.findChildViewById(rootView, id);
      if (rvAddOnsTariff == null) {
        break missingId;
      }

      return new ActivityDashboardAddOnsTariffBinding((LinearLayout) rootView, rvAddOnsTariff);
    }
    // The break lands here only on a failed lookup. getResourceName turns the numeric id into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
