/*
 * Maps a JSON object onto the values of one menu action, and turns a JSON array into a list of
 * such actions. Each JSON read, field write and field read goes through a LibApplication call
 * picked by a numeric code, with keys from Application.decryptString. The constructor and the
 * setters pass the same write code for each value, so both paths store values the same way, while
 * each getter uses its own read code. parseItems converts each array element with one code and
 * gathers the non-null results.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class Action.
 *
 */
public class Action extends BaseObject {

    /**
     * These keys are worked out once, when the class is first initialised; the constructor makes
     * its own decryptString calls instead of using them.
     */
    private static final String TAG_PARAMETERS = Application.decryptString("");
    private static final String TAG_BACKGROUND_IMAGE = Application.decryptString("");
    private static final String TAG_ICON = Application.decryptString("");
    private static final String TAG_TITLE = Application.decryptString("");
    private static final String TAG_TEXT_COLOR = Application.decryptString("");
    private static final String TAG_DESCRIPTION = Application.decryptString("");
    private static final String TAG_BACKGROUND_COLOR = Application.decryptString("");
    private static final String TAG_KEY = Application.decryptString("");
    private static final String TAG_ACTIVE = Application.decryptString("");
    private static final String TAG_TERMS = Application.decryptString("");
    private static final String TAG_ANALYTICS_NAME = Application.decryptString("");
    private static final String TAG_TYPE = Application.decryptString("");
    private static final String TAG_ORDER = Application.decryptString("");
    private static final String TAG_API = Application.decryptString("");

    /**
     * The accessors below never touch these fields by name; every value moves through
     * LibApplication with a numeric code.
     */
    private String textColor;
    private String backgroundColor;
    private String backgroundImage;
    private String icon;
    private String title;
    private String description;
    private String key;
    private HashMap<String, Object> parameters;
    private String type;
    private Api api;
    private int active;
    /**
     * Unlike the other fields, these two are public, yet getTerms, setTerms, getAnalyticsName and
     * setAnalyticsName still go through codes 1218, 4453, 5531 and 3370.
     */
    public String terms;
    public String analyticsName;
    private int order;

