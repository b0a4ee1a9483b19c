/*
 * Runs the card-payment step of the shop checkout inside a WebView. onCreate reads the basket item
 * from the hosting EshopCheckoutActivity, the delivery MessageEvent from the arguments and guest
 * contact details from the activity intent. onViewCreated then asks the presenter to initiate a
 * payment, and the presenter answers through onInitPaymentSuccess, which loads the returned
 * gateway URL. The WebViewClient watches navigations to the return-URL prefix; on a success code,
 * finalizeOrder logs analytics and posts an ESHOP_FINALIZE MessageEvent on the EventBus.
 * paymentInitiationResponse is shared between those steps, so finalizeOrder depends on initiation
 * having succeeded first.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.UserInfoEvent;
import qa.ooredoo.android.facelift.activities.eshop.EshopCheckoutActivity;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.mvp.fetcher.eshop.EshopInteractor;
import qa.ooredoo.android.mvp.presenter.eshop.EshopPaymentPresenter;
import qa.ooredoo.android.mvp.view.EshopPaymentContract;
import qa.ooredoo.selfcare.sdk.model.response.BasketItem;
import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse;

public class EshopPaymentFragment extends FIrebaseEventsFragment implements EshopPaymentContract.View {
    private static final String TAG = "EshopPaymentFragment";

    /**
     * Bundle key under which newInstance stores the delivery MessageEvent and onCreate reads it
     * back.
     */
    private static final String EXTRA_MESSAGE_EVENT = "extraMessageEvent";

    Unbinder unbinder;
    @BindView(R.id.webViewPayment)
    WebView webViewPayment;

    private EshopPaymentPresenter eshopPaymentPresenter;
    /**
     * Set by onInitPaymentSuccess; finalizeOrder reads its transaction id, so it must be set
     * before the gateway redirects back.
     */
    private EshopPaymentInitiationResponse paymentInitiationResponse;
    /**
     * Guest contact details taken from the activity intent; finalizeOrder overwrites it with the
     * logged-in user's details when there is a user.
     */
    private UserInfoEvent userInfoEvent;
    private MessageEvent messageEvent;
    private BasketItem basketItem;

    /**
     * Packs the delivery details into the fragment arguments so they survive recreation; onCreate
     * unpacks them.
     */
    public static EshopPaymentFragment newInstance(MessageEvent messageEvent) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MESSAGE_EVENT, messageEvent);

        EshopPaymentFragment fragment = new EshopPaymentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is EshopCheckoutActivity; any other host throws
        // ClassCastException here.
        basketItem = ((EshopCheckoutActivity) getActivity()).getCurentBasketItem();
        messageEvent = getArguments().getParcelable(EXTRA_MESSAGE_EVENT);
        // Only read in the guest branch of onViewCreated, where Utils.getUser() is null.
        userInfoEvent = getActivity().getIntent().getParcelableExtra("extraUserInfo");

        eshopPaymentPresenter = new EshopPaymentPresenter(EshopPaymentFragment.this, EshopInteractor.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_fragment_payment, container, false);
        unbinder = ButterKnife.bind(EshopPaymentFragment.this, view);
        // Resize mode keeps the gateway form above the soft keyboard; onDestroy switches back to
        // pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript is switched on for the gateway pages, and wide viewport, overview mode and a
        // 40 percent initial scale fit the page to the screen width.
        webViewPayment.getSettings().setJavaScriptEnabled(true);
        webViewPayment.getSettings().setBuiltInZoomControls(true);
        webViewPayment.getSettings().setLoadWithOverviewMode(true);
        webViewPayment.getSettings().setUseWideViewPort(true);
        webViewPayment.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webViewPayment.setScrollbarFadingEnabled(true);
        webViewPayment.setVerticalScrollBarEnabled(true);
        webViewPayment.setInitialScale(40);
        webViewPayment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + url );
                if (url.startsWith("https://mobile.shop.example/faxess/")) {

                    try {
                        // getQuery returns null when the URL has no query, and the resulting
                        // NullPointerException is caught below, so the method still returns true.
                        String baseCodeQuery = new URL(url).getQuery();

                        // Let the page load normally unless the gateway reported a response code
                        if (!baseCodeQuery.contains("vpc_TxnResponseCode")) {
                            return false;
                        }
                        // Success needs both markers in the query, e.g.
                        // vpc_TxnResponseCode=0&beCode=000&orderNumber=A1&email=x&days=3 passes
                        // and finalizeOrder gets A1, x and 3; any other reported code shows the
                        // failure dialog.
                        if (baseCodeQuery.contains("vpc_TxnResponseCode=0") && baseCodeQuery.contains("beCode=000")) {
                            Log.e("Payment", "success");

                            Utils.sendGoogleAnalytics(getActivity(), "Eshop Payment Gateway Success", "", "", "");

                            finalizeOrder(Utils.parseUrlQuery(url, "orderNumber"), Utils.parseUrlQuery(url, "email"), Utils.parseUrlQuery(url, "days"));
                        } else {
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.paymentFailed));
                            Utils.sendGoogleAnalytics(getActivity(), "Eshop Payment Gateway Failure", "", "", "");
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Every prefixed URL is consumed, including after a caught exception, so the
                    // WebView never renders the return page itself.
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start shows the loading dialog and each page finish dismisses it.
                Utils.showLoadingDialog(getActivity());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.dismissLoadingDialog();
            }
        });

        // A null user means a guest checkout, so contact fields come from userInfoEvent and the
        // guest flag is "true"; otherwise they come from the logged-in user and the flag is
        // "false". Both branches join the address as building, zone, street, details with ", ",
        // e.g. "12, 45, 230, Villa 3".
        if (Utils.getUser() == null) {
            eshopPaymentPresenter.intiEshopPaymenteshopPayment("CASH",
                    "https://www.shop.example/buy", "https://www.shop.example/buy",
                    messageEvent.getBuildingNumber().concat(", ").concat(messageEvent.getZone()).concat(", ").concat(messageEvent.getStreet()).concat(", ").concat(messageEvent.getAddressDetails()),
                    messageEvent.isHomeDelivery() ? "yes" : "no", Utils.getUser() != null ? "false" : "true", userInfoEvent.getTitle(), userInfoEvent.getFirstName(),
                    userInfoEvent.getLastName(), userInfoEvent.getEmailId(), userInfoEvent.getContactNumber(), userInfoEvent.getIdType(), userInfoEvent.getIdNumber(), messageEvent.getPoBox(), getActivity());
        } else {
            eshopPaymentPresenter.intiEshopPaymenteshopPayment("CASH",
                    "https://www.shop.example/buy", "https://www.shop.example/buy",
                    messageEvent.getBuildingNumber().concat(", ").concat(messageEvent.getZone()).concat(", ").concat(messageEvent.getStreet()).concat(", ").concat(messageEvent.getAddressDetails()),
                    messageEvent.isHomeDelivery() ? "yes" : "no", Utils.getUser() != null ? "false" : "true", Utils.getUser().getTitle(), Utils.getUser().getFirstName(),
                    Utils.getUser().getLastName(), Utils.getUser().getEmail(), Utils.getUser().getPrimaryNumber(), Utils.getUser().getIdType(), Utils.getUser().getIdNumber(), messageEvent.getPoBox(), getActivity());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, which leaves webViewPayment null from here on.
        unbinder.unbind();
    }

    @Override
    public void onInitPaymentSuccess(EshopPaymentInitiationResponse eshopPaymentInitiationResponse) {
        // Stored before the gateway page loads, so the redirect handled in
        // shouldOverrideUrlLoading finds it already set.
        this.paymentInitiationResponse = eshopPaymentInitiationResponse;
        webViewPayment.loadUrl(eshopPaymentInitiationResponse.getInitiatedPayment().getMigsURL());
    }

    private void finalizeOrder(String orderNumber, String email, String days) {
        // A logged-in user's account details replace any guest details, so the analytics below
        // match the account.
        if (Utils.getUser() != null) {
            userInfoEvent = new UserInfoEvent(Utils.getUser().getTitle(), Utils.getUser().getFirstName(),
                    Utils.getUser().getLastName(), Utils.getUser().getIdType(), Utils.getUser().getPrimaryNumber(), Utils.getUser().getEmail(), Utils.getUser().getIdNumber());
        }

        // Joined into "tid-<id>, rev-<price>, delivery-<method>, po-creditCard" for the
        // eshopDetails parameter.
        List<String> list = new ArrayList<>();
        list.add("tid-".concat(paymentInitiationResponse.getEshopTranxId()));
        list.add("rev-".concat(String.valueOf(basketItem.getPrice())));
        list.add("delivery-".concat(messageEvent.getDeliveryMethod()));
        list.add("po-".concat("creditCard"));
        Bundle bundle = new Bundle();
        // Pipe-separated product record in the form prd1-name|id|quantity|price|st1-na.
        String eshopProductDetails = "prd1-".concat(basketItem.getName() + "|"
                + basketItem.getBasetItemId() + "|") + basketItem.getQuantity() + "|" + basketItem.getPrice() + "|" + "st1-".concat("na");
        bundle.putString("eshopProductDetails", eshopProductDetails);
        bundle.putString(FirebaseEventID.eshopDetails.toString(), TextUtils.join(", ", list));
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.eShop_transaction, bundle);

        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("item", basketItem.getName());
        adjustEvent.addCallbackParameter("delivery_method", messageEvent.getDeliveryMethod());
        adjustEvent.addCallbackParameter("payment_option", "creditCard");
        // Revenue is the basket item's price in QAR, and the order id is the shop transaction id
        // from initiation.
        adjustEvent.setRevenue(basketItem.getPrice(), "QAR");
        adjustEvent.setOrderId(paymentInitiationResponse.getEshopTranxId());
        Adjust.trackEvent(adjustEvent);

        // This local shadows the field, so the delivery MessageEvent is left unchanged and a new
        // ESHOP_FINALIZE event carries the order number, email and delivery days.
        MessageEvent messageEvent = new MessageEvent(MessageEvent.ESHOP_FINALIZE);
        messageEvent.setExtraField(orderNumber);
        messageEvent.setEmail(email);
        messageEvent.setEstimatedTime(days);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onFinalizeOrderSuccess() {

    }

    @Override
    public void onDestroy() {
        // Undoes onCreateView and onStart by restoring pan mode and clearing the shared adjustPan
        // flag.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utils.adjustPan = false;

        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Set before super.onStart and cleared in onDestroy, so the shared flag is true from start
        // until destruction.
        Utils.adjustPan = true;

        super.onStart();
    }

    @Override
    protected String getErrorType() {
        return "eShop Payment Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Eshop Payment";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.eShopPurchasePayment.getValue()));
    }

}
