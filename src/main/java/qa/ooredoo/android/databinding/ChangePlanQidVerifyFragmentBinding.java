/*
 * Gives direct references to the sixteen child views of the QID verification screen, plus its root
 * LinearLayout. inflate creates the tree from the layout and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only after every lookup succeeds. Callers
 * then read the public final fields directly, and getRoot returns the view to put on screen. If
 * the layout lacks any listed id, or its root is not a LinearLayout, bind fails rather than yield
 * a holder with gaps.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

@SuppressWarnings("NullableProblems")
public final class ChangePlanQidVerifyFragmentBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView benefits;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final OoredooButton btnConfirm;

  @NonNull
  public final OoredooEditText etQID;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout llQID;

  @NonNull
  public final RecyclerView rvAdditionalBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvEnterQID;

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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ChangePlanQidVerifyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooRegularFontTextView benefits, @NonNull AppCompatImageView btnClose,
      @NonNull OoredooButton btnConfirm, @NonNull OoredooEditText etQID,
      @NonNull AppCompatImageView ivHeader, @NonNull LinearLayout llQID,
      @NonNull RecyclerView rvAdditionalBenefits, @NonNull OoredooRegularFontTextView tvEnterQID,
      @NonNull OoredooRegularFontTextView tvNumber, @NonNull OoredooRegularFontTextView tvPIN,
      @NonNull OoredooRegularFontTextView tvPlanName,
      @NonNull OoredooRegularFontTextView tvPlanPeriod,
      @NonNull OoredooBoldFontTextView tvPlanPrice, @NonNull OoredooRegularFontTextView tvRemaining,
      @NonNull OoredooRegularFontTextView tvThreeMore, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.benefits = benefits;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etQID = etQID;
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
  public static ChangePlanQidVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePlanQidVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens separately, below.
    View root = inflater.inflate(R.layout.change_plan_qid_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlanQidVerifyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are absent,
      // only the earliest in this sequence is reported.
      id = R.id.benefits;
      OoredooRegularFontTextView benefits = ViewBindings.findChildViewById(rootView, id);
      if (benefits == null) {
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

      id = R.id.etQID;
      OoredooEditText etQID = ViewBindings.findChildViewById(rootView, id);
      if (etQID == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llQID;
      // llQID is searched for like any other child, so it must sit below the root; the root's own
      // id is not matched by this lookup.
      LinearLayout llQID = ViewBindings.findChildViewById(rootView, id);
      if (llQID == null) {
        break missingId;
      }

      id = R.id.rvAdditionalBenefits;
      // The generic lookup casts at this assignment, so a view with this id but of another class
      // raises ClassCastException here rather than yielding null.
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

      // The cast requires the bound view to be a LinearLayout; a root of any other class throws
      // ClassCastException at this point.
      return new ChangePlanQidVerifyFragmentBinding((LinearLayout) rootView, benefits, btnClose,
          btnConfirm, etQID, ivHeader, llQID, rvAdditionalBenefits, tvEnterQID, tvNumber, tvPIN,
          tvPlanName, tvPlanPeriod, tvPlanPrice, tvRemaining, tvThreeMore, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // etQID yields a message ending in id/etQID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
