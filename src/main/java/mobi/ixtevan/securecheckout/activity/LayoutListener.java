/*
 * Global layout callback that acts only when lookup 34 on the fragment is non-null. It passes
 * itself to call 2963 on an object reached from lookup 34. It then runs a fixed sequence of calls
 * using a value from lookup 426, an optional call on lookup 200, and a final call 2929. When
 * lookup 34 is null the method does nothing.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.ViewTreeObserver;

import mobi.ixtevan.securecheckout.LibApplication;

class LayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    final GetCardsFragment fragment;

    LayoutListener(GetCardsFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34) != null) {
            // Passes this listener itself to call 2963, ahead of all other work in the branch.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 840), 1175), this, 2963);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 2188), 4072);

            // The result of call 5878 on the value from lookup 426 is handed to the fragment
            // through call 5679, and the same 426 value then goes to call 4173.
            LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(this, 18),
                    LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 4859), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 426), 5878), 5679);
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 426), 4173);

            // Call 4849 runs only when lookup 200 is non-null, and it receives both the lookup 34
            // object and the 426 value.
            if (LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 200) != null) {
                LibApplication.invokeWithTwoArgs(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 200), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 34), 426), 4849);
            }
            // Runs whenever lookup 34 is non-null, regardless of lookup 200.
            LibApplication.invokeWithArg(LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 4652), LibApplication.invokeForObject(LibApplication.invokeForObject(this, 18), 1514), 2929);
        }
    }
}
