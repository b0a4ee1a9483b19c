/*
 * Shows the general token screen for the MyNumber passed in through arguments: a progress bar of
 * earn progression, a Nojoom box picker for buying tokens, and a redeem panel. onCreate reads that
 * number, onCreateView binds views, and onViewCreated wires clicks and, through init, starts a
 * progression request on the base class's gameInfoPresenter. Answers come back through the
 * onAvailable callbacks: progression fills the bar, an exchange shows a success dialog, and a
 * claim opens the redeem animation, after which the hosting GamificationTabsActivity is asked to
 * refresh. update() on a TokensEvent switches between the buy and redeem panels, and sticky
 * EventBus events received between onStart and onStop reload progression or refresh the host.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.GamificationUpdateEvent;
import qa.ooredoo.android.events.RefreshEvent;
import qa.ooredoo.android.events.TokensEvent;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment;
import qa.ooredoo.android.facelift.gamification.activities.GamificationTabsActivity;
import qa.ooredoo.android.facelift.gamification.activities.RedeemLottiAnimationActivity;
import qa.ooredoo.android.facelift.gamification.activities.TokenTrackTabActivity;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.facelift.views.roundcornerprogressbar.RoundCornerProgressBar;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserProgression;

public class GeneralTokenFragment extends GamificationBaseFragment {
    public RelativeLayout progressBarContainer;
    public OoredooRegularFontTextView tvEarnProgressTracker;
    public LinearLayout nojoomsPoint;
    public OoredooRegularFontTextView tvBuyWithNojoom;
    public OoredooButton btnBuyNow;
    public AppCompatImageView ivRectangleBg;
    public AppCompatImageView ivToken;
    public OoredooRegularFontTextView tvTokenDescription;
    public OoredooButton btnRedeem;
    public RelativeLayout rlRedeemLayout;
    public AppCompatImageView ivEarnTracker;
    public RoundCornerProgressBar progressionBar;
    public OoredooRegularFontTextView tvEarn;
    public AppCompatImageView btnAdd;
    public OoredooBoldFontTextView boxesNojoomTxt;
    public AppCompatImageView btnRemove;
    public LinearLayout ll_nojoom_boxes;
    private static final String TAG = "GeneralTokenFragment";
    protected MyNumber myNumber;
    private MyDialog myDialog = null;
    /**
     * Upper bound for numberOfBoxes in onViewClicked; the lower bound is 1.
     */
    private int maxBoxes = 5;
    /**
     * Boxes to buy, kept within 1 to maxBoxes by onViewClicked and sent as text to
     * getExchangePoints.
     */
    protected int numberOfBoxes = 1;
    /**
     * Tier sent with getClaimBoxes; starts as "1" and takes the tier from onAvailableBoxes once a
     * response arrives.
     */
    private String tierId = "1";
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static String EXTRA_MY_NUMBER = "extraMyNumber";


    //constructor
    public GeneralTokenFragment() {
    }

    public static GeneralTokenFragment newInstance(MyNumber myNumber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MY_NUMBER, myNumber);
        GeneralTokenFragment fragment = new GeneralTokenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be made through newInstance; without an argument bundle getArguments()
        // returns null and this line throws.
        myNumber = (MyNumber) getArguments().getSerializable(EXTRA_MY_NUMBER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceLayout(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init wires the buy and redeem buttons and starts the progression request; the box text
        // then shows the starting count, 1 box for 100 points.
        init();
        tvBuyWithNojoom.setText(Localization.getString(Constants.BUY_TOKENS_NOJOOM, ""));
        tvTokenDescription.setText(Localization.getString(Constants.TOKEN_SURPRISE_CANDY, ""));
        btnRedeem.setText(Localization.getString(Constants.REDEEM_TOKEN, ""));
        tvEarnProgressTracker.setText(Localization.getString(Constants.EARN_PROGRESS_TRACKER, ""));
        boxesNojoomTxt.setText(getNojoomPointsText());

        // Both tracker entry points open TokenTrackTabActivity for the same number;
        // "selectedIndex" picks the opening tab, 1 from the Earn text and 0 from the progress bar.
        tvEarn.setOnClickListener(v -> {
            logViewActivitiesFirebaseEvent();
            Intent intent = new Intent(getActivity(), TokenTrackTabActivity.class);
            intent.putExtra("MyNumber", myNumber);
            intent.putExtra("selectedIndex", 1);
            startActivity(intent);
        });
        progressBarContainer.setOnClickListener(v -> {
            logViewActivitiesFirebaseEvent();
            Intent intent = new Intent(getActivity(), TokenTrackTabActivity.class);
            intent.putExtra("MyNumber", myNumber);
            intent.putExtra("selectedIndex", 0);
            startActivity(intent);
        });
        // The buy panel shows by default; update() switches to the redeem panel once a TokensEvent
        // reports tokens.
        ll_nojoom_boxes.setVisibility(View.VISIBLE);
        rlRedeemLayout.setVisibility(View.GONE);
    }

    private void logViewActivitiesFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsViewActivities.getValue()))    ;
    }

    @Override
    public void onAvailableBoxes(GameInfoResponse response) {
        // A null response leaves tierId at its previous value.
        if (response == null) return;
        // Concatenating with "" gives the string form sent to getClaimBoxes, e.g. tier 2 becomes
        // "2".
        tierId = response.getUserTier() + "";

    }

    @Override
    public void onAvailableProgression(HashMap<String, UserProgression> result) {
        // Reads only the "Total" entry, so the map must hold that key.
        UserProgression userProgression = result.get("Total");
        progressionBar.setMax(userProgression.getProgressionTotal());
        progressionBar.setProgress(userProgression.getProgression());

    }

    @Override
    public void onAvailableClaimBoxes(GameResultResponse gameResultResponse) {
        logRedeemFirebaseEvent();
        // Passes the claim result, the number and the category to the animation screen; the
        // request code lets onActivityResult recognise its return.
        Intent intent = new Intent(requireContext(), RedeemLottiAnimationActivity.class);
        intent.putExtra("resultResponse", gameResultResponse);
        intent.putExtra("myNumber", myNumber);
        intent.putExtra("catId", getCategoryId());
        startActivityForResult(intent, 9833);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes for this request whatever the result code; the cast requires the host to be
        // GamificationTabsActivity.
        if (requestCode == 9833) {
            ((GamificationTabsActivity) getActivity()).refresh();
        }
    }

    @Override
    public void onAvailableExchangePoints(ExchangePointsResponse exchangePointsResponse) {
        logBuyNojoomBoxesEvent();
        // The dialog is held in a field so its button listener can dismiss it; dismissing also
        // asks the host activity to refresh.
        myDialog = Utils.showSuccessDialog(getActivity(), exchangePointsResponse.getMessageToUser(),
                v -> {
                    myDialog.dismiss();
                    ((GamificationTabsActivity) getActivity()).refresh();
                });
    }

    private void init() {

        btnBuyNow.setPadding(40, 20, 40, 20);

        btnBuyNow.setOnClickListener(v -> {

            // When Utils.getUserByMSISDN() returns null the exchange request is sent at once;
            // otherwise a QID verification sheet is shown for this number and the same request is
            // sent only from onValidationSuccess.
            if (Utils.getUserByMSISDN() == null) {
                // The line type is "PRE_PAID" when myNumber.isHala() is true and "POST_PAID"
                // otherwise; numberOfBoxes goes as text, e.g. 3 becomes "3".
                gameInfoPresenter.getExchangePoints(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", numberOfBoxes + "", getCategoryId(), "true", requireContext());
            } else {
                Service service = new Service();
                service.setServiceNumber(myNumber.getNumber());
                service.setPrepaid(myNumber.isHala());
                QIDVerificationBottomSheetFragment qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service);
                qidVerificationBottomSheetFragment.setCallback(new QIDVerificationBottomSheetFragment.Callback() {
                    @Override
                    public void onValidationSuccess(String number) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsEnterQidProceed.getValue()));
                        gameInfoPresenter.getExchangePoints(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", numberOfBoxes + "", getCategoryId(), "true", requireContext());
                    }
                });
                qidVerificationBottomSheetFragment.show(getChildFragmentManager(), QIDVerificationBottomSheetFragment.class.getName());
            }
        });
        btnRedeem.setOnClickListener(v -> {
            // Redeem sends the current tierId and the base class's isPrimary result as "true" or
            // "false".
            gameInfoPresenter.getClaimBoxes(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", getCategoryId(), tierId, isPrimary(getActivity(), myNumber) ? "true" : "false", requireContext());
        });
        callUserProgression();
    }

    /**
     * onMessageEvent calls this again after the number changes; the answer arrives in
     * onAvailableProgression.
     */
    protected void callUserProgression() {
        gameInfoPresenter.getUserProgression(myNumber.getNumber(), myNumber.isHala() ? "PRE_PAID" : "POST_PAID", "true", requireContext());

    }

    /**
     * Category sent with exchange, claim and the redeem screen; subclasses can override it to run
     * the same flow for another category.
     */
    protected String getCategoryId() {
        return "1";
    }

    /**
     * Handles the plus and minus buttons. Example: at 5, plus does nothing; at 1, minus does
     * nothing; at 2, plus makes 3 and the text shows 3 boxes for 300 points.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                if (numberOfBoxes < maxBoxes) {
                    numberOfBoxes += 1;
                    getBoxNojoomValue();
                    boxesNojoomTxt.setText(getNojoomPointsText());
                }

                break;
            case R.id.btnRemove:
                if (numberOfBoxes != 1) {
                    numberOfBoxes -= 1;
                    getBoxNojoomValue();
                    boxesNojoomTxt.setText(getNojoomPointsText());
                }
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        Log.d(TAG, "update: nothing nothing");
        if (arg instanceof TokensEvent) {
            TokensEvent tokensEvent = (TokensEvent) arg;
            // Zero general tokens shows the buy panel; any other count shows the redeem panel.
            if (tokensEvent.getGeneralTokens() == 0) {
                ll_nojoom_boxes.setVisibility(View.VISIBLE);
                rlRedeemLayout.setVisibility(View.GONE);
            } else {
                ll_nojoom_boxes.setVisibility(View.GONE);
                rlRedeemLayout.setVisibility(View.VISIBLE);
            }
            // The event's number replaces myNumber, so later buy, redeem and tracker requests use
            // it.
            myNumber = tokensEvent.getMyNumber();
        }
    }

    protected int getBoxNojoomValue() {
        // Price of the chosen boxes at 100 points each, e.g. 4 boxes cost 400; subclasses can
        // override it.
        return numberOfBoxes * 100;
    }

    protected String getNojoomPointsText() {
        // Fills the s_box_nojoom_points format with the box count and its point total, both as
        // strings.
        return getString(R.string.s_box_nojoom_points, String.valueOf(numberOfBoxes), String.valueOf(getBoxNojoomValue()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sticky, so an event posted before registration in onStart is still delivered; removing it
     * afterwards stops it from being delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GamificationUpdateEvent tokensEvent) {

        myNumber = tokensEvent.getMyNumber();
        callUserProgression();
        EventBus.getDefault().removeStickyEvent(tokensEvent);
    }
    /**
     * Same sticky pattern as onMessageEvent; the cast requires the host to be
     * GamificationTabsActivity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {

        ((GamificationTabsActivity) getActivity()).refresh();
        EventBus.getDefault().removeStickyEvent(event);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events arrive only while the fragment is
        // started, and pending sticky events are delivered at registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subclasses can override these logging hooks to report their own screen IDs.
     */
    protected void logRedeemFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsGeneralRedeem.getValue()));
    }

    protected void logBuyNojoomBoxesEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsGeneralBuyNojoom.getValue()));
    }

    private void bindView(View v) {
        tvBuyWithNojoom = v.findViewById(R.id.tvBuyWithNojoom);
        nojoomsPoint = v.findViewById(R.id.nojoomsPoint);
        btnBuyNow = v.findViewById(R.id.btnBuyNow);
        ivRectangleBg = v.findViewById(R.id.ivRectangleBg);
        ivToken = v.findViewById(R.id.ivToken);
        tvTokenDescription = v.findViewById(R.id.tvTokenDescription);
        btnRedeem = v.findViewById(R.id.btnRedeem);
        rlRedeemLayout = v.findViewById(R.id.rlRedeemLayout);
        ivEarnTracker = v.findViewById(R.id.ivEarnTracker);
        progressionBar = v.findViewById(R.id.progressionBar);
        tvEarn = v.findViewById(R.id.tvEarn);
        btnAdd = v.findViewById(R.id.btnAdd);
        boxesNojoomTxt = v.findViewById(R.id.boxesNojoomTxt);
        btnRemove = v.findViewById(R.id.btnRemove);
        tvEarnProgressTracker = v.findViewById(R.id.tvEarnProgressTracker);
        ll_nojoom_boxes = v.findViewById(R.id.ll_nojoom_boxes);
        progressBarContainer = v.findViewById(R.id.progressBarContainer);


        // Plus and minus both go to onViewClicked, which tells them apart by view id.
        btnAdd.setOnClickListener(this::onViewClicked);
        btnRemove.setOnClickListener(this::onViewClicked);
    }

    private int getResourceLayout() {
        return R.layout.general_fragment_layout;
    }
}
