/*
 * Binds the fragment_nojoom_scan_redeem layout, whose root is a ScrollView. It exposes a redeem
 * button, a nested custom edit text binding, two images, a partners container and nine text views
 * of three font classes. inflate creates the root and hands it to bind. bind resolves thirteen ids
 * in a fixed order, converting the included edit text view into its own binding along the way. A
 * binding is returned only when every id is found; the first missing one is named in a
 * NullPointerException.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and its checks
 * guarantee every field below is non-null.
 */
public final class FragmentNojoomScanRedeemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRedeem;

  /**
   * This field holds a nested binding for an included layout, not a View. Callers reach the inner
   * views through it.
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
  public final OoredooRegularFontTextView tvBrachName;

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
   * Most parameters share the OoredooFontTextView type. Swapping two of them here or in bind's
   * call would compile without error but bind the wrong views to the fields, so the order must
   * stay aligned with the fields.
   */
  private FragmentNojoomScanRedeemBinding(@NonNull ScrollView rootView, @NonNull Button btnRedeem,
      @NonNull CustomEditTextBinding customEditTextLayout, @NonNull ImageView imgPartnerLogo,
      @NonNull ImageView ivBack, @NonNull LinearLayout partnersContainer,
      @NonNull OoredooFontTextView tvAvailablePoints,
      @NonNull OoredooRegularFontTextView tvBrachName, @NonNull OoredooFontTextView tvConvertRange,
      @NonNull OoredooFontTextView tvPartnerName, @NonNull OoredooFontTextView tvPointsToRedeem,
      @NonNull OoredooFontTextView tvPointsToRedeemTitle,
      @NonNull OoredooHeavyFontTextView tvQatarQuestion,
      @NonNull OoredooFontTextView tvScreenTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.customEditTextLayout = customEditTextLayout;
    this.imgPartnerLogo = imgPartnerLogo;
    this.ivBack = ivBack;
    this.partnersContainer = partnersContainer;
    this.tvAvailablePoints = tvAvailablePoints;
    this.tvBrachName = tvBrachName;
    this.tvConvertRange = tvConvertRange;
    this.tvPartnerName = tvPartnerName;
    this.tvPointsToRedeem = tvPointsToRedeem;
    this.tvPointsToRedeemTitle = tvPointsToRedeemTitle;
    this.tvQatarQuestion = tvQatarQuestion;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomScanRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root is therefore detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomScanRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than the parent. A
    // true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nojoom_scan_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomScanRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order listed. If, say, ivBack and tvScreenTitle were both missing,
    // only ivBack would be reported, since the walk stops at the first null.
    missingId: {
      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.customEditTextLayout;
      // The included layout is first found as a plain View. A null here breaks out before its
      // binding is built.
      View customEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextLayout == null) {
        break missingId;
      }
      // CustomEditTextBinding.bind runs on the found view, and any exception it raises leaves this
      // method before the later ids are checked.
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
      // Three text view classes appear in this layout. Each lookup's variable type sets the
      // implicit cast, so a view of a different class under an id throws ClassCastException rather
      // than reporting it missing.
      OoredooFontTextView tvAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePoints == null) {
        break missingId;
      }

      id = R.id.tvBrachName;
      OoredooRegularFontTextView tvBrachName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrachName == null) {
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

      // The root must be a ScrollView or this cast throws ClassCastException. The arguments match
      // the constructor's parameter order one to one.
      return new FragmentNojoomScanRedeemBinding((ScrollView) rootView, btnRedeem,
          binding_customEditTextLayout, imgPartnerLogo, ivBack, partnersContainer,
          tvAvailablePoints, tvBrachName, tvConvertRange, tvPartnerName, tvPointsToRedeem,
          tvPointsToRedeemTitle, tvQatarQuestion, tvScreenTitle);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
