/*
 * Shows one promotion passed in through the fragment arguments as a vertical list, and turns the
 * adapter's click callbacks into screen launches. onCreateView inflates the layout, calls
 * setReferces, reads the promotion, position and flags from the arguments, then calls setAdapter.
 * That order matters because setAdapter reads both promotionArray and promotionDetailsRV.
 * onActivityResult posts an e-shop update event on every result and, for two request codes with
 * RESULT_OK, also opens the matching screen. The GOAContract.View callbacks have empty bodies
 * here.
 */
package qa.ooredoo.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.PromotionDetailsAdapter;
import qa.ooredoo.android.adapters.viewHolder.PromotionDetailsViewHolder;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.MessageEvent;
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity;
import qa.ooredoo.android.facelift.ooredooevents.gifter.boxofjoy.GifterBoxesActivity;
import qa.ooredoo.android.facelift.ooredooevents.stepper.StepperLandingActivity;
import qa.ooredoo.android.mvp.view.GOAContract;
import qa.ooredoo.selfcare.sdk.model.Promotion;
import qa.ooredoo.selfcare.sdk.model.response.GameOnAppResponse;

public class PromotionDetailsFragment extends RootFragment implements GOAContract.View {

    private static final String TAG = "PromotionDetailsFragmen";
    /**
     * Request codes compared in onActivityResult; a RESULT_OK for either of the first two opens
     * the matching screen.
     */
    private final static int LOGIN_REQUST_SPORT_DAY_CODE = 4444;
    private final static int LOGIN_GIFFTER_CODE = 5555;
    private final static int LOGIN_GOA_CODE = 5557;


    private RecyclerView promotionDetailsRV = null;
    private LinearLayoutManager layoutManager;
    PromotionDetailsAdapter promotionDetailsAdapter = null;
    boolean isSpecial = false;
    /**
     * Static, so the position read from the latest instance's arguments is shared by every
     * instance and readable from other classes.
     */
    public static int pos;
    Promotion promotionArray;

    boolean isPrelogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promotion_details, container, false);
        setReferces(view);
        // Without arguments the fields keep their defaults: promotionArray stays null, both flags
        // stay false, and setAdapter still runs.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast requires the value under PROMOTION_KEY to be a Promotion; any other type
            // throws ClassCastException.
            promotionArray = (Promotion) bundle.getSerializable(Constants.PROMOTION_KEY);
            pos = bundle.getInt(Constants.POSITION_KEY);
            isSpecial = bundle.getBoolean(Constants.PROMOTION_IS_SPECIAL_KEY);
            // Read with a literal key rather than a Constants key, so callers must put the flag
            // under exactly this string.
            isPrelogin = bundle.getBoolean("isPrelogin");
            Log.d(TAG, "onCreateView: "+promotionArray.getUrl());
        }
        setAdapter();
        return view;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Promotions Details";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast fails when the host is not a BaseScreenActivity; the exception is caught and
        // ignored, so the header title below is still set.
        try {
            ((BaseScreenActivity) getActivity()).showTitleHideLogo(true);
        } catch (Exception e) {
            e.getMessage();
        }

        setHeaderNormalTitle(getString(R.string.offers));
    }

    /**
     * Must run before setAdapter, which attaches the adapter to the RecyclerView assigned here.
     */
    private void setReferces(View view) {
        promotionDetailsRV = (RecyclerView) view.findViewById(R.id.promotionDetailsRV);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        promotionDetailsRV.setLayoutManager(layoutManager);
        Utils.setPadding(promotionDetailsRV, getActivity());
    }

    /**
     * Builds the adapter as an anonymous subclass whose createViewHolder returns a plain
     * PromotionDetailsViewHolder. It then registers one callback per promotion action and attaches
     * the adapter to the list.
     */
    private void setAdapter() {
        (promotionDetailsAdapter = new PromotionDetailsAdapter(promotionArray, isSpecial, R.layout.promotion_details_list_item, getActivity(), getFragmentManager()) {
            @Override
            public PromotionDetailsViewHolder createViewHolder(View v, Activity activity, Promotion promotion) {
                return new PromotionDetailsViewHolder(v, promotion) {
                };
            }
        }).setPromotionClickCallback(new PromotionDetailsAdapter.PromotionClickCallback() {
            @Override
            public void onSpdPromotionClick() {
                Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
                startActivity(intent);
            }

            @Override
            public void onRmdPromotionCLick() {
                // Only a known user may open the gifter boxes
                if (null == Utils.getUserByMSISDN() && null == Utils.getUser()) {
                    // When neither lookup returns a user the click does nothing.
                    return;
                }
                Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
                // The same extra is set in onActivityResult, so both routes open the gifter screen
                // with identical intents.
                intent.putExtra("extraBackgroudImageUrl", "");
                startActivity(intent);
            }

            @Override
            public void onGoodiesPromotionCLick() {
                Intent intent = new Intent(getActivity(), OoredooEventsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onGotoOffersClick() {
                ((BaseScreenActivity) getActivity()).goToScreen("18");
            }

            @Override
            public void onGOAPromotionClick() {

            }
        });
        promotionDetailsAdapter.notifyDataSetChanged();
        promotionDetailsRV.setAdapter(promotionDetailsAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posted first for any request and result code; on the two matched codes a second
        // identical event follows the screen launch.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        if (requestCode == LOGIN_REQUST_SPORT_DAY_CODE && Activity.RESULT_OK == resultCode) {
            Intent intent = new Intent(getActivity(), StepperLandingActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        } else if (requestCode == LOGIN_GIFFTER_CODE && Activity.RESULT_OK == resultCode) {
            Intent intent = new Intent(getActivity(), GifterBoxesActivity.class);
            intent.putExtra("extraBackgroudImageUrl", "");
            startActivity(intent);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ESHOP_UPDATE_AFTER_LOGIN));
        }
    }

    @Override
    public void onSpecialOffer(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onClaimGift(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onGOAEnrollUser(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onClaimGiftError(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onGOASubmitScore(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onGOAUnClaimed(GameOnAppResponse gameOnAppResponse) {

    }

    @Override
    public void onGOAClaimed(GameOnAppResponse gameOnAppResponse) {

    }


}
