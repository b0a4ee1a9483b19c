package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$14 implements TextWatcher
{
    final Context val$context;

    final AddCardWidget this$0;

    AddCardWidget$14(final AddCardWidget this$0, final Context val$context) {
        this.this$0 = this$0;
        this.val$context = val$context;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // This path needs both conditions: the two values match and an int read from a separate
        // object is 0.
        if (LibApplication.invokeForInt(editable, 86)
                == LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 356), 1020)
                && LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 2837), 381) == 0) {
            LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 148), 4212);
            // Returning here keeps the follow-up below from also running. The follow-up is reached
            // only when the values match and that separate int is not 0.
            return;
        }
        if (LibApplication.invokeForInt(editable, 86)
                == LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 356), 1020)) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 1912), 4753);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        if (LibApplication.invokeObjectForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 1055), 4517),
                Application.decodeString(""), 837)) {
            // Passes 3 when an int read from the field's content is positive, and 4 otherwise.
            LibApplication.invokeWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 356),
                    LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 300), 356),
                    98), 86) > 0 ? 3 : 4, 3437);
        }
    }
}
