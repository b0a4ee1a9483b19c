/*
 * Handler for clicks outside a dialog that acts only when lookup 200 on the fragment and lookup
 * 493 on that object both exist.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;

class OutsideClickListener
        implements DialogOutsideListener {
    final GetCardsFragment fragment;

    OutsideClickListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onOutsideClicked() {
        // Both null checks are needed, since the second reads from the object the first one
        // checks.
        if ((LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 200) != null) && (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 200), 493) != null)) {
            // Passes the lookup 200 object to call 1139 on its own lookup 493 result.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 200), 493), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 200), 1139);
            // Call 4753 is nested, so it runs only after call 1139 and only when lookup 34 is also
            // non-null.
            if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 34) != null) {
                LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 107), 34), 4753);
            }
        }
    }
}
