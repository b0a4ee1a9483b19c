/*
 * Shows the shop's payment options and routes the chosen one. onCreate reads guest details from
 * the activity intent, the basket item from EshopCheckoutActivity and the delivery MessageEvent
 * from the arguments. onViewCreated fills the option list through PaymentOptionsAdapter, which is
 * given this fragment to report clicks to. A card choice re-posts the delivery event as
 * ESHOP_PAYMENT on the EventBus, while the secure-pass choice hands the details and price to the
 * inherited initiateEshopSecurePassPayment along with the checkout button.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mobi.ixtevan.securecheckout.CheckoutButton;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.R;
import qa.ooredoo.android.events.UserInfoEvent;
import qa.ooredoo.android.facelift.activities.eshop.EshopCheckoutActivity;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.payments.CommonPaymentScreenFragment;
import qa.ooredoo.android.facelift.payments.PaymentOptionsAdapter;
import qa.ooredoo.selfcare.sdk.model.response.BasketItem;

public class EshopPaymentOptionsFragment extends CommonPaymentScreenFragment {
    /**
     * Holds the same value as the key in EshopPaymentFragment, so one MessageEvent can be passed
     * to either newInstance.
     */
    private static final String EXTRA_MESSAGE_EVENT = "extraMessageEvent";

    Unbinder unbinder;
    private MessageEvent messageEvent;
    private BasketItem basketItem;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    @BindView(R.id.ivBackArrow)
    AppCompatImageView ivBackArrow;
    @BindView(R.id.rvPaymentOptions)
    RecyclerView rvPaymentOptions;
    @BindView(R.id.checkOutButton)
    CheckoutButton checkOutButton;
    private UserInfoEvent userInfoEvent;

    public static EshopPaymentOptionsFragment newInstance(MessageEvent messageEvent) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MESSAGE_EVENT, messageEvent);

        EshopPaymentOptionsFragment fragment = new EshopPaymentOptionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoEvent = getActivity().getIntent().getParcelableExtra("extraUserInfo");
        // The cast assumes the host is EshopCheckoutActivity; any other host throws
        // ClassCastException here.
        basketItem = ((EshopCheckoutActivity) getActivity()).getCurentBasketItem();
        messageEvent = getArguments().getParcelable(EXTRA_MESSAGE_EVENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        unbinder = ButterKnife.bind(EshopPaymentOptionsFragment.this, view);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the adapter is built from paymentTypes.
        createEShopPaymentOptions();
        rvPaymentOptions.setAdapter(new PaymentOptionsAdapter(getActivity(), paymentTypes, this));

    }

    @Override
    public void onCreditCardClicked() {
        // Mutates and re-posts the same instance, so the subscriber receives the delivery details
        // collected earlier under the new event type.
        messageEvent.setEventType(MessageEvent.ESHOP_PAYMENT);
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onPayWithMasterPassClicked() {
        // The price goes over as text, built with String.valueOf from the basket item's price.
        initiateEshopSecurePassPayment(userInfoEvent, String.valueOf(basketItem.getPrice()), checkOutButton, messageEvent);
    }

    private int getResourceLayout() {
        return R.layout.eshop_fragment_payment_options;
    }

}
