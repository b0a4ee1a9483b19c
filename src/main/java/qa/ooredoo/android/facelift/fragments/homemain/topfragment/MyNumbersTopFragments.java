/*
 * Shows the signed-in user's service numbers at the top of the home screen: one preferred-number
 * card and a list of the other numbers. When the view is created, the fragment asks AsyncViewModel
 * for eSIM details. The observer, or the presenter callbacks onEsimDetailsLoaded, onNoEsim and
 * onEsimFail, store the eSIM list. They then rebuild the MyNumber list from the user's accounts
 * and either render the list and preferred card or a "no service number" message. checkPreferred
 * draws the preferred card and asks the view model for roaming details. getRoamingDetails chains
 * roaming, passport-availability and passport-usage calls whose results are written into
 * BaseScreenActivity fields. The fields eSimData, preferredNumber, myPreferredNumber and myNumbers
 * are shared across these paths, and bindView must run before any of them touch a view.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.activities.MyNumbersActivity;
import qa.ooredoo.android.facelift.adapters.MyNumbersHomeRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.custom.PreferredNumberChooser;
import qa.ooredoo.android.facelift.fragments.dashboard.MyNumbersFragment;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CountryNameRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel;
import qa.ooredoo.android.facelift.fragments.servicelistconfirmation.ServiceListNumberDialogFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.EsimDetailsFetcher;
import qa.ooredoo.android.mvp.presenter.EsimsPresenter;
import qa.ooredoo.android.mvp.view.EsimsContract;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.InitiatedPayment;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportTelecomAvailabilityListResponse;
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyNumbersTopFragments#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyNumbersTopFragments extends TopFragmentBase implements ViewClick, EsimsContract.View {

    private static final String TAG = "MyNumbersTopFragments";
    /**
     * Request code for the full numbers screen; onActivityResult handles a result only when it
     * carries this code.
     */
    private static final int OPEN_SEE_ALL_REQUEST = 9999;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Created in onViewCreated only when there is a user or an MSISDN user; this fragment is its
     * view, so its results arrive through the EsimsContract callbacks below.
     */
    EsimsPresenter esimsPresenter;
    /**
     * Latest eSIM list, or null when there is none or the request failed; createMyNumbers reads it
     * to flag eSIM services and PreferredNumberChooser receives it.
     */
    private ESimData[] eSimData;

    private String mParam1;
    private String mParam2;
    /**
     * Starts empty and is replaced from Utils.getPreferredNumber in refresh and after the chooser
     * closes; getPreferredNumberFromList compares it to each listed number ignoring case.
     */
    private String preferredNumber = "";
    private AsyncViewModel asyncViewModel;
    /**
     * Stays null until the first setAdapter call, so refresh rebuilds nothing before an eSIM
     * result has filled the list.
     */
    private MyNumbersHomeRecyclerViewAdapter adapter;
    /**
     * Held apart from myNumbers: createMyNumbers and getPreferredNumberFromList put the matching
     * number here instead of in the list.
     */
    private MyNumber myPreferredNumber;
    /**
     * Rebuilt by createMyNumbers and handed to the adapter, so adapter positions index straight
     * into it in OnClick(int).
     */
    private ArrayList<MyNumber> myNumbers;


    /**
     * The view fields below are all assigned in bindView and stay null until onCreateView has run.
     */
    public OoredooRegularFontTextView tvPreferredNumberType,tvSeeAll,txtPendingMsg;


    public RecyclerView rvNumbers;

    public OoredooBoldFontTextView tvPreferredNumber;


    public LinearLayout llPreferredNumber,llMessage;
    public OoredooBoldFontTextView tvMessage;

    public RelativeLayout clMyNumbers;

    public FrameLayout mainContainer;
    public OoredooNumberCircleImageView ivCircle;
    public LottieAnimationView animation_view;
    public FrameLayout contactView;
    public OoredooBoldFontTextView txtMyNumbers;

    public CircleView circleView;
    public CircleImageView ivNumberProfileImg;




    /**
     * Redraws the list and preferred card from the stored preferred number, but only after an
     * adapter exists. It then forwards the refresh to the fragment tagged "myNumbers" when that
     * fragment is present. It calls getActivity() without a check, so it expects the fragment to
     * be attached.
     */
    @Override
    public void refresh() {
        if (adapter != null) {
            preferredNumber = Utils.getPreferredNumber(getActivity());
            setAdapter();
            checkPreferred();
        }
        MyNumbersFragment fragment = (MyNumbersFragment) getActivity().getSupportFragmentManager().findFragmentByTag("myNumbers");
        if (fragment != null)
            fragment.refresh();
    }

    public MyNumbersTopFragments() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyNumbersTopFragments.
     */
    public static MyNumbersTopFragments newInstance(String param1, String param2) {
        // Packs both strings into the arguments Bundle so they are restored by onCreate, including
        // after the fragment is recreated.
        MyNumbersTopFragments fragment = new MyNumbersTopFragments();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound right after inflation because every later step writes through the bound
        // fields.
        View view = inflater.inflate(R.layout.fragment_my_numbers_top_fragments, container, false);
        bindView(view);

        // Turns off nested scrolling so the number list does not take scroll events itself and
        // moves with the parent screen.
        ViewCompat.setNestedScrollingEnabled(rvNumbers, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before the esimDetails requests below use it; the observer it
        // registers uses the view lifecycle owner, which only exists from this point on.
        initViewModel();





        // A full user sends one empty-string entry, while an MSISDN-only user sends the stored
        // preferred number. With neither user, no request is made and the list and preferred card
        // are never filled.
        if(Utils.getUser()!=null) {
            esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
            List<String> msisdn = new ArrayList<>();
            msisdn.add("");
            asyncViewModel.esimDetails(msisdn,requireActivity());
        }else if(Utils.getUserByMSISDN() !=null){
            esimsPresenter = new EsimsPresenter(this, EsimDetailsFetcher.newInstance());
            List<String> msisdn = new ArrayList<>();
            msisdn.add(Utils.getPreferredNumber(getActivity()));
            asyncViewModel.esimDetails(msisdn,requireActivity());

        }


        // The pending message appears only for a full user whose service list is not yet
        // confirmed. The click handler checks the same condition again before opening
        // ServiceListNumberDialogFragment.
        if(!(Utils.getUser() ==null)) {
            if(!Utils.getUser().getConfirmServiceList())
            txtPendingMsg.setVisibility(View.VISIBLE);
        }
        txtPendingMsg.setOnClickListener(v -> {
            if( !(Utils.getUser() ==null)) {
                if (!Utils.getUser().getConfirmServiceList())
                    ServiceListNumberDialogFragment.newInstance().show(getFragmentManager(), "tag");
            }
        });





    }

    /**
     * Creates the view model scoped to this fragment and observes its eSIM details. Both branches
     * rebuild the screen the same way; only the non-empty branch keeps the list and shares it
     * through DataHolder for other screens.
     */
    private void initViewModel() {
        asyncViewModel = new ViewModelProvider(this).get(AsyncViewModel.class);
        handleCloudError(asyncViewModel);
        // The observer is tied to the fragment's view lifecycle. A null or
        // empty eSIM list is handled like having no eSIM.
        asyncViewModel.getEsimDetails().observe(getViewLifecycleOwner(), response -> {
            // Example: a response with an array of length 0 goes to the else branch and sets
            // eSimData to null, exactly like a missing array.
            if(response.getESimDataList() !=null && response.getESimDataList().length != 0){
                this.eSimData = response.getESimDataList();
                DataHolder.getInstance().seteSimData(eSimData);
                // With services, the list, preferred card and terminated-account check run.
                // Without services, the list section and heading are hidden and a message is shown
                // on the primary-color background.
                if (Utils.checkIfContainServices()) {
                    setAdapter();
                    llPreferredNumber.setVisibility(View.VISIBLE);
                    checkPreferred();
                    showTerminatedDilaog();
                } else {
                    clMyNumbers.setVisibility(View.GONE);
                    txtMyNumbers.setVisibility(View.GONE);
                    mainContainer.setBackgroundColor(getColor(R.color.colorPrimary));
                    llMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.do_not_have_service_number_message);
                }

                // This second check decides the preferred card's final visibility, so it can hide
                // the card that the branch above has just shown.
                if (Utils.checkIfContainServicesForPerefferedNumber()) {
                    llPreferredNumber.setVisibility(View.VISIBLE);
                } else {
                    llPreferredNumber.setVisibility(View.GONE);
                }
            }else{
                this.eSimData = null;
                if (Utils.checkIfContainServices()) {
                    setAdapter();
                    llPreferredNumber.setVisibility(View.VISIBLE);
                    checkPreferred();
                    showTerminatedDilaog();
                } else {
                    clMyNumbers.setVisibility(View.GONE);
                    txtMyNumbers.setVisibility(View.GONE);
                    mainContainer.setBackgroundColor(getColor(R.color.colorPrimary));
                    llMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(R.string.do_not_have_service_number_message);
                }

                if (Utils.checkIfContainServicesForPerefferedNumber()) {
                    llPreferredNumber.setVisibility(View.VISIBLE);
                } else {
                    llPreferredNumber.setVisibility(View.GONE);
                }
            }

        });
    }

    // Shows the preferred number with its contact name or type and its photo or icon,
    // or the "add preferred number" state when there is none.
    private void checkPreferred() {
        // Returns early only on null; an empty string still goes on and, with no matching number,
        // draws the add-preferred state.
        if (preferredNumber == null) return;
        if (getPreferredNumberVisibility() && myPreferredNumber != null) {
            animation_view.setVisibility(View.GONE);
            // Photo and name come from the device contacts, looked up by the preferred number.
            Bitmap photo = Utils.retrieveContactPhoto(getActivity(), myPreferredNumber.getNumber());
            String contactName = Utils.getContactName(getActivity(), myPreferredNumber.getNumber());
            // The number is always shown on the first line. The second line shows the contact name
            // when one exists and the service type otherwise.
            if (contactName == null) {
                tvPreferredNumber.setText(myPreferredNumber.getNumber());
                tvPreferredNumberType.setText(myPreferredNumber.getType());
            }
            else{
                tvPreferredNumber.setText(myPreferredNumber.getNumber());
                tvPreferredNumberType.setText(contactName);
            }
            // Without a contact photo, the circle gets the eSIM or regular service icon, the
            // service color and the preferred badge. With a photo, the contact view shows it
            // inside a ring in the number's color.
            if(photo ==null) {
                ivCircle.setVisibility(View.VISIBLE);
                contactView.setVisibility(View.GONE);
                if (myPreferredNumber.isEsim()) {
                    ivCircle.setOoredooCircleBackgroundImage(
                            Utils.geteSimIcon(myPreferredNumber.getServiceID(),
                                    myPreferredNumber.isHala())
                    );
                } else {
                    ivCircle.setOoredooCircleBackgroundImage(
                            getIcon(myPreferredNumber.getServiceID(),
                                    myPreferredNumber.isHala())
                    );
                }
                ivCircle.setOoredooCircleColor(Utils.getColor(getColor(myPreferredNumber.getServiceID(), myPreferredNumber.isHala())));
                ivCircle.setOoredooInnerCircleBackgroundImage(R.drawable.ic_preferred);
                ivCircle.setOoredooInnerCircleColor(getColor(R.color.white));
                ivCircle.setIvInnerCircleVisibility(true);
            }
            else {
                ivCircle.setVisibility(View.GONE);
                animation_view.setVisibility(View.GONE);
                contactView.setVisibility(View.VISIBLE);
                circleView.setStrokeColor(ContextCompat.getColor(getActivity(), myPreferredNumber.getColor()));
                ivNumberProfileImg.setBorderColor(ContextCompat.getColor(getActivity(),R.color.white));
                ivNumberProfileImg.setImageBitmap(photo);
            }

            // Asks for roaming details using the number stored before the next line rewrites it.
            // It then saves the shown number and its isHala flag as the preferred values that
            // later calls read.
            checkHasOffer();
            List<String> msisdn = new ArrayList<>();
            msisdn.add(Utils.getPreferredNumber(getActivity()));
            asyncViewModel.roamingDetails(msisdn);
            Utils.setPreferredNumber(myPreferredNumber.getNumber(),requireContext());
            Utils.setPreferredNumberIsHala(myPreferredNumber.isHala());

        } else {
            // Placeholder for choosing a preferred number. In Arabic the two labels swap places so
            // the phrase reads in the right order. The saved preferred key is removed with a
            // synchronous commit.
            ivCircle.setIvInnerCircleVisibility(false);
            ivCircle.setOoredooCircleBackgroundImage(R.drawable.ic_add1);
            ivCircle.setOoredooCircleColor(ContextCompat.getColor(getActivity(), R.color.preferred_yellow));
            if (Localization.isArabic()) {
                tvPreferredNumber.setText(R.string.number_only);
                tvPreferredNumberType.setText(R.string.preferred_only);
            } else {
                tvPreferredNumber.setText(R.string.preferred_only);
                tvPreferredNumberType.setText(R.string.number_only);
            }
            SecurePreferences sp = new SecurePreferences(ApplicationContextInjector.getApplicationContext());
            sp.edit().remove(Constants.PREFERRED_NUMBER_KEY).commit();
        }
    }

    /**
     * Rebuilds myNumbers and myPreferredNumber through createMyNumbers on every call and passes
     * this fragment as the click listener. The fourth argument is true when there is no
     * MSISDN-only user.
     */
    private void setAdapter() {
        adapter = new MyNumbersHomeRecyclerViewAdapter(getActivity(), R.layout.my_number_home, createMyNumbers(), Utils.getUserByMSISDN() == null, this, false);
        if (rvNumbers != null) rvNumbers.setAdapter(adapter);
    }


    private void updateAdapter() {
        getPreferredNumberFromList();
    }

    /**
     * Scans the whole list, so the last number equal to preferredNumber (ignoring case) wins and
     * is moved out of the list. Example: with [A, B, C] and preferred B, index 1 is removed,
     * leaving [A, C], and myPreferredNumber becomes B. This requires rvNumbers to already have an
     * adapter.
     */
    private void getPreferredNumberFromList() {
        int preferredIndex = -1;
        for (int i = 0; i < myNumbers.size(); i++) {
            if (myNumbers.get(i).getNumber().equalsIgnoreCase(preferredNumber)) {
                myPreferredNumber = myNumbers.get(i);
                preferredIndex = i;
            }
        }
        if (preferredIndex != -1) {
            myNumbers.remove(preferredIndex);

            rvNumbers.getAdapter().notifyItemRemoved(preferredIndex);
        }
        rvNumbers.getAdapter().notifyDataSetChanged();
    }

    /**
     * Builds one MyNumber per service across all of the user's accounts. When an eSIM list is
     * present, it first marks each service whose number equals an eSIM MSISDN (ignoring case) as
     * eSIM. The service objects of the user are changed in place. The number matching the saved
     * preferred key becomes myPreferredNumber instead of joining the list.
     */
    private ArrayList<MyNumber> createMyNumbers() {
        try {
            Account[] acounts = Utils.getUser().getAccounts();
            myNumbers = new ArrayList<>();
            // myNumbers is already reset to an empty list here, so a user without accounts leaves
            // it empty while the adapter receives null.
            if (acounts == null) return null;
            for (Account account : acounts) {
                Service[] services = account.getServices();
                if (services != null) {

                    if(eSimData!=null) {
                        for (int i = 0; i < services.length; i++) {
                            for (int j = 0; j < eSimData.length; j++) {
                                // Example: a service numbered the same as an entry in eSimData is
                                // flagged, and that flag later selects the eSIM icon.
                                if (services[i].getServiceNumber().equalsIgnoreCase(eSimData[j].getMsisdn()))
                                    services[i].setIs_eSIM(true);
                            }
                        }
                    }


                    for (Service service : services) {
                        MyNumber myNumber = new MyNumber();
                        myNumber.setNumber(service.getServiceNumber());
                        myNumber.setType(service.getServiceName());
                        myNumber.setServiceID(service.getServiceId());


                        // The eSIM flag picks between the eSIM icon set and the regular one; both
                        // use the service ID and the prepaid flag.
                        if(service.getIs_eSIM()){
                            myNumber.setEsim(true);
                            myNumber.setIcon(Utils.geteSimIcon(service.getServiceId(),service.getPrepaid()));
                        }else{
                            myNumber.setEsim(false);
                            myNumber.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                        }

                        // Color and the isHala flag both come from the service's prepaid value,
                        // and roaming always starts false.
                        myNumber.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                        myNumber.setRoaming(false);
                        myNumber.setHala(service.getPrepaid());

                        myNumber.setEligibleForOffers(service.getHasOffers());
                        myNumber.setHasDynamicOffers(service.getHasDynamicOffer());
                        // Only numbers that do not match the saved preferred key are listed, so
                        // the preferred number never appears twice.
                        if (getPreferredNumberVisibility()
                                && new SecurePreferences(getActivity()).getString(Constants.PREFERRED_NUMBER_KEY, "").equalsIgnoreCase(service.getServiceNumber())) {
                            myPreferredNumber = myNumber;
                        } else
                            myNumbers.add(myNumber);
                    }
                }
            }
            return myNumbers;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Opens the full numbers screen for a result, so that a number picked there comes back through
     * onActivityResult.
     */
    void onSeeAllClicked() {
        Intent intent = new Intent(getActivity(), MyNumbersActivity.class);
        startActivityForResult(intent, OPEN_SEE_ALL_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult: " + requestCode);
        // Navigates only for an OK result from this request that carries a non-null selected
        // MyNumber extra; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_SEE_ALL_REQUEST) {
            if (data != null && data.hasExtra(Constants.SELECTED_NUMBER_KEY) && data.getSerializableExtra(Constants.SELECTED_NUMBER_KEY) != null) {
                goToDashboard((MyNumber) data.getSerializableExtra(Constants.SELECTED_NUMBER_KEY),false);
            }

        }
    }

    /**
     * When a preferred number is already visible, a tap opens its dashboard. Otherwise the chooser
     * opens with the current eSIM list. If the chooser closes after a number has been stored, the
     * list and card are redrawn; the app environment is updated on every close.
     */
    void onPreferredNumberClicked() {
        if (getPreferredNumberVisibility()) {
            goToPreferredDashboard(myPreferredNumber,false);
            return;
        }
        PreferredNumberChooser preferredNumberChooser = new PreferredNumberChooser(getActivity(),eSimData);
        preferredNumberChooser.show();
        preferredNumberChooser.setOnDismissListener(dialogInterface -> {
            if (!TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {
                animation_view.setVisibility(View.GONE);
                preferredNumber = Utils.getPreferredNumber(getActivity());
                updateAdapter();
                checkPreferred();
            }
            ((BaseActivity) requireActivity()).setAppEnv(true, getActivity());
        });
    }


    /**
     * The position refers to myNumbers, which never includes the preferred number.
     */
    @Override
    public void OnClick(int position) {

        goToDashboard(myNumbers.get(position),false);
    }




    @Override
    public void OnClick(Object object) {

    }

    @Override
    public void OnClick(int reference, View... arg) {

    }

    /**
     * True only when a preferred number exists and its dynamic-offers flag is set.
     */
    private boolean checkHasASynamicOffer() {
        return (myPreferredNumber != null && myPreferredNumber.isHasDynamicOffers());
    }

    /**
     * Reads the preferred number's offer eligibility only when it has a non-empty number; any
     * exception is printed, not thrown.
     */
    private void checkHasOffer() {
        if (myPreferredNumber != null && !TextUtils.isEmpty(myPreferredNumber.getNumber())) {
            try {
                if (myPreferredNumber != null) {
                    myPreferredNumber.isEligibleForOffers();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * After 500 ms, looks for the first account whose status is "Terminated", ignoring case. If
     * the first-time flag is unset or true and the fragment is still attached, the home screen
     * fragment shows the terminated message. The loop stops at the first terminated account, and
     * the flag is not changed here.
     */
    private void showTerminatedDilaog() {
        Log.d(TAG, "showTerminatedDilaog:");
        if (Utils.getUser() == null) return;
        // The no-argument Handler uses the looper of the calling thread, so the delayed check runs
        // on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Utils.getUser() != null && Utils.getUser().getAccounts() != null) {
                    for (Account account : Utils.getUser().getAccounts()) {
                        Log.d(TAG, "handleMessage: " + account.getStatus());
                        if (account.getStatus().equalsIgnoreCase("Terminated")) {
                            Log.d(TAG, "handleMessage: found terminated account");
                            SecurePreferences sp = new SecurePreferences(ApplicationContextInjector.getApplicationContext());
                            if (sp.getBoolean(Constants.SHOW_FIRST_TIME_TERMINATED, true) && getActivity() != null) {
                                HomeScreenFragment fragment = (HomeScreenFragment) getActivity().getSupportFragmentManager().findFragmentByTag("homeScreen");
                                if (fragment != null)
                                    fragment.showInfo(getString(R.string.terminated_pop_uo_message));
                            }
                            break;
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onSimSwap(ESimData eSimData) {

    }

    @Override
    public void onResetEsim(ESimData eSimData) {

    }

    @Override
    public void onGenerateOTP(String code, String msisdn, String amount) {

    }

    /**
     * Presenter path: same rebuild as the observer's non-empty branch, but the array is stored
     * without a length check.
     */
    @Override
    public void onEsimDetailsLoaded(ESimData[] eSimData) {
        this.eSimData = eSimData;
        DataHolder.getInstance().seteSimData(eSimData);
        if (Utils.checkIfContainServices()) {
            setAdapter();
            llPreferredNumber.setVisibility(View.VISIBLE);
            checkPreferred();
            showTerminatedDilaog();
        } else {
            clMyNumbers.setVisibility(View.GONE);
            txtMyNumbers.setVisibility(View.GONE);
            mainContainer.setBackgroundColor(getColor(R.color.colorPrimary));
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.do_not_have_service_number_message);
        }

        if (Utils.checkIfContainServicesForPerefferedNumber()) {
            llPreferredNumber.setVisibility(View.VISIBLE);
        } else {
            llPreferredNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEsimPrice(EsimInquiryPriceResponse esimInquiryPriceResponse) {

    }

    @Override
    public void onNojoomLoading() {

    }

    @Override
    public void onNojoomLoaded(LmsMemberProfileResponse lmsMemberProfileResponse) {

    }

    @Override
    public void onNojoomError() {

    }

    @Override
    public void onPersonalizedBannerFail() {

    }

    /**
     * Presenter path for no eSIM: clears the list and rebuilds. Only the first preferred-card
     * update checks for a null view.
     */
    @Override
    public void onNoEsim() {
        this.eSimData = null;
        if (Utils.checkIfContainServices()) {
            setAdapter();
            if( llPreferredNumber!=null)
            llPreferredNumber.setVisibility(View.VISIBLE);
            checkPreferred();
            showTerminatedDilaog();
        } else {
            clMyNumbers.setVisibility(View.GONE);
            txtMyNumbers.setVisibility(View.GONE);
            mainContainer.setBackgroundColor(getColor(R.color.colorPrimary));
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.do_not_have_service_number_message);
        }

        if (Utils.checkIfContainServicesForPerefferedNumber()) {
            llPreferredNumber.setVisibility(View.VISIBLE);
        } else {
            llPreferredNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaymentSuccess(InitiatedPayment initiatedPayment) {

    }

    /**
     * Failure is handled like having no eSIM, so the numbers still show without eSIM flags.
     */
    @Override
    public void onEsimFail() {
        this.eSimData = null;

        if (Utils.checkIfContainServices()) {
            setAdapter();
            llPreferredNumber.setVisibility(View.VISIBLE);
            checkPreferred();
            showTerminatedDilaog();
        } else {
            clMyNumbers.setVisibility(View.GONE);
            txtMyNumbers.setVisibility(View.GONE);
            mainContainer.setBackgroundColor(getColor(R.color.colorPrimary));
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(R.string.do_not_have_service_number_message);
        }

        if (Utils.checkIfContainServicesForPerefferedNumber()) {
            llPreferredNumber.setVisibility(View.VISIBLE);
        } else {
            llPreferredNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Asynchronously loads roaming details for a number. When the result is true and a flag is
     * present, the activity is marked as roaming and its flag view is sized to 130 by 100. The
     * flag view is hidden when onHomePagesAndCountZero is true, and the Base64 flag bitmap is
     * drawn in the preferred circle. The country and network are then stored and passport
     * availability is loaded. Any other body goes straight to passport usage.
     */
    protected void getRoamingDetails(String msisdn)
    {
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(msisdn);

        AsyncReop
                .INSTANCE
                .roamingDetails(serviceNumberRequest)
                .enqueue(new Callback<RoamingDetailsResponse>() {
                    @Override
                    public void onResponse(Call<RoamingDetailsResponse> call, Response<RoamingDetailsResponse> response) {
                        final RoamingDetailsResponse responseBody = response.body();

                        if(responseBody != null)
                        {

                            // The callback can arrive after the fragment has been detached;
                            // without this check, the activity casts below would have no activity
                            // to work on.
                            if(getActivity() == null)
                                return;

                            if( responseBody.getResult() && !responseBody.getFlag().isEmpty() ) {

                                ((BaseScreenActivity)getActivity()).isRoaming = true;
                                ((BaseScreenActivity)getActivity()).flagIV.getLayoutParams().height = 100;
                                ((BaseScreenActivity)getActivity()).flagIV.getLayoutParams().width = 130;
                                ((BaseScreenActivity)getActivity()).flagIV.requestLayout();
                                if(((BaseScreenActivity)getActivity()).onHomePagesAndCountZero())
                                    ((BaseScreenActivity)getActivity()).flagIV.setVisibility(View.GONE);


                                ((BaseScreenActivity)getActivity()).passportIsVisible = true;
                                // If decoding the Base64 flag throws, the catch falls back to a
                                // bundled drawable named after the country.
                                try{
                                    if(!TextUtils.isEmpty(responseBody.getFlag())) {
                                        byte[] buf = Base64.decode(responseBody.getFlag(),Base64.DEFAULT);

                                        Bitmap decodeByte = BitmapFactory.decodeByteArray(buf, 0, buf.length);

                                        ivCircle.setOoredooInnerCircelDrawable(decodeByte);

                                    }else{

                                        // Builds a drawable name from the country. Example:
                                        // "Bosnia & Herzegovina" becomes "bosnia_&_herzegovina"
                                        // and then "flag_bosnia_and_herzegovina". getIdentifier
                                        // returns 0 when no such drawable exists.
                                        int temp_flagIndex = getResources().getIdentifier("flag_"+responseBody.getCurrentCountry().toLowerCase().trim().replace("[","").replace("]","").replace("{","").replace("}","").replace("(","").replace(")","").replace("'","_").replace(" ", "_").replace("-","_").replace("&","and").replace(",","_").trim(), "drawable", "qa.ooredoo.android");

                                        ivCircle.setOoredooInnerCircleBackgroundImage(temp_flagIndex);
                                    }

                                }
                                catch (Exception ex)
                                {
                                    int temp_flagIndex = getResources().getIdentifier("flag_"+responseBody.getCurrentCountry().toLowerCase().trim().replace("[","").replace("]","").replace("{","").replace("}","").replace("(","").replace(")","").replace("'","_").replace(" ", "_").replace("-","_").replace("&","and").replace(",","_").trim(), "drawable", "qa.ooredoo.android");

                                    ivCircle.setOoredooInnerCircleBackgroundImage(temp_flagIndex);
                                }
                                ((BaseScreenActivity)getActivity()).currentCountry =  responseBody.getCurrentCountry();
                                ((BaseScreenActivity)getActivity()).ConnectedOperator =  responseBody.getCurrentNetwork();
                                // Roaming continues through availability, which itself ends by
                                // loading passport usage.
                                getPassportAvailability(((BaseScreenActivity)getActivity()).currentCountry);
                            } else {
                                getPassportUsage(Utils.getPreferredNumber(getActivity()));
                            }
                        }
                        else
                        {
                            getPassportUsage(Utils.getPreferredNumber(getActivity()));
                        }
                    }

                    // A network failure is ignored, so neither passport call runs on this path.
                    @Override
                    public void onFailure(Call<RoamingDetailsResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads passport usage for a number. An empty body shows an error dialog with the request as
     * JSON. A successful result is stored on the activity and in Utils. When not roaming, the
     * activity shows a plane icon tinted in the primary color. When roaming, the home screen
     * fragment is asked to show the passport fragment.
     */
    private void getPassportUsage(String msisdn)
    {
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(msisdn);
        String requestString = new Gson().toJson(serviceNumberRequest);

        AsyncReop
                .INSTANCE
                .ooredooPassportDetailedUsage(serviceNumberRequest)
                .enqueue(new Callback<OoredooPassportDetailedResponse>() {
                    @Override
                    public void onResponse(Call<OoredooPassportDetailedResponse> call, Response<OoredooPassportDetailedResponse> response) {

                        if(response.body() == null ){
                            Utils.showErrorDialog(getActivity(),"","OoredooPassportDetailedUsage",requestString,"","");
                            return;
                        }

                        final OoredooPassportDetailedResponse responseBody = response.body();

                        // Stops once the fragment is no longer attached, because the steps below
                        // cast getActivity().
                        if(!isAdded())
                            return;

                        if(responseBody != null)
                        {
                            if(responseBody.getResult())
                            {
                                ((BaseScreenActivity)getActivity()).passportAL = responseBody;

                                Utils.setPassportDetailedResponse(((BaseScreenActivity)getActivity()).passportAL);

                                if(!((BaseScreenActivity)getActivity()).isRoaming)
                                {
                                    if(((BaseScreenActivity)getActivity()).onHomePagesAndCountZero())
                                        ((BaseScreenActivity)getActivity()).flagIV.setVisibility(View.VISIBLE);
                                    ((BaseScreenActivity)getActivity()).passportIsVisible = true;

                                    ((BaseScreenActivity)getActivity()).flagIV.setImageResource(R.drawable.plane_passport_home);
                                    ((BaseScreenActivity)getActivity()).flagIV.setColorFilter(getColor(R.color.colorPrimary));

                                }else
                                {
                                    if(((BaseScreenActivity)getActivity()).flagIV.getVisibility() == View.VISIBLE && ((BaseScreenActivity)getActivity()).isRoaming )
                                    {

                                    }
                                }

                                if(((BaseScreenActivity)getActivity()).isRoaming )
                                {
                                    HomeScreenFragment homeScreenFragment = (HomeScreenFragment) getActivity().getSupportFragmentManager().findFragmentByTag("homeScreen");
                                    if(homeScreenFragment != null)
                                        homeScreenFragment.showPassportFragment(((BaseScreenActivity)getActivity()).passportAL);
                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OoredooPassportDetailedResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Loads the passport telecom lists for a country; an empty body shows an error dialog and ends
     * the chain. If either list has entries, the stored isHala flag picks which list the activity
     * keeps. Passport usage is then always loaded.
     */
    public void getPassportAvailability(String Country)
    {
        CountryNameRequest countryNameRequest = new CountryNameRequest(Country);
        String requestString = new Gson().toJson(countryNameRequest);

        AsyncReop
                .INSTANCE
                .ooredooPassportTelecomsByCountryName(countryNameRequest)
                .enqueue(new Callback<OoredooPassportTelecomAvailabilityListResponse>() {
                    @Override
                    public void onResponse(Call<OoredooPassportTelecomAvailabilityListResponse> call, Response<OoredooPassportTelecomAvailabilityListResponse> response) {

                        if(response.body() == null ){
                            Utils.showErrorDialog(getActivity(),"","OoredooPassportTelecomsByCountryName",requestString,"","");
                            return;
                        }

                        final OoredooPassportTelecomAvailabilityListResponse responseBody = response.body();

                        if(getActivity() == null)
                            return;

                        if(responseBody != null)
                        {
                            if( (responseBody.getShahry() != null && responseBody.getShahry().length > 0 ) ||
                                    (responseBody.getHala() != null && responseBody.getHala().length > 0))
                            {

                                if(Utils.isPreferredNumberIsHala()){
                                    ((BaseScreenActivity)getActivity()).ooredooPassportTelecom = responseBody.getHala();
                                }else {
                                    ((BaseScreenActivity)getActivity()).ooredooPassportTelecom = responseBody.getShahry();
                                }
                            }
                        }
                        getPassportUsage(Utils.getPreferredNumber(getActivity()));
                    }

                    @Override
                    public void onFailure(Call<OoredooPassportTelecomAvailabilityListResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Binds every view field and wires the See all and preferred-card taps; it must run before any
     * method here touches a view.
     */
    private void bindView(View view) {
        tvSeeAll = view.findViewById(R.id.tvSeeAll);
        rvNumbers = view.findViewById(R.id.rvNumbers);
        tvPreferredNumber = view.findViewById(R.id.tvPreferredNumber);
        tvPreferredNumberType = view.findViewById(R.id.tvPreferredNumberType);
        llPreferredNumber = view.findViewById(R.id.llPreferredNumber);
        mainContainer = view.findViewById(R.id.mainContainer);
        ivCircle = view.findViewById(R.id.ivCirclePreferred);
        animation_view = view.findViewById(R.id.animation_view);
        clMyNumbers = view.findViewById(R.id.clMyNumbers);
        tvMessage = view.findViewById(R.id.tvMessage);
        llMessage = view.findViewById(R.id.llMessage);
        txtMyNumbers = view.findViewById(R.id.txtMyNumbers);
        txtPendingMsg = view.findViewById(R.id.txtPendingMsg);
        circleView = view.findViewById(R.id.circleView);
        ivNumberProfileImg = view.findViewById(R.id.ivNumberProfileImg);
        contactView = view.findViewById(R.id.contactView);
        tvSeeAll.setOnClickListener(v -> onSeeAllClicked());
        llPreferredNumber.setOnClickListener(v -> onPreferredNumberClicked());
    }
}
