/*
 * Binds the activity_profile_page layout, whose LinearLayout root must hold a FrameLayout with id
 * content_profile_page. The inflate overloads build the tree and delegate to bind. bind looks that
 * frame up and throws when it is missing; otherwise it returns a binding whose getRoot points to
 * the root.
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

public final class ActivityProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentProfilePage;

  private ActivityProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentProfilePage) {
    this.rootView = rootView;
    this.contentProfilePage = contentProfilePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the addView below does, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_profile_page;
      FrameLayout contentProfilePage = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content_profile_page);
      if (contentProfilePage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProfilePageBinding((LinearLayout) rootView, contentProfilePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
