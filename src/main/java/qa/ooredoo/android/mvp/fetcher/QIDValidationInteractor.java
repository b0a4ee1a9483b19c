package qa.ooredoo.android.mvp.fetcher;

public class QIDValidationInteractor {

    public QIDValidationInteractor() {
    }

    public static QIDValidationInteractor newInstance() {
        return new QIDValidationInteractor();
    }
}
