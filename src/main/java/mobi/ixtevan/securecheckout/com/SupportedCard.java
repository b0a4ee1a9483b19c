/*
 * Builds a serializable description of one card type from a JSONObject, with every read and store
 * going through LibApplication dispatch calls that take a numeric selector. The constructor copies
 * four values from data onto this object. It then walks an optional array of image elements: for
 * each one it gets a fresh entry from the context, fills it, and hands it back to the context.
 * Last, it makes one five-argument call using values read back from this object and the context.
 * The getters return values through the same dispatch rather than reading the fields directly.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

public class SupportedCard implements Serializable {

	private static final String SPLIT_CHARACTER = Application.decryptString("");
	private static final long serialVersionUID = -949302952255026383L;

	private int id;
	private String image;
	private boolean supportedByMerchant;
	private String cardTypeKey;

	public SupportedCard(Context mContext, JSONObject data){

		// Each of these four lines reads one value from data under a key from
		// Application.decryptString and stores it on this object; the int, object and boolean
		// variants of the dispatch match the type being moved.
		LibApplication.callWithInt(this, LibApplication.callIntWithArg(data, Application.decryptString(""), 138), 6304);
		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 3177);
		LibApplication.callWithBoolean(this, LibApplication.callBooleanWithArg(data, Application.decryptString(""), 4090), 6025);
		LibApplication.callWithArg(this, LibApplication.callObjectWithArg(data, Application.decryptString(""), 12), 3639);

		// The image collection may be absent, and the null check then skips the whole image pass
		// and goes straight to the final call.
		Object cardTypeImages = LibApplication.callObjectWithArg(data, Application.decryptString(""), 50);

		if(cardTypeImages != null){

			// The element count is read through the dispatch again on each iteration, and every
			// element gets its own new entry from the context.
			for(int i = 0; i < LibApplication.callInt(cardTypeImages, 327); i++){

				Object entry = LibApplication.callObject(mContext, 3149);
				Object value = LibApplication.callObjectAt(cardTypeImages, i, 3361);

				// The boolean test on each element picks the layout: when it holds, the element is
				// split into an array that fills the entry; otherwise the element is cast to
				// String, so a non-String element would throw ClassCastException.
				if(LibApplication.callBooleanWithArg(value, Application.decryptString(""), 357)){

					Object[] entryStrings = (Object[])LibApplication.callArrayWithArg(value, Application.decryptString(""), 3265);
					// The entry receives the strings together with this card, so each entry is
					// tied to the card that built it.
					LibApplication.callWithTwoArgs(entry, LibApplication.callObject(entryStrings, 1033), this, 11);
				}else{

					// A single value is used for both parts of the entry
					LibApplication.callWithTwoArgs(entry, LibApplication.callObject(new String[]{(String)value, (String)value }, 1033), this, 11);
				}

				// The entry is handed to the context inside the loop, so an array of three
				// elements gives the context three entries, one per position.
				LibApplication.callWithArg(mContext, entry, 5169);
			}
		}

		// The second and third arguments are read back from this object, so the values stored at
		// the top of the constructor must already be in place; the same value is fetched from the
		// context twice and passed in two positions.
		LibApplication.callWithFiveArgs(LibApplication.callObject(LibApplication.callObject(mContext, 2991), 4726),
				LibApplication.callObject(this, 4998), LibApplication.callObject(this, 2165),
				LibApplication.callValueWithArg(LibApplication.callObject(mContext, 478), LibApplication.staticValue(1043), 506),
				LibApplication.callValueWithArg(LibApplication.callObject(mContext, 478), LibApplication.staticValue(1043), 506),
				LibApplication.staticObject(3239), 2541);
	}

	public int getId(){

		return LibApplication.callInt(this, 1223);
	}

	public String getImage(){

		return (String)LibApplication.callObject(this, 4998);
	}

	public boolean isSupportedByMerchant(){

		return LibApplication.callBoolean(this, 4126);
	}

	public String getCardTypeKey(){

		return (String)LibApplication.callObject(this, 1168);
	}
}
