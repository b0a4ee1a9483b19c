/*
 * Holds typed references to the views of the privacy settings layout, so callers use fields
 * instead of repeated lookups. inflate builds R.layout.fragment_privacy_settings, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by ID and creates
 * the binding only when all of them are found; otherwise it throws, naming the first missing ID.
 * The root view serves as both getRoot() and llMain, so the layout's root must be a LinearLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.suke.widget.SwitchButton;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final AutoCompleteTextView autoCompleteName;

  @NonNull
  public final OoredooLinearLayout llContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final SwitchButton swtBtn;

  @NonNull
  public final TextInputLayout tip;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every field.
   */
  private FragmentPrivacySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountLayout, @NonNull AutoCompleteTextView autoCompleteName,
      @NonNull OoredooLinearLayout llContainer, @NonNull LinearLayout llMain,
      @NonNull SwitchButton swtBtn, @NonNull TextInputLayout tip,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.autoCompleteName = autoCompleteName;
    this.llContainer = llContainer;
    this.llMain = llMain;
    this.swtBtn = swtBtn;
    this.tip = tip;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout params declared on the XML root, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the return value is the inflated
    // root rather than the parent. The parent still supplies layout params, and attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, which the code after the block turns into the error message.
    missingId: {
      // id is set before every lookup so it always names the view being searched. For example, if
      // accountLayout is found but autoCompleteName is not, id is left as R.id.autoCompleteName.
      id = R.id.accountLayout;
      LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.accountLayout);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteName;
      AutoCompleteTextView autoCompleteName = (AutoCompleteTextView) ViewBindings.findChildViewById(
          rootView, R.id.autoCompleteName);
      if (autoCompleteName == null) {
        break missingId;
      }

      id = R.id.ll_container;
      OoredooLinearLayout llContainer = (OoredooLinearLayout) ViewBindings.findChildViewById(
          rootView, R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup and no id update here, because llMain is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.swtBtn;
      SwitchButton swtBtn = (SwitchButton) ViewBindings.findChildViewById(rootView,
          R.id.swtBtn);
      if (swtBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      TextInputLayout tip = (TextInputLayout) ViewBindings.findChildViewById(rootView,
          R.id.tip);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = (OoredooRegularFontTextView) ViewBindings.findChildViewById(
          rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = (OoredooRegularFontTextView) ViewBindings.findChildViewById(
          rootView, R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(
          rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is stored both as rootView and as llMain.
      return new FragmentPrivacySettingsBinding((LinearLayout) rootView, accountLayout,
          autoCompleteName, llContainer, llMain, swtBtn, tip, tvDescription, tvNote, tvTitle);
    }
    // Reached only through a break. getResourceName yields the full "package:type/entry" name of
    // the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