    /**
     * Instantiates a new action object.
     * @param object
     * @throws JSONException the JSON exception
     */
    public Action(JSONObject object) throws JSONException {
        super(object);
        // Java runs super first, so BaseObject receives the null object before this check; after
        // it, none of the reads below run.
        if (object == null) return;
        // Fields are read and written through LibApplication's numbered dispatch
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 6216); // textColor
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 2253); // backgroundColor
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 4160); // backgroundImage
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 4905); // icon
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 6021); // key
        LibApplication.dispatchSetInt(this, LibApplication.dispatchGetIntByKey(object, Application.decryptString(""), 138), 1632); // order
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 2648); // type
        LibApplication.dispatchSetInt(this, LibApplication.dispatchGetIntByKey(object, Application.decryptString(""), 138), 6161); // active
        // The value is fetched once for the null test and again for conversion code 639, so the
        // conversion runs only on a non-null value; when it is null, write code 4430 (also used by
        // setApi) is skipped.
        if (LibApplication.dispatchGetByKey(object, Application.decryptString(""), 57) != null) {
            LibApplication.dispatchSetObject(this, LibApplication.dispatchGet(LibApplication.dispatchGetByKey(object, Application.decryptString(""), 57), 639), 4430); // api
        }
        // Same guard, but with conversion code 4462 and write code 3360, which setParameters also
        // uses.
        if (LibApplication.dispatchGetByKey(object, Application.decryptString(""), 57) != null) {
            LibApplication.dispatchSetObject(this, LibApplication.dispatchGet(LibApplication.dispatchGetByKey(object, Application.decryptString(""), 57), 4462), 3360); // parameters
        }
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 1489); // title
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 4773); // description
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 4453); // terms
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 3370); // analyticsName
    }

    /**
     * Read code 4661 differs from setTextColor's write code 6216; every getter and setter pair in
     * this class uses two distinct codes.
     */
    public String getTextColor() {
        return (String) LibApplication.dispatchGet(this, 4661);
    }

    public void setTextColor(String textColor) {
        LibApplication.dispatchSetObject(this, textColor, 6216);
    }

    public String getBackgroundColor() {
        return (String) LibApplication.dispatchGet(this, 3155);
    }

    public void setBackgroundColor(String backgroundColor) {
        LibApplication.dispatchSetObject(this, backgroundColor, 2253);
    }

    public String getBackgroundImage() {
        return (String) LibApplication.dispatchGet(this, 3136);
    }

    public void setBackgroundImage(String backgroundImage) {
        LibApplication.dispatchSetObject(this, backgroundImage, 4160);
    }

    public String getIcon() {
        return (String) LibApplication.dispatchGet(this, 2487);
    }

    public void setIcon(String icon) {
        LibApplication.dispatchSetObject(this, icon, 4905);
    }

    /**
     * Int values come through dispatchGetInt, so no cast is needed.
     */
    public int getOrder() {
        return LibApplication.dispatchGetInt(this, 3266);
    }

    public void setOrder(int order) {
        LibApplication.dispatchSetInt(this, order, 1632);
    }

    public String getType() {
        return (String) LibApplication.dispatchGet(this, 3486);
    }

    public void setType(String type) {
        LibApplication.dispatchSetObject(this, type, 2648);
    }

    public int getActive() {
        return LibApplication.dispatchGetInt(this, 6092);
    }

    public void setActive(int active) {
        LibApplication.dispatchSetInt(this, active, 6161);
    }

    public Api getApi() {
        return (Api) LibApplication.dispatchGet(this, 4002);
    }

    public void setApi(Api api) {
        LibApplication.dispatchSetObject(this, api, 4430);
    }

    /**
     * The cast is unchecked: at runtime only the raw HashMap type is tested, not the key or value
     * types.
     */
    public HashMap<String, Object> getParameters() {
        return (HashMap<String, Object>) LibApplication.dispatchGet(this, 6183);
    }

    public void setParameters(HashMap<String, Object> parameters) {
        LibApplication.dispatchSetObject(this, parameters, 3360);
    }

    public String getTitle() {
        return (String) LibApplication.dispatchGet(this, 4995);
    }

    public void setTitle(String title) {
        LibApplication.dispatchSetObject(this, title, 1489);
    }

    public String getDescription() {
        return (String) LibApplication.dispatchGet(this, 2934);
    }

    public void setDescription(String description) {
        LibApplication.dispatchSetObject(this, description, 4773);
    }

    public String getKey() {
        return (String) LibApplication.dispatchGet(this, 3947);
    }

    public void setKey(String key) {
        LibApplication.dispatchSetObject(this, key, 6021);
    }

    public String getTerms() {
        return (String) LibApplication.dispatchGet(this, 1218);
    }

    public void setTerms(String terms) {
        LibApplication.dispatchSetObject(this, terms, 4453);
    }

    public String getAnalyticsName() {
        return (String) LibApplication.dispatchGet(this, 5531);
    }

    public void setAnalyticsName(String name) { LibApplication.dispatchSetObject(this, name, 3370); }

    /**
     * Parses the items.
     * @param values
     * @return the array list
     */
    public static ArrayList<Action> parseItems(JSONArray values) {
        // The container comes from code 322 and is cast to ArrayList<Action> on return.
        Object array = LibApplication.dispatchCreate(322);
        try {
            // The bound is asked for again on every pass through code 327.
            for (int i = 0; i < LibApplication.dispatchGetInt(values, 327); i++) {
                // Element i is fetched with code 5248 and then converted with code 1658.
                Object action = LibApplication.dispatchGet(LibApplication.dispatchGetAt(values, i, 5248), 1658);
                // Null results are skipped, so the list can be shorter than the array: three
                // elements with a null middle result give two items.
                if (action != null) {
                    LibApplication.dispatchRunWithArg(array, action, 404);
                }
            }
        } catch (Exception ex) {
            // The exception is passed to code 5832 and the loop ends; items added before the
            // failure stay in the returned list.
            LibApplication.dispatchRun(ex, 5832);
        }
        return (ArrayList<Action>) array;
    }

}
