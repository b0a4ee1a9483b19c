/*
 * Binds the dialog_fragment_add_offer_number layout: a LinearLayout root and twelve required child
 * views, including a number entry field, contact and arrow icons, cancel, save and OK text
 * buttons, gift title and description text, and three nested LinearLayouts. inflate builds the
 * layout and hands its root to bind. bind fetches each child by id in declaration order and builds
 * the binding only when none is missing. Callers then use the public final fields and getRoot;
 * nothing is looked up again after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DialogFragmentAddOfferNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooBoldFontTextView btnCancel;

  @NonNull
  public final OoredooBoldFontTextView btnSave;

  @NonNull
  public final OoredooRegularFontTextView giftDescription;

  @NonNull
  public final OoredooBoldFontTextView giftTitle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final LinearLayout llDismiss;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final OoredooBoldFontTextView okBtn;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  /**
   * Reached only from bind, after every argument has passed a null check, so each public field is
   * non-null for the life of the binding. Parameter order must match the argument order in bind,
   * because several parameters share a type; for example, swapping btnCancel and btnSave would
   * compile and silently cross the two buttons.
   */
  private DialogFragmentAddOfferNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber,
      @NonNull OoredooBoldFontTextView btnCancel, @NonNull OoredooBoldFontTextView btnSave,
      @NonNull OoredooRegularFontTextView giftDescription,
      @NonNull OoredooBoldFontTextView giftTitle, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull LinearLayout llDismiss,
      @NonNull LinearLayout llHorizontal, @NonNull LinearLayout llNumber,
      @NonNull OoredooBoldFontTextView okBtn, @NonNull OoredooRelativeLayout spinnerView) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.giftDescription = giftDescription;
    this.giftTitle = giftTitle;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.llDismiss = llDismiss;
    this.llHorizontal = llHorizontal;
    this.llNumber = llNumber;
    this.okBtn = okBtn;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddOfferNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout attributes that need a parent's
    // LayoutParams are therefore not applied until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddOfferNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. The optional attach below is done by hand so that
    // bind always receives the layout's own root, never the parent. Setting attachToParent to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_add_offer_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddOfferNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. On the first null result
    // the break leaves the block with id still naming that view. For example, if llDismiss is the
    // first absent view, the lookups for llHorizontal, llNumber, okBtn and spinnerView never run,
    // and the error names llDismiss.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      OoredooBoldFontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      OoredooBoldFontTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.giftDescription;
      OoredooRegularFontTextView giftDescription = ViewBindings.findChildViewById(rootView, id);
      if (giftDescription == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      OoredooBoldFontTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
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

      id = R.id.llDismiss;
      LinearLayout llDismiss = ViewBindings.findChildViewById(rootView, id);
      if (llDismiss == null) {
        break missingId;
      }

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.okBtn;
      OoredooBoldFontTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // Built only when all twelve lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new DialogFragmentAddOfferNumberBinding((LinearLayout) rootView, actvEnterChooseNumber,
          btnCancel, btnSave, giftDescription, giftTitle, ivArrow, ivGetContact, llDismiss,
          llHorizontal, llNumber, okBtn, spinnerView);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // message. The failure surfaces as a NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
