/*
 * Shows the payment history of one service number. The number comes in through the fragment
 * arguments, and onViewCreated sends it to AsyncReop. A successful response fills two lists:
 * rvStatus gets one entry per available transaction type, and rvTransactions gets rows from
 * todaysList, grouped under a "Today" header and a "Previous 7 Days" header. Picking a type
 * rebuilds the rows with successList, keeping only payments with that status, and passes them to
 * the existing adapter. Both adapters are created in the same response handler.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.AmaliPayment;
import qa.ooredoo.selfcare.sdk.model.response.AmaliPaymentHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTransactionsFragment extends RootFragment {
    /**
     * Key under which newInstance stores the service number and onCreate reads it back.
     */
    private static final String EXTRA_MY_NUMBER = "extraMyNumber";

    private String msisdn;
    private View view;
    private MyDialog myDialog;
    private AvailableTxnTypesAdapter availableTxnTypesAdapter;

    public AppCompatImageView ivBackArrow;
    public OoredooBoldFontTextView tvTitle;
    public RecyclerView rvTransactions;
    public RecyclerView rvStatus;
    /**
     * Assigned only after a successful response with a non-null payment list. The type callback
     * writes filtered rows into it.
     */
    private AddonsTransactionsAdapter adapter;

    public static MyTransactionsFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MY_NUMBER, msisdn);
        MyTransactionsFragment fragment = new MyTransactionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment is created without arguments, msisdn stays null and the request is sent
        // with a null number.
        if (getArguments() != null) {
            msisdn = getArguments().getString(EXTRA_MY_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it; the container only supplies layout params.
        view = inflater.inflate(R.layout.fragment_my_transactions, container, false);

        // Binding here makes sure the back arrow and both recycler views exist before
        // onViewCreated uses them.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The fetch starts each time a view is created, so a recreated view repeats the request.
        loadTransactions(msisdn);
        ivBackArrow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishActivity(getActivity());
            }
        });

    }

    private void loadTransactions(String msisdn) {
        // The progress shown here is hidden on every path: a null body, any parsed body, and a
        // failure.
        showProgress();
        ServiceNumberRequest serviceNumberRequest = new ServiceNumberRequest(msisdn);
        // Serialized up front only so the error dialogs can include the request that was sent.
        String requestBodyToString = new Gson().toJson(serviceNumberRequest);

        AsyncReop.INSTANCE.amaliPaymentHistoryByServiceNumber(serviceNumberRequest).enqueue(new Callback<AmaliPaymentHistoryResponse>() {
            @Override
            public void onResponse(Call<AmaliPaymentHistoryResponse> call, Response<AmaliPaymentHistoryResponse> response) {
                // Retrofit leaves the body null for non-2xx responses or an empty payload, and
                // both cases show the generic error dialog.
                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "AmaliPaymentHistoryByServiceNumber", requestBodyToString, "", "");
                    return;
                }
                AmaliPaymentHistoryResponse amaliPaymentHistoryResponse = response.body();
                hideProgress();
                if (amaliPaymentHistoryResponse.getResult()) {

                    // A successful result with a null payment list leaves both lists empty and
                    // shows no message.
                    if (amaliPaymentHistoryResponse.getAmaliPaymentList() != null && amaliPaymentHistoryResponse.getResult()) {

                        String[] availableTxnTypes=amaliPaymentHistoryResponse.getAvailableTxnTypes();
                        String[] availableTxnColors=amaliPaymentHistoryResponse.getAvailableTxnColors();
                        // Types and colors are passed as two arrays that the adapter pairs up, and
                        // the callback receives the chosen status string.
                        availableTxnTypesAdapter = new AvailableTxnTypesAdapter(availableTxnTypes,availableTxnColors,getActivity(), new AvailableTxnTypesAdapter.TxnTypeCallBack() {
                            @Override
                            public void txnType(String status) {
                                // Each tap filters the full original array again, so choosing a
                                // second type replaces the first filter instead of narrowing it.
                                adapter.updateList(successList(amaliPaymentHistoryResponse.getAmaliPaymentList(), status));
                            }
                        });
                        rvStatus.setAdapter(availableTxnTypesAdapter);
                        // The first view is unfiltered: every payment, split only by date.
                        adapter = new AddonsTransactionsAdapter(getActivity(), todaysList(amaliPaymentHistoryResponse.getAmaliPaymentList()));
                        rvTransactions.setAdapter(adapter);
                    }


                } else if (!"UnAuthorized-Android".equals(amaliPaymentHistoryResponse.operationCode)) {

                    // The dialog is kept in a field so its own button can dismiss it. A failed
                    // result whose operationCode is "UnAuthorized-Android" gets no dialog here.
                    myDialog = Utils.showErrorDialog(getActivity(), amaliPaymentHistoryResponse.getAlertMessage(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();

                        }
                    });

                }
            }


            @Override
            public void onFailure(Call<AmaliPaymentHistoryResponse> call, Throwable t) {
                hideProgress();
                // The callback can arrive after the fragment has left its activity, so the dialog
                // is skipped when there is none.
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(), "", "AmaliPaymentHistoryByServiceNumber", requestBodyToString, "", "");
            }
        });

    }

    /**
     * Builds header and payment rows in two passes, which keeps the input order inside each group.
     * Both headers are always added, so an empty array yields just two header rows. For example,
     * payments dated today, yesterday, today become Today, p1, p3, Previous 7 Days, p2.
     */
    private ArrayList<B2bAddonsModel> todaysList(AmaliPayment[] amaliPayments) {
        ArrayList<B2bAddonsModel> B2bAddonsModelList = new ArrayList<B2bAddonsModel>();
        B2bAddonsModel b2bAddonsModel = new B2bAddonsModel();
        b2bAddonsModel.setHeader(true);
        b2bAddonsModel.setTitle("Today");
        B2bAddonsModelList.add(b2bAddonsModel);
        for (AmaliPayment amaliPayment : amaliPayments) {
            B2bAddonsModel b2bAddonsModel1 = new B2bAddonsModel();
            // Today's payments are matched by an exact, case-insensitive comparison of strings, so
            // getDate must use the same format as Utils.getCurrentDate.
            if (Utils.getCurrentDate().equalsIgnoreCase(amaliPayment.getDate())) {
                b2bAddonsModel1.setHeader(false);
                b2bAddonsModel1.setAmaliPayment(amaliPayment);
                B2bAddonsModelList.add(b2bAddonsModel1);
            }
        }
        B2bAddonsModel b2bAddonsModel2 = new B2bAddonsModel();
        b2bAddonsModel2.setHeader(true);
        b2bAddonsModel2.setTitle("Previous 7 Days");
        B2bAddonsModelList.add(b2bAddonsModel2);
        for (AmaliPayment amaliPayment : amaliPayments) {
            B2bAddonsModel b2bAddonsModel3 = new B2bAddonsModel();
            // Every payment not dated today lands here, whatever its age; the header text does not
            // limit it to seven days.
            if (!Utils.getCurrentDate().equalsIgnoreCase(amaliPayment.getDate())) {
                b2bAddonsModel3.setHeader(false);
                b2bAddonsModel3.setAmaliPayment(amaliPayment);
                B2bAddonsModelList.add(b2bAddonsModel3);
            }
        }
        return B2bAddonsModelList;
    }

    /**
     * Same two-pass grouping as todaysList, but each payment must also have a status equal to
     * status, ignoring case. Headers stay even when no payment matches.
     */
    private ArrayList<B2bAddonsModel> successList(AmaliPayment[] amaliPayments, String status) {
        ArrayList<B2bAddonsModel> B2bAddonsModelList = new ArrayList<B2bAddonsModel>();
        B2bAddonsModel b2bAddonsModel = new B2bAddonsModel();
        b2bAddonsModel.setHeader(true);
        b2bAddonsModel.setTitle("Today");
        // Header rows carry no payment, so the adapter can tell them apart by isHeader.
        b2bAddonsModel.setAmaliPayment(null);
        B2bAddonsModelList.add(b2bAddonsModel);
        for (AmaliPayment amaliPayment : amaliPayments) {
            B2bAddonsModel b2bAddonsModel1 = new B2bAddonsModel();
            if (Utils.getCurrentDate().equalsIgnoreCase(amaliPayment.getDate())) {
                if (amaliPayment.getStatus().equalsIgnoreCase(status)) {
                    b2bAddonsModel1.setHeader(false);
                    b2bAddonsModel1.setAmaliPayment(amaliPayment);
                    B2bAddonsModelList.add(b2bAddonsModel1);
                }
            }
        }
        B2bAddonsModel b2bAddonsModel2 = new B2bAddonsModel();
        b2bAddonsModel2.setHeader(true);
        b2bAddonsModel2.setTitle("Previous 7 Days");
        b2bAddonsModel2.setAmaliPayment(null);
        B2bAddonsModelList.add(b2bAddonsModel2);
        for (AmaliPayment amaliPayment : amaliPayments) {
            B2bAddonsModel b2bAddonsModel3 = new B2bAddonsModel();
            if (!Utils.getCurrentDate().equalsIgnoreCase(amaliPayment.getDate())) {
                if (amaliPayment.getStatus().equalsIgnoreCase(status)) {
                    b2bAddonsModel3.setHeader(false);
                    b2bAddonsModel3.setAmaliPayment(amaliPayment);
                    B2bAddonsModelList.add(b2bAddonsModel3);
                }
            }
        }
        return B2bAddonsModelList;
    }


    /**
     * Looks up the views by id inside the inflated layout and stores them in the public fields.
     */
    private void bindView(View view) {
        ivBackArrow = (AppCompatImageView) view.findViewById(R.id.ivBackArrow);
        tvTitle = (OoredooBoldFontTextView) view.findViewById(R.id.tvTitle);
        rvTransactions = (RecyclerView) view.findViewById(R.id.rvTransactions);
        rvStatus = (RecyclerView) view.findViewById(R.id.rvStatus);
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
}
