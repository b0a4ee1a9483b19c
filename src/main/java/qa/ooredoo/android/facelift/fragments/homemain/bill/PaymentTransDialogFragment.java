/*
 * Dialog that shows one Payment passed in as a serialised argument: account number, formatted
 * amount, date, reference, description and payment method. Its button hands the payment to a
 * DialogCloseListener and closes the dialog; when neither external-storage permission is held, it
 * first asks for both. Callers create it with newInstance and must call setCallbackListener before
 * the button is tapped.
 */
package qa.ooredoo.android.facelift.fragments.homemain.bill;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Payment;

public class PaymentTransDialogFragment extends DialogFragment {

    /**
     * Argument key under which newInstance stores the Payment.
     */
    private static final String EXTRA_PAYMENT_TRANS = "extraPaymentTransKey";
    /**
     * Request code that onRequestPermissionsResult matches to continue the button action.
     */
    private static final int PERMISSIONS_REQUEST_DOWNLOAD = 9384;
    private Payment payment;
    private DialogCloseListener callback;

    public OoredooBoldFontTextView accountNumber;
    public OoredooBoldFontTextView amountPaid;
    public OoredooBoldFontTextView date;
    public OoredooBoldFontTextView paymentMethod;
    public OoredooBoldFontTextView description;
    public OoredooBoldFontTextView referenceNumber;
    public OoredooButton btnSendEmail;


    public static PaymentTransDialogFragment newInstance(Payment payment) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_PAYMENT_TRANS, payment);
        PaymentTransDialogFragment paymentTransDialogFragment = new PaymentTransDialogFragment();
        paymentTransDialogFragment.setArguments(args);
        return paymentTransDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires creation through newInstance; without arguments this throws.
        payment = (Payment) getArguments().getSerializable(EXTRA_PAYMENT_TRANS);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views were bound in onCreateView, which runs before onViewCreated.
        accountNumber.setText(payment.getAccountNumber());
        // The amount is inserted into the qr_amount format string from the application context.
        amountPaid.setText(String.format(ApplicationContextInjector.getApplicationContext().getString(R.string.qr_amount), payment.getAmount()));
        date.setText(payment.getDate());
        referenceNumber.setText(payment.getReferenceNumber());
        description.setText(payment.getDescription());
        paymentMethod.setText(payment.getPaymentMethodName());
        btnSendEmail.setOnClickListener(view1 -> {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    &&  ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Calling the fragment's own requestPermissions routes the answer to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_DOWNLOAD);
            } else {
                // callback is used without a null check, so setCallbackListener must have been
                // called first.
                callback.onViewPdfClick(payment);
                dismiss();
            }

        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_dialog_payment_transaction, container, false);

        bindView(rootView);
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_DOWNLOAD: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callback.onViewPdfClick(payment);
                    dismiss();
                }
                return;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Receives the payment when the user proceeds.
     */
    public void setCallbackListener(DialogCloseListener callback) {
        this.callback = callback;
    }

    private void bindView(View v) {
        accountNumber = v.findViewById(R.id.accountNumber);
        amountPaid = v.findViewById(R.id.amountPaid);
        date = v.findViewById(R.id.date);
        paymentMethod = v.findViewById(R.id.paymentMethod);
        description = v.findViewById(R.id.description);
        referenceNumber = v.findViewById(R.id.referenceNumber);
        btnSendEmail = v.findViewById(R.id.btnSendEmail);

    }

    /**
     * Implemented by the host to open the PDF for the chosen payment.
     */
    public interface DialogCloseListener {
        void onViewPdfClick(Payment payment);
    }
}
