package qa.ooredoo.android.mvp;

/**
 * How an interactor hands back the result of a server call to its presenter: the response on
 * success, a message and whatever response came back on failure, and onComplete when the call
 * ended without a result to report.
 */
public interface OnFinishedListener<T> {

    void onSuccess(T response);

    void onFailure(String message, T response);

    void onComplete();
}
