/*
 * Gives typed access to the views of the esim_qr_code_fragment layout. inflate builds the view
 * tree and passes its root to bind, which looks up fifteen child views by id in a fixed order and
 * either wraps them with the root in a holder of final fields or throws naming the first id that
 * is missing. Callers read the public fields after one inflate or bind call, and getRoot returns
 * the LinearLayout root to put on screen.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class EsimQrCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barcodeView;

  @NonNull
  public final OoredooButton btnSave;

  @NonNull
  public final AppCompatImageView ivBarcode;

  /**
   * Bound from R.id.ivBarcode_, not from an id with a 1 in it; ivLogo1, tvESimNo1 and
   * txtServiceQRNumber1 follow the same pattern with ids ending in an underscore.
   */
  @NonNull
  public final AppCompatImageView ivBarcode1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogo1;

  /**
   * Bound from R.id.my_layout, so the field name and the layout id differ in spelling.
   */
  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final OoredooRegularFontTextView tvESimNo;

  @NonNull
  public final OoredooRegularFontTextView tvESimNo1;

  @NonNull
  public final OoredooRegularFontTextView tvQrNote;

  @NonNull
  public final OoredooBoldFontTextView txtEsimQrCode;

  @NonNull
  public final OoredooBoldFontTextView txtServiceQRNumber;

  @NonNull
  public final OoredooBoldFontTextView txtServiceQRNumber1;

  /**
   * Private, so instances come only from bind, and every field is filled from a view bind has
   * already checked for null.
   */
  private EsimQrCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barcodeView, @NonNull OoredooButton btnSave,
      @NonNull AppCompatImageView ivBarcode, @NonNull AppCompatImageView ivBarcode1,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivLogo1,
      @NonNull LinearLayout myLayout, @NonNull OoredooRegularFontTextView tvESimNo,
      @NonNull OoredooRegularFontTextView tvESimNo1, @NonNull OoredooRegularFontTextView tvQrNote,
      @NonNull OoredooBoldFontTextView txtEsimQrCode,
      @NonNull OoredooBoldFontTextView txtServiceQRNumber,
      @NonNull OoredooBoldFontTextView txtServiceQRNumber1) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.btnSave = btnSave;
    this.ivBarcode = ivBarcode;
    this.ivBarcode1 = ivBarcode1;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.myLayout = myLayout;
    this.tvESimNo = tvESimNo;
    this.tvESimNo1 = tvESimNo1;
    this.tvQrNote = tvQrNote;
    this.txtEsimQrCode = txtEsimQrCode;
    this.txtServiceQRNumber = txtServiceQRNumber;
    this.txtServiceQRNumber1 = txtServiceQRNumber1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsimQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsimQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.esim_qr_code_fragment, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsimQrCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // id lives outside the labelled block so it still holds the failing id after a break. If, say,
    // ivClose is missing, the first four lookups pass, id becomes R.id.ivClose, and the break
    // skips the constructor so the code after the block reports that id.
    missingId: {
      id = R.id.barcodeView;
      LinearLayout barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      OoredooButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      // The layout must define both ivBarcode and ivBarcode_; each is a separate required view,
      // and a layout with only one of them fails here or above.
      id = R.id.ivBarcode_;
      AppCompatImageView ivBarcode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo_;
      AppCompatImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.my_layout;
      LinearLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.tv_eSimNo;
      OoredooRegularFontTextView tvESimNo = ViewBindings.findChildViewById(rootView, id);
      if (tvESimNo == null) {
        break missingId;
      }

      id = R.id.tv_eSimNo_;
      OoredooRegularFontTextView tvESimNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvESimNo1 == null) {
        break missingId;
      }

      id = R.id.tv_qr_note;
      OoredooRegularFontTextView tvQrNote = ViewBindings.findChildViewById(rootView, id);
      if (tvQrNote == null) {
        break missingId;
      }

      id = R.id.txt_esim_qr_code;
      OoredooBoldFontTextView txtEsimQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEsimQrCode == null) {
        break missingId;
      }

      id = R.id.txtServiceQRNumber;
      OoredooBoldFontTextView txtServiceQRNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceQRNumber == null) {
        break missingId;
      }

      id = R.id.txtServiceQRNumber_;
      OoredooBoldFontTextView txtServiceQRNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceQRNumber1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new EsimQrCodeFragmentBinding((LinearLayout) rootView, barcodeView, btnSave, ivBarcode,
          ivBarcode1, ivClose, ivDownload, ivLogo, ivLogo1, myLayout, tvESimNo, tvESimNo1, tvQrNote,
          txtEsimQrCode, txtServiceQRNumber, txtServiceQRNumber1);
    }
    // Turns the numeric id into its resource name for the message; the label and this local share
    // the name missingId, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
