/*
 * Shows a popup with the remaining voice, data and GCC data totals of a detailed passport response
 * for the preferred number. The constructor inflates the layout, binds views, sets the three title
 * texts and fills the values once in setData. showWindow shows the popup after a 200 ms delay, 15
 * dp below the action bar, and dims layout_MainMenu. The pending show is kept in showRunnable so
 * that a repeated show or a dismissWindow call can cancel it.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

public class PassportUsageWindow implements View.OnClickListener {

    private FrameLayout layout_MainMenu;
    private Context ctx;
    private PopupWindow passportWindow;
    OoredooPassportDetailedResponse ooredooPassport;
    private View contentView;
    private LayoutInflater inflater;
    LinearLayout llExpand;
    /**
     * Created with the window, so it posts to the looper of the thread that constructs it;
     * showRunnable holds the most recently scheduled show, or null before the first one.
     */
    private final Handler showHandler = new Handler();
    private Runnable showRunnable;

    public PassportUsageWindow(Context ctx, FrameLayout layout_MainMenu, OoredooPassportDetailedResponse ooredooPassport) {
        this.ctx                =   ctx;
        this.layout_MainMenu    =   layout_MainMenu;
        passportWindow          =   new PopupWindow(ctx);
        this.ooredooPassport    =   ooredooPassport;

        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.passport_information_fragment, null);

        setReferences(contentView);

        // Titles are set after setReferences has bound the views and before setData fills the
        // matching values.
        remainVoiceTitleTV.setText(R.string.voice_passport_home);
        remainDataTitleTV.setText(R.string.data_passport_home);
        remainGCCTitleTV.setText(R.string.gcc_bonus);

        Utils.sendGoogleAnalytics(ctx, "Passport Airplane Usage", "", "", "");

        setData();
    }

    public OoredooTextView serviceNumberValueTV                 =   null,
                            remainVoiceTitleTV                  =   null,
                            remainDataTitleTV                   =   null,
                            remainGCCTitleTV                    =   null,
                            tvRemaining                         =   null;


    public OoredooTextViewSizeFit remainVoiceTV                 =   null,
                                    remainDataTV                =   null,
                                    remainGCCTV                 =   null;


    OoredooTextViewSizeFit tvRemainVoiceBig, tvRemainDataTitle, tvRemainGCCTitle;

    private void setReferences(View view){

        // The separator is hidden every time, since this layout is used here as a standalone
        // popup.
        view.findViewById(R.id.vSeparator).setVisibility(View.GONE);

        llExpand                        =   (LinearLayout)              view.findViewById(R.id.llExpand);
        tvRemaining                     =   (OoredooTextView)           view.findViewById(R.id.tvRemaining);

        serviceNumberValueTV            =   (OoredooTextView)           view.findViewById(R.id.serviceNumberValueTV);


        remainVoiceTV                   =   (OoredooTextViewSizeFit)    view.findViewById(R.id.remainVoiceTV);
        remainDataTV                    =   (OoredooTextViewSizeFit)    view.findViewById(R.id.remainDataTV);
        remainGCCTV                     =   (OoredooTextViewSizeFit)    view.findViewById(R.id.remainGCCTV);

        remainVoiceTitleTV              =   (OoredooTextView)           view.findViewById(R.id.remainVoiceTitleTV);
        remainDataTitleTV               =   (OoredooTextView)           view.findViewById(R.id.remainDataTitleTV);
        remainGCCTitleTV                =   (OoredooTextView)           view.findViewById(R.id.remainGCCTitleTV);

        tvRemainVoiceBig                =   (OoredooTextViewSizeFit)    view.findViewById(R.id.tvRemainVoiceBig);
        tvRemainDataTitle               =   (OoredooTextViewSizeFit)    view.findViewById(R.id.tvRemainDataTitle);
        tvRemainGCCTitle                =   (OoredooTextViewSizeFit)    view.findViewById(R.id.tvRemainGCCTitle);
    }

    private void setData(){
        // The remaining label is shown even when the response or its totals are null, in which
        // case the value views keep their layout defaults.
        tvRemaining.setVisibility(View.VISIBLE);

        if (ooredooPassport != null){
            serviceNumberValueTV.setText(Utils.getPreferredNumber(ctx));

            if (ooredooPassport.getTotal() != null){
                long data           =   ooredooPassport.getTotal().getData();
                long dataGCC        =   ooredooPassport.getTotal().getGccData();

                try {
                    tvRemainDataTitle.setVisibility(View.VISIBLE);
                    tvRemainGCCTitle.setVisibility(View.VISIBLE);
                    tvRemainVoiceBig.setVisibility(View.VISIBLE);


                    llExpand.setVisibility(View.GONE);

                    remainGCCTV.setText("");

                    // Both data totals are multiplied by 1000 before formatting, so a total of 500
                    // becomes 500000 when passed to humanReadableByteCountSpan.
                    long dataTotal          =   ooredooPassport.getTotal().getData() * 1000;
                    long dataGCCTotal       =   ooredooPassport.getTotal().getGccData() * 1000;


                    String tempVoice        =   ooredooPassport.getTotal().getVoice()+ctx.getString(R.string.min);
                    SpannableString ss1     =   new SpannableString(tempVoice);
                    // The 0.6 size span runs from the first space to the end, shrinking the unit
                    // text. For example, if the voice total is 120 and the minute string starts
                    // with a space, only that unit suffix is reduced. If no space is found,
                    // indexOf returns -1, setSpan throws, and the catch below skips every later
                    // setText.
                    ss1.setSpan(new RelativeSizeSpan(0.6f), tempVoice.indexOf(" "), tempVoice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    remainVoiceTV.setText(ss1);
                    remainDataTV.setText(Utils.humanReadableByteCountSpan(dataTotal, true));
                    remainGCCTV.setText(Utils.humanReadableByteCountSpan(dataGCCTotal, true));

                    // The same spannable voice text and the same data values are shown both in the
                    // compact views and in the large title views.
                    tvRemainVoiceBig.setText(ss1);
                    tvRemainDataTitle.setText(Utils.humanReadableByteCountSpan(dataTotal, true));
                    tvRemainGCCTitle.setText(Utils.humanReadableByteCountSpan(dataGCCTotal, true));


                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same popup setup as the rate window, but it sits 15 dp lower than the action bar height and
     * tracks its delayed show so the show can be cancelled.
     */
    public void showWindow(final View anchor) {
        passportWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        passportWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        passportWindow.setOutsideTouchable(true);
        passportWindow.setTouchable(true);
        passportWindow.setFocusable(true);
        passportWindow.setBackgroundDrawable(new BitmapDrawable());
        passportWindow.setContentView(contentView);

        passportWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layout_MainMenu.getForeground().setAlpha(0);
            }
        });

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        int position_y;
        int position_x;

        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());


        position_x = rect.centerX();
        position_y = (int) (actionBarHeight + Utils.convertDpToPixel(15, ctx));

        passportWindow.setAnimationStyle(R.style.DialogAnimation);


        final int finalPosition_x = position_x;
        final int finalPosition_y = position_y;

        // Removing the earlier runnable means repeated showWindow calls before the delay ends
        // produce one show, not several.
        showHandler.removeCallbacks(showRunnable);
        showRunnable = new Runnable() {
            @Override
            public void run() {
                // If the anchor has been detached from its window by the time the delay ends, the
                // show is skipped, because showAtLocation needs a live window token.
                if (anchor.getWindowToken() == null) return;
                passportWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, finalPosition_x, finalPosition_y);
            }
        };
        showHandler.postDelayed(showRunnable, 200L);


        layout_MainMenu.getForeground().setAlpha(127);
    }

    public boolean isWindowShown(){
        return (passportWindow != null && passportWindow.isShowing());
    }

    public void dismissWindow(){
        // Cancelling the pending show first stops a popup from appearing after the caller has
        // already dismissed it. The dim is cleared whether or not the popup was showing.
        showHandler.removeCallbacks(showRunnable);
        if (passportWindow != null && isWindowShown()){
            passportWindow.dismiss();
        }
        layout_MainMenu.getForeground().setAlpha(0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeIV:{
                dismissWindow();
                break;
            }

            default: break;
        }
    }

}
