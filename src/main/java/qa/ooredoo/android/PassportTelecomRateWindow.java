/*
 * Shows a popup of roaming rates for one country and sorts the given telecom records into lists of
 * supported and unsupported networks. The constructor stores its arguments, inflates the layout,
 * binds the views and applies the subscription and service-number rules in setReferences, then
 * fills the views in setData. The rates come from the first record only, while the network chips
 * come from every record. showWindow shows the popup after a 200 ms delay below the action bar and
 * dims the foreground of layout_MainMenu to half opacity. Dismissal through the close icon, an
 * outside touch or dismissWindow sets that dim back to zero, and the subscribe button also sends a
 * broadcast.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;

public class PassportTelecomRateWindow implements View.OnClickListener {

    private FrameLayout layout_MainMenu;
    private Context ctx;
    private PopupWindow passportWindow;
    /**
     * Array of telecom records for the current country; element 0 supplies every rate row, and
     * each element supplies one network chip.
     */
    OoredooPassportTelecom[] ooredooPassport;
    private View contentView;
    private LayoutInflater inflater;
    /**
     * Kept in fields because setReferences reads serviceNumber, and setData reads currentCountry
     * and connectedOperator, after the constructor has stored them.
     */
    String connectedOperator, currentCountry, serviceNumber;
    /**
     * subscribedToPassport hides the subscribe button; forServiceNumber can switch the explanatory
     * text in setReferences.
     */
    boolean subscribedToPassport, forServiceNumber;

    public PassportTelecomRateWindow(Context ctx, FrameLayout layout_MainMenu, OoredooPassportTelecom[] ooredooPassport, String currentCountry, String connectedOperator, boolean subscribedToPassport, boolean forServiceNumber, String serviceNumber) {
        this.ctx                =   ctx;
        this.layout_MainMenu    =   layout_MainMenu;
        passportWindow          =   new PopupWindow(ctx);
        this.ooredooPassport    =   ooredooPassport;

        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.passport_popup, null);


        this.currentCountry         = currentCountry;
        this.connectedOperator      = connectedOperator;
        this.subscribedToPassport   = subscribedToPassport;
        this.forServiceNumber       = forServiceNumber;
        this.serviceNumber          = serviceNumber;

        // Must run after the flag and number fields are assigned just above, because setReferences
        // reads subscribedToPassport, forServiceNumber and serviceNumber to decide visibility and
        // text.
        setReferences(contentView);

        Utils.sendGoogleAnalytics(ctx, "Flag Telecoms Rate", "", "", "");

        // Runs after setReferences, since setData writes into the views that setReferences looked
        // up.
        setData();
    }

    /**
     * These field initializers run before the constructor body, so the null defaults never
     * overwrite the views that setReferences assigns later.
     */
    private OoredooButton subscribeBtn                      =   null;
    private ImageView closeIV                               =   null;
    private OoredooLinearLayout callingInsideCountryLL      =   null,
                                callingQatarLL              =   null,
                                callingAnotherCountryLL     =   null,
                                receivingCallLL             =   null,
                                sendingSMSLL                =   null,
                                internetLL                  =   null;
    private OoredooTextView rateInsideCountryTV             =   null,
                            rateQatarTV                     =   null,
                            rateAnotherCountryTV            =   null,
                            rateReceivingCallTV             =   null,
                            rateSendingSMSTV                =   null,
                            rateInternetTV                  =   null,
                            countryNameTV                   =   null;

    private FlowLayout supoortedNetworkLL                   =   null,
                        notSupoortedNetworkLL               =   null;

    /**
     * Looks up every view in the inflated content by id and wires the click listener for the
     * button and the close icon. It then applies the rules that depend only on the constructor
     * flags, not on the rate data.
     */
    private void setReferences(View view){
        subscribeBtn                    =   (OoredooButton)     view.findViewById(R.id.subscribeBtn);
        closeIV                         =   (ImageView)         view.findViewById(R.id.closeIV);

        separatorV2                     =                               view.findViewById(R.id.separatorV2);
        callingInsideCountryLL          =   (OoredooLinearLayout)       view.findViewById(R.id.callingInsideCountryLL);
        callingQatarLL                  =   (OoredooLinearLayout)       view.findViewById(R.id.callingQatarLL);
        callingAnotherCountryLL         =   (OoredooLinearLayout)       view.findViewById(R.id.callingAnotherCountryLL);
        receivingCallLL                 =   (OoredooLinearLayout)       view.findViewById(R.id.receivingCallLL);
        sendingSMSLL                    =   (OoredooLinearLayout)       view.findViewById(R.id.sendingSMSLL);
        internetLL                      =   (OoredooLinearLayout)       view.findViewById(R.id.internetLL);

        supoortedNetworkLL              =   (FlowLayout)           view.findViewById(R.id.supoortedNetworkLL);
        notSupoortedNetworkLL           =   (FlowLayout)           view.findViewById(R.id.notSupoortedNetworkLL);

        tvWeThink                       =   (OoredooTextView)           view.findViewById(R.id.tvWeThink);

        rateInsideCountryTV             =   (OoredooTextView)           view.findViewById(R.id.rateInsideCountryTV);
        tvConnectedOperatorValue        =   (OoredooTextView)           view.findViewById(R.id.tvConnectedOperatorValue);
        rateQatarTV                     =   (OoredooTextView)           view.findViewById(R.id.rateQatarTV);
        rateAnotherCountryTV            =   (OoredooTextView)           view.findViewById(R.id.rateAnotherCountryTV);
        rateReceivingCallTV             =   (OoredooTextView)           view.findViewById(R.id.rateReceivingCallTV);
        rateSendingSMSTV                =   (OoredooTextView)           view.findViewById(R.id.rateSendingSMSTV);
        rateInternetTV                  =   (OoredooTextView)           view.findViewById(R.id.rateInternetTV);
        countryNameTV                   =   (OoredooTextView)           view.findViewById(R.id.countryNameTV);


        subscribeBtn.setOnClickListener(this);
        closeIV.setOnClickListener(this);

        // An existing subscriber has nothing to subscribe to, so the button is removed from the
        // layout entirely rather than disabled.
        if (subscribedToPassport){
            subscribeBtn.setVisibility(View.GONE);
        }

        // The text changes only if all three conditions hold: the window is for a service number,
        // Utils.getUserByMSISDN returns null, and the preferred number differs from serviceNumber
        // ignoring case. serviceNumber must be non-null in this case because it is trimmed before
        // the comparison.
        if (forServiceNumber){
            if (Utils.getUserByMSISDN() == null){
                // if this is the preferred number then show normal texts otherwise change text
                if (!Utils.getPreferredNumber(ctx).equalsIgnoreCase(serviceNumber.trim())){
                    tvWeThink.setText(R.string.this_service_number_is_in);
                }
            }
        }
    }

    /**
     * Fills each rate row from the first record, appending a unit string, and hides any row whose
     * rate is null or empty. For example, a calling-to-Qatar rate of "2" becomes "2" followed by
     * the R.string.qr_min text, while an empty SMS rate hides sendingSMSLL. It then rebuilds both
     * network chip lists from all records.
     */
    private void setData(){
        if (ooredooPassport != null && ooredooPassport.length > 0){
            countryNameTV.setText(currentCountry);
            if (TextUtils.isEmpty(ooredooPassport[0].getCallingSameCountryRate())){
                callingInsideCountryLL.setVisibility(View.GONE);
            }else {
                // The raw rate string is concatenated with the unit resource as it is, without
                // number formatting.
                rateInsideCountryTV.setText(ooredooPassport[0].getCallingSameCountryRate() + ctx.getString(R.string.qr_min));
            }

            if (TextUtils.isEmpty(ooredooPassport[0].getCallingQatarRate())){
                callingQatarLL.setVisibility(View.GONE);
            }else {
                rateQatarTV.setText(ooredooPassport[0].getCallingQatarRate() + ctx.getString(R.string.qr_min));
            }

            if (TextUtils.isEmpty(ooredooPassport[0].getCallingAnotherCountryRate())){
                callingAnotherCountryLL.setVisibility(View.GONE);
            }else {
                rateAnotherCountryTV.setText(ooredooPassport[0].getCallingAnotherCountryRate() + ctx.getString(R.string.qr_min));
            }

            if (TextUtils.isEmpty(ooredooPassport[0].getReceivingCallsRate())){
                receivingCallLL.setVisibility(View.GONE);
            }else {
                rateReceivingCallTV.setText(ooredooPassport[0].getReceivingCallsRate() + ctx.getString(R.string.qr_min));
            }

            if (TextUtils.isEmpty(ooredooPassport[0].getSmsRate())){
                sendingSMSLL.setVisibility(View.GONE);
            }else {
                rateSendingSMSTV.setText(ooredooPassport[0].getSmsRate() + ctx.getString(R.string.qr_sms));
            }


            if (TextUtils.isEmpty(ooredooPassport[0].getInternetRate())){
                internetLL.setVisibility(View.GONE);
            }else {
                rateInternetTV.setText(ooredooPassport[0].getInternetRate() + ctx.getString(R.string.qr_mb));
            }

            // The connected operator line is hidden instead of showing an empty value when no
            // operator name was passed.
            if (TextUtils.isEmpty(connectedOperator)){
                tvConnectedOperatorValue.setVisibility(View.GONE);
            }else {
                tvConnectedOperatorValue.setText(connectedOperator);
            }


            // Clearing both lists first keeps chips from being duplicated if setData runs on views
            // that already hold children.
            supoortedNetworkLL.removeAllViews();
            notSupoortedNetworkLL.removeAllViews();

            if (ooredooPassport != null && ooredooPassport.length > 0) {
                FlowLayout.LayoutParams params;

                // Each record creates two identical chips, but only one is attached, chosen by
                // getPassportSupport, so every telecom name appears in exactly one list. For
                // example, three records with two supported put two chips in the supported list
                // and one in the other.
                for (int x = 0; x < ooredooPassport.length; x++) {
                    params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    OoredooTextView rView = new OoredooTextView(ctx);
                    rView.setText(ooredooPassport[x].getTelecom());
                    GradientDrawable drawable = new GradientDrawable();
                    // Corner radius, padding and margins are raw pixel values, so chip size varies
                    // with screen density.
                    drawable.setCornerRadius(15);
                    rView.setTextColor(Color.parseColor("#000000"));
                    drawable.setColor(Color.parseColor("#EBEBEB"));
                    rView.setBackground(drawable);
                    rView.setPadding(20, 20, 20, 20);
                    // The chip font follows the app language: the Arabic face when
                    // Localization.isArabic() is true, otherwise the Latin one.
                    rView.setTypeface(Localization.isArabic() ? Localization.getGESSLight(ctx) : Localization.getFuturaMedium(ctx));

                    params.setMargins(15, 0, 15, 15);
                    rView.setLayoutParams(params);

                    if (ooredooPassport[x].getPassportSupport()){
                        supoortedNetworkLL.addView(rView);
                    }


                    OoredooTextView rView2 = new OoredooTextView(ctx);
                    rView2.setText(ooredooPassport[x].getTelecom());
                    GradientDrawable drawable2 = new GradientDrawable();
                    drawable2.setCornerRadius(15);
                    rView2.setTextColor(Color.parseColor("#000000"));
                    drawable2.setColor(Color.parseColor("#EBEBEB"));
                    rView2.setBackground(drawable2);
                    rView2.setPadding(20, 20, 20, 20);
                    rView2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(ctx) : Localization.getFuturaMedium(ctx));

                    params.setMargins(15, 0, 15, 15);
                    rView2.setLayoutParams(params);

                    if (!ooredooPassport[x].getPassportSupport()){
                        notSupoortedNetworkLL.addView(rView2);
                    }

                }

                // An empty list gets a single "none" chip in the primary color, so the section
                // never appears blank; with no supported records, only this chip is shown.
                if (supoortedNetworkLL.getChildCount() == 0){
                    FlowLayout.LayoutParams params2 = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    OoredooTextView rView2 = new OoredooTextView(ctx);
                    rView2.setText(R.string.none);
                    GradientDrawable drawable2 = new GradientDrawable();
                    drawable2.setCornerRadius(15);
                    rView2.setTextColor(ctx.getResources().getColor(R.color.white));
                    drawable2.setColor(ctx.getResources().getColor(R.color.colorPrimary));
                    rView2.setBackground(drawable2);
                    rView2.setPadding(20, 20, 20, 20);
                    rView2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(ctx) : Localization.getFuturaMedium(ctx));

                    params2.setMargins(15, 0, 15, 15);
                    rView2.setLayoutParams(params2);

                    supoortedNetworkLL.addView(rView2);
                }

                // Same placeholder rule for the unsupported list, for example when every record
                // reports support.
                if (notSupoortedNetworkLL.getChildCount() == 0) {
                    FlowLayout.LayoutParams params2 = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    OoredooTextView rView2 = new OoredooTextView(ctx);
                    rView2.setText(R.string.none);
                    GradientDrawable drawable2 = new GradientDrawable();
                    drawable2.setCornerRadius(15);
                    rView2.setTextColor(ctx.getResources().getColor(R.color.white));
                    drawable2.setColor(ctx.getResources().getColor(R.color.colorPrimary));
                    rView2.setBackground(drawable2);
                    rView2.setPadding(20, 20, 20, 20);
                    rView2.setTypeface(Localization.isArabic() ? Localization.getGESSLight(ctx) : Localization.getFuturaMedium(ctx));

                    params2.setMargins(15, 0, 15, 15);
                    rView2.setLayoutParams(params2);

                    notSupoortedNetworkLL.addView(rView2);
                }
            }

        }else{
            // With a null or empty record array, the rate rows and chip lists keep their layout
            // defaults, and only the subscribe button and separatorV2 are hidden.
            subscribeBtn.setVisibility(View.GONE);
            separatorV2.setVisibility(View.GONE);
        }
    }

    private OoredooTextView tvWeThink = null, tvConnectedOperatorValue = null;
    View separatorV2 ;

    /**
     * Span that draws its text over a rounded, colored rectangle that reaches 5 dp above the line
     * top and 5 dp below its bottom. As an inner class, it reads ctx from the enclosing window to
     * convert dp to pixels.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {

        private int CORNER_RADIUS = 20;
        private int backgroundColor = 0;
        private int textColor = 0;

        public RoundedBackgroundSpan() {
            super();
            backgroundColor = Color.parseColor("#5ACFE2");
            textColor = Color.WHITE;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            // The rectangle spans exactly the measured text width from x; getSize returns the same
            // width, rounded, so the reserved space and the painted background line up.
            RectF rect = new RectF(x, top - Utils.convertDpToPixel(5, ctx) , x
                    + measureText(paint, text, start, end),
                    bottom + Utils.convertDpToPixel(5, ctx) );
            // The shared Paint is recolored for the background and then for the text; the text
            // color is left set on the paint after drawing.
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);

            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            // fm is left untouched, so line height is not increased to fit the vertical padding of
            // the background.
            return Math.round(measureText(paint, text, start, end));
        }

        private float measureText(Paint paint, CharSequence text, int start,
                                  int end) {
            return paint.measureText(text, start, end);
        }
    }
    
    /**
     * Configures the popup as a full-width, wrap-height, focusable window, places it horizontally
     * at the anchor's center and vertically at the action bar height, and shows it after a 200 ms
     * delay. The dim on layout_MainMenu is applied at once, before the popup appears.
     */
    public void showWindow(final View anchor) {
        passportWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        passportWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        passportWindow.setOutsideTouchable(true);
        passportWindow.setTouchable(true);
        passportWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup on platform
        // versions that require one for this.
        passportWindow.setBackgroundDrawable(new BitmapDrawable());
        passportWindow.setContentView(contentView);

        passportWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal from any source, including an outside touch, clears the dim;
                // layout_MainMenu must have a foreground drawable, or getForeground() returns null
                // here.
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
        // If the theme does not resolve actionBarSize, actionBarHeight stays 0 and the popup is
        // placed at the top of the screen.
        if (ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());


        position_x = rect.centerX();
        position_y = actionBarHeight;

        passportWindow.setAnimationStyle(R.style.DialogAnimation);
        

        final int finalPosition_x = position_x;
        final int finalPosition_y = position_y;

        // The Handler is bound to the calling thread's looper, so this method must be called on a
        // thread that has one, normally the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passportWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, finalPosition_x, finalPosition_y);
            }
        }, 200L);


        // An alpha of 127 out of 255 dims the main layout to about half strength while the popup
        // is up.
        layout_MainMenu.getForeground().setAlpha(127);
    }

    public boolean isWindowShown(){
        return (passportWindow != null && passportWindow.isShowing());
    }

    /**
     * Dismisses only if the popup is showing, but always clears the dim, so it can be called
     * safely before the popup has appeared.
     */
    public void dismissWindow(){
        if (passportWindow != null && isWindowShown()){
            passportWindow.dismiss();
        }
        layout_MainMenu.getForeground().setAlpha(0);
    }


    /**
     * The close icon only dismisses; the subscribe button dismisses first and then broadcasts an
     * intent carrying the action from Constants, leaving the subscription flow to whichever
     * receiver handles it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.closeIV:{
                dismissWindow();
                break;
            }
            
            case R.id.subscribeBtn: {
                dismissWindow();

                Intent passportIntent = new Intent();
                passportIntent.setAction(Constants.OOREDOO_PASSPORT);
                ctx.sendBroadcast(passportIntent);
                break;
            }
            
            default: break;
        }
    }

}
