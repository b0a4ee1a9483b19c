package mobi.ixtevan.securecheckout.widget;

import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$13 implements View.OnFocusChangeListener
{
    final AddCardWidget this$0;

    AddCardWidget$13(final AddCardWidget this$0) {
        this.this$0 = this$0;
    }

    /**
     * hasFocus is not read, so the update runs both when the view gains focus and when it loses
     * it.
     */
    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 183), 25), 98) != null
                && !LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                183), 25), 98), 101), 261)) {
            // Passes 4 when a decoded string equals the value combined from another object and the
            // text, and 3 otherwise.
            LibApplication.invokeWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 183), 356),
                    LibApplication.invokeObjectForBoolean(Application.decodeString(""),
                    LibApplication.invokeObjectForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 183), 1055),
                    LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 183), 25),
                    98), 101), 679), 24) ? 4 : 3, 1527);
        }
    }
}
