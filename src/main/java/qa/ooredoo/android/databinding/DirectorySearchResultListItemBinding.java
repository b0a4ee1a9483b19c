/*
 * Binds a search result list item layout to its LinearLayout root and four child views: an arrow
 * image, a nested layout, a title text view and a plain View. inflate creates the tree and passes
 * it to bind. bind resolves each id in order and throws on the first one it cannot find, so a
 * returned binding always holds all four.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class DirectorySearchResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView directoryArrowIV;

  @NonNull
  public final OoredooLinearLayout directoryResultsLL;

  @NonNull
  public final OoredooRegularFontTextView titleTV;

  @NonNull
  public final View view;

  private DirectorySearchResultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView directoryArrowIV,
      @NonNull OoredooLinearLayout directoryResultsLL,
      @NonNull OoredooRegularFontTextView titleTV, @NonNull View view) {
    this.rootView = rootView;
    this.directoryArrowIV = directoryArrowIV;
    this.directoryResultsLL = directoryResultsLL;
    this.titleTV = titleTV;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching goes through addView, so the item
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.directory_search_result_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySearchResultListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run arrow, layout, title, then view. If titleTV and view were both absent, id would
    // be left at R.id.titleTV, and that is the name in the message.
    missingId: {
      id = R.id.directoryArrowIV;
      AppCompatImageView directoryArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (directoryArrowIV == null) {
        break missingId;
      }

      id = R.id.directoryResultsLL;
      OoredooLinearLayout directoryResultsLL = ViewBindings.findChildViewById(rootView, id);
      if (directoryResultsLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OoredooRegularFontTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout.
      return new DirectorySearchResultListItemBinding((LinearLayout) rootView, directoryArrowIV,
          directoryResultsLL, titleTV, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
