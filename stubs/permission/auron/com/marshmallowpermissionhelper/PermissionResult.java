// Stand-in for the marshmallow permission helper library (not served by any registry here): only the members this app calls.
package permission.auron.com.marshmallowpermissionhelper;

/** The answer to a permission request: all granted, or not. */
public interface PermissionResult {

    void permissionGranted();

    void permissionNotGranted();
}
