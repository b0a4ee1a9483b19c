package qa.ooredoo.android.mvp.view;

/**
 * What every MVP view offers its presenter: progress and failure messages. Each screen's own
 * contract extends this View with the calls of its presenter.
 */
public interface BaseContract {

    interface View {
        void showProgress();

        void hideProgress();

        void hideProgressDelay();

        void showFailureMessage(String message);

        void showFailureMessage(String message, Object object);
    }
}
