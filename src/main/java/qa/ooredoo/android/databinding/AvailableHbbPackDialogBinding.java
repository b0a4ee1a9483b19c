/*
 * Holds typed references to the views of the available_hbb_pack_dialog layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each of fifteen child views by id and passes them, with the LinearLayout
 * root, to the private constructor, which stores them in final fields. The binding never changes
 * after construction, but the views it points to stay mutable, and the caller changes them through
 * these references. bind is public, so it also works on a tree inflated elsewhere, as long as that
 * tree contains every required id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AvailableHbbPackDialogBinding implements ViewBinding {
  /**
   * Root of the tree that every public field points into; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner actvEnterChooseNumber;

  @NonNull
  public final SwitchCompat autoRenewalSwitch;

  /**
   * Declared as a plain LinearLayout, so anything shown inside it is held as ordinary child views.
   */
  @NonNull
  public final LinearLayout availablePackRV;

  @NonNull
  public final OoredooBoldFontTextView btnNo;

  @NonNull
  public final OoredooBoldFontTextView cancelBtn;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final OoredooBoldFontTextView messageTV;

  @NonNull
  public final LinearLayout noView;

  @NonNull
  public final LinearLayout renewalOptions;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView subscribeBtn;

  @NonNull
  public final OoredooRegularFontTextView titleTV;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null;
   * each argument is stored as given.
   */
  private AvailableHbbPackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner actvEnterChooseNumber, @NonNull SwitchCompat autoRenewalSwitch,
      @NonNull LinearLayout availablePackRV, @NonNull OoredooBoldFontTextView btnNo,
      @NonNull OoredooBoldFontTextView cancelBtn, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llVertical, @NonNull OoredooBoldFontTextView messageTV,
      @NonNull LinearLayout noView, @NonNull LinearLayout renewalOptions,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooBoldFontTextView subscribeBtn,
      @NonNull OoredooRegularFontTextView titleTV, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull View view) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.availablePackRV = availablePackRV;
    this.btnNo = btnNo;
    this.cancelBtn = cancelBtn;
    this.ivArrow = ivArrow;
    this.llVertical = llVertical;
    this.messageTV = messageTV;
    this.noView = noView;
    this.renewalOptions = renewalOptions;
    this.spinnerView = spinnerView;
    this.subscribeBtn = subscribeBtn;
    this.titleTV = titleTV;
    this.tvNote = tvNote;
    this.view = view;
  }

  /**
   * Returns the LinearLayout that bind received and cast; every call returns that same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not turned into layout
   * params, and the returned root is not attached to anything.
   */
  @NonNull
  public static AvailableHbbPackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableHbbPackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is requested, so the inflater returns the inflated
    // root rather than parent; parent, when non-null, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.available_hbb_pack_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AvailableHbbPackDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the code after the block reports.
    int id;
    // Each lookup sets id first and then searches rootView's descendants. The first null result
    // breaks out of this block and skips the rest, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.actvEnterChooseNumber;
      Spinner actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.autoRenewalSwitch;
      SwitchCompat autoRenewalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.availablePackRV;
      LinearLayout availablePackRV = ViewBindings.findChildViewById(rootView, id);
      if (availablePackRV == null) {
        break missingId;
      }

      id = R.id.btnNo;
      OoredooBoldFontTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      OoredooBoldFontTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llVertical;
      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.messageTV;
      OoredooBoldFontTextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.noView;
      LinearLayout noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.renewalOptions;
      LinearLayout renewalOptions = ViewBindings.findChildViewById(rootView, id);
      if (renewalOptions == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      OoredooBoldFontTextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooRegularFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new AvailableHbbPackDialogBinding((LinearLayout) rootView, actvEnterChooseNumber,
          autoRenewalSwitch, availablePackRV, btnNo, cancelBtn, ivArrow, llVertical, messageTV,
          noView, renewalOptions, spinnerView, subscribeBtn, titleTV, tvNote, view);
    }
    // Example: if btnNo is absent, control breaks at the btnNo check with id equal to R.id.btnNo,
    // and getResourceName gives a name of the form package:id/btnNo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed on this path, so a caller never holds an instance with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
