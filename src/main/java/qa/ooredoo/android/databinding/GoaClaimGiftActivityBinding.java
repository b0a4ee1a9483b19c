/*
 * Binds the goa_claim_gift_activity layout, whose LinearLayout root holds one FrameLayout
 * container. inflate builds the tree and hands it to bind. bind finds that container by id and
 * returns both views in one holder, or throws if the container is absent.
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

public final class GoaClaimGiftActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by the id content_goa_claim_gift; bind will not build the
   * binding without it.
   */
  @NonNull
  public final FrameLayout contentGoaClaimGift;

  private GoaClaimGiftActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentGoaClaimGift) {
    this.rootView = rootView;
    this.contentGoaClaimGift = contentGoaClaimGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaClaimGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaClaimGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. The root is added afterwards by addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.goa_claim_gift_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaClaimGiftActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_goa_claim_gift;
      FrameLayout contentGoaClaimGift = ViewBindings.findChildViewById(rootView, id);
      if (contentGoaClaimGift == null) {
        break missingId;
      }

      return new GoaClaimGiftActivityBinding((LinearLayout) rootView, contentGoaClaimGift);
    }
    // There is only a single lookup, so reaching this line always means content_goa_claim_gift was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
