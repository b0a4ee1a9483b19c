/*
 * Binds the offer-details bottom sheet layout to typed fields. The inflate overloads build the
 * view tree from R.layout.bottom_sheet_offer_details and pass its root to bind. bind fetches ten
 * required child views by id and stores them, with the root, in a new instance. Every field is
 * final and set once in the private constructor, so an instance only comes from bind. If any
 * required id is absent, bind throws rather than returning a partly filled binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * Holds the root NestedScrollView and one reference per required child, so callers read the public
 * fields instead of calling findViewById repeatedly.
 */
public final class BottomSheetOfferDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final LinearLayout generalTerms;

  @NonNull
  public final ShapeableImageView imgBanner;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final TextView tvShourEligibility;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only caller is bind, after every lookup has succeeded; the arguments are
   * stored exactly as given, with no further checks.
   */
  private BottomSheetOfferDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull LinearLayout generalTerms,
      @NonNull ShapeableImageView imgBanner, @NonNull ImageView infoIcon,
      @NonNull TextView infoText, @NonNull RecyclerView rvBenefits, @NonNull TextView tvBack,
      @NonNull OoredooRegularFontTextView tvDescription, @NonNull TextView tvShourEligibility,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.generalTerms = generalTerms;
    this.imgBanner = imgBanner;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.rvBenefits = rvBenefits;
    this.tvBack = tvBack;
    this.tvDescription = tvDescription;
    this.tvShourEligibility = tvShourEligibility;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params resolved against a parent, and
    // it stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is then done by hand with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere from this layout; rootView must be a NestedScrollView
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static BottomSheetOfferDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // For example, if general_terms is absent, btnContinue is found first, id then holds
      // R.id.general_terms, and the break skips the remaining eight lookups.
      id = R.id.general_terms;
      LinearLayout generalTerms = ViewBindings.findChildViewById(rootView, id);
      if (generalTerms == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ShapeableImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvShourEligibility;
      TextView tvShourEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvShourEligibility == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new BottomSheetOfferDetailsBinding((NestedScrollView) rootView, btnContinue,
          generalTerms, imgBanner, infoIcon, infoText, rvBenefits, tvBack, tvDescription,
          tvShourEligibility, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its package:type/entry resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so callers of either inflate overload receive it as
    // well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
