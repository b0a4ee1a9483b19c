/*
 * Inflates activity_hbb_success and keeps typed references to its LinearLayout root and the
 * content_hbb_success FrameLayout. Both inflate overloads go through bind, which builds the
 * binding only after that frame is found.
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

public final class ActivityHbbSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentHbbSuccess;

  private ActivityHbbSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentHbbSuccess) {
    this.rootView = rootView;
    this.contentHbbSuccess = contentHbbSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbbSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbbSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate hands back the layout root for bind. addView attaches it when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hbb_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbbSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_hbb_success;
      FrameLayout contentHbbSuccess = ViewBindings.findChildViewById(rootView, id);
      // A missing frame breaks out before the constructor runs.
      if (contentHbbSuccess == null) {
        break missingId;
      }

      return new ActivityHbbSuccessBinding((LinearLayout) rootView, contentHbbSuccess);
    }
    // id still holds content_hbb_success, so the message reads Missing required view with ID:
    // followed by package:id/content_hbb_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
