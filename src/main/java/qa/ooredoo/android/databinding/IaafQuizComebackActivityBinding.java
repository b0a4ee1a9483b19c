/*
 * Binds the iaaf_quiz_comeback_activity layout, whose LinearLayout root must contain a FrameLayout
 * with id content_iaaf_quiz_comeback. inflate creates the tree and passes its root to bind, which
 * looks up that frame and then builds the object or throws a NullPointerException naming the
 * missing id.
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

public final class IaafQuizComebackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants, not the root itself, so this frame need not be a direct
   * child. It is never null once the object exists.
   */
  @NonNull
  public final FrameLayout contentIaafQuizComeback;

  private IaafQuizComebackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentIaafQuizComeback) {
    this.rootView = rootView;
    this.contentIaafQuizComeback = contentIaafQuizComeback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizComebackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizComebackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.iaaf_quiz_comeback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizComebackActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content_iaaf_quiz_comeback;
      FrameLayout contentIaafQuizComeback = ViewBindings.findChildViewById(rootView, id);
      if (contentIaafQuizComeback == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IaafQuizComebackActivityBinding((LinearLayout) rootView, contentIaafQuizComeback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
