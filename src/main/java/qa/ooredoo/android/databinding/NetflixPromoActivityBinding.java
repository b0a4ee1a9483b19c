/*
 * Binds the netflix_promo_activity layout to typed fields for its images, close icon, promo
 * button, texts, bottom bar and a shimmer container. inflate builds the view tree and passes its
 * root to bind, which looks up nine children by id in a fixed order and fails on the first one
 * missing. The RelativeLayout root fills two fields, rootView (returned by getRoot) and
 * containerView, so both refer to the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NetflixPromoActivityBinding implements ViewBinding {

  @NonNull
  public final AppCompatImageView bannerImg;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final OoredooButton btnGetPromo;

  /**
   * Set from the root view itself rather than from an id lookup, so it is always the same instance
   * as getRoot() and can never be the cause of a missing-view failure.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final OoredooRegularFontTextView desc;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView promoBgImg;

  @NonNull
  public final RelativeLayout shimmerViewContainer;

  @NonNull
  public final OoredooBoldFontTextView subTitle;

  @NonNull
  public final OoredooBoldFontTextView title;

  @NonNull
  private final RelativeLayout rootView;

  private NetflixPromoActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView bannerImg,
                                      @NonNull LinearLayout bottomView, @NonNull OoredooButton btnGetPromo,
                                      @NonNull RelativeLayout containerView, @NonNull OoredooRegularFontTextView desc,
                                      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView promoBgImg,
                                      @NonNull RelativeLayout shimmerViewContainer,
                                      @NonNull OoredooBoldFontTextView subTitle, @NonNull OoredooBoldFontTextView title) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bottomView = bottomView;
    this.btnGetPromo = btnGetPromo;
    this.containerView = containerView;
    this.desc = desc;
    this.ivClose = ivClose;
    this.promoBgImg = promoBgImg;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixPromoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixPromoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind runs on a detached tree. Attaching afterwards with
    // addView keeps the parent's layout params generated during inflation. A null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.netflix_promo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixPromoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Every successful path returns inside this block, so the code after it runs only when a
    // lookup broke out.
    missingId: {
      id = R.id.bannerImg;
      AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnGetPromo;
      OoredooButton btnGetPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPromo == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it needs no id check. A root of
      // another type throws ClassCastException here, before desc is looked up.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.desc;
      OoredooRegularFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.promoBgImg;
      AppCompatImageView promoBgImg = ViewBindings.findChildViewById(rootView, id);
      if (promoBgImg == null) {
        break missingId;
      }

      // The resource id uses the underscored name shimmer_view_container while the field is camel
      // case, so a failure here reports the underscored name.
      id = R.id.shimmer_view_container;
      RelativeLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      OoredooBoldFontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      OoredooBoldFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NetflixPromoActivityBinding((RelativeLayout) rootView, bannerImg, bottomView,
              btnGetPromo, containerView, desc, ivClose, promoBgImg, shimmerViewContainer,
              subTitle, title);
    }
    // id still holds whichever lookup failed. For example, if the first seven lookups succeed but
    // subTitle is absent, id is R.id.subTitle, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
