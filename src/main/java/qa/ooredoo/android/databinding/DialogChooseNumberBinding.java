/*
 * Holds typed references to the views of the dialog_choose_number layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the layout and
 * passes its root to bind, or from bind called directly on a view that is already inflated. bind
 * looks up eight child views by id in a fixed order and reaches the constructor only if every one
 * is found. getRoot then returns the same root view that bind received.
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

public final class DialogChooseNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooBoldFontTextView btnCancel;

  @NonNull
  public final OoredooBoldFontTextView btnSave;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final OoredooBoldFontTextView mobile;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  private DialogChooseNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber,
      @NonNull OoredooBoldFontTextView btnCancel, @NonNull OoredooBoldFontTextView btnSave,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivGetContact,
      @NonNull LinearLayout llHorizontal, @NonNull OoredooBoldFontTextView mobile,
      @NonNull OoredooRelativeLayout spinnerView) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.llHorizontal = llHorizontal;
    this.mobile = mobile;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout attributes are not applied; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build layout params. Attaching
    // is done below with addView, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving the block early keeps the id of the view
    // that was not found. Only the first missing view in this order is reported: if btnSave and
    // mobile are both absent, the message names btnSave.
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

      id = R.id.llHorizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.mobile;
      OoredooBoldFontTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // This cast runs only after all eight lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogChooseNumberBinding((LinearLayout) rootView, actvEnterChooseNumber,
          btnCancel, btnSave, ivArrow, ivGetContact, llHorizontal, mobile, spinnerView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
