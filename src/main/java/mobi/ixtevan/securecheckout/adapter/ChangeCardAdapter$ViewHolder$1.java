/*
 * Click listener tied to one view holder and one card. On a click it builds an object with ii_18
 * from a value reached from this and the AddCardActivity class. It then adds three keyed entries
 * to that object and hands it to ii_32 on the same value it was built from.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.activity.AddCardActivity;
import mobi.ixtevan.securecheckout.com.SdkCard;

class ChangeCardAdapter$ViewHolder$1 implements android.view.View.OnClickListener
{

    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;

    ChangeCardAdapter$ViewHolder$1(ChangeCardAdapter.ViewHolder viewholder, SdkCard sdkcard)
    {
        super();
        holder = viewholder;
        card = sdkcard;
    }

    @Override
    public void onClick(View view)
    {
        // The ii_14 chain on this (926, then 425, then 1002) is evaluated here and again in the
        // final ii_32 call, so both read it at click time.
        Object obj = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 926), 425), 1002), AddCardActivity.class, 140);
        // This call and the next two each give obj a decrypted key and a value read from
        // ii_14(this, 413); this one and the third read that value one step further, with 423 and
        // 466.
        LibApplication.ii(obj, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(this, 413), 423), 111);
        LibApplication.ii(obj, Application.decryptString(""), LibApplication.ii_14(this, 413), 333);
        LibApplication.ii(obj, Application.decryptString(""), LibApplication.ii_14(LibApplication.ii_14(this, 413), 466), 111);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 926), 425), 1002), obj, 4427);
    }
}
