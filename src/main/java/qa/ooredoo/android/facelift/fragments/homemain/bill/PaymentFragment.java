/*
 * Shows the signed-in subscriber's accounts in a payment list and sends each user action to the
 * next payment or bill screen. When the view is created it fetches the detailed subscriber, stores
 * it through Utils.setUser and builds the list adapter from it; when the user check passes, it
 * also fetches postpaid accounts by ID and rebuilds the adapter from that response. Tapping an
 * account stores it in selectedAccount and asks the presenter for packs, and the presenter's
 * success or failure callback then opens the details screen for that account. A bill download
 * fetches the subscriber again to get a current URL, saves the PDF on a background task and hands
 * it to a viewer app through a FileProvider URI.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;

import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

import qa.ooredoo.android.Customs.SpaceItemDecoration2;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.PaymentAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByQIDRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByUserIdRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.android.mvp.fetcher.NojoomInteractor;
import qa.ooredoo.android.mvp.presenter.NojoomPresenter;
import qa.ooredoo.android.mvp.view.NojoomContract;
import qa.ooredoo.android.ui.fragments.BillPaymentWithNojoomFragment;
import qa.ooredoo.android.ui.fragments.PayWithCreditOrNojoomDialogFragment;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the presenter's view contract, so the presenter built in onCreate reports back
 * through the overrides at the end of the class; several of them are left empty.
 */
public class PaymentFragment extends FIrebaseEventsFragment implements NojoomContract.View {

    private static final String TAG = "PaymentFragment";
    /**
     * The same key is written by newInstance and read back in onCreate, so the two must stay in
     * step.
     */
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";
    /**
     * Holds the caller's header title, which onDetach puts back when this screen is removed.
     */
    private String parentTitle;
    RecyclerView rvPayment;
    private NojoomPresenter nojoomPresenter;
    /**
     * Set when a row is tapped and read later when the presenter answers, or by the pay-method
     * dialog, to decide which account the next screen receives.
     */
    private Account selectedAccount;
    /**
     * Resolved when the fragment object is constructed; every downloaded bill is written to a
     * subfolder of this public Documents directory.
     */
    File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    ArrayList<String> accounts;
    ArrayList<AccountsAndServices> numbers;
    int totalAmount = 0;
    private MyDialog myDialog;
    private LinearLayout llPaymentHistory;
    private View cvFiveGLayout;

    /**
     * Puts the title in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment.
     */
    public static PaymentFragment newInstance(String title) {

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PARENT_TITLE, title);
        PaymentFragment f = new PaymentFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; parentTitle then
        // stays null and onDetach leaves the header alone.
        if (getArguments() != null) {
            parentTitle = getArguments().getString(EXTRA_PARENT_TITLE);
        }

