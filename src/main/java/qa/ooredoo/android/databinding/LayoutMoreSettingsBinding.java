/*
 * Gives typed, final references to the twenty-nine child views of a layout with a ConstraintLayout
 * root. These are two SwitchButton toggles, five plain View separators, ten ImageViews and twelve
 * text views, split evenly between two custom text view classes. Every instance comes from bind,
 * called directly or from an inflate overload. bind looks each child up by ID and passes all
 * twenty-nine positionally to the private constructor only when every lookup has succeeded. An
 * absent child aborts with a NullPointerException that carries the resource name of the first
 * absent ID in check order.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * A view binding class for the layout R.layout.layout_more_settings. Use inflate or bind methods to
 * use this class.
 */
public final class LayoutMoreSettingsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns this same object on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both switches are third-party SwitchButton widgets, not platform switches, so their state and
   * listener methods come from that library.
   */
  @NonNull
  public final SwitchButton contactsSwitch;

  @NonNull
  public final SwitchButton fingerprintSwitch;

  /**
   * The five separators are typed as plain View, so any view class with a matching ID satisfies
   * their lookups, and their fields offer only the View API.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final View fourthSeparator;

  /**
   * This and the next nine fields are all ImageViews; because they share a type, swapping two of
   * them in the constructor call would still compile.
   */
  @NonNull
  public final ImageView ivBackLanguage;

  @NonNull
  public final ImageView ivBackNotifications;

  @NonNull
  public final ImageView ivBackPreferred;

  @NonNull
  public final ImageView ivBackPrivacy;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivPreferredNumber;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final View preferredSeparator;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final View thirdSeparator;

  /**
   * Fields ending in Desc, together with tvCurrentLanguage, use one custom text view class and the
   * remaining tv fields use another; if a layout change alters a view's class, the matching type
   * here must change too, or bind throws ClassCastException.
   */
  @NonNull
  public final OoredooBoldFontTextView tvAppLanguage;

  @NonNull
  public final OoredooBoldFontTextView tvContactIntegration;

  @NonNull
  public final OoredooRegularFontTextView tvContactIntegrationDesc;

  @NonNull
  public final OoredooRegularFontTextView tvCurrentLanguage;

  @NonNull
  public final OoredooBoldFontTextView tvFingerLogin;

  @NonNull
  public final OoredooRegularFontTextView tvFingerLoginDesc;

  @NonNull
  public final OoredooBoldFontTextView tvNotifications;

  @NonNull
  public final OoredooRegularFontTextView tvNotificationsDesc;

  @NonNull
  public final OoredooRegularFontTextView tvPreferredDesc;

  @NonNull
  public final OoredooBoldFontTextView tvPreferredNumber;

  @NonNull
  public final OoredooBoldFontTextView tvPrivacy;

  @NonNull
  public final OoredooRegularFontTextView tvPrivacyDesc;

  /**
   * Takes the root plus twenty-nine views by position; the order must match the call in bind
   * exactly, since many parameters share a type and a misordered argument compiles yet binds a
   * field to the wrong view.
   */
  private LayoutMoreSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton contactsSwitch, @NonNull SwitchButton fingerprintSwitch,
      @NonNull View firstSeparator, @NonNull View fourthSeparator, @NonNull ImageView ivBackLanguage,
      @NonNull ImageView ivBackNotifications, @NonNull ImageView ivBackPreferred,
      @NonNull ImageView ivBackPrivacy, @NonNull ImageView ivContact,
      @NonNull ImageView ivFingerPrint, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivNotifications, @NonNull ImageView ivPreferredNumber,
      @NonNull ImageView ivPrivacy, @NonNull View preferredSeparator,
      @NonNull View secondSeparator, @NonNull View thirdSeparator,
      @NonNull OoredooBoldFontTextView tvAppLanguage,
      @NonNull OoredooBoldFontTextView tvContactIntegration,
      @NonNull OoredooRegularFontTextView tvContactIntegrationDesc,
      @NonNull OoredooRegularFontTextView tvCurrentLanguage,
      @NonNull OoredooBoldFontTextView tvFingerLogin,
      @NonNull OoredooRegularFontTextView tvFingerLoginDesc,
      @NonNull OoredooBoldFontTextView tvNotifications,
      @NonNull OoredooRegularFontTextView tvNotificationsDesc,
      @NonNull OoredooRegularFontTextView tvPreferredDesc,
      @NonNull OoredooBoldFontTextView tvPreferredNumber,
      @NonNull OoredooBoldFontTextView tvPrivacy,
      @NonNull OoredooRegularFontTextView tvPrivacyDesc) {
    // Each field is assigned once and is final, so a binding stays tied to the views of one
    // inflation; a fresh inflation needs a new binding.
    this.rootView = rootView;
    this.contactsSwitch = contactsSwitch;
    this.fingerprintSwitch = fingerprintSwitch;
    this.firstSeparator = firstSeparator;
    this.fourthSeparator = fourthSeparator;
    this.ivBackLanguage = ivBackLanguage;
    this.ivBackNotifications = ivBackNotifications;
    this.ivBackPreferred = ivBackPreferred;
    this.ivBackPrivacy = ivBackPrivacy;
    this.ivContact = ivContact;
    this.ivFingerPrint = ivFingerPrint;
    this.ivLanguage = ivLanguage;
    this.ivNotifications = ivNotifications;
    this.ivPreferredNumber = ivPreferredNumber;
    this.ivPrivacy = ivPrivacy;
    this.preferredSeparator = preferredSeparator;
    this.secondSeparator = secondSeparator;
    this.thirdSeparator = thirdSeparator;
    this.tvAppLanguage = tvAppLanguage;
    this.tvContactIntegration = tvContactIntegration;
    this.tvContactIntegrationDesc = tvContactIntegrationDesc;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvFingerLogin = tvFingerLogin;
    this.tvFingerLoginDesc = tvFingerLoginDesc;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsDesc = tvNotificationsDesc;
    this.tvPreferredDesc = tvPreferredDesc;
    this.tvPreferredNumber = tvPreferredNumber;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyDesc = tvPrivacyDesc;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get that class's methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose: with true, inflate would return parent rather than the
    // layout root, and bind would search and cast the wrong view; attaching happens in the next
    // step instead.
    View root = inflater.inflate(R.layout.layout_more_settings, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical order of field name, not layout order: if ivLanguage and
      // tvPrivacy are both absent, ivLanguage is checked first and is the one reported.
      id = R.id.contactsSwitch;
      // The generic result is cast at this assignment, so a view with this ID but another class
      // throws ClassCastException here rather than breaking out of the block.
      SwitchButton contactsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactsSwitch == null) {
        break missingId;
      }

      id = R.id.fingerprintSwitch;
      SwitchButton fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      // Declared as View, so this lookup can fail only when the ID is absent, never on the view's
      // class.
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.fourthSeparator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.ivBackLanguage;
      ImageView ivBackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLanguage == null) {
        break missingId;
      }

      id = R.id.ivBackNotifications;
      ImageView ivBackNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNotifications == null) {
        break missingId;
      }

      id = R.id.ivBackPreferred;
      ImageView ivBackPreferred = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPreferred == null) {
        break missingId;
      }

      id = R.id.ivBackPrivacy;
      ImageView ivBackPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPrivacy == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivFingerPrint;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivPreferredNumber;
      ImageView ivPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferredNumber == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.preferredSeparator;
      View preferredSeparator = ViewBindings.findChildViewById(rootView, id);
      if (preferredSeparator == null) {
        break missingId;
      }

      id = R.id.secondSeparator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.thirdSeparator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      // The twelve text view lookups follow; each found view must be the declared custom class or
      // a subclass of it.
      id = R.id.tvAppLanguage;
      OoredooBoldFontTextView tvAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLanguage == null) {
        break missingId;
      }

      id = R.id.tvContactIntegration;
      OoredooBoldFontTextView tvContactIntegration = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIntegration == null) {
        break missingId;
      }

      id = R.id.tvContactIntegrationDesc;
      OoredooRegularFontTextView tvContactIntegrationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIntegrationDesc == null) {
        break missingId;
      }

      id = R.id.tvCurrentLanguage;
      OoredooRegularFontTextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.tvFingerLogin;
      OoredooBoldFontTextView tvFingerLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerLogin == null) {
        break missingId;
      }

      id = R.id.tvFingerLoginDesc;
      OoredooRegularFontTextView tvFingerLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerLoginDesc == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      OoredooBoldFontTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNotificationsDesc;
      OoredooRegularFontTextView tvNotificationsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDesc == null) {
        break missingId;
      }

      id = R.id.tvPreferredDesc;
      OoredooRegularFontTextView tvPreferredDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredDesc == null) {
        break missingId;
      }

      id = R.id.tvPreferredNumber;
      OoredooBoldFontTextView tvPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredNumber == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      OoredooBoldFontTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all twenty-nine lookups
      // returned non-null.
      id = R.id.tvPrivacyDesc;
      OoredooRegularFontTextView tvPrivacyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDesc == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which also matches the field and
      // check order here; a new view needs the same position in all four places. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMoreSettingsBinding((ConstraintLayout) rootView, contactsSwitch,
          fingerprintSwitch, firstSeparator, fourthSeparator, ivBackLanguage, ivBackNotifications,
          ivBackPreferred, ivBackPrivacy, ivContact, ivFingerPrint, ivLanguage, ivNotifications,
          ivPreferredNumber, ivPrivacy, preferredSeparator, secondSeparator, thirdSeparator,
          tvAppLanguage, tvContactIntegration, tvContactIntegrationDesc, tvCurrentLanguage,
          tvFingerLogin, tvFingerLoginDesc, tvNotifications, tvNotificationsDesc, tvPreferredDesc,
          tvPreferredNumber, tvPrivacy, tvPrivacyDesc);
    }
    // getResourceName turns the int ID into its full package:id/entry name, so when only
    // tvPrivacyDesc is missing, the message ends in id/tvPrivacyDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces here and never as a null field, so callers can read any
    // field without a null check once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
