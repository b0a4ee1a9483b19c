/*
 * Wraps the fragment_offers layout, a LinearLayout root with one RecyclerView, in a holder that
 * exposes that list. inflate inflates the tree, attaches it if asked, and calls bind. bind finds
 * rvOffers and builds the holder, or throws with the name of the missing ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  /**
   * Private, so only bind creates instances, once rvOffers is known to be non-null.
   */
  private FragmentOffersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new FragmentOffersBinding((LinearLayout) rootView, rvOffers);
    }
    // Reached only when rvOffers was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
