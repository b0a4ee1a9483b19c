/*
 * Binds the baytna_confirm_streaming_item layout, a CardView root, to its single image view
 * ivIcon. The inflate overloads inflate the layout and pass its root to bind. bind either returns
 * a holder with a non-null ivIcon or throws, naming the id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

public final class BaytnaConfirmStreamingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Private, so instances come only from bind once ivIcon has been found.
   */
  private BaytnaConfirmStreamingItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaytnaConfirmStreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaConfirmStreamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.baytna_confirm_streaming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaConfirmStreamingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup searches the root's descendants. An AppCompatImageView must sit under this id,
      // or the assignment throws ClassCastException.
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The view given to bind must be a CardView, or this cast throws ClassCastException.
      return new BaytnaConfirmStreamingItemBinding((CardView) rootView, ivIcon);
    }
    // With a single lookup, id here is always R.id.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
