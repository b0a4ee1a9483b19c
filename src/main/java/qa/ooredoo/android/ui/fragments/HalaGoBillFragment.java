/*
 * Shows the current account's bill summary, read from the DataHolder singleton, and offers two
 * actions: paying the bill and downloading the last bill as a PDF. Pay either opens
 * PaymentDetailsFragment directly or, when Utils holds an info response, first shows a chooser
 * dialog whose callbacks each open a different payment screen. Download passes through a
 * storage-permission check. If that check has to ask the user, the download is retried from
 * onRequestPermissionsResult. The presenter performs the download and hands the file back through
 * onPdfDownloaded, which opens it in an external PDF viewer.
 */
package qa.ooredoo.android.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;

import qa.ooredoo.android.PaymentDetailsFragment;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.homemain.bill.QPaymentDetailsFragment;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.mvp.fetcher.ServiceNumberInteractor;
import qa.ooredoo.android.mvp.presenter.ServiceNumberBillPresenter;
import qa.ooredoo.android.mvp.view.ServiceNumberBillContract;
import qa.ooredoo.selfcare.sdk.model.Account;

public class HalaGoBillFragment extends OoredooBaseFragment implements ServiceNumberBillContract.View {
    private static final String TAG = "HalaGoBillFragment";
    private TextView tvBillAmount;
    private TextView tvAccountNumber;
    private TextView tvDueDateValue;
    private TextView tvAmounToPayValue;
    private TextView tvCreditLimitValue;
    private Button btnPay;
    private Button btnDownloadBill;
    /**
     * Created in onCreate, so it already exists before any click handler set up in onViewCreated,
     * or any permission result, can call it.
     */
    private ServiceNumberBillPresenter presenter;
    private TextView tvCreditBalanceValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ServiceNumberBillPresenter(this, ServiceNumberInteractor.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hala_go_bill, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvBillAmount = view.findViewById(R.id.tvBillAmount);
        // Every label reads straight from DataHolder with no null checks, so the account, its bill
        // inquiry and the current service must already be loaded before this view is created.
        tvBillAmount.setText(DataHolder.getInstance().getAccount().getBillInquiry().getAccountBalance());
        tvAccountNumber = view.findViewById(R.id.tvAccountNumber);
        tvAccountNumber.setText(DataHolder.getInstance().getAccount().getAccountNumber());
        tvDueDateValue = view.findViewById(R.id.tvDueDateValue);
        // The due-date label is formatted from the account's bill cycle code, not from the bill
        // inquiry's issue date that is passed to the download.
        tvDueDateValue.setText(Utils.fromDateToString(DataHolder.getInstance().getAccount().getBillCycleCode()));
        tvAmounToPayValue = view.findViewById(R.id.tvAmounToPayValue);
        // Shows the same account balance as the bill amount label above; no separate amount due is
        // computed here.
        tvAmounToPayValue.setText(DataHolder.getInstance().getAccount().getBillInquiry().getAccountBalance());
        tvCreditLimitValue = view.findViewById(R.id.tvCreditLimitValue);
        tvCreditLimitValue.setText(DataHolder.getInstance().getCurrentService().getMaxCreditAllowance());
        tvCreditBalanceValue = view.findViewById(R.id.tvCreditBalanceValue);
        tvCreditBalanceValue.setText(DataHolder.getInstance().getCurrentService().getRemainingCreditAllowance());
        btnPay = view.findViewById(R.id.btnPay);
        btnPay.setOnClickListener(v -> {
            // With no cached info response the user goes straight to PaymentDetailsFragment;
            // otherwise the chooser dialog decides which payment screen opens.
            if(Utils.getNojoomInfoResponse() == null)
            {
                PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
                Bundle args = new Bundle();
                args.putSerializable(Constants.ACCOUNT_KEY, DataHolder.getInstance().getAccount());
                paymentDetailsFragment.setArguments(args);
                // add rather than replace keeps this fragment under the new screen in
                // R.id.content, and addToBackStack lets Back pop the payment screen and return
                // here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.content, paymentDetailsFragment)
                        .addToBackStack(null)
                        .commit();
            }
            else
            {
                // Any fragment already tagged "dialog" is removed in this same transaction so two
                // choosers never stack; show(ft, "dialog") below commits the transaction together
                // with the new dialog.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                Fragment prev = getFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                PayWithCreditOrNojoomDialogFragment newFragment = PayWithCreditOrNojoomDialogFragment.newInstance(DataHolder.getInstance().getAccount(), false, false);
                // Each payment callback dismisses the dialog before pushing its screen, and passes
                // on the Account the dialog hands back instead of re-reading DataHolder.
                newFragment.setCallbackListener(new PayWithCreditOrNojoomDialogFragment.DialogCloseListener() {
                    @Override
                    public void onPayWithCreditClick(Account account) {
                        newFragment.dismiss();
                        PaymentDetailsFragment paymentDetailsFragment = new PaymentDetailsFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(Constants.ACCOUNT_KEY, account);
                        paymentDetailsFragment.setArguments(args);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.content, paymentDetailsFragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    @Override
                    public void onCreditTransferClick() {

                    }

                    @Override
                    public void onPayWithNojoomPoints(Account account) {
                        newFragment.dismiss();
                        BillPaymentWithNojoomFragment billPaymentWithNojoomFragment = new BillPaymentWithNojoomFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(Constants.ACCOUNT_KEY, account);
                        billPaymentWithNojoomFragment.setArguments(args);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.content, billPaymentWithNojoomFragment)
                                .addToBackStack(null)
                                .commit();
                    }

                    @Override
                    public void onPayWithDebitCard(Account account) {
                        newFragment.dismiss();
                        // This option opens QPaymentDetailsFragment, a different screen from the
                        // one the credit option opens. All three screens take the account under
                        // Constants.ACCOUNT_KEY.
                        QPaymentDetailsFragment paymentDetailsFragment = new QPaymentDetailsFragment();
                        Bundle args = new Bundle();
                        args.putSerializable(Constants.ACCOUNT_KEY, account);
                        paymentDetailsFragment.setArguments(args);
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(R.id.content, paymentDetailsFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                });
                newFragment.show(ft, "dialog");
            }
        });

        btnDownloadBill = view.findViewById(R.id.btnDownloadBill);

        // When the bill inquiry has no download URL, the button is explicitly enabled and
        // restyled. The click handler below then shows an explanatory error instead of
        // downloading.
        if(TextUtils.isEmpty(DataHolder.getInstance().getAccount().getBillInquiry().getLastBillDownloadURL())) {
            btnDownloadBill.setEnabled(true);
            btnDownloadBill.setTextColor(getResources().getColor(R.color.OoredooRed));
            btnDownloadBill.setBackgroundResource(R.drawable.other_payment_background);
        }

        btnDownloadBill.setOnClickListener(v -> {
            // The URL is read again at click time, so this check reflects DataHolder as it is when
            // the button is pressed, not when the view was built.
            if(TextUtils.isEmpty(DataHolder.getInstance().getAccount().getBillInquiry().getLastBillDownloadURL())) {
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.billDownloadMessage));
            } else {
                // If permission is still needed, checkContactsPermission fires the system request
                // and returns false. The download then happens in onRequestPermissionsResult once
                // the user grants it.
                if(checkContactsPermission())
                    presenter.downloadBillPdf(DataHolder.getInstance().getAccount().getBillInquiry().getLastBillDownloadURL(), Utils.fromDateToString(DataHolder.getInstance().getAccount().getBillInquiry().getIssueDate()));
            }
        });

    }

