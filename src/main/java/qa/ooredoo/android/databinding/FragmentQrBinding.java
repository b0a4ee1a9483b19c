/*
 * Holds typed references into the fragment_qr layout: a RelativeLayout root, a CameraView, a
 * preview FrameLayout, an ImageView and three AppCompatImageViews. inflate creates the view tree
 * and passes it to bind. bind finds each child by id and returns a binding only when all six are
 * present; otherwise it throws a NullPointerException that names the missing resource.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import qa.ooredoo.android.R;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivToplayout;

  private FragmentQrBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView btnScan, @NonNull CameraView cameraView,
      @NonNull FrameLayout framePreview, @NonNull ImageView imageView,
      @NonNull AppCompatImageView ivToplayout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.cameraView = cameraView;
    this.framePreview = framePreview;
    this.imageView = imageView;
    this.ivToplayout = ivToplayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is attached by hand only when asked, so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each step records its id first. If btnRetry is found but btnScan is not, id still equals
      // R.id.btnScan when the block is left.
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

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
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

      id = R.id.ivToplayout;
      AppCompatImageView ivToplayout = ViewBindings.findChildViewById(rootView, id);
      if (ivToplayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentQrBinding((RelativeLayout) rootView, btnRetry, btnScan, cameraView,
          framePreview, imageView, ivToplayout);
    }
    // Reached only through a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
