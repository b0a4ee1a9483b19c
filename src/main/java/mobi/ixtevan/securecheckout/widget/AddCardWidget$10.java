package mobi.ixtevan.securecheckout.widget;

import android.text.InputFilter;
import android.text.Spanned;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$10 implements InputFilter
{
    final AddCardWidget this$0;

    AddCardWidget$10(final AddCardWidget this$0) {
        this.this$0 = this$0;
    }

    @Override
    public CharSequence filter(final CharSequence source, int start, final int end, final Spanned dest, final int dstart, final int dend) {
        // Rejects the input if any character is neither a digit nor '/'.
        for (; start < end; start++) {
            if (!LibApplication.staticCharForBoolean(LibApplication.invokeIntForChar(source, start, 667), 4659)
                    && LibApplication.invokeIntForChar(source, start, 667) != '/') {
                // An empty result discards the whole inserted range, so pasting "12a" adds nothing
                // rather than "12".
                return "";
            }
        }
        // Null keeps the source as typed; an empty insertion (start equal to end) skips the loop
        // and lands here.
        return null;
    }
}
