/*
 * Row click listener that reads the list element at the clicked position, builds the object named
 * intent from ManageCardsActivity.class, copies three of that element's values into it, and then
 * hands it off.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;
import android.widget.AdapterView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class ManageMerchantsActivity$3 implements AdapterView.OnItemClickListener {
    final ManageMerchantsActivity this$0;

    ManageMerchantsActivity$3(ManageMerchantsActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int value, long id) {
        Object merchant = LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 402), 689), value, 17);
        Object intent = LibApplication.ii_18(LibApplication.ii_14(this, 402), ManageCardsActivity.class, 140);
        // Each of these three puts reads a different lookup on the same merchant, and all of them
        // run before the hand-off below.
        LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(merchant, 3336), 111);
        LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(merchant, 2393), 111);
        LibApplication.ii(intent, Application.decryptString(""), LibApplication.ii_14(merchant, 6226), 111);
        LibApplication.ii_32(LibApplication.ii_14(this, 402), intent, 2936);
    }
}
