/*
 * Binds the connection_error_view_layout tree, with a LinearLayout root, to four child views: two
 * LinearLayouts, an image and a text view. inflate creates the tree and forwards it to bind. bind
 * finds each child by id in order and throws, naming the first missing one, before any object
 * exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ConnectionErrorViewLayoutBinding implements ViewBinding {
  /**
   * Kept separate from the two child LinearLayout fields below and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectionNotificationView;

  @NonNull
  public final AppCompatImageView imgNetwork;

  @NonNull
  public final OoredooRegularFontTextView tvNoConnection;

  @NonNull
  public final LinearLayout tvNoConnectionView;

  /**
   * Private, and called only from bind once all four lookups have returned views.
   */
  private ConnectionErrorViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectionNotificationView, @NonNull AppCompatImageView imgNetwork,
      @NonNull OoredooRegularFontTextView tvNoConnection,
      @NonNull LinearLayout tvNoConnectionView) {
    this.rootView = rootView;
    this.connectionNotificationView = connectionNotificationView;
    this.imgNetwork = imgNetwork;
    this.tvNoConnection = tvNoConnection;
    this.tvNoConnectionView = tvNoConnectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. It is
    // added explicitly only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.connection_error_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it identifies the absent view. For example, a
    // tree lacking only tvNoConnection fails after two successful lookups, and tvNoConnectionView
    // is never searched.
    missingId: {
      id = R.id.connectionNotificationView;
      LinearLayout connectionNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (connectionNotificationView == null) {
        break missingId;
      }

      id = R.id.imgNetwork;
      AppCompatImageView imgNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgNetwork == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      OoredooRegularFontTextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.tvNoConnectionView;
      LinearLayout tvNoConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnectionView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all children are found.
      return new ConnectionErrorViewLayoutBinding((LinearLayout) rootView,
          connectionNotificationView, imgNetwork, tvNoConnection, tvNoConnectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
