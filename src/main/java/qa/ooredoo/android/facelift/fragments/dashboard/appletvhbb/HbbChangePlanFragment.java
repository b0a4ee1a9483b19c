/*
 * Lets the user pick a new tariff from the tariffs passed in, then routes that choice into a
 * confirmation flow. onViewCreated splits the tariffs into the subscribed one, shown in the
 * header, and the rest, listed by HbbPlansAdapter. The continue button opens an upgrade or a
 * downgrade bottom sheet, depending on the selected tariff's upgrade flag. The sheet callbacks set
 * isSelectedOption and call onNext, which starts HbbConfirmationActivity with request code 1118. A
 * RESULT_OK for that code closes the host activity with RESULT_OK, and onSuccess starts
 * HbbSuccessActivity under the same code.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.HbbFetcher;
import qa.ooredoo.android.mvp.presenter.HbbChangePlanPresenter;
import qa.ooredoo.android.mvp.view.HbbAppletvContract;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

public class HbbChangePlanFragment extends RootFragment implements HbbAppletvContract.View {




    public AppCompatImageView ivBackArrow;

    public RecyclerView rvHbbTariffs;

    public OoredooButton btnContinue;

    public AppCompatImageView ivTick;


    public OoredooRegularFontTextView tvPackName;


    public OoredooRegularFontTextView tvDescription;



    public TextView tvSubDescription;

    public OoredooBoldFontTextView tvLiability;


    public RelativeLayout rlAppletvEligibility;
    /**
     * Set by the bottom-sheet callbacks just before onNext copies it into the intent: true after
     * proceedToAppletv or downgrade, false after onUpgradeOnly.
     */
    private boolean isSelectedOption;


    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_TARIFFS = "extra_tariffs";

    private HbbPlansAdapter hbbPlansAdapter;
    /**
     * Holds every tariff whose subscribed flag is false; the adapter shows this list.
     */
    private ArrayList<Tariff> availableTariffList = new ArrayList<>();
    /**
     * The last tariff in the array flagged as subscribed; it stays null when none is, and the
     * header then keeps its layout text.
     */
    private Tariff subscribedTariff;


    private HbbChangePlanPresenter presenter;
    private Tariff[] availableTariffs;
    private String productID;
    private String serviceNumber;
    private static final String EXTRA_PRODUCT_ID = "extra_productID";
    private static final String EXTRA_SERVICE_NO = "extra_service_no";


    public HbbChangePlanFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HbbChangePlanFragment.
     */
    public static HbbChangePlanFragment newInstance(Tariff[] serviceName, String serviceNumber, String serviceNo) {
        // The second parameter is stored as the product id and the third as the service number,
        // whatever the parameter names say.
        HbbChangePlanFragment fragment = new HbbChangePlanFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_TARIFFS, serviceName);
        args.putString(EXTRA_PRODUCT_ID, serviceNumber);
        args.putString(EXTRA_SERVICE_NO, serviceNo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast needs the caller to have stored a Tariff[] under this key.
            availableTariffs = (Tariff[]) getArguments().getSerializable(EXTRA_TARIFFS);

            productID =
                    getArguments().getString(EXTRA_PRODUCT_ID);
            serviceNumber =
                    getArguments().getString(EXTRA_SERVICE_NO);

        }
        // The presenter gets this fragment as its view, so a provisioning result comes back
        // through onSuccess.
        presenter = new HbbChangePlanPresenter(HbbFetcher.newInstance(),this);
    }

    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view  = inflater.inflate(R.layout.fragment_change_plan_hbb_apple_tv, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // The back arrow finishes the host activity rather than popping a fragment.
        ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    finishActivity(getActivity());
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

        tvSubDescription.setText(Localization.getString("apple.tv.plan.desc",""));
        // Each tariff lands on exactly one side. For example, tariffs A (subscribed), B and C give
        // header A and the list [B, C].
        for (Tariff tariff : availableTariffs) {
            if(!tariff.getSubscribed()){
                availableTariffList.add(tariff);
            }
            else{
                subscribedTariff = tariff;
            }
        }

        if(subscribedTariff!=null){
            tvPackName.setText(subscribedTariff.getName());
            tvDescription.setText(subscribedTariff.getPrice());
        }

        // The selection listener is empty; the chosen tariff is read back with getSelected when
        // continue is tapped.
        hbbPlansAdapter = new HbbPlansAdapter(getActivity(),availableTariffList, new HbbPlansAdapter.HbbPackClickListener() {
            @Override
            public void onPlanSelected(boolean isSelected, Tariff selectedTariff) {
            }
        });

        rvHbbTariffs.setAdapter(hbbPlansAdapter);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // With nothing selected, an error dialog is shown and no sheet or activity is
                    // launched.
                    if(hbbPlansAdapter.getSelected()==null){
                        Utils.showErrorDialog(getActivity(),"choose a plan to proceed");
                        return;
                    }
                    // The upgrade sheet offers two ways forward, and both send isfromUpgrade true;
                    // only isSelectedOption tells them apart.
                    if(hbbPlansAdapter.getSelected().getUpgrade()){
                        HbbUpgradeBottomSheetFragment hbbUpgradeBottomSheetFragment = HbbUpgradeBottomSheetFragment.newInstance(hbbPlansAdapter.getSelected());
                        hbbUpgradeBottomSheetFragment.setCallBack(new HbbUpgradeBottomSheetFragment.Callback() {
                            @Override
                            public void proceedToAppletv() {
                                hbbUpgradeBottomSheetFragment.dismiss();
                                // onNext copies isSelectedOption into the intent at call time,
                                // so each choice sets the flag before the call.
                                isSelectedOption = true;
                                onNext(true);
                            }

                            @Override
                            public void onUpgradeOnly() {
                                hbbUpgradeBottomSheetFragment.dismiss();
                                isSelectedOption = false;
                                onNext(true);
                            }

                            // Closing without a choice only dismisses the sheet and leaves
                            // isSelectedOption as it was.
                            @Override
                            public void dismiss() {
                                hbbUpgradeBottomSheetFragment.dismiss();

                            }
                        });
                        hbbUpgradeBottomSheetFragment.show(getChildFragmentManager(),HbbUpgradeBottomSheetFragment.class.getName());
                    }
                    else{
                        // The downgrade path always sends isfromUpgrade false with
                        // isSelectedOption true.
                        HbbDowngradeBottomSheet hbbDowngradeBottomSheet = HbbDowngradeBottomSheet.newInstance(hbbPlansAdapter.getSelected());
                        hbbDowngradeBottomSheet.setCallBack(new HbbDowngradeBottomSheet.Callback() {
                            @Override
                            public void downgrade() {
                                hbbDowngradeBottomSheet.dismiss();
                                isSelectedOption = true;
                                onNext(false);

                            }

                            @Override
                            public void dismiss() {
                                hbbDowngradeBottomSheet.dismiss();
                            }
                        });

                        hbbDowngradeBottomSheet.show(getChildFragmentManager(),HbbDowngradeBottomSheet.class.getName());
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });

    }



    private void onNext(boolean isfromUpgrade) {
        Intent intent = new Intent(getActivity(),HbbConfirmationActivity.class);
        intent.putExtra("isfromUpgrade",isfromUpgrade);
        intent.putExtra("productID",productID);
        intent.putExtra("serviceNo",serviceNumber);
        // Both branches put the same extra, so the flag is sent either way.
        if(isfromUpgrade){
            intent.putExtra("isSelectedOption",isSelectedOption);
        }
        else {
            intent.putExtra("isSelectedOption",isSelectedOption);
        }
        // Sent as a Serializable extra; HbbConfirmationActivity reads it back under the same key.
        intent.putExtra("selectedTariff", hbbPlansAdapter.getSelected());
        // 1118 is the request code that onActivityResult checks.
        startActivityForResult(intent,1118);
    }

    @Override
    public void onSuccess(ProvisionServiceResponse response) {
        Intent intent = new Intent(getActivity(), HbbSuccessActivity.class);
        intent.putExtra("extraData",response);
        // Reads the adapter's selection at response time, so a tariff must still be selected when
        // the presenter answers.
        intent.putExtra("isUpgrade",hbbPlansAdapter.getSelected().getUpgrade());
        startActivityForResult(intent,1118);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from a 1118 request is passed on; any other result leaves this screen
        // open.
        if(requestCode==1118 && resultCode==Activity.RESULT_OK){
            Intent intent = new Intent();

            // The empty intent carries only the result code back to whoever started the host
            // activity.
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity(getActivity());
        }
    }

    /**
     * Assigns every view field; the listeners set in onViewCreated depend on these lookups.
     */
    private void bindView(View view){
        ivBackArrow = (AppCompatImageView) view.findViewById(R.id.ivBackArrow);
        rvHbbTariffs = (RecyclerView) view.findViewById(R.id.rvHbbTariffs);
        btnContinue = (OoredooButton) view.findViewById(R.id.btnContinue);
        ivTick = (AppCompatImageView) view.findViewById(R.id.ivTick);
        tvPackName = (OoredooRegularFontTextView) view.findViewById(R.id.tvPackName);
        tvDescription = (OoredooRegularFontTextView) view.findViewById(R.id.tvDescription);
        tvSubDescription = (TextView) view.findViewById(R.id.tvSubDescription);
        tvLiability = (OoredooBoldFontTextView) view.findViewById(R.id.tvLiability);
        rlAppletvEligibility = (RelativeLayout) view.findViewById(R.id.rlAppletvEligibility);



    }
}
