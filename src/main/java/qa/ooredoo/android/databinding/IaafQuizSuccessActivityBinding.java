/*
 * Wraps the quiz success activity layout, whose LinearLayout root holds one FrameLayout found by
 * id. inflate builds the tree and calls bind. bind checks that one child and only then builds the
 * instance, which keeps just the two references.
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

public final class IaafQuizSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout under the root, found through content_iaaf_quiz_success; the field name is
   * that id written in camel case.
   */
  @NonNull
  public final FrameLayout contentIaafQuizSuccess;

  private IaafQuizSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentIaafQuizSuccess) {
    this.rootView = rootView;
    this.contentIaafQuizSuccess = contentIaafQuizSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it. The view
    // is added before bind runs, so it stays in the parent even if bind throws.
    View root = inflater.inflate(R.layout.iaaf_quiz_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_iaaf_quiz_success;
      FrameLayout contentIaafQuizSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentIaafQuizSuccess == null) {
        break missingId;
      }

      return new IaafQuizSuccessActivityBinding((LinearLayout) rootView, contentIaafQuizSuccess);
    }
    // With only one required child, content_iaaf_quiz_success is the only id this message can
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
