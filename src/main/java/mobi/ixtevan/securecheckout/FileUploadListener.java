/*
 * Network callback for a file upload. On success it makes one dispatch call on a value reached
 * from the upload runnable. On failure it does nothing, so this class neither reports nor retries
 * a failed upload.
 */
package mobi.ixtevan.securecheckout;

import java.io.File;

import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class FileUploadListener implements NetworkListener {
    final FileUploadRunnable uploadRunnable;
    final File file;

    FileUploadListener(FileUploadRunnable uploadRunnable, File file1) {
        this.uploadRunnable = uploadRunnable;
        this.file = file1;
    }

    @Override
    public void onSuccess(JSONObject response, String message) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 1946), 5354), 3830);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isUserLoggedOut) {

    }
}
