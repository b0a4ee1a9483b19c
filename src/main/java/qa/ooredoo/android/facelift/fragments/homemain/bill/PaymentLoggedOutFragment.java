/*
 * Runs the signed-out flow for paying someone else's postpaid bill: the user types a QID and an
 * account number, and Next becomes enabled only while both fields are non-empty. Tapping Next
 * posts a QID lookup. If the lookup returns a subscriber, PaymentAllOthersDetailsFragment is
 * pushed on the back stack into this fragment's container; otherwise an error dialog is shown. The
 * account number can be prefilled from the "NUMBER" argument or from a sticky
 * RechargePayBillPreLoginEvent that arrives while the fragment is started. When an
 * EXTRA_PARENT_TITLE argument was given, the header title is restored on detach.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByQIDRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByUserIdRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentLoggedOutFragment extends RootFragment {
    /**
     * Bundle key for the header title that onDetach puts back.
     */
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";
    private String parentTitle;
    private String  number;

    /**
     * Use this when the caller's header title must come back after this screen closes.
     */
    public static PaymentLoggedOutFragment newInstance(String parentTitle) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PARENT_TITLE, parentTitle);
        PaymentLoggedOutFragment paymentFragment = new PaymentLoggedOutFragment();
        paymentFragment.setArguments(args);
        return paymentFragment;
    }


    /**
     * Only the number goes into the arguments, so parentTitle stays null and onDetach leaves the
     * header untouched.
     */
    public static PaymentLoggedOutFragment newInstance(String number,int id) {
        Bundle args = new Bundle();
        args.putString("NUMBER", number);
        PaymentLoggedOutFragment paymentFragment = new PaymentLoggedOutFragment();
        paymentFragment.setArguments(args);
        return paymentFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing the window for the keyboard keeps the two fields and the Next button reachable
        // while typing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Instances created with new rather than through a factory have no arguments, and
        // parentTitle then stays null.
        if (getArguments() != null)
            parentTitle = getArguments().getString(EXTRA_PARENT_TITLE);
        try {
            // A missing "NUMBER" key yields null, which makes onViewCreated skip the prefill; a
            // null arguments bundle throws here and is swallowed by the catch.
            number = getArguments().getString("NUMBER");
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pay Bill Others";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // the number typed on the signed-out home comes as a sticky event
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Paired with onStart so a stopped fragment receives no events and is not held by the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }
    /**
     * Sticky delivery on the main thread lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargePayBillPreLoginEvent rechargePayBillPreLoginEvent) {
        if (rechargePayBillPreLoginEvent!=null){
            // This runs after onViewCreated (registration happens in onStart), so an event number
            // overwrites any number prefilled from arguments.
            etAccountNumber.setText(rechargePayBillPreLoginEvent.getMobileNumber());
            // The event is cleared only when a user is known. Otherwise it stays sticky and fills
            // the field again each time the fragment restarts.
            if(Utils.getUser()!=null ||Utils.getUserByMSISDN()!=null) {
                EventBus.getDefault().removeStickyEvent(rechargePayBillPreLoginEvent);
            }
        }
    }

    /**
     * Views bound in bindView; they stay null until onCreateView has run.
     */
    public LinearLayout llOthers;

    public OoredooEditText etQID, etAccountNumber;
    public OoredooButton bNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_logged_out, container, false);
        // Binding must come before onViewCreated, which adds watchers to these fields.
        bindView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only a non-empty number is written, so the field keeps its hint when "NUMBER" is absent
        // or blank.
        if (number != null) {
            if (number.length() > 0) {
                etAccountNumber.setText(number);
            }
        }

        // The same enable check runs on both fields, so typing order does not matter. For example,
        // account "123" with an empty QID keeps Next disabled; typing any QID then enables it.
        etAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enable "next" only when both fields are filled
                if (!etAccountNumber.getText().toString().isEmpty()){
                    if (!etQID.getText().toString().isEmpty()){
                        bNext.setEnabled(true);
                        // White text is applied when the button turns enabled.
                        bNext.setTextColor(Color.WHITE);
                    }else {
                        bNext.setEnabled(false);
                    }
                }else {
                    bNext.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // no op
            }
        });

        // Mirror of the account-number watcher, so a change in either field re-evaluates Next.
        etQID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // no op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enable "next" only when both fields are filled
                if (!etAccountNumber.getText().toString().isEmpty()){
                    if (!etQID.getText().toString().isEmpty()){
                        bNext.setEnabled(true);
                        bNext.setTextColor(Color.WHITE);
                    }else {
                        bNext.setEnabled(false);
                    }
                }else {
                    bNext.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // no op
            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Restores the title the screen was opened from; skipped when this instance was made
        // through the number factory.
        if (parentTitle != null)
            setHeaderTitle(this.parentTitle);
        super.onDetach();
    }

    private void bindView(View view) {
        etQID = view.findViewById(R.id.etQID);
        etAccountNumber = view.findViewById(R.id.etAccountNumber);
        bNext = view.findViewById(R.id.bNext);
        llOthers = view.findViewById(R.id.llOthers);
        // Next is the only trigger for the lookup.
        bNext.setOnClickListener(view1 -> {
            onViewClicked();
        });

    }

    private void onViewClicked() {
        // Field values go through as typed, and Next is only enabled while both are non-empty.
        getAllAmountToPay(etQID.getString(), etAccountNumber.getString(), new Account());
    }

    /**
     * Shows progress, builds the QID request, and serialises it to JSON solely to pass into error
     * dialogs. The call is enqueued, and Retrofit delivers the callbacks on the Android main
     * thread.
     */
    private void getAllAmountToPay(String qId, String accountNumber, final Account account) {
        showProgress();
        PostpaidAccountsByQIDRequest request = new PostpaidAccountsByQIDRequest(qId,accountNumber);
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.postpaidAccountsByQID(request).enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {
                // A null body (an HTTP error or an empty reply) shows an error dialog carrying
                // only the request JSON.
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(),"","PostpaidAccountsByQID",requestBodyToString,"","");
                    return;
                }
                SubscriberQueryResponse accountAmountResponse = response.body();
                hideProgress();
                if (accountAmountResponse != null) {

                    // Navigation needs both a true result and a subscriber; a true result without
                    // a subscriber falls to the error dialog below.
                    if (accountAmountResponse.getResult()) {

                        if (accountAmountResponse.getSubscriber() != null) {
                            Bundle args = new Bundle();
                            args.putSerializable(Constants.SUBSCRIBER, accountAmountResponse.getSubscriber());
                            args.putString("qid", qId);
                            PaymentAllOthersDetailsFragment paymentFragment = new PaymentAllOthersDetailsFragment();
                            paymentFragment.setArguments(args);
                            // The reply can arrive after the fragment has lost its activity or
                            // view, and then nothing is shown.
                            if (getActivity() == null || getView() == null) {
                                return;
                            }
                            // The details fragment is added over this one in the same parent
                            // container, with a back-stack entry so Back returns here. The commit
                            // allows state loss so it does not throw after onSaveInstanceState.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(((ViewGroup) getView().getParent()).getId(), paymentFragment)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        } else {
                            // The server alert text is passed when present, otherwise an empty
                            // message, together with the operation code and result.
                            if (accountAmountResponse.getAlertMessage().isEmpty()) {
                                Utils.showErrorDialog(getActivity(),"","PostpaidAccountsByQID",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            }else {
                                Utils.showErrorDialog(getActivity(),accountAmountResponse.getAlertMessage(),"PostpaidAccountsByQID",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            }
                        }
                    } else if (!"UnAuthorized-Android".equals(accountAmountResponse.operationCode)) {
                        if (accountAmountResponse.getAlertMessage().isEmpty()) {
                            Utils.showErrorDialog(getActivity(),"","PostpaidAccountsByQID",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }else {
                            Utils.showErrorDialog(getActivity(),accountAmountResponse.getAlertMessage(),"PostpaidAccountsByQID",requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }

                    }
                } else {
                    Utils.showErrorDialog(getActivity(),"","PostpaidAccountsByQID",requestBodyToString,"", "");
                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                hideProgress();
                // Network failures show a dialog only while an activity is attached.
                if (getActivity() != null) {
                    Utils.showErrorDialog(getActivity(),"","PostpaidAccountsByQID",requestBodyToString,"", "");
                }
            }
        });
    }
    /**
     * Same flow as getAllAmountToPay, but it posts a PostpaidAccountsByUserIdRequest. Errors use
     * the short dialog with the alert text or the serviceError string, and navigation has no
     * activity or view guard.
     */
    private void getAllAmountToPayByUserId(String qId, String accountNumber, final Account account) {
        showProgress();
        PostpaidAccountsByUserIdRequest request = new PostpaidAccountsByUserIdRequest(qId, accountNumber);
        AsyncReop.INSTANCE.postpaidAccountsByUserId(request).enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    return;
                }
                SubscriberQueryResponse accountAmountResponse = response.body();
                hideProgress();
                hideProgress();
                if (accountAmountResponse != null) {

                    if (accountAmountResponse.getResult()) {

                        if (accountAmountResponse.getSubscriber() != null) {
                            Bundle args = new Bundle();
                            args.putSerializable(Constants.SUBSCRIBER, accountAmountResponse.getSubscriber());
                            args.putString("qid", qId);
                            PaymentAllOthersDetailsFragment paymentFragment = new PaymentAllOthersDetailsFragment();
                            paymentFragment.setArguments(args);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(((ViewGroup) getView().getParent()).getId(), paymentFragment)
                                    .addToBackStack(null).commitAllowingStateLoss();
                        } else {
                            Utils.showErrorDialog(getActivity(), accountAmountResponse.getAlertMessage());
                        }
                    } else if (!"UnAuthorized-Android".equals(accountAmountResponse.operationCode)) {
                        Utils.showErrorDialog(getActivity(), accountAmountResponse.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {

            }
        });
    }

}
