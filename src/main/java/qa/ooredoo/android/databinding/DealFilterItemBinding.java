/*
 * Binds the deal_filter_item layout, an OoredooLinearLayout root with the ivClear image and the
 * tvFilterItem text view. inflate builds the tree and calls bind. bind finds ivClear, then
 * tvFilterItem, and constructs the binding only if both exist; otherwise it throws with the
 * missing ID's name.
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

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DealFilterItemBinding implements ViewBinding {
  @NonNull
  private final OoredooLinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final OoredooRegularFontTextView tvFilterItem;

  private DealFilterItemBinding(@NonNull OoredooLinearLayout rootView,
      @NonNull AppCompatImageView ivClear,
      @NonNull OoredooRegularFontTextView tvFilterItem) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvFilterItem = tvFilterItem;
  }

  @Override
  @NonNull
  public OoredooLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation. Adding to parent below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.deal_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // If both views are missing, only ivClear is reported, since the block exits at the first
      // failure.
      id = R.id.tvFilterItem;
      OoredooRegularFontTextView tvFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an OoredooLinearLayout.
      return new DealFilterItemBinding((OoredooLinearLayout) rootView, ivClear, tvFilterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
