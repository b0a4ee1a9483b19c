/*
 * Binds the home screen layout, whose root is a DrawerLayout, to typed fields. Callers then reach
 * its toolbar icons, bottom navigation, drawer panel and included alert view without doing their
 * own lookups. Callers use one of the two inflate methods, which build the view tree and hand it
 * to bind, or call bind on a tree they inflated themselves. bind finds each required child in a
 * fixed order and throws at the first one that is absent, so every public field of a returned
 * instance is non-null. The fields are final and set once in the private constructor, so they
 * never point elsewhere after binding.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.ui.views.OoredooBottomNavigation;

public final class ActivityHomeScreenActiviyBinding implements ViewBinding {
  /**
   * This is the same object as drawerLayout, and getRoot returns it as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This holds the included alert layout's own binding, not a raw view; bind creates it from the
   * view found under this id.
   */
  @NonNull
  public final AlertViewLayoutBinding alertTop;

  @NonNull
  public final OoredooBottomNavigation bottomNavigation;

  /**
   * bind does not look this up by id; it casts the root, so this always holds the same object that
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button fab;

  @NonNull
  public final AppCompatImageView flagIV;

  @NonNull
  public final AppCompatImageView ivDirectoryFilter;

  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivLiveChat;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final FrameLayout leftDrawer;

  @NonNull
  public final OoredooRelativeLayout rlIcons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument stored here
   * is non-null.
   */
  private ActivityHomeScreenActiviyBinding(@NonNull DrawerLayout rootView,
      @NonNull AlertViewLayoutBinding alertTop, @NonNull OoredooBottomNavigation bottomNavigation,
      @NonNull DrawerLayout drawerLayout, @NonNull Button fab, @NonNull AppCompatImageView flagIV,
      @NonNull AppCompatImageView ivDirectoryFilter, @NonNull LottieAnimationView ivFav,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivLiveChat,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivNotification, @NonNull AppCompatImageView ivSettings,
      @NonNull AppCompatImageView ivShare, @NonNull FrameLayout leftDrawer,
      @NonNull OoredooRelativeLayout rlIcons, @NonNull Toolbar toolbar,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.alertTop = alertTop;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.flagIV = flagIV;
    this.ivDirectoryFilter = ivDirectoryFilter;
    this.ivFav = ivFav;
    this.ivGift = ivGift;
    this.ivLiveChat = ivLiveChat;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.leftDrawer = leftDrawer;
    this.rlIcons = rlIcons;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attachment is
    // kept false here and done by hand below, so the root passed to bind is always this layout's
    // own root and never the parent.
    View root = inflater.inflate(R.layout.activity_home_screen_activiy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenActiviyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block past the return below, leaving id set to
    // the view that was missing.
    missingId: {
      id = R.id.alertTop;
      // This searches rootView's descendants for the id; a null result means the inflated layout
      // has no view with it.
      View alertTop = ViewBindings.findChildViewById(rootView, id);
      if (alertTop == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's own binding. Any exception that call
      // raises propagates before the later lookups run.
      AlertViewLayoutBinding binding_alertTop = AlertViewLayoutBinding.bind(alertTop);

      id = R.id.bottomNavigation;
      // The declared type fixes the generic lookup's result type. If the view under this id is of
      // another class, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      OoredooBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root itself is the drawer, so there is no lookup and id is not updated. A root that is
      // not a DrawerLayout fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      Button fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.flagIV;
      AppCompatImageView flagIV = ViewBindings.findChildViewById(rootView, id);
      if (flagIV == null) {
        break missingId;
      }

      id = R.id.ivDirectoryFilter;
      AppCompatImageView ivDirectoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDirectoryFilter == null) {
        break missingId;
      }

      id = R.id.ivFav;
      LottieAnimationView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      AppCompatImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      FrameLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.rlIcons;
      OoredooRelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlIcons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all lookups succeed. The root is cast again for the private
      // rootView field, so rootView and drawerLayout hold one object.
      return new ActivityHomeScreenActiviyBinding((DrawerLayout) rootView, binding_alertTop,
          bottomNavigation, drawerLayout, fab, flagIV, ivDirectoryFilter, ivFav, ivGift,
          ivLiveChat, ivLogo, ivMenu, ivNotification, ivSettings, ivShare, leftDrawer, rlIcons,
          toolbar, tvTitle);
    }
    // Example: if flagIV is absent, the lookups before it pass and id holds R.id.flagIV. This call
    // turns it into a resource name of the form package:id/flagIV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the missing one are never checked, so only the first absent id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
