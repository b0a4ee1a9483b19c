/*
 * Binds the home_more_item layout, a LinearLayout root holding a title and a RecyclerView, to
 * typed fields by inflating the layout or binding an existing root. bind resolves rvSubItems, then
 * tvTitle, by id and throws a NullPointerException naming the first one it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class HomeMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only fetches this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  private HomeMoreItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSubItems,
      @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.rvSubItems = rvSubItems;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the absent view.
    missingId: {
      id = R.id.rvSubItems;
      RecyclerView rvSubItems = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSubItems);
      if (rvSubItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = (OoredooBoldFontTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, but only
      // after both lookups have passed.
      return new HomeMoreItemBinding((LinearLayout) rootView, rvSubItems, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
