/*
 * Wraps the fragment_offers_detail_page layout, rooted in a NestedScrollView, in a holder of eight
 * required children: a custom button, two images, a RecyclerView and four custom text views.
 * inflate inflates the tree, attaches it if asked, and passes the root to bind. bind checks the
 * children in declaration order and throws at the first absent one. Otherwise it builds the
 * immutable holder through the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentOffersDetailPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnContinue;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final OoredooRegularFontTextView tvDescription;

  @NonNull
  public final OoredooRegularFontTextView tvPostText;

  @NonNull
  public final OoredooRegularFontTextView tvPreText;

  @NonNull
  public final OoredooRegularFontTextView tvTermsLink;

  /**
   * Private and called only by bind, once all eight lookups returned non-null views.
   */
  private FragmentOffersDetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnContinue, @NonNull AppCompatImageView ivBackArrow,
      @NonNull AppCompatImageView ivOffer, @NonNull RecyclerView rvBenefits,
      @NonNull OoredooRegularFontTextView tvDescription,
      @NonNull OoredooRegularFontTextView tvPostText,
      @NonNull OoredooRegularFontTextView tvPreText,
      @NonNull OoredooRegularFontTextView tvTermsLink) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBackArrow = ivBackArrow;
    this.ivOffer = ivOffer;
    this.rvBenefits = rvBenefits;
    this.tvDescription = tvDescription;
    this.tvPostText = tvPostText;
    this.tvPreText = tvPreText;
    this.tvTermsLink = tvTermsLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // without adding it.
    View root = inflater.inflate(R.layout.fragment_offers_detail_page, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any of the eight children is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentOffersDetailPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the error path, with id set to the
    // failed lookup's ID.
    missingId: {
      // This layout's button ID is btnContinue, while the fragment_offer_success layout uses
      // btn_continue. The field names match, but each binding looks up its own layout's ID.
      id = R.id.btnContinue;
      OoredooButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      // Assigned as a RecyclerView, so a view with this ID of another type fails with
      // ClassCastException.
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooRegularFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPostText;
      OoredooRegularFontTextView tvPostText = ViewBindings.findChildViewById(rootView, id);
      if (tvPostText == null) {
        break missingId;
      }

      id = R.id.tvPreText;
      OoredooRegularFontTextView tvPreText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreText == null) {
        break missingId;
      }

      // The last check; if it passes, every field below is non-null.
      id = R.id.tvTermsLink;
      OoredooRegularFontTextView tvTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsLink == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView.
      return new FragmentOffersDetailPageBinding((NestedScrollView) rootView, btnContinue,
          ivBackArrow, ivOffer, rvBenefits, tvDescription, tvPostText, tvPreText, tvTermsLink);
    }
    // Looks up the resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line always throws, so bind never returns a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
