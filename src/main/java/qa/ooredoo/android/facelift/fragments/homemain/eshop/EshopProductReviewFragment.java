/*
 * Shows the order summary step of an e-shop purchase: the basket items in a list, the basket
 * total, and either the home-delivery address or the pickup store taken from a MessageEvent. Both
 * inputs arrive through newInstance as fragment arguments. onCreate unpacks them and builds the
 * list adapter, onCreateView inflates and binds the layout, and onViewCreated fills the views and
 * installs the handlers. Navigation works by changing the event type of the shared MessageEvent
 * and posting it on the default EventBus: Continue asks for payment options, and the back key asks
 * for the shipment step.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.eshop.EshopProductReviewsAdapter;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

public class EshopProductReviewFragment extends FIrebaseEventsFragment {

    /**
     * Argument keys. newInstance and onCreate must use the same strings, or onCreate reads null.
     */
    private static final String EXTRA_ESHOP_PRODUCT_DETAILS = "extraEshopProductDetails";
    private static final String EXTRA_MESSAGE_EVENT = "extraMessageEvent";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. The bound view fields
     * are valid only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.productDetails)
    TextView productDetails;
    @BindView(R.id.rvProducts)
    RecyclerView rvProducts;
    @BindView(R.id.orderTotal)
    TextView orderTotal;
    @BindView(R.id.btnContinue)
    OoredooButton btnContinue;
    @BindView(R.id.buildingNumber)
    TextView buildingNumber;
    @BindView(R.id.zone)
    TextView zone;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.addressDetails)
    TextView addressDetails;
    @BindView(R.id.addressDetailsView)
    LinearLayout addressDetailsView;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.pickupStore)
    LinearLayout pickupStore;
    @BindView(R.id.topView)
    LinearLayout topView;
    @BindView(R.id.nestedContainer)
    NestedScrollView nestedContainer;

    /**
     * The product response read from the arguments. onCreate uses it without a null check, so the
     * fragment must be created through newInstance with a non-null value.
     */
    private EshopResponse eshopProductsDetails;
    private EshopProductReviewsAdapter eshopProductReviewsAdapter;
    /**
     * A single instance carries the delivery choice and address into this screen. It is then
     * reused as the outgoing navigation event, with its event type overwritten before each post.
     */
    private MessageEvent messageEvent;

    /**
     * The details are stored as a Serializable and the event as a Parcelable, matching the
     * getSerializable and getParcelable calls in onCreate. Keeping them in the arguments lets the
     * framework restore them if the fragment is recreated.
     */
    public static EshopProductReviewFragment newInstance(EshopResponse eshopProductsDetails, MessageEvent messageEvent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_ESHOP_PRODUCT_DETAILS, eshopProductsDetails);
        bundle.putParcelable(EXTRA_MESSAGE_EVENT, messageEvent);
        EshopProductReviewFragment fragment = new EshopProductReviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eshopProductsDetails = (EshopResponse) getArguments().getSerializable(EXTRA_ESHOP_PRODUCT_DETAILS);
        messageEvent = getArguments().getParcelable(EXTRA_MESSAGE_EVENT);
        // Copies the basket item array into a list for the adapter. The adapter is built once here
        // rather than once per view, so it survives view re-creation.
        ArrayList basketItems = new ArrayList<>(Arrays.asList(eshopProductsDetails.getBasketItems()));
        eshopProductReviewsAdapter = new EshopProductReviewsAdapter(basketItems);
        // Passes the response's image base URL to the adapter along with the items.
        eshopProductReviewsAdapter.setImgBaseUrl(eshopProductsDetails.getImageBaseURL());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_oreder_review, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvProducts.setAdapter(eshopProductReviewsAdapter);
        // The total is inserted into the eshop_price format string as its String.valueOf text,
        // with no rounding or locale formatting applied here.
        orderTotal.setText(String.format(getString(R.string.eshop_price), String.valueOf(eshopProductsDetails.getBasketTotal())));
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the same event object with a new type hands the collected order data to
                // whichever subscriber handles PAYMENT_OPTIONS. This fragment does not navigate by
                // itself.
                messageEvent.setEventType(MessageEvent.PAYMENT_OPTIONS);
                EventBus.getDefault().post(messageEvent);
            }
        });
        // Only one of the two sections is made visible here. The other keeps whatever visibility
        // the layout gives it.
        if (messageEvent.isHomeDelivery()) {
            addressDetailsView.setVisibility(View.VISIBLE);
            buildingNumber.setText(messageEvent.getBuildingNumber());
            zone.setText(messageEvent.getZone());
            street.setText(messageEvent.getStreet());
            addressDetails.setText(messageEvent.getAddressDetails());
        } else {
            pickupStore.setVisibility(View.VISIBLE);
            storeName.setText(messageEvent.getStoreId());
        }
        // The root view must be focusable in touch mode and hold focus to receive key events,
        // which is what lets the listener below catch the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the press and the release of back are consumed, so default back handling
                // never runs. The event is posted only on release, which gives one ESHOP_SHIPMENT
                // post per press. Other keys return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        messageEvent.setEventType(MessageEvent.ESHOP_SHIPMENT);
                        EventBus.getDefault().post(messageEvent);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView. The adapter and argument data stay on the
        // fragment.
        unbinder.unbind();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Review Product";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eShopPurchaseOrderSummary.getValue()));
    }

    @Override
    protected String getErrorType() {
        return null;
    }
}
