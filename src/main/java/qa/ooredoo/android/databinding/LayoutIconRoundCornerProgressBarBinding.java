/*
 * Binds layout_icon_round_corner_progress_bar to typed fields: an icon, a RelativeLayout and two
 * LinearLayouts beneath a LinearLayout root. The inflate overloads build the tree and call bind.
 * bind resolves four ids and reuses the root as a fifth view before constructing the instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class LayoutIconRoundCornerProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProgressIcon;

  /**
   * Always the same object as rootView, so changes made through layoutBackground apply to the
   * whole inflated tree.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * layoutProgress and layoutSecondaryProgress are separate inner LinearLayouts; no size or color
   * is set on them here.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutProgressHolder;

  @NonNull
  public final LinearLayout layoutSecondaryProgress;

  private LayoutIconRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProgressIcon, @NonNull LinearLayout layoutBackground,
      @NonNull LinearLayout layoutProgress, @NonNull RelativeLayout layoutProgressHolder,
      @NonNull LinearLayout layoutSecondaryProgress) {
    this.rootView = rootView;
    this.ivProgressIcon = ivProgressIcon;
    this.layoutBackground = layoutBackground;
    this.layoutProgress = layoutProgress;
    this.layoutProgressHolder = layoutProgressHolder;
    this.layoutSecondaryProgress = layoutSecondaryProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only shapes layout params; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_icon_round_corner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconRoundCornerProgressBarBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_progress_icon;
      ImageView ivProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressIcon == null) {
        break missingId;
      }

      // The root view itself serves as the background layout.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // The root cast just above comes between lookups. A root that is not a LinearLayout throws
      // ClassCastException after iv_progress_icon was found and before layout_progress is
      // searched, never the missing-view message.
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

      // Passes the same root twice, once as rootView and once as layoutBackground, so only four
      // ids can ever be reported missing.
      return new LayoutIconRoundCornerProgressBarBinding((LinearLayout) rootView, ivProgressIcon,
          layoutBackground, layoutProgress, layoutProgressHolder, layoutSecondaryProgress);
    }
    // Example: if layout_progress_holder is absent, id holds R.id.layout_progress_holder and
    // layout_secondary_progress is never searched, so the message names layout_progress_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
