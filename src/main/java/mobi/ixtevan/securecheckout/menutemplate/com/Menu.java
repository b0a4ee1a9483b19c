/*
 * Models one node of a menu tree parsed from a JSON object: display strings and colors, optional
 * content and item API descriptors with their parameter maps, nested submenus, fields, actions and
 * a list of items. The constructor reads the keys in a fixed order and recurses through
 * Menu.parseItems for submenus, so one JSON tree builds the whole hierarchy. Required keys are
 * read with get calls that throw JSONException, and optional ones are first probed with opt calls.
 * Menu.parseItems and Item.parseItems catch errors and return a partial list, so a failing child
 * shortens its list instead of failing the parent.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.com.BaseObject;
import mobi.ixtevan.securecheckout.com.MenuCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Menu extends BaseObject {
	private static final long serialVersionUID = 1962133956877766506L;

	private String backgroundImage;
	private String icon;
	private String displayType;
	/**
	 * Stays null unless the JSON holds an object under its key; the same holds for itemApi and
	 * both parameter maps.
	 */
	private Api contentApi;
	private HashMap<String, Object> contentApiParameters;
	private ArrayList<Menu> submenu;
	private String subtitle;
	private String title;
	private String textColor;
	private ArrayList<Field> fields;
	private String pageTitle;
	private String description;
	private String backgroundColor;
	private String contentType;
	private String key;
	private int active;
	/**
	 * Falls back to 0 when the key is missing or not numeric.
	 */
	private int selectedIndex;
	private ArrayList<Item> items;
	private int isPrivate;
	private Api itemApi;
	private HashMap<String, Object> itemApiParameters;
	private String analyticsName;
	/**
	 * Holds one MenuCallback per element of the raw items array, which can differ in length from
	 * the parsed items list.
	 */
	private ArrayList<MenuCallback> callbacks;
	private ArrayList<Action> actions;
	private String borderColor;
	/**
	 * Has no setter; only the constructor assigns it.
	 */
	private int menuOrder;

	private static final String TAG_CONTENT_API_PARAMETERS = Application
			.decryptString("");
	private static final String TAG_BACKGROUND_IMAGE = Application
			.decryptString("");

	private static final String TAG_ICON = Application
			.decryptString("");
	private static final String TAG_DISPLAY_TYPE = Application
			.decryptString("");
	private static final String TAG_CONTENT_API = Application
			.decryptString("");
	private static final String TAG_SUBMENU = Application
			.decryptString("");
	private static final String TAG_SUBTITLE = Application
			.decryptString("");
	private static final String TAG_TITLE = Application
			.decryptString("");
	private static final String TAG_TEXT_COLOR = Application
			.decryptString("");
	private static final String TAG_FIELDS = Application
			.decryptString("");
	private static final String TAG_PAGE_TITLE = Application
			.decryptString("");
	private static final String TAG_DESCRIPTION = Application
			.decryptString("");
	private static final String TAG_BACKGROUND_COLOR = Application
			.decryptString("");
	private static final String TAG_CONTENT_TYPE = Application
			.decryptString("");
	private static final String TAG_KEY = Application.decryptString("");
	private static final String TAG_ACTIVE = Application
			.decryptString("");
	private static final String TAG_SELECTED_INDEX = Application
			.decryptString("");
	private static final String TAG_ITEMS = Application
			.decryptString("");
	private static final String TAG_IS_PRIVATE = Application
			.decryptString("");
	private static final String TAG_ITEM_API = Application
			.decryptString("");
	private static final String TAG_ANALYTICS_NAME = Application
			.decryptString("");
	private static final String TAG_ITEM_API_PARAMETERS = Application
			.decryptString("");
	private static final String TAG_ACTIONS = Application
			.decryptString("");
	private static final String TAG_BORDER_COLOR = Application
			.decryptString("");

	/**
	 * With a null object only the callbacks list is created, so submenu, fields, actions and items
	 * stay null and the numbers stay 0.
	 */
	public Menu(JSONObject object) throws JSONException {
		super(object);
		this.callbacks = new ArrayList<MenuCallback>();
		if (object != null) {
			this.setTextColor(object.getString(TAG_TEXT_COLOR));
			this.setBackgroundColor(object.getString(TAG_BACKGROUND_COLOR));
			this.setBackgroundImage(object.getString(TAG_BACKGROUND_IMAGE));
			this.setBorderColor(object.getString(TAG_BORDER_COLOR));
			this.setIcon(object.getString(TAG_ICON));
			this.setDisplayType(object.getString(TAG_DISPLAY_TYPE));
			this.setContentType(object.getString(TAG_CONTENT_TYPE));

			// optJSONObject returns null for a missing or non-object value, so each optional
			// object is read with getJSONObject only after that probe succeeds, and its absence
			// leaves the field null instead of throwing.
			if (object.optJSONObject(TAG_CONTENT_API) != null) {
				this
						.setContentApi(new Api(object
								.getJSONObject(TAG_CONTENT_API)));
			}
			if (object.optJSONObject(TAG_CONTENT_API_PARAMETERS) != null) {
				this
						.setContentApiParameters(parseParameters(object
								.getJSONObject(TAG_CONTENT_API_PARAMETERS)));
			}
			if (object.optJSONObject(TAG_ITEM_API) != null) {

				this
						.setItemApi(new Api(object
								.getJSONObject(TAG_ITEM_API)));
			}
			if (object.optJSONObject(TAG_ITEM_API_PARAMETERS) != null) {
				this.setItemApiParameters(parseParameters(object
						.getJSONObject(TAG_ITEM_API_PARAMETERS)));
			}

			// Assigned directly because the class has no setter for the analytics name.
			this.analyticsName = object.getString(TAG_ANALYTICS_NAME);
			this.setActive(object.getInt(TAG_ACTIVE));
			this.setIsPrivate(object.getInt(TAG_IS_PRIVATE));
			this.setTitle(object.getString(TAG_TITLE));
			this.setPageTitle(object.getString(TAG_PAGE_TITLE));
			this.setSubtitle(object.getString(TAG_SUBTITLE));
			this.setDescription(object.getString(TAG_DESCRIPTION));

			// A submenu that fails to parse is dropped, together with the siblings after it,
			// inside Menu.parseItems, while this constructor carries on.
			if (object.optJSONArray(TAG_SUBMENU) != null) {
				this.setSubmenu(Menu.parseItems(object
						.getJSONArray(TAG_SUBMENU)));
			}
			// Fields and actions are set only when their arrays are present, so their getters
			// return null, not an empty list, when the key is absent.
			if (object.optJSONArray(TAG_FIELDS) != null) {
				this.setFields(Field.parseItems(object.getJSONArray(TAG_FIELDS)));
			}
			if (object.optJSONArray(TAG_ACTIONS) != null) {
				this.setActions(Action.parseItems(object
						.getJSONArray(TAG_ACTIONS)));
			}

			// Unlike the arrays above, getJSONArray throws when the items key is missing or not an
			// array, so a menu without items fails to construct.
			if (object.getJSONArray(TAG_ITEMS) != null) {
				// The content type is passed as the menuItemName argument. Because getString above
				// either returns a string or throws, that argument is not null here.
				this.setItems(Item.parseItems(object.getJSONArray(TAG_ITEMS),
						this.getContentType()));
			}
			this.setSelectedIndex(object.optInt(TAG_SELECTED_INDEX, 0));
			// The key is required, so a menu without one throws even after all the parsing above.
			this.setKey(object.getString(TAG_KEY));
			this.menuOrder = object.getInt(TAG_ACTIVE);

			// The items array is read a second time and each element becomes a MenuCallback.
			// optJSONObject gives null for a non-object element, so callbacks always gets one
			// entry per raw element. Example: four elements where the third fails Item parsing
			// give two items but four callbacks.
			JSONArray items = object.getJSONArray(TAG_ITEMS);
			for (int index = 0; index < items.length(); index++) {
				this.getCallbacks().add(
						new MenuCallback(items.optJSONObject(index)));
			}
		}
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getKey() {
		return this.key;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	public String getTextColor() {
		return this.textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getBackgroundColor() {
		return this.backgroundColor;
	}

	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getBackgroundImage() {
		return this.backgroundImage;
	}

	public void setBackgroundImage(String backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public String getBorderColor() {
		return this.borderColor;
	}

	public void setBorderColor(String borderColor) {
		this.borderColor = borderColor;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDisplayType() {
		return this.displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public String getContentType() {
		return this.contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public Api getContentApi() {
		return this.contentApi;
	}

	public void setContentApi(Api contentApi) {
		this.contentApi = contentApi;
	}

	public HashMap<String, Object> getContentApiParameters() {
		return this.contentApiParameters;
	}

	public void setContentApiParameters(
			HashMap<String, Object> contentApiParameters) {
		this.contentApiParameters = contentApiParameters;
	}

	public Api getItemApi() {
		return this.itemApi;
	}

	public void setItemApi(Api itemApi) {
		this.itemApi = itemApi;
	}

	public HashMap<String, Object> getItemApiParameters() {
		return this.itemApiParameters;
	}

	public void setItemApiParameters(HashMap<String, Object> itemApiParameters) {
		this.itemApiParameters = itemApiParameters;
	}

	public String getAnalyticsName() {
		return this.analyticsName;
	}

	public int getIsPrivate() {
		return this.isPrivate;
	}

	public void setIsPrivate(int isPrivate) {
		this.isPrivate = isPrivate;
	}

	public int getActive() {
		return this.active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPageTitle() {
		return this.pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns null when the JSON had no submenu array.
	 */
	public ArrayList<Menu> getSubmenu() {
		return this.submenu;
	}

	public void setSubmenu(ArrayList<Menu> submenu) {
		this.submenu = submenu;
	}

	public ArrayList<Field> getFields() {
		return this.fields;
	}

	public void setFields(ArrayList<Field> fields) {
		this.fields = fields;
	}

	public ArrayList<Action> getActions() {
		return this.actions;
	}

	public void setActions(ArrayList<Action> actions) {
		this.actions = actions;
	}

	/**
	 * Set for any menu built from a non-null object, since the items array is required; it may
	 * still be shorter than that array.
	 */
	public ArrayList<Item> getItems() {
		return this.items;
	}

	public void setItems(ArrayList<Item> items) {
		this.items = items;
	}

	/**
	 * Builds menus in array order, printing the error and stopping at the first element that
	 * throws, so the result may be shorter than the array. Example: three elements where the
	 * second lacks a required key give a list of one menu. A null list yields an empty list.
	 */
	public static ArrayList<Menu> parseItems(JSONArray list) {
		ArrayList<Menu> menus = new ArrayList<Menu>();
		try {
			for (int index = 0; index < list.length(); index++) {
				Menu menu = new Menu(list.getJSONObject(index));
				if (menu != null) {
					menus.add(menu);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return menus;
	}

	public int getMenuOrder() {
		return this.menuOrder;
	}

	/**
	 * Returns the internal list itself, so a caller that adds or removes entries changes this
	 * menu's callbacks.
	 */
	public ArrayList<MenuCallback> getCallbacks() {
		return this.callbacks;
	}

}
