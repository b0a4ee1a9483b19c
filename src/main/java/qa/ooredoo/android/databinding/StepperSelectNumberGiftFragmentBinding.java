/*
 * Gives typed access to nine views of the stepper_select_number_gift_fragment layout under its
 * RelativeLayout root: the number entry field, the send-gift button, the arrow, close and contact
 * images, the spinner container and three texts. Both inflate overloads inflate the layout
 * detached and pass its root to bind, which looks up every id in order and returns an instance
 * only when all are found, so each public field is non-null once built; an absent id ends with a
 * NullPointerException naming it.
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
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class StepperSelectNumberGiftFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnSendGift;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooRegularFontTextView sportsDayGiftMessage;

  @NonNull
  public final OoredooBoldFontTextView stepperDayTxt;

  @NonNull
  public final OoredooBoldFontTextView stepperDescTxt;

  private StepperSelectNumberGiftFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnSendGift,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGetContact, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooRegularFontTextView sportsDayGiftMessage,
      @NonNull OoredooBoldFontTextView stepperDayTxt,
      @NonNull OoredooBoldFontTextView stepperDescTxt) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnSendGift = btnSendGift;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivGetContact = ivGetContact;
    this.spinnerView = spinnerView;
    this.sportsDayGiftMessage = sportsDayGiftMessage;
    this.stepperDayTxt = stepperDayTxt;
    this.stepperDescTxt = stepperDescTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperSelectNumberGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperSelectNumberGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which is
    // what bind must receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.stepper_select_number_gift_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperSelectNumberGiftFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks straight to the throw with id still set to the failing id, so the order
    // of the checks decides which id is reported when several are absent; for example, if both
    // ivClose and spinnerView are absent, the break at ivClose stops the lookups and only iv_close
    // is named.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      OoredooButton btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.sportsDayGiftMessage;
      OoredooRegularFontTextView sportsDayGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (sportsDayGiftMessage == null) {
        break missingId;
      }

      id = R.id.stepperDayTxt;
      OoredooBoldFontTextView stepperDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperDayTxt == null) {
        break missingId;
      }

      id = R.id.stepperDescTxt;
      OoredooBoldFontTextView stepperDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepperDescTxt == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a RelativeLayout; a view of another type throws a
      // ClassCastException instead of returning a binding.
      return new StepperSelectNumberGiftFragmentBinding((RelativeLayout) rootView,
          actvEnterChooseNumber, btnSendGift, ivArrow, ivClose, ivGetContact, spinnerView,
          sportsDayGiftMessage, stepperDayTxt, stepperDescTxt);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads
    // like the layout id, for example ending in id/btnSendGift when the button is the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
