/*
 * Binds the ten child views of the gifter_credit_transfer_fragment layout, whose root is a
 * ScrollView, to public final fields. These are an AutoCompleteTextView, an edit text, a button, a
 * FrameLayout, an OoredooRelativeLayout, two image views and three text views. inflate builds the
 * tree, and bind checks each id in declaration order, then either returns a new instance or throws
 * for the first view not found. The root is private and reached through getRoot.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GifterCreditTransferFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView, matching the cast bind applies to the
   * root it is given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnTransfer;

  @NonNull
  public final FrameLayout contentFrameSender;

  @NonNull
  public final OoredooEditText edtHalaAmount;

  @NonNull
  public final OoredooRegularFontTextView enterAmoutTxt;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final OoredooBoldFontTextView senderMobileNumber;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView transactionFee;

  /**
   * Private: the only caller is bind, which passes in views it has already checked, so every field
   * holds a non-null view.
   */
  private GifterCreditTransferFragmentBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnTransfer,
      @NonNull FrameLayout contentFrameSender, @NonNull OoredooEditText edtHalaAmount,
      @NonNull OoredooRegularFontTextView enterAmoutTxt, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull OoredooBoldFontTextView senderMobileNumber,
      @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooBoldFontTextView transactionFee) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnTransfer = btnTransfer;
    this.contentFrameSender = contentFrameSender;
    this.edtHalaAmount = edtHalaAmount;
    this.enterAmoutTxt = enterAmoutTxt;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.senderMobileNumber = senderMobileNumber;
    this.spinnerView = spinnerView;
    this.transactionFee = transactionFee;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterCreditTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are generated for the root, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterCreditTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root rather than the
    // parent; attaching then happens through addView only when requested.
    View root = inflater.inflate(R.layout.gifter_credit_transfer_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterCreditTransferFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and any null breaks out of this block, skipping the
    // remaining lookups and the constructor. For example, if only spinnerView is missing, the
    // first eight lookups succeed and id is R.id.spinnerView when control leaves.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      OoredooButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.content_frame_sender;
      FrameLayout contentFrameSender = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameSender == null) {
        break missingId;
      }

      id = R.id.edtHalaAmount;
      OoredooEditText edtHalaAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtHalaAmount == null) {
        break missingId;
      }

      id = R.id.enterAmoutTxt;
      OoredooRegularFontTextView enterAmoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterAmoutTxt == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.senderMobileNumber;
      OoredooBoldFontTextView senderMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (senderMobileNumber == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.transactionFee;
      OoredooBoldFontTextView transactionFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionFee == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; a root that is not a ScrollView
      // raises ClassCastException here.
      return new GifterCreditTransferFragmentBinding((ScrollView) rootView, actvEnterChooseNumber,
          btnTransfer, contentFrameSender, edtHalaAmount, enterAmoutTxt, ivArrow, ivGetContact,
          senderMobileNumber, spinnerView, transactionFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the id,
    // so the caller learns which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
