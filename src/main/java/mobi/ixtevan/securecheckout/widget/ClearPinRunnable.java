/*
 * Runnable that stores a DigitsTextWatcher and a String when it is constructed and, when run,
 * makes up to two guarded calls that start from this object.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.LibApplication;

class ClearPinRunnable implements Runnable {

    final DigitsTextWatcher watcher;
    final String pin;

    ClearPinRunnable(DigitsTextWatcher watcher, String pin) {
        this.watcher = watcher;
        this.pin = pin;
    }

    @Override
    public void run() {
        // The two steps are independent. This one needs the boolean check and the next one needs a
        // non-null target, so either, both or neither may run.
        if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 237), 121), 2528)) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 237), 121), 345), "", 1191);
        }
        if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 237), 121), 652) != null){
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 237), 121), 652), LibApplication.ii_14(this, 5946), 5847);
        }
    }
}
