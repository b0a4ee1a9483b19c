/*
 * Wraps the inflated netflix_numbers_list_activity layout and holds a typed reference to its one
 * required FrameLayout. Callers either use the inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. bind looks the child up by id and then either builds
 * the binding or throws.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class NetflixNumbersListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentNetflixNumbersList;

  private NetflixNumbersListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNetflixNumbersList) {
    this.rootView = rootView;
    this.contentNetflixNumbersList = contentNetflixNumbersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetflixNumbersListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetflixNumbersListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params. Attaching is done
    // separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.netflix_numbers_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetflixNumbersListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.contentNetflixNumbersList;
      FrameLayout contentNetflixNumbersList = ViewBindings.findChildViewById(rootView, id);
      if (contentNetflixNumbersList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NetflixNumbersListActivityBinding((LinearLayout) rootView,
          contentNetflixNumbersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
