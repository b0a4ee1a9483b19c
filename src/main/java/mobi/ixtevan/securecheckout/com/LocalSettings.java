// What the sign-in answer leaves on the device: the user and e-mail flag through DataManager, and the service,
// upload and background-service addresses the server names, as DataManager preferences.
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import mobi.ixtevan.securecheckout.util.DataManager;

public class LocalSettings {

    private static final String KEY_SERVICE_URL = "service_url";
    private static final String KEY_UPLOAD_URL = "upload_url";
    private static final String KEY_BACKGROUND_SERVICE = "background_service";

    public static void setLocalUser(Context context, User user) {
        DataManager.setUser(context, user);
    }

    public static void setHasEmail(Context context, boolean hasEmail) {
        DataManager.setHasEmail(context, hasEmail);
    }

    public static void setServiceUrl(Context context, String serviceUrl) {
        DataManager.setPref(context, KEY_SERVICE_URL, serviceUrl);
    }

    public static void setUploadUrl(Context context, String uploadUrl) {
        DataManager.setPref(context, KEY_UPLOAD_URL, uploadUrl);
    }

    public static void setBackgroundService(Context context, String backgroundService) {
        DataManager.setPref(context, KEY_BACKGROUND_SERVICE, backgroundService);
    }
}
