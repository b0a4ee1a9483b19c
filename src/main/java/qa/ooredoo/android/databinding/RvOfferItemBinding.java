/*
 * Gives typed, non-null access to the twenty child views of the rv_offer_item row layout, whose
 * root is an OoredooLinearLayout. The three-argument inflate creates the tree and passes its root
 * to bind. bind looks up each required descendant by id in a fixed order, then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first
 * missing id. Once built, the binding only stores references; it keeps no other state and does
 * nothing to the views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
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
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvOfferItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to OoredooLinearLayout.
   */
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton bCallAction;

  @NonNull
  public final OoredooButton bCallActionTopup;

  @NonNull
  public final ImageButton btnCopyCode;

  @NonNull
  public final OoredooButton btnSend;

  @NonNull
  public final LinearLayout careemView;

  @NonNull
  public final LinearLayout eidiaView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNoteIcon;

  @NonNull
  public final RelativeLayout llActionClaimed;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvAlreadyActivated;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView txtCode;

  private RvOfferItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton bCallAction,
      @NonNull OoredooButton bCallActionTopup, @NonNull ImageButton btnCopyCode,
      @NonNull OoredooButton btnSend, @NonNull LinearLayout careemView,
      @NonNull LinearLayout eidiaView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull RelativeLayout llActionClaimed,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNote,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llValue,
      @NonNull OoredooRegularFontTextView tvAlreadyActivated,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull OoredooRegularFontTextView txtCode) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.bCallAction = bCallAction;
    this.bCallActionTopup = bCallActionTopup;
    this.btnCopyCode = btnCopyCode;
    this.btnSend = btnSend;
    this.careemView = careemView;
    this.eidiaView = eidiaView;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.ivIcon = ivIcon;
    this.ivNoteIcon = ivNoteIcon;
    this.llActionClaimed = llActionClaimed;
    this.llContainer = llContainer;
    this.llNote = llNote;
    this.llTop = llTop;
    this.llValue = llValue;
    this.tvAlreadyActivated = tvAlreadyActivated;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attachToRoot gives the root proper layout params, while the
    // returned view is still the row root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.rv_offer_item, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOfferItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actvEnterChooseNumber;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of reaching the null check.
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.bCallAction;
      OoredooButton bCallAction = ViewBindings.findChildViewById(rootView, id);
      if (bCallAction == null) {
        break missingId;
      }

      id = R.id.bCallActionTopup;
      OoredooButton bCallActionTopup = ViewBindings.findChildViewById(rootView, id);
      if (bCallActionTopup == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      ImageButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btnSend;
      OoredooButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.careemView;
      LinearLayout careemView = ViewBindings.findChildViewById(rootView, id);
      if (careemView == null) {
        break missingId;
      }

      id = R.id.eidiaView;
      LinearLayout eidiaView = ViewBindings.findChildViewById(rootView, id);
      if (eidiaView == null) {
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

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNoteIcon;
      AppCompatImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIcon == null) {
        break missingId;
      }

      id = R.id.llActionClaimed;
      RelativeLayout llActionClaimed = ViewBindings.findChildViewById(rootView, id);
      if (llActionClaimed == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llTop;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.tvAlreadyActivated;
      OoredooRegularFontTextView tvAlreadyActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyActivated == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCode;
      OoredooRegularFontTextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed, so a layout that is missing a
      // view reports the id before any wrong root type is noticed.
      return new RvOfferItemBinding((OoredooLinearLayout) rootView, actvEnterChooseNumber,
          bCallAction, bCallActionTopup, btnCopyCode, btnSend, careemView, eidiaView, ivArrow,
          ivGetContact, ivIcon, ivNoteIcon, llActionClaimed, llContainer, llNote, llTop, llValue,
          tvAlreadyActivated, tvDescription, tvTitle, txtCode);
    }
    // id still holds the value set just before the failed lookup. If btnSend were absent, the
    // first four lookups succeed, id is R.id.btnSend, and the message ends with its full resource
    // name in package:id/btnSend form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
