/*
 * Binds the change_plan_confirmation_fragment layout, a LinearLayout root with sixteen required
 * children. These are eight regular-font and two bold-font text views, two image views, a confirm
 * button, a RelativeLayout, a nested LinearLayout and a RecyclerView. The inflate overloads build
 * the tree and pass it to bind, which looks up each child by ID in field order and constructs the
 * binding only when all are present. The first missing view stops the search and raises
 * NullPointerException with its resource name, so no caller ever holds a binding with null fields.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ChangePlanConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView benefits;

  @NonNull
  public final RelativeLayout benefitsLayout;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Uses the facelift OoredooButton, the same type as updateProfileBtn in
   * ChangePasswordDialogBinding and not the Customs one.
   */
  @NonNull
  public final OoredooButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llQID;

  /**
   * Only the reference is held. bind sets no adapter or layout manager, so the caller must supply
   * them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvAdditionalBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvEnterQID;

  /**
   * Eight fields share the regular-font type, so the compiler cannot catch two of them swapped
   * among the constructor arguments.
   */
  @NonNull
  public final OoredooRegularFontTextView tvNumber;

  @NonNull
  public final OoredooRegularFontTextView tvPIN;

  @NonNull
  public final OoredooRegularFontTextView tvPlanName;

  @NonNull
  public final OoredooRegularFontTextView tvPlanPeriod;

  @NonNull
  public final OoredooBoldFontTextView tvPlanPrice;

  @NonNull
  public final OoredooRegularFontTextView tvRemaining;

  @NonNull
  public final OoredooRegularFontTextView tvThreeMore;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Parameters follow field declaration order. The call at the end of bind must match that order
   * exactly, because a swap between same-typed parameters still compiles.
   */
  private ChangePlanConfirmationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView benefits, @NonNull RelativeLayout benefitsLayout,
      @NonNull AppCompatImageView btnClose, @NonNull OoredooButton btnConfirm,
      @NonNull AppCompatImageView ivHeader, @NonNull LinearLayout llQID,
      @NonNull RecyclerView rvAdditionalBenefits, @NonNull OoredooRegularFontTextView tvEnterQID,
      @NonNull OoredooRegularFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvPIN,
      @NonNull OoredooRegularFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod,
      @NonNull OoredooBoldFontTextView tvPlanPrice, @NonNull OoredooRegularFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvThreeMore, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.benefitsLayout = benefitsLayout;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivHeader = ivHeader;
    this.llQID = llQID;
    this.rvAdditionalBenefits = rvAdditionalBenefits;
    this.tvEnterQID = tvEnterQID;
    this.tvNumber = tvNumber;
    this.tvPIN = tvPIN;
    this.tvPlanName = tvPlanName;
    this.tvPlanPeriod = tvPlanPeriod;
    this.tvPlanPrice = tvPlanPrice;
    this.tvRemaining = tvRemaining;
    this.tvThreeMore = tvThreeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlanConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with a given parent only shaping layout params. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.change_plan_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanConfirmationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Sixteen lookups follow in field order. For example, if the layout lacked tvPIN, the first
    // nine views (benefits through tvNumber) resolve, id is left at R.id.tvPIN, and the message
    // names tvPIN even when later views such as tvTitle are also absent.
    missingId: {
      id = R.id.benefits;
      OoredooRegularFontTextView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
        break missingId;
      }

      id = R.id.benefitsLayout;
      RelativeLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      OoredooButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llQID;
      LinearLayout llQID = ViewBindings.findChildViewById(rootView, id);
      if (llQID == null) {
        break missingId;
      }

      id = R.id.rvAdditionalBenefits;
      // The declared RecyclerView type decides the cast on assignment, so this ID must belong to a
      // RecyclerView or a subclass in the layout.
      RecyclerView rvAdditionalBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalBenefits == null) {
        break missingId;
      }

      id = R.id.tvEnterQID;
      OoredooRegularFontTextView tvEnterQID = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterQID == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      OoredooRegularFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPIN;
      OoredooRegularFontTextView tvPIN = ViewBindings.findChildViewById(rootView, id);
      if (tvPIN == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      OoredooRegularFontTextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanPeriod;
      OoredooRegularFontTextView tvPlanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPeriod == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      OoredooBoldFontTextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      OoredooRegularFontTextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvThreeMore;
      OoredooRegularFontTextView tvThreeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order must match the constructor's
      // parameter list.
      return new ChangePlanConfirmationFragmentBinding((LinearLayout) rootView, benefits,
          benefitsLayout, btnClose, btnConfirm, ivHeader, llQID, rvAdditionalBenefits, tvEnterQID,
          tvNumber, tvPIN, tvPlanName, tvPlanPeriod, tvPlanPrice, tvRemaining, tvThreeMore,
          tvTitle);
    }
    // getResourceName turns the failing int ID back into its full resource name for the message.
    // This line is reached only through a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
