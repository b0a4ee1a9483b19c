/*
 * Binds the item_idd_benefit layout to typed fields: its ConstraintLayout root, a nested
 * ConstraintLayout, three image views and one text view. inflate builds the tree and hands it to
 * bind. bind searches the five children in field order and returns an instance with all of them
 * set, or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ItemIddBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvPackTitle;

  /**
   * Called only from bind, so every argument has already passed its null check.
   */
  private ItemIddBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView imgIcon,
      @NonNull ImageView imgInfo, @NonNull ImageView imgSelected, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.imgSelected = imgSelected;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIddBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIddBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given only for layout params; addView below attaches when requested,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_idd_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIddBenefitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is rewritten before each search. For example, if imgInfo is missing, the lookups for
      // contentContainer and imgIcon succeed, then the break leaves id at R.id.imgInfo, and
      // imgSelected and tvPackTitle are never searched.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tvPackTitle;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only on success; a root of another type throws
      // ClassCastException here.
      return new ItemIddBenefitBinding((ConstraintLayout) rootView, contentContainer, imgIcon,
          imgInfo, imgSelected, tvPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when a view is missing; the exception text names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
