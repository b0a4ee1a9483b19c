/*
 * Sets up its screen in onCreate, hands clicks to the ScanCardOrNfcActivity$1 to $3 listeners, and
 * collects results in onActivityResult. A result under request code 707 or 123 yields three
 * values. These go into the object from code 606, which is passed with -1 to code 632 before code
 * 1014 runs. A granted permission for request 123 runs code 3434, the same code the $2 listener
 * dispatches. Each of finish, finishAffinity and onBackPressed ends with code 2850 called with two
 * zeros.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

// Work is dispatched through LibApplication by numeric code.
public class ScanCardOrNfcActivity extends BaseActivity {
    public static final int MY_SCAN_REQUEST_CODE = 123;
    /**
     * This is the int the $3 listener passes along with code 5991, so its result lands in the
     * first branch of onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_NFC = 707;
    public static final String EXTRA_CARD_NUMBER = Application.decryptString("");
    public static final String EXTRA_EXPIRY_DATE = Application.decryptString("");
    public static final String EXTRA_EXPIRY_MONTH = Application.decryptString("");
    public static final String EXTRA_EXPIRY_YEAR = Application.decryptString("");

	private RelativeLayout mainLayout;
	private LinearLayout scanCardLayout;
	private LinearLayout nfcTapLayout;
	private MasterpassTextView scanByCameraTextView;
	private MasterpassTextView nfcScanTextView;
	private String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs first with the saved state, before any lookup. Code 2966 is the same first step in
		// the other activities here.
		LibApplication.invokeVoidWithObject(this, savedInstanceState, 2966);
		LibApplication.invokeVoidWithInt(this, LibApplication.intValue(1504), 4341);
		LibApplication.invokeVoidWithObject(this,
				LibApplication.invokeObjectWithObject(LibApplication.invokeObject(this, 606),
						Application.decryptString(""), 141), 4074);

		// Five lookups share code 146 with different int ids, and each result goes to its own
		// setter code. The getter calls further down run only after all five.
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(3911), 146), 2384);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(1775), 146), 3894);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(2108), 146), 5138);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(4221), 146), 3380);
		LibApplication.invokeVoidWithObject(this, LibApplication.invokeObjectWithInt(this, LibApplication.intValue(6054), 146), 5710);

		// When code 681 yields null, the fixed value -16777216 goes to the object from 419 through
		// code 1394, in place of a background object through 2929.
		if (LibApplication.invokeObject(this, 681) != null) {
			Object background = LibApplication.invokeObjectWithObject(this, LibApplication.invokeObject(this, 681), 5878);
			LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 419), background, 2929);
		} else {
			LibApplication.invokeVoidWithInt(LibApplication.invokeObject(this, 419), -16777216, 1394);
		}

		// Hands the objects from codes 3495, 2662 and 5085 to the objects from 419, 1497 and 3766.
		// The last two share setter code 871.
		LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 419), LibApplication.invokeObject(this, 3495), 5477);
		LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 1497), LibApplication.invokeObject(this, 2662), 871);
		LibApplication.invokeVoidWithObject(LibApplication.invokeObject(this, 3766), LibApplication.invokeObject(this, 5085), 871);
		LibApplication.invokeVoid(this, 4862);
	}

	/**
	 * Applies code 181, with this activity and a string, to the objects from codes 2403 and 4673.
	 */
	private void updateFonts(){
		LibApplication.invokeVoidWithTwoObjects(LibApplication.invokeObject(this, 2403), this,
				Application.decryptString(""), 181);
		LibApplication.invokeVoidWithTwoObjects(LibApplication.invokeObject(this, 4673), this,
				Application.decryptString(""), 181);
	}
	
	@Override
	public void finish() {
		// Each of finish, finishAffinity and onBackPressed runs its own code and then code 2850
		// with two zeros, so a change to that trailing call affects all three.
		LibApplication.invokeVoid(this, 6081);
		LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2850);
	}

	@Override
	public void finishAffinity() {
		LibApplication.invokeVoid(this, 3663);
		LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2850);
	}
	
	@Override
	public void onBackPressed() {
		LibApplication.invokeVoid(this, 5910);
		LibApplication.invokeVoidWithTwoInts(this, 0, 0, 2850);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Acts only for request 123 with a non-empty result whose first entry is granted. An empty
		// array, as on a cancelled request, or a denial does nothing.
		if(requestCode == MY_SCAN_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
			LibApplication.invokeVoid(this, 3434);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs before any branch, for every request and result code.
		LibApplication.invokeVoidWithTwoIntsAndObject(this, requestCode, resultCode, data, 4321);
		// A resultCode of -1 is RESULT_OK. A 707 result with any other code falls to the else-if,
		// whose 123 test then fails, so it is ignored.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN_NFC){
			if(data != null && LibApplication.invokeBooleanWithObject(data, Application.decryptString(""), 339)){
				Object cardNumber = LibApplication.invokeObjectWithObject(data, Application.decryptString(""), 141);
				Object cardExpire = LibApplication.invokeObjectWithObject(data, Application.decryptString(""), 141);
				Object cardType = LibApplication.invokeObjectWithObject(data, Application.decryptString(""), 141);
				Object toReturn = LibApplication.invokeObject(this, 606);
				LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardNumber, 111);
				LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardExpire, 111);
				LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardType, 111);
				// Passes -1, the RESULT_OK value, with the filled object, then runs code 1014. The
				// scan branch below ends the same way.
				LibApplication.invokeVoidWithIntAndObject(this, -1, toReturn, 632);
				LibApplication.invokeVoid(this, 1014);
			}
		} else if(requestCode == MY_SCAN_REQUEST_CODE && data != null && LibApplication.invokeBooleanWithObject(data,
				Application.decryptString(""), 339)){

			Object result = LibApplication.invokeObjectWithObject(data, Application.decryptString(""), 1108);
			Object cardText = LibApplication.invokeObject(result, 1425);
			// If check 4287 fails, cardExpire and cardType stay empty strings, so all three
			// entries are still stored.
			Object cardExpire = "";
			Object cardType = "";

			// Both values are built by the same chain: shared object 45, an int read from result
			// (5300 or 2099) through 826, an empty string through 5, then 46.
			if(LibApplication.invokeBoolean(result, 4287)){
				cardExpire = LibApplication.invokeObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithInt(LibApplication.objectValue(45),
						LibApplication.invokeInt(result, 5300), 826), "", 5), 46);
				cardType = LibApplication.invokeObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithInt(LibApplication.objectValue(45),
						LibApplication.invokeInt(result, 2099), 826), "", 5), 46);
			}

			Object toReturn = LibApplication.invokeObject(this, 606);

			LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardText, 111);
			LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardExpire, 111);
			LibApplication.invokeWithTwoObjects(toReturn, Application.decryptString(""), cardType, 111);
			LibApplication.invokeVoidWithIntAndObject(this, -1, toReturn, 632);
			LibApplication.invokeVoid(this, 1014);
		}
	}

}
