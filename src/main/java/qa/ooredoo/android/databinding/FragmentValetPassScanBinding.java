/*
 * Holds typed references to the views of the valet pass scan layout, rooted at a ConstraintLayout.
 * The views include a ZXingScannerView, a SurfaceView, a preview frame, scan and retry buttons,
 * and an error container with title and message texts. inflate passes the inflated root to bind,
 * which looks up ten views by ID in a fixed order. It builds the holder only if all are present;
 * otherwise it throws, naming the first absent ID.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import qa.ooredoo.android.R;

public final class FragmentValetPassScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must put this ID on a view of that type or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Private, so the only way to get an instance is bind, after all ten lookups have succeeded.
   */
  private FragmentValetPassScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView btnScan,
      @NonNull LinearLayout errorContainer, @NonNull FrameLayout framePreview,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull ZXingScannerView scannerView,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.errorContainer = errorContainer;
    this.framePreview = framePreview;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.scannerView = scannerView;
    this.surfaceView = surfaceView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValetPassScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValetPassScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_valet_pass_scan, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValetPassScanBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the ID that was missing.
    int id;
    // The first lookup that returns null leaves this labeled block at once. Later views are not
    // checked, and only the first gap in this order is reported.
    missingId: {
      id = R.id.btnRetry;
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnScan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      // The layout IDs here and for the two error texts are snake_case while the fields are
      // camelCase. Renaming the layout ID without this lookup breaks binding.
      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.framePreview;
      FrameLayout framePreview = ViewBindings.findChildViewById(rootView, id);
      if (framePreview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scannerView;
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentValetPassScanBinding((ConstraintLayout) rootView, btnRetry, btnScan,
          errorContainer, framePreview, imageView, ivClose, scannerView, surfaceView,
          tvErrorMessage, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the line above turns an opaque integer ID into a readable name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
