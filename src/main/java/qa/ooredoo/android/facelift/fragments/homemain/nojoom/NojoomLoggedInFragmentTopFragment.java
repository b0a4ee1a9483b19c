/*
 * Fills the top card of the logged-in Nojoom screen from the cached Nojoom info returned by
 * Utils.getNojoomInfoResponse(). onViewCreated picks a tier color and card image from the tier
 * code, shows available, expiring and tier points, and starts a parallax background whose sensor
 * listening runs between onResume and onPause. When the info asks for a forced registered number,
 * it also opens NojoomEnrollActivity. getNojoomStatements fetches statements off the main thread
 * and opens NojoomTransactionActivity with the tier color and Nokhba flag. That needs
 * onViewCreated to have run first, or the defaults are sent.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nvanbenschoten.motion.ParallaxImageView;

import java.text.NumberFormat;
import java.util.Locale;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.NojoomTransactionActivity;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.NojoomStatementListResponse;

public class NojoomLoggedInFragmentTopFragment extends NojoomBaseFragment {

    @BindView(R.id.ivCard)
    ImageView ivCard;
    @BindView(R.id.tvPoints)
    OoredooBoldFontTextView tvPoints;
    @BindView(R.id.tvStatus)
    OoredooBoldFontTextView tvStatus;
    @BindView(R.id.tvExpiresMsg)
    OoredooBoldFontTextView tvExpiresMsg;
    @BindView(R.id.tvStatusPoints)
    OoredooBoldFontTextView tvStatusPoints;
    @BindView(R.id.tvExpiresPoints)
    OoredooBoldFontTextView tvExpiresPoints;
    @BindView(R.id.tvAvailablePointsLabel)
    OoredooRegularFontTextView tvAvailablePointsLabel;
    @BindView(R.id.tvYourStatusLabel)
    OoredooRegularFontTextView tvYourStatusLabel;
    @BindView(R.id.tvStatusPointsLabel)
    OoredooRegularFontTextView tvStatusPointsLabel;

    @BindView(android.R.id.background)
    ParallaxImageView background;

    Unbinder unbinder;

    /**
     * Tier code read in onViewCreated; it decides the card, the colors and the status title.
     */
    private String badge;
    /**
     * Stays white until onViewCreated sets it; passed on to the transaction screen.
     */
    private int nojoomColor = Color.WHITE;
    /**
     * Set true only for the Nokhba tier; it is never reset to false in this file.
     */
    private boolean isNokhba = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoom_logged_in_fragment_top, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The tier checks go in order and the first match wins. Nokhba uses the gold color but its
        // own card image and sets the flag. Gold and silver each have their own color and card.
        // Any other code falls back to colorPrimary and the red card.
        badge = Utils.getNojoomInfoResponse().getNojoomInfo().getTierCode();
        if (isNokhba(badge)) {
            nojoomColor = getColor(R.color.nojoom_gold);
            isNokhba = true;
            ivCard.setImageResource(R.drawable.al_nokhba_card);
        } else if (isGold(badge)) {
            nojoomColor = getColor(R.color.nojoom_gold);
            ivCard.setImageResource(R.drawable.gold_card);
        } else if (isSilver(badge)) {
            nojoomColor = getColor(R.color.nojoom_silver);
            ivCard.setImageResource(R.drawable.silver_card);
        } else {
            nojoomColor = getColor(R.color.colorPrimary);
            ivCard.setImageResource(R.drawable.nojoom_red_card);
        }

        // All three labels use a darkened version of the tier color instead of the raw color.
        tvAvailablePointsLabel.setTextColor(Utils.getDarkenColor(nojoomColor));
        tvYourStatusLabel.setTextColor(Utils.getDarkenColor(nojoomColor));
        tvStatusPointsLabel.setTextColor(Utils.getDarkenColor(nojoomColor));

        // A US NumberFormat groups thousands with commas whatever the device locale, so 12345
        // shows as "12,345".
        tvPoints.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(Utils.getNojoomInfoResponse().getNojoomInfo().getAwardPointsAvailable())));
        String expiringPoints = String.valueOf(Utils.getNojoomInfoResponse().getNojoomInfo().getExpiringPoints1());
        String expiringDate = Utils.getNojoomInfoResponse().getNojoomInfo().getExpiryDate1();
        // If either value is empty, the expiry views keep whatever text the layout gives them.
        if (!expiringPoints.isEmpty() && !expiringDate.isEmpty()) {
            tvExpiresPoints.setText(String.valueOf(NumberFormat.getNumberInstance(Locale.US).format(Utils.getNojoomInfoResponse().getNojoomInfo().getExpiringPoints1())));
            // The message is a space, the localized "expiring on" text, a space, then the expiry
            // date converted by Utils.fromStringToDateFormat.
            tvExpiresMsg.setText(" " + getResources().getString(R.string.expiring_on) + " " + Utils.fromStringToDateFormat(expiringDate));
        }
        tvStatus.setText(getNojoomBadgeTitle(badge));
        // Tier points go through String.valueOf, not NumberFormat, so they show without thousands
        // separators.
        tvStatusPoints.setText(String.valueOf(Utils.getNojoomInfoResponse().getNojoomInfo().getTotalTierPoints()));

        background.setImageResource(R.drawable.shine);
        // Sets how strongly the image shifts with device tilt; the sensor is only active between
        // onResume and onPause.
        background.setParallaxIntensity(3.5f);

        // The flag counts as set for "true" or "T" in any letter case. The enroll screen opens on
        // top and this fragment stays in place.
        if (Utils.getNojoomInfoResponse().getNojoomInfo().getForceRegisteredNumber().equalsIgnoreCase("true") ||
                Utils.getNojoomInfoResponse().getNojoomInfo().getForceRegisteredNumber().equalsIgnoreCase("T")) {
            Intent i = new Intent(getActivity(), NojoomEnrollActivity.class);
            i.putExtra("forceRegisteredNumber", true);
            startActivity(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so nothing may touch those views after this.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts sensor listening for the parallax effect; it is paired with the unregister call
        // in onPause.
        background.registerSensorManager();
    }

    @Override
    public void onPause() {
        // Sensor updates stop before the superclass pause, so none arrive while the fragment is
        // paused.
        background.unregisterSensorManager();
        super.onPause();
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    /**
     * Shows progress on the main thread, calls the statements API on a worker thread, and handles
     * the result back on the main thread. Each call starts a new request.
     */
    public void getNojoomStatements() {
        new AsyncTask<Void, Void, NojoomStatementListResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected NojoomStatementListResponse doInBackground(Void... voids) {
                NojoomStatementListResponse response = null;
                try {
                    // Any exception becomes a null response, which onPostExecute reports as a
                    // service error.
                    response = RestClient.getInstance().getApiSession().nojoomStatements();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return response;
            }

            @Override
            protected void onPostExecute(NojoomStatementListResponse response) {
                super.onPostExecute(response);

                // Progress is hidden on every outcome, including when the fragment has lost its
                // activity.
                hideProgress();

                // getActivity() is null once the fragment is detached; leaving here avoids
                // building dialogs or intents without a context.
                if (getActivity() == null) {
                    return;
                }

                if (response != null) {
                    if (response.getResult()) {
                        // Four outcomes: a successful result with a non-empty list opens the
                        // transaction screen; success with a null or empty list shows
                        // no_available_info; a failed result shows the server alert or
                        // no_available_info if that alert is empty; a null response shows
                        // serviceError.
                        if (response.getStatementList() != null && response.getStatementList().length > 0) {
                            // get statements
                            Intent i = new Intent(getActivity(), NojoomTransactionActivity.class);
                            // The statement array goes with the tier color and Nokhba flag, so the
                            // transaction screen can match this card's styling.
                            i.putExtra(Constants.NOJOOM_STATMENTS, response.getStatementList());
                            i.putExtra(Constants.NOJOOM_COLOR, nojoomColor);
                            i.putExtra(Constants.IS_NOKHBA, isNokhba);
                            startActivity(i);

                        } else {
                            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.no_available_info));
                        }
                    } else {
                        Utils.showErrorDialog(getActivity(), TextUtils.isEmpty(response.getAlertMessage()) ? getActivity().getString(R.string.no_available_info) : response.getAlertMessage());
                    }
                } else {
                    Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                }
            }
        }.execute();
    }
}
