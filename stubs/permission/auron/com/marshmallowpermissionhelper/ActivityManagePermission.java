// Stand-in for the marshmallow permission helper library (not served by any registry here): only the members this app calls.
package permission.auron.com.marshmallowpermissionhelper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * An activity that asks the platform for permissions:
 * askPermissions(...).setPermissionResult(...).requestPermission(code). Permissions already granted
 * answer at once.
 */
public class ActivityManagePermission extends AppCompatActivity {

    private final PermissionRequests requests = new PermissionRequests();

    public ActivityManagePermission askPermissions(String[] permissions) {
        requests.permissions = permissions;
        return this;
    }

    public ActivityManagePermission setPermissionResult(PermissionResult result) {
        requests.result = result;
        return this;
    }

    public void requestPermission(int requestCode) {
        if (requests.allGranted(this)) {
            PermissionResult result = requests.result;
            requests.result = null;
            if (result != null) {
                result.permissionGranted();
            }
            return;
        }
        requests.requestCode = requestCode;
        ActivityCompat.requestPermissions(this, requests.permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requests.onResult(requestCode, grantResults);
    }
}
