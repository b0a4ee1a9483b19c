/*
 * Binds a layout whose root is a LinearLayout and which must contain one FrameLayout child,
 * exposed as a public field. The inflate methods create the view tree and pass it to bind, which
 * checks for the child before constructing the instance.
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

public final class ActivityNojoomEnrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentNojoomEnroll;

  private ActivityNojoomEnrollBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNojoomEnroll) {
    this.rootView = rootView;
    this.contentNojoomEnroll = contentNojoomEnroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNojoomEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNojoomEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nojoom_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNojoomEnrollBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that, after a break out of the block, it names the view
    // that was not found.
    missingId: {
      id = R.id.contentNojoomEnroll;
      FrameLayout contentNojoomEnroll = ViewBindings.findChildViewById(rootView, id);
      if (contentNojoomEnroll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type would throw
      // ClassCastException here.
      return new ActivityNojoomEnrollBinding((LinearLayout) rootView, contentNojoomEnroll);
    }
    // getResourceName gives the full resource name of the missing ID, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
