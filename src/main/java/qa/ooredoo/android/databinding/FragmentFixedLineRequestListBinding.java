/*
 * Binds the request-list layout, which has a request-number RecyclerView. bind finds that list by
 * ID and takes the LinearLayout root itself as the top-up view. inflate loads the layout and
 * defers to bind, so both paths build the binding the same way.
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

public final class FragmentFixedLineRequestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID as a child of the root; a missing list is the only way bind can fail.
   */
  @NonNull
  public final RecyclerView listRequestNumber;

  /**
   * Shares its object with rootView, so changes made through this field also show on the view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout topUpView;

  private FragmentFixedLineRequestListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRequestNumber, @NonNull LinearLayout topUpView) {
    this.rootView = rootView;
    this.listRequestNumber = listRequestNumber;
    this.topUpView = topUpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedLineRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixedLineRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; the attach, if requested,
    // follows with addView.
    View root = inflater.inflate(R.layout.fragment_fixed_line_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedLineRequestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listRequestNumber;
      RecyclerView listRequestNumber = ViewBindings.findChildViewById(rootView, id);
      if (listRequestNumber == null) {
        break missingId;
      }

      // The root layout itself is the top-up view.
      LinearLayout topUpView = (LinearLayout) rootView;

      // rootView is cast twice to the same type; a non-LinearLayout root throws ClassCastException
      // at the first cast.
      return new FragmentFixedLineRequestListBinding((LinearLayout) rootView, listRequestNumber,
          topUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only listRequestNumber can be looked up and fail, so the message always names that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
