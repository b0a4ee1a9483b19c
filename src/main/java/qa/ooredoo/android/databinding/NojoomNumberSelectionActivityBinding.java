/*
 * Wraps the nojoom_number_selection_activity layout, whose LinearLayout root holds one FrameLayout
 * found by ID. bind returns the binding, or throws naming that ID if the frame is absent.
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

public final class NojoomNumberSelectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.content_nojoom_number_selection; the field name is that ID written in
   * camel case.
   */
  @NonNull
  public final FrameLayout contentNojoomNumberSelection;

  private NojoomNumberSelectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentNojoomNumberSelection) {
    this.rootView = rootView;
    this.contentNojoomNumberSelection = contentNojoomNumberSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NojoomNumberSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NojoomNumberSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters for the root. Attaching by hand keeps
    // the returned view the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.nojoom_number_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NojoomNumberSelectionActivityBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means the frame was missing, and the
    // message below always names content_nojoom_number_selection.
    missingId: {
      id = R.id.content_nojoom_number_selection;
      FrameLayout contentNojoomNumberSelection = ViewBindings.findChildViewById(rootView, id);
      if (contentNojoomNumberSelection == null) {
        break missingId;
      }

      return new NojoomNumberSelectionActivityBinding((LinearLayout) rootView,
          contentNojoomNumberSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
