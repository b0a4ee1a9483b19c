/*
 * Click listener that keeps the adapter, one row's view holder and that row's card, and on a click
 * makes one ii_36 call whose first three arguments are the same on both paths.
 */
package mobi.ixtevan.securecheckout.adapter;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;

class ChangeCardAdapter$1 implements View.OnClickListener
{
	final ChangeCardAdapter adapter;
	final ChangeCardAdapter.ViewHolder viewHolder;
	final SdkCard card;
	
	ChangeCardAdapter$1(ChangeCardAdapter changecardadapter, ChangeCardAdapter.ViewHolder viewholder, SdkCard sdkcard)
	{
		super();
		adapter = changecardadapter;
		viewHolder = viewholder;
		card = sdkcard;
	}
	
	@Override
	public void onClick(View view)
	{
		// The ii_48 result only chooses the final code given to ii_36: 4933 when it is true and
		// 3999 when it is false.
		if(LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 398), 5549), 2198))
		{
			LibApplication.ii_36(LibApplication.ii_14(this, 843), LibApplication.ii_14(this, 398), LibApplication.ii_14(this, 589), 4933);
			return;
		} else
		{
			LibApplication.ii_36(LibApplication.ii_14(this, 843), LibApplication.ii_14(this, 398), LibApplication.ii_14(this, 589), 3999);
			return;
		}
	}
}
