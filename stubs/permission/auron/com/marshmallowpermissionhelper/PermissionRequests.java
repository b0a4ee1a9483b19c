// Stand-in for the marshmallow permission helper library (not served by any registry here): only the members this app calls.
package permission.auron.com.marshmallowpermissionhelper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** The request state the activity and fragment helpers share. */
final class PermissionRequests {

    String[] permissions;
    PermissionResult result;
    int requestCode = -1;

    /** True when the platform already grants every permission. */
    boolean allGranted(Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Passes the platform's answer for our request on to the result, then forgets the request. */
    void onResult(int code, int[] grantResults) {
        if (code != requestCode || result == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int grant : grantResults) {
            granted &= grant == PackageManager.PERMISSION_GRANTED;
        }
        PermissionResult answer = result;
        result = null;
        requestCode = -1;
        if (granted) {
            answer.permissionGranted();
        } else {
            answer.permissionNotGranted();
        }
    }
}
