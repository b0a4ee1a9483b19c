/*
 * Click handler that runs call 4620 on the object from lookup 362 and passes that object to call
 * 3470 on the lookup 179 object. It then makes two further calls, each behind its own null check.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ViewClickListener
        implements View.OnClickListener {
    final GetCardsFragment fragment;

    ViewClickListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LibApplication.invoke(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 362), 4620);
        LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 179), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 362), 3470);
        // Call 1139 receives the lookup 179 object itself and runs only when that object's lookup
        // 568 is non-null.
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 179), 568) != null) {
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 179), 568), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 179), 1139);
        }
        // Runs independently of the check above; call 3086 receives the lookup 179 object and a
        // value from lookup 5766 of lookup 840 on the lookup 34 object.
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 34) != null)
            LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 34), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 179), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 35), 34), 840), 5766), 3086);
    }
}
