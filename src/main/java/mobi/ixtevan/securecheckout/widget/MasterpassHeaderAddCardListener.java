package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;

class MasterpassHeaderAddCardListener implements View.OnClickListener {
    final MasterpassHeader header;
    final Activity activity;

    MasterpassHeaderAddCardListener(MasterpassHeader test, Activity activity) {
        this.header = test;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 2195), 1354), false, 4851);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 983), AddCardActivity.class, 140);
        LibApplication.ii_33(LibApplication.ii_14(this, 983), intent, 778, 1182);
    }
}
