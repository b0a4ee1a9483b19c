/*
 * Holds typed references to the views of the top-up confirmation layout, whose root is a
 * ScrollView: three buttons, a RelativeLayout container and seven text views. inflate creates the
 * layout and passes its root to bind. bind resolves each child by ID in field order and throws on
 * the first one not found. Instances are built only through bind, so every public field is final
 * and non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class TopUpConfirmationFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton bAddBill;

  @NonNull
  public final OoredooButton bPayBillTopUp;

  @NonNull
  public final OoredooButton bPayCredit;

  /**
   * The lookup in bind assigns the result to this type, so the layout must declare a
   * RelativeLayout under this ID or the assignment fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final OoredooTextView tvBalance;

  @NonNull
  public final OoredooTextView tvInfo;

  @NonNull
  public final OoredooTextView tvMobileNumber;

  @NonNull
  public final OoredooTextView tvTarrifName;

  @NonNull
  public final OoredooTextView tvTermsCondition;

  @NonNull
  public final OoredooTextView tvTopUpType;

  @NonNull
  public final OoredooTextView tvTopUpValue;

  /**
   * Private; bind is its only caller and passes only views it has checked for null.
   */
  private TopUpConfirmationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton bAddBill, @NonNull OoredooButton bPayBillTopUp,
      @NonNull OoredooButton bPayCredit, @NonNull RelativeLayout llType,
      @NonNull OoredooTextView tvBalance, @NonNull OoredooTextView tvInfo,
      @NonNull OoredooTextView tvMobileNumber, @NonNull OoredooTextView tvTarrifName,
      @NonNull OoredooTextView tvTermsCondition, @NonNull OoredooTextView tvTopUpType,
      @NonNull OoredooTextView tvTopUpValue) {
    this.rootView = rootView;
    this.bAddBill = bAddBill;
    this.bPayBillTopUp = bPayBillTopUp;
    this.bPayCredit = bPayCredit;
    this.llType = llType;
    this.tvBalance = tvBalance;
    this.tvInfo = tvInfo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTarrifName = tvTarrifName;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTopUpType = tvTopUpType;
    this.tvTopUpValue = tvTopUpValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container at inflation time.
   */
  @NonNull
  public static TopUpConfirmationFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpConfirmationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the ScrollView itself is returned. Attaching, when requested, is
    // done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.top_up_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block past the return. Because id is set just before each
    // lookup, the code after the block knows which view failed. For example, if tvInfo and
    // tvBalance were both missing, tvBalance is checked first and is the one reported.
    missingId: {
      id = R.id.bAddBill;
      OoredooButton bAddBill = ViewBindings.findChildViewById(rootView, id);
      if (bAddBill == null) {
        break missingId;
      }

      id = R.id.bPayBillTopUp;
      OoredooButton bPayBillTopUp = ViewBindings.findChildViewById(rootView, id);
      if (bPayBillTopUp == null) {
        break missingId;
      }

      id = R.id.bPayCredit;
      OoredooButton bPayCredit = ViewBindings.findChildViewById(rootView, id);
      if (bPayCredit == null) {
        break missingId;
      }

      id = R.id.llType;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      OoredooTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      OoredooTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvTarrifName;
      OoredooTextView tvTarrifName = ViewBindings.findChildViewById(rootView, id);
      if (tvTarrifName == null) {
        break missingId;
      }

      id = R.id.tvTermsCondition;
      OoredooTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tvTopUpType;
      OoredooTextView tvTopUpType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpType == null) {
        break missingId;
      }

      id = R.id.tvTopUpValue;
      OoredooTextView tvTopUpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpValue == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eleven lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-ID message.
      return new TopUpConfirmationFragmentBinding((ScrollView) rootView, bAddBill, bPayBillTopUp,
          bPayCredit, llType, tvBalance, tvInfo, tvMobileNumber, tvTarrifName, tvTermsCondition,
          tvTopUpType, tvTopUpValue);
    }
    // Converts the failing numeric ID to its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
