/*
 * Binds a RelativeLayout item that holds one image. inflate builds the tree from
 * other_services_item and calls bind. bind looks up only the image by id, because the llContainer
 * field is the root view itself. A missing image id causes a NullPointerException naming that id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class OtherServicesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Same object as rootView, so it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout llContainer;

  private OtherServicesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout llContainer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherServicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.other_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherServicesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup; findChildViewById searches beneath the root, so ivImage must be a
      // descendant.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is reused as the container, and the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      return new OtherServicesItemBinding((RelativeLayout) rootView, ivImage, llContainer);
    }
    // Only reachable when ivImage was missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
