/*
 * Builds a typed holder for the views of the fragment_addons_payment layout, rooted at a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each required child by id and hands them all to the private constructor. The fields are final,
 * so a binding stays tied to the one tree it was built from. A caller can also pass an existing
 * tree straight to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentAddonsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat autoRenewalSwitch;

  @NonNull
  public final OoredooButton bConfirm;

  @NonNull
  public final RelativeLayout llFivegAutoRenewal;

  @NonNull
  public final OoredooBoldFontTextView tvAutoRenewal;

  @NonNull
  public final OoredooRegularFontTextView tvDate;

  @NonNull
  public final OoredooBoldFontTextView tvOneTime;

  @NonNull
  public final OoredooRegularFontTextView tvPackName;

  @NonNull
  public final OoredooRegularFontTextView tvPrice;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentAddonsPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat autoRenewalSwitch, @NonNull OoredooButton bConfirm,
      @NonNull RelativeLayout llFivegAutoRenewal, @NonNull OoredooBoldFontTextView tvAutoRenewal,
      @NonNull OoredooRegularFontTextView tvDate, @NonNull OoredooBoldFontTextView tvOneTime,
      @NonNull OoredooRegularFontTextView tvPackName, @NonNull OoredooRegularFontTextView tvPrice) {
    this.rootView = rootView;
    this.autoRenewalSwitch = autoRenewalSwitch;
    this.bConfirm = bConfirm;
    this.llFivegAutoRenewal = llFivegAutoRenewal;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvDate = tvDate;
    this.tvOneTime = tvOneTime;
    this.tvPackName = tvPackName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from its layout_
    // attributes, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so parent only shapes the root's
    // LayoutParams; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_addons_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonsPaymentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break out on the first null, so only that view is reported:
    // with tvDate and tvPrice both absent, the message names tvDate.
    missingId: {
      id = R.id.autoRenewalSwitch;
      SwitchCompat autoRenewalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.bConfirm;
      OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bConfirm == null) {
        break missingId;
      }

      id = R.id.ll_fiveg_auto_renewal;
      RelativeLayout llFivegAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (llFivegAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvAutoRenewal;
      OoredooBoldFontTextView tvAutoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRenewal == null) {
        break missingId;
      }

      id = R.id.tvDate;
      OoredooRegularFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOneTime;
      OoredooBoldFontTextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tvPackName;
      OoredooRegularFontTextView tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      OoredooRegularFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the bound root is not a
      // LinearLayout.
      return new FragmentAddonsPaymentBinding((LinearLayout) rootView, autoRenewalSwitch, bConfirm,
          llFivegAutoRenewal, tvAutoRenewal, tvDate, tvOneTime, tvPackName, tvPrice);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
