/*
 * Inflates activity_hbb_confirmation and exposes its LinearLayout root and the
 * content_hbb_confirmation FrameLayout. Each inflate path passes the new root to bind, which
 * throws rather than return a binding without that frame.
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

public final class ActivityHbbConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from bind's lookup, so it is never null on a built instance.
   */
  @NonNull
  public final FrameLayout contentHbbConfirmation;

  private ActivityHbbConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentHbbConfirmation) {
    this.rootView = rootView;
    this.contentHbbConfirmation = contentHbbConfirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbbConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbbConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, which bind needs. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hbb_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbbConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_hbb_confirmation;
      FrameLayout contentHbbConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (contentHbbConfirmation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHbbConfirmationBinding((LinearLayout) rootView, contentHbbConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
