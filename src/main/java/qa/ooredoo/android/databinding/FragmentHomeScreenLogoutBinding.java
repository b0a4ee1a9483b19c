/*
 * Wraps a layout with a LinearLayout root that also serves as mainContainer, plus seven required
 * children: two image views, a floating action button, a NestedScrollView, a RelativeLayout and
 * two FrameLayouts. Inflation always ends in bind, which resolves the children in a fixed order
 * and builds the binding only if all are present. On the first missing child, bind throws a
 * NullPointerException naming that id, and later children are not looked up.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import qa.ooredoo.android.R;

public final class FragmentHomeScreenLogoutBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * findChildViewById's result is cast to this field's type on assignment, so a view with this id
   * but another class throws ClassCastException rather than breaking to the missing-id path.
   */
  @NonNull public final AppCompatImageView b2bLiveChat;

  /**
   * A FloatingActionButton from the Material Components library; the layout must use that class,
   * or a subclass, under this id.
   */
  @NonNull public final FloatingActionButton btnLiveChat;

  @NonNull public final AppCompatImageView ivLogo;

  @NonNull public final LinearLayout mainContainer;

  @NonNull public final NestedScrollView nestedScroll;

  @NonNull public final FrameLayout passportFragment;

  @NonNull public final RelativeLayout rlBar;

  @NonNull public final FrameLayout topFragment;

  private FragmentHomeScreenLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView b2bLiveChat, @NonNull FloatingActionButton btnLiveChat,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView nestedScroll, @NonNull FrameLayout passportFragment,
      @NonNull RelativeLayout rlBar, @NonNull FrameLayout topFragment) {
    this.rootView = rootView;
    this.b2bLiveChat = b2bLiveChat;
    this.btnLiveChat = btnLiveChat;
    this.ivLogo = ivLogo;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.passportFragment = passportFragment;
    this.rlBar = rlBar;
    this.topFragment = topFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeScreenLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; attachment, when
    // asked for, is the addView below.
    View root = inflater.inflate(R.layout.fragment_home_screen_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b2bLiveChat;
      AppCompatImageView b2bLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (b2bLiveChat == null) {
        break missingId;
      }

      id = R.id.btnLiveChat;
      FloatingActionButton btnLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveChat == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself is the main container, so it is taken by cast instead of a lookup. Because
      // this sits after three lookups, a missing b2bLiveChat, btnLiveChat or ivLogo is reported
      // before a wrong root type can fail this cast.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.passportFragment;
      FrameLayout passportFragment = ViewBindings.findChildViewById(rootView, id);
      if (passportFragment == null) {
        break missingId;
      }

      id = R.id.rlBar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.topFragment;
      FrameLayout topFragment = ViewBindings.findChildViewById(rootView, id);
      if (topFragment == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContainer, so both refer to one view.
      return new FragmentHomeScreenLogoutBinding((LinearLayout) rootView, b2bLiveChat, btnLiveChat,
          ivLogo, mainContainer, nestedScroll, passportFragment, rlBar, topFragment);
    }
    // Example: if b2bLiveChat, btnLiveChat, ivLogo and nestedScroll are found but passportFragment
    // is not, id holds R.id.passportFragment and rlBar and topFragment are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
