/*
 * Binds the devices_item_view layout, a ConstraintLayout root, to two nested ConstraintLayouts and
 * three TextViews. The inflate overloads inflate without attaching and pass the root to bind. bind
 * requires deviceFrame, deviceIdTV, deviceLayout, deviceNameTV and unlinkTV, in that order, and
 * throws a NullPointerException naming the first one that cannot be found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DevicesItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout deviceFrame;

  @NonNull
  public final TextView deviceIdTV;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final TextView deviceNameTV;

  @NonNull
  public final TextView unlinkTV;

  private DevicesItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deviceFrame, @NonNull TextView deviceIdTV,
      @NonNull ConstraintLayout deviceLayout, @NonNull TextView deviceNameTV,
      @NonNull TextView unlinkTV) {
    this.rootView = rootView;
    this.deviceFrame = deviceFrame;
    this.deviceIdTV = deviceIdTV;
    this.deviceLayout = deviceLayout;
    this.deviceNameTV = deviceNameTV;
    this.unlinkTV = unlinkTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.devices_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves the failing ID, for example
      // deviceLayout if only that view is absent.
      id = R.id.deviceFrame;
      ConstraintLayout deviceFrame = ViewBindings.findChildViewById(rootView, id);
      if (deviceFrame == null) {
        break missingId;
      }

      id = R.id.deviceIdTV;
      TextView deviceIdTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTV == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      ConstraintLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.deviceNameTV;
      TextView deviceNameTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTV == null) {
        break missingId;
      }

      id = R.id.unlinkTV;
      TextView unlinkTV = ViewBindings.findChildViewById(rootView, id);
      if (unlinkTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DevicesItemViewBinding((ConstraintLayout) rootView, deviceFrame, deviceIdTV,
          deviceLayout, deviceNameTV, unlinkTV);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
