/*
 * Gives typed access to the fragment_all_partners layout: a ConstraintLayout root with three
 * icons, a search field, a list and a title. Either inflate overload produces the tree and passes
 * it to bind. bind looks up the six children by id and stops at the first one that is absent.
 * Otherwise it builds the binding from all of them.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentAllPartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvAllPartners;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final OoredooRegularFontTextView tvScreenTitle;

  private FragmentAllPartnersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvAllPartners, @NonNull SearchView searchView,
      @NonNull OoredooRegularFontTextView tvScreenTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.rvAllPartners = rvAllPartners;
    this.searchView = searchView;
    this.tvScreenTitle = tvScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent LayoutParams; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the manual addView attaches the root only
    // after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPartnersBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here with id still set, so the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvAllPartners;
      RecyclerView rvAllPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPartners == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      OoredooRegularFontTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitle == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException rather than the
      // missing-view exception below.
      return new FragmentAllPartnersBinding((ConstraintLayout) rootView, ivBack, ivFilter, ivSearch,
          rvAllPartners, searchView, tvScreenTitle);
    }
    // An absent ivFilter, for example, is reported by its full resource name rather than its bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
