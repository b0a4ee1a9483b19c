/*
 * Binds the fragment_nojoom_offers layout, rooted at a ConstraintLayout, to eight typed fields:
 * seven plain views and one nested LayoutNoOffersBinding for an included sub-layout. inflate
 * builds the tree and passes it to bind. bind looks up each id in field order, hands the included
 * view to LayoutNoOffersBinding.bind as soon as it is found, and returns a new instance only if
 * every lookup succeeds. A missing id ends in a NullPointerException that names it.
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

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentNojoomOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivBack;

  /**
   * Holds a binding object, not a view; the included layout's children are reached through that
   * object's fields.
   */
  @NonNull
  public final LayoutNoOffersBinding layoutNoOffers;

  @NonNull
  public final RecyclerView rvBaytnaOffers;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvBaytnaBenefitsTiltle;

  @NonNull
  public final OoredooTextView tvOffersTitle;

  @NonNull
  public final OoredooTextView tvScreenTitle;

  @NonNull
  public final TextView tvTierBenefitsTiltle;

  private FragmentNojoomOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBack, @NonNull LayoutNoOffersBinding layoutNoOffers,
      @NonNull RecyclerView rvBaytnaOffers, @NonNull RecyclerView rvOffers,
      @NonNull TextView tvBaytnaBenefitsTiltle, @NonNull OoredooTextView tvOffersTitle,
      @NonNull OoredooTextView tvScreenTitle, @NonNull TextView tvTierBenefitsTiltle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNoOffers = layoutNoOffers;
    this.rvBaytnaOffers = rvBaytnaOffers;
    this.rvOffers = rvOffers;
    this.tvBaytnaBenefitsTiltle = tvBaytnaBenefitsTiltle;
    this.tvOffersTitle = tvOffersTitle;
    this.tvScreenTitle = tvScreenTitle;
    this.tvTierBenefitsTiltle = tvTierBenefitsTiltle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its type for layout params but attach is false; the actual add, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_nojoom_offers, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomOffersBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivBack;
      ConstraintLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNoOffers;
      // Looked up as a plain View because it is only handed to LayoutNoOffersBinding.bind, which
      // binds the included tree itself.
      View layoutNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOffers == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from this nested bind surfaces here,
      // before rvBaytnaOffers and the later ids are checked.
      LayoutNoOffersBinding binding_layoutNoOffers = LayoutNoOffersBinding.bind(layoutNoOffers);

      id = R.id.rvBaytnaOffers;
      RecyclerView rvBaytnaOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvBaytnaOffers == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.tvBaytnaBenefitsTiltle;
      TextView tvBaytnaBenefitsTiltle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaytnaBenefitsTiltle == null) {
        break missingId;
      }

      id = R.id.tvOffersTitle;
      OoredooTextView tvOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOffersTitle == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      OoredooTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.tvTierBenefitsTiltle;
      TextView tvTierBenefitsTiltle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierBenefitsTiltle == null) {
        break missingId;
      }

      // Reached only when all eight checks passed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentNojoomOffersBinding((ConstraintLayout) rootView, ivBack,
          binding_layoutNoOffers, rvBaytnaOffers, rvOffers, tvBaytnaBenefitsTiltle, tvOffersTitle,
          tvScreenTitle, tvTierBenefitsTiltle);
    }
    // Worked example: a tree lacking rvOffers gets past ivBack, layoutNoOffers and rvBaytnaOffers,
    // then leaves the block with id equal to R.id.rvOffers, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
