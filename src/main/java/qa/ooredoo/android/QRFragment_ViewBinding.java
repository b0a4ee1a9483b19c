/*
 * Connects QRFragment's view fields to the inflated layout and later clears them. The constructor
 * finds each view by id under the given root and casts it to the field's type. unbind nulls the
 * target and every field it set, so one binding can be released only once.
 */
package qa.ooredoo.android;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.otaliastudios.cameraview.CameraView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class QRFragment_ViewBinding implements Unbinder {
  private QRFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or its view has the wrong type, so a layout
   * without any of these eleven views fails at bind time rather than on first use.
   */
  public QRFragment_ViewBinding(QRFragment target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", AppCompatImageView.class);
    target.framePreview = Utils.findRequiredViewAsType(source, R.id.framePreview, "field 'framePreview'", FrameLayout.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btnScan, "field 'btnScan'", AppCompatImageView.class);
    target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivGetContact = Utils.findRequiredViewAsType(source, R.id.ivGetContact, "field 'ivGetContact'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", OoredooFontTextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", OoredooButton.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  /**
   * Clearing the target first makes a second unbind call throw instead of nulling fields again;
   * the fields are then nulled so the fragment holds no views from the released layout.
   */
  @Override
  public void unbind() {
    QRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.imageView = null;
    target.btnRetry = null;
    target.framePreview = null;
    target.btnScan = null;
    target.actvEnterChooseNumber = null;
    target.ivArrow = null;
    target.ivGetContact = null;
    target.tvDescription = null;
    target.btnNext = null;
    target.topView = null;
  }
}
