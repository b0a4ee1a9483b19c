/*
 * Binds the views of the fragment_internet_settings layout to typed fields so callers can reach
 * them without repeated lookups. Each inflate overload inflates the layout and hands the root to
 * bind. bind looks up the seven required child views in a fixed order and either builds the holder
 * or throws, naming the first view it could not find. The root must be a FrameLayout. Every field
 * is set once in the private constructor, so a returned binding never holds a null view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooEditTextOnly;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentInternetSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final OoredooButton btnRetrievePuk;

  @NonNull
  public final OoredooEditTextOnly editQidNumber;

  @NonNull
  public final AutoCompleteTextView editServiceNumber;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final OoredooRegularFontTextView txtServiceNumber;

  /**
   * Private, so instances only come from bind, after every view has passed its null check.
   */
  private FragmentInternetSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDropDown, @NonNull OoredooButton btnRetrievePuk,
      @NonNull OoredooEditTextOnly editQidNumber, @NonNull AutoCompleteTextView editServiceNumber,
      @NonNull AppCompatImageView ivGetContact, @NonNull ProgressBar progressBarLoading,
      @NonNull OoredooRegularFontTextView txtServiceNumber) {
    this.rootView = rootView;
    this.btnDropDown = btnDropDown;
    this.btnRetrievePuk = btnRetrievePuk;
    this.editQidNumber = editQidNumber;
    this.editServiceNumber = editServiceNumber;
    this.ivGetContact = ivGetContact;
    this.progressBarLoading = progressBarLoading;
    this.txtServiceNumber = txtServiceNumber;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater
   * creates no layout params for the root.
   */
  @NonNull
  public static FragmentInternetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is the literal false, and the view is added by hand below. Passing
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_internet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetSettingsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so when the labeled block is left through a break it names
    // exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.btnDropDown;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches.
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnRetrievePuk;
      OoredooButton btnRetrievePuk = ViewBindings.findChildViewById(rootView, id);
      if (btnRetrievePuk == null) {
        break missingId;
      }

      id = R.id.editQidNumber;
      OoredooEditTextOnly editQidNumber = ViewBindings.findChildViewById(rootView, id);
      if (editQidNumber == null) {
        break missingId;
      }

      id = R.id.editServiceNumber;
      AutoCompleteTextView editServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editServiceNumber == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      // The resource id is progress_bar_loading while the field is progressBarLoading, so a search
      // for one name will not find the other.
      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.txtServiceNumber;
      OoredooRegularFontTextView txtServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentInternetSettingsBinding((FrameLayout) rootView, btnDropDown,
          btnRetrievePuk, editQidNumber, editServiceNumber, ivGetContact, progressBarLoading,
          txtServiceNumber);
    }
    // Reached only by a break. Example: if btnDropDown is found but btnRetrievePuk is not, id is
    // R.id.btnRetrievePuk and the message ends with its full resource name in the form
    // package:id/btnRetrievePuk. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
