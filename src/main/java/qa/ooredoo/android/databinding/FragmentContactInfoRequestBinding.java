/*
 * Gives typed access to the 17 required views of the fragment_contact_info_request layout. Both
 * inflate overloads create the tree from that layout and pass it to bind. bind looks up each view
 * by id in a fixed order and returns a binding only when all of them are found. The first missing
 * id ends the search and is reported in a NullPointerException. The resulting fields are final,
 * and getRoot exposes the NestedScrollView at the top of the tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Instances are made only by bind through the private constructor, so every field is set exactly
 * once and never reassigned.
 */
public final class FragmentContactInfoRequestBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView before it is stored here; a root of another class
   * throws ClassCastException at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvAlternateNumber1;

  @NonNull
  public final AutoCompleteTextView actvEmailAddress;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooRelativeLayout altSpinnerView;

  @NonNull
  public final OoredooButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivGetContact2;

  @NonNull
  public final LinearLayout mbbLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvPrimaryContact;

  @NonNull
  public final OoredooBoldFontTextView tvTopTitle;

  @NonNull
  public final OoredooRegularFontTextView tvUpdateLater;

  /**
   * Assigns eighteen arguments by position, several of them sharing a type. The call in bind must
   * list them in this order, or fields point at the wrong views with no compile error.
   */
  private FragmentContactInfoRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvAlternateNumber1,
      @NonNull AutoCompleteTextView actvEmailAddress,
      @NonNull AutoCompleteTextView actvEnterChooseNumber,
      @NonNull OoredooRelativeLayout altSpinnerView, @NonNull OoredooButton btnSubmit,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivGetContact2,
      @NonNull LinearLayout mbbLayout, @NonNull LinearLayout normalLayout,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvPrimaryContact, @NonNull OoredooBoldFontTextView tvTopTitle,
      @NonNull OoredooRegularFontTextView tvUpdateLater) {
    this.rootView = rootView;
    this.actvAlternateNumber1 = actvAlternateNumber1;
    this.actvEmailAddress = actvEmailAddress;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.altSpinnerView = altSpinnerView;
    this.btnSubmit = btnSubmit;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivGetContact = ivGetContact;
    this.ivGetContact2 = ivGetContact2;
    this.mbbLayout = mbbLayout;
    this.normalLayout = normalLayout;
    this.spinnerView = spinnerView;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvPrimaryContact = tvPrimaryContact;
    this.tvTopTitle = tvTopTitle;
    this.tvUpdateLater = tvUpdateLater;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentContactInfoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentContactInfoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_info_request, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view is missing the exception comes after the
      // tree is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate; all 17 lookups must succeed before a
   * binding is built.
   */
  @NonNull
  public static FragmentContactInfoRequestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Leaving this block by break is the only way past it without returning, so reaching the lines
    // after it means id names a view that was not found.
    missingId: {
      id = R.id.actvAlternateNumber1;
      // A null result means no view with this id exists in the tree. A view of another class under
      // this id fails the implicit cast on this assignment with ClassCastException.
      AutoCompleteTextView actvAlternateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (actvAlternateNumber1 == null) {
        break missingId;
      }

      id = R.id.actvEmailAddress;
      AutoCompleteTextView actvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (actvEmailAddress == null) {
        break missingId;
      }

      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.altSpinnerView;
      OoredooRelativeLayout altSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (altSpinnerView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      OoredooButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.ivGetContact2;
      AppCompatImageView ivGetContact2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact2 == null) {
        break missingId;
      }

      // Unlike the change-request binding, these ids are camel case (mbbLayout, normalLayout) and
      // match their field names.
      id = R.id.mbbLayout;
      LinearLayout mbbLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbbLayout == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooRegularFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvPrimaryContact;
      OoredooBoldFontTextView tvPrimaryContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryContact == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      OoredooBoldFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Example: if every earlier view is present and this one is absent, id stays
      // R.id.tvUpdateLater. The break skips the constructor call, and the message ends with that
      // id's resource name.
      id = R.id.tvUpdateLater;
      OoredooRegularFontTextView tvUpdateLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLater == null) {
        break missingId;
      }

      return new FragmentContactInfoRequestBinding((NestedScrollView) rootView,
          actvAlternateNumber1, actvEmailAddress, actvEnterChooseNumber, altSpinnerView, btnSubmit,
          ivArrow, ivArrow1, ivGetContact, ivGetContact2, mbbLayout, normalLayout, spinnerView,
          tvDescription, tvDescription1, tvPrimaryContact, tvTopTitle, tvUpdateLater);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; no binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
