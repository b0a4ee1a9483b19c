/*
 * Binds the deals screen layout: a FrameLayout root with one FrameLayout child,
 * content_frame_deals. inflate builds the tree from the layout and calls bind. bind returns a
 * binding only if that child is found, and throws with its resource name otherwise.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class RevampDealsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrameDeals;

  private RevampDealsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameDeals) {
    this.rootView = rootView;
    this.contentFrameDeals = contentFrameDeals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevampDealsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevampDealsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params; addView attaches
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.revamp_deals_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevampDealsActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // With only one child to check, any failure here reports content_frame_deals.
      id = R.id.content_frame_deals;
      FrameLayout contentFrameDeals = ViewBindings.findChildViewById(rootView, R.id.content_frame_deals);
      if (contentFrameDeals == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type throws ClassCastException
      // instead.
      return new RevampDealsActivityBinding((FrameLayout) rootView, contentFrameDeals);
    }
    // Resolves the stored ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
