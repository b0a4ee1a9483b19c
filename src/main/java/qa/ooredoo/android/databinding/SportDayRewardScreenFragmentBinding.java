/*
 * Binds the sport_day_reward_screen_fragment layout, a RelativeLayout root, to eleven typed child
 * views, among them an AutoCompleteTextView for number entry, a claim button and four
 * AppCompatImageView images. Both inflate overloads end in bind, which resolves each child by ID
 * in a fixed order and constructs the binding only when all eleven are present. The first missing
 * child stops the lookups and is reported by resource name in a NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class SportDayRewardScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnClaimReward;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivSportHeader;

  @NonNull
  public final RelativeLayout rlInner;

  /**
   * Typed as a custom layout class rather than RelativeLayout; the lookup in bind casts to that
   * class, so the XML must declare it under spinnerView.
   */
  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView tvDescription1;

  @NonNull
  public final OoredooBoldFontTextView tvDescription2;

  @NonNull
  public final OoredooHeavyFontTextView tvTitle;

  /**
   * Private: instances are built only by bind, after every child reference has been checked for
   * null.
   */
  private SportDayRewardScreenFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnClaimReward,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivSportHeader,
      @NonNull RelativeLayout rlInner, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooBoldFontTextView tvDescription1,
      @NonNull OoredooBoldFontTextView tvDescription2, @NonNull OoredooHeavyFontTextView tvTitle) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnClaimReward = btnClaimReward;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivGetContact = ivGetContact;
    this.ivSportHeader = ivSportHeader;
    this.rlInner = rlInner;
    this.spinnerView = spinnerView;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportDayRewardScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportDayRewardScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the RelativeLayout root, not parent; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.sport_day_reward_screen_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportDayRewardScreenFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the error path below with id naming that view, and the lookups
    // after it never run. So only the first missing view in this order is reported: if ivArrow and
    // tvTitle were both absent, the message names ivArrow.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnClaimReward;
      OoredooButton btnClaimReward = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimReward == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The XML ID is iv_close while the field is ivClose; the field name is the camelCase form of
      // the ID, so renaming one side breaks the pairing.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.ivSportHeader;
      AppCompatImageView ivSportHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSportHeader == null) {
        break missingId;
      }

      id = R.id.rlInner;
      RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
      if (rlInner == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      OoredooBoldFontTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      OoredooBoldFontTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooHeavyFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException here even though every child was found.
      return new SportDayRewardScreenFragmentBinding((RelativeLayout) rootView,
          actvEnterChooseNumber, btnClaimReward, ivArrow, ivClose, ivGetContact, ivSportHeader,
          rlInner, spinnerView, tvDescription1, tvDescription2, tvTitle);
    }
    // id still holds the ID of the lookup that broke out, so the name resolved here is the missing
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
