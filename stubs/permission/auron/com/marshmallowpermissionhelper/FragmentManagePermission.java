// Stand-in for the marshmallow permission helper library (not served by any registry here): only the members this app calls.
package permission.auron.com.marshmallowpermissionhelper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A fragment that asks the platform for permissions:
 * askPermissions(...).setPermissionResult(...).requestPermission(code). Permissions already granted
 * answer at once.
 */
public class FragmentManagePermission extends Fragment {

    private final PermissionRequests requests = new PermissionRequests();

    public FragmentManagePermission askPermissions(String[] permissions) {
        requests.permissions = permissions;
        return this;
    }

    public FragmentManagePermission setPermissionResult(PermissionResult result) {
        requests.result = result;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void requestPermission(int requestCode) {
        if (requests.allGranted(requireContext())) {
            PermissionResult result = requests.result;
            requests.result = null;
            if (result != null) {
                result.permissionGranted();
            }
            return;
        }
        requests.requestCode = requestCode;
        requestPermissions(requests.permissions, requestCode);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requests.onResult(requestCode, grantResults);
    }
}
