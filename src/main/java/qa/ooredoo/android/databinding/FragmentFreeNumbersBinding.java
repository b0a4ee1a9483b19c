/*
 * Binds the free-numbers layout, a FrameLayout holding a RecyclerView list and a loading
 * ProgressBar. inflate loads the layout and defers to bind. bind finds both children by ID, list
 * first, and throws naming the first ID it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class FragmentFreeNumbersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listFreeNumbers;

  /**
   * Its layout ID is loading_progressBar, which differs in form from the field name.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  private FragmentFreeNumbersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listFreeNumbers, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.listFreeNumbers = listFreeNumbers;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_free_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeNumbersBinding bind(@NonNull View rootView) {
    int id;
    // A break on either lookup skips the return and leaves id at the failing ID.
    missingId: {
      id = R.id.listFreeNumbers;
      RecyclerView listFreeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listFreeNumbers == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // This binding's root must be a FrameLayout, not a LinearLayout as in the other bindings
      // here; otherwise the cast throws ClassCastException.
      return new FragmentFreeNumbersBinding((FrameLayout) rootView, listFreeNumbers,
          loadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of listFreeNumbers or loading_progressBar, whichever lookup failed
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
