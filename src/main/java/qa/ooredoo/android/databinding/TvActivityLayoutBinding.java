/*
 * Binds the tv_activity_layout tree, whose root is a RelativeLayout, exposing div, toolbar and the
 * RecyclerView under tv_list. inflate builds the tree and hands it to bind, which looks up div,
 * toolbar and tv_list in that order. bind throws a NullPointerException naming the first missing
 * id, so every field of a returned binding is non-null.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class TvActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries the div id passes without a cast error.
   */
  @NonNull
  public final View div;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar under
   * this id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tvList;

  private TvActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull Toolbar toolbar, @NonNull RecyclerView tvList) {
    this.rootView = rootView;
    this.div = div;
    this.toolbar = toolbar;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_list;
      RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // The root is cast only after the three lookups, so a layout missing a child reports the
      // missing id even if its root is not a RelativeLayout.
      return new TvActivityLayoutBinding((RelativeLayout) rootView, div, toolbar, tvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
