/*
 * Receives the pay-or-add result from AddCardWidget and forwards the card data, isPay flag and
 * token to a LibApplication.ii call on the ii_14(ii_14(this, 396), 70) value. One of two argument
 * lists is chosen, depending on the global i_12(47) object.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONObject;

class PayOrAddCallback implements AddCardWidget.PayOrAddListener {

    final TemporaryCardFragment fragment;

    PayOrAddCallback(TemporaryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPayOrAdd(boolean isPay, JSONObject cardData, String token, String cvv, boolean isCardRemembered) {
        // The first form is taken when i_12(47) is non-null and ii_51 reports a match between a
        // decrypted string and that object's ii_14 value with 228.
        if(
                (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""),
                    LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) ||
                        (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""),
                    LibApplication.ii_14(LibApplication.i_12(47), 228), 24))
        ) {
            // In this form the cvv argument is not passed; the ii_51 result takes its place,
            // followed by isCardRemembered.
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 396), 70), cardData, isPay, token, LibApplication.ii_51(Application.decryptString(""),
                    LibApplication.ii_14(LibApplication.i_12(47), 228), 24), isCardRemembered, 3025);
        } else {
            // Otherwise the cvv is forwarded, and isCardRemembered is replaced by a value read
            // through ii_14 with 82 and then 5661.
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 396), 70), cardData, isPay, token, cvv, LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 396), 82), 5661), 4895);
        }
    }
}
