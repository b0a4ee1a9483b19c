/*
 * Binds the available_roaming_like_home_pack_dialog layout: a LinearLayout root plus typed
 * references to its spinner, auto-renewal switch, terms checkbox, close and arrow images, country
 * list, buttons and text views. inflate builds the tree and passes it to bind, which looks up
 * every child by id in field order, stores them through the private constructor, and throws as
 * soon as one is absent. A returned binding therefore holds a non-null reference in every field,
 * all taken from the same inflated root that getRoot returns.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class AvailableRoamingLikeHomePackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Spinner, not a text field; bind casts the found view to Spinner, so the layout must declare
   * this id on a Spinner or a subclass.
   */
  @NonNull
  public final Spinner actvEnterChooseNumber;

  /**
   * The androidx AppCompat switch rather than the platform Switch; the layout element must be that
   * class or a subclass.
   */
  @NonNull
  public final SwitchCompat autoRenewalSwitch;

  /**
   * Held as a LinearLayout, so callers reach its children only through LinearLayout and ViewGroup
   * methods.
   */
  @NonNull
  public final LinearLayout availablePackRV;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final OoredooBoldFontTextView cancelBtn;

  @NonNull
  public final CheckBox cbTermsAndConditions;

  @NonNull
  public final LinearLayout countriesLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Backed by the id ll_fiveg_auto_renewal; the field name is the camel-case form of that id.
   */
  @NonNull
  public final RelativeLayout llFivegAutoRenewal;

  @NonNull
  public final LinearLayout llVertical;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final LinearLayout renewalOptions;

  /**
   * The one RecyclerView in this binding; bind only finds it, so any adapter setup is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvValidCountries;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final OoredooBoldFontTextView subscribeBtn;

  @NonNull
  public final OoredooRegularFontTextView termsAndCondLink;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView titleTV;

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

  /**
   * Typed as OoredooRegularFontLinkTextView, unlike termsAndCondLink, so members of that class are
   * reachable only through this field and the next without a cast.
   */
  @NonNull
  public final OoredooRegularFontLinkTextView tvTermsAndConditionsDescription;

  @NonNull
  public final OoredooRegularFontLinkTextView tvTermsAndConditionsTitle;

  @NonNull
  public final TextView tvValidCountriesTitle;

  /**
   * Plain View with no narrower type, so the child with this id may be any widget without failing
   * bind, and only View members are available.
   */
  @NonNull
  public final View view;

  /**
   * Private: the only caller is bind, which passes views already checked non-null; arguments
   * follow field declaration order.
   */
  private AvailableRoamingLikeHomePackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner actvEnterChooseNumber, @NonNull SwitchCompat autoRenewalSwitch,
      @NonNull LinearLayout availablePackRV, @NonNull LinearLayout bottomView,
      @NonNull OoredooBoldFontTextView cancelBtn, @NonNull CheckBox cbTermsAndConditions,
      @NonNull LinearLayout countriesLayout, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView ivArrow, @NonNull RelativeLayout llFivegAutoRenewal,
      @NonNull LinearLayout llVertical, @NonNull TextView messageTV,
      @NonNull LinearLayout middleView, @NonNull LinearLayout renewalOptions,
      @NonNull RecyclerView rvValidCountries, @NonNull OoredooRelativeLayout spinnerView,
      @NonNull OoredooBoldFontTextView subscribeBtn,
      @NonNull OoredooRegularFontTextView termsAndCondLink, @NonNull LinearLayout termsLayout,
      @NonNull TextView titleTV, @NonNull LinearLayout topView,
      @NonNull OoredooBoldFontTextView tvAutoRenewal, @NonNull OoredooRegularFontTextView tvNote,
      @NonNull OoredooBoldFontTextView tvOneTime,
      @NonNull OoredooRegularFontTextView tvRenewalDescription,
      @NonNull OoredooRegularFontLinkTextView tvTermsAndConditionsDescription,
      @NonNull OoredooRegularFontLinkTextView tvTermsAndConditionsTitle,
      @NonNull TextView tvValidCountriesTitle, @NonNull View view) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.availablePackRV = availablePackRV;
    this.bottomView = bottomView;
    this.cancelBtn = cancelBtn;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.countriesLayout = countriesLayout;
    this.imgClose = imgClose;
    this.ivArrow = ivArrow;
    this.llFivegAutoRenewal = llFivegAutoRenewal;
    this.llVertical = llVertical;
    this.messageTV = messageTV;
    this.middleView = middleView;
    this.renewalOptions = renewalOptions;
    this.rvValidCountries = rvValidCountries;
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
    this.tvValidCountriesTitle = tvValidCountriesTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters have no parent to resolve against
   * and the view is left detached.
   */
  @NonNull
  public static AvailableRoamingLikeHomePackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableRoamingLikeHomePackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout's own root rather than
    // parent; addView below attaches it when asked, and with a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.available_roaming_like_home_pack_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the pack item binding, no cast happens before the lookups, so a root of the wrong type
   * fails only at construction, after every child was found.
   */
  @NonNull
  public static AvailableRoamingLikeHomePackDialogBinding bind(@NonNull View rootView) {

    // The id of the view being looked up, reported if it is missing.
    int id;
    // Lookups run in field order; each break jumps straight to the throw below with id still
    // naming the view just searched.
    missingId: {
      id = R.id.actvEnterChooseNumber;

      // findChildViewById is generic, so the cast to Spinner happens at this assignment; a view
      // with this id but another type throws ClassCastException here instead of being reported as
      // missing.
      Spinner actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, R.id.actvEnterChooseNumber);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.autoRenewalSwitch;

      SwitchCompat autoRenewalSwitch = ViewBindings.findChildViewById(rootView, R.id.autoRenewalSwitch);
      if (autoRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.availablePackRV;

      LinearLayout availablePackRV = ViewBindings.findChildViewById(rootView, R.id.availablePackRV);
      if (availablePackRV == null) {
        break missingId;
      }

      id = R.id.bottomView;

      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, R.id.bottomView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;

      OoredooBoldFontTextView cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;

      CheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.cbTermsAndConditions);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.countriesLayout;

      LinearLayout countriesLayout = ViewBindings.findChildViewById(rootView, R.id.countriesLayout);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;

      ImageView imgClose = ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivArrow;

      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_fiveg_auto_renewal;

      // Example of the failure path: if every earlier lookup succeeds and this one returns null,
      // id holds R.id.ll_fiveg_auto_renewal, the message ends with that entry name, and llVertical
      // and later views are never searched.
      RelativeLayout llFivegAutoRenewal = ViewBindings.findChildViewById(rootView, R.id.ll_fiveg_auto_renewal);
      if (llFivegAutoRenewal == null) {
        break missingId;
      }

      id = R.id.llVertical;

      LinearLayout llVertical = ViewBindings.findChildViewById(rootView, R.id.llVertical);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.messageTV;

      TextView messageTV = ViewBindings.findChildViewById(rootView, R.id.messageTV);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.middleView;

      LinearLayout middleView = ViewBindings.findChildViewById(rootView, R.id.middleView);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.renewalOptions;

      LinearLayout renewalOptions = ViewBindings.findChildViewById(rootView, R.id.renewalOptions);
      if (renewalOptions == null) {
        break missingId;
      }

      id = R.id.rvValidCountries;

      // The assignment casts to RecyclerView, so a different widget under this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvValidCountries = ViewBindings.findChildViewById(rootView, R.id.rvValidCountries);
      if (rvValidCountries == null) {
        break missingId;
      }

      id = R.id.spinnerView;

      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, R.id.spinnerView);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;

      OoredooBoldFontTextView subscribeBtn = ViewBindings.findChildViewById(rootView, R.id.subscribeBtn);
      if (subscribeBtn == null) {
        break missingId;
      }

      id = R.id.termsAndCondLink;

      OoredooRegularFontTextView termsAndCondLink = ViewBindings.findChildViewById(rootView, R.id.termsAndCondLink);
      if (termsAndCondLink == null) {
        break missingId;
      }

      id = R.id.termsLayout;

      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, R.id.termsLayout);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;

      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topView;

      LinearLayout topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewal;

      OoredooBoldFontTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, R.id.tvAutoRenewal);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvNote;

      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, R.id.tvNote);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvOneTime;

      OoredooBoldFontTextView tvOneTime = ViewBindings.findChildViewById(rootView, R.id.tvOneTime);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tvRenewalDescription;

      OoredooRegularFontTextView tvRenewalDescription = ViewBindings.findChildViewById(rootView, R.id.tvRenewalDescription);
      if (tvRenewalDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsDescription;

      OoredooRegularFontLinkTextView tvTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, R.id.tvTermsAndConditionsDescription);
      if (tvTermsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsTitle;

      OoredooRegularFontLinkTextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, R.id.tvTermsAndConditionsTitle);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvValidCountriesTitle;

      TextView tvValidCountriesTitle = ViewBindings.findChildViewById(rootView, R.id.tvValidCountriesTitle);
      if (tvValidCountriesTitle == null) {
        break missingId;
      }

      id = R.id.view;

      // The last lookup; only when it succeeds does control reach the constructor, so no partly
      // filled binding can be returned.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after every child was found; a root of
      // another type throws ClassCastException at this point.
      return new AvailableRoamingLikeHomePackDialogBinding((LinearLayout) rootView,
          actvEnterChooseNumber, autoRenewalSwitch, availablePackRV, bottomView, cancelBtn,
          cbTermsAndConditions, countriesLayout, imgClose, ivArrow, llFivegAutoRenewal, llVertical,
          messageTV, middleView, renewalOptions, rvValidCountries, spinnerView, subscribeBtn,
          termsAndCondLink, termsLayout, titleTV, topView, tvAutoRenewal, tvNote, tvOneTime,
          tvRenewalDescription, tvTermsAndConditionsDescription, tvTermsAndConditionsTitle,
          tvValidCountriesTitle, view);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name for the
    // failed id and itself throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
