/*
 * Callback with one method that receives a result of type T.
 */
package mobi.ixtevan.securecheckout.listener;

public interface AsyncTaskListener<T> {
    void onPostExecute(T result);
}
