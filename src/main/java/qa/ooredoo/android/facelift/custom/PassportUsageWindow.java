/*
 * Builds a full-screen popup showing the remaining passport voice, data and bonus data totals for
 * the preferred number. The constructor inflates R.layout.passport_information_fragment, finds its
 * views, sets the localized titles and fills the values, so all data is fixed at construction.
 * showWindow later configures the PopupWindow and posts its display 200 ms ahead. dismissWindow,
 * which any touch on rlContainer also triggers, cancels a pending display and closes a shown one.
 */
package qa.ooredoo.android.facelift.custom;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class PassportUsageWindow implements View.OnClickListener {
    private static final String TAG = "PassportUsageWindow";

    //RelativeLayout
    RelativeLayout rlContainer;

    //TextViews
    public OoredooTextView tvRemaining;

    public OoredooTextView serviceNumberValueTV = null;
    public OoredooTextView remainVoiceTitleTV = null;
    public OoredooTextView remainDataTitleTV = null;
    public OoredooTextView remainGCCTitleTV = null;
    public OoredooTextView remainVoiceTV = null;
    public OoredooTextView remainDataTV = null;
    public OoredooTextView remainGCCTV = null;
    OoredooTextView tvRemainVoiceBig;
    OoredooTextView tvRemainDataTitle;
    OoredooTextView tvRemainGCCTitle;
    private View bonusData;
    private Context ctx;

    OoredooPassportDetailedResponse ooredooPassport;

    private PopupWindow passportWindow;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * One handler and the latest runnable are kept so that showWindow and dismissWindow can remove
     * a display that has not yet run.
     */
    private final Handler showHandler = new Handler();
    private Runnable showRunnable;

    public PassportUsageWindow(Context context, OoredooPassportDetailedResponse ooredooRate) {
        Log.d(TAG, "PassportUsageWindow: ");
        this.ctx = context;
        passportWindow = new PopupWindow(context);
        this.ooredooPassport = ooredooRate;
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.passport_information_fragment, null);
        setReferences(contentView);

        // These titles need the views found by setReferences above. Each uses the Localization
        // string for its key, with the app's resource string as fallback.
        remainVoiceTitleTV.setText(Localization.getString(Constants.MINUTES_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.voice_passport_home)));
        remainDataTitleTV.setText(Localization.getString(Constants.DATA_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.data_passport_home)));
        remainGCCTitleTV.setText(Localization.getString(Constants.BONUS_DATA, ApplicationContextInjector.getApplicationContext().getString(R.string.gcc_bonus)));
        setData();

    }


    private void setReferences(View contentView) {

        // vSeparator is hidden once here and has no field of its own.
        contentView.findViewById(R.id.vSeparator).setVisibility(View.GONE);

        rlContainer = contentView.findViewById(R.id.rlContainer);
        tvRemaining = contentView.findViewById(R.id.tvRemaining);
        serviceNumberValueTV = contentView.findViewById(R.id.serviceNumberValueTV);
        remainVoiceTV = contentView.findViewById(R.id.remainVoiceTV);
        remainDataTV = contentView.findViewById(R.id.remainDataTV);
        remainGCCTV = contentView.findViewById(R.id.remainGCCTV);
        remainVoiceTitleTV = contentView.findViewById(R.id.remainVoiceTitleTV);
        remainDataTitleTV = contentView.findViewById(R.id.remainDataTitleTV);
        remainGCCTitleTV = contentView.findViewById(R.id.remainGCCTitleTV);
        tvRemainVoiceBig = contentView.findViewById(R.id.tvRemainVoiceBig);
        tvRemainDataTitle = contentView.findViewById(R.id.tvRemainDataTitle);
        tvRemainGCCTitle = contentView.findViewById(R.id.tvRemainGCCTitle);
        bonusData = contentView.findViewById(R.id.bonusData);


        // Any touch on the container dismisses the popup, not just a tap. Returning false leaves
        // the event unconsumed.
        rlContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissWindow();
                return false;
            }
        });

    }

    /**
     * tvRemaining is made visible even when the response or its total is null, and in that case
     * the value views keep their layout contents.
     */
    private void setData() {
        tvRemaining.setVisibility(View.VISIBLE);

        if (ooredooPassport != null) {
            serviceNumberValueTV.setText(Utils.getPreferredNumber(ctx));
            if (ooredooPassport.getTotal() != null) {

                long remainingDataPassport = ooredooPassport.getTotal().getData();
                long remainingBonusGccData = ooredooPassport.getTotal().getGccData();

                try {
                    tvRemainDataTitle.setVisibility(View.VISIBLE);
                    tvRemainGCCTitle.setVisibility(View.VISIBLE);
                    tvRemainVoiceBig.setVisibility(View.VISIBLE);

                    // Data totals are multiplied by 1000 before formatting, so a getData of 3
                    // passes 3000 to Utils.humanReadableByteCountSpan with true.
                    long remainData = (remainingDataPassport * 1000);
                    long remainGcc = (remainingBonusGccData * 1000);
                    String passportVoice = String.valueOf(ooredooPassport.getTotal().getVoice());
                    tvRemainVoiceBig.setText(passportVoice);
                    tvRemainDataTitle.setText(Utils.humanReadableByteCountSpan(remainData, true));
                    tvRemainGCCTitle.setText(Utils.humanReadableByteCountSpan(remainGcc, true));

                    // Only a getGccData of exactly -1 hides the bonus block. Any other value, 0
                    // included, shows it.
                    if (ooredooPassport.getTotal().getGccData() == -1) {
                        bonusData.setVisibility(View.GONE);
                    } else {
                        bonusData.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    // Any exception from the getters or the formatting is only printed, and views
                    // already set stay as they are.
                    e.printStackTrace();
                }


            }

        }
    }

    /**
     * On each call, sets a full-screen size, the touch and focus flags and the content view. It
     * then schedules the display 200 ms later at a y offset equal to the theme's action bar
     * height, or 0 when the theme does not resolve actionBarSize.
     */
    public void showWindow(final View anchor) {

        passportWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        passportWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        passportWindow.setOutsideTouchable(true);
        passportWindow.setTouchable(true);
        passportWindow.setFocusable(true);
        passportWindow.setContentView(contentView);

        // Declared final so the runnable can capture it.
        final int actionBarHeight;
        TypedValue tv = new TypedValue();
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());
        else
            actionBarHeight = 0;

        passportWindow.setAnimationStyle(R.style.DialogAnimation);

        // The handler binds to the constructing thread's looper. Calling dismissWindow within the
        // 200 ms cancels the pending show, and an anchor whose window is gone shows nothing.
        showHandler.removeCallbacks(showRunnable);
        showRunnable = new Runnable() {
            @Override
            public void run() {
                if (anchor.getWindowToken() == null) return;
                // NO_GRAVITY with x 0 places the popup's top-left corner at the left edge,
                // actionBarHeight pixels down in the anchor's window.
                passportWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, actionBarHeight);

            }
        };
        showHandler.postDelayed(showRunnable, 200L);

    }

    /**
     * Returns false when the popup was never shown or has already been dismissed.
     */
    public boolean isWindowShown() {
        return passportWindow != null && passportWindow.isShowing();
    }

    /**
     * dismiss is called only when the popup is showing. When nothing is shown, this method just
     * removes the pending runnable.
     */
    public void dismissWindow() {
        showHandler.removeCallbacks(showRunnable);
        if (passportWindow != null && isWindowShown()) {
            passportWindow.dismiss();
        }

    }


    /**
     * Only closeIV is handled, by dismissing, and other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.closeIV:
                dismissWindow();
                break;


            default:
                break;
        }

    }


}
