/*
 * Gathers the LinearLayout root and twenty-four child views of the settings layout into one holder
 * with final fields. Most children share name prefixes (about, language, privacy, profile, rate,
 * terms), each prefix covering an image view, an OoredooLinearLayout and one or two
 * OoredooTextViews. Alongside them sit a CardView, a SwitchCompat, the uatLogin layout and a plain
 * View. Both inflate overloads lead into bind, which may also be called on a root inflated
 * elsewhere. bind checks each id in a fixed order and throws NullPointerException naming the first
 * missing one. It casts the root and builds the binding only once all twenty-four are found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

/** A ViewBinding for layout fragment_setting.xml. */
public final class FragmentSettingBinding implements ViewBinding {
  /** The root view. */
  private final LinearLayout rootView;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView aboutIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout aboutLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView aboutLabelTV;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView aboutValueTV;

  /** A {@link CardView} view. */
  public final CardView infoCV;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView languageIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout languageLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView languageLabelTV;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView languageValueTV;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView privacyIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout privacyLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView privacyTV;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView profileIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout profileLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView profileTV;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView rateIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout rateLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView rateTV;

  /** A {@link SwitchCompat} view. */
  public final SwitchCompat switchUAT;

  /** A {@link AppCompatImageView} view. */
  public final AppCompatImageView termsIV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout termsLL;

  /** A {@link OoredooTextView} view. */
  public final OoredooTextView termsTV;

  /** A {@link OoredooLinearLayout} view. */
  public final OoredooLinearLayout uatLogin;

  /** A {@link View} view. */
  public final View viewSeperator;

  /** Inflates the layout and optionally attaches it to the parent. */
  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent, if given, still supplies
    // layout params for the root. Attachment happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /** Inflates the layout without a parent. */
  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    // A null parent means the root has no container layout params and is not attached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /** Binds the views of an inflated layout. */
  public static FragmentSettingBinding bind(View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing id. Success returns from inside the block, so the throw is reached only on a
    // miss.
    missingId:
    {
      // Lookups follow this fixed order and stop at the first miss: with aboutIV and termsTV both
      // absent, only aboutIV is reported.
      id = R.id.aboutIV;
      AppCompatImageView aboutIV = ViewBindings.findChildViewById(rootView, id);
      if (aboutIV == null) {
        break missingId;
      }

      id = R.id.aboutLL;
      OoredooLinearLayout aboutLL = ViewBindings.findChildViewById(rootView, id);
      if (aboutLL == null) {
        break missingId;
      }

      id = R.id.aboutLabelTV;
      OoredooTextView aboutLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabelTV == null) {
        break missingId;
      }

      id = R.id.aboutValueTV;
      OoredooTextView aboutValueTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutValueTV == null) {
        break missingId;
      }

      // infoCV is a CardView child, distinct from the root, which bind takes as a LinearLayout.
      id = R.id.infoCV;
      CardView infoCV = ViewBindings.findChildViewById(rootView, id);
      if (infoCV == null) {
        break missingId;
      }

      id = R.id.languageIV;
      AppCompatImageView languageIV = ViewBindings.findChildViewById(rootView, id);
      if (languageIV == null) {
        break missingId;
      }

      id = R.id.languageLL;
      OoredooLinearLayout languageLL = ViewBindings.findChildViewById(rootView, id);
      if (languageLL == null) {
        break missingId;
      }

      id = R.id.languageLabelTV;
      OoredooTextView languageLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (languageLabelTV == null) {
        break missingId;
      }

      id = R.id.languageValueTV;
      OoredooTextView languageValueTV = ViewBindings.findChildViewById(rootView, id);
      if (languageValueTV == null) {
        break missingId;
      }

      id = R.id.privacyIV;
      AppCompatImageView privacyIV = ViewBindings.findChildViewById(rootView, id);
      if (privacyIV == null) {
        break missingId;
      }

      id = R.id.privacyLL;
      OoredooLinearLayout privacyLL = ViewBindings.findChildViewById(rootView, id);
      if (privacyLL == null) {
        break missingId;
      }

