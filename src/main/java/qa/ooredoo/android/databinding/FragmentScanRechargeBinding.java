/*
 * Binds the views of the fragment_scan_recharge layout to typed final fields, so callers reach
 * each view without their own findViewById calls. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up eleven required child views in a fixed order and throws with
 * the resource name of the first one it cannot find. The root must be a ConstraintLayout because
 * bind casts it, and the fields never change after construction, so one binding stays tied to one
 * inflated tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

/**
 * Instances come only from bind, since the constructor is private, so every field is known to be
 * non-null once an instance exists.
 */
public final class FragmentScanRechargeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it with its narrow ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteName;

  @NonNull
  public final AppCompatImageView btnRetry;

  @NonNull
  public final AppCompatImageView btnScan;

  /**
   * Only the reference to the camera widget is held here; nothing in this class starts, stops or
   * configures the camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout framePreview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectContact;

  @NonNull
  public final AppCompatImageView ivToplayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final OoredooBoldFontTextView tvTitle;

  /**
   * Stores each view exactly as given, with no checks of its own, because bind has already
   * rejected every null before calling it.
   */
  private FragmentScanRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteName, @NonNull AppCompatImageView btnRetry,
      @NonNull AppCompatImageView btnScan, @NonNull CameraView cameraView,
      @NonNull FrameLayout framePreview, @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSelectContact, @NonNull AppCompatImageView ivToplayout,
      @NonNull ConstraintLayout topContainer, @NonNull OoredooBoldFontTextView tvTitle) {
    this.rootView = rootView;
    this.autoCompleteName = autoCompleteName;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.cameraView = cameraView;
    this.framePreview = framePreview;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgSelectContact = imgSelectContact;
    this.ivToplayout = ivToplayout;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build matching layout params, while false makes
    // inflate return the layout root itself instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_scan_recharge, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // view is added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanRechargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error code below; reaching the return means
    // all eleven views were found.
    missingId: {
      id = R.id.autoCompleteName;
      AutoCompleteTextView autoCompleteName = ViewBindings.findChildViewById(rootView, id);
      // For example, if autoCompleteName is absent, the break leaves id at R.id.autoCompleteName
      // and none of the later lookups run.
      if (autoCompleteName == null) {
        break missingId;
      }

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

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSelectContact;
      ImageView imgSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectContact == null) {
        break missingId;
      }

      id = R.id.ivToplayout;
      AppCompatImageView ivToplayout = ViewBindings.findChildViewById(rootView, id);
      if (ivToplayout == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OoredooBoldFontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, for
      // example when bind is given the root of another layout.
      return new FragmentScanRechargeBinding((ConstraintLayout) rootView, autoCompleteName, btnRetry,
          btnScan, cameraView, framePreview, imageView, imgBack, imgSelectContact, ivToplayout,
          topContainer, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing btnScan is reported with an
    // id/btnScan suffix; if several views are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
