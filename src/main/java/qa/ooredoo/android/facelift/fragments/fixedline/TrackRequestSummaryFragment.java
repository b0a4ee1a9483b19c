/*
 * Shows the summary of one fixed-line order request: its number, status, plan, devices,
 * appointment, monthly rental and transaction details. newInstance packs the values into the
 * argument bundle, and onCreate reads them back and creates the presenter. onCreateView inflates
 * the layout and binds the three transaction views, and onViewCreated binds the rest. Then, if a
 * user is logged in, onViewCreated asks the presenter for the order, which calls back
 * OnAvailableOrderDetails or onNoAvailableOrders. Otherwise it renders the values from the
 * arguments. Both render paths fill the same views and set pageTitle, which onResume re-applies to
 * the header.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.OrderDetailsPresenter;
import qa.ooredoo.android.mvp.view.fixedline.OrderDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FSOrderDeviceSummary;
import qa.ooredoo.selfcare.sdk.model.response.FSOrderProduct;
import qa.ooredoo.selfcare.sdk.model.response.FSOrderProductSummary;

/**
 * Implements the order-details view contract so the presenter created in onCreate can deliver
 * results or errors back to this screen.
 */
public class TrackRequestSummaryFragment extends RootFragment implements OrderDetailsContract.View {


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * renaming one side alone would make onCreate read null.
     */
    public static final String EXTRA_FSOrderProductSummary = "fsOrderProductSummary";
    public static final String EXTRA_orderStatus = "orderStatus";
    public static final String EXTRA_electricityNumber = "electricityNumber";
    public static final String EXTRA_landlineNumber = "landlineNumber";
    public static final String EXTRA_transactionCreationDate = "transactionCreationDate";
    public static final String EXTRA_transactionType = "transactionType";
    public static final String EXTRA_transactionCompleteDate = "transactionCompleteDate";


    /**
     * Bound in onViewCreated, after onCreateView has returned the inflated layout, so they are
     * null until then.
     */
    private OoredooBoldFontTextView tvRequestNumber, tvOrderStatus, tvElectricityNumber, tvFibreHomePlan, tvDevice, tvLandlineNumber, tvAppointmentDate, tvTotalMonthly;
    private String electricityNumber;
    private OoredooButton btnSubmit;
    /**
     * Null until an order is rendered; set by both render paths and re-applied in onResume so the
     * header survives returning to this screen.
     */
    private String pageTitle;
    private OrderDetailsPresenter presenter;

    private FSOrderProductSummary fsOrderProductSummary;
    private String landlineNumber, orderStatus, transactionCreationDate, transactionType, transactionCompleteDate;

    /**
     * Bound earlier than the other views, in bindView during onCreateView, and written at the end
     * of both render paths.
     */
    public TextView tvTxnCompleteDate, tvTxnCreationDate, tvTxnType;
    private RelativeLayout rtl_container;
    private View view;


    public TrackRequestSummaryFragment() {
    }

