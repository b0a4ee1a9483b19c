/*
 * Binds the iaaf_quiz_select_number_activity layout, whose LinearLayout root must contain a
 * FrameLayout with id content_iaaf_quiz_select_number. inflate creates the tree and hands its root
 * to bind. bind finds that frame and constructs the object, or throws a NullPointerException
 * naming the id when the frame is absent.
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

public final class IaafQuizSelectNumberActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located among the root's descendants, not the root itself, and never null once the object is
   * built.
   */
  @NonNull
  public final FrameLayout contentIaafQuizSelectNumber;

  private IaafQuizSelectNumberActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentIaafQuizSelectNumber) {
    this.rootView = rootView;
    this.contentIaafQuizSelectNumber = contentIaafQuizSelectNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IaafQuizSelectNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaafQuizSelectNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.iaaf_quiz_select_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaafQuizSelectNumberActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content_iaaf_quiz_select_number;
      FrameLayout contentIaafQuizSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (contentIaafQuizSelectNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IaafQuizSelectNumberActivityBinding((LinearLayout) rootView,
          contentIaafQuizSelectNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
