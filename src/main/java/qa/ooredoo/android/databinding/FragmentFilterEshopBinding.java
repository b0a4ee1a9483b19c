/*
 * Gives typed access to the eight child views of the fragment_filter_eshop layout, whose root is a
 * ConstraintLayout. Both inflation and manual binding end in bind, which checks each child in
 * declaration order. bind constructs the object only when no child is missing, so all fields are
 * non-null once an instance exists. A missing child stops binding with an exception that names the
 * first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentFilterEshopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ConstraintLayout closeFilterLayout;

  @NonNull
  public final AppCompatImageView filterCloseImg;

  @NonNull
  public final ConstraintLayout filterHeader;

  @NonNull
  public final RecyclerView filterRV;

  @NonNull
  public final AppCompatTextView filterResetWord;

  @NonNull
  public final AppCompatImageView filterSearchImg;

  @NonNull
  public final AppCompatTextView filterWord;

  /**
   * Reached only from bind, after each view argument has passed its null check.
   */
  private FragmentFilterEshopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull ConstraintLayout closeFilterLayout,
      @NonNull AppCompatImageView filterCloseImg, @NonNull ConstraintLayout filterHeader,
      @NonNull RecyclerView filterRV, @NonNull AppCompatTextView filterResetWord,
      @NonNull AppCompatImageView filterSearchImg, @NonNull AppCompatTextView filterWord) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeFilterLayout = closeFilterLayout;
    this.filterCloseImg = filterCloseImg;
    this.filterHeader = filterHeader;
    this.filterRV = filterRV;
    this.filterResetWord = filterResetWord;
    this.filterSearchImg = filterSearchImg;
    this.filterWord = filterWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterEshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the inflated root instead of
    // the parent. Here the parent only supplies layout parameters, and the attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_filter_eshop, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterEshopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check leaves the block with id set to the lookup that failed. For example, if
    // filterRV is absent, the lookups from applyButton through filterHeader succeed and id stays
    // R.id.filterRV for the message.
    missingId: {
      id = R.id.applyButton;
      // The AppCompatButton type is inferred from the assignment. A view of a different class
      // under this id fails with ClassCastException rather than the missing-view message.
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeFilterLayout;
      ConstraintLayout closeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterLayout == null) {
        break missingId;
      }

      id = R.id.filterCloseImg;
      AppCompatImageView filterCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseImg == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      ConstraintLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filterRV;
      RecyclerView filterRV = ViewBindings.findChildViewById(rootView, id);
      if (filterRV == null) {
        break missingId;
      }

      id = R.id.filterResetWord;
      AppCompatTextView filterResetWord = ViewBindings.findChildViewById(rootView, id);
      if (filterResetWord == null) {
        break missingId;
      }

      id = R.id.filterSearchImg;
      AppCompatImageView filterSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchImg == null) {
        break missingId;
      }

      id = R.id.filterWord;
      AppCompatTextView filterWord = ViewBindings.findChildViewById(rootView, id);
      if (filterWord == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentFilterEshopBinding((ConstraintLayout) rootView, applyButton,
          closeFilterLayout, filterCloseImg, filterHeader, filterRV, filterResetWord,
          filterSearchImg, filterWord);
    }
    // Converts the failing id into its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