    /**
     * Called back by the presenter with the saved file. A null file, or a path that is not a
     * regular file, is ignored without any message.
     */
    @Override
    public void onPdfDownloaded(File file) {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/pdf");
        packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (file != null && file.isFile()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(getActivity(),
                    "qa.ooredoo.android.provider",
                    file);
            intent.setDataAndType(uri, "application/pdf");
            // The viewer is started only when some installed activity can handle a PDF view
            // intent, which avoids ActivityNotFoundException on devices without one.
            if (intent.resolveActivity(ApplicationContextInjector.getApplicationContext().getPackageManager()) != null) {
                this.startActivity(intent);
            }
        }
    }

    /**
     * Request code that links the permission result back to this fragment's download request.
     */
    private static final int READ_WRITE_REQUEST_CODE = 2234;

    private boolean checkContactsPermission() {
        // Both storage permissions are requested only when neither is granted. If either one is
        // already held, the method returns true and the download starts at once.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        READ_WRITE_REQUEST_CODE);
        return false;
        } else {
            return true;
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        Log.d(TAG, "onRequestPermissionsResult: "+requestCode);
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE given the order of the
        // requested array. The download reuses the same URL and formatted issue date as the click
        // handler.
        if (requestCode == READ_WRITE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
                presenter.downloadBillPdf(DataHolder.getInstance().getAccount().getBillInquiry().getLastBillDownloadURL(), Utils.fromDateToString(DataHolder.getInstance().getAccount().getBillInquiry().getIssueDate()));
            }

        }
    }
}
