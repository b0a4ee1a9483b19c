/*
 * Binds the iaaf_quiz_oops_activity layout, whose LinearLayout root must hold a FrameLayout with
 * id content_iaaf_quiz_oops. inflate creates the tree and passes its root to bind, which finds
 * that frame and builds the object, or throws a NullPointerException naming the id.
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

public final class IaafQuizOopsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's descendants, so it may sit at any depth below the root. It is never
   * null after construction.
   */
  @NonNull
  public final FrameLayout contentIaafQuizOops;

  private IaafQuizOopsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentIaafQuizOops) {
    this.rootView = rootView;
    this.contentIaafQuizOops = contentIaafQuizOops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizOopsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizOopsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's root rather than the parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.iaaf_quiz_oops_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizOopsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content_iaaf_quiz_oops;
      FrameLayout contentIaafQuizOops = ViewBindings.findChildViewById(rootView, id);
      if (contentIaafQuizOops == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new IaafQuizOopsActivityBinding((LinearLayout) rootView, contentIaafQuizOops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
