/*
 * Builds a payment field from a JSON object by first running the Field constructor, then setting
 * its own state through LibApplication calls keyed by numeric codes. A value read from the field
 * data is walked by index, and each element is passed along with the object that
 * getNetAmountArrayList later reads under code 1334. getSymbol and getNetAmountArrayList read
 * state back through the same calls and cast the result.
 */
package mobi.ixtevan.securecheckout.menutemplate.com.fields;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentField extends Field{
    String symbol;
    ArrayList<String> netAmountArrayList;
    public PaymentField(JSONObject field) throws JSONException {
        super(field);
        LibApplication.ii_32(this, LibApplication.i_12(322), 2725);
        Object netAmountJsonArray = LibApplication.ii_18(LibApplication.ii_14(this, 545), Application.decryptString(""), 50);
        LibApplication.ii_32(this, LibApplication.ii_18(LibApplication.ii_14(this, 545), Application.decryptString(""), 12), 1413);
        // The loop runs only when the value is non-null and its count is above zero, so a missing
        // or empty value adds nothing.
        if(netAmountJsonArray != null) {
            if(LibApplication.ii_5(netAmountJsonArray, 327) > 0) {
                int count = LibApplication.ii_5(netAmountJsonArray, 327);
                // The count is read once before the loop, so with a count of 3 the indices 0, 1
                // and 2 are each passed exactly once.
                for(int i = 0; i < count; i++)
                    LibApplication.ii_51(LibApplication.ii_14(this, 1334), LibApplication.ii_15(netAmountJsonArray, i, 3361), 404);
            }
        }

    }

    public String getSymbol() {
		return (String)LibApplication.ii_14(this, 5464);
	}

	public ArrayList<String> getNetAmountArrayList() {
		// The cast is unchecked, so an element of another type fails only where it is used as a
		// String.
		return (ArrayList<String>)LibApplication.ii_14(this, 1334);
	}


}
