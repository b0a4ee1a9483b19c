/*
 * Wraps the offers details layout, a LinearLayout root with a single FrameLayout found by id.
 * inflate builds the tree and passes its root to bind, which throws if the frame is absent.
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

public final class OffersDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentOfferDetails;

  private OffersDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentOfferDetails) {
    this.rootView = rootView;
    this.contentOfferDetails = contentOfferDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.offers_details_activity_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure below can name the missing view.
    int id;
    // With a single lookup, content_offer_details is the only id the error path can report.
    missingId: {
      id = R.id.content_offer_details;
      FrameLayout contentOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentOfferDetails == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new OffersDetailsActivityBinding((LinearLayout) rootView, contentOfferDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
