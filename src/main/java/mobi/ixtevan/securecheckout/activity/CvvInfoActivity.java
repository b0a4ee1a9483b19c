/*
 * Activity that hands on its saved state, sets an int resource, and stores two objects looked up
 * by constants through code 786. It applies an object derived from text to a view only when a
 * check on text fails. It then hooks the object returned for 5481 onto the one returned for 4279
 * and runs a void step. Back press runs one void step, then a call with two zero ints.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class CvvInfoActivity extends BaseActivity {

    private RelativeLayout mainLayout;
    private MasterpassTextView doneTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeWithObject(this, savedInstanceState, 2966);
        LibApplication.invokeWithInt(this, LibApplication.getIntConstant(1327), 5187);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3842), 786), 2603);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(2157), 786), 5933);
        Object text = LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 3877), Application.decryptString(""), 141);

        // The derived object is computed and applied only when the 261 check on text is false.
        // When the check holds, the view is left unchanged.
        if (!LibApplication.invokeBoolean(text, 261)) {
            Object typeface = LibApplication.invokeObjectWithObject(this, text, 5878);

            LibApplication.invokeWithObject(LibApplication.invokeObject(this, 2587), typeface, 2929);
        }

        // Code 430 is the same one EditUserInfoActivity uses for its three view-and-listener
        // pairs.
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 4279), LibApplication.invokeObject(this, 5481), 430);
        LibApplication.invokeVoid(this, 5466);
    }

    /**
     * Passes the object returned for 4279, this activity and a decryptString value together in a
     * single call through code 181.
     */
    private void updateFonts() {
        LibApplication.invokeWithTwoObjects(LibApplication.invokeObject(this, 4279), this, Application.decryptString(""), 181);
    }


    @Override
    public void onBackPressed() {
        LibApplication.invokeVoid(this, 5910);
        LibApplication.invokeWithTwoInts(this, 0, 0, 3654);
    }

}
