/*
 * Binds the dawli_top_up_countries_content layout, a RelativeLayout root holding one RecyclerView.
 * inflate creates the tree and calls bind, which returns a binding only when the listFlags child
 * is found and otherwise throws a NullPointerException naming its ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class DawliTopUpCountriesContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listFlags;

  private DawliTopUpCountriesContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listFlags) {
    this.rootView = rootView;
    this.listFlags = listFlags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DawliTopUpCountriesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DawliTopUpCountriesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; the parent, if given, only lends layout
    // params.
    View root = inflater.inflate(R.layout.dawli_top_up_countries_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DawliTopUpCountriesContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, this is the only ID the error can name.
      id = R.id.listFlags;
      RecyclerView listFlags = ViewBindings.findChildViewById(rootView, id);
      if (listFlags == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DawliTopUpCountriesContentBinding((RelativeLayout) rootView, listFlags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
