/*
 * Binds the esims_login_fragment layout, whose root is a FrameLayout holding a barcode area, a
 * service number field with a drop-down button, and a save button. inflate builds the tree and
 * defers to bind. bind resolves seven child views by ID in a fixed order and throws a
 * NullPointerException naming the first missing ID. The private constructor receives only views
 * that were found, so each public field is non-null on a returned instance.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public final class EsimsLoginFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. Unlike the other layouts here it is a FrameLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout barcodeView;

  @NonNull
  public final ImageButton btnDropDown;

  @NonNull
  public final OoredooButton btnSave;

  @NonNull
  public final FrameLayout contentBarcodeFrame;

  /**
   * Typed as AutoCompleteTextView, so callers get its suggestion features without casting.
   */
  @NonNull
  public final AutoCompleteTextView editServiceNumber;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final OoredooBoldFontTextView txtServiceQRNumber;

  /**
   * The constructor is private so that bind, after checking every view, is the only caller. It
   * just stores the references.
   */
  private EsimsLoginFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout barcodeView, @NonNull ImageButton btnDropDown,
      @NonNull OoredooButton btnSave, @NonNull FrameLayout contentBarcodeFrame,
      @NonNull AutoCompleteTextView editServiceNumber, @NonNull AppCompatImageView ivBarcode,
      @NonNull OoredooBoldFontTextView txtServiceQRNumber) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btnDropDown = btnDropDown;
    this.btnSave = btnSave;
    this.contentBarcodeFrame = contentBarcodeFrame;
    this.editServiceNumber = editServiceNumber;
    this.ivBarcode = ivBarcode;
    this.txtServiceQRNumber = txtServiceQRNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root stays detached and its layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimsLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from parent without attaching.
    // The addView below attaches only on request.
    View root = inflater.inflate(R.layout.esims_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing all seven IDs below it. A LinearLayout root, for
   * instance, would pass every lookup and then fail at the final cast.
   */
  @NonNull
  public static EsimsLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. If
    // barcodeView and btnDropDown resolve but btnSave does not, the exception names btnSave and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.barcodeView;
      LinearLayout barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btnDropDown;
      ImageButton btnDropDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDown == null) {
        break missingId;
      }

      id = R.id.btnSave;
      OoredooButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_barcode_frame;
      FrameLayout contentBarcodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentBarcodeFrame == null) {
        break missingId;
      }

      id = R.id.editServiceNumber;
      AutoCompleteTextView editServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (editServiceNumber == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.txtServiceQRNumber;
      OoredooBoldFontTextView txtServiceQRNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceQRNumber == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new EsimsLoginFragmentBinding((FrameLayout) rootView, barcodeView, btnDropDown, btnSave,
          contentBarcodeFrame, editServiceNumber, ivBarcode, txtServiceQRNumber);
    }
    // Runs only after a break and converts the stored ID into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
