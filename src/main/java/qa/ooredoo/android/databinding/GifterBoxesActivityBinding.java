/*
 * Binds a linear-layout root that has one required frame-layout child. inflate creates the tree,
 * and bind finds the child by id. bind then returns the binding, or throws a NullPointerException
 * with the child's resource name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class GifterBoxesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrameGifterBoxes;

  private GifterBoxesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrameGifterBoxes) {
    this.rootView = rootView;
    this.contentFrameGifterBoxes = contentFrameGifterBoxes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifterBoxesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifterBoxesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. When attachToParent is true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.gifter_boxes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifterBoxesActivityBinding bind(@NonNull View rootView) {
    // The looked-up id is kept so a missing view can be named in the exception.
    int id;
    // With a single lookup the block has one exit. A null frame breaks to the throw, and a found
    // one reaches the return, which also casts the root to LinearLayout.
    missingId: {
      id = R.id.content_frame_gifter_boxes;
      FrameLayout contentFrameGifterBoxes = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameGifterBoxes == null) {
        break missingId;
      }

      return new GifterBoxesActivityBinding((LinearLayout) rootView, contentFrameGifterBoxes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
