/*
 * Sends events to the CleverTap SDK's default instance and adds three properties to each one: the
 * current service number, the environment, and the platform "Android".
 */
package qa.ooredoo.android.Utils.clevertapevents;

import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class CleverTapEventLogger {

    /**
     * Created eagerly when the class loads. The logger has no fields, so this single instance
     * carries no state from one call to the next.
     */
    private static final CleverTapEventLogger ourInstance = new CleverTapEventLogger();

    public static CleverTapEventLogger getInstance() {
        return ourInstance;
    }

    private CleverTapEventLogger() {
    }

    /**
     * Writes the three properties into the caller's own map. Any existing entries under serviceId,
     * environment or Platform are overwritten, and the caller still sees the added keys after the
     * call returns. A null map throws on the first put.
     */
    public void logCleverTapEvent(String cleverTapEventName,Map<String, Object> prodViewedAction) {
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(ApplicationContextInjector.getApplicationContext());
        // Reads the static field at the moment of the call, so each event carries whatever number
        // that field holds right then.
        prodViewedAction.put("serviceId", BaseScreenActivity.cleverTapServiceNumber);
        prodViewedAction.put("environment", Utils.getEnvironment());
        prodViewedAction.put("Platform", "Android");
        // Only this overload writes the debug line. It prints the event name followed by the map's
        // contents.
        Log.d("cleverTapEventName",cleverTapEventName +"  "+ prodViewedAction.toString());
        clevertapDefaultInstance.pushEvent(cleverTapEventName, prodViewedAction);
    }

    /**
     * Builds a new HashMap for every call, so the caller owns nothing that gets changed. It pushes
     * the same three properties as the other overload but writes no debug log.
     */
    public void logCleverTapEvent(String cleverTapEventName) {
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(ApplicationContextInjector.getApplicationContext());
        Map<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("serviceId", BaseScreenActivity.cleverTapServiceNumber);
        prodViewedAction.put("environment",  Utils.getEnvironment());
        prodViewedAction.put("Platform", "Android");

        clevertapDefaultInstance.pushEvent(cleverTapEventName, prodViewedAction);
    }
}
