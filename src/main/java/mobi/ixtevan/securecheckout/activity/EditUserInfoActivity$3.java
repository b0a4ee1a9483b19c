/*
 * Click listener tied to an EditUserInfoActivity. It gets an object named builder from the object
 * returned for 266 and sets one value on it from constant 5854. It attaches two pairs, constants
 * 2490 and 2128 with the objects returned for 1251 and 6175. It then derives an object through
 * 1833 and runs a void call on it.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class EditUserInfoActivity$3 implements View.OnClickListener {
    final EditUserInfoActivity this$0;

    EditUserInfoActivity$3(EditUserInfoActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(View v) {
        // All three constant lookups below go through the object returned for 266 with code 469.
        // The two pairs differ only in constant, listener source and target code.
        Object builder = LibApplication.invokeObject(LibApplication.invokeObject(this, 266), 5080);
        LibApplication.invokeObjectWithObject(builder, LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 266), LibApplication.getIntConstant(5854), 469), 3498);
        LibApplication.invokeWithTwoArgs(builder, LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 266), LibApplication.getIntConstant(2490), 469), LibApplication.invokeObject(this, 1251), 3483);
        LibApplication.invokeWithTwoArgs(builder, LibApplication.invokeObjectWithInt(LibApplication.invokeObject(this, 266), LibApplication.getIntConstant(2128), 469), LibApplication.invokeObject(this, 6175), 4740);
        // Comes after all three settings, so the 1833 call on builder runs with every one of them
        // in place.
        LibApplication.invokeVoid(LibApplication.invokeObject(builder, 1833), 3719);
    }
}
