/*
 * Holds typed references into a profile editing form, a ConstraintLayout containing three text
 * inputs, six spinners, eight bold-font labels and a regular-font save text view. Callers obtain
 * it from one of the inflate overloads, or from bind on an already inflated root, then read the
 * public final fields to fill in and read the form. bind resolves the eighteen children in field
 * order. It either returns a holder with every field set or throws a NullPointerException naming
 * the first id it could not find. getRoot returns the root that was passed to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentEditNojoomProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.editEmail; unlike the other two inputs it has no et prefix, which matters when
   * looking the id up in the layout.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etUserName;

  /**
   * spDay, spMonth and spYear are three separate Spinner views, and this class keeps no link
   * between them, so any combined date has to be built by the caller.
   */
  @NonNull
  public final Spinner spDay;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spUserGender;

  @NonNull
  public final Spinner spUserLanguage;

  @NonNull
  public final Spinner spUserNationality;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final OoredooBoldFontTextView tvDateOfBirth;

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
  public final OoredooRegularFontTextView tvSave;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentEditNojoomProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editEmail, @NonNull EditText etLastName, @NonNull EditText etUserName,
      @NonNull Spinner spDay, @NonNull Spinner spMonth, @NonNull Spinner spUserGender,
      @NonNull Spinner spUserLanguage, @NonNull Spinner spUserNationality, @NonNull Spinner spYear,
      @NonNull OoredooBoldFontTextView tvDateOfBirth, @NonNull OoredooBoldFontTextView tvEmail,
      @NonNull OoredooBoldFontTextView tvGender, @NonNull OoredooBoldFontTextView tvLanguage,
      @NonNull OoredooBoldFontTextView tvLastName, @NonNull OoredooBoldFontTextView tvName,
      @NonNull OoredooBoldFontTextView tvNationality,
      @NonNull OoredooBoldFontTextView tvPersonalInfo,
      @NonNull OoredooRegularFontTextView tvSave) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.etLastName = etLastName;
    this.etUserName = etUserName;
    this.spDay = spDay;
    this.spMonth = spMonth;
    this.spUserGender = spUserGender;
    this.spUserLanguage = spUserLanguage;
    this.spUserNationality = spUserNationality;
    this.spYear = spYear;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvLanguage = tvLanguage;
    this.tvLastName = tvLastName;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNojoomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with a null parent the root gets no layout params
    // from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNojoomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout's own root rather than the parent, which bind
    // needs. Attaching is done separately by addView, and only when a non-null parent is given
    // with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_edit_nojoom_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNojoomProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eighteen lookups one shared failure exit. Because id is
    // reassigned before each search, after a break it holds the first missing id. For example, if
    // tvGender is absent, the eleven lookups before it have succeeded, id equals R.id.tvGender and
    // the six remaining views are never searched.
    missingId: {
      id = R.id.editEmail;
      // Searches only descendants of rootView, so the root's own id is never matched.
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.spDay;
      Spinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spUserGender;
      Spinner spUserGender = ViewBindings.findChildViewById(rootView, id);
      if (spUserGender == null) {
        break missingId;
      }

      id = R.id.spUserLanguage;
      Spinner spUserLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spUserLanguage == null) {
        break missingId;
      }

      id = R.id.spUserNationality;
      Spinner spUserNationality = ViewBindings.findChildViewById(rootView, id);
      if (spUserNationality == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      OoredooBoldFontTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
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

      id = R.id.tvSave;
      // The result is cast to the declared type at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the null path.
      OoredooRegularFontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all eighteen views are found; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentEditNojoomProfileBinding((ConstraintLayout) rootView, editEmail,
          etLastName, etUserName, spDay, spMonth, spUserGender, spUserLanguage, spUserNationality,
          spYear, tvDateOfBirth, tvEmail, tvGender, tvLanguage, tvLastName, tvName, tvNationality,
          tvPersonalInfo, tvSave);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form, so the
    // message is the fixed prefix followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
