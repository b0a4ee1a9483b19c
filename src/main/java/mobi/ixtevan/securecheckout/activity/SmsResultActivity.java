/*
 * Runs base setup with the saved state and with int 1448 through code 5127. Then, only when the
 * int at 940 is at least 19, it walks the array from codes 5382 and 1939. For each element it
 * builds a value from shared object 45, a string and the element's 1293 result, and runs code 965
 * on it. An empty array runs nothing.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class SmsResultActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LibApplication.invokeVoidWithObject(this, savedInstanceState, 2966);
		LibApplication.invokeVoidWithInt(this, LibApplication.intValue(1448), 5127);
		
		if(LibApplication.intValue(940) >= 19){
			for(Object message : (Object[]) LibApplication.invokeArray(LibApplication.invokeObject(this, 5382), 1939)){
                LibApplication.invokeVoid(LibApplication.invokeObject(LibApplication.invokeObjectWithObject(LibApplication.invokeObjectWithObject(LibApplication.objectValue(45),
                        Application.decryptString(""), 5), LibApplication.invokeObject(message, 1293), 5), 46), 965);
            }
		}
	}
}
