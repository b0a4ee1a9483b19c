/*
 * Binds the reward details layout, whose root is a LinearLayout, and exposes sixteen required
 * child views as public fields: three custom buttons, an edit text, an arrow image, four
 * LinearLayout sections, a custom relative layout, a Spinner and five text views. Both inflate
 * methods funnel into bind. bind looks each view up in a fixed order and builds the instance only
 * if every lookup succeeds; otherwise it throws, naming the first missing ID. Once callers hold an
 * instance, they can read any field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ActivityNojoomRewardDetailsBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot, which returns it typed as
   * LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup that bind has
   * already checked, so none is null on a built instance.
   */
  @NonNull
  public final OoredooButton bEnroll;

  @NonNull
  public final OoredooButton bLogin;

  @NonNull
  public final OoredooButton bRedeem;

  @NonNull
  public final OoredooEditText etPrivilageID;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llEnroll;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNoNumber;

  @NonNull
  public final LinearLayout llSelectNumber;

  @NonNull
  public final OoredooRelativeLayout rlSpinner;

  @NonNull
  public final Spinner sNumbers;

  @NonNull
  public final OoredooRegularFontTextView tvNoNumberMsg;

  @NonNull
  public final OoredooBoldFontTextView tvRewardTitle;

  @NonNull
  public final OoredooRegularFontTextView tvSelectNumber;

  @NonNull
  public final OoredooRegularFontTextView tvSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvValue;

  /**
   * Parameter order matches the field order and the order in which bind passes the views.
   * Reordering one without the others would silently swap views of the same type, such as the four
   * LinearLayouts, with no compile error.
   */
  private ActivityNojoomRewardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton bEnroll, @NonNull OoredooButton bLogin, @NonNull OoredooButton bRedeem,
      @NonNull OoredooEditText etPrivilageID, @NonNull AppCompatImageView ivArrow,
      @NonNull LinearLayout llEnroll, @NonNull LinearLayout llLogin, @NonNull LinearLayout llNoNumber,
      @NonNull LinearLayout llSelectNumber, @NonNull OoredooRelativeLayout rlSpinner,
      @NonNull Spinner sNumbers, @NonNull OoredooRegularFontTextView tvNoNumberMsg,
      @NonNull OoredooBoldFontTextView tvRewardTitle, @NonNull OoredooRegularFontTextView tvSelectNumber,
      @NonNull OoredooRegularFontTextView tvSubTitle, @NonNull OoredooBoldFontTextView tvValue) {
    this.rootView = rootView;
    this.bEnroll = bEnroll;
    this.bLogin = bLogin;
    this.bRedeem = bRedeem;
    this.etPrivilageID = etPrivilageID;
    this.ivArrow = ivArrow;
    this.llEnroll = llEnroll;
    this.llLogin = llLogin;
    this.llNoNumber = llNoNumber;
    this.llSelectNumber = llSelectNumber;
    this.rlSpinner = rlSpinner;
    this.sNumbers = sNumbers;
    this.tvNoNumberMsg = tvNoNumberMsg;
    this.tvRewardTitle = tvRewardTitle;
    this.tvSelectNumber = tvSelectNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. The view is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nojoom_reward_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomRewardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id at the first missing
    // view. For example, if bEnroll and bLogin are found but bRedeem is not, control leaves the
    // block with id equal to R.id.bRedeem and the later lookups are skipped.
    missingId: {
      id = R.id.bEnroll;
      OoredooButton bEnroll = ViewBindings.findChildViewById(rootView, id);
      if (bEnroll == null) {
        break missingId;
      }

      id = R.id.bLogin;
      OoredooButton bLogin = ViewBindings.findChildViewById(rootView, id);
      if (bLogin == null) {
        break missingId;
      }

      id = R.id.bRedeem;
      OoredooButton bRedeem = ViewBindings.findChildViewById(rootView, id);
      if (bRedeem == null) {
        break missingId;
      }

      id = R.id.etPrivilageID;
      OoredooEditText etPrivilageID = ViewBindings.findChildViewById(rootView, id);
      if (etPrivilageID == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llEnroll;
      LinearLayout llEnroll = ViewBindings.findChildViewById(rootView, id);
      if (llEnroll == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      // The layout ID here is written ll_no_number, unlike the camel-case IDs around it, but the
      // view is still stored in the llNoNumber field.
      id = R.id.ll_no_number;
      LinearLayout llNoNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNoNumber == null) {
        break missingId;
      }

      id = R.id.llSelectNumber;
      LinearLayout llSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNumber == null) {
        break missingId;
      }

      id = R.id.rlSpinner;
      OoredooRelativeLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.sNumbers;
      Spinner sNumbers = ViewBindings.findChildViewById(rootView, id);
      if (sNumbers == null) {
        break missingId;
      }

      id = R.id.tvNoNumberMsg;
      OoredooRegularFontTextView tvNoNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumberMsg == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      OoredooBoldFontTextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectNumber;
      OoredooRegularFontTextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      OoredooRegularFontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      OoredooBoldFontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityNojoomRewardDetailsBinding((LinearLayout) rootView, bEnroll, bLogin,
          bRedeem, etPrivilageID, ivArrow, llEnroll, llLogin, llNoNumber, llSelectNumber, rlSpinner,
          sNumbers, tvNoNumberMsg, tvRewardTitle, tvSelectNumber, tvSubTitle, tvValue);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
