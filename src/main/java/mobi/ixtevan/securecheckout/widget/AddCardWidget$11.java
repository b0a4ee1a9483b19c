package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$11 implements TextWatcher
{
    final Context val$context;

    /**
     * Only index 0 is used; it carries the length recorded at the end of one afterTextChanged call
     * into the next one.
     */
    final int[] val$previousLength;

    final AddCardWidget this$0;

    AddCardWidget$11(final AddCardWidget this$0, final int[] val$previousLength, final Context val$context) {
        this.this$0 = this$0;
        this.val$previousLength = val$previousLength;
        this.val$context = val$context;
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        // When the comparison with a decoded string holds, sets an int on the field: 3 when an int
        // read from its content is positive, 4 otherwise.
        if (LibApplication.invokeObjectForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 1055), 4517),
                Application.decodeString(""), 837)) {
            LibApplication.invokeWithInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53),
                    LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53),
                    317), 187) > 0 ? 3 : 4, 3840);
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        final Object text = LibApplication.invokeForObject(editable, 101);
        final int length = LibApplication.invokeForInt(text, 295);
        int hasError = 1;
        Object newText;
        int lengthOffset;
        // Inserts or removes the '/' separator depending on the previous length.
        if (length == 2 && ((int[]) LibApplication.loadObject(this, 238))[0] == 1) {
            newText = LibApplication.invokeForObject(LibApplication.invokeCharForObject(LibApplication.invokeObjectForObject(LibApplication.staticForObject(45), text, 5), '/', 827),
                    46);
            lengthOffset = 1;
        } else if (length != 3 || ((int[]) LibApplication.loadObject(this, 238))[0] != 2
                || LibApplication.invokeIntForInt(text, 47, 2217) != -1) {
            // Deleting the separator, for example "12/" shortened to "12" with a stored length of
            // 3, gives "1", so one backspace also removes the digit before the '/'.
            if (length == 2 && ((int[]) LibApplication.loadObject(this, 238))[0] == 3) {
                newText = LibApplication.invokeIntsForObject(text, 0, length - 1, 281);
                lengthOffset = -1;
            } else {
                newText = text;
                lengthOffset = 0;
            }
        } else {
            // Reached only when the text grew from 2 to 3 characters and the lookup on the text
            // returns -1. For example, "123" becomes "12/3", built from the first two characters,
            // a '/' and the text from index 2.
            newText = LibApplication.invokeForObject(LibApplication.invokeObjectForObject(LibApplication.invokeCharForObject(LibApplication.invokeObjectForObject(LibApplication.staticForObject(45),
                    LibApplication.invokeIntsForObject(text, 0, 2, 281), 5), '/', 827), LibApplication.invokeIntForObject(text, 2, 337), 5), 46);
            lengthOffset = 1;
        }
        try {
            // A length above 1 makes sure two characters exist for the prefix; a prefix such as
            // "13" or "00" falls outside 1 to 12 and sets the first error.
            if (length > 1 && (LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeIntsForObject(text, 0, 2, 281), 525), 750)
                    > 12 || LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeIntsForObject(text, 0, 2, 281), 525), 750) < 1)) {
                // An error that is already set is left in place rather than replaced.
                if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), 267) == null) {
                    LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53),
                            LibApplication.invokeIntForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 272),
                            LibApplication.staticForInt(4853), 135), 403);
                }
            } else if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), 267) == null
                    && length == 5
                    && !LibApplication.invokeCharForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                    26), 53), 317), 376), '/', 3304)) {
                // Reached when the prefix is in range, no error is set, the text has 5 characters
                // and the '/' check fails; this sets the second error.
                if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), 267) == null) {
                    LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53),
                            LibApplication.invokeIntForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 272),
                            LibApplication.staticForInt(2747), 135), 403);
                }
            } else {
                // Only this branch clears the error, so while either check fails, the current
                // error stays on the field.
                hasError = 0;
            }
            if (hasError == 0) {
                LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), null, 403);
            }
        } catch (NumberFormatException e) {
            // A prefix that is not a number lands here. The handler logs a message built from a
            // decoded prefix and the exception text, and the error state is not touched.
            LibApplication.invokeVoid(LibApplication.invokeForObject(LibApplication.invokeObjectForObject(LibApplication.invokeObjectForObject(LibApplication.staticForObject(45),
                    Application.decodeString(""),
                    5), LibApplication.invokeForObject(e, 5360), 5), 46), 292);
        }
        // Writes back only when the rewritten text differs. The stored length that follows is the
        // text's length plus the offset, for example 2 + 1 = 3 after "12" becomes "12/".
        if (!LibApplication.invokeObjectForBoolean(newText, text, 24)) {
            LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), newText, 889);
        }
        ((int[]) LibApplication.loadObject(this, 238))[0] = LibApplication.invokeForInt(text, 295) + lengthOffset;
        // At 5 characters, an int read from another field decides the path: 0 calls a method on
        // that field; otherwise the follow-up runs only when no error is set here.
        if (length == 5 && LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 356), 604) == 0) {
            LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 356), 4212);
        } else if (length == 5
                && LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 26), 53), 267) == null) {
            LibApplication.invokeVoid(LibApplication.invokeForObject(this, 2436), 4753);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
    }
}
