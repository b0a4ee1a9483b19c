/*
 * Handles a selection at position pos with three LibApplication calls, each on an object reached
 * from this listener by code 128 and then code 114. The first two steps read the element at pos of
 * the array returned by code 684 and pass derived values through codes 721 and 1069, the same two
 * codes PhoneNumberWidget's inflate uses when it picks a starting value. The third step passes the
 * object reached by code 385 to the one reached by code 2950.
 */
package mobi.ixtevan.securecheckout.widget;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.fragment.CountriesListDialogFragment;

class DialCodeItemSelectedListener implements CountriesListDialogFragment.OnItemSelectedListener {

    final DialCodeClickListener dialCodeClickListener;

    /**
     * The given listener is stored unchanged and not checked for null.
     */
    DialCodeItemSelectedListener(DialCodeClickListener dialCodeClickListener) {
        this.dialCodeClickListener = dialCodeClickListener;
    }

    @Override
    public void onItemSelected(int pos) {
        // pos indexes the cast Object[] directly, so a negative pos, or one at or past the array's
        // length, throws ArrayIndexOutOfBoundsException before call 721 is made.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), LibApplication.invokeForObject(LibApplication.invokeWithObjectForObject(LibApplication.invokeWithObjectForObject(LibApplication.newInstance(45), Application.decryptString(""), 5), ((Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), 684))[pos], 5), 46), 721);

        // The array is fetched again here instead of being reused from the step above, so this
        // step sees whatever code 684 returns at this moment.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), LibApplication.invokeForObject(((Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), 684))[pos], 968), 1069);

        // Runs last, after both values taken from the selected element have been passed on.
        LibApplication.invokeWithObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), 2950), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 128), 114), 385), 3458);
    }
}
