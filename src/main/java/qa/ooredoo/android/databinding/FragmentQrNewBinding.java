/*
 * Binds the fragment_qr_new layout, a RelativeLayout root with thirteen required children. These
 * include camera and preview views, several image views, an AutoCompleteTextView, text views, a
 * LinearLayout, a custom relative layout and a button. inflate builds the tree and delegates to
 * bind, the only place where lookups happen. bind checks each id in a fixed order and returns a
 * fully populated binding, or throws a NullPointerException naming the first id that resolved to
 * no view. The private constructor and final fields make every instance complete once created.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class FragmentQrNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvEnterChooseNumber;

  @NonNull
  public final OoredooButton btnNext;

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
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGetContact;

  @NonNull
  public final OoredooBoldFontTextView mobile;

  @NonNull
  public final OoredooRelativeLayout spinnerView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final OoredooFontTextView tvDescription;

  /**
   * Takes the thirteen views in the same order bind resolves them. Reordering the parameters here
   * needs a matching change in the call at the end of bind.
   */
  private FragmentQrNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvEnterChooseNumber, @NonNull OoredooButton btnNext,
      @NonNull AppCompatImageView btnRetry, @NonNull AppCompatImageView btnScan,
      @NonNull CameraView cameraView, @NonNull FrameLayout framePreview,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGetContact, @NonNull OoredooBoldFontTextView mobile,
      @NonNull OoredooRelativeLayout spinnerView, @NonNull LinearLayout topView,
      @NonNull OoredooFontTextView tvDescription) {
    this.rootView = rootView;
    this.actvEnterChooseNumber = actvEnterChooseNumber;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.btnScan = btnScan;
    this.cameraView = cameraView;
    this.framePreview = framePreview;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivGetContact = ivGetContact;
    this.mobile = mobile;
    this.spinnerView = spinnerView;
    this.topView = topView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching inside inflate would
    // return parent instead of the layout root, and bind would then receive parent.
    View root = inflater.inflate(R.layout.fragment_qr_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrNewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups start with actvEnterChooseNumber and end with tvDescription. When several views
      // are absent, only the first in this sequence is reported.
      id = R.id.actvEnterChooseNumber;
      AutoCompleteTextView actvEnterChooseNumber = ViewBindings.findChildViewById(rootView, id);
      if (actvEnterChooseNumber == null) {
        break missingId;
      }

      id = R.id.btnNext;
      OoredooButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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
      // A missing camera view stops the binding just like any other view; no child in this layout
      // is optional.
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

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGetContact;
      AppCompatImageView ivGetContact = ViewBindings.findChildViewById(rootView, id);
      if (ivGetContact == null) {
        break missingId;
      }

      id = R.id.mobile;
      OoredooBoldFontTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.spinnerView;
      OoredooRelativeLayout spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      OoredooFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Every local is known to be non-null at this point. The cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentQrNewBinding((RelativeLayout) rootView, actvEnterChooseNumber, btnNext,
          btnRetry, btnScan, cameraView, framePreview, imageView, ivArrow, ivGetContact, mobile,
          spinnerView, topView, tvDescription);
    }
    // id is the last value assigned before the break, for example R.id.mobile when that text view
    // is missing. getResourceName converts it to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
