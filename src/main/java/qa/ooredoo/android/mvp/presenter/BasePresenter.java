package qa.ooredoo.android.mvp.presenter;

import qa.ooredoo.android.mvp.view.BaseContract;

/**
 * Base of the MVP presenters. The screen calls stopPresnter when it goes away; a presenter then
 * drops its view, so getView() may return null in callbacks that finish later. The show helpers
 * below do nothing once the view is gone.
 */
public abstract class BasePresenter {

    public abstract void stopPresnter();

    protected abstract BaseContract.View getView();

    protected void showStart() {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    protected void showComplete() {
        if (getView() != null) {
            getView().hideProgress();
        }
    }

    protected void showFailure(String message) {
        if (getView() != null) {
            getView().showFailureMessage(message);
        }
    }
}
