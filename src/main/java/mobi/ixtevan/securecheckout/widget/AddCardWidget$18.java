package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class AddCardWidget$18 implements NetworkListener
{
    final String val$lastFourDigits;

    final AddCardWidget.PayOrAddListener val$payOrAddListener;

    final AddCardWidget this$0;

    AddCardWidget$18(final AddCardWidget this$0, final AddCardWidget.PayOrAddListener val$payOrAddListener, final String val$lastFourDigits) {
        this.this$0 = this$0;
        this.val$payOrAddListener = val$payOrAddListener;
        this.val$lastFourDigits = val$lastFourDigits;
    }

    @Override
    public void onFailure(final JSONObject jsonObject, final String message, final boolean networkError) {
        // A null result object means the failure is discarded without any other action.
        if (LibApplication.invokeForObject(this, 489) != null) {
            LibApplication.invokeResult(LibApplication.invokeForObject(this, 489), false, jsonObject, message, LibApplication.invokeForObject(this, 1479), networkError,
                    4562);
        }
    }

    @Override
    public void onSuccess(final JSONObject jsonObject, final String message) {
        if (LibApplication.invokeForObject(this, 489) != null) {
            // On success the network-error flag passed along is always false.
            LibApplication.invokeResult(LibApplication.invokeForObject(this, 489), true, jsonObject, message, LibApplication.invokeForObject(this, 1479), false,
                    4562);
        }
    }
}
