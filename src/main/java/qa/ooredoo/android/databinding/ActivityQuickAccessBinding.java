/*
 * Wraps the activity_quick_access layout. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up the single FrameLayout child by ID and stores it with the
 * LinearLayout root. Callers read contentQuickAccess directly and pass getRoot() to the host.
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

public final class ActivityQuickAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentQuickAccess;

  private ActivityQuickAccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentQuickAccess) {
    this.rootView = rootView;
    this.contentQuickAccess = contentQuickAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. attachToRoot is false,
    // so attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.activity_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickAccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to one shared error path,
    // with id still holding the ID being looked up.
    missingId: {
      id = R.id.content_quick_access;
      FrameLayout contentQuickAccess = ViewBindings.findChildViewById(rootView, R.id.content_quick_access);
      if (contentQuickAccess == null) {
        break missingId;
      }

      return new ActivityQuickAccessBinding((LinearLayout) rootView, contentQuickAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
