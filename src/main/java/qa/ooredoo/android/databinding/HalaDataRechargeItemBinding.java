/*
 * Holds typed references to the views of the hala_data_recharge_item layout: an image, a plan
 * label, a remaining data amount and its unit, and an unlimited label. Callers either use one of
 * the inflate methods, which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child by id and builds the holder only when all five are found; otherwise
 * it throws. getRoot returns the SquareRelativeLayout the binding was created from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.android.ui.views.SquareRelativeLayout;

public final class HalaDataRechargeItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvRemainingData;

  @NonNull
  public final OoredooFontTextView tvRemainingDataUnit;

  @NonNull
  public final OoredooFontTextView tvUnlimited;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private HalaDataRechargeItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull OoredooFontTextView tvDataPlan,
      @NonNull OoredooFontTextView tvRemainingData,
      @NonNull OoredooFontTextView tvRemainingDataUnit,
      @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.tvDataPlan = tvDataPlan;
    this.tvRemainingData = tvRemainingData;
    this.tvRemainingDataUnit = tvRemainingDataUnit;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaDataRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaDataRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, and attaching is done separately below. If attachToParent is true while parent is null,
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.hala_data_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaDataRechargeItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.tvDataPlan;
      OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPlan == null) {
        break missingId;
      }

      id = R.id.tvRemainingData;
      OoredooFontTextView tvRemainingData = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingData == null) {
        break missingId;
      }

      id = R.id.tvRemainingDataUnit;
      OoredooFontTextView tvRemainingDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDataUnit == null) {
        break missingId;
      }

      id = R.id.tvUnlimited;
      OoredooFontTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The cast requires the root to be a SquareRelativeLayout; any other root type raises
      // ClassCastException.
      return new HalaDataRechargeItemBinding((SquareRelativeLayout) rootView, ivData, tvDataPlan,
          tvRemainingData, tvRemainingDataUnit, tvUnlimited);
    }
    // Example: if tvDataPlan is absent, the ivData check passes, id still equals R.id.tvDataPlan
    // here, and the message ends with that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
