/*
 * Models one form field of a menu template, built from a JSON object whose keys are named by the
 * TAG_ constants. The constructor copies each property with a fallback for missing keys. Nested
 * arrays become child Fields through parseItems, which calls the same constructor again, so
 * sub-field trees of any depth are built in one pass. Value lists go through parseValues, the API
 * block through Api, and conditions through Condition.parseItems. Runtime state such as the
 * answer, enabled flag, index, fetched API objects and links to parent, base or linked fields is
 * set afterwards by callers through setters. The raw properties string is parsed into JSON only
 * when getParams is first called.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Field extends BaseObject {

	/**
	 * Fixed version id for Java serialization; changing it stops previously serialized Field
	 * objects from being read back.
	 */
	private static final long serialVersionUID = 1112675075846946858L;

	/**
	 * Each TAG_ key is resolved once, at class load, through Application.decryptString;
	 * TAG_MANDATORY is read twice by the constructor, once for mandatory and once for
	 * originalMandatory.
	 */
	private static final String TAG_MANDATORY = Application.decryptString("");
	private static final String TAG_CONDITIONS = Application.decryptString("");
	private static final String TAG_URL = Application.decryptString("");
	private static final String TAG_HINT_COLOR = Application.decryptString("");
	private static final String TAG_ICON = Application.decryptString("");
	private static final String TAG_LINKED_KEY = Application.decryptString("");
	private static final String TAG_LAST_ITEM = Application.decryptString("");
	private static final String TAG_TEXT_COLOR = Application.decryptString("");
	private static final String TAG_DESCRIPTION = Application.decryptString("");
	private static final String TAG_DEFAULT_VALUE = Application.decryptString("");
	private static final String TAG_MIN_VALUE = Application.decryptString("");
	private static final String TAG_SUB_FIELDS = Application.decryptString("");
	private static final String TAG_VALUES = Application.decryptString("");
	private static final String TAG_DISPLAY_VALUES = Application.decryptString("");
	private static final String TAG_IMAGE_URL = Application.decryptString("");
	private static final String TAG_REJECTION_REASON = Application.decryptString("");
	private static final String TAG_API_PARAMETERS = Application.decryptString("");
	private static final String TAG_CURRENCY = Application.decryptString("");
	private static final String TAG_VALUE_TYPE = Application.decryptString("");
	private static final String TAG_NAME = Application.decryptString("");
	private static final String TAG_HINT = Application.decryptString("");
	private static final String TAG_KEY = Application.decryptString("");
	private static final String TAG_ACTIVE = Application.decryptString("");
	private static final String TAG_TYPE = Application.decryptString("");
	private static final String TAG_PROPERTIES = Application.decryptString("");
	private static final String TAG_ORDER = Application.decryptString("");
	private static final String TAG_API = Application.decryptString("");
	/**
	 * baseField, parentField and linkedFields are never set by the constructor; they stay null
	 * until their setters are called.
	 */
	private Field baseField;
	private String description;
	private String hint;
	private int mandatory;
	private String defaultValue;
	private String name;
	private int active;
	private String type;
	private String[] values;
	private String[] displayValues;
	private String icon;
	private String key;
	private String linkedKey;
	/**
	 * Holds -1.0 when the JSON has no minimum; it has no setter, so it keeps its parsed value.
	 */
	private double minValue;
	private String answer;
	/**
	 * Cache for getParams; transient, so it is null again after deserialization and is rebuilt
	 * from params on the next call.
	 */
	private transient JSONObject paramsJson;
	private String answerToShow;
	private String hintColor;
	private String textColor;
	private String imageUrl;
	private String url;
	private String currency;
	private String valueType;
	private Api api;
	private HashMap<String, Object> apiParameters;
	private HashMap<Long, BaseObject> apiBaseObjects;
	/**
	 * Insertion-ordered, so callers iterating it see entries in the order setApiBaseObjectsString
	 * received them.
	 */
	private LinkedHashMap<String, BaseObject> apiBaseObjects2;
	private String apiObjectType;
	private String finalDefaultValue;
	private ArrayList<Condition> conditions;

	ArrayList<Item> item;
	int index;
	private int order;
	private String rejectionReason;
	/**
	 * Keeps the parsed mandatory flag even after mandatory itself is changed through setMandatory.
	 */
	private int originalMandatory;
	/**
	 * Starts at -1 from the constructor, a value no array position can have.
	 */
	private int defaultValueIndex;
	/**
	 * Raw properties text, kept as a string so the object can be serialized; getParams turns it
	 * into JSON.
	 */
	private String params;
	private boolean enabled;
	boolean isLastItem;

	private Field parentField;

	private ArrayList<Field> linkedFields;
	private ArrayList<Field> subFields;

	/**
	 * Missing keys fall back to empty strings, 0, false or null, except where a step sets another
	 * default; a JSONException can come from BaseObject or from Api, while Condition and sub-field
	 * parsing catch their own errors.
	 */
	public Field(JSONObject jsonObject) throws JSONException {
		super(jsonObject);
		// These defaults are set before any key is read, so conditions is a non-null empty list
		// even when the JSON has no conditions array.
		setDefaultValueIndex(-1);
		setEnabled(true);
		setConditions(new ArrayList<Condition>());
		setTextColor(jsonObject.optString(TAG_TEXT_COLOR, ""));
		setHintColor(jsonObject.optString(TAG_HINT_COLOR, ""));
		setIcon(jsonObject.optString(TAG_ICON, ""));
		setOrder(jsonObject.optInt(TAG_ORDER));
		setType(jsonObject.optString(TAG_TYPE, ""));
		setKey(jsonObject.optString(TAG_KEY, ""));
		setLinkedKey(jsonObject.optString(TAG_LINKED_KEY, ""));
		setUrl(jsonObject.optString(TAG_URL, ""));
		// values and displayValues stay null when their arrays are absent; getDisplayValues hides
		// this, getValues does not.
		if (jsonObject.optJSONArray(TAG_VALUES) != null)
			setValues(parseValues(jsonObject.optJSONArray(TAG_VALUES)));
		if (jsonObject.optJSONArray(TAG_DISPLAY_VALUES) != null)
			setDisplayValues(parseValues(jsonObject.optJSONArray(TAG_DISPLAY_VALUES)));
		setValueType(jsonObject.optString(TAG_VALUE_TYPE, ""));
		if (jsonObject.optJSONObject(TAG_API) != null)
			setApi(new Api(jsonObject.optJSONObject(TAG_API)));
		if (jsonObject.optJSONObject(TAG_API_PARAMETERS) != null)
			setApiParameters(parseParameters(jsonObject.optJSONObject(TAG_API_PARAMETERS)));
		setDefaultValue(jsonObject.optString(TAG_DEFAULT_VALUE, ""));
		// active defaults to 1 when the key is missing, unlike mandatory, which defaults to 0.
		setActive(jsonObject.optInt(TAG_ACTIVE, 1));
		setMandatory(jsonObject.optInt(TAG_MANDATORY));
		setName(jsonObject.optString(TAG_NAME, ""));
		setDescription(jsonObject.optString(TAG_DESCRIPTION, ""));
		setHint(jsonObject.optString(TAG_HINT, ""));
		setCurrency(jsonObject.optString(TAG_CURRENCY, ""));
		minValue = jsonObject.optDouble(TAG_MIN_VALUE, -1.0);
		setImageUrl(jsonObject.optString(TAG_IMAGE_URL, ""));
		setLastItem(jsonObject.optBoolean(TAG_LAST_ITEM, false));
		if (jsonObject.optJSONArray(TAG_CONDITIONS) != null)
			setConditions(Condition.parseItems(jsonObject.optJSONArray(TAG_CONDITIONS)));
		// mandatory is first set from the JSON, then overwritten with originalMandatory read from
		// the same key, so both start equal.
		setOriginalMandatory(jsonObject.optInt(TAG_MANDATORY));
		setMandatory(originalMandatory);
		// Recursive: each sub-field entry runs this constructor again, and its own sub-fields are
		// parsed the same way.
		if (jsonObject.optJSONArray(TAG_SUB_FIELDS) != null)
			setSubFields(parseItems(jsonObject.optJSONArray(TAG_SUB_FIELDS)));
		setRejectionReason(jsonObject.optString(TAG_REJECTION_REASON));
		// optString gives an empty string for a missing key; getParams then fails to parse it and
		// returns an empty JSONObject.
		params = jsonObject.optString(TAG_PROPERTIES);
	}

	public void setItem(ArrayList<Item> item2) {
		item = item2;
	}

	public ArrayList<Item> getItem() {
		return item;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public String getHintColor() {
		return hintColor;
	}

	public void setHintColor(String hintColor) {
		this.hintColor = hintColor;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLinkedKey() {
		return linkedKey;
	}

	public void setLinkedKey(String linkedKey) {
		this.linkedKey = linkedKey;
	}

	public String[] getValues() {
		return values;
	}

	public void setValues(String[] values) {
		this.values = values;
	}

	/**
	 * Returns a new empty array instead of null, so callers can read length or loop over it
	 * without a null check.
	 */
	public String[] getDisplayValues() {
		if (displayValues == null) {
			return new String[0];
		}
		return displayValues;
	}

	public void setDisplayValues(String[] displayValues) {
		this.displayValues = displayValues;
	}

	/**
	 * Both branches return the same value; a null stored through setValueType makes the isEmpty
	 * call throw NullPointerException, while the constructor always stores a non-null string.
	 */
	public String getValueType() {
		if (valueType.isEmpty()) {
			return valueType;
		}
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public Api getApi() {
		return api;
	}

	public void setApi(Api api) {
		this.api = api;
	}

	public HashMap<String, Object> getApiParameters() {
		return apiParameters;
	}

	public void setApiParameters(HashMap<String, Object> apiParameters) {
		this.apiParameters = apiParameters;
	}

	public double getMinValue() {
		return minValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public int getMandatory() {
		return mandatory;
	}

	public void setMandatory(int mandatory) {
		this.mandatory = mandatory;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswerToShow() {
		return answerToShow;
	}

	public void setAnswerToShow(String answerToShow) {
		this.answerToShow = answerToShow;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrecy() {
		return currency;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return this.index;
	}

	public HashMap<Long, BaseObject> getApiBaseObjects() {
		return apiBaseObjects;
	}

	public LinkedHashMap<String, BaseObject> getApiBaseObjectsString() {
		return apiBaseObjects2;
	}

	public void setApiBaseObjects(HashMap<Long, BaseObject> apiBaseObjects) {
		this.apiBaseObjects = apiBaseObjects;
	}

	/**
	 * Replaces any earlier map with a fresh LinkedHashMap holding every entry of the argument in
	 * its iteration order; a null argument throws NullPointerException from the copy constructor.
	 */
	public void setApiBaseObjectsString(LinkedHashMap<String, BaseObject> apiBaseObjects) {
		this.apiBaseObjects2 = new LinkedHashMap<String, BaseObject>();
		LinkedHashMap<String, BaseObject> objects = new LinkedHashMap<String, BaseObject>(apiBaseObjects);
		objects.keySet().removeAll(this.apiBaseObjects2.keySet());
		this.apiBaseObjects2.putAll(objects);
	}

	public String getApiObjectType() {
		return apiObjectType;
	}

	public void setApiObjectType(String apiObjectType) {
		this.apiObjectType = apiObjectType;
	}

	public ArrayList<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(ArrayList<Condition> conds) {
		conditions = conds;
	}

	/**
	 * Stops at the first element that fails, because the try wraps the whole loop, and returns the
	 * fields built so far. For example, three entries whose second is not a JSON object yield a
	 * list holding only the first. A null array yields an empty list.
	 */
	public static ArrayList<Field> parseItems(final JSONArray jsonData) {
		ArrayList<Field> apiData = new ArrayList<Field>();
		try {
			for (int i = 0; i < jsonData.length(); i++) {
				JSONObject j = (JSONObject)jsonData.get(
						i);
				Field t;
				if (j.optString(Application.decryptString(""), "").equals(Application.decryptString(""))) {
					t = new Field(j);
				} else {
					t = new Field(j);
				}
				apiData.add(t);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiData;
	}

	/**
	 * The result always has the input's length; each element is stored as its toString form, so
	 * [\"a\", 5, true] becomes {\"a\", \"5\", \"true\"}. If reading an element throws, the loop
	 * stops and that slot and all later slots stay null.
	 */
	private String[] parseValues(final JSONArray jsonData) {
		String ss[] = new String[jsonData.length()];
		int i = 0;

		try {
			while (i < jsonData.length()) {
				Object obj = null;
				obj = jsonData.get(
						i);
				String s = null;
				s = obj.toString();
				if (s != null) {
					ss[i] = s;
				}
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ss;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean isLastItem() {
		return isLastItem;
	}

	public void setLastItem(boolean isLastItem) {
		this.isLastItem = isLastItem;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public ArrayList<Field> getLinkedFields() {
		return linkedFields;
	}

	public void setLinkedFields(ArrayList<Field> linkedFields) {
		this.linkedFields = linkedFields;
	}

	public Field getBaseField() {
		return baseField;
	}

	public void setBaseField(Field baseField) {
		this.baseField = baseField;
	}

	public int getOriginalMandatory() {
		return originalMandatory;
	}

	public void setOriginalMandatory(int originalMandatory) {
		this.originalMandatory = originalMandatory;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Creates and stores an empty list on first use when no sub-fields were parsed, so the caller
	 * can add to the returned list and the additions stay on this field.
	 */
	public ArrayList<Field> getSubFields() {
		if(subFields == null) {
			subFields = new ArrayList<Field>();
		}
		return subFields;
	}

	public void setSubFields(ArrayList<Field> subFields) {
		this.subFields = subFields;
	}

	public void setFinalDefaultValue(String finalDefaultValue) {
		this.finalDefaultValue = finalDefaultValue;
	}

	public String getFinalDefaultValue() {
		return finalDefaultValue;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public void setDefaultValueIndex(int defaultValueIndex) {
		this.defaultValueIndex = defaultValueIndex;
	}

	public int getDefaultValueIndex() {
		return defaultValueIndex;
	}

	/**
	 * Parses params once and caches the result; invalid or empty text caches an empty JSONObject,
	 * so the parse is not retried. Callers share and may modify the same cached object.
	 */
	public JSONObject getParams() {
		try {
			if (paramsJson != null) {
				return paramsJson;
			} else {
				paramsJson = new JSONObject(params);
				return paramsJson;
			}
		} catch (JSONException e) {
			paramsJson = new JSONObject();
			return paramsJson;
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Field getParentField() {
		return parentField;
	}

	public void setParentField(Field parentField) {
		this.parentField = parentField;
	}

	// How fields are checked, and the text shown for a failed one, are in the SDK's hidden part: both refuse.
	public static void validate(ArrayList<Field> fields, Activity activity, HashMap<String, String> values,
			HashMap<String, Field> errors) {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}

	public String getErrorMessage() {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}
	
}
