/*
 * Builds a details form from its layout resource and keeps typed references to its twenty-four
 * child views. There are six plain View dividers, ten bold-font text views and eight regular-font
 * text views. inflate creates the tree and passes its root to bind. bind looks up every child by
 * id in the same order the fields are declared, then hands them all to the private constructor. If
 * any lookup finds nothing, bind stops at that id and throws an exception naming it, so a binding
 * either holds every view or is never created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ProfilePersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names repeat their R.id names exactly as spelled, capitals included. Keep the two
   * aligned so each field still maps plainly to its id.
   */
  @NonNull
  public final View FifthSeparator;

  /**
   * A plain View, like the other dividers, so any view class in the layout satisfies this lookup,
   * and only View methods are available without a cast.
   */
  @NonNull
  public final View FourthSeperator;

  /**
   * Typed as a bold-font text view even though its prefix differs from the tv fields. The view at
   * this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OoredooBoldFontTextView etLastName;

  @NonNull
  public final OoredooBoldFontTextView etUserName;

  @NonNull
  public final View firstSeperator;

  @NonNull
  public final View lastNameSeperator;

  @NonNull
  public final View secondSeperator;

  /**
   * A regular-font text view despite its prefix. As with every typed field, a different view class
   * at this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final OoredooRegularFontTextView spUserEmail;

  @NonNull
  public final OoredooRegularFontTextView spUserGender;

  @NonNull
  public final OoredooRegularFontTextView spUserLanguage;

  @NonNull
  public final OoredooRegularFontTextView spUserNationality;

  @NonNull
  public final View thirdSeperator;

  @NonNull
  public final OoredooBoldFontTextView tvDateOfBirth;

  /**
   * Uses the regular font class, unlike most of the bold tv fields around it, so the layout's view
   * must match that class.
   */
  @NonNull
  public final OoredooRegularFontTextView tvEditPersonalDetails;

  @NonNull
  public final OoredooBoldFontTextView tvEmail;

  @NonNull
  public final OoredooBoldFontTextView tvGender;

  @NonNull
  public final OoredooBoldFontTextView tvLanguage;

  @NonNull
  public final OoredooBoldFontTextView tvLastName;

  @NonNull
  public final OoredooBoldFontTextView tvName;

  @NonNull
  public final OoredooBoldFontTextView tvNationality;

  @NonNull
  public final OoredooBoldFontTextView tvPersonalInfo;

  @NonNull
  public final OoredooRegularFontTextView tvResendEmail;

  @NonNull
  public final OoredooRegularFontTextView tvStatusVerification;

  @NonNull
  public final OoredooRegularFontTextView tvUserDateOfBirth;

  /**
   * Private, so the only instances come from bind. Many parameters share a type, so a swapped pair
   * in the call from bind would still compile and silently point two fields at each other's views;
   * keep this order and the call's order identical.
   */
  private ProfilePersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View FifthSeparator, @NonNull View FourthSeperator, @NonNull OoredooBoldFontTextView etLastName,
      @NonNull OoredooBoldFontTextView etUserName, @NonNull View firstSeperator,
      @NonNull View lastNameSeperator, @NonNull View secondSeperator,
      @NonNull OoredooRegularFontTextView spUserEmail, @NonNull OoredooRegularFontTextView spUserGender,
      @NonNull OoredooRegularFontTextView spUserLanguage,
      @NonNull OoredooRegularFontTextView spUserNationality, @NonNull View thirdSeperator,
      @NonNull OoredooBoldFontTextView tvDateOfBirth,
      @NonNull OoredooRegularFontTextView tvEditPersonalDetails, @NonNull OoredooBoldFontTextView tvEmail,
      @NonNull OoredooBoldFontTextView tvGender, @NonNull OoredooBoldFontTextView tvLanguage,
      @NonNull OoredooBoldFontTextView tvLastName, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvNationality, @NonNull OoredooBoldFontTextView tvPersonalInfo,
      @NonNull OoredooRegularFontTextView tvResendEmail,
      @NonNull OoredooRegularFontTextView tvStatusVerification,
      @NonNull OoredooRegularFontTextView tvUserDateOfBirth) {
    this.rootView = rootView;
    this.FifthSeparator = FifthSeparator;
    this.FourthSeperator = FourthSeperator;
    this.etLastName = etLastName;
    this.etUserName = etUserName;
    this.firstSeperator = firstSeperator;
    this.lastNameSeperator = lastNameSeperator;
    this.secondSeperator = secondSeperator;
    this.spUserEmail = spUserEmail;
    this.spUserGender = spUserGender;
    this.spUserLanguage = spUserLanguage;
    this.spUserNationality = spUserNationality;
    this.thirdSeperator = thirdSeperator;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEditPersonalDetails = tvEditPersonalDetails;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvLanguage = tvLanguage;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvResendEmail = tvResendEmail;
    this.tvStatusVerification = tvStatusVerification;
    this.tvUserDateOfBirth = tvUserDateOfBirth;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, which callers place in a
   * container or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all twenty-four ids. The lookups
   * run one after another, each searching below rootView, and the first failure ends the search.
   */
  @NonNull
  public static ProfilePersonalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Looked up first, so when several ids are absent the message names this one. For example,
      // if both FifthSeparator and tvName are missing, only FifthSeparator is reported; once it is
      // restored, the next bind reports tvName.
      id = R.id.FifthSeparator;
      // The generic lookup's result is cast on assignment, so a view of an incompatible class
      // throws ClassCastException here rather than breaking out.
      View FifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (FifthSeparator == null) {
        break missingId;
      }

      id = R.id.FourthSeperator;
      View FourthSeperator = ViewBindings.findChildViewById(rootView, id);
      if (FourthSeperator == null) {
        break missingId;
      }

      id = R.id.etLastName;
      OoredooBoldFontTextView etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etUserName;
      OoredooBoldFontTextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.firstSeperator;
      View firstSeperator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeperator == null) {
        break missingId;
      }

      id = R.id.lastNameSeperator;
      View lastNameSeperator = ViewBindings.findChildViewById(rootView, id);
      if (lastNameSeperator == null) {
        break missingId;
      }

      id = R.id.secondSeperator;
      View secondSeperator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeperator == null) {
        break missingId;
      }

      id = R.id.spUserEmail;
      OoredooRegularFontTextView spUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (spUserEmail == null) {
        break missingId;
      }

      id = R.id.spUserGender;
      OoredooRegularFontTextView spUserGender = ViewBindings.findChildViewById(rootView, id);
      if (spUserGender == null) {
        break missingId;
      }

      id = R.id.spUserLanguage;
      OoredooRegularFontTextView spUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spUserLanguage == null) {
        break missingId;
      }

      id = R.id.spUserNationality;
      OoredooRegularFontTextView spUserNationality = ViewBindings.findChildViewById(rootView, id);
      if (spUserNationality == null) {
        break missingId;
      }

      id = R.id.thirdSeperator;
      View thirdSeperator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeperator == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      OoredooBoldFontTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvEditPersonalDetails;
      OoredooRegularFontTextView tvEditPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      OoredooBoldFontTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      OoredooBoldFontTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      OoredooBoldFontTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      OoredooBoldFontTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvName;
      OoredooBoldFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      OoredooBoldFontTextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfo;
      OoredooBoldFontTextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      OoredooRegularFontTextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvStatusVerification;
      OoredooRegularFontTextView tvStatusVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVerification == null) {
        break missingId;
      }

      // Last in order, so its absence is reported only when every earlier id was found.
      id = R.id.tvUserDateOfBirth;
      OoredooRegularFontTextView tvUserDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDateOfBirth == null) {
        break missingId;
      }

      // Each argument lands in the constructor parameter at the same position, which is why the
      // two lists must stay aligned.
      return new ProfilePersonalDetailsBinding((ConstraintLayout) rootView, FifthSeparator,
          FourthSeperator, etLastName, etUserName, firstSeperator, lastNameSeperator,
          secondSeperator, spUserEmail, spUserGender, spUserLanguage, spUserNationality,
          thirdSeperator, tvDateOfBirth, tvEditPersonalDetails, tvEmail, tvGender, tvLanguage,
          tvLastName, tvName, tvNationality, tvPersonalInfo, tvResendEmail, tvStatusVerification,
          tvUserDateOfBirth);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
