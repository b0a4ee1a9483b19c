/*
 * Shows a fibre order summary that is first saved with the server as a draft and then, when the
 * user presses Submit, sent as the final order with the attached PDF file. Both requests go
 * through SubmitOrderPresenter.getSubmitResponse. Their arguments come from the DataHolder
 * singleton and, for signed-in users, from Utils.getUser(). The presenter answers through
 * onAvailableSubmitResponse or onErrorResponse, which fill the summary views or show a dialog
 * leading home. The isDraft field, set before each request, tells the callback whether to show the
 * confirmation dialog, and the account number from a successful response is reused by the final
 * submit.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.FileUtils;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.SubmitOrderPresenter;
import qa.ooredoo.android.mvp.view.fixedline.SubmitOrderContract;

public class FibreSubmitOrderFragment extends RootFragment implements SubmitOrderContract.View {

    private View view;
    /**
     * Bundle key that newInstance writes and onCreate reads to carry the path of the file that is
     * attached to the final order.
     */
    private final static String EXTRA_PDF_PATH = "extraPdfPath";

    public OoredooLinearLayout mainContainer;
    public Button btnCancel;
    public Button btnSubmit;

    public TextView tvRequestNumber;
    public TextView tvTxnType;
    public TextView tvDevice;
    public TextView tvAppointmentDate;
    public TextView tvContactNumber;
    public TextView tvAccountNo;
    public TextView tvLandlineNumber;
    public TextView tvElectricityNumber;
    public TextView tvInstallationAddress;
    public TextView tvTxnCreationDate;
    public TextView tvFibreHomePlan;
    public TextView tvTotalMonthly;

    private MyDialog myDialog;
    SubmitOrderPresenter presenter;

    /**
     * Path of the file whose contents hitSubmitOrder sends through FileUtils.convertFileToString;
     * draft requests send an empty string in that position instead.
     */
    private String pdfPath = "";
    /**
     * True while the latest request is the draft save and false once Submit was pressed; the
     * response callback reads this field to decide whether to show the confirmation dialog.
     */
    private boolean isDraft;
    /**
     * Account number from the latest successful response, sent by hitSubmitOrder; if Submit is
     * pressed before the draft response arrives, the empty default is sent.
     */
    private String accountNumber = "";

    public static FibreSubmitOrderFragment newInstance(String pdfPath) {
        FibreSubmitOrderFragment fragment = new FibreSubmitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PDF_PATH, pdfPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // With no arguments pdfPath stays empty; with arguments but no such key, Bundle.getString
        // returns null and pdfPath becomes null.
        if (getArguments() != null) pdfPath = getArguments().getString(EXTRA_PDF_PATH);
        // The presenter must exist here, before onViewCreated starts the draft request through it.
        presenter = new SubmitOrderPresenter(this, FiberInteractor.newInstance());
    }

    @Override
    public void onResume() {

        super.onResume();
        // The header title is set again on every resume, so it is restored after returning to this
        // screen.
        setHeaderTitle(getContext().getResources().getString(R.string.request_summary));
    }

    @Override
    protected String getErrorType() {
        return "Fixed Line Fiber Submit Order Failed";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_submit_fiber, container, false);
        // The summary text views are looked up before any response can arrive, because
        // onAvailableSubmitResponse writes to them directly.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        mainContainer = view.findViewById(R.id.mainContainer);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSubmit = view.findViewById(R.id.btnSubmit);

        // The draft save starts as soon as the view exists, with isDraft true, so its response
        // only fills the summary and shows no dialog.
        if (DataHolder.getInstance().isGuest()) {
            isDraft = true;
            saveDraftCall();
        } else {
            isDraft = true;
            saveDraftCall();
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (DataHolder.getInstance().isGuest()) {

                    // isDraft is cleared before the request is sent, so the response that comes
                    // back shows the confirmation dialog.
                    isDraft = false;
                    hitSubmitOrder();
                } else {

                    isDraft = false;
                    hitSubmitOrder();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel returns home without sending any request.
                goToHome();
            }
        });
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - request summary";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineSubmitOrder.getValue()));
    }

    @Override
    public void onAvailableSubmitResponse(String txnNumber, String fibrePackagePlan, String device,
                                          String totalMonthly, String appointmentDate, String availableTime,
                                          String electricityNo, String mainLandlineNo, String errorMsg,
                                          String contactNumber, String accountNumber, String address,
                                          String message, String creationDate, String txnType,
                                          String requestDate, boolean isSuccess, boolean isDraft) {

        if (isSuccess) {

            // The account number is kept in the field so that a later Submit sends the one the
            // server returned.
            this.accountNumber = accountNumber;
            mainContainer.setVisibility(View.VISIBLE);

            tvRequestNumber.setText(txnNumber);
            tvFibreHomePlan.setText(fibrePackagePlan);
            tvDevice.setText(device);
            tvTotalMonthly.setText(totalMonthly);

            // The currency label goes after the amount in Arabic and before it otherwise: for an
            // amount of 250 the text is 250, a space and the label in Arabic, or the label
            // directly followed by 250 with no space.
            tvTotalMonthly.setText(Localization.isArabic() ?
                    totalMonthly + " " + getContext().getString(R.string.qr) : getContext().getString(R.string.qr) + totalMonthly);

            tvAppointmentDate.setText(appointmentDate);
            tvLandlineNumber.setText(mainLandlineNo);
            tvElectricityNumber.setText(electricityNo);
            tvInstallationAddress.setText(address);
            tvContactNumber.setText(contactNumber);
            tvAccountNo.setText(accountNumber);
            tvTxnType.setText(txnType);
            tvTxnCreationDate.setText(creationDate);

            // This checks the fragment's own field, set before the request, and not the isDraft
            // value in the response.
            if (!this.isDraft) {

                MyDialog dialog = new MyDialog(getActivity());

                dialog.setCancelable(false);
                dialog.setTitle(" ")
                        .setMessage(message)
                        .setCancelText(getContext().getResources().getString(R.string.home_menu))
                        .setActionText(getContext().getResources().getString(R.string.copy_request_no))
                        .setActionListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                                // The request number is copied to the clipboard before going home,
                                // so the user can paste it later.
                                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setText(txnNumber);
                                goToHome();
                            }
                        })
                        .setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                                goToHome();
                            }
                        });
                dialog.show();
            }
        } else {

            // On failure the summary is hidden, and the error dialog is kept in myDialog so its
            // button listener can dismiss it before going home.
            mainContainer.setVisibility(View.GONE);
            myDialog = Utils.showErrorDialog(getContext(), errorMsg, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    myDialog.dismiss();
                    goToHome();
                }
            });
        }
    }

    @Override
    public void onErrorResponse(String errorMsg) {

        MyDialog dialog = new MyDialog(getActivity());

        dialog.setCancelable(false);
        dialog.setTitle(" ")
                .setMessage(errorMsg)
                .setCancelText(getContext().getResources().getString(R.string.home_menu))
                .setActionText(getContext().getResources().getString(R.string.cancel))
                .setActionListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        goToHome();
                    }
                })
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        goToHome();
                    }
                });
        dialog.show();
    }

    /**
     * Sends the draft request. Compared with hitSubmitOrder it sends the twelfth argument as Y,
     * the attachment as an empty string and, for signed-in users, a flag derived from the stored
     * account number.
     */
    private void saveDraftCall() {

        if (DataHolder.getInstance().isGuest()) {

            // Guest draft: the customer reference is the literal guest, the third argument is Y,
            // and the QID, email and contact name come from DataHolder.
            presenter.getSubmitResponse("Y",
                    "guest",
                    "Y",
                    "",
                    DataHolder.getInstance().getMobileNumber(),
                    DataHolder.getInstance().getBuildingNumber(),
                    DataHolder.getInstance().getStrretNo(),
                    DataHolder.getInstance().getZoneNo(),
                    DataHolder.getInstance().getElectricityNo(),
                    "",
                    DataHolder.getInstance().getSelectedNumber(),
                    "Y",
                    DataHolder.getInstance().getProductAttributes() + DataHolder.getInstance().getDeviceAttributes(),
                    "",
                    DataHolder.getInstance().getQid(),
                    "", DataHolder.getInstance().getEmail(),
                    DataHolder.getInstance().getDate(),
                    DataHolder.getInstance().getBand(),
                    DataHolder.getInstance().getContactName(),
                    "actionDetails output",
                    "", requireContext());
        } else {

            // Empty account number gives flag Y and account ""; a non-empty number such as 12345
            // keeps flag N and is sent as is; null also keeps flag N and is sent as null.
            String accountNo = DataHolder.getInstance().getFixedLineAccountNo();
            String existingAccountFlag = "N";
            if (accountNo != null) {
                if (accountNo.equalsIgnoreCase("")) {
                    existingAccountFlag = "Y";
                    accountNo = "";
                }
            }

            // Signed-in draft: the customer reference, ID number and name come from the logged-in
            // user, the name being first and last name joined with no space, and the email is sent
            // empty.
            presenter.getSubmitResponse("N",
                    Utils.getUser().getCustomerRefNumber(),
                    existingAccountFlag,
                    accountNo,
                    DataHolder.getInstance().getMobileNumber(),
                    DataHolder.getInstance().getBuildingNumber(),
                    DataHolder.getInstance().getStrretNo(),
                    DataHolder.getInstance().getZoneNo(),
                    DataHolder.getInstance().getElectricityNo(),
                    "",
                    DataHolder.getInstance().getSelectedNumber(),
                    "Y",
                    DataHolder.getInstance().getProductAttributes() + DataHolder.getInstance().getDeviceAttributes(),
                    "",
                    Utils.getUser().getIdNumber(),
                    "", "",
                    DataHolder.getInstance().getDate(),
                    DataHolder.getInstance().getBand(),
                    Utils.getUser().getFirstName() + Utils.getUser().getLastName(),
                    "actionDetails output",
                    "", requireContext());
        }
    }

    /**
     * Sends the final order. It uses the third and twelfth arguments as N, the account number
     * returned by the earlier response, and the PDF contents read from pdfPath.
     */
    private void hitSubmitOrder() {

        if (DataHolder.getInstance().isGuest()) {

            presenter.getSubmitResponse("Y",
                    "guest",
                    "N",
                    this.accountNumber,
                    DataHolder.getInstance().getMobileNumber(),
                    DataHolder.getInstance().getBuildingNumber(),
                    DataHolder.getInstance().getStrretNo(),
                    DataHolder.getInstance().getZoneNo(),
                    DataHolder.getInstance().getElectricityNo(),
                    "",
                    DataHolder.getInstance().getSelectedNumber(),
                    "N",
                    DataHolder.getInstance().getProductAttributes() + DataHolder.getInstance().getDeviceAttributes(),
                    "",
                    DataHolder.getInstance().getQid(),
                    FileUtils.convertFileToString(pdfPath),
                    DataHolder.getInstance().getEmail(),
                    DataHolder.getInstance().getDate(),
                    DataHolder.getInstance().getBand(),
                    DataHolder.getInstance().getContactName(),
                    "actionDetails output",
                    "", requireContext());
        } else {

            // Signed-in submit: identity fields come from the logged-in user as in the draft, and
            // the attachment and email positions are sent empty.
            presenter.getSubmitResponse("N",
                    Utils.getUser().getCustomerRefNumber(),
                    "N",
                    this.accountNumber,
                    DataHolder.getInstance().getMobileNumber(),
                    DataHolder.getInstance().getBuildingNumber(),
                    DataHolder.getInstance().getStrretNo(),
                    DataHolder.getInstance().getZoneNo(),
                    DataHolder.getInstance().getElectricityNo(),
                    "",
                    DataHolder.getInstance().getSelectedNumber(),
                    "N",
                    DataHolder.getInstance().getProductAttributes() + DataHolder.getInstance().getDeviceAttributes(),
                    "",
                    Utils.getUser().getIdNumber(),
                    "", "",
                    DataHolder.getInstance().getDate(),
                    DataHolder.getInstance().getBand(),
                    Utils.getUser().getFirstName() + Utils.getUser().getLastName(),
                    "actionDetails output",
                    "", requireContext());
        }
    }

    /**
     * Looks up every view that the callbacks use, including the summary fields, which are bound
     * only here.
     */
    private void bindView(View view) {

        tvRequestNumber = view.findViewById(R.id.tvRequestNumber);
        tvElectricityNumber = view.findViewById(R.id.tvElectricityNumber);
        tvFibreHomePlan = view.findViewById(R.id.tvFibreHomePlan);
        tvDevice = view.findViewById(R.id.tvDevice);
        tvLandlineNumber = view.findViewById(R.id.tvLandlineNumber);
        tvAppointmentDate = view.findViewById(R.id.tvAppointmentDate);
        tvTotalMonthly = view.findViewById(R.id.tvTotalMonthly);
        tvInstallationAddress = view.findViewById(R.id.tvInstallationAddress);
        tvAccountNo = view.findViewById(R.id.tvAccountNo);
        tvContactNumber = view.findViewById(R.id.tvContactNumber);
        tvTxnCreationDate = view.findViewById(R.id.tvTxnCreationDate);
        tvTxnType = view.findViewById(R.id.tvTxnType);

        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnCancel = view.findViewById(R.id.btnCancel);

        mainContainer = view.findViewById(R.id.mainContainer);
    }
}
