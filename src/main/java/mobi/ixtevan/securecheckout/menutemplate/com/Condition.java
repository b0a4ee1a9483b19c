/*
 * Holds one form-field rule read from JSON, namely field ids, links, type, condition, active and
 * mandatory flags and a message, through the same numeric-code LibApplication calls as Action, and
 * parses a JSON array into a list of rules.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Condition extends BaseObject {

    private static final long serialVersionUID = -6403174125019038320L;

    private static final String TAG_MANDATORY = Application.decryptString("");
    private static final String TAG_FIELD_ID = Application.decryptString("");
    private static final String TAG_MESSAGE = Application.decryptString("");
    private static final String TAG_ACTIVE = Application.decryptString("");
    private static final String TAG_LINKED_FIELD_ID = Application.decryptString("");
    private static final String TAG_TYPE = Application.decryptString("");
    private static final String TAG_LINKED_CONDITION_ID = Application.decryptString("");
    private static final String TAG_CONDITION = Application.decryptString("");

    private int fieldId;
    private String linkedFieldId;
    private String linkedConditionId;
    private String type;
    private String condition;
    private int active;
    private int mandatory;
    private String message;

    /**
     * There is no null check here, so all eight reads run on whatever object is passed.
     */
    public Condition(JSONObject object) throws JSONException {
        super(object);
        // Int values use dispatchGetIntByKey code 138 and strings code 12; each write code matches
        // its setter, e.g. 5669 here and in setFieldId.
        LibApplication.dispatchSetInt(this, LibApplication.dispatchGetIntByKey(object, Application.decryptString(""), 138), 5669); // fieldId
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 4346); // linkedFieldId
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 3889); // linkedConditionId
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 5950); // type
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 1508); // condition
        LibApplication.dispatchSetInt(this, LibApplication.dispatchGetIntByKey(object, Application.decryptString(""), 138), 2008); // active
        LibApplication.dispatchSetInt(this, LibApplication.dispatchGetIntByKey(object, Application.decryptString(""), 138), 2761); // mandatory
        LibApplication.dispatchSetObject(this, LibApplication.dispatchGetByKey(object, Application.decryptString(""), 12), 1879); // message
    }

    /**
     * Read code 3118 is not setFieldId's write code 5669; every pair in this class uses two
     * distinct codes.
     */
    public int getFieldId() {
        return LibApplication.dispatchGetInt(this, 3118);
    }

    public void setFieldId(int fieldId) {
        LibApplication.dispatchSetInt(this, fieldId, 5669);
    }

    public String getLinkedFieldId() {
        return (String) LibApplication.dispatchGet(this, 6180);
    }

    public void setLinkedFieldId(String linkedFieldId) {
        LibApplication.dispatchSetObject(this, linkedFieldId, 4346);
    }

    public String getLinkedConditionId() {
        return (String) LibApplication.dispatchGet(this, 3572);
    }

    public void setLinkedConditionId(String linkedConditionId) {
        LibApplication.dispatchSetObject(this, linkedConditionId, 3889);
    }

    public String getType() {
        return (String) LibApplication.dispatchGet(this, 1693);
    }

    public void setType(String type) {
        LibApplication.dispatchSetObject(this, type, 5950);
    }

    public String getCondition() {
        return (String) LibApplication.dispatchGet(this, 5201);
    }

    public void setCondition(String condition) {
        LibApplication.dispatchSetObject(this, condition, 1508);
    }

    public int getActive() {
        return LibApplication.dispatchGetInt(this, 1626);
    }

    public void setActive(int active) {
        LibApplication.dispatchSetInt(this, active, 2008);
    }

    /**
     * Mandatory and active are ints, read through dispatchGetInt with no cast.
     */
    public int getMandatory() {
        return LibApplication.dispatchGetInt(this, 5890);
    }

    public void setMandatory(int mandatory) {
        LibApplication.dispatchSetInt(this, mandatory, 2761);
    }

    public String getMessage() {
        return (String) LibApplication.dispatchGet(this, 1557);
    }

    public void setMessage(String message) {
        LibApplication.dispatchSetObject(this, message, 1879); // message
    }

    /**
     * It follows Action.parseItems with the same container, length, element and add codes, but
     * converts with code 1980 and does not pass the exception on.
     */
    public static ArrayList<Condition> parseItems(JSONArray values) {
        Object array = LibApplication.dispatchCreate(322);
        try {
            for (int i = 0; i < LibApplication.dispatchGetInt(values, 327); i++) {
                // A null conversion result is left out of the list.
                Object condition = LibApplication.dispatchGet(LibApplication.dispatchGetAt(values, i, 5248), 1980);
                if (condition != null) {
                    LibApplication.dispatchRunWithArg(array, condition, 404);
                }
            }
        } catch (Exception ex) {
            // stop at the first item that fails and return what was parsed so far
        }
        // After an exception this is the partial list; an empty array gives an empty list.
        return (ArrayList<Condition>) array;
    }
}
