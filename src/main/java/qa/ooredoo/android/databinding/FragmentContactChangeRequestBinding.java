/*
 * Gives typed, non-null access to the 30 required views of the fragment_contact_change_request
 * layout, so callers read fields instead of searching by id. Both inflate overloads build the view
 * tree from that layout and pass it to bind. bind looks up each view by id in a fixed order and
 * stops at the first one that is absent. It constructs a binding only when every lookup succeeded;
 * otherwise it throws a NullPointerException naming the missing resource. The fields of a finished
 * binding never change, and getRoot returns the NestedScrollView at the top of the tree.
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
 * Implements ViewBinding so that code working with any binding can reach the layout's top view
 * through getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentContactChangeRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the exact view object that bind
   * received, after it was cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvAlternateEmailAddress;

  @NonNull
  public final AutoCompleteTextView actvAlternateNumber;

  @NonNull
  public final AutoCompleteTextView actvAlternateNumber4;

  @NonNull
  public final AutoCompleteTextView actvEmailAddress;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooRelativeLayout altSpinnerView;

  @NonNull
  public final OoredooRelativeLayout altSpinnerView1;

  @NonNull
  public final OoredooButton btnUpdate;

  @NonNull
  public final AppCompatImageView ivAlternateEmailClose;

  @NonNull
  public final AppCompatImageView ivAlternatePhoneClose;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivArrow3;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivGetContact1;

  @NonNull
  public final AppCompatImageView ivGetContact4;

  @NonNull
  public final AppCompatImageView ivNumberCircle;

  @NonNull
  public final LinearLayout llAltEmailLayout;

  @NonNull
  public final LinearLayout llAltMsglayout;

  @NonNull
  public final LinearLayout llAlternateContact;

  @NonNull
  public final LinearLayout llAlternateEmail;

  @NonNull
  public final LinearLayout mbbLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView tvAlternateContactNo;

  @NonNull
  public final OoredooRegularFontTextView tvAlternateEmail;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvPrimaryContact;

  @NonNull
  public final OoredooBoldFontTextView tvTopTitle;

  /**
   * Stores each argument in the field of the same name. The parameters are positional and many
   * share a type, so swapping two AutoCompleteTextView or AppCompatImageView arguments in the call
   * from bind would still compile while wiring fields to the wrong views.
   */
  private FragmentContactChangeRequestBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvAlternateEmailAddress,
      @NonNull AutoCompleteTextView actvAlternateNumber,
      @NonNull AutoCompleteTextView actvAlternateNumber4,
      @NonNull AutoCompleteTextView actvEmailAddress,
      @NonNull AutoCompleteTextView actvEnterChooseNumber,
      @NonNull OoredooRelativeLayout altSpinnerView,
      @NonNull OoredooRelativeLayout altSpinnerView1, @NonNull OoredooButton btnUpdate,
      @NonNull AppCompatImageView ivAlternateEmailClose,
      @NonNull AppCompatImageView ivAlternatePhoneClose, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow3,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivGetContact,
      @NonNull AppCompatImageView ivGetContact1, @NonNull AppCompatImageView ivGetContact4,
      @NonNull AppCompatImageView ivNumberCircle, @NonNull LinearLayout llAltEmailLayout,
      @NonNull LinearLayout llAltMsglayout, @NonNull LinearLayout llAlternateContact,
      @NonNull LinearLayout llAlternateEmail, @NonNull LinearLayout mbbLayout,
      @NonNull LinearLayout normalLayout, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooRegularFontTextView tvAlternateContactNo,
      @NonNull OoredooRegularFontTextView tvAlternateEmail,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvPrimaryContact,
      @NonNull OoredooBoldFontTextView tvTopTitle) {
    this.rootView = rootView;
    this.actvAlternateEmailAddress = actvAlternateEmailAddress;
    this.actvAlternateNumber = actvAlternateNumber;
    this.actvAlternateNumber4 = actvAlternateNumber4;
    this.actvEmailAddress = actvEmailAddress;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.altSpinnerView = altSpinnerView;
    this.altSpinnerView1 = altSpinnerView1;
    this.btnUpdate = btnUpdate;
    this.ivAlternateEmailClose = ivAlternateEmailClose;
    this.ivAlternatePhoneClose = ivAlternatePhoneClose;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow3 = ivArrow3;
    this.ivBackArrow = ivBackArrow;
    this.ivGetContact = ivGetContact;
    this.ivGetContact1 = ivGetContact1;
    this.ivGetContact4 = ivGetContact4;
    this.ivNumberCircle = ivNumberCircle;
    this.llAltEmailLayout = llAltEmailLayout;
    this.llAltMsglayout = llAltMsglayout;
    this.llAlternateContact = llAlternateContact;
    this.llAlternateEmail = llAlternateEmail;
    this.mbbLayout = mbbLayout;
    this.normalLayout = normalLayout;
    this.spinnerView = spinnerView;
    this.tvAlternateContactNo = tvAlternateContactNo;
    this.tvAlternateEmail = tvAlternateEmail;
    this.tvDescription = tvDescription;
    this.tvPrimaryContact = tvPrimaryContact;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the scroll view that bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentContactChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_contact_change_request and binds the result. When attachToParent is true,
   * parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentContactChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach, so inflate returns the
    // layout's own root rather than parent. A non-null parent still lets the inflater build layout
    // params for that root.
    View root = inflater.inflate(R.layout.fragment_contact_change_request, parent, false);
    // The root is attached by hand before bind runs, so a missing view still throws after the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. Lookups run in field order; the first view not
   * found ends the search, and that view is the one named in the exception.
   */
  @NonNull
  public static FragmentContactChangeRequestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported below.
    int id;
    // Any failed lookup uses break missingId to jump straight to the error path below. The only
    // normal exit from the block is the return at its end, so falling out of the block always
    // means a view was not found.
    missingId: {
      id = R.id.actvAlternateEmailAddress;
      // findChildViewById returns null when the id is absent. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      AutoCompleteTextView actvAlternateEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (actvAlternateEmailAddress == null) {
        break missingId;
      }

      // Example: if the view for actvAlternateEmailAddress exists but this one does not, id now
      // holds R.id.actvAlternateNumber. The break skips all later lookups, and the exception names
      // actvAlternateNumber rather than any later missing view.
      id = R.id.actvAlternateNumber;
      AutoCompleteTextView actvAlternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvAlternateNumber == null) {
        break missingId;
      }

      id = R.id.actvAlternateNumber4;
      AutoCompleteTextView actvAlternateNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (actvAlternateNumber4 == null) {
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

      id = R.id.altSpinnerView1;
      OoredooRelativeLayout altSpinnerView1 = ViewBindings.findChildViewById(rootView, id);
      if (altSpinnerView1 == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      OoredooButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivAlternateEmailClose;
      AppCompatImageView ivAlternateEmailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternateEmailClose == null) {
        break missingId;
      }

      id = R.id.ivAlternatePhoneClose;
      AppCompatImageView ivAlternatePhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAlternatePhoneClose == null) {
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

      id = R.id.ivArrow3;
      AppCompatImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.ivGetContact1;
      AppCompatImageView ivGetContact1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact1 == null) {
        break missingId;
      }

      id = R.id.ivGetContact4;
      AppCompatImageView ivGetContact4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact4 == null) {
        break missingId;
      }

      id = R.id.ivNumberCircle;
      AppCompatImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberCircle == null) {
        break missingId;
      }

      id = R.id.llAltEmailLayout;
      LinearLayout llAltEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAltEmailLayout == null) {
        break missingId;
      }

      id = R.id.llAltMsglayout;
      LinearLayout llAltMsglayout = ViewBindings.findChildViewById(rootView, id);
      if (llAltMsglayout == null) {
        break missingId;
      }

      id = R.id.llAlternateContact;
      LinearLayout llAlternateContact = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateContact == null) {
        break missingId;
      }

      id = R.id.llAlternateEmail;
      LinearLayout llAlternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (llAlternateEmail == null) {
        break missingId;
      }

      // This id and the next are snake_case (mbb_layout, normal_layout), while their fields are
      // camel case; every other id in this method is spelled like its field.
      id = R.id.mbb_layout;
      LinearLayout mbbLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbbLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvAlternateContactNo;
      OoredooRegularFontTextView tvAlternateContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateContactNo == null) {
        break missingId;
      }

      id = R.id.tvAlternateEmail;
      OoredooRegularFontTextView tvAlternateEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternateEmail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrimaryContact;
      OoredooBoldFontTextView tvPrimaryContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryContact == null) {
        break missingId;
      }

      // This is the last required view, so passing this check means every lookup succeeded.
      id = R.id.tvTopTitle;
      OoredooBoldFontTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only at run time. A root of another class throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentContactChangeRequestBinding((NestedScrollView) rootView,
          actvAlternateEmailAddress, actvAlternateNumber, actvAlternateNumber4, actvEmailAddress,
          actvEnterChooseNumber, altSpinnerView, altSpinnerView1, btnUpdate,
          ivAlternateEmailClose, ivAlternatePhoneClose, ivArrow, ivArrow1, ivArrow3, ivBackArrow,
          ivGetContact, ivGetContact1, ivGetContact4, ivNumberCircle, llAltEmailLayout,
          llAltMsglayout, llAlternateContact, llAlternateEmail, mbbLayout, normalLayout,
          spinnerView, tvAlternateContactNo, tvAlternateEmail, tvDescription, tvPrimaryContact,
          tvTopTitle);
    }
    // Turns the numeric id left in id back into its full resource name, in the package:type/entry
    // form that Resources.getResourceName returns, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time instead of leaving a null in a @NonNull field. The message
    // is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
