/*
 * Binds network_error_view_layout to typed fields for an alert container, a try-again button and a
 * read-more text. inflate creates the view tree and hands its root to bind, which finds the three
 * children by id in order. bind throws on the first one absent, so a returned binding always
 * carries three non-null views.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class NetworkErrorViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertNotificationView;

  @NonNull
  public final OoredooButton tryAgainButton;

  @NonNull
  public final OoredooRegularFontTextView tvAlertReadMore;

  private NetworkErrorViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertNotificationView, @NonNull OoredooButton tryAgainButton,
      @NonNull OoredooRegularFontTextView tvAlertReadMore) {
    this.rootView = rootView;
    this.alertNotificationView = alertNotificationView;
    this.tryAgainButton = tryAgainButton;
    this.tvAlertReadMore = tvAlertReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_view_layout, parent, false);
    // Attaching is separate from inflation; a true attachToParent with a null parent throws at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.alertNotificationView;
      // The generic lookup takes LinearLayout from the assignment, so a view with this id of
      // another type throws ClassCastException here rather than breaking out.
      LinearLayout alertNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (alertNotificationView == null) {
        break missingId;
      }

      // The id resource is try_again_button, so a failure message shows that name rather than the
      // field name.
      id = R.id.try_again_button;
      OoredooButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.tvAlertReadMore;
      OoredooRegularFontTextView tvAlertReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertReadMore == null) {
        break missingId;
      }

      return new NetworkErrorViewLayoutBinding((LinearLayout) rootView, alertNotificationView,
          tryAgainButton, tvAlertReadMore);
    }
    // Only reached via a break, with id naming the lookup that returned null; the thrown
    // NullPointerException carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
