/*
 * Reads the details of a pending payment from a JSONObject into one serializable object used
 * during checkout. The constructor stores an initial object, returns early on null data, and
 * otherwise reads a series of optional values from data in a fixed order, passing some of them on
 * to the activity. The order matters because later steps read back the objects under selector 75
 * (what getTransaction returns) and 682 (what getCard returns). A JSONException in the outer steps
 * stops parsing and hands null to the activity. The getters read stored values back, and the last
 * five delegate to the transaction.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionData implements Serializable{

	private static final long serialVersionUID = 4369774078134326806L;
	private SdkCard card;
	private boolean requireCvv;
	private boolean requireCardPin;
	private SdkTransaction transaction;
	private String appUrl;
	private String authorizationUrl;
	private String sessionToken;
	private boolean shouldVerify;
	private Boolean emailRegistered;
	private boolean showRegisterOnPayment;
	private ArrayList<Field> registrationFields;
	private boolean returnToMerchantApp;

	public TransactionData(Activity mContext, JSONObject data){

		// This store runs before the null check, so it happens even for null data; after it, null
		// data means nothing else is read.
		LibApplication.callWithArg(this, LibApplication.staticObject(322), 2003);

		if(data == null) return;

		try{

			// The never-taken throw makes JSONException reachable as far as the compiler is
			// concerned, which keeps the catch clause at the end of this try legal Java.
			if(false){
				throw (JSONException) null;
			}

			// The nested object is looked up twice, once for the null test and once for use; when
			// present it is converted and stored under 5167, the selector setTransaction also
			// writes.
			if(LibApplication.callObjectWithArg(data, Application.decryptString(""), 57) != null)
				LibApplication.callWithArg(this, LibApplication.callObject(LibApplication.callObjectWithArg(data, Application.decryptString(""), 57), 5823), 5167);

			// This step needs the value under 75 to be non-null, so it depends on the step above;
			// the flag passed on is true only when the int read from data equals 1, so 0 or 2 give
			// false.
			if(LibApplication.callObject(this, 75) != null && LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42))
				LibApplication.callWithBoolean(LibApplication.callObject(this, 75), LibApplication.callIntWithArg(data, Application.decryptString(""), 138) == 1, 2870);

			// This block and the next read a nested boolean the same way but store it under
			// different selectors, 2060 and 3843, each only when the boolean test on data is true.
			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42)){

				LibApplication.callWithBoolean(this, LibApplication.callBooleanWithArg(LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), Application.decryptString(""), 24), 2060);
			}

			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42)){

				LibApplication.callWithBoolean(this, LibApplication.callBooleanWithArg(LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), Application.decryptString(""), 24), 3843);
			}

			if(LibApplication.callObjectWithArg(data, Application.decryptString(""), 57) != null)
				LibApplication.callWithArg(this, LibApplication.callObject(LibApplication.callObjectWithArg(data, Application.decryptString(""), 57), 1567), 4065);

			// The amount and currency values are passed to the activity only when non-null and
			// when the selector-220 test on them returns false.
			Object amount = LibApplication.callObjectWithArg(data, Application.decryptString(""), 12);

			if(amount != null && !LibApplication.callBoolean(amount, 220)) LibApplication.callWithArg(mContext, amount, 5675);

			Object currency = LibApplication.callObjectWithArg(data, Application.decryptString(""), 12);

			if(currency != null && !LibApplication.callBoolean(currency, 220))
				LibApplication.callWithArg(mContext, currency, 4713);

			// Unlike its neighbours, this step has no guard, so it always stores a flag, and any
			// int other than 1 stores false.
			LibApplication.callWithBoolean(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138) == 1, 4423);

			// These two values are stored on the transaction object rather than on this one, and
			// they are skipped when no transaction was read.
			if(LibApplication.callObject(this, 75) != null){

				LibApplication.callWithArg(LibApplication.callObject(this, 75), LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 3573);
				LibApplication.callWithArg(LibApplication.callObject(this, 75), LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 3756);
			}

			// The link is made only when both the transaction and the value under 682 are present;
			// if either is null the step is skipped.
			if(LibApplication.callObject(this, 75) != null && LibApplication.callObject(this, 682) != null){

				LibApplication.callWithArg(LibApplication.callObject(this, 75), LibApplication.callObject(this, 682), 2695);
			}

			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42))
				LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 5107);

			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42))
				LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, (Application.decryptString("")), 12), 3896);

			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42))
				LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 3587);

			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42))
				LibApplication.callWithBoolean(this, LibApplication.callIntWithArg(data, (Application.decryptString("")), 138) == 1, 2868);


			// The registration list has its own try, so a JSONException while reading it is
			// reported by the inner catch and the steps after this block still run. The list under
			// 691, which getRegistrationFields returns, is acted on first; then one converted
			// element per array position is passed to it.
			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42)){

				try{

					if(false){
						throw (JSONException) null;
					}

					LibApplication.call(LibApplication.callObject(this, 691), 6185);

					Object array = LibApplication.callObjectWithArg(data, (Application.decryptString("")), 50);

					for(int i = 0; i < LibApplication.callInt(array, 327); i++)
						LibApplication.callBooleanWithArg(LibApplication.callObject(this, 691), LibApplication.callObject(LibApplication.callObjectAt(array, i, 303), 4536), 404);
				}catch(JSONException j){

					// The exception's value from selector 1526 is joined with a string from
					// Application.decryptString through the static object, and the result is
					// passed on by the final call.
					Object newT = LibApplication.staticObject(45);
					LibApplication.call(LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(newT, Application.decryptString(""), 5), LibApplication.callObject(j, 1526), 5), 46), 292);
				}
			}

			// Selector 1616 is also the one setReturnToMerchantApp writes, so the value parsed
			// here can be replaced through that setter later.
			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42)){

				LibApplication.callWithBoolean(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138) == 1, 1616);
			}
			
			if(LibApplication.callBooleanWithArg(data, Application.decryptString(""), 42)){

				// The int test is turned into an object by a static call and stored under 2636.
				// The value under 4764, which getEmailRegistered returns, is then passed to
				// another static object.
				LibApplication.callWithArg(this, LibApplication.staticObjectWithBoolean(LibApplication.callIntWithArg(data, Application.decryptString(""), 138) == 1, 646), 2636);
				LibApplication.callWithArg(LibApplication.staticObject(2375), LibApplication.callObject(this, 4764), 3105);
			}

		}catch(JSONException j){

			// The steps before the failing one have already stored their values, and the activity
			// receives null through selector 3308.
			LibApplication.callObjectWithArg(mContext, null, 3308);
		}
	}


	public SdkTransaction getTransaction(){ return (SdkTransaction)LibApplication.callObject(this, 75); }
	public SdkCard getCard(){ return (SdkCard)LibApplication.callObject(this, 682); }
	public boolean require3DSecure(){ return LibApplication.callBoolean(this, 5611); }
	public boolean requireCardPin(){ return LibApplication.callBoolean(this, 1576); }
	public boolean requireCvv(){ return LibApplication.callBoolean(this, 4410);}
	public String getAuthorizationUrl(){ return (String)LibApplication.callObject(this, 5941); }
	public String getAppUrl(){ return (String)LibApplication.callObject(this, 2325); }
	public String getSessionToken(){ return (String)LibApplication.callObject(this, 3356); }
	public boolean showRegisterOnPayment(){ return LibApplication.callBoolean(this, 4698); }

	/**
	 * Writes selector 5167, the same one the constructor uses for the nested transaction, so it
	 * replaces that value.
	 */
	public void setTransaction(SdkTransaction data){ LibApplication.callWithArg(this, data, 5167); }

	public ArrayList<Field> getRegistrationFields(){
		
		return (ArrayList<Field>)LibApplication.callObject(this, 691);
	}

	public boolean shouldReturnToMerchantApp(){

		return LibApplication.callBoolean(this, 3914);
	}

	public void setReturnToMerchantApp(boolean value){

		LibApplication.callWithBoolean(this, value, 1616);
	}

	public Boolean getEmailRegistered(){ return (Boolean)LibApplication.callObject(this, 4764); }

	/**
	 * These five call through getTransaction() without a null check, so they need a transaction to
	 * be set; without one they throw NullPointerException.
	 */
	public int getTransactionStatus(){ return getTransaction().getStatus(); }
	public String getErrorDescription(){ return getTransaction().getErrorDescription(); }
	public double getAmount(){ return getTransaction().getAmount(); }
	public String getCurrency(){ return getTransaction().getCurrency(); }
	public String getMerchantName(){ return getTransaction().getMerchantName(); }

}
