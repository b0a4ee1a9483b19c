/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout and keeps a direct reference to the one
 * RecyclerView inside it. Callers either inflate the layout with one of the two inflate methods or
 * pass an existing view to bind. Both paths end in bind, which looks up the list and either builds
 * the holder or throws with the missing ID's name.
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

public final class SubscriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheet;

  private SubscriptionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomSheet) {
    this.rootView = rootView;
    this.rvBottomSheet = rvBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and attaching is left to the step
    // below. Passing attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.subscription_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvBottomSheet;
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      return new SubscriptionBottomSheetBinding((LinearLayout) rootView, rvBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
