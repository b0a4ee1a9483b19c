/*
 * Wraps a section layout, a title text view above a RecyclerView, under a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves the list and the title by ID
 * and stores them as final fields, or throws naming the first one absent. Nothing here fills the
 * list or sets its text.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class AdapterSectionRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final TextView tvSectionTitle;

  private AdapterSectionRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSectionList, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSectionList = rvSectionList;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSectionRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and is attached by addView below when requested. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_section_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSectionRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The resource IDs use underscores (rv_section_list, tv_section_title) while the fields are
      // camel case, so renaming an ID in the layout means changing these R.id references, not the
      // field names.
      id = R.id.rv_section_list;
      RecyclerView rvSectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionList == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Runs only when both views were found. The LinearLayout cast is the last check and throws
      // ClassCastException for any other root class.
      return new AdapterSectionRecyclerviewBinding((LinearLayout) rootView, rvSectionList,
          tvSectionTitle);
    }
    // Resolves whichever ID was set last before the break, so the message names rv_section_list if
    // both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
