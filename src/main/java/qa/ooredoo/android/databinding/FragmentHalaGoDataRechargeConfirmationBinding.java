/*
 * Holds typed references to the views of the fragment_hala_go_data_recharge_confirmation layout,
 * so calling code reaches them without its own id lookups. Callers either use inflate, which
 * builds the layout and passes its root to bind, or call bind on a view that is already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, so an instance is never built with a null view. The root must be a ScrollView, and the
 * scrollView field and the root are the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * views found when bind ran.
 */
public final class FragmentHalaGoDataRechargeConfirmationBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same view held in scrollView because bind passes the cast
   * root for both arguments.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OoredooButton btnConfirm;

  @NonNull
  public final ExpandableLayoutItem expandableLayout;

  @NonNull
  public final OoredooFontTextView halaGoNote;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final OoredooFontTextView tvMobileNumber;

  @NonNull
  public final OoredooTextView tvTarrifName;

  @NonNull
  public final OoredooTextView tvTermsCondition;

  @NonNull
  public final OoredooTextView tvTopUpType;

  @NonNull
  public final OoredooTextView tvTopUpValue;

  @NonNull
  public final OoredooFontTextView txtCreditLimit;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null.
   */
  private FragmentHalaGoDataRechargeConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull OoredooButton btnConfirm, @NonNull ExpandableLayoutItem expandableLayout,
      @NonNull OoredooFontTextView halaGoNote, @NonNull RelativeLayout llType,
      @NonNull ScrollView scrollView, @NonNull OoredooFontTextView tvMobileNumber,
      @NonNull OoredooTextView tvTarrifName, @NonNull OoredooTextView tvTermsCondition,
      @NonNull OoredooTextView tvTopUpType, @NonNull OoredooTextView tvTopUpValue,
      @NonNull OoredooFontTextView txtCreditLimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.expandableLayout = expandableLayout;
    this.halaGoNote = halaGoNote;
    this.llType = llType;
    this.scrollView = scrollView;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTarrifName = tvTarrifName;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTopUpType = tvTopUpType;
    this.tvTopUpValue = tvTopUpValue;
    this.txtCreditLimit = txtCreditLimit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalaGoDataRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaGoDataRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot is false and
    // attaching is done below, so the root view itself is what gets bound in both cases.
    View root = inflater.inflate(R.layout.fragment_hala_go_data_recharge_confirmation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaGoDataRechargeConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block, skipping the constructor and falling through to the
    // exception after it.
    missingId: {
      id = R.id.btnConfirm;
      OoredooButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayoutItem expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.halaGoNote;
      OoredooFontTextView halaGoNote = ViewBindings.findChildViewById(rootView, id);
      if (halaGoNote == null) {
        break missingId;
      }

      id = R.id.llType;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The root itself fills this slot instead of a child lookup; a root that is not a ScrollView
      // throws ClassCastException here, before the remaining lookups.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvMobileNumber;
      OoredooFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtCreditLimit;
      OoredooFontTextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      return new FragmentHalaGoDataRechargeConfirmationBinding((ScrollView) rootView, btnConfirm,
          expandableLayout, halaGoNote, llType, scrollView, tvMobileNumber, tvTarrifName,
          tvTermsCondition, tvTopUpType, tvTopUpValue, txtCreditLimit);
    }
    // For example, if tvTopUpType is absent, id still holds R.id.tvTopUpType and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
