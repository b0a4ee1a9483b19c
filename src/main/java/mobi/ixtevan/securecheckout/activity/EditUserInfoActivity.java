/*
 * Activity that hands on its saved state, sets an int resource, and stores four objects looked up
 * by constants through code 289. It applies an object derived from the value returned for 3643 to
 * the view returned for 2185, then hooks three listener objects onto three views through code 430.
 * access$000 lets code holding an instance run its void step 1287. finish, finishAffinity and
 * onBackPressed each run their own void step, then pass 0, 0 through code 2369.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class EditUserInfoActivity extends BaseActivity {

    private MasterpassTextView editEmailTextView;
    private MasterpassTextView editPhoneTextView;
    private MasterpassTextView logoutTextView;
    private RelativeLayout mainLayout;

    /**
     * Static bridge that takes the activity as an argument. The instance comes from the caller and
     * is not null-checked here.
     */
    static void access$000(EditUserInfoActivity activity) {
        LibApplication.invokeVoid(activity, 1287);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LibApplication.invokeWithObject(this, savedInstanceState, 2966);
        LibApplication.invokeWithInt(this, LibApplication.getIntConstant(3148), 4445);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3842), 289), 2639);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(5570), 289), 3520);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(5228), 289), 3709);
        LibApplication.invokeWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.getIntConstant(3491), 289), 2553);
        // Unlike CvvInfoActivity, no boolean check comes before this, so the value returned for
        // 3643 always reaches code 5878.
        Object typeface = LibApplication.invokeObjectWithObject(this, LibApplication.invokeObject(this, 3643), 5878);

        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 2185), typeface, 2929);

        // Views 1550, 3796 and 3040 are paired with objects 3193, 2705 and 2143, so keep each pair
        // together when editing. Each view gets exactly one hookup here.
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 1550), LibApplication.invokeObject(this, 3193), 430);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 3796), LibApplication.invokeObject(this, 2705), 430);
        LibApplication.invokeWithObject(LibApplication.invokeObject(this, 3040), LibApplication.invokeObject(this, 2143),  430);
    }

    /**
     * Passes the object returned for 4343 to this activity through code 5147 in a single call.
     */
    private void logout() {
        LibApplication.invokeWithObject(this, LibApplication.invokeObject(this, 4343), 5147);
    }

    @Override
    public void finish() {
        // All three exit paths end with the same 0, 0 call through 2369, so they finish alike
        // after their own first step.
        LibApplication.invokeVoid(this, 6081);
        LibApplication.invokeWithTwoInts(this, 0, 0, 2369);
    }

    @Override
    public void finishAffinity() {
        LibApplication.invokeVoid(this, 3663);
        LibApplication.invokeWithTwoInts(this, 0, 0, 2369);
    }

    @Override
    public void onBackPressed() {
        LibApplication.invokeVoid(this, 5910);
        LibApplication.invokeWithTwoInts(this, 0, 0, 2369);
    }
}
