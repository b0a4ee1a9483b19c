/*
 * Serves as the eSIM entry screen and decides what fills R.id.content_frame. With neither a user
 * nor a user-by-MSISDN, it swaps in the logout screen. Otherwise it asks EsimsPresenter for eSIM
 * details, and the presenter's callbacks replace this fragment with the list screen or the no-eSIM
 * screen. The header is set to the eSIM title when the view is created and to need-support when
 * the fragment detaches.
 */
package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.presenter.EsimsPresenter;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;

/**
 * Of the presenter callbacks, only onEsimDetailsLoaded, onNoEsim and onGenerateOTP act; the others
 * are empty here.
 */
public class EsimsContentFragment extends RootFragment implements EsimsContract.View {

    EsimsPresenter esimsPresenter;

    public static EsimsContentFragment newInstance() {

        Bundle args = new Bundle();
        EsimsContentFragment fragment = new EsimsContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.esims_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderNormalTitle(getHeaderTitle());
        // Order matters: a full user is checked before a user-by-MSISDN, so the first branch wins
        // when both exist.
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
            getFragmentManager().beginTransaction().replace(R.id.content_frame, EsimsLogoutFragment.newInstance(), "esim_logout").commit();
        } else if (Utils.getUser() != null) {
            esimsPresenter.loadEsimDetails("", requireActivity());
        } else if (Utils.getUserByMSISDN() != null) {
            // Uses the stored preferred number for the lookup, while the full-user branch passes
            // an empty number.
            esimsPresenter.loadEsimDetails(Utils.getPreferredNumber(getActivity()), getActivity());
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Screen name reported to Google Analytics.
        return "Esims";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eSim.getValue()));
    }

    @Override
    public void onEsimDetailsLoaded(ESimData[] esImDataList) {
        // Replaces this fragment with the list screen under the "esim_list" tag, passing the whole
        // array returned by the presenter.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, EsimsListFragment.newInstance(esImDataList), "esim_list").commit();
    }

    @Override
    public void onEsimFail() {

    }

    @Override
    public void onNoEsim() {
        // Replaces this fragment with the no-eSIM screen under the "esim_no" tag.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, EsimsNoFragment.newInstance(), "esim_no").commit();
    }

    @Override
    public void onEsimPrice(EsimInquiryPriceResponse esimInquiryPriceResponse) {

    }

    @Override
    public void onResetEsim(ESimData esImDataList) {

    }

    @Override
    public void onSimSwap(ESimData eSimData) {

    }

    @Override
    public void onGenerateOTP(String msisdn, String feature, String message) {
        Intent intent = new Intent(getActivity(), OfferPinActivity.class);
        intent.putExtra("number", msisdn);
        intent.putExtra("type", "");
        intent.putExtra("isAddon", true);
        intent.putExtra("operationName", feature);
        intent.putExtra("requestCode", 1101);
        intent.putExtra("message", message);
        // Starts the OTP screen with request code 1101; the code is also passed as an extra.
        startActivityForResult(intent, 1101);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.eSIM);
    }

    @Override
    public void onPaymentSuccess(InitiatedPayment initiatedPayment) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // The header is reset on detach rather than when the view is destroyed.
        setHeaderNormalTitle(getString(R.string.need_support));
        super.onDetach();
    }

    @Override
    protected String getErrorType() {
        // Returns null, so this screen supplies no error-type label.
        return null;
    }
}
