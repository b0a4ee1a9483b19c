/*
 * Gives typed access to the views of the netflix_number_offer_terms_and_conditions layout, whose
 * root is a NestedScrollView. inflate creates the view tree unattached, adds it to the parent if
 * asked, and passes it to bind. bind looks up eight children in field order and returns a binding
 * only when all exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NetflixNumberOfferTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The binding only exposes this list; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvNote;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private NetflixNumberOfferTermsAndConditionsBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvBenefits,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvNote, @NonNull OoredooRegularFontTextView tvTermsLink,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.rvBenefits = rvBenefits;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvTermsLink = tvTermsLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixNumberOfferTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its XML layout_*
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixNumberOfferTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the explicit addView does the attaching; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.netflix_number_offer_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixNumberOfferTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both ivClose and tvNote absent the message names
    // ivClose.
    missingId: {
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The id in the layout is card_view while the field is cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      OoredooRegularFontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all eight lookups succeed; any other root
      // type throws ClassCastException here.
      return new NetflixNumberOfferTermsAndConditionsBinding((NestedScrollView) rootView, btnContinue, cardView,
          ivClose, rvBenefits, tvDescription, tvNote, tvTermsLink, tvTitle);
    }
    // getResourceName maps the id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
