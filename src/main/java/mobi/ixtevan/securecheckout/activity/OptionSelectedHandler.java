/*
 * Option handler for a fragment: selecting a card runs five calls in fixed order on the fragment,
 * ending with the card passed to call 3790, while deleting a card only passes it to call 2913.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.listener.OptionSelectedListener;

class OptionSelectedHandler
        implements OptionSelectedListener {
    final GetCardsFragment fragment;

    OptionSelectedHandler(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void cardSelected(SdkCard card) {
        LibApplication.invoke(LibApplication.invokeForObject(this, 97), 1588);
        // The card goes to call 2613 after call 1588 and before call 5146, and the return value is
        // not used.
        LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(this, 97), card, 2613);
        LibApplication.invoke(LibApplication.invokeForObject(this, 97), 5146);
        // Passes the object from lookup 362 to call 3470 on the lookup 179 object, before the card
        // reaches call 3790.
        LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 97), 179), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 97), 362), 3470);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 97), card, 3790);
    }

    @Override
    public void cardDeleted(SdkCard card) {
        LibApplication.invokeWithArg(LibApplication.invokeForObject(this, 97), card, 2913);
    }
}
