/*
 * Serializable merchant record holding an id, a name, a user id and a list of SdkCard objects. It
 * is built either from explicit values, with an empty card list, or from a JSON object whose card
 * array is parsed entry by entry.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Merchant implements Serializable {
	private static final long serialVersionUID = -5942369072635158233L;
	private String id;
	private String name;
	private String userId;
	
	private ArrayList<SdkCard> cards = new ArrayList<>();
	
	public Merchant(String id, String name, String userId) {
		this.id = id;
		this.name = name;
		this.userId = userId;
	}	
	
	public Merchant(JSONObject merchantJson) {
		this.id = merchantJson.optString(Application.gDj(""));
		this.name = merchantJson.optString(Application.gDj(""));
		this.userId = merchantJson.optString(Application.gDj(""));

		JSONArray cards = merchantJson.optJSONArray(Application.gDj(""));
		// A missing card array leaves the list empty; any element that throws JSONException is
		// logged and skipped, so the remaining cards still load.
		if(cards != null){
			for (int i = 0; i < cards.length(); i++) {
				try {
					this.cards.add(new SdkCard(cards.getJSONObject(i)));
				} catch (JSONException e) {
					AppLogger.log(Application.gDj("") + e.getMessage()); //$NON-NLS-1$
				}
			}
		}
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Returns the live list, so a caller's changes affect this merchant; setCards replaces the
	 * list outright.
	 */
	public ArrayList<SdkCard> getCards() {
		return cards;
	}

	public void setCards(ArrayList<SdkCard> cards) {
		this.cards = cards;
	}
}
