package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.DataHolder;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.mvp.fetcher.fixedline.FiberInteractor;
import qa.ooredoo.android.mvp.presenter.fixedline.OrderDetailsPresenter;
import qa.ooredoo.android.mvp.view.fixedline.OrderDetailsContract;
import qa.ooredoo.selfcare.sdk.model.response.FSOrderProductSummary;

/**
 * "Track an existing request" of the Fibre Home Service screen: the request number and the QID it was
 * made with are looked up (OrderDetails), and the request's summary opens over this screen.
 */
public class TrackExistingRequestFragment extends RootFragment implements OrderDetailsContract.View {

    public EditText etRequestNumber;
    public EditText etQID;
    public Button btnSubmit;
    private OrderDetailsPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OrderDetailsPresenter(this, FiberInteractor.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_existing_request, container, false);
        etRequestNumber = view.findViewById(R.id.etRequestNumber);
        etQID = view.findViewById(R.id.etQID);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            String requestNumber = etRequestNumber.getText().toString().trim();
            String qid = etQID.getText().toString().trim();
            if (requestNumber.isEmpty() || qid.isEmpty()) {
                Utils.showErrorDialog(getActivity(), getString(R.string.fillAllFields));
                return;
            }
            DataHolder.getInstance().setOrderNumber(requestNumber);
            presenter.getOrderDetailRequest(qid, requestNumber, "", requireContext());
        });
        return view;
    }

    @Override
    public void OnAvailableOrderDetails(FSOrderProductSummary fsOrderProductSummary, String orderStatus, String electricityNumber,
                                        String landlineNumber, String transactionCreationDate, String transactionType,
                                        String transactionCompleteDate, boolean isOrderCompleted) {
        if (getActivity() == null || getView() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((ViewGroup) getView().getParent()).getId(), TrackRequestSummaryFragment.newInstance(fsOrderProductSummary, orderStatus,
                        electricityNumber, landlineNumber, transactionCreationDate, transactionType, transactionCompleteDate))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onNoAvailableOrders(String error) {
        showFailureMessage(error);
    }

    @Override
    protected String getErrorType() {
        return "Fixed Services Track Request Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Fibre - track an existing request";
    }

    @Override
    protected void logFirebaseEvent() {
    }
}
