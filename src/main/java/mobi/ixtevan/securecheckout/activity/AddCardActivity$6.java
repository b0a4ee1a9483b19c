package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONObject;

/**
 * Pay-or-add callback that forwards the JSON response, the save flag, pId and reqId to one
 * activity call. It drops title and passes a fixed false in its place.
 */
class AddCardActivity$6
	implements AddCardWidget.PayOrAddListener
{
	final AddCardActivity this$0;

	public void onPayOrAdd(boolean isSavePressed, JSONObject jsonResponse, String pId, String title, boolean reqId)
	{
		LibApplication.ii(LibApplication.ii_14(this, 3472), jsonResponse, isSavePressed, pId, false, reqId, 3025);
	}

	AddCardActivity$6(AddCardActivity addcardactivity)
	{
		this$0 = addcardactivity;
	}
}
