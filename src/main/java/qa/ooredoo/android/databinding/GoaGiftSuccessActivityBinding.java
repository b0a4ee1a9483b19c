/*
 * Binds the goa_gift_success_activity layout, a LinearLayout root that holds a FrameLayout with id
 * content_goa_success. Every inflate call ends in bind, which returns the binding when that view
 * exists and otherwise throws a NullPointerException naming the missing id.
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

public final class GoaGiftSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before construction if R.id.content_goa_success is not found.
   */
  @NonNull
  public final FrameLayout contentGoaSuccess;

  private GoaGiftSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentGoaSuccess) {
    this.rootView = rootView;
    this.contentGoaSuccess = contentGoaSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoaGiftSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoaGiftSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goa_gift_success_activity, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoaGiftSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_goa_success;
      FrameLayout contentGoaSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentGoaSuccess == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after the
      // lookup succeeded.
      return new GoaGiftSuccessActivityBinding((LinearLayout) rootView, contentGoaSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