      id = R.id.privacyTV;
      OoredooTextView privacyTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyTV == null) {
        break missingId;
      }

      id = R.id.profileIV;
      AppCompatImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      id = R.id.profileLL;
      OoredooLinearLayout profileLL = ViewBindings.findChildViewById(rootView, id);
      if (profileLL == null) {
        break missingId;
      }

      id = R.id.profileTV;
      OoredooTextView profileTV = ViewBindings.findChildViewById(rootView, id);
      if (profileTV == null) {
        break missingId;
      }

      id = R.id.rateIV;
      AppCompatImageView rateIV = ViewBindings.findChildViewById(rootView, id);
      if (rateIV == null) {
        break missingId;
      }

      id = R.id.rateLL;
      OoredooLinearLayout rateLL = ViewBindings.findChildViewById(rootView, id);
      if (rateLL == null) {
        break missingId;
      }

      id = R.id.rateTV;
      OoredooTextView rateTV = ViewBindings.findChildViewById(rootView, id);
      if (rateTV == null) {
        break missingId;
      }

      // switchUAT and uatLogin are required like every other view here. A layout without them
      // fails bind instead of leaving those fields null.
      id = R.id.switchUAT;
      SwitchCompat switchUAT = ViewBindings.findChildViewById(rootView, id);
      if (switchUAT == null) {
        break missingId;
      }

      id = R.id.termsIV;
      AppCompatImageView termsIV = ViewBindings.findChildViewById(rootView, id);
      if (termsIV == null) {
        break missingId;
      }

      id = R.id.termsLL;
      OoredooLinearLayout termsLL = ViewBindings.findChildViewById(rootView, id);
      if (termsLL == null) {
        break missingId;
      }

      id = R.id.termsTV;
      OoredooTextView termsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsTV == null) {
        break missingId;
      }

      id = R.id.uatLogin;
      OoredooLinearLayout uatLogin = ViewBindings.findChildViewById(rootView, id);
      if (uatLogin == null) {
        break missingId;
      }

      // viewSeperator is looked up as a plain View, so any view type with this id satisfies it.
      // The id keeps this spelling, and an error message for it shows the same spelling.
      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twenty-four lookups succeed. A root of another
      // type therefore fails here with ClassCastException rather than being reported as a missing
      // view.
      return new FragmentSettingBinding((LinearLayout) rootView, aboutIV, aboutLL, aboutLabelTV, aboutValueTV, infoCV, languageIV, languageLL, languageLabelTV, languageValueTV, privacyIV, privacyLL, privacyTV, profileIV, profileLL, profileTV, rateIV, rateLL, rateTV, switchUAT, termsIV, termsLL, termsTV, uatLogin, viewSeperator);
    }
    // getResourceName maps the numeric id to its package:type/entry form, so a missing rateLL
    // gives a message ending in id/rateLL.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Private, so a binding comes only from bind. Arguments are matched by position, and many share
   * a type (eight OoredooTextViews, seven OoredooLinearLayouts, six AppCompatImageViews).
   * Reordering them here or in bind's call would swap views without a compile error.
   */
  private FragmentSettingBinding(LinearLayout rootView, AppCompatImageView aboutIV, OoredooLinearLayout aboutLL, OoredooTextView aboutLabelTV, OoredooTextView aboutValueTV, CardView infoCV, AppCompatImageView languageIV, OoredooLinearLayout languageLL, OoredooTextView languageLabelTV, OoredooTextView languageValueTV, AppCompatImageView privacyIV, OoredooLinearLayout privacyLL, OoredooTextView privacyTV, AppCompatImageView profileIV, OoredooLinearLayout profileLL, OoredooTextView profileTV, AppCompatImageView rateIV, OoredooLinearLayout rateLL, OoredooTextView rateTV, SwitchCompat switchUAT, AppCompatImageView termsIV, OoredooLinearLayout termsLL, OoredooTextView termsTV, OoredooLinearLayout uatLogin, View viewSeperator) {
    this.rootView = rootView;
    this.aboutIV = aboutIV;
    this.aboutLL = aboutLL;
    this.aboutLabelTV = aboutLabelTV;
    this.aboutValueTV = aboutValueTV;
    this.infoCV = infoCV;
    this.languageIV = languageIV;
    this.languageLL = languageLL;
    this.languageLabelTV = languageLabelTV;
    this.languageValueTV = languageValueTV;
    this.privacyIV = privacyIV;
    this.privacyLL = privacyLL;
    this.privacyTV = privacyTV;
    this.profileIV = profileIV;
    this.profileLL = profileLL;
    this.profileTV = profileTV;
    this.rateIV = rateIV;
    this.rateLL = rateLL;
    this.rateTV = rateTV;
    this.switchUAT = switchUAT;
    this.termsIV = termsIV;
    this.termsLL = termsLL;
    this.termsTV = termsTV;
    this.uatLogin = uatLogin;
    this.viewSeperator = viewSeperator;
  }

  /** Returns the root view. */
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind, not a new view.
    return rootView;
  }

}
