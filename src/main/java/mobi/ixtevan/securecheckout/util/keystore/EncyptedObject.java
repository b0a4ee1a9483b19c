/*
 * Holds an encrypted string together with its key, an initial value and an AES key, as strings and
 * as byte arrays, on top of the JSON-backed BaseObject. The constructors chain: each longer form
 * first runs the shorter one, then stores its own value and makes one more no-argument
 * LibApplication call. Every setter, test and conversion goes through LibApplication with a
 * numeric selector. isEncryptedAsAes and the three convert methods all use the boolean test under
 * selector 261.
 */
package mobi.ixtevan.securecheckout.util.keystore;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class EncyptedObject extends BaseObject {

    public EncyptedObject(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    public EncyptedObject() throws JSONException {
        super(null);
    }

    /**
     * The key is set before the encrypted string, and the trailing call comes only after both
     * setters have run.
     */
    public EncyptedObject(String key, String encryptedString) throws JSONException {
        super(null);
        setKey(key);
        setEncryptedString(encryptedString);
        LibApplication.invokeNoArguments(this, 5537);
    }
    public EncyptedObject(String key, String encryptedString, String initalValue) throws JSONException {
        this(key, encryptedString);
        // The value is assigned straight to the field rather than through setInitalValue, so the
        // LibApplication call behind that setter does not run here.
        this.initalValue = initalValue;
        LibApplication.invokeNoArguments(this, 2760);
    }

    public EncyptedObject(String key, String encryptedString, String initalValue, String aesKey) throws JSONException {
        this(key, encryptedString, initalValue);
        this.encryptedStringAesKey = aesKey;
        LibApplication.invokeNoArguments(this, 4290);
    }
    public void setEncryptedString(String encryptedString) {
        LibApplication.invokeWithArgument(this, encryptedString, 1096);
    }

    public void setEncryptedStringAesKey(String encryptedStringAesKey) {
        LibApplication.invokeWithArgument(this, encryptedStringAesKey, 2047);
    }

    public void setKey(String key) {
        LibApplication.invokeWithArgument(this, key, 4030);
    }

    /**
     * The result is the negation of test 261 on the object from selector 853. convertAesKeyToBytes
     * runs the same test on the same object, so it converts only in the case where this method
     * returns true.
     */
    public boolean isEncryptedAsAes() {
        return !LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 853), 261);
    }

    public void setInitalValue(String initalValue) {
        LibApplication.invokeWithArgument(this, initalValue, 4634);
    }

    String key;
    String initalValue;

    String encryptedStringAesKey;

    String encryptedString;



    byte[] initalValueInBytes;
    byte[] encryptedStringAesKeyInBytes;
    byte[] encryptedStringInBytes;


    /**
     * The three convert methods share one shape and differ only in the source selector (804, 853
     * or 1070) and the store selector. Each does nothing when test 261 is true. Otherwise it takes
     * bytes from the source through selector 2493 with argument 0 and passes them to the store
     * call.
     */
    public void convertInitialValueToBytes() {
        if (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 804), 261)) {
            LibApplication.invokeWithArgument(this, (byte[]) LibApplication.invokeWithIntForBytes(LibApplication.invokeForObject(this, 804), 0, 2493), 5429);
        }
    }

    public void convertAesKeyToBytes() {
        if (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 853), 261)) {
            LibApplication.invokeWithArgument(this, (byte[]) LibApplication.invokeWithIntForBytes(LibApplication.invokeForObject(this, 853), 0, 2493), 4511);
        }
    }


    public void convertEncryptedStringToBytes() {
        if (!LibApplication.invokeForBoolean(LibApplication.invokeForObject(this, 1070), 261)) {
            LibApplication.invokeWithArgument(this, (byte[]) LibApplication.invokeWithIntForBytes(LibApplication.invokeForObject(this, 1070), 0, 2493), 518);
        }
    }


}
