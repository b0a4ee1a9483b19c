/*
 * Wraps the fragment_deals_new layout, whose root is a NestedScrollView, and exposes its
 * RecyclerView rvDealsParent as a field. Both inflate overloads end in bind, which looks the child
 * up and either builds the binding or throws an exception naming the missing id.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentDealsNewBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final RecyclerView rvDealsParent;

  private FragmentDealsNewBinding(NestedScrollView rootView, RecyclerView rvDealsParent) {
    this.rootView = rootView;
    this.rvDealsParent = rvDealsParent;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentDealsNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDealsNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, while false keeps the root detached,
    // so inflate returns the layout's own root rather than parent. Attaching is done by hand
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDealsNewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.rvDealsParent;
      RecyclerView rvDealsParent = ViewBindings.findChildViewById(rootView, id);
      if (rvDealsParent == null) {
        break missingId;
      }

      return new FragmentDealsNewBinding((NestedScrollView) rootView, rvDealsParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
