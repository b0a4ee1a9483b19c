/*
 * Click handler keeping a ChangeEmailActivity. Each click reads changedEmail through a five-step
 * lookup chain and takes exactly one of four branches.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class SaveEmailClickListener implements View.OnClickListener {
    final ChangeEmailActivity activity;

    SaveEmailClickListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Object changedEmail = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 36), 1441), 98), 101), 2177);
        // The branches are tested in order and the first match wins; a failed check here gives a
        // result built with 0 and 1000.
        if (!LibApplication.ii_48(changedEmail, 5262)) {
            LibApplication.ii_25(LibApplication.ii_19(LibApplication.ii_14(this, 36), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 36), 574), LibApplication.i_4(1238), 135), 0, 1000), 686);
        } else if (LibApplication.ii_48(LibApplication.ii_14(this, 36), 5631)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 36), changedEmail, LibApplication.ii_14(this, 3270), 5733);
        } else if (LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 36), 549), 261) || !LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(this, 36), 549), changedEmail, 24)) {
            LibApplication.ii_36(LibApplication.ii_14(this, 36), changedEmail, LibApplication.ii_14(this, 4428), 2965);
        } else {
            // Same shape as the first branch but with a different i_4 value and 1 in place of 0;
            // reached only when ii_51 returns true.
            LibApplication.ii_25(LibApplication.ii_19(LibApplication.ii_14(this, 36), LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 36), 574), LibApplication.i_4(1943), 135), 1, 1000), 686);
        }
    }
}
