/*
 * Binds the hala_data_mip_unlimited_item layout: a SquareRelativeLayout root with three image
 * views and two custom-font text views. bind resolves ivData, ivIcon, ivPCRF, tvDataPlan and
 * tvUnlimited in that order and builds the binding only when every one is found. The first view it
 * cannot find ends the search and is named in the thrown exception.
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

public final class HalaDataMipUnlimitedItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivData;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPCRF;

  @NonNull
  public final OoredooFontTextView tvDataPlan;

  @NonNull
  public final OoredooFontTextView tvUnlimited;

  /**
   * The parameters arrive in the order bind found them. The constructor is private, so it runs
   * only after all five lookups have returned non-null.
   */
  private HalaDataMipUnlimitedItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivData, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivPCRF, @NonNull OoredooFontTextView tvDataPlan,
      @NonNull OoredooFontTextView tvUnlimited) {
    this.rootView = rootView;
    this.ivData = ivData;
    this.ivIcon = ivIcon;
    this.ivPCRF = ivPCRF;
    this.tvDataPlan = tvDataPlan;
    this.tvUnlimited = tvUnlimited;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaDataMipUnlimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaDataMipUnlimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind and its root
    // cast need. A requested attach happens on the next lines.
    View root = inflater.inflate(R.layout.hala_data_mip_unlimited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaDataMipUnlimitedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // For a tree missing only ivPCRF, two lookups succeed, the third breaks out, and the exception
    // names ivPCRF; the views after it are never searched.
    missingId: {
      id = R.id.ivData;
      AppCompatImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvUnlimited;
      OoredooFontTextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      // The cast needs a SquareRelativeLayout root; any other type throws ClassCastException
      // rather than the missing-view exception.
      return new HalaDataMipUnlimitedItemBinding((SquareRelativeLayout) rootView, ivData, ivIcon,
          ivPCRF, tvDataPlan, tvUnlimited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
