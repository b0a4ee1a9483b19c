/*
 * Binds the baytna_item layout, a NestedScrollView root, to fourteen child views in final fields.
 * These include two image views, two RecyclerViews, two text views in the app's own font classes,
 * and plain AppCompatTextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each id in a fixed order and builds the holder only when every one is present.
 * Callers populate the lists and text through the fields and show getRoot.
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
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class BaytnaItemBinding implements ViewBinding {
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

  /**
   * The declared types OoredooBoldFontTextView and OoredooRegularFontTextView are checked when
   * bind assigns them. A plain text view under these ids throws ClassCastException.
   */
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
   * Reached only from bind, which passes views already found non-null, in the same order as the
   * fields.
   */
  private BaytnaItemBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatImageView ivBack,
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
  public static BaytnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaytnaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. The separate addView below keeps bind
    // working on the same root in both cases.
    View root = inflater.inflate(R.layout.baytna_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaytnaItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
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

      // The id uses underscores while the field is camel case: rv_benefit becomes rvBenefit, and
      // tvBaytnaTerms_title becomes tvBaytnaTermsTitle. Renaming the id renames the field.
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

      // This is the first custom-typed lookup. A failure here means the view is missing, while a
      // wrong type fails at the assignment instead.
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

      // Field and id share the spelling tvPlanNamePaytna, so references must match it exactly.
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

      // Throws ClassCastException if the root given to bind is not a NestedScrollView.
      return new BaytnaItemBinding((NestedScrollView) rootView, ivBack, ivNext, rvBenefit,
          rvStreaming, tvBaytnaTermsTitle, tvBaytnatermsAndCondLink, tvBenfitTitle, tvDesc, tvInfo,
          tvMonth, tvPlanNamePaytna, tvPrice, tvStreamingTitle, viewPrice);
    }
    // Lookups stop at the first gap. With tvInfo and tvPrice both missing, id is R.id.tvInfo, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
