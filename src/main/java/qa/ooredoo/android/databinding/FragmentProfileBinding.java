/*
 * Wraps the inflated fragment_profile layout and exposes its LinearLayout root plus typed
 * references to twenty-two of its descendant views. Both inflate overloads end in bind. bind looks
 * up each view by id under the root, in a fixed order, and builds an instance through the private
 * constructor only when every lookup succeeds. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id instead of returning a partly filled binding.
 * The instance holds nothing beyond these final references, so callers read the fields directly
 * once it exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The same view object handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor to the view found under the
   * root by the id of the same name, and bind guarantees none of them is null.
   */
  @NonNull
  public final OoredooButton bPreferredNumber;

  @NonNull
  public final OoredooButton changePasswordBtn;

  @NonNull
  public final AppCompatImageView closeIV;

  @NonNull
  public final AppCompatImageView doneIV;

  @NonNull
  public final AppCompatImageView editEmailIV;

  @NonNull
  public final OoredooLinearLayout editEmailLL;

  @NonNull
  public final OoredooEditText emailET;

  @NonNull
  public final OoredooLinearLayout emailLL;

  @NonNull
  public final OoredooRegularFontTextView emailLabelTV;

  @NonNull
  public final OoredooBoldFontTextView emailValueTV;

  @NonNull
  public final OoredooRegularFontTextView idNumberLabelTV;

  @NonNull
  public final OoredooBoldFontTextView idNumberValueTV;

  @NonNull
  public final CardView llContainer;

  @NonNull
  public final OoredooRegularFontTextView primaryNumberLabelTV;

  @NonNull
  public final OoredooBoldFontTextView primaryNumberValueTV;

  @NonNull
  public final CardView profileCV;

  @NonNull
  public final CheckBox profileEmailChkBox;

  @NonNull
  public final OoredooBoldFontTextView profileNameTV;

  @NonNull
  public final CheckBox profileSMSChkBox;

  @NonNull
  public final OoredooBoldFontTextView securityNotificationLabelTV;

  /**
   * separatorV1 and separatorV2 are typed as plain View, so bind accepts a view of any class under
   * those ids without a narrowing cast.
   */
  @NonNull
  public final View separatorV1;

  @NonNull
  public final View separatorV2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them without further checks.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bPreferredNumber, @NonNull OoredooButton changePasswordBtn,
      @NonNull AppCompatImageView closeIV, @NonNull AppCompatImageView doneIV,
      @NonNull AppCompatImageView editEmailIV, @NonNull OoredooLinearLayout editEmailLL,
      @NonNull OoredooEditText emailET, @NonNull OoredooLinearLayout emailLL,
      @NonNull OoredooRegularFontTextView emailLabelTV,
      @NonNull OoredooBoldFontTextView emailValueTV,
      @NonNull OoredooRegularFontTextView idNumberLabelTV,
      @NonNull OoredooBoldFontTextView idNumberValueTV, @NonNull CardView llContainer,
      @NonNull OoredooRegularFontTextView primaryNumberLabelTV,
      @NonNull OoredooBoldFontTextView primaryNumberValueTV, @NonNull CardView profileCV,
      @NonNull CheckBox profileEmailChkBox, @NonNull OoredooBoldFontTextView profileNameTV,
      @NonNull CheckBox profileSMSChkBox,
      @NonNull OoredooBoldFontTextView securityNotificationLabelTV, @NonNull View separatorV1,
      @NonNull View separatorV2) {
    this.rootView = rootView;
    this.bPreferredNumber = bPreferredNumber;
    this.changePasswordBtn = changePasswordBtn;
    this.closeIV = closeIV;
    this.doneIV = doneIV;
    this.editEmailIV = editEmailIV;
    this.editEmailLL = editEmailLL;
    this.emailET = emailET;
    this.emailLL = emailLL;
    this.emailLabelTV = emailLabelTV;
    this.emailValueTV = emailValueTV;
    this.idNumberLabelTV = idNumberLabelTV;
    this.idNumberValueTV = idNumberValueTV;
    this.llContainer = llContainer;
    this.primaryNumberLabelTV = primaryNumberLabelTV;
    this.primaryNumberValueTV = primaryNumberValueTV;
    this.profileCV = profileCV;
    this.profileEmailChkBox = profileEmailChkBox;
    this.profileNameTV = profileNameTV;
    this.profileSMSChkBox = profileSMSChkBox;
    this.securityNotificationLabelTV = securityNotificationLabelTV;
    this.separatorV1 = separatorV1;
    this.separatorV2 = separatorV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the XML,
    // while false keeps it detached. Attaching is done separately below so that bind always
    // receives the inflated root itself and not the parent, which inflate would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is accepted only when attachToParent is
      // false; true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; when a lookup fails, the break leaves it on the failing
    // id so the code after the block can report it.
    int id;
    // Every successful path returns from inside this block, so reaching the statements after it
    // means one lookup returned null. Lookups stop at the first miss, so if several ids are absent
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.bPreferredNumber;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view of another class under this id throws ClassCastException here instead of
      // being reported as missing.
      OoredooButton bPreferredNumber = ViewBindings.findChildViewById(rootView, id);
      if (bPreferredNumber == null) {
        break missingId;
      }

      id = R.id.changePasswordBtn;
      OoredooButton changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.closeIV;
      AppCompatImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.doneIV;
      AppCompatImageView doneIV = ViewBindings.findChildViewById(rootView, id);
      if (doneIV == null) {
        break missingId;
      }

      id = R.id.editEmailIV;
      AppCompatImageView editEmailIV = ViewBindings.findChildViewById(rootView, id);
      if (editEmailIV == null) {
        break missingId;
      }

      id = R.id.editEmailLL;
      OoredooLinearLayout editEmailLL = ViewBindings.findChildViewById(rootView, id);
      if (editEmailLL == null) {
        break missingId;
      }

      id = R.id.emailET;
      OoredooEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.emailLL;
      OoredooLinearLayout emailLL = ViewBindings.findChildViewById(rootView, id);
      if (emailLL == null) {
        break missingId;
      }

      id = R.id.emailLabelTV;
      OoredooRegularFontTextView emailLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTV == null) {
        break missingId;
      }

      id = R.id.emailValueTV;
      OoredooBoldFontTextView emailValueTV = ViewBindings.findChildViewById(rootView, id);
      if (emailValueTV == null) {
        break missingId;
      }

      id = R.id.idNumberLabelTV;
      OoredooRegularFontTextView idNumberLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLabelTV == null) {
        break missingId;
      }

      id = R.id.idNumberValueTV;
      OoredooBoldFontTextView idNumberValueTV = ViewBindings.findChildViewById(rootView, id);
      if (idNumberValueTV == null) {
        break missingId;
      }

      id = R.id.llContainer;
      CardView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.primaryNumberLabelTV;
      OoredooRegularFontTextView primaryNumberLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (primaryNumberLabelTV == null) {
        break missingId;
      }

      id = R.id.primaryNumberValueTV;
      OoredooBoldFontTextView primaryNumberValueTV = ViewBindings.findChildViewById(rootView, id);
      if (primaryNumberValueTV == null) {
        break missingId;
      }

      id = R.id.profileCV;
      CardView profileCV = ViewBindings.findChildViewById(rootView, id);
      if (profileCV == null) {
        break missingId;
      }

      id = R.id.profileEmailChkBox;
      CheckBox profileEmailChkBox = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChkBox == null) {
        break missingId;
      }

      id = R.id.profileNameTV;
      OoredooBoldFontTextView profileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTV == null) {
        break missingId;
      }

      id = R.id.profileSMSChkBox;
      CheckBox profileSMSChkBox = ViewBindings.findChildViewById(rootView, id);
      if (profileSMSChkBox == null) {
        break missingId;
      }

      id = R.id.securityNotificationLabelTV;
      OoredooBoldFontTextView securityNotificationLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (securityNotificationLabelTV == null) {
        break missingId;
      }

      id = R.id.separatorV1;
      View separatorV1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV1 == null) {
        break missingId;
      }

      id = R.id.separatorV2;
      View separatorV2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorV2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // and this is checked only after all twenty-two lookups have passed.
      return new FragmentProfileBinding((LinearLayout) rootView, bPreferredNumber,
          changePasswordBtn, closeIV, doneIV, editEmailIV, editEmailLL, emailET, emailLL,
          emailLabelTV, emailValueTV, idNumberLabelTV, idNumberValueTV, llContainer,
          primaryNumberLabelTV, primaryNumberValueTV, profileCV, profileEmailChkBox,
          profileNameTV, profileSMSChkBox, securityNotificationLabelTV, separatorV1,
          separatorV2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/closeIV, so the message is readable; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate never receive a
    // binding with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
