package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class AddCardWidget$17 implements NetworkListener
{
    final String val$lastFourDigits;

    final AddCardWidget.PayOrAddListener val$payOrAddListener;

    final AddCardWidget this$0;

    AddCardWidget$17(final AddCardWidget this$0, final AddCardWidget.PayOrAddListener val$payOrAddListener, final String val$lastFourDigits) {
        this.this$0 = this$0;
        this.val$payOrAddListener = val$payOrAddListener;
        this.val$lastFourDigits = val$lastFourDigits;
    }

    @Override
    public void onFailure(final JSONObject jsonObject, final String message, final boolean networkError) {
        // When that object is null, the failure is ignored and nothing else runs.
        if (LibApplication.invokeForObject(this, 529) != null) {
            LibApplication.invokeResult(LibApplication.invokeForObject(this, 529), false, jsonObject, message, LibApplication.invokeForObject(this, 2989), networkError,
                    4562);
        }
    }

    @Override
    public void onSuccess(final JSONObject jsonObject, final String message) {
        if (LibApplication.invokeForObject(this, 529) != null) {
            // The network-error argument is fixed to false on success; only onFailure passes the
            // received flag.
            LibApplication.invokeResult(LibApplication.invokeForObject(this, 529), true, jsonObject, message, LibApplication.invokeForObject(this, 2989), false,
                    4562);
        }
    }
}
