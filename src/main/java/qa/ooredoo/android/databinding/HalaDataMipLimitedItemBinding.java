/*
 * Binds the hala_data_mip_limited_item layout, a SquareRelativeLayout root with two image views
 * and four custom-font text views. inflate builds the tree and passes it to bind. bind finds
 * ivData, ivPCRF, tvDataPlan, tvRemainingData, tvRemainingDataUnit and tvUnlimited in that order.
 * The binding is created only when all six exist; otherwise bind throws with the name of the
 * earliest absent id, and no partial binding is returned.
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

public final class HalaDataMipLimitedItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivPCRF;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvRemainingData;

  @NonNull
  public final OoredooFontTextView tvRemainingDataUnit;

  /**
   * tvUnlimited is required here too, so a tree without that id cannot be bound by this class.
   */
  @NonNull
  public final OoredooFontTextView tvUnlimited;

  private HalaDataMipLimitedItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull AppCompatImageView ivPCRF,
      @NonNull OoredooFontTextView tvDataPlan, @NonNull OoredooFontTextView tvRemainingData,
      @NonNull OoredooFontTextView tvRemainingDataUnit, @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivPCRF = ivPCRF;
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
  public static HalaDataMipLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaDataMipLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root rather than parent only because attachToRoot is false.
    // Attaching happens afterward, only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.hala_data_mip_limited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaDataMipLimitedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookup order decides which id is reported. If tvRemainingData and tvUnlimited are both
    // absent, four lookups run, the fourth returns null, and the message names tvRemainingData.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivPCRF;
      AppCompatImageView ivPCRF = ViewBindings.findChildViewById(rootView, id);
      if (ivPCRF == null) {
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

      return new HalaDataMipLimitedItemBinding((SquareRelativeLayout) rootView, ivData, ivPCRF,
          tvDataPlan, tvRemainingData, tvRemainingDataUnit, tvUnlimited);
    }
    // The message joins a fixed prefix to the full resource name, such as package:id/tvUnlimited,
    // and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
