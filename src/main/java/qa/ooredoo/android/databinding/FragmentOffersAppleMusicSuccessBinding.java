/*
 * Wraps a success-screen layout, rooted in a NestedScrollView, in a holder of ten required child
 * views. The one-argument inflate calls the three-argument one, which inflates the layout and, if
 * asked, adds it to the parent. It then calls bind. bind looks up the ten views in a fixed order,
 * stops at the first missing one, and throws with its resource name. If none is missing, it builds
 * the instance through the private constructor.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOffersAppleMusicSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete scroll-view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout appleMusicContainer;

  @NonNull
  public final AppCompatTextView btnLinkWithApple;

  @NonNull
  public final AppCompatImageView imgGiftSegmented;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final AppCompatTextView tvBoxMessage;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSubscribed;

  /**
   * Private, so every instance comes from bind after all ten lookups succeeded.
   */
  private FragmentOffersAppleMusicSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appleMusicContainer, @NonNull AppCompatTextView btnLinkWithApple,
      @NonNull AppCompatImageView imgGiftSegmented, @NonNull AppCompatImageView imgHome,
      @NonNull AppCompatImageView imgSuccess, @NonNull LinearLayout llLayout,
      @NonNull AppCompatTextView tvBoxMessage, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvSubscribed) {
    this.rootView = rootView;
    this.appleMusicContainer = appleMusicContainer;
    this.btnLinkWithApple = btnLinkWithApple;
    this.imgGiftSegmented = imgGiftSegmented;
    this.imgHome = imgHome;
    this.imgSuccess = imgSuccess;
    this.llLayout = llLayout;
    this.tvBoxMessage = tvBoxMessage;
    this.tvCompleted = tvCompleted;
    this.tvMessage = tvMessage;
    this.tvSubscribed = tvSubscribed;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersAppleMusicSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersAppleMusicSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own top view, not the parent, so
    // bind gets the right root.
    View root = inflater.inflate(R.layout.fragment_offers_apple_music_success, parent, false);
    // When attachToParent is true, parent must not be null; it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOffersAppleMusicSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break from any check below jumps past the return to the error code, with id naming the
    // failed lookup.
    missingId: {
      // id is set before each lookup so that it matches the view being searched for if the check
      // breaks.
      id = R.id.appleMusicContainer;
      LinearLayout appleMusicContainer = ViewBindings.findChildViewById(rootView, id);
      if (appleMusicContainer == null) {
        break missingId;
      }

      id = R.id.btnLinkWithApple;
      AppCompatTextView btnLinkWithApple = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkWithApple == null) {
        break missingId;
      }

      id = R.id.imgGiftSegmented;
      AppCompatImageView imgGiftSegmented = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftSegmented == null) {
        break missingId;
      }

      id = R.id.imgHome;
      // The found view is assigned as AppCompatImageView. A view with this ID of an incompatible
      // type throws ClassCastException here instead of returning null.
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvBoxMessage;
      AppCompatTextView tvBoxMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxMessage == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubscribed;
      AppCompatTextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView.
      return new FragmentOffersAppleMusicSuccessBinding((NestedScrollView) rootView,
          appleMusicContainer, btnLinkWithApple, imgGiftSegmented, imgHome, imgSuccess, llLayout,
          tvBoxMessage, tvCompleted, tvMessage, tvSubscribed);
    }
    // Builds the message from the resource name, not the number, to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line always throws, so no instance with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
