/*
 * Holds typed references to the views of the valet pass offer details layout, whose root is a
 * NestedScrollView. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up twelve child views by ID and builds the holder only when every one is found. Callers
 * then read the public final fields and getRoot; the holder keeps no other state and does no work
 * after construction.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentValetPassOfferDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgAlmaha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHowText;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvOfferDetailText;

  @NonNull
  public final TextView tvSectionHow;

  @NonNull
  public final TextView tvSectionOffer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvValetPassTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentValetPassOfferDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgAlmaha, @NonNull ImageView ivClose, @NonNull RecyclerView rvCards,
      @NonNull TextView tvFaq, @NonNull TextView tvHowText, @NonNull TextView tvLocations,
      @NonNull TextView tvOfferDetailText, @NonNull TextView tvSectionHow,
      @NonNull TextView tvSectionOffer, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvValetPassTitle) {
    this.rootView = rootView;
    this.imgAlmaha = imgAlmaha;
    this.ivClose = ivClose;
    this.rvCards = rvCards;
    this.tvFaq = tvFaq;
    this.tvHowText = tvHowText;
    this.tvLocations = tvLocations;
    this.tvOfferDetailText = tvOfferDetailText;
    this.tvSectionHow = tvSectionHow;
    this.tvSectionOffer = tvSectionOffer;
    this.tvSubTitle = tvSubTitle;
    this.tvTermsConditions = tvTermsConditions;
    this.tvValetPassTitle = tvValetPassTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValetPassOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValetPassOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand below, so bind always receives the inflated root rather than the parent that
    // LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_valet_pass_offer_details, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValetPassOfferDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and reaching the
    // return means all twelve views exist. Lookups run in field order, so if both tvFaq and
    // tvSubTitle are absent, only tvFaq is reported.
    missingId: {
      id = R.id.imgAlmaha;
      ImageView imgAlmaha = ViewBindings.findChildViewById(rootView, id);
      if (imgAlmaha == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvHowText;
      TextView tvHowText = ViewBindings.findChildViewById(rootView, id);
      if (tvHowText == null) {
        break missingId;
      }

      id = R.id.tvLocations;
      TextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tvOfferDetailText;
      TextView tvOfferDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDetailText == null) {
        break missingId;
      }

      id = R.id.tvSectionHow;
      TextView tvSectionHow = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHow == null) {
        break missingId;
      }

      id = R.id.tvSectionOffer;
      TextView tvSectionOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionOffer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvValetPassTitle;
      TextView tvValetPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValetPassTitle == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a NestedScrollView throws
      // ClassCastException here even when every child was found.
      return new FragmentValetPassOfferDetailsBinding((NestedScrollView) rootView, imgAlmaha,
          ivClose, rvCards, tvFaq, tvHowText, tvLocations, tvOfferDetailText, tvSectionHow,
          tvSectionOffer, tvSubTitle, tvTermsConditions, tvValetPassTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException carrying its resource name. A layout
    // that drops or renames an ID therefore fails at bind time, not on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
