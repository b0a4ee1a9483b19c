/*
 * Collects a user's saved cards and an email-verified flag from a JSONObject and passes both to
 * the context. The constructor creates the card list, returns on null data, and fills the list
 * from an optional array. It then hands the list to the context, reads the flag, and copies it
 * onto the context's user object before passing that object back.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData {
	
	private ArrayList<SdkCard> cards;
	private boolean isEmailVerified;

	public UserData(Context mContext, JSONObject data){

		// This runs before the null check, so the list step happens even for null data.
		LibApplication.callWithArg(this, LibApplication.staticObject(322), 4102);

		if(data == null) return;

		Object array = LibApplication.callObjectWithArg(data, Application.decryptString(""), 50);
		if(array != null){

			try{

				if(false){
					throw (JSONException) null;
				}

				// Each element is converted with selector 1567 before it is passed to the list; a
				// JSONException ends the loop with no report, and elements already passed are not
				// undone.
				for(int i = 0; i < LibApplication.callInt(array, 327); i++){

					Object ob = LibApplication.callObjectAt(array, i, 5248);
					ob = LibApplication.callObject(ob, 1567);
					LibApplication.callBooleanWithArg(LibApplication.callObject(this, 569), ob, 404);
				}
			}catch(JSONException j){}
		}

		LibApplication.callWithArg(mContext, LibApplication.callObject(this, 569), 5251);

		LibApplication.callWithBoolean(this, LibApplication.callBooleanWithArg(data, Application.decryptString(""), 4090), 6050);

		// The user object from the context may be null; the flag is copied onto it only when it is
		// present, but it is passed back to the context either way.
		Object mainUser = LibApplication.callObject(mContext, 78);
		if(mainUser != null)
			LibApplication.callWithBoolean(mainUser, LibApplication.callBoolean(this, 3837), 4188);

		LibApplication.callWithArg(mContext, mainUser, 4576);
	}

	public ArrayList<SdkCard> getCards(){

		return (ArrayList<SdkCard>)LibApplication.callObject(this, 569);
	}

	public boolean isEmailVerified(){

		return LibApplication.callBoolean(this, 3837);
	}
}
