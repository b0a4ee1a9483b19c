/*
 * Binds the recharge payment layout: a ConstraintLayout root holding a back image, card and wallet
 * RecyclerViews with their labels, a title and two terms text views. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and hands its root to bind. bind
 * looks up all eight children in a fixed order and passes them to the private constructor. A
 * missing child aborts binding with a NullPointerException naming its resource id, so every public
 * field is set once an instance exists.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentRechargePaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final TextView tvCards;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  @NonNull
  public final TextView tvWallets;

  /**
   * Private, so bind is the only place instances are made, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentRechargePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvCards, @NonNull RecyclerView rvWallets,
      @NonNull TextView tvCards, @NonNull TextView tvTerms, @NonNull TextView tvTermsConditions,
      @NonNull OoredooBoldFontTextView tvTitle, @NonNull TextView tvWallets) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvCards = rvCards;
    this.rvWallets = rvWallets;
    this.tvCards = tvCards;
    this.tvTerms = tvTerms;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
    this.tvWallets = tvWallets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and its layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // bind requires; addView below attaches it when asked, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_recharge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and id is set first each time; if imgBack is found but rvCards is
    // not, the block exits with id equal to R.id.rvCards and the last six lookups are skipped.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.tvCards;
      TextView tvCards = ViewBindings.findChildViewById(rootView, id);
      if (tvCards == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWallets;
      TextView tvWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvWallets == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root of another type that still
      // holds every child fails here with a ClassCastException instead of the missing-view error.
      return new FragmentRechargePaymentBinding((ConstraintLayout) rootView, imgBack, rvCards,
          rvWallets, tvCards, tvTerms, tvTermsConditions, tvTitle, tvWallets);
    }
    // For an absent tvWallets the message ends with id/tvWallets, taken from the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
