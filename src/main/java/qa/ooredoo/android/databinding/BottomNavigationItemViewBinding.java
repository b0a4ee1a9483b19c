/*
 * Binds the bottom_navigation_item_view layout, rooted in a ConstraintLayout, to five required
 * child views. The inflate methods build the tree and pass the root to bind. bind can also be
 * applied to a tree inflated by other means. bind looks up the children by ID in a fixed order,
 * constructs the binding only if all are present, and otherwise throws with the name of the first
 * missing ID. It has the same fields and IDs as BottomNavigationExpandItemViewBinding, with a
 * different layout resource.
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

public final class BottomNavigationItemViewBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot.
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
   * Only bind calls this, passing views that were all found below rootView.
   */
  private BottomNavigationItemViewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Uses no parent and no attachment, so the root is returned detached and has no parent-derived
   * layout params.
   */
  @NonNull
  public static BottomNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, whatever the flag says. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.bottom_navigation_item_view, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemViewBinding bind(@NonNull View rootView) {
    // Declared before the block so its last value survives a break.
    int id;
    missingId: {
      // If this first lookup fails, control leaves the block at once, with id still
      // R.id.badge_background.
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

      // The cast requires a ConstraintLayout root and is reached only when all five views were
      // found.
      return new BottomNavigationItemViewBinding((ConstraintLayout) rootView, badgeBackground,
          badgeContainer, badgeTextView, bottomNavigationIcon, bottomNavigationText);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies exactly
    // which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
