/*
 * Wraps the fragment_category_products layout and exposes sixteen of its child views as typed
 * final fields. The fields cover a header with a name and description, two RecyclerViews, a pager
 * with a circle indicator, grid, list, sort and filter icons, and a not-found-filter block. Both
 * inflate overloads inflate the layout detached and hand the root to bind, which finds each child
 * by id in a fixed order. bind stops at the first missing child and throws with its resource name,
 * so a returned binding never holds a null field. The root view must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

import qa.ooredoo.android.R;

public final class FragmentCategoryProductsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryHeader;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final RecyclerView categoryProductsListRV;

  @NonNull
  public final RecyclerView categoryProductsRV;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Bound from the id eshop_sliding_dots; every other field's name is spelled exactly like its id.
   */
  @NonNull
  public final CircleIndicator eshopSlidingDots;

  @NonNull
  public final AppCompatImageView filterImg;

  @NonNull
  public final AppCompatImageView gridProductsImg;

  @NonNull
  public final AppCompatImageView listProductsImg;

  @NonNull
  public final ConstraintLayout notFoundFilterLayout;

  /**
   * The view with this id must be an RtlViewPager or a subclass; otherwise the assignment in bind
   * fails with ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public final RtlViewPager popularProductsViewPager;

  @NonNull
  public final AppCompatTextView popularWord;

  @NonNull
  public final AppCompatTextView resetFilterWord;

  @NonNull
  public final ConstraintLayout slidingDotsLayout;

  @NonNull
  public final AppCompatTextView sorryNotFoundFilter;

  @NonNull
  public final AppCompatImageView sortImg;

  /**
   * Private, so the only route to an instance is bind, which has already verified that all sixteen
   * views exist.
   */
  private FragmentCategoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryHeader, @NonNull AppCompatTextView categoryName,
      @NonNull RecyclerView categoryProductsListRV, @NonNull RecyclerView categoryProductsRV,
      @NonNull AppCompatTextView description, @NonNull CircleIndicator eshopSlidingDots,
      @NonNull AppCompatImageView filterImg, @NonNull AppCompatImageView gridProductsImg,
      @NonNull AppCompatImageView listProductsImg,
      @NonNull ConstraintLayout notFoundFilterLayout,
      @NonNull RtlViewPager popularProductsViewPager, @NonNull AppCompatTextView popularWord,
      @NonNull AppCompatTextView resetFilterWord, @NonNull ConstraintLayout slidingDotsLayout,
      @NonNull AppCompatTextView sorryNotFoundFilter, @NonNull AppCompatImageView sortImg) {
    this.rootView = rootView;
    this.categoryHeader = categoryHeader;
    this.categoryName = categoryName;
    this.categoryProductsListRV = categoryProductsListRV;
    this.categoryProductsRV = categoryProductsRV;
    this.description = description;
    this.eshopSlidingDots = eshopSlidingDots;
    this.filterImg = filterImg;
    this.gridProductsImg = gridProductsImg;
    this.listProductsImg = listProductsImg;
    this.notFoundFilterLayout = notFoundFilterLayout;
    this.popularProductsViewPager = popularProductsViewPager;
    this.popularWord = popularWord;
    this.resetFilterWord = resetFilterWord;
    this.slidingDotsLayout = slidingDotsLayout;
    this.sorryNotFoundFilter = sorryNotFoundFilter;
    this.sortImg = sortImg;
  }

  /**
   * Same object that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params from the XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root rather than the
    // parent, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_category_products, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups share id. Any null result breaks out of this block, leaving id at the
    // failing view's resource id for the message below.
    missingId: {
      id = R.id.categoryHeader;
      ConstraintLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryProductsListRV;
      RecyclerView categoryProductsListRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryProductsListRV == null) {
        break missingId;
      }

      id = R.id.categoryProductsRV;
      RecyclerView categoryProductsRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryProductsRV == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The one snake_case id in this layout; its view is stored in the camelCase field
      // eshopSlidingDots.
      id = R.id.eshop_sliding_dots;
      CircleIndicator eshopSlidingDots = ViewBindings.findChildViewById(rootView, id);
      if (eshopSlidingDots == null) {
        break missingId;
      }

      id = R.id.filterImg;
      AppCompatImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.gridProductsImg;
      AppCompatImageView gridProductsImg = ViewBindings.findChildViewById(rootView, id);
      if (gridProductsImg == null) {
        break missingId;
      }

      id = R.id.listProductsImg;
      AppCompatImageView listProductsImg = ViewBindings.findChildViewById(rootView, id);
      if (listProductsImg == null) {
        break missingId;
      }

      id = R.id.notFoundFilterLayout;
      ConstraintLayout notFoundFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundFilterLayout == null) {
        break missingId;
      }

      id = R.id.popularProductsViewPager;
      RtlViewPager popularProductsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (popularProductsViewPager == null) {
        break missingId;
      }

      id = R.id.popularWord;
      AppCompatTextView popularWord = ViewBindings.findChildViewById(rootView, id);
      if (popularWord == null) {
        break missingId;
      }

      id = R.id.resetFilterWord;
      AppCompatTextView resetFilterWord = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterWord == null) {
        break missingId;
      }

      id = R.id.slidingDotsLayout;
      ConstraintLayout slidingDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingDotsLayout == null) {
        break missingId;
      }

      id = R.id.sorryNotFoundFilter;
      AppCompatTextView sorryNotFoundFilter = ViewBindings.findChildViewById(rootView, id);
      if (sorryNotFoundFilter == null) {
        break missingId;
      }

      id = R.id.sortImg;
      AppCompatImageView sortImg = ViewBindings.findChildViewById(rootView, id);
      if (sortImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // sixteen children were found.
      return new FragmentCategoryProductsBinding((ConstraintLayout) rootView, categoryHeader,
          categoryName, categoryProductsListRV, categoryProductsRV, description, eshopSlidingDots,
          filterImg, gridProductsImg, listProductsImg, notFoundFilterLayout,
          popularProductsViewPager, popularWord, resetFilterWord, slidingDotsLayout,
          sorryNotFoundFilter, sortImg);
    }
    // Example: if only sortImg is absent, the fifteen earlier lookups pass, id stays at
    // R.id.sortImg, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that bind keeps its @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
