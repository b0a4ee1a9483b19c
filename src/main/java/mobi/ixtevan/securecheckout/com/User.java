/*
 * Holds one user account built from a JSONObject. The constructor first stores a true
 * email-verified default, returns on null data, and then copies a fixed run of string and int
 * values from data. It converts an optional nested object and copies one last value. Getters and
 * setters go through LibApplication dispatch calls with numeric selectors, except setPinSet, which
 * assigns its field directly.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

public class User implements Serializable{

	private static final long serialVersionUID = 125845656418713998L;
	private String id;
	private String email; //User email address
	private String username; //User username
	private int validated;
	private String lastLogin;
	private int appId; //The application this user belongs to
	private int clientId;
	private Profile profile;
	private int active; //Is the current user active
	private boolean isTempUser;
	private boolean emailVerified;
	private boolean pinSet;

	
	public User(JSONObject data){

		LibApplication.callWithBoolean(this, true, 2742); //assume the email was verified
		// With null data the constructor stops after that default and reads nothing else.
		if(data == null) return;

		// Seven values are copied in a fixed order, strings through callObjectWithArg and ints
		// through callIntWithArg, each stored under its own selector.
		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 4024);
		LibApplication.callWithInt(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138), 3161);
		LibApplication.callWithInt(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138), 2512);
		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 2917);
		LibApplication.callWithInt(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138), 2417);
		LibApplication.callWithInt(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138), 4600);
		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 2156);

		// The nested object is optional; when it is absent, nothing is stored under 2326.
		Object ob = LibApplication.callObjectWithArg(data, Application.decryptString(""), 57);
		if(ob != null){

			LibApplication.callWithArg(this, LibApplication.callObject(ob, 3436), 2326);
		}

		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 6024);
	}
		
	public String getEmail(){

		return (String)LibApplication.callObject(this, 1552);
	}


	public int getAppId(){

		return LibApplication.callInt(this, 1795);
	}


	public int getClientId(){

		return LibApplication.callInt(this, 3251);
	}


	public String getLastLogin(){

		return (String)LibApplication.callObject(this, 3698);
	}


	public int getActive(){

		return LibApplication.callInt(this, 2910);
	}

	
	public int getValidated(){

		return LibApplication.callInt(this, 4266);
	}
	

	public String getId(){

		return (String)LibApplication.callObject(this, 1226);
	}


	
	public Profile getProfile(){

		return (Profile)LibApplication.callObject(this, 5186);
	}


	
	public String getUsername() {

		return (String)LibApplication.callObject(this, 2805);
	}

	public boolean isTempUser(){

	    return LibApplication.callBoolean(this, 3994);
    }

    /**
     * The constructor never writes selector 5356, so a temporary-user mark can only come from this
     * setter.
     */
    public void setTempUser(boolean value){

	    LibApplication.callWithBoolean(this, value, 5356);
    }
	
	// Getters and setters for the objects fields.

	public void setEmailVerified(boolean value){

		// Uses the same selector as the constructor's default, so calling it with false replaces
		// the initial true.
		LibApplication.callWithBoolean(this, value, 2742);
	}

	public boolean isEmailVerified(){

		return LibApplication.callBoolean(this, 6129);
	}

	public void setPinSet(boolean pinSet){

		// The only member that sets its field directly instead of through a dispatch call.
		this.pinSet = pinSet;
	}
}
