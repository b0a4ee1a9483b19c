/*
 * Binds the bottom_sheet_edit_plan_countries layout, whose CardView root holds an ImageView, a
 * RecyclerView and a TextView. Inflating routes through bind. bind resolves the three children by
 * ID in order and either builds the holder or throws, naming the first missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class BottomSheetEditPlanCountriesBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this CardView as is.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvCountriesTitle;

  private BottomSheetEditPlanCountriesBinding(@NonNull CardView rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvCountries,
      @NonNull TextView tvCountriesTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvCountries = rvCountries;
    this.tvCountriesTitle = tvCountriesTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditPlanCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditPlanCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent alone decides whether addView runs, and
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_plan_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditPlanCountriesBinding bind(@NonNull View rootView) {
    // Tracks the ID of each required child so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgClose;
      // findChildViewById returns null rather than throwing when no descendant has the ID, and the
      // break below relies on that.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvCountriesTitle;
      TextView tvCountriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesTitle == null) {
        break missingId;
      }

      return new BottomSheetEditPlanCountriesBinding((CardView) rootView, imgClose, rvCountries,
          tvCountriesTitle);
    }
    // id holds whichever lookup failed; getResourceName turns it into the full package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
