/*
 * Dialog click handler for a chosen SdkCard. It builds a new object, fills it, hands it on, then
 * makes a final call on the same target.
 */
package mobi.ixtevan.securecheckout.util;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

final class CardSelectClickListener implements DialogInterface.OnClickListener {
    final SdkCard currentSdkCard;
    final Activity context;

    CardSelectClickListener(SdkCard currentSdkCard, Activity context) {
        this.currentSdkCard = currentSdkCard;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The object from i_12(3126) is filled before use. One entry keyed by gDj is set from
        // ii_14(this, 3670) through code 333.
        Object intent = LibApplication.i_12(3126);
        LibApplication.ii(intent, Application.gDj(""), LibApplication.ii_14(this, 3670), 333);
        // The filled object goes with -1 to ii_31 on ii_14(this, 601). Only after that does the
        // same ii_14(this, 601) target receive code 6273.
        LibApplication.ii_31(LibApplication.ii_14(this, 601), -1, intent, 4281);
        LibApplication.ii_25(LibApplication.ii_14(this, 601), 6273);
    }
}
