package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;

class MasterpassHeaderSecondAddCardListener implements View.OnClickListener {
    final MasterpassHeader header;
    final Activity activity;

    MasterpassHeaderSecondAddCardListener(MasterpassHeader test, Activity activity){
        this.header = test;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LibApplication.ii_44(LibApplication.ii_14(LibApplication.ii_14(this, 2843), 3323), false, 3296);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 783), AddCardActivity.class, 140);
        LibApplication.ii_33(LibApplication.ii_14(this, 783), intent, 778, 1182);
    }
}
