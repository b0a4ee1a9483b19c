/*
 * Menu entry parsed from JSON: the BaseObject id and raw text plus a menu id, callback URL and
 * key.
 */
package mobi.ixtevan.securecheckout.com;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuCallback extends BaseObject {
	private static final long serialVersionUID = -3665654704511373441L;
	
	private int menuId;
	private String callbackUrl;
	private String key;
	 
	public MenuCallback(JSONObject json) throws JSONException {
		super(json);
		
		// Unlike the superclass, this reads json directly, so a null argument throws
		// NullPointerException here; missing keys give 0 or empty strings.
		this.menuId = json.optInt(Application.gDj(""));
		this.callbackUrl= json.optString(Application.gDj(""));
		this.key = json.optString(Application.gDj(""));
	}

	public int getMenuId() {
		return menuId;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}
	
	public String getKey() {
		return key;
	}
}
