/*
 * Wraps the directory screen layout, whose root is a FrameLayout, and holds typed references to
 * its search box, search icon, category and subcategory spinners, header text and containers.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or pass an existing root view straight to bind. bind looks up each child by id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it builds the immutable holder, and getRoot returns the same root view that was passed
 * to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public final class FragmentDirectoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView SearchIV;

  @NonNull
  public final LinearLayout advancedSearchLL;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final FrameLayout containerDirectoryFL;

  /**
   * Not looked up by id: bind stores the root view itself here, so directoryContent and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout directoryContent;

  @NonNull
  public final OoredooBoldFontTextView directoryHeaderTV;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final OoredooEditText searchET;

  @NonNull
  public final Spinner subcategorySpinner;

  private FragmentDirectoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView SearchIV, @NonNull LinearLayout advancedSearchLL,
      @NonNull Spinner categorySpinner, @NonNull FrameLayout containerDirectoryFL,
      @NonNull FrameLayout directoryContent, @NonNull OoredooBoldFontTextView directoryHeaderTV,
      @NonNull LinearLayout llSearch, @NonNull OoredooEditText searchET,
      @NonNull Spinner subcategorySpinner) {
    this.rootView = rootView;
    this.SearchIV = SearchIV;
    this.advancedSearchLL = advancedSearchLL;
    this.categorySpinner = categorySpinner;
    this.containerDirectoryFL = containerDirectoryFL;
    this.directoryContent = directoryContent;
    this.directoryHeaderTV = directoryHeaderTV;
    this.llSearch = llSearch;
    this.searchET = searchET;
    this.subcategorySpinner = subcategorySpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching is done afterwards by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the
    // last id tried, so the thrown message names exactly the view that was absent. For example, if
    // the first six lookups succeed and searchET is missing, id still equals R.id.searchET when
    // the block is left.
    missingId: {
      id = R.id.SearchIV;
      // findChildViewById searches only the root's descendants, so a view carrying this id on the
      // root itself would not count.
      AppCompatImageView SearchIV = ViewBindings.findChildViewById(rootView, id);
      if (SearchIV == null) {
        break missingId;
      }

      id = R.id.advancedSearchLL;
      LinearLayout advancedSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchLL == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.containerDirectoryFL;
      FrameLayout containerDirectoryFL = ViewBindings.findChildViewById(rootView, id);
      if (containerDirectoryFL == null) {
        break missingId;
      }

      FrameLayout directoryContent = (FrameLayout) rootView;

      id = R.id.directoryHeaderTV;
      OoredooBoldFontTextView directoryHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (directoryHeaderTV == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.searchET;
      OoredooEditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.subcategorySpinner;
      Spinner subcategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (subcategorySpinner == null) {
        break missingId;
      }

      return new FragmentDirectoryBinding((FrameLayout) rootView, SearchIV, advancedSearchLL,
          categorySpinner, containerDirectoryFL, directoryContent, directoryHeaderTV, llSearch,
          searchET, subcategorySpinner);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
