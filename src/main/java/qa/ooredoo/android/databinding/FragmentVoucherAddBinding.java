/*
 * Holds typed references to the views of the fragment_voucher_add layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by ID, wraps the included edit-text layout in its own binding,
 * and passes everything to the private constructor. The constructor is reached only after every
 * lookup succeeds, so each public field of a returned instance refers to a real view; a missing
 * child instead ends bind with a NullPointerException naming that ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentVoucherAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner SpinnerPartners;

  @NonNull
  public final Button btnRedeem;

  /**
   * Not a widget but the binding of a nested included layout, built in bind from the view with ID
   * customEditTextLayout; that layout's own views are reached through it.
   */
  @NonNull
  public final CustomEditTextBinding customEditTextLayout;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout partnersContainer;

  @NonNull
  public final OoredooFontTextView tvAvailablePoints;

  @NonNull
  public final OoredooFontTextView tvConvertRange;

  @NonNull
  public final OoredooFontTextView tvPartnerName;

  @NonNull
  public final OoredooFontTextView tvPointsToRedeem;

  @NonNull
  public final OoredooFontTextView tvPointsToRedeemTitle;

  @NonNull
  public final OoredooHeavyFontTextView tvQatarQuestion;

  @NonNull
  public final OoredooFontTextView tvScreenTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentVoucherAddBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner SpinnerPartners,
      @NonNull Button btnRedeem, @NonNull CustomEditTextBinding customEditTextLayout,
      @NonNull ImageView imgPartnerLogo, @NonNull ImageView ivBack,
      @NonNull LinearLayout partnersContainer, @NonNull OoredooFontTextView tvAvailablePoints,
      @NonNull OoredooFontTextView tvConvertRange, @NonNull OoredooFontTextView tvPartnerName,
      @NonNull OoredooFontTextView tvPointsToRedeem,
      @NonNull OoredooFontTextView tvPointsToRedeemTitle,
      @NonNull OoredooHeavyFontTextView tvQatarQuestion, @NonNull OoredooFontTextView tvScreenTitle) {
    this.rootView = rootView;
    this.SpinnerPartners = SpinnerPartners;
    this.btnRedeem = btnRedeem;
    this.customEditTextLayout = customEditTextLayout;
    this.imgPartnerLogo = imgPartnerLogo;
    this.ivBack = ivBack;
    this.partnersContainer = partnersContainer;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvConvertRange = tvConvertRange;
    this.tvPartnerName = tvPartnerName;
    this.tvPointsToRedeem = tvPointsToRedeem;
    this.tvPointsToRedeemTitle = tvPointsToRedeemTitle;
    this.tvQatarQuestion = tvQatarQuestion;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching; attaching by hand below keeps the returned root the inflated layout itself, since
    // attaching here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_voucher_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException, so a parent
      // is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id still names the view
    // that was not found; the checks run in the order listed, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.SpinnerPartners;
      Spinner SpinnerPartners = ViewBindings.findChildViewById(rootView, id);
      if (SpinnerPartners == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.customEditTextLayout;
      // Looked up as a plain View because the included layout is turned into a
      // CustomEditTextBinding on the next line rather than kept as a widget.
      View customEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextLayout == null) {
        break missingId;
      }
      CustomEditTextBinding binding_customEditTextLayout = CustomEditTextBinding.bind(customEditTextLayout);

      id = R.id.imgPartnerLogo;
      ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.partnersContainer;
      LinearLayout partnersContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnersContainer == null) {
        break missingId;
      }

      id = R.id.tvAvailablePoints;
      OoredooFontTextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tvConvertRange;
      OoredooFontTextView tvConvertRange = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertRange == null) {
        break missingId;
      }

      id = R.id.tvPartnerName;
      OoredooFontTextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tvPointsToRedeem;
      OoredooFontTextView tvPointsToRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsToRedeem == null) {
        break missingId;
      }

      id = R.id.tvPointsToRedeemTitle;
      OoredooFontTextView tvPointsToRedeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsToRedeemTitle == null) {
        break missingId;
      }

      id = R.id.tvQatarQuestion;
      OoredooHeavyFontTextView tvQatarQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQatarQuestion == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      OoredooFontTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentVoucherAddBinding((ConstraintLayout) rootView, SpinnerPartners, btnRedeem,
          binding_customEditTextLayout, imgPartnerLogo, ivBack, partnersContainer,
          tvAvailablePoints, tvConvertRange, tvPartnerName, tvPointsToRedeem,
          tvPointsToRedeemTitle, tvQatarQuestion, tvScreenTitle);
    }
    // Reached only by a break. Example: if tvConvertRange is absent, id holds R.id.tvConvertRange,
    // getResourceName yields a name of the form package:id/tvConvertRange, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
