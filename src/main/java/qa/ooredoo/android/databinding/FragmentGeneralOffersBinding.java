/*
 * Binds the general-offers layout, a ConstraintLayout with one RecyclerView. inflate loads the
 * layout and passes its root to bind, which finds the list by ID and returns the binding or throws
 * if it is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentGeneralOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGeneralOffers;

  private FragmentGeneralOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGeneralOffers) {
    this.rootView = rootView;
    this.rvGeneralOffers = rvGeneralOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params during inflation; attaching happens separately below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_general_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralOffersBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block only separates success from the single failure case.
    missingId: {
      id = R.id.rvGeneralOffers;
      RecyclerView rvGeneralOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralOffers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new FragmentGeneralOffersBinding((ConstraintLayout) rootView, rvGeneralOffers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Since rvGeneralOffers is the only ID looked up, every failure names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
