/*
 * Binds a loading layout whose LinearLayout root contains a ProgressBar. bind looks up only the
 * progress bar and reuses the root for loadingLL, so two of the three references point to the same
 * view.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class IncludeProgressBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, not a separate child, so hiding loadingLL hides the
   * whole inflated view.
   */
  @NonNull
  public final LinearLayout loadingLL;

  @NonNull
  public final ProgressBar loadingPB;

  private IncludeProgressBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLL, @NonNull ProgressBar loadingPB) {
    this.rootView = rootView;
    this.loadingLL = loadingLL;
    this.loadingPB = loadingPB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_progress_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // loadingLL is the root itself, so no lookup is made for it and it can never be reported
      // missing. This cast runs before the progress bar check, so a root that is not a
      // LinearLayout throws ClassCastException first.
      LinearLayout loadingLL = (LinearLayout) rootView;

      id = R.id.loadingPB;
      ProgressBar loadingPB = ViewBindings.findChildViewById(rootView, id);
      if (loadingPB == null) {
        break missingId;
      }

      // loadingPB is the only view that can lead to the missing-view message below.
      return new IncludeProgressBarViewBinding((LinearLayout) rootView, loadingLL, loadingPB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
