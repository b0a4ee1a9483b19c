/*
 * Click listener holding a view holder and a card; on a click it makes one ii_32 call on the
 * target reached by the ii_14 chain 1590, 425, 979 from this, passing ii_14(this, 2352).
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

class ChangeCardAdapter$ViewHolder$2 implements android.view.View.OnClickListener
{

    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;

    ChangeCardAdapter$ViewHolder$2(ChangeCardAdapter.ViewHolder viewholder, SdkCard sdkcard)
    {
        super();
        holder = viewholder;
        card = sdkcard;
    }

    @Override
    public void onClick(View view)
    {
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 1590), 425), 979), LibApplication.ii_14(this, 2352), 4960);
    }
}
