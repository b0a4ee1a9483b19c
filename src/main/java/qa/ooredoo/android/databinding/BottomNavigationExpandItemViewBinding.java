/*
 * Binds the bottom_navigation_expand_item_view layout, rooted in a ConstraintLayout, to its five
 * required children: two RelativeLayouts, two text views and an image view. The inflate methods
 * create the view tree and pass its root to bind, which a caller may also invoke on a tree that
 * already exists. bind finds each child by ID in a fixed order and returns a binding only when all
 * five exist. Otherwise it throws, naming the first missing ID. Its fields and IDs match
 * BottomNavigationItemViewBinding, and only the layout resource differs.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BottomNavigationExpandItemViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout badgeBackground;

  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final OoredooRegularFontTextView badgeTextView;

  @NonNull
  public final AppCompatImageView bottomNavigationIcon;

  @NonNull
  public final OoredooRegularFontTextView bottomNavigationText;

  /**
   * Private, so bind is the only way to obtain an instance, and only after every child lookup has
   * succeeded.
   */
  private BottomNavigationExpandItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout badgeBackground, @NonNull RelativeLayout badgeContainer,
      @NonNull OoredooRegularFontTextView badgeTextView,
      @NonNull AppCompatImageView bottomNavigationIcon,
      @NonNull OoredooRegularFontTextView bottomNavigationText) {
    this.rootView = rootView;
    this.badgeBackground = badgeBackground;
    this.badgeContainer = badgeContainer;
    this.badgeTextView = badgeTextView;
    this.bottomNavigationIcon = bottomNavigationIcon;
    this.bottomNavigationText = bottomNavigationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationExpandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attachment is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.bottom_navigation_expand_item_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationExpandItemViewBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which is what the error message reports.
    int id;
    missingId: {
      // These IDs use underscore names, so a failure reports names such as id/badge_background
      // rather than the camel-case field names.
      id = R.id.badge_background;
      RelativeLayout badgeBackground = ViewBindings.findChildViewById(rootView, id);
      if (badgeBackground == null) {
        break missingId;
      }

      id = R.id.badge_container;
      RelativeLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badge_text_view;
      OoredooRegularFontTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_icon;
      AppCompatImageView bottomNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_text;
      OoredooRegularFontTextView bottomNavigationText = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomNavigationExpandItemViewBinding((ConstraintLayout) rootView,
          badgeBackground, badgeContainer, badgeTextView, bottomNavigationIcon,
          bottomNavigationText);
    }
    // Example: if bottom_navigation_icon is absent, the three badge lookups pass, id is
    // R.id.bottom_navigation_icon, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
