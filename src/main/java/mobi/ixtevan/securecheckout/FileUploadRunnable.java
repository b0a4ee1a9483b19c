/*
 * Background task that obtains a file from the wallet checkout's state and passes it, together
 * with a name read from it, to one dispatch call.
 */
package mobi.ixtevan.securecheckout;

class FileUploadRunnable implements Runnable {
    final WalletCheckoutInternal walletCheckout;

    FileUploadRunnable(WalletCheckoutInternal walletCheckout) {
        this.walletCheckout = walletCheckout;
    }

    @Override
    public void run() {
        try {
            // When this nested value is null, the task returns without doing any work.
            if (LibApplication.ii_14(LibApplication.ii_14(this, 368), 89) == null) {
                return;
            }
            Object file = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 368),
                    89), 2202), Application.gDj(""), 5334);
            Object fileName = LibApplication.ii_14(LibApplication.ii_14(file, 5354), 2100);

            LibApplication.ii_36(LibApplication.ii_14(LibApplication.ii_14(this, 368), 89),
                    LibApplication.ii_18(this, file, 3692), fileName, 1643);
        } catch (Exception e) {
            // Any exception thrown in the try block goes to a single dispatch call instead of
            // leaving run.
            LibApplication.ii_25(e, 5832);
        }
    }
}
