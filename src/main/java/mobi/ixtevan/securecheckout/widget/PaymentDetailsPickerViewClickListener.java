package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

 class PaymentDetailsPickerViewClickListener implements View.OnClickListener {
	final PaymentDetailsPicker picker;
	
	PaymentDetailsPickerViewClickListener(PaymentDetailsPicker test) {
		this.picker = test;
	}

	@Override
	public void onClick(View view) {
		LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 5682), 3096), view, 5194);
	}
}
