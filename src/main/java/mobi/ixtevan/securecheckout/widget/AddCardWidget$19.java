package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.view.View;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidget$19 implements View.OnClickListener
{
    final Activity val$activity;

    final String val$cardId;

    final AddCardWidget.PayOrAddListener val$payOrAddListener;

    final String val$type;

    final AddCardWidget this$0;

    AddCardWidget$19(final AddCardWidget this$0, final Activity val$activity, final String val$type, final AddCardWidget.PayOrAddListener val$payOrAddListener, final String val$cardId) {
        this.this$0 = this$0;
        this.val$activity = val$activity;
        this.val$type = val$type;
        this.val$payOrAddListener = val$payOrAddListener;
        this.val$cardId = val$cardId;
    }

    @Override
    public void onClick(final View view) {
        final Object cardText = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 25),
                98), 101);
        final Object dash = LibApplication.staticCharForObject('-', 806);
        Object errorMessage = "";
        // cardNumber is derived from the card text with the '-' value and an empty string as
        // arguments; this derived value is what gets validated and submitted.
        final Object cardNumber = LibApplication.invokeTwoForObject(cardText, dash, "", 655);
        final Object expiry = LibApplication.invokeTwoForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                6), 53), 317), 376), LibApplication.staticCharForObject('/', 806), Application.decodeString(""), 655);
        final Object cvv = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 356),
                98), 101);
        Object cardHolder;
        // An int read from the holder field decides the source. With 0 its text is used; otherwise
        // a value from another object is used only when a static object exists and reports true,
        // and in every other case the holder is null.
        if (LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 148), 604) == 0) {
            cardHolder = LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 148), 98),
                    101);
        }
        else if (LibApplication.staticForObject(47) != null && LibApplication.invokeForBoolean(LibApplication.staticForObject(47), 4775)) {
            cardHolder = LibApplication.invokeForObject(LibApplication.invokeForObject(this, 15), 4206);
        }
        else {
            cardHolder = null;
        }
        // The card object is built before validation, so it exists even when a check below fails
        // and nothing is sent.
        final Object card = LibApplication.invokeThreeForObject(LibApplication.invokeForObject(this, 15), cardNumber, expiry, cvv, 4755);
        // The checks form an else-if chain, so only the first failing one sets errorMessage and
        // the later ones are not evaluated.
        if (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 6), 5148)) {
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(4335), 60);
        }
        else if (!LibApplication.invokeCharForBoolean(expiry, '/', 2413)) {
            // This and the next check test expiry with '/'; failing either one also clears the
            // expiry field with an empty string.
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(1817), 60);
            LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 53), "", 889);
        }
        else if (!LibApplication.invokeCharForBoolean(expiry, '/', 3304)) {
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(5095), 60);
            LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 53), "", 889);
        }
        else if (LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 356), 604) == 0
                && !LibApplication.invokeForBoolean(cvv, 1587)) {
            // The security code is checked only when the int read from its field is 0; a failure
            // clears that field through a different call.
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(5521), 60);
            LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 6), 356), "", 996);
        }
        else if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 6), 2948)
                && !LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 6), 3259)) {
            // Raised when the first widget condition holds and the second does not.
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(1320), 60);
        }
        else if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 6), 1049) && LibApplication.invokeForBoolean(cardHolder, 261)) {
            // Uses the computed cardHolder, which may come from the fallback source rather than
            // from the holder field.
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(2953), 60);
        }
        else if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 6), 1049)
                && LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                6), 148), 98), 101), 261)
                || !LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                6), 148), 98), 101), 261)
                && !LibApplication.invokeForBoolean(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this,
                6), 148), 98), 101), 5262)) {
            // Precedence groups the condition as (widget flag and first holder-text check) or
            // (both holder-text checks false), so either pair alone raises this message.
            errorMessage = LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(1238), 60);
        }
        // errorMessage remains the empty literal unless a check set it. A set message is shown
        // together with a second resource string, and the method returns without submitting.
        if (!LibApplication.invokeForBoolean(errorMessage, 261)) {
            LibApplication.invokeMessage(LibApplication.invokeForObject(this, 15), null, errorMessage,
                    LibApplication.invokeIntForObject(LibApplication.invokeForObject(this, 15), LibApplication.staticForInt(4582), 60), null, null,
                    2547);
            return;
        }
        final Object type = LibApplication.invokeForObject(this, 742);
        int typeIndex = -1;
        // Cases are hash codes of the supported type strings.
        switch (LibApplication.invokeForInt(type, 474)) {
            case -1477354445: {
                // Matching is two-step: the hash picks the case and this equality check confirms
                // the string, so an unrelated string with the same hash leaves typeIndex at -1.
                if (LibApplication.invokeObjectForBoolean(type, Application.decodeString(""), 24)) {
                    typeIndex = 3;
                }
                break;
            }
            case -1051953286: {
                if (LibApplication.invokeObjectForBoolean(type, Application.decodeString(""), 24)) {
                    typeIndex = 0;
                }
                break;
            }
            case 96417: {
                if (LibApplication.invokeObjectForBoolean(type, Application.decodeString(""), 24)) {
                    typeIndex = 2;
                }
                break;
            }
            case 110760: {
                if (LibApplication.invokeObjectForBoolean(type, Application.decodeString(""), 24)) {
                    typeIndex = 1;
                }
                break;
            }
            case 3108362: {
                if (LibApplication.invokeObjectForBoolean(type, Application.decodeString(""), 24)) {
                    typeIndex = 4;
                }
                break;
            }
            default:
                break;
        }
        // Indexes 0 and 1 share the nine-argument call. Indexes 2 and 3 use five-argument calls
        // with different selectors, 4 uses a six-argument call, and -1 falls through with no call
        // and no message.
        if (typeIndex != 0 && typeIndex != 1) {
            if (typeIndex != 2) {
                if (typeIndex != 3) {
                    if (typeIndex == 4) {
                        // The last argument starts at index length - 4 of cardNumber, for example
                        // index 12 for a 16-character number.
                        LibApplication.invokeSix(LibApplication.invokeForObject(this, 6), LibApplication.invokeForObject(this, 15), card,
                                LibApplication.invokeForObject(this, 4078), LibApplication.invokeForObject(this, 197),
                                LibApplication.invokeIntForObject(cardNumber, LibApplication.invokeForInt(cardNumber, 295) - 4, 337), 4527);
                    }
                }
                else {
                    // The same five-argument shape as for index 2, but with its own selector.
                    LibApplication.invokeFive(LibApplication.invokeForObject(this, 6), LibApplication.invokeForObject(this, 15), card,
                            LibApplication.invokeForObject(this, 197),
                            LibApplication.invokeIntForObject(cardNumber, LibApplication.invokeForInt(cardNumber, 295) - 4, 337), 2400);
                }
            }
            else {
                LibApplication.invokeFive(LibApplication.invokeForObject(this, 6), LibApplication.invokeForObject(this, 15), card,
                        LibApplication.invokeForObject(this, 197),
                        LibApplication.invokeIntForObject(cardNumber, LibApplication.invokeForInt(cardNumber, 295) - 4, 337), 2237);
            }
        }
        else {
            // Only this path passes the type, the full number, expiry, code and holder alongside
            // the card object.
            LibApplication.invokeNine(LibApplication.invokeForObject(this, 6), LibApplication.invokeForObject(this, 15),
                    LibApplication.invokeForObject(this, 742), card, LibApplication.invokeForObject(this, 197), cardNumber, expiry, cvv, cardHolder, 3415);
        }
    }
}
