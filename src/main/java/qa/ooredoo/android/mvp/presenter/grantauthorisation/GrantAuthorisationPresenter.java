package qa.ooredoo.android.mvp.presenter.grantauthorisation;

import qa.ooredoo.android.mvp.fetcher.grantauthorise.GrantAuthInteractor;
import qa.ooredoo.android.mvp.presenter.BasePresenter;
import qa.ooredoo.android.mvp.view.grantauthorisation.GrantAuthoriseContract;

/**
 * Presenter of the grant-authorisation entry on the services screen.
 */
public class GrantAuthorisationPresenter extends BasePresenter {

    private GrantAuthoriseContract.View view;
    private GrantAuthInteractor interactor;

    public GrantAuthorisationPresenter(GrantAuthoriseContract.View view, GrantAuthInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        view = null;
    }

    @Override
    protected GrantAuthoriseContract.View getView() {
        return view;
    }
}
