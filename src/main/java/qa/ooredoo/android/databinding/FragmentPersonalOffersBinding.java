/*
 * Binds the layout R.layout.fragment_personal_offers, whose root is a NestedScrollView, to its
 * single RecyclerView. Both inflate overloads end in bind. bind either returns a binding holding
 * the root and the list, or throws when the list's id is not found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentPersonalOffersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvPersonalOffers;

  private FragmentPersonalOffersBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvPersonalOffers) {
    this.rootView = rootView;
    this.rvPersonalOffers = rvPersonalOffers;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then added to parent by
    // hand. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_personal_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rvPersonalOffers;
      RecyclerView rvPersonalOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalOffers == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView. By this point the list is
      // known to exist below the root.
      return new FragmentPersonalOffersBinding((NestedScrollView) rootView, rvPersonalOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
