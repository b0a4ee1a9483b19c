/*
 * A fragment for verifying a wallet PIN. onCreateView inflates a layout and finds a view in it. It
 * wires several values from the fragment into that view and sets a flag from a comparison on a
 * separately created object. It then takes one of three branches that set header strings by
 * resource id, and picks one of two resource ids from the flag. getInstance creates the fragment,
 * puts the given pin into a bundle and attaches it. The small private methods each wrap one call
 * on the same value reached with constant 39.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassDigitsEditText;

public class VerifyWalletPinFragment extends Fragment{

	private MasterpassDigitsEditText masterpassDigitsEditText;
	private String pin;
	
	public VerifyWalletPinFragment() {
		// The same constant 2872 call is repeated at the end of onCreateView with a value read
		// from another object, so this empty string stays only when that object is null.
		LibApplication.ii_32(this, "", 2872);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = LibApplication.i_4(4136);
		// It becomes true only when the object from i_12(47) is non-null and its comparison holds.
		// It then feeds the call made together with this fragment and the choice of resource id
		// further down.
		boolean lightTheme = false;
		Object view = LibApplication.ii(inflater, layoutId, container, false, 4475);
		
		LibApplication.ii_32(this, LibApplication.ii_15(view, LibApplication.i_4(3082), 22), 3808);
		LibApplication.ii_32(LibApplication.ii_14(this, 190), LibApplication.ii_14(this, 39), 6132);
		
		// The count 6 is passed to the found view before the listeners are attached to it.
		LibApplication.ii_27(LibApplication.ii_14(this, 190), 6, 3237);
		LibApplication.ii_25(this, 1478);
		LibApplication.ii_32(LibApplication.ii_14(this, 190), LibApplication.ii_14(this, 5143), 3404);
		LibApplication.ii(LibApplication.i_12(2142), LibApplication.ii_14(this, 2594), 100L, 2051);
		
		if(LibApplication.i_12(47) != null
				&& LibApplication.ii_51(Application.gDj(""), LibApplication.ii_14(LibApplication.i_12(47), 2475), 24)){
			lightTheme = true;
		}
		LibApplication.ii_32(LibApplication.ii_14(this, 190), LibApplication.ii(this, lightTheme, 6155), 5401);
		
		// The first branch makes the 325 and 390 calls with two different strings. The second
		// makes both, swapping which string each gets, and adds a call with four zeros. The else
		// branch makes only the 390 call plus a separate call on the fragment.
		if(LibApplication.ii_51(Application.gDj(""), LibApplication.ii_14(LibApplication.ii_14(this, 39), 1023), 24)){
			LibApplication.ii_32(LibApplication.ii_14(this, 39),
					LibApplication.ii_15(LibApplication.ii_14(this, 157), LibApplication.i_4(361), 135), 325);
			LibApplication.ii_32(LibApplication.ii_14(this, 39),
					LibApplication.ii_15(LibApplication.ii_14(this, 157), LibApplication.i_4(4723), 135), 390);
		}else if(LibApplication.ii_51(Application.gDj(""), LibApplication.ii_14(LibApplication.ii_14(this, 39), 1023), 24)){
			LibApplication.ii_32(LibApplication.ii_14(this, 39),
					LibApplication.ii_15(LibApplication.ii_14(this, 157), LibApplication.i_4(2883), 135), 390);
			LibApplication.ii_32(LibApplication.ii_14(this, 39),
					LibApplication.ii_15(LibApplication.ii_14(this, 157), LibApplication.i_4(361), 135), 325);
			LibApplication.ii_29(LibApplication.ii_14(LibApplication.ii_14(this, 39), 94), 0, 0, 0, 0, 4210);
		}else{
			LibApplication.ii_32(LibApplication.ii_14(this, 39),
					LibApplication.ii_15(LibApplication.ii_14(this, 157), LibApplication.i_4(361), 135), 390);
			LibApplication.ii_25(this, 4044);
		}
		
		LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 39), 484), 8, 939);
		// lightTheme is read again here, so one flag controls both the listener creation and this
		// resource id.
		LibApplication.ii_27(this, LibApplication.i_4(lightTheme ? 1433 : 2082), 4454);
		// The guard leaves the constructor's empty value in place when the object is null.
		if(LibApplication.ii_14(this, 535) != null){
			LibApplication.ii_32(this,
					LibApplication.ii_18(LibApplication.ii_14(this, 535), Application.gDj(""), 2101),
					2872);
		}
		// The cast throws ClassCastException if the inflating call returns something that is not a
		// View.
		return (View) view;
	}
	
	private void showSoftInput(){
		LibApplication.ii_32(LibApplication.ii_14(this, 39),
				LibApplication.ii_14(LibApplication.ii_14(this, 190), 5623), 3458);
	}
	
	/**
	 * Both branches pass the 737 value; the first adds two more values in a four-argument call,
	 * the second adds one in a three-argument call.
	 */
	private void setUpWalletPin(){
		if(LibApplication.ii_51(Application.gDj(""), LibApplication.ii_14(LibApplication.ii_14(this, 39), 1023), 24)){
			LibApplication.ii_37(LibApplication.ii_14(this, 39),
					LibApplication.ii_14(LibApplication.ii_14(this, 39), 4296), LibApplication.ii_14(this, 737),
					LibApplication.ii_14(this, 5309), 5155);
		}else{
			LibApplication.ii_36(LibApplication.ii_14(this, 39), LibApplication.ii_14(this, 737),
					LibApplication.ii_14(this, 2623), 4042);
		}
	}
	
	/**
	 * The resource id is passed through unchecked.
	 */
	private void setLockIcon(int lockIconResourceId){
		LibApplication.ii_27(LibApplication.ii_14(this, 39), lockIconResourceId, 5489);
	}
	
	
	private void setHeaderTitle(String headerTitle){
		LibApplication.ii_32(LibApplication.ii_14(this, 39), headerTitle, 390);
	}
	
	private void removeTopDesc(){
		LibApplication.ii_25(LibApplication.ii_14(this, 39), 6083);
	}
	
	/**
	 * The pin is stored unchanged, null included, under a key from Application.gDj. The final cast
	 * requires the object created by i_12(2091) to be a VerifyWalletPinFragment, or a
	 * ClassCastException is thrown.
	 */
	public static VerifyWalletPinFragment getInstance(String pin){
		Object verifyWalletPinFragment = LibApplication.i_12(2091);
		Object bundle = LibApplication.i_12(3630);
		LibApplication.ii_36(bundle, Application.gDj(""), pin, 2554);
		LibApplication.ii_32(verifyWalletPinFragment, bundle, 4390);
		return (VerifyWalletPinFragment) verifyWalletPinFragment;
	}
}
