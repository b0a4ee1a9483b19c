/*
 * Wraps the inflated recharge-offer payment-type layout in an object whose final fields hold its
 * back image, the card and wallet lists with their labels, a title and two terms text views. Both
 * inflate overloads end in bind, which resolves every child once and only then calls the private
 * constructor, so callers read fields instead of searching the view tree again. bind stops at the
 * first absent child and throws a NullPointerException naming it, so a binding object exists only
 * when all of its views were found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentRechargeOfferPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one and the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rechargeOffer;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final TextView tvWallets;

  private FragmentRechargeOfferPaymentTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBack, @NonNull FrameLayout rechargeOffer,
      @NonNull RecyclerView rvCards, @NonNull RecyclerView rvWallets, @NonNull TextView tvCards,
      @NonNull TextView tvTerms, @NonNull TextView tvTermsConditions,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull TextView tvWallets) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rechargeOffer = rechargeOffer;
    this.rvCards = rvCards;
    this.rvWallets = rvWallets;
    this.tvCards = tvCards;
    this.tvTerms = tvTerms;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
    this.tvWallets = tvWallets;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeOfferPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeOfferPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which is what
    // bind needs; the parent only supplies layout params, and attaching happens in the addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recharge_offer_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeOfferPaymentTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step writes id before searching, so a break leaves id holding the failed lookup; for
    // example, if tvTerms is absent the block exits with id equal to R.id.tvTerms, and
    // tvTermsConditions, tvTitle and tvWallets are never searched.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This cast runs right after the imgBack lookup, so a root that is not a FrameLayout fails
      // here with a ClassCastException before the remaining children are checked.
      FrameLayout rechargeOffer = (FrameLayout) rootView;

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWallets;
      TextView tvWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvWallets == null) {
        break missingId;
      }

      return new FragmentRechargeOfferPaymentTypeBinding((FrameLayout) rootView, imgBack,
          rechargeOffer, rvCards, rvWallets, tvCards, tvTerms, tvTermsConditions, tvTitle,
          tvWallets);
    }
    // getResourceName gives the package:id/entry form, so the message shows the XML id rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
