/*
 * Exposes sixteen views of one inflated layout as typed fields, for callers that set text, images,
 * a list adapter and a spinner on them. The view passed to bind serves both as the root returned
 * by getRoot and as the nestedScroll field. Every other field comes from an id lookup below that
 * root. Lookups run in a fixed order, and the first absent id ends bind with a
 * NullPointerException naming it. Instances exist only through inflate or bind, because the
 * constructor is private.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentRedeemWithOoredooBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name starts with a capital letter because it follows the id name R.id.SpinnerNumbers
   * exactly.
   */
  @NonNull
  public final Spinner SpinnerNumbers;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView imgDimmed;

  @NonNull
  public final ImageView imgNotAllowed;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the same object as rootView; bind fills both from the view it receives.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final RecyclerView rvRedeemWithPartnerDetails;

  @NonNull
  public final OoredooTextView tvConfirmYourNumber;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooFontTextView tvMoreRecharges;

  @NonNull
  public final OoredooRegularFontTextView tvNotAllowed;

  @NonNull
  public final OoredooRegularFontTextView tvPoints;

  @NonNull
  public final OoredooRegularFontTextView tvScreenTitle;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvViewAll;

  /**
   * Only bind calls this. It receives rootView twice, once as the root and once as nestedScroll.
   */
  private FragmentRedeemWithOoredooBinding(@NonNull NestedScrollView rootView,
      @NonNull Spinner SpinnerNumbers, @NonNull Button btnRecharge, @NonNull ImageView imgDimmed,
      @NonNull ImageView imgNotAllowed, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nestedScroll, @NonNull ConstraintLayout phoneContainer,
      @NonNull RecyclerView rvRedeemWithPartnerDetails,
      @NonNull OoredooTextView tvConfirmYourNumber,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooFontTextView tvMoreRecharges,
      @NonNull OoredooRegularFontTextView tvNotAllowed, @NonNull OoredooRegularFontTextView tvPoints,
      @NonNull OoredooRegularFontTextView tvScreenTitle, @NonNull OoredooRegularFontTextView tvTitle,
      @NonNull OoredooHeavyFontTextView tvViewAll) {
    this.rootView = rootView;
    this.SpinnerNumbers = SpinnerNumbers;
    this.btnRecharge = btnRecharge;
    this.imgDimmed = imgDimmed;
    this.imgNotAllowed = imgNotAllowed;
    this.ivBack = ivBack;
    // Stored as a separate field, even though it matches rootView, so callers can reach the scroll
    // view by name as well as through getRoot.
    this.nestedScroll = nestedScroll;
    this.phoneContainer = phoneContainer;
    this.rvRedeemWithPartnerDetails = rvRedeemWithPartnerDetails;
    this.tvConfirmYourNumber = tvConfirmYourNumber;
    this.tvDescription = tvDescription;
    this.tvMoreRecharges = tvMoreRecharges;
    this.tvNotAllowed = tvNotAllowed;
    this.tvPoints = tvPoints;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemWithOoredooBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller must add getRoot() to a container itself if it
    // needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemWithOoredooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching happens by hand on the next
    // lines. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_redeem_with_ooredoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemWithOoredooBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each check breaks out with id still set to the view it just looked up, so the error can name
    // it.
    missingId: {
      id = R.id.SpinnerNumbers;
      // Returns null when no descendant of rootView carries this id. The generic return is cast to
      // Spinner.
      Spinner SpinnerNumbers = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerNumbers == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.imgDimmed;
      ImageView imgDimmed = ViewBindings.findChildViewById(rootView, id);
      if (imgDimmed == null) {
        break missingId;
      }

      id = R.id.imgNotAllowed;
      ImageView imgNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (imgNotAllowed == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup and no null check is needed: the scroll view is the root itself. id is left
      // unchanged, so a later failure still reports the id of the lookup that failed.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.phoneContainer;
      // Resumes the id lookups after the root cast; the order matches the constructor's
      // parameters.
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.rvRedeemWithPartnerDetails;
      RecyclerView rvRedeemWithPartnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemWithPartnerDetails == null) {
        break missingId;
      }

      id = R.id.tvConfirmYourNumber;
      OoredooTextView tvConfirmYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmYourNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMoreRecharges;
      OoredooFontTextView tvMoreRecharges = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecharges == null) {
        break missingId;
      }

      id = R.id.tvNotAllowed;
      OoredooRegularFontTextView tvNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAllowed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      OoredooRegularFontTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      OoredooRegularFontTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      OoredooHeavyFontTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. rootView is cast a second time here
      // for the root field.
      return new FragmentRedeemWithOoredooBinding((NestedScrollView) rootView, SpinnerNumbers,
          btnRecharge, imgDimmed, imgNotAllowed, ivBack, nestedScroll, phoneContainer,
          rvRedeemWithPartnerDetails, tvConfirmYourNumber, tvDescription, tvMoreRecharges,
          tvNotAllowed, tvPoints, tvScreenTitle, tvTitle, tvViewAll);
    }
    // Example: if tvViewAll were absent, all earlier checks pass, id equals R.id.tvViewAll, and
    // the message ends with a name like <package>:id/tvViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
