/*
 * Wraps the text progress-bar layout. It exposes the root LinearLayout as layoutBackground, next
 * to the progress, secondary-progress and holder containers and the progress text. Inflation ends
 * in bind. bind takes the root itself as the background view, then looks up the four children in
 * order and throws with the resource name of the first ID that is missing. The constructor is
 * private, so a returned binding always has all six references filled.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LayoutTextRoundCornerProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of finding
   * it by ID.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutProgressHolder;

  @NonNull
  public final LinearLayout layoutSecondaryProgress;

  @NonNull
  public final TextView tvProgress;

  /**
   * Called only from bind after each lookup has passed its null check. The root is passed twice,
   * once as rootView and once as layoutBackground.
   */
  private LayoutTextRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
      @NonNull RelativeLayout layoutProgressHolder, @NonNull LinearLayout layoutSecondaryProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutProgress = layoutProgress;
    this.layoutProgressHolder = layoutProgressHolder;
    this.layoutSecondaryProgress = layoutSecondaryProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_round_corner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextRoundCornerProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the error code, with id left at the failed
    // lookup's ID.
    missingId: {
      // The root doubles as the background view, so it records no ID and can never cause a
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // before any child is looked up.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // The four lookups run in this order and stop at the first failure. For example, if
      // layout_progress exists but layout_progress_holder does not, the message names
      // layout_progress_holder, and the two later IDs are never checked.
      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_progress_holder;
      RelativeLayout layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }

      id = R.id.layout_secondary_progress;
      LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so the root and layoutBackground end up as one
      // object.
      return new LayoutTextRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground,
          layoutProgress, layoutProgressHolder, layoutSecondaryProgress, tvProgress);
    }
    // Turns the integer ID into its package:id/name form so the exception names the view, for
    // example layout_secondary_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
