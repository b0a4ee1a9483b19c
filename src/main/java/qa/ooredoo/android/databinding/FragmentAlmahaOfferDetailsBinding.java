/*
 * Ties the fragment_almaha_offer_details layout to twelve typed view references under a
 * NestedScrollView root. These are a subscribe button, two images, a card list and eight text
 * views. inflate produces the tree, and bind resolves every child by id in declaration order,
 * throwing if one is absent. The private constructor only stores what bind found, and callers read
 * views from the public final fields.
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
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentAlmahaOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final OoredooButton btnSubscribe;

  @NonNull
  public final ImageView imgAlmaha;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAlmahaTitle;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHowText;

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

  /**
   * bind has found every argument before this runs, so the constructor only copies them into
   * fields.
   */
  private FragmentAlmahaOfferDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull OoredooButton btnSubscribe, @NonNull ImageView imgAlmaha, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCards, @NonNull TextView tvAlmahaTitle, @NonNull TextView tvFaq,
      @NonNull TextView tvHowText, @NonNull TextView tvOfferDetailText,
      @NonNull TextView tvSectionHow, @NonNull TextView tvSectionOffer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.imgAlmaha = imgAlmaha;
    this.ivClose = ivClose;
    this.rvCards = rvCards;
    this.tvAlmahaTitle = tvAlmahaTitle;
    this.tvFaq = tvFaq;
    this.tvHowText = tvHowText;
    this.tvOfferDetailText = tvOfferDetailText;
    this.tvSectionHow = tvSectionHow;
    this.tvSectionOffer = tvSectionOffer;
    this.tvSubTitle = tvSubTitle;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlmahaOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied as LayoutParams; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlmahaOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent triggers a separate addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_almaha_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlmahaOfferDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Twelve guarded lookups; a null result skips the return and goes to the error path, with id
    // naming the absent view.
    missingId: {
      id = R.id.btnSubscribe;
      OoredooButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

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

      // The resource id is rv_cards while the field is rvCards, so search the layout by the id,
      // not the field name.
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tvAlmahaTitle;
      TextView tvAlmahaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlmahaTitle == null) {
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

      // Reached only once all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentAlmahaOfferDetailsBinding((NestedScrollView) rootView, btnSubscribe,
          imgAlmaha, ivClose, rvCards, tvAlmahaTitle, tvFaq, tvHowText, tvOfferDetailText,
          tvSectionHow, tvSectionOffer, tvSubTitle, tvTermsConditions);
    }
    // Turns the id kept from the failed lookup into its resource name. If tvFaq and tvSubTitle
    // were both absent, only tvFaq is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
