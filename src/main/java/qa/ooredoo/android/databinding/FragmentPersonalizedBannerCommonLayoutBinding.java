/*
 * Holds typed references to the views of the personalized banner layout. Both inflate overloads
 * end in bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * required child by id in a fixed order and throws, naming the first id not found. Otherwise it
 * passes the found views to the private constructor, whose final fields keep them.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class FragmentPersonalizedBannerCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final OoredooButton buttonAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPersonalizedBanner;

  /**
   * Same RelativeLayout as rootView_ and getRoot, because bind passes the one root view for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentPersonalizedBannerCommonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull OoredooButton buttonAction, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPersonalizedBanner, @NonNull RelativeLayout rootView2) {
    this.rootView_ = rootView;
    this.buttonAction = buttonAction;
    this.ivClose = ivClose;
    this.ivPersonalizedBanner = ivPersonalizedBanner;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentPersonalizedBannerCommonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedBannerCommonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while attaching waits for the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personalized_banner_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedBannerCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup tried, so when a null result breaks out of this block the
    // exception names that view; e.g. a missing ivClose after a found buttonAction reports
    // ivClose.
    missingId: {
      id = R.id.buttonAction;
      OoredooButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPersonalizedBanner;
      AppCompatImageView ivPersonalizedBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalizedBanner == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other type fails this cast with
      // ClassCastException, not with the missing-view message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new FragmentPersonalizedBannerCommonLayoutBinding((RelativeLayout) rootView,
          buttonAction, ivClose, ivPersonalizedBanner, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
