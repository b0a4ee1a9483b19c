package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.shuhart.stepview.StepView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;

/**
 * The checkout of a basket, one step at a time under the step view: delivery (pick-up store),
 * review, payment options, payment. Each step posts a MessageEvent naming the next one; the
 * finished order closes the checkout with its order number.
 */
public class EshopCheckoutFragment extends Fragment {

    private static final String EXTRA_BASKET_ITEM = "extraBasketItem";

    private StepView stepView;

    public static EshopCheckoutFragment newInstance(EshopResponse basketItem) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_BASKET_ITEM, basketItem);
        EshopCheckoutFragment fragment = new EshopCheckoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eshop_fragment_checkout, container, false);
        stepView = view.findViewById(R.id.step_view);
        stepView.setStepsNumber(4);
        if (savedInstanceState == null) showStep(0, EshopPickUpStoresFragment.newInstance());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        EshopResponse basketItem = (EshopResponse) requireArguments().getSerializable(EXTRA_BASKET_ITEM);
        switch (event.getEventType()) {
            case MessageEvent.ESHOP_SHIPMENT:
                showStep(0, EshopPickUpStoresFragment.newInstance());
                break;
            case MessageEvent.ESHOP_REVIEW:
                showStep(1, EshopProductReviewFragment.newInstance(basketItem, event));
                break;
            case MessageEvent.PAYMENT_OPTIONS:
                showStep(2, EshopPaymentOptionsFragment.newInstance(event));
                break;
            case MessageEvent.ESHOP_PAYMENT:
                showStep(3, EshopPaymentFragment.newInstance(event));
                break;
            case MessageEvent.ESHOP_FINALIZE:
                stepView.done(true);
                Utils.showSuccessDialog(getActivity(), event.getExtraField(), v -> requireActivity().finish());
                break;
            default:
                break;
        }
    }

    private void showStep(int step, Fragment fragment) {
        stepView.go(step, true);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.containerFrameLayout, fragment)
                .commitAllowingStateLoss();
    }
}
