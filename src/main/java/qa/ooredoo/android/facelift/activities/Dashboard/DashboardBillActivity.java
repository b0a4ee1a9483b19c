/*
 * Shows one account's bill, read from intent extras, and lets the user download the bill PDF or
 * leave through the Pay button. onCreate reads the breakdown styling, HalaGo flag, service and
 * account, then asks the bill-inquiry presenter for the bill. OnGetBillInquiry stores the result
 * and fills the header and the key/value table. View bill checks storage permission, then asks the
 * presenter for a PDF URL; onGetBillPdfURL hands it to downloadPDF, which saves it under the
 * public Documents folder and opens a PDF viewer. downloadPDF names the file from the stored
 * bill's issue date, so it depends on OnGetBillInquiry having run first.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;

import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.adapters.KeyValueRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.NojoomInteractor;
import qa.ooredoo.android.mvp.fetcher.ServiceNumberInteractor;
import qa.ooredoo.android.mvp.fetcher.performance.PerformanceInteractor;
import qa.ooredoo.android.mvp.presenter.NojoomPresenter;
import qa.ooredoo.android.mvp.presenter.ServiceNumberBillPresenter;
import qa.ooredoo.android.mvp.presenter.performance.BillInquiryPresenter;
import qa.ooredoo.android.mvp.view.NojoomContract;
import qa.ooredoo.android.mvp.view.ServiceNumberBillContract;
import qa.ooredoo.android.mvp.view.performance.BillInquiryContract;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.LmsRewardSubCategory;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse;

public class DashboardBillActivity extends BaseActivity implements ServiceNumberBillContract.View, NojoomContract.View, BillInquiryContract.View {

    BreakdownData breakdownData;

    /**
     * Set from the IS_HALA_GO_KEY extra; when true, createBillItems adds two allowance rows taken
     * from service.
     */
    private boolean isHalaGo;
    /**
     * Resolved once, when the instance is created; both checkAndCreateDirectory and the PDF path
     * in downloadPDF build on this public Documents directory.
     */
    File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

    /**
     * Request code that ties the storage permission request in onViewBillClicked to its case in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_DOWNLOAD = 9384;

    public ImageView ivClose;

    public ImageView ivBreakdownIcon;

    public OoredooBoldFontTextView tvTitle;

    public OoredooRegularFontTextView tvRemainingSomething;

    public RelativeLayout rlHeader;

    public OoredooBoldFontTextView tvAccountNumber;

    public OoredooBoldFontTextView tvDueDate;

    public RecyclerView rvBillDetails;

    public OoredooButton bViewBill;

    public OoredooButton bPay;

    public OoredooRegularFontTextView tvMessage;

    public LinearLayout llMessage;


    /**
     * Null until OnGetBillInquiry delivers the presenter's result; createBillItems and downloadPDF
     * both read it.
     */
    private BillInquiry billInquiry;
    private ServiceNumberBillPresenter presenter;
    private NojoomPresenter nojoomPresenter;
    private BillInquiryPresenter billInquiryPresenter;

    /**
     * Account and service come from serializable intent extras and stay null when those extras are
     * absent.
     */
    Account account;
    private Service service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_bill);

        // All three presenters get this activity as their view, so their results come back through
        // the contract callbacks further down.
        presenter = new ServiceNumberBillPresenter(this, ServiceNumberInteractor.newInstance());
        nojoomPresenter = new NojoomPresenter(this, NojoomInteractor.newInstance());
        billInquiryPresenter = new BillInquiryPresenter(this, PerformanceInteractor.newInstance());

        // Views are bound before the extras are read, because createTop and the account number
        // text write into them.
        bindView();

        if(getIntent() != null) {
            if(getIntent().hasExtra(Constants.BREAKDOWN_ITEMS)) {
                breakdownData = getIntent().getParcelableExtra(Constants.BREAKDOWN_ITEMS);
                if (breakdownData != null) {
                    // Header styling only runs when a non-null breakdown parcel was passed.
                    createTop();
                }
            }

            if(getIntent().hasExtra(Constants.IS_HALA_GO_KEY)) {
                isHalaGo = getIntent().getBooleanExtra(Constants.IS_HALA_GO_KEY, false);
            }

            if(getIntent().hasExtra(Constants.SERVICE_KEY)) {
                service = (Service) getIntent().getSerializableExtra(Constants.SERVICE_KEY);
            }

            if(getIntent().hasExtra(Constants.ACCOUNT_KEY)) {
                account = (Account) getIntent().getSerializableExtra(Constants.ACCOUNT_KEY);
                if(account != null) {
                    tvAccountNumber.setText(account.getAccountNumber());
                    account.getBillInquiry();
                }
            }
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.myNumbersBill.getValue()));

        // If the account or service extra was absent, dereferencing it throws here and the catch
        // swallows it, so no inquiry is loaded and the table stays empty.
        try {
            billInquiryPresenter.loadBillInquiry(account.getAccountNumber(),service.getServiceNumber(),this);
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Dashboard Bill";
    }

    /**
     * Replaces the adapter on each call, so every bill result rebuilds the whole table from the
     * current billInquiry and isHalaGo.
     */
    private void buildBillTable() {
        ArrayList<KeyValue> billItems = createBillItems();
        KeyValueRecyclerViewAdapter adapter = new KeyValueRecyclerViewAdapter(this, billItems, true, true);
        rvBillDetails.setAdapter(adapter);
    }

    /**
     * The total-balance row is always first when a bill exists; the other bill rows are added only
     * when their value is present. For example, a bill with a balance and an issue date but empty
     * unbilled, credit limit and available credit fields gives two rows, and four if isHalaGo is
     * also set.
     */
    private ArrayList<KeyValue> createBillItems() {
        ArrayList<KeyValue> items = new ArrayList<>();

        if(billInquiry != null) {
            items.add(new KeyValue(this.getString(R.string.tvBillTotalAmountPay), billInquiry.getAccountBalance()));
            if (billInquiry.getIssueDate() != null) {
                items.add(new KeyValue(this.getString(R.string.issueDate), Utils.fromDateToString(billInquiry.getIssueDate())));
            }

            if(!TextUtils.isEmpty(billInquiry.getUnbilledBalance())) {
                items.add(new KeyValue(this.getString(R.string.tvUnbilledBalance), billInquiry.getUnbilledBalance()));
            }

            if(!TextUtils.isEmpty(billInquiry.getCreditLimit())) {
                items.add(new KeyValue(this.getString(R.string.tvCreditLimit), billInquiry.getCreditLimit()));
            }

            if(!TextUtils.isEmpty(billInquiry.getAvailableCreditLimit())) {
                items.add(new KeyValue(this.getString(R.string.tvAvailableCreditLimit), billInquiry.getAvailableCreditLimit()));
            }
        }

        if (isHalaGo) {
            // Reads service directly, so this branch assumes the service extra was supplied
            // whenever the HalaGo flag is true.
            items.add(new KeyValue(this.getString(R.string.available_allowance), service.getRemainingCreditAllowance()));
            items.add(new KeyValue(this.getString(R.string.monthly_credit_limit), service.getMaxCreditAllowance()));
        }

        return items;
    }

    /**
     * Colours the header, icon and status bar with the breakdown colour, and hides the message
     * area.
     */
    private void createTop() {
        rlHeader.setBackgroundColor(breakdownData.getColor());
        ivBreakdownIcon.setImageResource(breakdownData.getIcon());
        ivBreakdownIcon.setColorFilter(breakdownData.getColor());
        tvRemainingSomething.setText(R.string.currentBill);
        llMessage.setVisibility(View.GONE);
        Utils.setStatusBarColor(getWindow(), breakdownData.getColor());
    }

    @Override
    public void onBackPressed() {
        // Finishes after the shared-element transition once the default back handling has run.
        super.onBackPressed();

        supportFinishAfterTransition();

    }

    void onCloseClicked() {
        onBackPressed();
    }

    /**
     * Permission is requested only when neither storage permission is held; if either one is
     * granted, the PDF URL is requested straight away. In both paths the URL arrives later through
     * onGetBillPdfURL.
     */
    void onViewBillClicked() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_DOWNLOAD);

        }
        else{
            billInquiryPresenter.getBillPdfFile(account.getAccountNumber(), this);
        }

    }

    /**
     * Pay does not start a payment here. It loads Nojoom redeem packs for the user's primary
     * number, and both callbacks below finish the activity with a result for the caller.
     */
    void onPayClicked() {
        nojoomPresenter.loadNojoomPacks(Utils.getUser().getPrimaryNumber(), "OOREDOO", "REDEEM", "POSTPAID", this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_DOWNLOAD: {
                // Only the first grant result is checked, which is READ_EXTERNAL_STORAGE given the
                // order used in the request. The download also needs a connection; without one,
                // nothing happens and the user gets no message.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(Utils.isConnectingToInternet(this)){
                        billInquiryPresenter.getBillPdfFile(account.getAccountNumber(), this);
                    }
                }
            }
        }
    }

    // Method to download file

    void downloadPDF(final String url1) {
        // Network and disk work run on a background thread; onPreExecute and onPostExecute run on
        // the UI thread and bracket it with the progress indicator.
        new AsyncTask<Void, Void, File>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected File doInBackground(Void... params) {

                HttpURLConnection c = null;
                FileOutputStream fos = null;
                InputStream is = null;
                try {
                    URL url = new URL(url1);
                    // The connection is wrapped for Firebase performance monitoring and registered
                    // with Dynatrace before being cast to HttpURLConnection for the GET.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    Callback.openConnection(connection);
                    c = (HttpURLConnection) connection;
                    c.setRequestMethod("GET");
                    c.setDoOutput(false);
                    c.connect();
                    // Makes sure Documents/Ooredoo exists before the file below is created inside
                    // it.
                    checkAndCreateDirectory("/Ooredoo");
                    Calendar issueCal = Calendar.getInstance();
                    // The file name comes from the stored bill's issue date, so a missing bill or
                    // issue date throws here. The general catch then returns null and no viewer
                    // opens.
                    issueCal.setTime(billInquiry.getIssueDate());
                    // Calendar.MONTH is zero-based, hence the +1. An issue date on the 5th of the
                    // third month becomes Ooredoo/5-3-<year>.pdf, so a later bill with the same
                    // issue date overwrites the earlier file.
                    File mnewFile = new File(rootDir,
                            "Ooredoo/"+issueCal.get(Calendar.DAY_OF_MONTH)+"-"+(issueCal.get(Calendar.MONTH) + 1)+"-"+
                                    issueCal.get(Calendar.YEAR) + ".pdf");
                    fos = new FileOutputStream(mnewFile);
                    is = Callback.getInputStream(c);

                    c.getContentLength();

                    // Copies in 1 MB chunks. read returns -1 at end of stream, which ends the
                    // loop.
                    byte[] buffer = new byte[1024 * 1024];
                    int bufferLength;

                    while ((bufferLength = is.read(buffer)) > 0) {
                        try {
                            fos.write(buffer, 0, bufferLength);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                    // The stream is closed before the file is returned so the data is on disk when
                    // the viewer opens it; closing it again in finally has no effect.
                    fos.close();
                    return mnewFile;
                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on every failure, releasing both streams and the
                    // connection.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (c != null) {
                        c.disconnect();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                super.onPostExecute(file);

                hideProgress();

                PackageManager packageManager = getPackageManager();
                Intent testIntent = new Intent(Intent.ACTION_VIEW);
                testIntent.setType("application/pdf");
                packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
                if (file != null && file.isFile()) {
                    Intent target = new Intent();
                    target.setAction(Intent.ACTION_VIEW);
                    // The authority string must match the FileProvider declared by the app, or
                    // getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(DashboardBillActivity.this, "qa.ooredoo.android.provider", file);
                    target.setDataAndType(photoURI, "application/pdf");
                    target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starting the viewer only when some activity can handle the intent avoids a
                    // crash on devices with no PDF viewer.
                    if(target.resolveActivity(ApplicationContextInjector.getApplicationContext().getPackageManager())!=null) {

                        startActivity(target);

                    }
                }
            }

        }.execute();
    }

    /**
     * Concatenates the root path with dirName, which therefore needs a leading slash, and creates
     * any missing parent directories. It does nothing when the directory already exists.
     */
    public void checkAndCreateDirectory(String dirName){
        File new_dir = new File( rootDir + dirName );
        if( !new_dir.exists() ){
            new_dir.mkdirs();
        }
    }

    /**
     * Accepts null, and logs a close failure rather than throwing, so cleanup in a finally block
     * cannot replace the method's result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void OnGetBillInquiry(BillInquiry billInquiry) {
        // The field is stored before buildBillTable because createBillItems reads it, not the
        // parameter.
        this.billInquiry = billInquiry;
        tvTitle.setText(Utils.getBillFormat(this.billInquiry.getAccountBalance()));
        tvDueDate.setText(Utils.fromDateToString(this.billInquiry.getDueDate()));
        buildBillTable();
    }

    @Override
    public void onGetBillPdfURL(String url) {
        downloadPDF(url);
    }

    /**
     * Opens an already downloaded file the same way onPostExecute does, granting the viewer read
     * access through the FileProvider URI.
     */
    @Override
    public void onPdfDownloaded(File file) {
        PackageManager packageManager = getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/pdf");
        packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (file != null && file.isFile()) {
            Intent target = new Intent();
            target.setAction(Intent.ACTION_VIEW);
            Uri photoURI = FileProvider.getUriForFile(this, "qa.ooredoo.android.provider", file);
            target.setDataAndType(photoURI, "application/pdf");
            // The viewer needs read access to the FileProvider URI
            target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if(target.resolveActivity(ApplicationContextInjector.getApplicationContext().getPackageManager())!=null) {

                startActivity(target);

            }
        }

    }

    @Override
    public void onNojoomPacksLoaded(LmsRewardSubCategory[] packs) {
        // The paymentType extra tells the caller to continue with Nojoom. The failure callback
        // below also returns RESULT_OK but without the extra, so the caller can only tell the two
        // apart by its presence.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("paymentType", "nojoom");
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onNojoomPacksFailedLoad(String errorMessage) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Each click handler is wrapped in Dynatrace enter/exit calls, with exit in finally so it runs
     * even if the handler throws.
     */
    private void bindView() {
        ivClose = findViewById(R.id.ivClose);
        ivBreakdownIcon = findViewById(R.id.ivBreakdownIcon);
        tvTitle = findViewById(R.id.tvTitle);
        tvRemainingSomething = findViewById(R.id.tvRemainingSomething);
        rlHeader = findViewById(R.id.rlHeader);
        tvAccountNumber = findViewById(R.id.tvAccountNumber);
        tvDueDate = findViewById(R.id.tvDueDate);
        rvBillDetails = findViewById(R.id.rvBillDetails);
        bViewBill = findViewById(R.id.bViewBill);
        bPay = findViewById(R.id.bPay);
        tvMessage = findViewById(R.id.tvMessage);
        llMessage = findViewById(R.id.llMessage);

        ivClose.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onCloseClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        bViewBill.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onViewBillClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        bPay.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onPayClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    /**
     * This and the remaining contract callbacks have empty bodies, so redeem results, failure
     * messages, OTP navigation, enrolment and profile responses have no effect on this screen.
     */
    @Override
    public void onRedeemSuccess(String message) {

    }

    @Override
    public void showFailureMessage(String message) {

    }

    @Override
    public void showFailureMessage(String message, Object tag) {

    }

    @Override
    public void navigateToOtp(String message, String accountNumber, String type) {

    }

    @Override
    public void hideProgressDelay() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onEnrollNojoom(NojoomEnrollResponse response) {

    }

    @Override
    public void onNojoomInfoLoaded() {

    }

    @Override
    public void onNojoomForceRegisteredNumber(NojoomUpdateProfileResponse response) {

    }
}
