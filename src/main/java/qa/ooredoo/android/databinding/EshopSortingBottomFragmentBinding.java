/*
 * Binds the eshop_sorting_bottom_fragment layout, whose NestedScrollView root holds a close image,
 * a heading, a reset text, an apply button and a RecyclerView. inflate creates the view and
 * delegates to bind. bind resolves the five children by id in a fixed order and returns the
 * binding when all exist. Otherwise it throws a NullPointerException with the first missing id's
 * name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class EshopSortingBottomFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatTextView sortByWord;

  @NonNull
  public final AppCompatButton sortingApplyButton;

  @NonNull
  public final RecyclerView sortingRV;

  @NonNull
  public final AppCompatTextView sortingResetWord;

  private EshopSortingBottomFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatTextView sortByWord,
      @NonNull AppCompatButton sortingApplyButton, @NonNull RecyclerView sortingRV,
      @NonNull AppCompatTextView sortingResetWord) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.sortByWord = sortByWord;
    this.sortingApplyButton = sortingApplyButton;
    this.sortingRV = sortingRV;
    this.sortingResetWord = sortingResetWord;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EshopSortingBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EshopSortingBottomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand with addView rather than passed to the inflater; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.eshop_sorting_bottom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: if both sortingApplyButton and sortingRV are missing,
   * sortingApplyButton is reported.
   */
  @NonNull
  public static EshopSortingBottomFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.closeImg;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.sortByWord;
      AppCompatTextView sortByWord = ViewBindings.findChildViewById(rootView, id);
      if (sortByWord == null) {
        break missingId;
      }

      id = R.id.sortingApplyButton;
      AppCompatButton sortingApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (sortingApplyButton == null) {
        break missingId;
      }

      id = R.id.sortingRV;
      RecyclerView sortingRV = ViewBindings.findChildViewById(rootView, id);
      if (sortingRV == null) {
        break missingId;
      }

      id = R.id.sortingResetWord;
      AppCompatTextView sortingResetWord = ViewBindings.findChildViewById(rootView, id);
      if (sortingResetWord == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a NestedScrollView, or ClassCastException
      // is thrown.
      return new EshopSortingBottomFragmentBinding((NestedScrollView) rootView, closeImg, sortByWord,
          sortingApplyButton, sortingRV, sortingResetWord);
    }
    // When a break lands here, id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
