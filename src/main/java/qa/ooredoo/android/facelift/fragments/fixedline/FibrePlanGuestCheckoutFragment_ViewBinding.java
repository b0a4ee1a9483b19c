/*
 * Connects a FibrePlanGuestCheckoutFragment to the inputs, buttons, icons and photo list of its
 * guest checkout form, and releases them again. Every lookup is required and typed. Construction
 * therefore stops with IllegalStateException if the layout lacks any of these ids or holds a
 * different view class under one. unbind nulls the same fields, so the fragment keeps no view
 * after its layout is torn down.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;

public class FibrePlanGuestCheckoutFragment_ViewBinding implements Unbinder {
  private FibrePlanGuestCheckoutFragment target;

  @UiThread
  public FibrePlanGuestCheckoutFragment_ViewBinding(FibrePlanGuestCheckoutFragment target,
      View source) {
    this.target = target;

    // These fields use several view classes, including ImageButton, AppCompatImageView and
    // RelativeLayout, and each must match the layout, since castView checks the declared class.
    target.btnBarcode = Utils.findRequiredViewAsType(source, R.id.btnBarcode, "field 'btnBarcode'", ImageButton.class);
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.editBarcode, "field 'editBarcode'", OoredooEditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.etContactName, "field 'etContactName'", OoredooEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", OoredooEditText.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", OoredooButton.class);
    // Only the RecyclerView itself is bound here; this binding sets no adapter or layout manager.
    target.qidPhotosList = Utils.findRequiredViewAsType(source, R.id.qidPhotosList, "field 'qidPhotosList'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.etContactNumber, "field 'etContactNumber'", OoredooEditText.class);
    target.editUploadQID = Utils.findRequiredViewAsType(source, R.id.editUploadQID, "field 'editUploadQID'", OoredooEditText.class);
    target.btnAttach = Utils.findRequiredViewAsType(source, R.id.btnAttach, "field 'btnAttach'", AppCompatImageView.class);
    // btnUploadQID is bound as a RelativeLayout, not a button, so the layout must declare a
    // RelativeLayout or a subclass of it under this id.
    target.btnUploadQID = Utils.findRequiredViewAsType(source, R.id.btnUploadQID, "field 'btnUploadQID'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FibrePlanGuestCheckoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of repeating the nulling.
    this.target = null;

    // These lines clear exactly the fields set in the constructor. A field added there must also
    // be nulled here, or the fragment keeps that view.
    target.btnBarcode = null;
    target.editBarcode = null;
    target.etContactName = null;
    target.etEmail = null;
    target.btnProceed = null;
    target.qidPhotosList = null;
    target.ivIcon = null;
    target.etContactNumber = null;
    target.editUploadQID = null;
    target.btnAttach = null;
    target.btnUploadQID = null;
  }
}
