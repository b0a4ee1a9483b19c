package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

 class PaymentDetailsPickerDismissListener implements View.OnClickListener {
	final PaymentDetailsPicker picker;

	PaymentDetailsPickerDismissListener(PaymentDetailsPicker test) {
		this.picker = test;
	}

	@Override
	public void onClick(View view) {
		if(LibApplication.ii_14(LibApplication.ii_14(this, 984), 503) != null) {
			LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 984), 503), 2078);
		}
	}
}
