package qa.ooredoo.android.facelift.newnojoom.base.data.models;

import qa.ooredoo.android.facelift.newnojoom.base.data.Status;

/**
 * What a loyalty call hands back: data (a Deferred reply, null when the call could not be made),
 * its status, and the exception when it failed.
 */
public class DefaultResponseModel<T> {

    private final T data;
    private final Status status;
    private final Throwable exception;

    public DefaultResponseModel(T data, Status status, Throwable exception) {
        this.data = data;
        this.status = status;
        this.exception = exception;
    }

    public T getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    public Throwable getException() {
        return exception;
    }
}
