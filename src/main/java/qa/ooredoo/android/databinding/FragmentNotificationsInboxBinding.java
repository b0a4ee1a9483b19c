/*
 * Binds the notifications inbox layout to typed view references. inflate builds the tree from
 * R.layout.fragment_notifications_inbox, adds it to a parent if asked, and passes it to bind. bind
 * looks up five child views by ID and hands them, with the RelativeLayout root, to the private
 * constructor. Callers then read the public final fields and getRoot. If any view is missing,
 * binding stops with a NullPointerException that names that view's ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentNotificationsInboxBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private so callers reach it only through getRoot, which
   * returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llNoUpdates;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final OoredooRegularFontTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentNotificationsInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llNoUpdates,
      @NonNull RelativeLayout rlLayout, @NonNull RecyclerView rvNotifications,
      @NonNull OoredooRegularFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoUpdates = llNoUpdates;
    this.rlLayout = rlLayout;
    this.rvNotifications = rvNotifications;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentNotificationsInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. Passing parent still lets the root's
    // layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_notifications_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsInboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookup order decides which ID is reported: with both iv_close and tvTitle absent, only
    // iv_close appears in the message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llNoUpdates;
      LinearLayout llNoUpdates = ViewBindings.findChildViewById(rootView, id);
      if (llNoUpdates == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooRegularFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a RelativeLayout.
      return new FragmentNotificationsInboxBinding((RelativeLayout) rootView, ivClose,
          llNoUpdates, rlLayout, rvNotifications, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
