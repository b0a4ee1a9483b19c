/*
 * Binds the country-list bottom-sheet layout, whose root is a LinearLayout, to its close icon, its
 * RecyclerView of countries and its bold title text. inflate creates the layout and passes the
 * root to bind. bind checks the three IDs in order and stores them through the private constructor
 * only when all three are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentCountryListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final OoredooBoldFontTextView tvCountriesTitle;

  private FragmentCountryListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rvCountries,
      @NonNull OoredooBoldFontTextView tvCountriesTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvCountries = rvCountries;
    this.tvCountriesTitle = tvCountriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only shapes its layout parameters, and
    // attaching happens on the next line when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_country_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryListBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // Reaching the end of this block means imgClose, rvCountries and tvCountriesTitle were all
    // found; a break leaves id set to the first one that was missing.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvCountriesTitle;
      // The title must be the custom bold-font text view; a plain TextView under this ID would
      // fail the cast with ClassCastException.
      OoredooBoldFontTextView tvCountriesTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountriesTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCountryListBottomSheetBinding((LinearLayout) rootView, imgClose,
          rvCountries, tvCountriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
