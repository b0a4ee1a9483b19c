/*
 * Binds the fragment_notification layout, exposing two LinearLayouts under a RelativeLayout root:
 * llEmptyNotifications and llNotifications. inflate creates the root and hands it to bind. bind
 * looks up both ids in order and either returns a binding holding them or throws a
 * NullPointerException naming the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * The constructor is private, so instances come only from bind, which has already checked that
 * both layouts exist.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyNotifications;

  @NonNull
  public final LinearLayout llNotifications;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyNotifications, @NonNull LinearLayout llNotifications) {
    this.rootView = rootView;
    this.llEmptyNotifications = llEmptyNotifications;
    this.llNotifications = llNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // llEmptyNotifications is checked first. If both are missing, the message names
    // llEmptyNotifications and llNotifications is never looked up.
    missingId: {
      id = R.id.llEmptyNotifications;
      LinearLayout llEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNotificationBinding((RelativeLayout) rootView, llEmptyNotifications,
          llNotifications);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
