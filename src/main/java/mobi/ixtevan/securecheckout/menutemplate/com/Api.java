// A server call a menu, field or action of the menu template names, read from its JSON object.
package mobi.ixtevan.securecheckout.menutemplate.com;

import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends BaseObject {

    private static final long serialVersionUID = 1L;

    public Api(JSONObject json) throws JSONException {
        super(json);
    }
}
