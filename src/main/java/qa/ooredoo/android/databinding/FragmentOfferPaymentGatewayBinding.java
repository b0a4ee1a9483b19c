/*
 * Binds the payment gateway layout. inflate loads R.layout.fragment_offer_payment_gateway, and
 * bind looks up a back image, a WebView and a title text view by ID. Unlike the other fields,
 * scrollTxtDescription is not looked up. It is the root itself, so it and getRoot refer to the
 * same ConstraintLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentOfferPaymentGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout scrollTxtDescription;

  @NonNull
  public final WebView topupWV;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private FragmentOfferPaymentGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ConstraintLayout scrollTxtDescription,
      @NonNull WebView topupWV, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.scrollTxtDescription = scrollTxtDescription;
    this.topupWV = topupWV;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferPaymentGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it, and bind then runs on the
    // attached or detached tree alike.
    View root = inflater.inflate(R.layout.fragment_offer_payment_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferPaymentGatewayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // This is a cast of the root, not a search. It runs before topupWV is looked up, so a root
      // that is not a ConstraintLayout throws ClassCastException here even if later views are
      // missing. id keeps imgBack's value, and each later break is preceded by a new id
      // assignment.
      ConstraintLayout scrollTxtDescription = (ConstraintLayout) rootView;

      id = R.id.topupWV;
      WebView topupWV = ViewBindings.findChildViewById(rootView, id);
      if (topupWV == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives the same object already
      // held in scrollTxtDescription.
      return new FragmentOfferPaymentGatewayBinding((ConstraintLayout) rootView, imgBack,
          scrollTxtDescription, topupWV, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
