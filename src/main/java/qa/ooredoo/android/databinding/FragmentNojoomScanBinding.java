/*
 * Binds the fragment_nojoom_scan layout, giving typed fields for two image buttons, a preview
 * FrameLayout, an image, a nearby list with its label, a ZXingScannerView and a SurfaceView, all
 * under a ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind
 * walks eight ids in declaration order. The first id that is absent stops the walk and is reported
 * by name in a NullPointerException, so a returned binding has all eight views set.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Instances are built only by bind, which checks all eight child ids before calling the private
 * constructor.
 */
public final class FragmentNojoomScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView nearbyRecycler;

  @NonNull
  public final OoredooBoldFontTextView nearbyText;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final SurfaceView surfaceView;

  private FragmentNojoomScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView btnScan,
      @NonNull FrameLayout framePreview, @NonNull ImageView imageView,
      @NonNull RecyclerView nearbyRecycler, @NonNull OoredooBoldFontTextView nearbyText,
      @NonNull ZXingScannerView scannerView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.framePreview = framePreview;
    this.imageView = imageView;
    this.nearbyRecycler = nearbyRecycler;
    this.nearbyText = nearbyText;
    this.scannerView = scannerView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNojoomScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNojoomScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout root itself; with true it would return
    // the parent, and bind would look for ids under the wrong view. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nojoom_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNojoomScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the exception code
    // after it, with id left at the last value tried.
    missingId: {
      id = R.id.btnRetry;
      // btnRetry and btnScan share the AppCompatImageView type, so only their ids keep them apart.
      AppCompatImageView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnScan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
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

      id = R.id.nearbyRecycler;
      RecyclerView nearbyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecycler == null) {
        break missingId;
      }

      id = R.id.nearbyText;
      OoredooBoldFontTextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.scannerView;
      // ZXingScannerView comes from the me.dm7 barcode scanner library. A view of a different
      // class under this id fails the implicit cast with ClassCastException, not with the
      // missing-view message.
      ZXingScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentNojoomScanBinding((ConstraintLayout) rootView, btnRetry, btnScan,
          framePreview, imageView, nearbyRecycler, nearbyText, scannerView, surfaceView);
    }
    // Reached only after a break. getResourceName gives the id's package:type/entry name, which is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
