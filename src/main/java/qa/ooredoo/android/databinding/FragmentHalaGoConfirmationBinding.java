/*
 * Binds the fragment_hala_go_confirmation layout, rooted at a LinearLayout, to a confirm button,
 * an ExpandableLayoutItem, a RelativeLayout and five text views of two different types. The
 * inflate overloads produce a root and hand it to bind, which finds all eight children by id and
 * then calls the private constructor. Any missing child ends in a NullPointerException naming its
 * id. Each instance holds references into one inflated tree, so a new tree needs a new bind call.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * This class is auto-generated. */


public final class FragmentHalaGoConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooButton btnConfirm;

  /**
   * Typed as ExpandableLayoutItem, so the view with id expandableLayout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ExpandableLayoutItem expandableLayout;

  @NonNull
  public final RelativeLayout llType;

  /**
   * Two text view types are mixed here: tvHalaGoPack, tvTermsCondition and tvTopUpType use one,
   * while tvMobileNumber and txtCreditLimit use the other. The layout must match each one.
   */
  @NonNull
  public final OoredooTextView tvHalaGoPack;

  @NonNull
  public final OoredooFontTextView tvMobileNumber;

  @NonNull
  public final OoredooTextView tvTermsCondition;

  @NonNull
  public final OoredooTextView tvTopUpType;

  @NonNull
  public final OoredooFontTextView txtCreditLimit;

  private FragmentHalaGoConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooButton btnConfirm, @NonNull ExpandableLayoutItem expandableLayout,
      @NonNull RelativeLayout llType, @NonNull OoredooTextView tvHalaGoPack,
      @NonNull OoredooFontTextView tvMobileNumber, @NonNull OoredooTextView tvTermsCondition,
      @NonNull OoredooTextView tvTopUpType, @NonNull OoredooFontTextView txtCreditLimit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.expandableLayout = expandableLayout;
    this.llType = llType;
    this.tvHalaGoPack = tvHalaGoPack;
    this.tvMobileNumber = tvMobileNumber;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTopUpType = tvTopUpType;
    this.txtCreditLimit = txtCreditLimit;
  }

  @Override
  @NonNull
  @SuppressWarnings("ConstantConditions")
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent to take layout parameters from
   * and stays unattached until the caller adds it.
   */
  @NonNull
  public static FragmentHalaGoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalaGoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hala_go_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalaGoConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with btnConfirm and end with txtCreditLimit. The first null found is the one
      // reported, and no later lookup runs.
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

      id = R.id.llType;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tvHalaGoPack;
      OoredooTextView tvHalaGoPack = ViewBindings.findChildViewById(rootView, id);
      if (tvHalaGoPack == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      OoredooFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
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

      id = R.id.txtCreditLimit;
      OoredooFontTextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws a
      // ClassCastException after all eight lookups pass.
      return new FragmentHalaGoConfirmationBinding((LinearLayout) rootView, btnConfirm,
          expandableLayout, llType, tvHalaGoPack, tvMobileNumber, tvTermsCondition, tvTopUpType,
          txtCreditLimit);
    }
    // Runs only after a break. id then holds the last value assigned, which is the id whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
