/*
 * Binds the b2b_baytna_item layout to typed fields, so callers reach its image views, two
 * RecyclerViews, text views and price container without calling findViewById themselves. Either
 * inflate method builds the view tree and hands its root to bind, which looks up each required
 * child by id and passes them all to the private constructor. Because bind is the only route to an
 * instance, every public field holds a view that was actually found. A missing child makes bind
 * throw a NullPointerException naming its resource instead of returning.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class B2bBaytnaItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final RecyclerView rvStreaming;

  @NonNull
  public final OoredooBoldFontTextView tvBaytnaTermsTitle;

  @NonNull
  public final OoredooRegularFontTextView tvBaytnatermsAndCondLink;

  @NonNull
  public final AppCompatTextView tvBenfitTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvPlanNamePaytna;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStreamingTitle;

  @NonNull
  public final ConstraintLayout viewPrice;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance;
   * it just stores its arguments.
   */
  private B2bBaytnaItemBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNext, @NonNull RecyclerView rvBenefit,
      @NonNull RecyclerView rvStreaming, @NonNull OoredooBoldFontTextView tvBaytnaTermsTitle,
      @NonNull OoredooRegularFontTextView tvBaytnatermsAndCondLink,
      @NonNull AppCompatTextView tvBenfitTitle, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvPlanNamePaytna, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStreamingTitle, @NonNull ConstraintLayout viewPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.rvBenefit = rvBenefit;
    this.rvStreaming = rvStreaming;
    this.tvBaytnaTermsTitle = tvBaytnaTermsTitle;
    this.tvBaytnatermsAndCondLink = tvBaytnatermsAndCondLink;
    this.tvBenfitTitle = tvBenfitTitle;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvMonth = tvMonth;
    this.tvPlanNamePaytna = tvPlanNamePaytna;
    this.tvPrice = tvPrice;
    this.tvStreamingTitle = tvStreamingTitle;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static B2bBaytnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static B2bBaytnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params while inflate
    // still returns the layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.b2b_baytna_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static B2bBaytnaItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing.
    int id;
    // Children are checked in a fixed order, and the block is left at the first one not found;
    // reaching the return means all fourteen were found. For example, if ivBack is present but
    // ivNext is not, id already holds R.id.ivNext at the break, so the message names ivNext's
    // resource rather than ivBack's.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rv_benefit;
      RecyclerView rvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefit == null) {
        break missingId;
      }

      id = R.id.rvStreaming;
      RecyclerView rvStreaming = ViewBindings.findChildViewById(rootView, id);
      if (rvStreaming == null) {
        break missingId;
      }

      id = R.id.tvBaytnaTerms_title;
      OoredooBoldFontTextView tvBaytnaTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaytnaTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvBaytnatermsAndCondLink;
      OoredooRegularFontTextView tvBaytnatermsAndCondLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBaytnatermsAndCondLink == null) {
        break missingId;
      }

      id = R.id.tvBenfitTitle;
      AppCompatTextView tvBenfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenfitTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPlanNamePaytna;
      AppCompatTextView tvPlanNamePaytna = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNamePaytna == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStreamingTitle;
      AppCompatTextView tvStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamingTitle == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      ConstraintLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a NestedScrollView; otherwise this throws
      // ClassCastException even after every child was found.
      return new B2bBaytnaItemBinding((NestedScrollView) rootView, ivBack, ivNext, rvBenefit,
          rvStreaming, tvBaytnaTermsTitle, tvBaytnatermsAndCondLink, tvBenfitTitle, tvDesc, tvInfo,
          tvMonth, tvPlanNamePaytna, tvPrice, tvStreamingTitle, viewPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
