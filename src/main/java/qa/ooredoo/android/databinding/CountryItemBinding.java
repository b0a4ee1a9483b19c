/*
 * Binds the country_item layout, which has two custom text views for the country code and name
 * plus an AppCompatImageView flag, all under a RelativeLayout root. Callers either inflate through
 * one of the two overloads or call bind on an existing view. Either way, bind checks the three ids
 * in order and returns a full binding or throws, naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The text fields are typed as the project's own text view class, so the layout must declare
   * that class for these ids; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OoredooFontTextView countryCode;

  @NonNull
  public final OoredooFontTextView countryName;

  @NonNull
  public final AppCompatImageView flagImg;

  private CountryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooFontTextView countryCode, @NonNull OoredooFontTextView countryName,
      @NonNull AppCompatImageView flagImg) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flagImg = flagImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, addView is called on it
   * directly.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.countryCode;
      OoredooFontTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryName;
      OoredooFontTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      // Reached only when countryCode, countryName and flagImg were all found; the root cast
      // assumes a RelativeLayout and throws ClassCastException otherwise.
      return new CountryItemBinding((RelativeLayout) rootView, countryCode, countryName, flagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
