/*
 * Binds the order summary screen of FibreSubmitOrderFragment. This covers a run of plain TextViews
 * for the request, plan, device, address, account and transaction details, plus the submit and
 * cancel buttons and the container that holds them. The constructor resolves each view by id
 * inside source and assigns it to the matching fragment field. unbind nulls all of them once.
 * Every lookup is required, so the layout must define all fifteen ids with compatible view
 * classes.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;

public class FibreSubmitOrderFragment_ViewBinding implements Unbinder {
  private FibreSubmitOrderFragment target;

  @UiThread
  public FibreSubmitOrderFragment_ViewBinding(FibreSubmitOrderFragment target, View source) {
    this.target = target;

    // Fields typed as TextView accept any TextView subclass from the layout. A non-TextView under
    // one of these ids throws IllegalStateException.
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tvRequestNumber, "field 'tvRequestNumber'", TextView.class);
    target.tvElectricityNumber = Utils.findRequiredViewAsType(source, R.id.tvElectricityNumber, "field 'tvElectricityNumber'", TextView.class);
    target.tvFibreHomePlan = Utils.findRequiredViewAsType(source, R.id.tvFibreHomePlan, "field 'tvFibreHomePlan'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    target.tvLandlineNumber = Utils.findRequiredViewAsType(source, R.id.tvLandlineNumber, "field 'tvLandlineNumber'", TextView.class);
    target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tvAppointmentDate, "field 'tvAppointmentDate'", TextView.class);
    target.tvTotalMonthly = Utils.findRequiredViewAsType(source, R.id.tvTotalMonthly, "field 'tvTotalMonthly'", TextView.class);
    target.tvInstallationAddress = Utils.findRequiredViewAsType(source, R.id.tvInstallationAddress, "field 'tvInstallationAddress'", TextView.class);
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tvAccountNo, "field 'tvAccountNo'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tvContactNumber, "field 'tvContactNumber'", TextView.class);
    target.tvTxnCreationDate = Utils.findRequiredViewAsType(source, R.id.tvTxnCreationDate, "field 'tvTxnCreationDate'", TextView.class);
    target.tvTxnType = Utils.findRequiredViewAsType(source, R.id.tvTxnType, "field 'tvTxnType'", TextView.class);
    // The buttons are plain android.widget.Button. This binding attaches no click listener, so any
    // handling comes from the fragment itself.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    // The layout must declare OoredooLinearLayout or a subclass of it under this id; a plain
    // LinearLayout fails the cast.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", OoredooLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FibreSubmitOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw rather than run again.
    this.target = null;

    // The clearing order mirrors the binding order. A view added to the constructor needs a
    // matching null here.
    target.tvRequestNumber = null;
    target.tvElectricityNumber = null;
    target.tvFibreHomePlan = null;
    target.tvDevice = null;
    target.tvLandlineNumber = null;
    target.tvAppointmentDate = null;
    target.tvTotalMonthly = null;
    target.tvInstallationAddress = null;
    target.tvAccountNo = null;
    target.tvContactNumber = null;
    target.tvTxnCreationDate = null;
    target.tvTxnType = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.mainContainer = null;
  }
}
