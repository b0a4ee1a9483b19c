/*
 * Holds references to the LinearLayout root of an inflated item_edit_plan_country layout, its
 * imgFlag ImageView and its tvCountry TextView. Both inflate overloads create the view and pass it
 * to bind. bind looks up the two children by id and builds the instance, throwing if either is
 * missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * ViewBinding for {@code item_edit_plan_country.xml} layout
 */
public final class ItemEditPlanCountryBinding implements ViewBinding {
  /**
   * LinearLayout, matching the cast in bind; a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView tvCountry;

  private ItemEditPlanCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPlanCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPlanCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_edit_plan_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPlanCountryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, imgFlag before tvCountry, so if both are missing the error names
    // imgFlag.
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemEditPlanCountryBinding((LinearLayout) rootView, imgFlag, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
