/*
 * Holds typed references to the views of the available_pack_dialog layout, whose root is a
 * NestedScrollView. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up twenty-five child views by id in a fixed order and stops at the first one that is
 * absent. If all are found, it passes them with the root to the private constructor. The fields
 * are public and final, so the binding is a fixed map from names to views while the views
 * themselves stay mutable. bind can also be applied to a tree inflated elsewhere, as long as it
 * contains every required id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AvailablePackDialogBinding implements ViewBinding {
  /**
   * The scrolling container at the top of the tree; the cast in bind requires this type, so a
   * layout with any other root type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Spinner actvEnterChooseNumber;

  @NonNull
  public final SwitchCompat autoRenewalSwitch;

  @NonNull
  public final LinearLayout availablePackRV;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final OoredooBoldFontTextView cancelBtn;

  /**
   * A plain CheckBox, so its checked state is read and set directly through this reference.
   */
  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * The field name differs from its resource id, ll_fiveg_auto_renewal; search the layout and bind
   * by that snake_case id, not by the field name.
   */
  @NonNull
  public final RelativeLayout llFivegAutoRenewal;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final OoredooBoldFontTextView messageTV;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final LinearLayout renewalOptions;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView subscribeBtn;

  /**
   * Typed as a regular-font text view, while the two tvTermsAndConditions fields below use the
   * link text view type, so only those two expose what that type adds.
   */
  @NonNull
  public final OoredooRegularFontTextView termsAndCondLink;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final OoredooRegularFontTextView titleTV;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooBoldFontTextView tvAutoRenewal;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooBoldFontTextView tvOneTime;

  @NonNull
  public final OoredooRegularFontTextView tvRenewalDescription;

  @NonNull
  public final OoredooRegularFontLinkTextView tvTermsAndConditionsDescription;

  @NonNull
  public final OoredooRegularFontLinkTextView tvTermsAndConditionsTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without casting.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all twenty-five lookups succeed, so every field is non-null; each
   * argument is stored as given.
   */
  private AvailablePackDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner actvEnterChooseNumber, @NonNull SwitchCompat autoRenewalSwitch,
      @NonNull LinearLayout availablePackRV, @NonNull LinearLayout bottomView,
      @NonNull OoredooBoldFontTextView cancelBtn, @NonNull CheckBox cbTermsAndConditions,
      @NonNull AppCompatImageView ivArrow, @NonNull RelativeLayout llFivegAutoRenewal,
      @NonNull LinearLayout llVertical, @NonNull OoredooBoldFontTextView messageTV,
      @NonNull LinearLayout middleView, @NonNull LinearLayout renewalOptions,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull OoredooBoldFontTextView subscribeBtn,
      @NonNull OoredooRegularFontTextView termsAndCondLink, @NonNull LinearLayout termsLayout,
      @NonNull OoredooRegularFontTextView titleTV, @NonNull LinearLayout topView,
      @NonNull OoredooBoldFontTextView tvAutoRenewal, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull OoredooBoldFontTextView tvOneTime,
      @NonNull OoredooRegularFontTextView tvRenewalDescription,
      @NonNull OoredooRegularFontLinkTextView tvTermsAndConditionsDescription,
      @NonNull OoredooRegularFontLinkTextView tvTermsAndConditionsTitle, @NonNull View view) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.availablePackRV = availablePackRV;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.ivArrow = ivArrow;
    this.llFivegAutoRenewal = llFivegAutoRenewal;
    this.llVertical = llVertical;
    this.messageTV = messageTV;
    this.middleView = middleView;
    this.renewalOptions = renewalOptions;
    this.spinnerView = spinnerView;
    this.subscribeBtn = subscribeBtn;
    this.termsAndCondLink = termsAndCondLink;
    this.termsLayout = termsLayout;
    this.titleTV = titleTV;
    this.topView = topView;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvNote = tvNote;
    this.tvOneTime = tvOneTime;
    this.tvRenewalDescription = tvRenewalDescription;
    this.tvTermsAndConditionsDescription = tvTermsAndConditionsDescription;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
    this.view = view;
  }

  /**
   * Returns the NestedScrollView held since bind; every call returns that same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML are not turned into layout
   * params, and the returned root stays unattached.
   */
  @NonNull
  public static AvailablePackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailablePackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the inflated root
    // rather than parent; parent, when non-null, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.available_pack_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a view is missing, the exception comes
    // after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static AvailablePackDialogBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so its last value survives a break and names the view
    // that was not found.
    int id;
    // Lookups run in this fixed order, and each sets id before searching rootView's descendants. A
    // null result jumps past the return to the throw, and the remaining lookups are skipped.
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

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      OoredooBoldFontTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Here the id and the field name differ: this lookup sets id to R.id.ll_fiveg_auto_renewal,
      // so a missing view is reported by that resource name, not as llFivegAutoRenewal.
      id = R.id.ll_fiveg_auto_renewal;
      RelativeLayout llFivegAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (llFivegAutoRenewal == null) {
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

      id = R.id.middleView;
      LinearLayout middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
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

      id = R.id.termsAndCondLink;
      OoredooRegularFontTextView termsAndCondLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondLink == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooRegularFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewal;
      OoredooBoldFontTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOneTime;
      OoredooBoldFontTextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tvRenewalDescription;
      OoredooRegularFontTextView tvRenewalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalDescription == null) {
        break missingId;
      }

      // findChildViewById takes its return type from this declaration. A view found under this id
      // but of another type therefore fails with ClassCastException on assignment, not through the
      // missing-id path.
      id = R.id.tvTermsAndConditionsDescription;
      OoredooRegularFontLinkTextView tvTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsTitle;
      OoredooRegularFontLinkTextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast to NestedScrollView
      // here, which throws ClassCastException if the layout root is another type.
      return new AvailablePackDialogBinding((NestedScrollView) rootView, actvEnterChooseNumber,
          autoRenewalSwitch, availablePackRV, bottomView, cancelBtn, cbTermsAndConditions, ivArrow,
          llFivegAutoRenewal, llVertical, messageTV, middleView, renewalOptions, spinnerView,
          subscribeBtn, termsAndCondLink, termsLayout, titleTV, topView, tvAutoRenewal, tvNote,
          tvOneTime, tvRenewalDescription, tvTermsAndConditionsDescription,
          tvTermsAndConditionsTitle, view);
    }
    // Example: if every view is present except tvOneTime, control breaks with id equal to
    // R.id.tvOneTime, and the message ends with a resource name of the form package:id/tvOneTime.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller never holds an instance with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
