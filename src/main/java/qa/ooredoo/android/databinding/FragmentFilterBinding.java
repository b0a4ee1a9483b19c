/*
 * Wraps the fragment_filter layout so callers reach its fifteen child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also be called directly on a tree that is already inflated. bind resolves
 * each child in a fixed order and creates the instance through the private constructor only when
 * every lookup succeeds. As a result, every field of an instance is non-null for its whole
 * lifetime.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout categoriesBox;

  @NonNull
  public final MaterialCheckBox cbAlphabetically;

  @NonNull
  public final MaterialCheckBox cbFeatured;

  @NonNull
  public final MaterialCheckBox cbNearMe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ConstraintLayout topPart;

  @NonNull
  public final OoredooRegularFontTextView tvAlpha;

  @NonNull
  public final OoredooRegularFontTextView tvCategories;

  @NonNull
  public final OoredooTextView tvFilter;

  @NonNull
  public final OoredooRegularFontTextView tvReset;

  @NonNull
  public final OoredooRegularFontTextView tvSortBy;

  /**
   * The only caller is bind, which null-checks each view argument first; that check is what backs
   * the NonNull annotations on the fields.
   */
  private FragmentFilterBinding(@NonNull NestedScrollView rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout categoriesBox, @NonNull MaterialCheckBox cbAlphabetically,
      @NonNull MaterialCheckBox cbFeatured, @NonNull MaterialCheckBox cbNearMe,
      @NonNull ImageView ivBack, @NonNull ImageView ivCategories, @NonNull ImageView ivSort,
      @NonNull RecyclerView rvCategories, @NonNull ConstraintLayout topPart,
      @NonNull OoredooRegularFontTextView tvAlpha, @NonNull OoredooRegularFontTextView tvCategories,
      @NonNull OoredooTextView tvFilter, @NonNull OoredooRegularFontTextView tvReset,
      @NonNull OoredooRegularFontTextView tvSortBy) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.categoriesBox = categoriesBox;
    this.cbAlphabetically = cbAlphabetically;
    this.cbFeatured = cbFeatured;
    this.cbNearMe = cbNearMe;
    this.ivBack = ivBack;
    this.ivCategories = ivCategories;
    this.ivSort = ivSort;
    this.rvCategories = rvCategories;
    this.topPart = topPart;
    this.tvAlpha = tvAlpha;
    this.tvCategories = tvCategories;
    this.tvFilter = tvFilter;
    this.tvReset = tvReset;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root with its concrete type, narrowing the View return type declared by
    // the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the inflated root rather than the
    // parent. A non-null parent still lets the inflater create matching layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Reaching the return at the end of the block means all fifteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. For example, if both
      // cbFeatured and tvReset were absent, id would end as R.id.cbFeatured, and only that view
      // would be reported.
      id = R.id.btnApply;
      // findChildViewById looks for the id beneath rootView, and the Button type comes from the
      // assignment. A view of another class under this id therefore fails with a
      // ClassCastException instead of the missing-view error.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.categoriesBox;
      ConstraintLayout categoriesBox = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBox == null) {
        break missingId;
      }

      id = R.id.cbAlphabetically;
      MaterialCheckBox cbAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (cbAlphabetically == null) {
        break missingId;
      }

      id = R.id.cbFeatured;
      MaterialCheckBox cbFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cbFeatured == null) {
        break missingId;
      }

      id = R.id.cbNearMe;
      MaterialCheckBox cbNearMe = ViewBindings.findChildViewById(rootView, id);
      if (cbNearMe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCategories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.topPart;
      ConstraintLayout topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      OoredooRegularFontTextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      OoredooRegularFontTextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      OoredooTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvReset;
      OoredooRegularFontTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      OoredooRegularFontTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      // The cast requires bind to receive a NestedScrollView. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new FragmentFilterBinding((NestedScrollView) rootView, btnApply, categoriesBox,
          cbAlphabetically, cbFeatured, cbNearMe, ivBack, ivCategories, ivSort, rvCategories,
          topPart, tvAlpha, tvCategories, tvFilter, tvReset, tvSortBy);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/btnApply when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
