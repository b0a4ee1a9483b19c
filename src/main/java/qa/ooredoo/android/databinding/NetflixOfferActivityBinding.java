/*
 * Gives typed access to netflix_offer_activity, a LinearLayout root holding one FrameLayout that
 * the binding requires. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates the layout and passes the root to bind. bind finds the FrameLayout by id
 * or throws NullPointerException naming that id.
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

public final class NetflixOfferActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentNetflixOffers;

  private NetflixOfferActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNetflixOffers) {
    this.rootView = rootView;
    this.contentNetflixOffers = contentNetflixOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixOfferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixOfferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload parent is null, so the root gets no layout params from a
    // parent and is returned unattached.
    View root = inflater.inflate(R.layout.netflix_offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixOfferActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.contentNetflixOffers;
      FrameLayout contentNetflixOffers = ViewBindings.findChildViewById(rootView, id);
      if (contentNetflixOffers == null) {
        break missingId;
      }

      return new NetflixOfferActivityBinding((LinearLayout) rootView, contentNetflixOffers);
    }
    // Only the contentNetflixOffers lookup can break to here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
