/*
 * Click listener for a view holder and card. It either calls ii_36 and stops, or, when the ii_48
 * check is false, calls ii_32 on a target that is first checked for null.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

class ChangeCardAdapter$ViewHolder$3 implements android.view.View.OnClickListener
{
    final ChangeCardAdapter.ViewHolder holder;
    final SdkCard card;
    ChangeCardAdapter$ViewHolder$3(ChangeCardAdapter.ViewHolder viewholder, SdkCard sdkcard)
    {
        super();
        holder = viewholder;
        card = sdkcard;
    }

    @Override
    public void onClick(View view)
    {
        // A true result ends the click after ii_36 with code 4933, the same code the adapter's
        // first listener uses on its true path, so ii_32 below is never reached.
        if(LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 171), 5549), 2198))
        {
            LibApplication.ii_36(LibApplication.ii_14(LibApplication.ii_14(this, 171), 425), LibApplication.ii_14(this, 171), LibApplication.ii_14(this, 903), 4933);
            return;
        }
        // When this chain yields null, the click does nothing.
        if(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 171), 425), 979) != null)
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 171), 425), 979), LibApplication.ii_14(this, 903), 1867);
    }
}
