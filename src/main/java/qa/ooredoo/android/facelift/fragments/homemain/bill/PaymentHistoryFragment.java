/*
 * Shows a customer's bill payments for a service number and a month range, and can email that
 * history or open one payment's receipt as a PDF. The user types a number or picks one from
 * MyNumbersActivity, chooses the start and end months, and presses search. The presenter then
 * calls back into the PaymentHistoryContract.View methods here to fill the list, confirm an email,
 * or hand over a receipt URL. The fromDate and toDate strings are shared state: the picker
 * listeners write them, and both search and email read them. A receipt URL is downloaded in the
 * background to a Receipts folder and opened with any installed PDF viewer.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.MyNumbersActivity;
import qa.ooredoo.android.facelift.adapters.PaymentHistoryAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooEditText;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.MonthYearPickerDialog;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.PaymentHistoryFetcher;
import qa.ooredoo.android.mvp.presenter.PaymentHistoryPersenter;
import qa.ooredoo.android.mvp.view.PaymentHistoryContract;
import qa.ooredoo.selfcare.sdk.model.Payment;

public class PaymentHistoryFragment extends RootFragment implements PaymentHistoryContract.View {

    public RecyclerView listPayments;



    public OoredooEditText edtSearch;

    public OoredooRegularFontTextView txtFromDate;

    public LinearLayout fromBtn;

    public OoredooRegularFontTextView txtToDate;

    public LinearLayout toBtn;

    public OoredooButton btnSearch;
    public OoredooRegularFontTextView seeAll;


    private PaymentHistoryAdapter paymentHistoryAdapter;


    private PaymentHistoryPersenter persenter;

    /**
     * Request code for MyNumbersActivity; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int OPEN_SEE_ALL_REQUEST = 9999;
    /**
     * Set once when the fragment object is built: the shared public Documents folder. Receipts are
     * written under it.
     */
    File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    public OoredooRegularFontTextView EmailPayment;

    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Both start empty, and the search button refuses to run until the pickers have set each one.
     * fromDate always uses day 1 of its month, and toDate uses the last day of its month.
     */
    private String fromDate = "", toDate = "";
    public LinearLayout myTransactionsView;


    /**
     * The presenter and adapter are made here, not in onCreateView, so the same adapter and its
     * loaded rows are attached again whenever the view is rebuilt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        persenter = new PaymentHistoryPersenter(this, PaymentHistoryFetcher.newInstance());
        // Tapping a row opens a detail dialog. Its PDF action asks the presenter to look up that
        // payment by sequence number, and the answer arrives in onPaymentHistoryBySequenceLoaded.
        paymentHistoryAdapter = new PaymentHistoryAdapter(new ArrayList<>(), new PaymentHistoryAdapter.ClickListener() {
            @Override
            public void onTransactionClcik(Payment payment) {
                PaymentTransDialogFragment fragment = PaymentTransDialogFragment.newInstance(payment);
                fragment.setCallbackListener(new PaymentTransDialogFragment.DialogCloseListener() {
                    @Override
                    public void onViewPdfClick(Payment payment) {
                        persenter.loadPaymentBySequnceNumber(payment, requireActivity());
                    }
                });
                fragment.show(getFragmentManager(), "tag");
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);
        // Must run before onViewCreated, which uses every field that bindView assigns.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderTitle(getString(R.string.payment_history));
        listPayments.setAdapter(paymentHistoryAdapter);
        seeAll.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), MyNumbersActivity.class), OPEN_SEE_ALL_REQUEST);
        });
        fromBtn.setOnClickListener(v -> {

            MonthYearPickerDialog pd = new MonthYearPickerDialog();
            pd.setListener(new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Built as month/1/year. For example, month 3 and year 2024 give "3/1/2024",
                    // while the label shows "3/2024".
                    fromDate = monthOfYear + "/1/" + year;
                    txtFromDate.setText(monthOfYear + "/" + year);
                }
            });
            pd.show(getFragmentManager(), "tag");

        });
        toBtn.setOnClickListener(v -> {
            MonthYearPickerDialog pd = new MonthYearPickerDialog();
            pd.setListener((view1, year, monthOfYear, dayOfMonth) -> {
                // The last day comes from getLastDayOfMonth. For example, month 2 and year 2024
                // pass "2/2024", which gives 29, so toDate becomes "2/29/2024".
                toDate = monthOfYear + "/" + getLastDayOfMonth(monthOfYear + "/" + year) + "/" + year;
                txtToDate.setText(monthOfYear + "/" + year);
            });

            pd.show(getFragmentManager(), "tag");
        });
        btnSearch.setOnClickListener(v -> {
            // The checks run in a fixed order: a number of at least 7 characters, then a start
            // month, then an end month. Only the first failure is shown, and the presenter is
            // called only when all three pass.
            if (edtSearch.getText().toString().length() < 7) {
                showFailureMessage(getString(R.string.service_account_error));
            } else if (fromDate.isEmpty()) {
                showFailureMessage(getString(R.string.from_date_error));
            } else if (toDate.isEmpty()) {
                showFailureMessage(getString(R.string.to_date_error));
            } else {
                persenter.loadPaymentHistory(edtSearch.getText().toString(), fromDate, toDate, requireActivity());
            }

        });
        EmailPayment.setOnClickListener(view12 -> {
            // Takes the account number from the first listed payment, so it relies on an earlier
            // search having filled the adapter. It reuses the current fromDate and toDate.
            persenter.sendEmailPaymentHistory(paymentHistoryAdapter.getItem(0).getAccountNumber(), fromDate, toDate, requireActivity());
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores cancelled results and results from other requests. The chosen number only fills
        // the search field; the user still has to press search.
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_SEE_ALL_REQUEST) {
            if (data != null && data.hasExtra(Constants.SELECTED_NUMBER_KEY)
                    && data.getSerializableExtra(Constants.SELECTED_NUMBER_KEY) != null) {
                MyNumber selectedNumber = (MyNumber) data.getSerializableExtra(Constants.SELECTED_NUMBER_KEY);
                edtSearch.setText(selectedNumber.getNumber());
            }

        }
    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Payment History";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger
                .getInstance()
                .logFirebaseEvent(FirebaseEventID.screen_view,
                        Utils.getFirebaseScreenParams(FirbaseScreenNameIDs
                                .billPaymentHistory
                                .getValue()));
    }

    @Override
    public void onDestroyView() {
        // Puts back the pay-bill title that this screen replaced in onViewCreated.
        super.onDestroyView();
        setHeaderTitle(getString(R.string.pay_bill_title));
    }

    @Override
    protected String getErrorType() {
        return "Payment History Failed";
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Called by the presenter with the search results. The transactions section is hidden when the
     * list is empty, and the adapter's rows are replaced rather than appended.
     */
    @Override
    public void onPaymentHistoryLoaded(List<Payment> payments) {
        if (payments.size() > 0)
            myTransactionsView.setVisibility(View.VISIBLE);
        else
            myTransactionsView.setVisibility(View.GONE);
        paymentHistoryAdapter.replaceData(payments);
    }

    @Override
    public void onEmailSentSuccessfully(String message) {
        Utils.showSuccessDialog(getActivity(), message);
    }

    /**
     * Receives the receipt URL found for the payment tapped in the detail dialog, and downloads it
     * for viewing.
     */
    @Override
    public void onPaymentHistoryBySequenceLoaded(String url, Payment payment) {

        downloadPDF(url, payment);
    }

    /**
     * Expects "month/year" text. The month is matched against the MM pattern, so one-digit months
     * such as "2" also parse. It returns the calendar's real last day, including 29 in a leap-year
     * February.
     */
    private int getLastDayOfMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        int maxDay = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        return maxDay;
    }

    /**
     * Runs the download off the main thread. A progress indicator is shown before it starts and
     * hidden when it ends, whatever the outcome.
     */
    private void downloadPDF(String file_url, Payment payment) {
        new AsyncTask<Void, Void, File>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected File doInBackground(Void... voids) {
                int count;
                try {
                    URL url = new URL(file_url);
                    // The connection is wrapped for Firebase Performance and then registered with
                    // the Dynatrace callback before it is used, so the request is tracked by both.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    Callback.openConnection(connection);
                    connection.setRequestMethod("GET");
                    connection.setDoOutput(true);
                    connection.connect();

                    // The folder must exist before the FileOutputStream below is opened. The
                    // argument keeps its leading slash because checkAndCreateDirectory joins it
                    // directly onto the root path.
                    checkAndCreateDirectory("/Receipts");
                    // Named after the payment's reference number, so opening the same payment
                    // again overwrites its earlier receipt file.
                    File pdfFile = new File(rootDir, "Receipts" + "/" + payment.getReferenceNumber() + ".pdf");
                    FileOutputStream fos = new FileOutputStream(pdfFile);

                    InputStream is = Callback.getInputStream(connection);
                    int lenghtOfFile = connection.getContentLength();
                    byte[] buffer = new byte[1024 * 1024];
                    // Copies the body in chunks of up to 1 MB and stops when read returns 0 or -1.
                    while ((count = is.read(buffer)) > 0) {
                        try {
                            fos.write(buffer, 0, count);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    fos.close();
                    return pdfFile;

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after any exception. A null result tells onPostExecute to skip opening a
                // viewer.
                return null;
            }

            @Override
            protected void onPostExecute(File fileUri) {
                super.onPostExecute(fileUri);
                hideProgress();
                Context appContext = ApplicationContextInjector.getApplicationContext();
                PackageManager packageManager = appContext.getPackageManager();
                Intent testIntent = new Intent(Intent.ACTION_VIEW);
                testIntent.setType("application/pdf");
                List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
                // Only opens a viewer when the download produced a real file. Otherwise the
                // progress indicator just closes with no message.
                if (fileUri != null && fileUri.isFile()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The file is shared through a content URI from the app's FileProvider
                    // authority, not a raw file path. FLAG_GRANT_READ_URI_PERMISSION below lets
                    // the viewer app read it.
                    Uri fileProviderUri = FileProvider.getUriForFile(
                            getActivity(),
                            "qa.ooredoo.android.provider",
                            fileUri);
                    intent.setDataAndType(fileProviderUri, "application/pdf");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Ensure that there's a PDF reader on the device
                    if (intent.resolveActivity(ApplicationContextInjector.getApplicationContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            }
        }.execute();
    }

    /**
     * Function to check and create folder
     **/
    private void checkAndCreateDirectory(String dirName) {
        // Joins the strings directly, so dirName must start with a path separator. mkdirs also
        // creates any missing parent folders.
        File new_dir = new File(rootDir + dirName);
        if (!new_dir.exists()) {
            new_dir.mkdirs();
        }
    }

    /**
     * Looks up every view this fragment uses in the inflated layout and stores it in the fields
     * above.
     */
    private void bindView(View view) {
        listPayments = ((RecyclerView) view.findViewById(R.id.listPayments));
        edtSearch = ((OoredooEditText) view.findViewById(R.id.edtSearch));
        txtFromDate = ((OoredooRegularFontTextView) view.findViewById(R.id.txtFromDate));
        fromBtn = ((LinearLayout) view.findViewById(R.id.fromBtn));
        txtToDate = ((OoredooRegularFontTextView) view.findViewById(R.id.txtToDate));
        toBtn = ((LinearLayout) view.findViewById(R.id.toBtn));
        btnSearch = ((OoredooButton) view.findViewById(R.id.btnSearch));
        seeAll = ((OoredooRegularFontTextView) view.findViewById(R.id.seeAll));
        EmailPayment = ((OoredooRegularFontTextView) view.findViewById(R.id.EmailPayment));
        myTransactionsView = ((LinearLayout) view.findViewById(R.id.myTransactionsView));
    }
}
