/*
 * Binds the layout passport_information_fragment to typed fields. inflate loads the layout, and
 * bind looks up each required child by ID and passes them to the private constructor; the
 * resulting object exposes them as final public fields, with the root returned by getRoot. An
 * instance can only come from bind, so once one exists every field is non-null, and a missing
 * child ends in an exception instead. The root must be a RelativeLayout, and rlContainer refers to
 * that same root object rather than to a child.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class PassportInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bonusData;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPassport;

  @NonNull
  public final OoredooLinearLayout llInfo;

  @NonNull
  public final LinearLayout llServiceNumber;

  @NonNull
  public final OoredooRegularFontTextView remainDataTitleTV;

  @NonNull
  public final OoredooRegularFontTextView remainGCCTitleTV;

  @NonNull
  public final OoredooRegularFontTextView remainVoiceTitleTV;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final OoredooBoldFontTextView serviceNumberValueTV;

  @NonNull
  public final OoredooBoldFontTextView tvRemainDataTitle;

  @NonNull
  public final OoredooBoldFontTextView tvRemainGCCTitle;

  @NonNull
  public final OoredooBoldFontTextView tvRemainVoiceBig;

  @NonNull
  public final OoredooBoldFontTextView tvRemaining;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final OoredooLinearLayout vpPassportInformation;

  /**
   * Private, so bind is the only way to build a binding; it stores the views as given without
   * checks and relies on bind having already rejected every null.
   */
  private PassportInformationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bonusData, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivPassport, @NonNull OoredooLinearLayout llInfo,
      @NonNull LinearLayout llServiceNumber, @NonNull OoredooRegularFontTextView remainDataTitleTV,
      @NonNull OoredooRegularFontTextView remainGCCTitleTV,
      @NonNull OoredooRegularFontTextView remainVoiceTitleTV, @NonNull RelativeLayout rlContainer,
      @NonNull OoredooBoldFontTextView serviceNumberValueTV,
      @NonNull OoredooBoldFontTextView tvRemainDataTitle,
      @NonNull OoredooBoldFontTextView tvRemainGCCTitle,
      @NonNull OoredooBoldFontTextView tvRemainVoiceBig,
      @NonNull OoredooBoldFontTextView tvRemaining, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull View vSeparator, @NonNull OoredooLinearLayout vpPassportInformation) {
    this.rootView = rootView;
    this.bonusData = bonusData;
    this.ivInfo = ivInfo;
    this.ivPassport = ivPassport;
    this.llInfo = llInfo;
    this.llServiceNumber = llServiceNumber;
    this.remainDataTitleTV = remainDataTitleTV;
    this.remainGCCTitleTV = remainGCCTitleTV;
    this.remainVoiceTitleTV = remainVoiceTitleTV;
    this.rlContainer = rlContainer;
    this.serviceNumberValueTV = serviceNumberValueTV;
    this.tvRemainDataTitle = tvRemainDataTitle;
    this.tvRemainGCCTitle = tvRemainGCCTitle;
    this.tvRemainVoiceBig = tvRemainVoiceBig;
    this.tvRemaining = tvRemaining;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
    this.vpPassportInformation = vpPassportInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent still supplies layout params for the
    // root, while attaching is left to the explicit addView below, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.passport_information_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportInformationFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID it was searching for; the return at the end of the block is reached only when
    // every lookup succeeded.
    missingId: {
      id = R.id.bonusData;
      // findChildViewById searches the children of rootView and their descendants. Its generic
      // result is cast to the declared type, so a view of another class carrying this ID fails
      // with ClassCastException rather than breaking out.
      LinearLayout bonusData = ViewBindings.findChildViewById(rootView, id);
      if (bonusData == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPassport;
      AppCompatImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      id = R.id.llInfo;
      OoredooLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llServiceNumber;
      LinearLayout llServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (llServiceNumber == null) {
        break missingId;
      }

      id = R.id.remainDataTitleTV;
      OoredooRegularFontTextView remainDataTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainDataTitleTV == null) {
        break missingId;
      }

      id = R.id.remainGCCTitleTV;
      OoredooRegularFontTextView remainGCCTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainGCCTitleTV == null) {
        break missingId;
      }

      id = R.id.remainVoiceTitleTV;
      OoredooRegularFontTextView remainVoiceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (remainVoiceTitleTV == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if the inflated or passed root is not a
      // RelativeLayout, this throws ClassCastException before any of the later lookups run.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.serviceNumberValueTV;
      OoredooBoldFontTextView serviceNumberValueTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumberValueTV == null) {
        break missingId;
      }

      id = R.id.tvRemainDataTitle;
      OoredooBoldFontTextView tvRemainDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDataTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainGCCTitle;
      OoredooBoldFontTextView tvRemainGCCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainGCCTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainVoiceBig;
      OoredooBoldFontTextView tvRemainVoiceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainVoiceBig == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooBoldFontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vpPassportInformation;
      OoredooLinearLayout vpPassportInformation = ViewBindings.findChildViewById(rootView, id);
      if (vpPassportInformation == null) {
        break missingId;
      }

      // Reaching this line means all seventeen child lookups returned non-null, so every field of
      // the new binding is filled.
      return new PassportInformationFragmentBinding((RelativeLayout) rootView, bonusData, ivInfo,
          ivPassport, llInfo, llServiceNumber, remainDataTitleTV, remainGCCTitleTV,
          remainVoiceTitleTV, rlContainer, serviceNumberValueTV, tvRemainDataTitle,
          tvRemainGCCTitle, tvRemainVoiceBig, tvRemaining, tvTitle, vSeparator,
          vpPassportInformation);
    }
    // Converts the numeric ID into its resource name for the message. For example, if bonusData
    // and ivInfo are found but ivPassport is not, id still holds R.id.ivPassport, and the message
    // ends with <package>:id/ivPassport.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
