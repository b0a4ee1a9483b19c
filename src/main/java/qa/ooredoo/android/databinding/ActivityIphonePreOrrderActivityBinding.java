/*
 * Binds the pre-order screen layout, rooted at a RelativeLayout, to typed fields for its buttons,
 * texts, images and container views. The inflate overloads build the view tree and pass it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up each required
 * child in a fixed order and throws on the first one missing, so a returned instance has every
 * field set. The root is exposed twice, through getRoot() and as containerView.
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

public final class ActivityIphonePreOrrderActivityBinding implements ViewBinding {
  /**
   * This shares its object with containerView and is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final OoredooButton btnContinueOoredooApp;

  @NonNull
  public final OoredooButton btnPreOrder;

  /**
   * bind fills this by casting the root, not by finding a view by id.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final OoredooRegularFontTextView desc;

  @NonNull
  public final AppCompatImageView eventBgImg;

  @NonNull
  public final AppCompatImageView imgDevice;

  /**
   * This is found under the id shimmer_view_container; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final RelativeLayout shimmerViewContainer;

  @NonNull
  public final OoredooBoldFontTextView subTitle;

  @NonNull
  public final OoredooBoldFontTextView title;

  /**
   * The constructor is private, so instances come only from bind, after all lookups have
   * succeeded.
   */
  private ActivityIphonePreOrrderActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull OoredooButton btnContinueOoredooApp,
      @NonNull OoredooButton btnPreOrder, @NonNull RelativeLayout containerView,
      @NonNull OoredooRegularFontTextView desc, @NonNull AppCompatImageView eventBgImg,
      @NonNull AppCompatImageView imgDevice, @NonNull RelativeLayout shimmerViewContainer,
      @NonNull OoredooBoldFontTextView subTitle, @NonNull OoredooBoldFontTextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnContinueOoredooApp = btnContinueOoredooApp;
    this.btnPreOrder = btnPreOrder;
    this.containerView = containerView;
    this.desc = desc;
    this.eventBgImg = eventBgImg;
    this.imgDevice = imgDevice;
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
  public static ActivityIphonePreOrrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIphonePreOrrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so this method works with the layout's own root even
    // when attaching, which happens below through addView.
    View root = inflater.inflate(R.layout.activity_iphone_pre_orrder_activity, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIphonePreOrrderActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id left on the missing
    // view.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnContinueOoredooApp;
      OoredooButton btnContinueOoredooApp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOoredooApp == null) {
        break missingId;
      }

      id = R.id.btnPreOrder;
      OoredooButton btnPreOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPreOrder == null) {
        break missingId;
      }

      // There is no lookup and id is not changed: the root is the container. A root of any other
      // type throws ClassCastException here.
      RelativeLayout containerView = (RelativeLayout) rootView;

      id = R.id.desc;
      OoredooRegularFontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eventBgImg;
      AppCompatImageView eventBgImg = ViewBindings.findChildViewById(rootView, id);
      if (eventBgImg == null) {
        break missingId;
      }

      id = R.id.imgDevice;
      AppCompatImageView imgDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgDevice == null) {
        break missingId;
      }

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

      // This is reached only when all lookups succeed, and rootView and containerView end up as
      // the same object.
      return new ActivityIphonePreOrrderActivityBinding((RelativeLayout) rootView, bottomView,
          btnContinueOoredooApp, btnPreOrder, containerView, desc, eventBgImg, imgDevice,
          shimmerViewContainer, subTitle, title);
    }
    // Example: if only imgDevice is missing, the earlier lookups pass and id is R.id.imgDevice.
    // The message then ends with its resource name, of the form package:id/imgDevice, and subTitle
    // and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
