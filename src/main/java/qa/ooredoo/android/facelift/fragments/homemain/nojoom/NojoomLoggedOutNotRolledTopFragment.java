/*
 * Shows one button that either sends the user to login or enrolls them in Nojoom, depending on
 * whether Utils.getUser() returns a stored user. A NojoomPresenter created in onCreate runs the
 * direct enrollment, and its onEnrollNojoom callback opens the success screen; the other view
 * callbacks do nothing. ButterKnife binds the button and terms text in onCreateView and unbinds
 * them in onDestroyView, so those fields are only usable between the two calls.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.AccountLoginActivity;
import qa.ooredoo.android.mvp.fetcher.NojoomInteractor;
import qa.ooredoo.android.mvp.presenter.NojoomPresenter;
import qa.ooredoo.android.mvp.view.NojoomContract;
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;

public class NojoomLoggedOutNotRolledTopFragment extends NojoomBaseFragment implements NojoomContract.View {
    NojoomPresenter nojoomPresenter;
    Unbinder unbinder;

    @BindView(R.id.bLoginEnroll)
    OoredooButton bLoginEnroll;

    @BindView(R.id.tvEnrollTerms)
    OoredooRegularFontTextView tvEnrollTerms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, with this fragment as the view that receives the
        // presenter's callbacks such as onEnrollNojoom.
        nojoomPresenter = new NojoomPresenter(this, NojoomInteractor.newInstance());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_nojoom_logged_out_not_rolled, container, false);
        // Binding has to happen here, before onViewCreated reads bLoginEnroll and tvEnrollTerms;
        // the Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With a stored user the button reads as enroll and the terms text is hidden; without one
        // the layout's own text and visibility stay.
        if(Utils.getUser() != null){
            bLoginEnroll.setText(R.string.enroll);
            tvEnrollTerms.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Three outcomes: no user opens AccountLoginActivity; a user whose inherited getNumbers() list
     * is empty is enrolled directly through the presenter; a user with numbers is sent to
     * NojoomEnrollActivity instead.
     */
    @OnClick(R.id.bLoginEnroll)
    public void onViewClicked() {
        if(Utils.getUser() != null){
            if(getNumbers().size() == 0){
                // Only the language string depends on Localization.isArabic(); the date and empty
                // third argument are the same in both branches, and the result comes back through
                // onEnrollNojoom.
                if(Localization.isArabic()){
                    nojoomPresenter.enrollNojoom("ARABIC", "1880-01-01", "", getActivity());
                }else{
                    nojoomPresenter.enrollNojoom("ENGLISH", "1880-01-01", "", getActivity());
                }
            }else{
                Intent intent = new Intent(getActivity(), NojoomEnrollActivity.class);
                // Opens the enroll screen with forceRegisteredNumber set to false.
                intent.putExtra("forceRegisteredNumber", false);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(getActivity(), AccountLoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }


    @Override
    public void onEnrollNojoom(NojoomEnrollResponse response) {
        // Called by the presenter after enrollment succeeds; the response body is not read, only
        // the success screen is started.
        startActivity(new Intent(getActivity(), NojoomEnrollSuccessActivity.class));
    }

    @Override
    public void onNojoomPacksLoaded(LmsRewardSubCategory[] rewards) {
    }

    @Override
    public void navigateToOtp(String message, String accountNumber, String type) {
    }

    @Override
    public void onNojoomPacksFailedLoad(String err) {
    }

    @Override
    public void onRedeemSuccess(String msg) {

    }

    @Override
    public void onNojoomForceRegisteredNumber(NojoomUpdateProfileResponse response) {

    }

    @Override
    public void onNojoomInfoLoaded() {
    }
}
