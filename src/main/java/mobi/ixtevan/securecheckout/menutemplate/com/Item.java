/*
 * Models one entry of a menu built from a JSON object, and turns a JSON array into a list of such
 * entries. The constructor reads four required keys through org.json getters, so a missing or
 * mistyped key throws JSONException. parseItems catches any such failure and returns the entries
 * built before it.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends BaseObject {

	protected String imageUrl;
	protected int active;
	protected String name;
	protected String description;

	private static final String TAG_IMAGE_URL = Application
			.decryptString("");
	private static final String TAG_ACTIVE = Application
			.decryptString("");
	private static final String TAG_NAME = Application
			.decryptString("");
	private static final String TAG_DESCRIPTION = Application
			.decryptString("");

	/**
	 * A null json skips all four reads, leaving the strings null and active at 0.
	 */
	public Item(JSONObject json) throws JSONException {
		super(json);
		if (json != null) {
			this.setImageUrl(json.getString(TAG_IMAGE_URL));
			this.setActive(json.getInt(TAG_ACTIVE));
			this.setName(json.getString(TAG_NAME));
			this.setDescription(json.getString(TAG_DESCRIPTION));
		}
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getActive() {
		return this.active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns entries in array order and stops at the first element that throws, after printing
	 * the error. For an array of five where the third lacks a key, the result holds two items. A
	 * null list throws inside the try and yields an empty list.
	 */
	public static ArrayList<Item> parseItems(JSONArray list,
			String menuItemName) {
		ArrayList<Item> items = new ArrayList<Item>();
		try {
			for (int index = 0; index < list.length(); index++) {
				JSONObject json = list.getJSONObject(index);
				// fails on a missing item name, which ends the parsing
				menuItemName.length();
				Item item = new Item(json);
				if (item != null) {
					items.add(item);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return items;
	}
}