    /**
     * The summary is stored with putSerializable, so FSOrderProductSummary must be Serializable
     * for the bundle to be saved and restored with the fragment.
     */
    public static TrackRequestSummaryFragment newInstance(FSOrderProductSummary fsOrderProductSummary, String orderStatus, String electricityNumber, String landlineNumber, String transactionCreationDate, String transactionType, String transactionCompleteDate) {
        Bundle args = new Bundle();

        args.putSerializable(EXTRA_FSOrderProductSummary, fsOrderProductSummary);
        args.putString(EXTRA_orderStatus, orderStatus);
        args.putString(EXTRA_electricityNumber, electricityNumber);
        args.putString(EXTRA_landlineNumber, landlineNumber);
        args.putString(EXTRA_transactionCreationDate, transactionCreationDate);
        args.putString(EXTRA_transactionType, transactionType);
        args.putString(EXTRA_transactionCompleteDate, transactionCompleteDate);

        TrackRequestSummaryFragment tuRequestFragment = new TrackRequestSummaryFragment();
        tuRequestFragment.setArguments(args);
        return tuRequestFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before arguments are read so it already exists when onViewCreated calls
        // getOrderDetailRequest.
        presenter = new OrderDetailsPresenter(this, FiberInteractor.newInstance());

        // With no arguments every field stays null, and the logged-out path in onViewCreated then
        // renders nothing.
        if (getArguments() != null) {
            orderStatus = getArguments().getString(EXTRA_orderStatus);
            electricityNumber = getArguments().getString(EXTRA_electricityNumber);
            landlineNumber = getArguments().getString(EXTRA_landlineNumber);
            transactionCreationDate = getArguments().getString(EXTRA_transactionCreationDate);
            transactionType = getArguments().getString(EXTRA_transactionType);
            transactionCompleteDate = getArguments().getString(EXTRA_transactionCompleteDate);
            fsOrderProductSummary = (FSOrderProductSummary) getArguments().getSerializable(EXTRA_FSOrderProductSummary);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume, before any order has been rendered, pageTitle is still null and is
        // passed as is.
        setHeaderTitle(pageTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_tarck_request_summary, container, false);

        // Binds the transaction views here so they are ready before onViewCreated can render
        // anything.
        bindView(view);

        return view;
    }

    @Override
    protected void logFirebaseEvent() {
        // Reports a screen_view event carrying this screen's id, built by
        // Utils.getFirebaseScreenParams.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view , Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.fixedLineTrackRequestSummary.getValue()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvRequestNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvRequestNumber);
        tvOrderStatus = (OoredooBoldFontTextView) view.findViewById(R.id.tvOrderStatus);
        tvElectricityNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvElectricityNumber);
        tvFibreHomePlan = (OoredooBoldFontTextView) view.findViewById(R.id.tvFibreHomePlan);
        tvDevice = (OoredooBoldFontTextView) view.findViewById(R.id.tvDevice);
        tvLandlineNumber = (OoredooBoldFontTextView) view.findViewById(R.id.tvLandlineNumber);
        tvAppointmentDate = (OoredooBoldFontTextView) view.findViewById(R.id.tvAppointmentDate);
        tvTotalMonthly = (OoredooBoldFontTextView) view.findViewById(R.id.tvTotalMonthly);
        btnSubmit = (OoredooButton) view.findViewById(R.id.btnSubmit);
        rtl_container = (RelativeLayout) view.findViewById(R.id.rtl_container);

        // A logged-in user fetches fresh details using their ID number and the order number held
        // in DataHolder; otherwise only the values passed in the arguments are shown.
        if (Utils.getUser() != null) {
            presenter.getOrderDetailRequest(Utils.getUser().getIdNumber(), DataHolder.getInstance().getOrderNumber(), "", requireContext());
        } else {
            if (getArguments() != null) {
                loadRequestSummaryNotLoggedIn(fsOrderProductSummary, orderStatus, electricityNumber, landlineNumber, transactionCreationDate, transactionType, transactionCompleteDate);
            }
        }

        // The button only leaves this screen via goToHome; nothing is submitted.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }


    /**
     * Presenter callback with the fetched order; it renders the values it receives rather than the
     * stored fields, and uses getContext, so it needs the fragment to be attached.
     */
    @Override
    public void OnAvailableOrderDetails(FSOrderProductSummary fsOrderProductSummary, String orderStatus, String electricityNumber, String landlineNumber, String transactionCreationDate, String transactionType, String transactionCompleteDate, boolean isOrderCompleted) {
        // The container is made visible here, only once there is data to fill it.
        rtl_container.setVisibility(View.VISIBLE);

        String devices = "";
        // Builds one label per device and joins them with a bare comma. For example, device
        // "Router" with tariff "Plan A" and device "Extender" with an empty tariff give "Router
        // Plan A,Extender".
        if (fsOrderProductSummary.getOrderDevices() != null && fsOrderProductSummary.getOrderDevices().length > 0) {
            List<String> names = new ArrayList<>();
            for (FSOrderDeviceSummary FSOrderDeviceSummary : fsOrderProductSummary.getOrderDevices()) {
                // Name and tariff are joined with one space when both are set, and either one is
                // used alone when the other is empty. A device with both empty adds no entry.
                if (!FSOrderDeviceSummary.getDeviceName().isEmpty() && !FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getDeviceName().concat(" " + FSOrderDeviceSummary.getTariffName()));
                } else if (!FSOrderDeviceSummary.getDeviceName().isEmpty() && FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getDeviceName());
                } else if (FSOrderDeviceSummary.getDeviceName().isEmpty() && !FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getTariffName());
                }
            }
            // With no devices, or only entries that add nothing, the text stays empty.
            devices = TextUtils.join(",", names);
        }


        String products = "";
        // Products follow the same rule as devices, using the product name in place of the device
        // name.
        if (fsOrderProductSummary.getOrderProducts() != null && fsOrderProductSummary.getOrderProducts().length > 0) {
            List<String> names = new ArrayList<>();
            for (FSOrderProduct FSOrderProduct : fsOrderProductSummary.getOrderProducts()) {
                if (!FSOrderProduct.getProductName().isEmpty() && !FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getProductName().concat(" " + FSOrderProduct.getTariffName()));
                } else if (!FSOrderProduct.getProductName().isEmpty() && FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getProductName());
                } else if (FSOrderProduct.getProductName().isEmpty() && !FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getTariffName());
                }
            }
            products = TextUtils.join(",", names);
        }


        tvRequestNumber.setText(fsOrderProductSummary.getOrderNumber());
        // Header title is the request_no string, a space, then the order number. For example,
        // order "12345" gives "<request_no> 12345".
        pageTitle = getContext().getResources().getString(R.string.request_no) + " " + fsOrderProductSummary.getOrderNumber();
        setHeaderTitle(pageTitle);
        tvAppointmentDate.setText(fsOrderProductSummary.getOrderAppointment());
        tvTotalMonthly.setText(fsOrderProductSummary.getOrderRentals());
        // The currency string goes after the amount with a space in Arabic, and straight before it
        // with no space otherwise. For example, rentals "300" give "300 <qr>" in Arabic and
        // "<qr>300" otherwise.
        tvTotalMonthly.setText(Localization.isArabic() ? fsOrderProductSummary.getOrderRentals() + " " + getContext().getString(R.string.qr) : getContext().getString(R.string.qr) + fsOrderProductSummary.getOrderRentals());
        tvElectricityNumber.setText(electricityNumber);
        tvLandlineNumber.setText(landlineNumber);
        tvDevice.setText(devices);
        tvFibreHomePlan.setText(products);
        // INVISIBLE, not GONE, keeps the status line's space in the layout when there is no
        // status.
        if (orderStatus != null) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText(getString(R.string.fixed_line_status, orderStatus));
        } else {
            tvOrderStatus.setVisibility(View.INVISIBLE);
        }


        // These three views come from bindView, so this step relies on onCreateView having run.
        tvTxnCompleteDate.setText(transactionCompleteDate);
        tvTxnType.setText(transactionType);
        tvTxnCreationDate.setText(transactionCreationDate);
    }


    @Override
    public void onNoAvailableOrders(String error) {
        // The presenter's error text is shown in the app's dialog; the rest of the screen is left
        // as it is.
        Utils.showSuccessDialog(getActivity(), error);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Puts the header back to the fibre_home_service string, replacing the request-number
        // title set while this screen was shown.
        setHeaderTitle(R.string.fibre_home_service);
    }

    /**
     * Logged-out render path: it builds the same labels and fills the same views as
     * OnAvailableOrderDetails, but takes its values from the stored arguments and has no
     * order-completed flag.
     */
    private void loadRequestSummaryNotLoggedIn(FSOrderProductSummary fsOrderProductSummary, String orderStatus, String electricityNumber, String landlineNumber, String transactionCreationDate, String transactionType, String transactionCompleteDate) {
        rtl_container.setVisibility(View.VISIBLE);

        String devices = "";
        if (fsOrderProductSummary.getOrderDevices() != null && fsOrderProductSummary.getOrderDevices().length > 0) {
            List<String> names = new ArrayList<>();
            for (FSOrderDeviceSummary FSOrderDeviceSummary : fsOrderProductSummary.getOrderDevices()) {
                if (!FSOrderDeviceSummary.getDeviceName().isEmpty() && !FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getDeviceName().concat(" " + FSOrderDeviceSummary.getTariffName()));
                } else if (!FSOrderDeviceSummary.getDeviceName().isEmpty() && FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getDeviceName());
                } else if (FSOrderDeviceSummary.getDeviceName().isEmpty() && !FSOrderDeviceSummary.getTariffName().isEmpty()) {
                    names.add(FSOrderDeviceSummary.getTariffName());
                }
            }
            devices = TextUtils.join(",", names);
        }


        String products = "";
        if (fsOrderProductSummary.getOrderProducts() != null && fsOrderProductSummary.getOrderProducts().length > 0) {
            List<String> names = new ArrayList<>();
            for (FSOrderProduct FSOrderProduct : fsOrderProductSummary.getOrderProducts()) {
                if (!FSOrderProduct.getProductName().isEmpty() && !FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getProductName().concat(" " + FSOrderProduct.getTariffName()));
                } else if (!FSOrderProduct.getProductName().isEmpty() && FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getProductName());
                } else if (FSOrderProduct.getProductName().isEmpty() && !FSOrderProduct.getTariffName().isEmpty()) {
                    names.add(FSOrderProduct.getTariffName());
                }
            }
            products = TextUtils.join(",", names);
        }


        tvRequestNumber.setText(fsOrderProductSummary.getOrderNumber());
        pageTitle = getContext().getResources().getString(R.string.request_no) + " " + fsOrderProductSummary.getOrderNumber();
        setHeaderTitle(pageTitle);
        tvAppointmentDate.setText(fsOrderProductSummary.getOrderAppointment());
        tvTotalMonthly.setText(fsOrderProductSummary.getOrderRentals());
        tvTotalMonthly.setText(Localization.isArabic() ? fsOrderProductSummary.getOrderRentals() + " " + getContext().getString(R.string.qr) : getContext().getString(R.string.qr) + fsOrderProductSummary.getOrderRentals());
        tvElectricityNumber.setText(electricityNumber);
        tvLandlineNumber.setText(landlineNumber);
        tvDevice.setText(devices);
        tvFibreHomePlan.setText(products);
        if (orderStatus != null) {
            tvOrderStatus.setVisibility(View.VISIBLE);
            tvOrderStatus.setText(getString(R.string.fixed_line_status, orderStatus));
        } else {
            tvOrderStatus.setVisibility(View.INVISIBLE);
        }


        tvTxnCompleteDate.setText(transactionCompleteDate);
        tvTxnType.setText(transactionType);
        tvTxnCreationDate.setText(transactionCreationDate);
    }

    /**
     * Only the three transaction views are bound here; the remaining views are found in
     * onViewCreated.
     */
    private void bindView(View v) {

        tvTxnCompleteDate = v.findViewById(R.id.tvTxnCompleteDate);
        tvTxnCreationDate = v.findViewById(R.id.tvTxnCreationDate);
        tvTxnType = v.findViewById(R.id.tvTxnType);
    }

}
