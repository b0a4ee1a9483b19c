/*
 * Binds the fragment_ott_offers layout: a RecyclerView of offers and three text views under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * the four children in order and then calls the private constructor. A missing child ends bind
 * with a NullPointerException naming that view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentOttOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGeneralOffers;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvOtt;

  @NonNull
  public final TextView tvRewards;

  /**
   * Reached only through bind, after all four views have been found.
   */
  private FragmentOttOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGeneralOffers, @NonNull TextView tvBonus, @NonNull TextView tvOtt,
      @NonNull TextView tvRewards) {
    this.rootView = rootView;
    this.rvGeneralOffers = rvGeneralOffers;
    this.tvBonus = tvBonus;
    this.tvOtt = tvOtt;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOttOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOttOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does that when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ott_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOttOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first absent view ends the block with id pointing at it. For example, if rvGeneralOffers
    // is present but tv_bonus is not, only tv_bonus is named and tv_ott and tv_rewards are not
    // searched for.
    missingId: {
      id = R.id.rvGeneralOffers;
      RecyclerView rvGeneralOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralOffers == null) {
        break missingId;
      }

      // The ids here are snake_case, so an error message shows tv_bonus rather than the field name
      // tvBonus.
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_ott;
      TextView tvOtt = ViewBindings.findChildViewById(rootView, id);
      if (tvOtt == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces here as ClassCastException.
      return new FragmentOttOffersBinding((ConstraintLayout) rootView, rvGeneralOffers, tvBonus,
          tvOtt, tvRewards);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
