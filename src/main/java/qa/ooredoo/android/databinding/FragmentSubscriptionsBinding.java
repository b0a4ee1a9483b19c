/*
 * Binds the views of the fragment_subscriptions layout to typed fields, so callers need no
 * repeated id lookups. The two inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called directly on a view already inflated from that layout. bind finds each
 * required child by id and stops at the first one it cannot find, throwing with that id's resource
 * name. Otherwise it passes every view to the private constructor, so each final field of a
 * returned binding is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final OoredooRegularFontTextView getMoreAddonsDes;

  @NonNull
  public final AppCompatImageView ivAddons;

  @NonNull
  public final AppCompatImageView ivAddons2;

  @NonNull
  public final OoredooLinearLayout llAddOns;

  @NonNull
  public final OoredooLinearLayout llAddOns2;

  @NonNull
  public final LinearLayout llNoSubscriptions;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final RelativeLayout rlSubscription;

  @NonNull
  public final RecyclerView rvSubscriptions;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final LinearLayout tvMessage;

  @NonNull
  public final OoredooBoldFontTextView txtMoreSubscribtions;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private FragmentSubscriptionsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OoredooRegularFontTextView getMoreAddonsDes, @NonNull AppCompatImageView ivAddons,
      @NonNull AppCompatImageView ivAddons2, @NonNull OoredooLinearLayout llAddOns,
      @NonNull OoredooLinearLayout llAddOns2, @NonNull LinearLayout llNoSubscriptions,
      @NonNull NestedScrollView nestedContainer, @NonNull RelativeLayout rlSubscription,
      @NonNull RecyclerView rvSubscriptions, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout topView, @NonNull LinearLayout tvMessage,
      @NonNull OoredooBoldFontTextView txtMoreSubscribtions) {
    this.rootView = rootView;
    this.getMoreAddonsDes = getMoreAddonsDes;
    this.ivAddons = ivAddons;
    this.ivAddons2 = ivAddons2;
    this.llAddOns = llAddOns;
    this.llAddOns2 = llAddOns2;
    this.llNoSubscriptions = llNoSubscriptions;
    this.nestedContainer = nestedContainer;
    this.rlSubscription = rlSubscription;
    this.rvSubscriptions = rvSubscriptions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topView = topView;
    this.tvMessage = tvMessage;
    this.txtMoreSubscribtions = txtMoreSubscribtions;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent, and bind searches the right tree. The parent is still passed so that the root's
    // layout params are built for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.getMoreAddonsDes;
      OoredooRegularFontTextView getMoreAddonsDes = ViewBindings.findChildViewById(rootView, id);
      if (getMoreAddonsDes == null) {
        break missingId;
      }

      id = R.id.ivAddons;
      AppCompatImageView ivAddons = ViewBindings.findChildViewById(rootView, id);
      if (ivAddons == null) {
        break missingId;
      }

      id = R.id.ivAddons2;
      AppCompatImageView ivAddons2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddons2 == null) {
        break missingId;
      }

      id = R.id.llAddOns;
      OoredooLinearLayout llAddOns = ViewBindings.findChildViewById(rootView, id);
      if (llAddOns == null) {
        break missingId;
      }

      id = R.id.llAddOns2;
      OoredooLinearLayout llAddOns2 = ViewBindings.findChildViewById(rootView, id);
      if (llAddOns2 == null) {
        break missingId;
      }

      id = R.id.llNoSubscriptions;
      LinearLayout llNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (llNoSubscriptions == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.rlSubscription;
      RelativeLayout rlSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscription == null) {
        break missingId;
      }

      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      // The root itself serves as this field, so this cast throws ClassCastException if bind is
      // given a view that is not a SwipeRefreshLayout. The lookups before this point still run
      // first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      LinearLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtMoreSubscribtions;
      OoredooBoldFontTextView txtMoreSubscribtions = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreSubscribtions == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new FragmentSubscriptionsBinding((SwipeRefreshLayout) rootView, getMoreAddonsDes,
          ivAddons, ivAddons2, llAddOns, llAddOns2, llNoSubscriptions, nestedContainer,
          rlSubscription, rvSubscriptions, swipeRefreshLayout, topView, tvMessage,
          txtMoreSubscribtions);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if ivAddons
    // and tvMessage are both absent, the ivAddons break fires first and only its full resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