        // The presenter holds this fragment as its view, so its results arrive on the main-thread
        // callbacks declared below and not as return values.
        nojoomPresenter = new NojoomPresenter(this, NojoomInteractor.newInstance());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_payment, container, false);
        rvPayment = (RecyclerView) rootView.findViewById(R.id.rvPayment);
        llPaymentHistory = rootView.findViewById(R.id.llPaymentHistory);
        // Applies to the window of the whole host activity, not only to this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPayment.setLayoutManager(linearlayoutmanager);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change; this relies
        // on the list's size not depending on its items.
        rvPayment.setHasFixedSize(true);
        // Adds a gap of 5 dp, converted to pixels for the device, between rows.
        SpaceItemDecoration2 _SpaceItemDecoration = new SpaceItemDecoration2((int) Utils.convertDpToPixel(5f, getActivity()));
        rvPayment.addItemDecoration(_SpaceItemDecoration);

        // The list stays empty until this request's response builds the adapter, so nothing can be
        // tapped before the subscriber loads.
        callDetailsSub();
        return rootView;
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach so the header is restored while the fragment is still
        // attached.
        if (parentTitle != null) {
            setHeaderTitle(parentTitle);
        }
        super.onDetach();
    }

    /**
     * Called with the subscriber from each successful fetch; every call builds a new adapter and
     * replaces the previous one, so the list shows whichever response arrived last.
     */
    private void createAdapter(Subscriber subscriber) {
        Log.e("TEST", "createPaymentAdapter");
        nojoomPresenter.loadNojoomInfo(Utils.getUser().getPrimaryNumber(), requireActivity());
        // The anonymous listener is the single place where row actions turn into fragment
        // transactions; the account list is read again from the stored user, not from the
        // subscriber argument.
        PaymentAdapter adapter = new PaymentAdapter(getActivity(), getChildFragmentManager(), subscriber, Utils.getUser() == null ? null : Utils.getUser().getAccounts(), new PaymentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Account account) {

                Log.e("TEST", "loadNojoomPacks from ItemClick");
                // Navigation does not happen here: the details screen opens only when the
                // presenter calls onNojoomPacksLoaded or onNojoomPacksFailedLoad.
                nojoomPresenter.loadNojoomPacks(Utils.getUser().getPrimaryNumber(), "OOREDOO", "REDEEM", "POSTPAID", requireContext());
                selectedAccount = account;
            }

            // Starts the pay-all flow. For example, three accounts totalling 450.5 give TOTAL
            // 450.5, NUMBER_OF_ACCOUNTS 3 and pay_all true in the bundle.
            @Override
            public void onTotalClick(float total, int numberOfAccounts) {


                PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putFloat("TOTAL", total);
                bundle.putInt("NUMBER_OF_ACCOUNTS", numberOfAccounts);
                bundle.putBoolean("pay_all",true);
                paymentDetailsFragment.setArguments(bundle);
                // Adds the new screen to the container that holds this fragment's view, on top of
                // it rather than replacing it, and puts it on the back stack so Back returns to
                // this list.
                getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), paymentDetailsFragment).addToBackStack(null).commit();

            }

            @Override
            public void onOtherClick(String subscriberType, String postpaidPrepaidType) {
                // commitAllowingStateLoss does not throw if the activity has already saved its
                // state, but the transaction can then be lost when that state is restored.
                getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), new PaymentLoggedOutFragment()).addToBackStack(null).commitAllowingStateLoss();
            }

            @Override
            public void onDownloadBill(Account account) {
                // TextUtils.isEmpty treats both null and "" as empty, so an account with no bill
                // link gets a message and no permission prompt.
                if(TextUtils.isEmpty(account.getBillInquiry().getLastBillDownloadURL())){
                    Utils.showErrorDialog(getActivity(),getActivity().getString(R.string.billDownloadMessage));

                }else {

                    // Both storage permissions must be granted before the file is written under
                    // the public Documents directory; 57 is the request code handed to the helper.
                    askPermissions(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }).setPermissionResult(new PermissionResult() {
                        @Override
                        public void permissionGranted() {
                            // With no connection the tap does nothing and no message is shown; a
                            // denied permission is also ignored.
                            if (Utils.isConnectingToInternet(getActivity())) {
                                downloadPDF(account);
                            }
                        }

                        @Override
                        public void permissionNotGranted() {

                        }
                    }).requestPermission(57);



                }
            }

            @Override
            public void onViewPaymentHistoryClick() {
                // Uses the fragment manager this fragment belongs to, not the activity's support
                // manager that the other handlers use.
                getFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), new PaymentHistoryFragment()).addToBackStack(null).commitAllowingStateLoss();
            }
        });

        rvPayment.setAdapter(adapter);
    }

    /**
     * Shows progress first; each response path either hides it or dismisses the loading dialog
     * before showing any error.
     */
    private void callDetailsSub() {
        showProgress();
        AsyncReop.INSTANCE.detailedSubscriber().enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {
                // Retrofit returns a null body for non-2xx responses, so HTTP errors end here with
                // a generic error naming the DetailedSubscriber call.
                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "DetailedSubscriber", "", "", "");
                    return;
                }
                SubscriberQueryResponse response1 = response.body();
                hideProgress();
                if (response1 != null) {
                    if (response1.getResult()) {
                        // Stores the subscriber globally before building the adapter, because
                        // createAdapter and the check below read it back through Utils.getUser().
                        Utils.setUser(response1.getSubscriber());
                        createAdapter((response1.getSubscriber()));
                        // Passing a null account makes getAllAmountToPay rebuild the list from its
                        // own response, so in this case the list can be rebuilt twice; the first
                        // account's number is used, which needs at least one account.
                        if (Utils.getUser() != null && Utils.checkIfContainShahryAccount()) {
                            getAllAmountToPay(Utils.getUser().getIdNumber(), Utils.getUser().getAccounts()[0].getAccountNumber(), null);

                        }
                    } else {
                        // An unauthorized operation code shows no dialog here; every other failed
                        // result shows the alert message and reports it through triggerInAppError.
                        if (!"UnAuthorized-Android".equals(response1.operationCode)) {
                            myDialog = Utils.showErrorDialog(getActivity(), response1.getAlertMessage());
                            Utils.triggerInAppError(response1.getAlertMessage(), response1.getAlertMessage(),
                                    "DetailedSubscriber", "", response1.getOperationCode(), response1.getOperationResult());

                        }
                    }
                } else {
                    myDialog = Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                            "DetailedSubscriber", "", "", "");

                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                hideProgress();
                // The callback can arrive after the fragment has been detached, so the dialog is
                // shown only while an activity is still attached.
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(), "", "DetailedSubscriber", "", "", "");
            }
        });
    }

    /**
     * Fetches the subscriber again instead of using the tapped row's account, so the download uses
     * the URL and issue date currently held by the server; no progress is shown until downloadPDF2
     * starts.
     */
    void downloadPDF(Account account) {

        AsyncReop.INSTANCE.detailedSubscriber().enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

                if (response.body() == null) {
                    Utils.dismissLoadingDialog();
                    Utils.showErrorDialog(getActivity(), "", "DetailedSubscriber", "", "", "");
                    return;
                }
                SubscriberQueryResponse response1 = response.body();

                if (response1 != null) {
                    try {
                        // Matches accounts by number, ignoring case, and starts one download for
                        // each match; if none matches, nothing is downloaded and no message is
                        // shown.
                        for (Account account1 : response1.getSubscriber().getAccounts()) {
                            if (account1.getAccountNumber().equalsIgnoreCase(account.getAccountNumber())) {
                                downloadPDF2(account1);
                            }
                        }
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(), "", "DetailedSubscriber", "", "", "");
            }
        });


    }


    /**
     * The network and file work runs in doInBackground on a worker thread, while onPreExecute and
     * onPostExecute run on the main thread, which allows them to show and hide progress and start
     * the viewer.
     */
    void downloadPDF2(Account account) {
        new AsyncTask<Account, Void, File>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected File doInBackground(Account... params) {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                HttpURLConnection urlConnection = null;
                URL url = null;

                try {
                    // Uses the account from the fresh subscriber response, so the link is the one
                    // just returned by the server.
                    url = new URL(params[0].getBillInquiry().getLastBillDownloadURL());
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setDoOutput(false);
                    urlConnection.connect();
                    // The subfolder must exist before FileOutputStream can create the file in it.
                    checkAndCreateDirectory("/Ooredoo");
                    // The name comes only from the issue date: 5 March 2026 gives 5-3-2026.pdf in
                    // that folder. Two accounts billed on the same date write to the same path,
                    // and FileOutputStream truncates, so the later download replaces the earlier
                    // one.
                    Calendar issueCal = Calendar.getInstance();
                    issueCal.setTime(params[0].getBillInquiry().getIssueDate());
                    File file = new File(rootDir, "Ooredoo/" + issueCal.get(Calendar.DAY_OF_MONTH) + "-" + (issueCal.get(Calendar.MONTH) + 1) + "-" + issueCal.get(Calendar.YEAR) + ".pdf");
                    outputStream = new FileOutputStream(file);

                    // For an HTTP error status, getInputStream throws an IOException; it is caught
                    // below and null is returned. The output file has already been opened by then,
                    // so an empty file can remain at that path.
                    inputStream = urlConnection.getInputStream();

                    urlConnection.getContentLength();

                    // Copies in 1 MiB chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    byte[] buffer = new byte[1024 * 1024];
                    int bufferLength = 0;

                    while ((bufferLength = inputStream.read(buffer)) > 0) {
                        try {
                            outputStream.write(buffer, 0, bufferLength);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Rethrowing sends a write failure to the outer catch, so the method
                            // returns null instead of a partly written file.
                            throw e;
                        }

                    }
                    // Closes the output before returning the file so its contents are flushed; the
                    // second close in finally has no further effect.
                    outputStream.close();
                    return file;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on both the success and the failure path, so the streams and the
                    // connection are released either way.
                    try {
                        if (outputStream != null) outputStream.close();
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (urlConnection != null) urlConnection.disconnect();
                }
                // Reached only after an exception; onPostExecute takes null as the failure signal.
                return null;
            }

            @Override
            protected void onPostExecute(File pdfFile) {
                super.onPostExecute(pdfFile);
                hideProgress();
                try {
                    // A null result shows the service error dialog; a file result opens a viewer
                    // only while an activity is still attached.
                    if (pdfFile != null) {
                        if (getActivity() != null) {
                            PackageManager packageManager = getActivity().getPackageManager();

                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setType("application/pdf");
                            packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

                            // Checks that the path is a regular file before building a content URI
                            // for it.
                            if (pdfFile.isFile()) {
                                Intent pdfViewerIntent = new Intent();
                                pdfViewerIntent.setAction(Intent.ACTION_VIEW);
                                Uri apkURI = null;
                                // getUriForFile throws if the file is outside the paths configured
                                // for that provider authority; the catch below absorbs the
                                // exception and nothing is shown.
                                apkURI = FileProvider.getUriForFile(
                                        getActivity(),
                                        "qa.ooredoo.android.provider",
                                        pdfFile);
                                pdfViewerIntent.setDataAndType(apkURI, "application/pdf");
                                // The read grant lets the viewer app open the content URI without
                                // any storage permission of its own.
                                pdfViewerIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // If no app can view PDFs this throws ActivityNotFoundException,
                                // which the catch also absorbs silently.
                                startActivity(pdfViewerIntent);
                            }
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }.execute(account);
    }

    /**
     * The name is appended to rootDir's path as plain text with no separator, so dirName must
     * begin with a slash.
     */
    private void checkAndCreateDirectory(String dirName) {
        File new_dir = new File(rootDir + dirName);
        if (!new_dir.exists()) {
            new_dir.mkdirs();
        }
    }


    /**
     * A null account rebuilds this list from the response; a non-null account opens the all-others
     * details screen with the subscriber and the ID instead.
     */
    private void getAllAmountToPay(String qid, String accountNumber, Account account) {
        showProgress();
        PostpaidAccountsByQIDRequest request = new PostpaidAccountsByQIDRequest(qid, accountNumber);
        // Serialized once so that every error dialog below can carry the request body as context.
        String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.postpaidAccountsByQID(request).enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), "", "PostpaidAccountsByQID", requestBodyToString, "", "");
                    return;
                }


                SubscriberQueryResponse response1 = response.body();
                hideProgress();
                if (response1 != null) {
                    if (response1.getResult()) {

                        if (response1.getSubscriber() != null) {

                            // Only the null-account case is used by the call in callDetailsSub.
                            if (account == null) {
                                createAdapter((response1.getSubscriber()));
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putSerializable(Constants.SUBSCRIBER, response1.getSubscriber());
                                bundle.putString("qid", qid);

                                PaymentAllOthersDetailsFragment paymentAllOthersDetailsFragment = new PaymentAllOthersDetailsFragment();
                                paymentAllOthersDetailsFragment.setArguments(bundle);
                                // Uses the fixed homeMainContainer rather than this fragment's
                                // parent container as the other screens do.
                                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, paymentAllOthersDetailsFragment).addToBackStack(null).commitAllowingStateLoss();
                            }
                        } else if (response1.getAlertMessage().isEmpty()) {

                            Utils.showErrorDialog(getActivity(), "", "PostpaidAccountsByQID", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());

                        } else {

                            Utils.showErrorDialog(getActivity(), response1.getAlertMessage(), "PostpaidAccountsByQID", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                        }
                    } else {
                        // As in callDetailsSub, an unauthorized operation code is not shown; other
                        // failures choose between the alert message and an empty message in the
                        // same way.
                        if (!"UnAuthorized-Android".equals(response1.operationCode)) {

                            if (response1.getAlertMessage().isEmpty()) {

                                Utils.showErrorDialog(getActivity(), "", "PostpaidAccountsByQID", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            } else {

                                Utils.showErrorDialog(getActivity(), response1.getAlertMessage(), "PostpaidAccountsByQID", requestBodyToString, response.body().getOperationCode(), response.body().getOperationResult());
                            }
                        }
                    }


                } else {
                    Utils.showErrorDialog(getActivity(), "", "PostpaidAccountsByQID", requestBodyToString, "", "");

                }


            }

            @Override
            public void onFailure(Call<SubscriberQueryResponse> call, Throwable t) {
                hideProgress();
                if (getActivity() != null)
                    Utils.showErrorDialog(getActivity(), "", "PostpaidAccountsByQID", requestBodyToString, "", "");
            }
        });
    }


    /**
     * Follows the same branches as getAllAmountToPay but sends a by-user-ID request, and its error
     * dialogs show only the alert or service message without request context.
     */
    private void getAllAmountToPayByUserId(final String qid, String accountNumber, final Account account) {
        showProgress();
        AsyncReop.INSTANCE.postpaidAccountsByUserId(new PostpaidAccountsByUserIdRequest(qid, accountNumber)).enqueue(new Callback<SubscriberQueryResponse>() {
            @Override
            public void onResponse(Call<SubscriberQueryResponse> call, Response<SubscriberQueryResponse> response) {

                if (response.body() == null) {
                    hideProgress();
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                    return;
                }


                SubscriberQueryResponse response1 = response.body();
                hideProgress();
                hideProgress();
                if (response1 != null) {
                    if (response1.getResult()) {

                        if (response1.getSubscriber() != null) {
                            if (account == null) {
                                createAdapter((response1.getSubscriber()));
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putSerializable(Constants.SUBSCRIBER, response1.getSubscriber());
                                bundle.putString("qid", qid);

                                PaymentAllOthersDetailsFragment paymentAllOthersDetailsFragment = new PaymentAllOthersDetailsFragment();
                                paymentAllOthersDetailsFragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.homeMainContainer, paymentAllOthersDetailsFragment).addToBackStack(null).commitAllowingStateLoss();
                            }
                        } else {

                            Utils.showErrorDialog(getActivity(), response1.getAlertMessage());
                        }
                    } else {
                        if (!"UnAuthorized-Android".equals(response1.operationCode)) {
                            Utils.showErrorDialog(getActivity(), response1.getAlertMessage());
                        }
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

    @Override
    protected void logFirebaseEvent() {
        // Records a screen_view event with this screen's identifier each time the base fragment
        // asks for it to be logged.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentAccountSelection.getValue()));
    }


    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("afterLogin");
    }


    @Override
    protected String getErrorType() {
        return "Payment Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // For a signed-in user this gives "Pay Bill LoggedIn Step 1", and "Pay Bill LoggedOut Step
        // 1" when no user is stored.
        return "Pay Bill " + (Utils.getUser() == null ? "LoggedOut " : "LoggedIn ") + "Step 1";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens payment history the same way as the adapter's onViewPaymentHistoryClick, on top of
        // this screen and on the back stack.
        llPaymentHistory.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    getFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), new PaymentHistoryFragment()).addToBackStack(null).commitAllowingStateLoss();
                                                }
                                            }

        );
    }

    @Override
    public void navigateToOtp(String msisdn, String source, String destination) {
        //unused
    }

    @Override
    public void onNojoomInfoLoaded() {
        //unused
    }

    /**
     * The packs array itself is not passed on; the details screen receives only selectedAccount
     * and a flag set to true.
     */
    @Override
    public void onNojoomPacksLoaded(LmsRewardSubCategory[] nojoomPacks) {
        PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ACCOUNT_KEY, selectedAccount);
        bundle.putBoolean("extraShowNojoom", true);
        paymentDetailsFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), paymentDetailsFragment).addToBackStack(null).commit();
 
    }

    /**
     * A failed load still opens payment details for selectedAccount, with the flag set to false
     * instead of showing an error.
     */
    @Override
    public void onNojoomPacksFailedLoad(String message) {
        PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.ACCOUNT_KEY, selectedAccount);
        bundle.putBoolean("extraShowNojoom", false);
        paymentDetailsFragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), paymentDetailsFragment).addToBackStack(null).commit();
    }

    @Override
    public void onRedeemSuccess(String message) {
        //unused
    }


    /**
     * Builds the pay-method dialog for selectedAccount; each option dismisses the dialog first and
     * then opens its screen for the account the dialog passes back.
     */
    private void showPaymentSelectDialog(boolean pointsEligible) {
        PayWithCreditOrNojoomDialogFragment newFragment = PayWithCreditOrNojoomDialogFragment.newInstance(selectedAccount, pointsEligible, false);
        newFragment.setCallbackListener(new PayWithCreditOrNojoomDialogFragment.DialogCloseListener() {


            @Override
            public void onPayWithCreditClick(Account account) {
                newFragment.dismiss();
                PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ACCOUNT_KEY, account);
                paymentDetailsFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), paymentDetailsFragment).addToBackStack(null).commit();
            }

            @Override
            public void onPayWithNojoomPoints(Account account) {
                newFragment.dismiss();
                BillPaymentWithNojoomFragment billPaymentWithNojoomFragment = new BillPaymentWithNojoomFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ACCOUNT_KEY, account);
                billPaymentWithNojoomFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), billPaymentWithNojoomFragment).addToBackStack(null).commit();

            }

            @Override
            public void onPayWithDebitCard(Account account) {
                newFragment.dismiss();
                QPaymentDetailsFragment paymentDetailsFragment = new QPaymentDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.ACCOUNT_KEY, account);
                paymentDetailsFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(((ViewGroup) getView().getParent()).getId(), paymentDetailsFragment).addToBackStack(null).commit();

            }

            @Override
            public void onCreditTransferClick() {

            }
        });
        // Shown through this fragment's own manager with an empty tag.
        newFragment.show(getFragmentManager(), "");
    }

    @Override
    public void onEnrollNojoom(NojoomEnrollResponse nojoomEnrollResponse) {

    }

    @Override
    public void onNojoomForceRegisteredNumber(NojoomUpdateProfileResponse nojoomUpdateProfileResponse) {

    }
}
