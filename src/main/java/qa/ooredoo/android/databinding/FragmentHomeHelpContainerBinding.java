/*
 * Binds the help container layout, whose LinearLayout root must hold one FrameLayout with the
 * helpContent id. Both inflate overloads feed bind, which either returns a binding holding both
 * views or throws naming the missing id.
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

public final class FragmentHomeHelpContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout helpContent;

  private FragmentHomeHelpContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout helpContent) {
    this.rootView = rootView;
    this.helpContent = helpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHelpContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHelpContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the root joins parent only through the addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_help_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHelpContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.helpContent;
      FrameLayout helpContent = ViewBindings.findChildViewById(rootView, id);
      if (helpContent == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, which assumes the layout's top element is a
      // LinearLayout.
      return new FragmentHomeHelpContainerBinding((LinearLayout) rootView, helpContent);
    }
    // With only one lookup in bind, this message can only ever name helpContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
