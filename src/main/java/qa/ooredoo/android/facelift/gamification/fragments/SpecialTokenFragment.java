/*
 * Specializes the general token screen for the special-token category, reporting category id "2"
 * and valuing each box at 200. After the parent builds the view, onViewCreated looks up the redeem
 * button, boxes layout and progress container, then hides the progress container. As an observer,
 * update reacts only to TokensEvent data. It switches between the boxes section and the redeem
 * section by the special-token count and keeps the number carried by the event. Redeem and
 * buy-boxes taps are logged as Firebase CTA clicks under screen ids specific to this category.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.Observable;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.events.TokensEvent;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.models.MyNumber;

public class SpecialTokenFragment extends GeneralTokenFragment {

    private static String EXTRA_MY_NUMBER = "extraMyNumber";

    /**
     * The number travels in the argument bundle as a Serializable, so it stays with the fragment
     * when the system recreates it.
     */
    public static SpecialTokenFragment newInstance(MyNumber myNumber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MY_NUMBER, myNumber);
        SpecialTokenFragment fragment = new SpecialTokenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public OoredooButton btnRedeem;
    public LinearLayout llNojoomBoxes;
    public RelativeLayout progressBarContainer;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up only after super.onViewCreated, so the parent's setup runs first;
        // the progress container is then hidden because this screen requests no progression.
        bindView(view);
        progressBarContainer.setVisibility(View.GONE);
    }

    @Override
    protected void callUserProgression() {

    }

    @Override
    protected String getCategoryId() {
        return "2";
    }


    @Override
    public void update(Observable observable, Object data) {
        // Any other observed data is ignored.
        if (data instanceof TokensEvent) {

            TokensEvent event = (TokensEvent) data;

            // Zero special tokens shows the boxes section in place of the redeem section; any
            // other count, including a negative one, shows redeem.
            if (event.getSpecialTokens() == 0) {
                ll_nojoom_boxes.setVisibility(View.VISIBLE);
                rlRedeemLayout.setVisibility(View.GONE);
            } else {
                ll_nojoom_boxes.setVisibility(View.GONE);
                rlRedeemLayout.setVisibility(View.VISIBLE);
            }
            // Replaces the stored number with the one from the latest event.
            myNumber = event.getMyNumber();
            Log.e("Mynuber=====", myNumber.getNumber());

        }
    }

    @Override
    protected int getBoxNojoomValue() {
        // Example: 3 boxes give 3 * 200 = 600.
        return numberOfBoxes * 200;
    }

    @Override
    protected String getNojoomPointsText() {
        // Fills the string with the box count and its value, for example "3" and "600".
        String nojoomPointsText = getString(R.string.s_s_box_nojoom_points, String.valueOf(numberOfBoxes), String.valueOf(getBoxNojoomValue()));

        return nojoomPointsText;
    }

    @Override
    protected void logRedeemFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsSpecialRedeem.getValue()));
    }

    @Override
    protected void logBuyNojoomBoxesEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.treatsSpecialBuyNojoom.getValue()));
    }

    private void bindView(View view) {

        btnRedeem = (OoredooButton) view.findViewById(R.id.btnRedeem);
        llNojoomBoxes = (LinearLayout) view.findViewById(R.id.ll_nojoom_boxes);
        progressBarContainer = (RelativeLayout) view.findViewById(R.id.progressBarContainer);
    }

    private int getResourceLayout() {
        return R.layout.specail_token_fragment_layout;
    }
}
