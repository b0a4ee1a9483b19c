/*
 * Network callback owned by a ManageCardsFeature$1 click listener. On success it makes one call
 * built from objects reached through that listener, acts on at most one matching element of a
 * list, and passes the list and a value onward. On failure it forwards only the error text and
 * flag.
 */
package mobi.ixtevan.securecheckout.helper;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

// Class and field names are resolved by name from the native dispatcher.
class ManageCardsFeature$1$1 implements NetworkListener {

    /**
     * Enclosing click listener, set once in the constructor; every call in both callbacks starts
     * from it.
     */
    final ManageCardsFeature$1 this$0;
    ManageCardsFeature$1$1(ManageCardsFeature$1 clickListener) {
        this.this$0 = clickListener;
    }

    @Override
    public void onSuccess(JSONObject response, String verb) {
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), null, 
                LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), 
                LibApplication.i_4(3932), 60), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), 
                LibApplication.i_4(5359), 60), null, null, 2547);
        // A null list skips the search below but is still passed on to LibApplication.ii_32
        // afterwards.
        Object list = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), 638);
        if(list != null) {
            // The bound is read again on every pass. The break stops at the first element whose
            // value matches the one reached through this$0, so later duplicates are left
            // untouched.
            for(int i=0; i<LibApplication.ii_5(list, 1082); i++) {
                if(LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 61), 748), 
                        LibApplication.ii_14(LibApplication.ii_15(list, i, 17), 423), 24)) {
                    LibApplication.ii_15(list, i, 6210);
                    break;
                }
            }
        }

        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), list, 5251);
        LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 61), 1978), 
                LibApplication.ii_14(LibApplication.ii_14(this, 61), 748), 1682);
    }

    @Override
    public void onFailure(JSONObject response, String exception, boolean checkoutError) {
        // The response object is ignored; only the exception text and the checkoutError flag are
        // passed on.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 61), 139), exception, checkoutError, 2873);
    }
}
