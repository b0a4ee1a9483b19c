/*
 * Serializable base for objects built from server JSON. It keeps the numeric id and the raw JSON
 * text of the source object, and gives subclasses a helper that flattens a JSON object into a
 * string map.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseObject implements Serializable {
	
	private static final String TAG_ID = Application.gDj("");
	
	protected int id;
	protected String responseObject;
	
	public BaseObject(JSONObject json) throws JSONException {
		// With a null argument the id stays 0 and responseObject stays null.
		if(json != null){
            this.id = json.optInt(Application.gDj(""));
            this.responseObject = json.toString();
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getResponseObject() {
		return responseObject;
	}

	public void setResponseObject(String responseObject) {
		this.responseObject = responseObject;
	}
	
	protected static HashMap<String, Object> parseParameters(JSONObject json) {
	    HashMap<String, Object> resultMap = new HashMap<String, Object>();
	    try{
	        Iterator<?> keys = json.keys();
	        while(keys.hasNext()){
	            String key = (String) keys.next();
	            // Every value is stored in its string form, so numbers and nested objects lose
	            // their type; for example {"a":1} maps "a" to "1".
	            Object arg = json.optString(key);
	            resultMap.put(key, arg);
	        }
	    } catch(Exception e) {
	        e.printStackTrace();
	    }
	    
	    return resultMap;
    }
}
