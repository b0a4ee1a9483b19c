/*
 * Runs two LibApplication calls for the given activity on a background thread and passes the
 * resulting string to the listener.
 */
package mobi.ixtevan.securecheckout.asynctask;

import android.app.Activity;
import android.os.AsyncTask;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.AppLogger;
import mobi.ixtevan.securecheckout.listener.AsyncTaskListener;

public class BlurScreenshotTask extends AsyncTask {
	private Activity activity;
	private AsyncTaskListener<String> listener;
	
	public BlurScreenshotTask(Activity activity, AsyncTaskListener<String> listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {

			// take a screenshot of the current activity
			String bitmap = (String) LibApplication.ii_14(activity, 2188);
			LibApplication.ii_32(activity, bitmap, 4173);
			// The listener is called here on the worker thread, not through AsyncTask's
			// onPostExecute; if either call above throws, this line is skipped and the exception
			// is only logged.
			listener.onPostExecute(bitmap);

		} catch (Exception ex) {
			AppLogger.log(Application.gDj("") + ex.getMessage()); //$NON-NLS-1$
		}

		return null;
	}
}
