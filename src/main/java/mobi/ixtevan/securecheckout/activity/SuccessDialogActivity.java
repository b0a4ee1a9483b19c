/*
 * Builds a screen whose text and theme depend on a string read in onCreate. onCreate does base
 * setup, stores the string from the code-4968 result through 6149, then runs codes 4135 and 4790.
 * The string is read back through code 674, both by access$000 for the click listener and by
 * setLayout to choose the description. Back presses are swallowed.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class SuccessDialogActivity extends BaseActivity {
	private RelativeLayout mainLayout;
	private MasterpassTextView descriptionTextView;
	private MasterpassTextView doneButton;
	private String from;

	/**
	 * Gives SuccessDialogActivity$1 the same code-674 string that setLayout tests. The cast fails
	 * if that code yields a non-String.
	 */
	static String access$000(SuccessDialogActivity activity) {
		return (String) LibApplication.invokeObject(activity, 674);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		LibApplication.invokeVoidWithObject(this, savedInstanceState, 2966);
		LibApplication.invokeVoidWithInt(this, LibApplication.intValue(1744), 3979);
		
		LibApplication.invokeVoidWithObject(this,
				LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 4968), Application.decryptString(""), 141),
				6149);
		LibApplication.invokeVoid(this, 4135);
		LibApplication.invokeVoid(this, 4790);
	}
	
	private void updateTheme(){
		// Theme changes apply only when shared value 47 exists and its 2475 value matches. The
		// null test comes first, so 2475 is never called on null.
		if(LibApplication.objectValue(47) != null
				&& LibApplication.invokeBooleanWithObject(Application.decryptString(""),
				LibApplication.invokeObject(LibApplication.objectValue(47), 2475), 24)){
			// Passes null to the object from 617 through 2929, then sets an int on it through
			// 1394, resolved from id 1185 by code 1046.
			LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 617), null, 2929);
			LibApplication.invokeVoidWithInt(LibApplication.invokeObject(this, 617),
					LibApplication.invokeIntWithInt(this, LibApplication.intValue(1185), 1046), 1394);
			// The objects from 523 and 1007 both receive an int through 106: the fixed -16777216
			// for 523 and a resolved id for 1007.
			LibApplication.invokeVoidWithInt(LibApplication.invokeObject(this, 523), -16777216, 106);
			LibApplication.invokeVoidWithInt(LibApplication.invokeObject(this, 1007),
					LibApplication.invokeIntWithInt(this, LibApplication.intValue(4939), 1046), 106);
			LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 1007),
					LibApplication.invokeObjectWithInt(this, LibApplication.intValue(3018), 3220), 3753);
		}
	}

	private void setLayout(){
		// Three lookups by code 319 feed separate setters, ahead of the text and listener steps
		// below.
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(4857), 319), 3798);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(6013), 319), 1874);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(3842), 319), 5315);

		// Picks description text 5077 or 2888 according to which string matches the code-674
		// value. If neither matches, no text is set here.
		if(LibApplication.invokeBooleanWithObject(Application.decryptString(""),
				LibApplication.invokeObject(this, 674), 24)){
			LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 523),
					LibApplication.invokeObjectWithInt(this, LibApplication.intValue(5077), 947), 134);
		} else if(LibApplication.invokeBooleanWithObject(Application.decryptString(""),
				LibApplication.invokeObject(this, 674), 24)){
			LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 523),
					LibApplication.invokeObjectWithInt(this, LibApplication.intValue(2888), 947), 134);
		}

		// Gives the object from 2611 to the object from 1007 through 430, then runs 3353 and 6292
		// in that order.
		LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 1007), LibApplication.invokeObject(this, 2611), 430);
		LibApplication.invokeVoid(this, 3353);
		LibApplication.invokeVoid(this, 6292);
	}
	
	/**
	 * Same step as the font method in ScanCardOrNfcActivity: code 181 with this activity and a
	 * string, applied to the objects from 523 and 1007.
	 */
	private void updateFonts() {
		LibApplication.invokeVoidWithTwoObjects(LibApplication.invokeObject(this, 523), this,
				Application.decryptString(""), 181);
		LibApplication.invokeVoidWithTwoObjects(LibApplication.invokeObject(this, 1007), this,
				Application.decryptString(""), 181);
	}
	
	/**
	 * An empty override that never calls super, so a back press does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {}
}
