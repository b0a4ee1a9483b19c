/*
 * Binds one offers list item: a LinearLayout root with a redeem container and three text views.
 * The layout is inflated, then bind looks up the four children in order. It builds the binding
 * only when all of them exist; otherwise it throws an error naming the first missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class GoaOffersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OoredooBoldFontTextView btnText;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final OoredooRegularFontTextView tvOfferSubTitle;

  @NonNull
  public final OoredooBoldFontTextView tvOfferTitle;

  private GoaOffersItemBinding(@NonNull LinearLayout rootView,
      @NonNull OoredooBoldFontTextView btnText, @NonNull LinearLayout llRedeem,
      @NonNull OoredooRegularFontTextView tvOfferSubTitle,
      @NonNull OoredooBoldFontTextView tvOfferTitle) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.llRedeem = llRedeem;
    this.tvOfferSubTitle = tvOfferSubTitle;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root's layout params be generated from
   * that parent without adding the root to it. Passing true also adds the root, so parent must
   * then be non-null.
   */
  @NonNull
  public static GoaOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goa_offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaOffersItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btnText, ll_redeem, tv_offer_sub_title, tv_offer_title decides which id the
    // error names when more than one view is absent.
    missingId: {
      id = R.id.btnText;
      OoredooBoldFontTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.tv_offer_sub_title;
      OoredooRegularFontTextView tvOfferSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_offer_title;
      OoredooBoldFontTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. llRedeem is a separate LinearLayout found among the
      // root's descendants, not the root itself.
      return new GoaOffersItemBinding((LinearLayout) rootView, btnText, llRedeem, tvOfferSubTitle,
          tvOfferTitle);
    }
    // getResourceName converts the int id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
