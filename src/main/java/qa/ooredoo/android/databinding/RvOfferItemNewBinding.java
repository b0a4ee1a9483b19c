/*
 * Binds the rv_offer_item_new layout, whose root is a CardView, to twenty-two typed, non-null
 * child view fields. inflate produces the view tree and hands its root to bind. bind resolves
 * every required descendant by id in declaration order, then either constructs the binding or
 * throws a NullPointerException carrying the full name of the first id it could not find. The
 * binding keeps only these references and changes nothing on the views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class RvOfferItemNewBinding implements ViewBinding {
  /**
   * The CardView that bind received. It is not looked up by id, since findChildViewById searches
   * only below the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton bCallAction;

  /**
   * Declared as a plain Button, so any Button subclass carrying this id passes the cast in bind.
   */
  @NonNull
  public final Button bCallActionTopup;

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
  public final LinearLayout llOffer;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final OoredooRegularFontTextView tvAlreadyActivated;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvOffer;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final OoredooRegularFontTextView txtCode;

  /**
   * Called only from bind once all twenty-two lookups have returned non-null views, so no field of
   * a built binding is null.
   */
  private RvOfferItemNewBinding(@NonNull CardView rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton bCallAction,
      @NonNull Button bCallActionTopup, @NonNull ImageButton btnCopyCode,
      @NonNull OoredooButton btnSend, @NonNull LinearLayout careemView,
      @NonNull LinearLayout eidiaView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNoteIcon, @NonNull RelativeLayout llActionClaimed,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llOffer, @NonNull RelativeLayout llTop, @NonNull LinearLayout llValue,
      @NonNull OoredooRegularFontTextView tvAlreadyActivated,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvOffer, @NonNull OoredooBoldFontTextView tvTitle,
      @NonNull OoredooRegularFontTextView txtCode) {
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
    this.llOffer = llOffer;
    this.llTop = llTop;
    this.llValue = llValue;
    this.tvAlreadyActivated = tvAlreadyActivated;
    this.tvDescription = tvDescription;
    this.tvOffer = tvOffer;
    this.tvTitle = tvTitle;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows the ViewBinding return type to CardView, so callers get card methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static RvOfferItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The root's layout_ attributes therefore have no
    // parent to resolve against until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOfferItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the card root instead of the parent; bind
    // would fail to find the required children if it were handed the parent.
    View root = inflater.inflate(R.layout.rv_offer_item_new, parent, false);
    // Manual attachment after inflation. Passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOfferItemNewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actvEnterChooseNumber;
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
      // The generic lookup casts to the local's type here. A view with this id that is not a
      // Button throws ClassCastException before the null test.
      Button bCallActionTopup = ViewBindings.findChildViewById(rootView, id);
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

      // llOffer and tvOffer sit in the same chain, so a layout without either one fails binding
      // like any other missing view.
      id = R.id.llOffer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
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

      id = R.id.tvOffer;
      OoredooRegularFontTextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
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

      // Reached only when every lookup has succeeded. The root cast is the last check that can
      // still fail.
      return new RvOfferItemNewBinding((CardView) rootView, actvEnterChooseNumber, bCallAction,
          bCallActionTopup, btnCopyCode, btnSend, careemView, eidiaView, ivArrow, ivGetContact,
          ivIcon, ivNoteIcon, llActionClaimed, llContainer, llNote, llOffer, llTop, llValue,
          tvAlreadyActivated, tvDescription, tvOffer, tvTitle, txtCode);
    }
    // If tvOffer were absent, the nineteen lookups before it succeed, id holds R.id.tvOffer, and
    // getResourceName turns it into the full package:id/tvOffer name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
