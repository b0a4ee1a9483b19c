/*
 * Holds typed references to the views of the hala_item layout: an amount input, a top-up button
 * and six OoredooTopUpTextView views with ids from tvQR10 to tvQR200. inflate creates the tree
 * from that layout and passes its root to bind, and bind can also wrap a view inflated elsewhere.
 * bind resolves all eight ids in a fixed order and throws NullPointerException at the first absent
 * one, so a returned instance has no null field. getRoot returns the OoredooLinearLayout root.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTopUpTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooEditText;

public final class HalaItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final OoredooEditText etAmount;

  @NonNull
  public final OoredooButton topupBtn;

  @NonNull
  public final OoredooTopUpTextView tvQR10;

  @NonNull
  public final OoredooTopUpTextView tvQR100;

  @NonNull
  public final OoredooTopUpTextView tvQR20;

  @NonNull
  public final OoredooTopUpTextView tvQR200;

  @NonNull
  public final OoredooTopUpTextView tvQR30;

  @NonNull
  public final OoredooTopUpTextView tvQR50;

  /**
   * Argument order here must match the call in bind, where tvQR100 follows tvQR10 and comes before
   * tvQR20.
   */
  private HalaItemBinding(@NonNull OoredooLinearLayout rootView, @NonNull OoredooEditText etAmount,
      @NonNull OoredooButton topupBtn, @NonNull OoredooTopUpTextView tvQR10,
      @NonNull OoredooTopUpTextView tvQR100, @NonNull OoredooTopUpTextView tvQR20,
      @NonNull OoredooTopUpTextView tvQR200, @NonNull OoredooTopUpTextView tvQR30,
      @NonNull OoredooTopUpTextView tvQR50) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.topupBtn = topupBtn;
    this.tvQR10 = tvQR10;
    this.tvQR100 = tvQR100;
    this.tvQR20 = tvQR20;
    this.tvQR200 = tvQR200;
    this.tvQR30 = tvQR30;
    this.tvQR50 = tvQR50;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; addView then attaches
    // when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.hala_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalaItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written here, with tvQR100 before tvQR20, so an error names the
    // first missing id in this sequence rather than the lowest-numbered one.
    missingId: {
      id = R.id.etAmount;
      OoredooEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.topupBtn;
      OoredooButton topupBtn = ViewBindings.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.tvQR10;
      OoredooTopUpTextView tvQR10 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR10 == null) {
        break missingId;
      }

      id = R.id.tvQR100;
      OoredooTopUpTextView tvQR100 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR100 == null) {
        break missingId;
      }

      id = R.id.tvQR20;
      OoredooTopUpTextView tvQR20 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR20 == null) {
        break missingId;
      }

      id = R.id.tvQR200;
      OoredooTopUpTextView tvQR200 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR200 == null) {
        break missingId;
      }

      id = R.id.tvQR30;
      OoredooTopUpTextView tvQR30 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR30 == null) {
        break missingId;
      }

      id = R.id.tvQR50;
      OoredooTopUpTextView tvQR50 = ViewBindings.findChildViewById(rootView, id);
      if (tvQR50 == null) {
        break missingId;
      }

      // The cast requires the layout root to be an OoredooLinearLayout.
      return new HalaItemBinding((OoredooLinearLayout) rootView, etAmount, topupBtn, tvQR10, tvQR100,
          tvQR20, tvQR200, tvQR30, tvQR50);
    }
    // Example: if both tvQR30 and tvQR50 are absent, the block breaks at tvQR30, so only that id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
