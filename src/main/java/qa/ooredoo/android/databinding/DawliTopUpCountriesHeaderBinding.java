/*
 * Binds the dawli_top_up_countries_header layout, exposing its RelativeLayout root both by getRoot
 * and as llContainer, along with the btnShowCountries layout and the ivIcon image. The inflate
 * overloads inflate without attaching and then call bind. bind finds the two children by ID in
 * that order and, if one is missing, throws an error naming it before any instance exists.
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

public final class DawliTopUpCountriesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnShowCountries;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout llContainer;

  private DawliTopUpCountriesHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnShowCountries, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.btnShowCountries = btnShowCountries;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DawliTopUpCountriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliTopUpCountriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the header root. With attachToParent true,
    // the given parent must be non-null.
    View root = inflater.inflate(R.layout.dawli_top_up_countries_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliTopUpCountriesHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShowCountries;
      RelativeLayout btnShowCountries = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCountries == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself fills llContainer. It is cast only after both lookups succeed, so a
      // missing child is reported before a wrong root type.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      return new DawliTopUpCountriesHeaderBinding((RelativeLayout) rootView, btnShowCountries,
          ivIcon, llContainer);
    }
    // id holds btnShowCountries or ivIcon, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
