/*
 * Binds the promotion home layout: a RelativeLayout holding a close icon, a promotion image,
 * llRamadan, paired label and value text views such as tvAsr and tvAsrValue, and tvTiming. inflate
 * creates the tree and passes it on, and bind finds each child by ID, throwing on the first one
 * that is absent. The root plays two roles: getRoot returns it, and it is also exposed as
 * cardView. Both fields therefore point to the same object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooImageView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

/**
 * Sixteen fields counting the root. cardView and rootView share one view, so changing cardView's
 * layout or visibility changes the binding's root too.
 */
public final class FragmentPromotionHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID in bind: it is the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final OoredooImageView ivPromotion;

  @NonNull
  public final LinearLayout llRamadan;

  /**
   * Label and value views come in pairs, such as tvAsr with tvAsrValue, and each is bound as its
   * own required child. A layout that drops either half of a pair fails bind.
   */
  @NonNull
  public final AutoResizeTextView tvAsr;

  @NonNull
  public final AutoResizeTextView tvAsrValue;

  @NonNull
  public final AutoResizeTextView tvDhuhr;

  @NonNull
  public final AutoResizeTextView tvDhuhrValue;

  @NonNull
  public final AutoResizeTextView tvFajr;

  @NonNull
  public final AutoResizeTextView tvFajrValue;

  @NonNull
  public final AutoResizeTextView tvIsha;

  @NonNull
  public final AutoResizeTextView tvIshaValue;

  @NonNull
  public final AutoResizeTextView tvMaghrib;

  @NonNull
  public final AutoResizeTextView tvMaghribValue;

  @NonNull
  public final AutoResizeTextView tvTiming;

  /**
   * Takes rootView and cardView as separate parameters, even though bind passes the same object
   * for both.
   */
  private FragmentPromotionHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull AppCompatImageView ivClose,
      @NonNull OoredooImageView ivPromotion, @NonNull LinearLayout llRamadan,
      @NonNull AutoResizeTextView tvAsr, @NonNull AutoResizeTextView tvAsrValue,
      @NonNull AutoResizeTextView tvDhuhr, @NonNull AutoResizeTextView tvDhuhrValue,
      @NonNull AutoResizeTextView tvFajr, @NonNull AutoResizeTextView tvFajrValue,
      @NonNull AutoResizeTextView tvIsha, @NonNull AutoResizeTextView tvIshaValue,
      @NonNull AutoResizeTextView tvMaghrib, @NonNull AutoResizeTextView tvMaghribValue,
      @NonNull AutoResizeTextView tvTiming) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivPromotion = ivPromotion;
    this.llRamadan = llRamadan;
    this.tvAsr = tvAsr;
    this.tvAsrValue = tvAsrValue;
    this.tvDhuhr = tvDhuhr;
    this.tvDhuhrValue = tvDhuhrValue;
    this.tvFajr = tvFajr;
    this.tvFajrValue = tvFajrValue;
    this.tvIsha = tvIsha;
    this.tvIshaValue = tvIshaValue;
    this.tvMaghrib = tvMaghrib;
    this.tvMaghribValue = tvMaghribValue;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand when asked, so the returned root is always the layout's
   * RelativeLayout. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root carrying fourteen required children, which are looked up by ID.
   */
  @NonNull
  public static FragmentPromotionHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block and is reported below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, which works because it cannot break out of the
      // block. A root that is not a RelativeLayout throws ClassCastException here instead of
      // producing the missing-view error.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      OoredooImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.llRamadan;
      LinearLayout llRamadan = ViewBindings.findChildViewById(rootView, id);
      if (llRamadan == null) {
        break missingId;
      }

      id = R.id.tvAsr;
      AutoResizeTextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tvAsrValue;
      AutoResizeTextView tvAsrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrValue == null) {
        break missingId;
      }

      id = R.id.tvDhuhr;
      AutoResizeTextView tvDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhr == null) {
        break missingId;
      }

      id = R.id.tvDhuhrValue;
      AutoResizeTextView tvDhuhrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrValue == null) {
        break missingId;
      }

      id = R.id.tvFajr;
      AutoResizeTextView tvFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvFajr == null) {
        break missingId;
      }

      id = R.id.tvFajrValue;
      AutoResizeTextView tvFajrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrValue == null) {
        break missingId;
      }

      id = R.id.tvIsha;
      AutoResizeTextView tvIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvIsha == null) {
        break missingId;
      }

      id = R.id.tvIshaValue;
      AutoResizeTextView tvIshaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaValue == null) {
        break missingId;
      }

      id = R.id.tvMaghrib;
      AutoResizeTextView tvMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghrib == null) {
        break missingId;
      }

      id = R.id.tvMaghribValue;
      AutoResizeTextView tvMaghribValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribValue == null) {
        break missingId;
      }

      // This is the last lookup. Lookups stop at the first null, so with both tvMaghribValue and
      // tvTiming absent the message names tvMaghribValue.
      id = R.id.tvTiming;
      AutoResizeTextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      return new FragmentPromotionHomeBinding((RelativeLayout) rootView, cardView, ivClose,
          ivPromotion, llRamadan, tvAsr, tvAsrValue, tvDhuhr, tvDhuhrValue, tvFajr, tvFajrValue,
          tvIsha, tvIshaValue, tvMaghrib, tvMaghribValue, tvTiming);
    }
    // id holds the ID of the lookup that failed, for example R.id.llRamadan if that view is
    // absent. getResourceName renders it as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
