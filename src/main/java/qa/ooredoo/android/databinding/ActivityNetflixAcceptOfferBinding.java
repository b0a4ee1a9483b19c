/*
 * Binds the activity_netflix_accept_offer layout. inflate builds the view tree and passes its root
 * to bind, which requires one FrameLayout child with ID netflix_conatiner and pairs it with the
 * LinearLayout root. If that child is missing, bind throws a NullPointerException naming the ID.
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

public final class ActivityNetflixAcceptOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout netflixConatiner;

  private ActivityNetflixAcceptOfferBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout netflixConatiner) {
    this.rootView = rootView;
    this.netflixConatiner = netflixConatiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetflixAcceptOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetflixAcceptOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_netflix_accept_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetflixAcceptOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is not found.
    int id;
    missingId: {
      id = R.id.netflix_conatiner;
      FrameLayout netflixConatiner = ViewBindings.findChildViewById(rootView, id);
      if (netflixConatiner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNetflixAcceptOfferBinding((LinearLayout) rootView, netflixConatiner);
    }
    // Reached only through the break, so id is always netflix_conatiner; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
