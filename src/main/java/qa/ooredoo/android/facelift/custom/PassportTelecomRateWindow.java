/*
 * Shows a dialog listing roaming rates for the current country and the operators there, split into
 * those with and without passport support, with a subscribe action. The constructor only stores
 * its arguments. onCreate styles the window, inflates R.layout.passport_popup, then calls
 * setReferences and setData, both of which rely on views that exist only after setContentView.
 * Rate rows come from the first array element only, while operator chips come from every element.
 * Subscribe dismisses the dialog and reports to the ViewClick callback, while the close icon only
 * dismisses.
 */
package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.wefika.flowlayout.FlowLayout;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;

public class PassportTelecomRateWindow extends Dialog implements View.OnClickListener {

    /**
     * Element 0 supplies all six rate strings, and every element supplies one operator chip from
     * its getTelecom and getPassportSupport values. A null or empty array shows no rates and hides
     * the subscribe button and separatorV2.
     */
    OoredooPassportTelecom ooredooPassport[];
    String currentCountry;
    String connectedOperator;
    /**
     * When true, setReferences hides the subscribe button.
     */
    boolean subscribedToPassport;
    /**
     * Used with serviceNumber in setReferences. serviceNumber must be non-null when this is true
     * and Utils.getUserByMSISDN() returns null, since it is trimmed there.
     */
    boolean forServiceNumber;
    String serviceNumber;
    ViewClick viewClick;

    private OoredooButton subscribeBtn = null;
    private ImageView closeIV = null;
    private OoredooLinearLayout callingInsideCountryLL = null, callingQatarLL = null, callingAnotherCountryLL = null, receivingCallLL = null, sendingSMSLL = null, internetLL = null;
    private OoredooTextView rateInsideCountryTV = null, rateQatarTV = null, rateAnotherCountryTV = null, rateReceivingCallTV = null, rateSendingSMSTV = null, rateInternetTV = null, countryNameTV = null;
    private OoredooTextView tvConnectedOperatorValue;
    private FlowLayout supoortedNetworkLL, notSupoortedNetworkLL;
    private Context ctx;
    private OoredooTextView tvWeThink;
    View separatorV2;

    /**
     * Only stores the arguments, because no views exist until onCreate.
     */
    public PassportTelecomRateWindow(Context context, OoredooPassportTelecom[] ooreoRate, String currentCountry, String connectedOperator, boolean subscribedToPassport, boolean forServiceNumber, String serviceNumber, ViewClick viewClick) {
        super(context);
        this.ctx = context;
        this.ooredooPassport = ooreoRate;
        this.currentCountry = currentCountry;
        this.connectedOperator = connectedOperator;
        this.subscribedToPassport = subscribedToPassport;
        this.forServiceNumber = forServiceNumber;
        this.serviceNumber = serviceNumber;
        this.viewClick = viewClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // dimAmount takes effect only because FLAG_DIM_BEHIND was added just above, and the
        // changed attributes are applied by setAttributes on the next line.
        lp.dimAmount = 0.7f;

        getWindow().setAttributes(lp);

        setContentView(R.layout.passport_popup);
        // The layout is set after setContentView, so the dialog spans the screen width while its
        // height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // setReferences must run before setData, which writes into the views it finds.
        setReferences();
        setData();
    }

    /**
     * Finds every view in the inflated layout and wires both click targets to onClick. When
     * subscribedToPassport is true, the subscribe button is hidden. When Utils.getUserByMSISDN()
     * returns null and Utils.getPreferredNumber differs from the trimmed serviceNumber (ignoring
     * case), the tvWeThink text becomes R.string.this_service_number_is_in.
     */
    private void setReferences() {
        // buttons
        subscribeBtn = findViewById(R.id.subscribeBtn);
        closeIV = findViewById(R.id.closeIV);
        separatorV2 = findViewById(R.id.separatorV2);
        //Linearlayout
        callingInsideCountryLL = findViewById(R.id.callingInsideCountryLL);
        callingQatarLL = findViewById(R.id.callingQatarLL);
        callingAnotherCountryLL = findViewById(R.id.callingAnotherCountryLL);
        receivingCallLL = findViewById(R.id.receivingCallLL);
        sendingSMSLL = findViewById(R.id.sendingSMSLL);
        internetLL = findViewById(R.id.internetLL);
        supoortedNetworkLL = findViewById(R.id.supoortedNetworkLL);
        notSupoortedNetworkLL = findViewById(R.id.notSupoortedNetworkLL);

        tvWeThink = findViewById(R.id.tvWeThink);
        //TextView
        rateInsideCountryTV = findViewById(R.id.rateInsideCountryTV);
        tvConnectedOperatorValue = findViewById(R.id.tvConnectedOperatorValue);
        rateQatarTV = findViewById(R.id.rateQatarTV);
        rateAnotherCountryTV = findViewById(R.id.rateAnotherCountryTV);
        rateReceivingCallTV = findViewById(R.id.rateReceivingCallTV);
        rateSendingSMSTV = findViewById(R.id.rateSendingSMSTV);
        rateInternetTV = findViewById(R.id.rateInternetTV);

        countryNameTV = findViewById(R.id.countryNameTV);
        // Both listeners point to this dialog, and onClick tells them apart by view id.
        subscribeBtn.setOnClickListener(this);
        closeIV.setOnClickListener(this);
        if (subscribedToPassport) {
            subscribeBtn.setVisibility(View.GONE);
        }
        if (forServiceNumber) {
            if (Utils.getUserByMSISDN() == null) {
                if (!Utils.getPreferredNumber(ctx).equalsIgnoreCase(serviceNumber.trim())) {
                    tvWeThink.setText(R.string.this_service_number_is_in);
                }
            }
        }
    }

    /**
     * Each rate row is hidden when its string from element 0 is null or empty. Otherwise the
     * string gets a unit suffix from resources: a rate of "1.5" shows as "1.5" followed by
     * R.string.qr_min for the four call rows, R.string.qr_sms for SMS and R.string.qr_mb for
     * internet. The popup therefore shrinks to the rates present.
     */
    private void setData() {
        if (ooredooPassport != null && ooredooPassport.length > 0) {
            //setting country name
            countryNameTV.setText(currentCountry);

            //Calling inside country
            if (TextUtils.isEmpty(ooredooPassport[0].getCallingSameCountryRate()))
                callingInsideCountryLL.setVisibility(View.GONE);
            else
                rateInsideCountryTV.setText(ooredooPassport[0].getCallingSameCountryRate() + ctx.getString(R.string.qr_min));

            //calling to Qatar
            if (TextUtils.isEmpty(ooredooPassport[0].getCallingQatarRate()))
                callingQatarLL.setVisibility(View.GONE);
            else
                rateQatarTV.setText(ooredooPassport[0].getCallingQatarRate() + ctx.getString(R.string.qr_min));

            //Calling other country
            if (TextUtils.isEmpty(ooredooPassport[0].getCallingAnotherCountryRate()))
                callingAnotherCountryLL.setVisibility(View.GONE);
            else
                rateAnotherCountryTV.setText(ooredooPassport[0].getCallingAnotherCountryRate() + ctx.getString(R.string.qr_min));

            //Receiving calls
            if (TextUtils.isEmpty(ooredooPassport[0].getReceivingCallsRate()))
                receivingCallLL.setVisibility(View.GONE);
            else
                rateReceivingCallTV.setText(ooredooPassport[0].getReceivingCallsRate() + ctx.getString(R.string.qr_min));

            //SMS
            if (TextUtils.isEmpty(ooredooPassport[0].getSmsRate()))
                sendingSMSLL.setVisibility(View.GONE);
            else
                rateSendingSMSTV.setText(ooredooPassport[0].getSmsRate() + ctx.getString(R.string.qr_sms));

            //Internet
            if (TextUtils.isEmpty(ooredooPassport[0].getInternetRate()))
                internetLL.setVisibility(View.GONE);
            else
                rateInternetTV.setText(ooredooPassport[0].getInternetRate() + ctx.getString(R.string.qr_mb));

            //Connected operator
            if (TextUtils.isEmpty(connectedOperator)) {
                // A null or empty operator name hides only the value view, and its label stays as
                // laid out.
                tvConnectedOperatorValue.setVisibility(View.GONE);
            } else {
                tvConnectedOperatorValue.setText(connectedOperator);
            }

            // Clearing both lists first keeps chips from an earlier fill out of the result.
            supoortedNetworkLL.removeAllViews();
            notSupoortedNetworkLL.removeAllViews();

            if (ooredooPassport != null && ooredooPassport.length > 0) {

                // Each element gets two identically built chips. The first is added only when
                // getPassportSupport is true and the second only when it is false, so each
                // operator lands in exactly one list. Both chips of one pass share the same lp
                // object.
                for (int i = 0; i < ooredooPassport.length; i++) {
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooTextView txt = new OoredooRegularFontTextView(ctx);
                    txt.setText(ooredooPassport[i].getTelecom());
                    GradientDrawable shape = new GradientDrawable();
                    // Corner radius 40 and the vertical padding of 10 are raw pixels, while the
                    // stroke width and the horizontal padding of 15 go through
                    // Utils.convertDiptoPix.
                    shape.setCornerRadius(40);
                    txt.setTextColor(getColors(R.color.grey_text_middle));
                    shape.setColor(getColors(R.color.edit_Text_background));
                    shape.setStroke(Utils.convertDiptoPix(ctx, 1), getColors(R.color.edit_Text_strok));
                    txt.setBackground(shape);
                    txt.setPadding(Utils.convertDiptoPix(ctx, 15), 10, Utils.convertDiptoPix(ctx, 15), 10);
                    // Localization.isArabic picks the regular Arabic or the regular Latin font
                    // from FontCache.
                    if (Localization.isArabic())
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR_AR));
                    else
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR));
                    // Margins are raw pixels: 15 left, right and below and none above, giving the
                    // gap between wrapped chips.
                    lp.setMargins(15, 0, 15, 15);
                    txt.setLayoutParams(lp);
                    if (ooredooPassport[i].getPassportSupport())
                        supoortedNetworkLL.addView(txt);


                    OoredooTextView txt2 = new OoredooRegularFontTextView(ctx);
                    txt2.setText(ooredooPassport[i].getTelecom());
                    GradientDrawable shape2 = new GradientDrawable();
                    shape2.setCornerRadius(40);
                    txt2.setTextColor(getColors(R.color.grey_text_middle));
                    shape2.setColor(getColors(R.color.edit_Text_background));
                    shape2.setStroke(Utils.convertDiptoPix(ctx, 1), getColors(R.color.edit_Text_strok));
                    txt2.setBackground(shape2);
                    txt2.setPadding(Utils.convertDiptoPix(ctx, 15), 10, Utils.convertDiptoPix(ctx, 15), 10);
                    if (Localization.isArabic())
                        txt2.setTypeface(FontCache.getFont(ctx, Constants.REGULAR_AR));
                    else
                        txt2.setTypeface(FontCache.getFont(ctx, Constants.REGULAR));
                    lp.setMargins(15, 0, 15, 15);
                    txt2.setLayoutParams(lp);

                    // Only operators whose getPassportSupport is false go into this list.
                    if (!ooredooPassport[i].getPassportSupport())
                        notSupoortedNetworkLL.addView(txt2);

                }

                // With no supported operator, the list gets a single R.string.none chip on a white
                // fill instead of the chip background, and the subscribe button is hidden. With at
                // least one supported chip, the button is set visible.
                if (supoortedNetworkLL.getChildCount() == 0) {

                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooRegularFontTextView txt = new OoredooRegularFontTextView(ctx);
                    txt.setText(R.string.none);
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(40);
                    txt.setTextColor(getColors(R.color.grey_text_middle));
                    shape.setColor(getColors(R.color.white));
                    shape.setStroke(Utils.convertDiptoPix(ctx, 1), getColors(R.color.edit_Text_strok));
                    txt.setBackground(shape);
                    txt.setPadding(Utils.convertDiptoPix(ctx, 15), 10, Utils.convertDiptoPix(ctx, 15), 10);
                    if (Localization.isArabic())
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR_AR));
                    else
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR));
                    lp.setMargins(15, 0, 15, 15);
                    txt.setLayoutParams(lp);

                    supoortedNetworkLL.addView(txt);


                    subscribeBtn.setVisibility(View.GONE);
                } else {
                    subscribeBtn.setVisibility(View.VISIBLE);
                }

                // When the unsupported list is empty it gets the same R.string.none chip, and the
                // subscribe button does not depend on this list.
                if (notSupoortedNetworkLL.getChildCount() == 0) {
                    FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                    OoredooRegularFontTextView txt = new OoredooRegularFontTextView(ctx);
                    txt.setText(R.string.none);
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(40);
                    txt.setTextColor(getColors(R.color.grey_text_middle));
                    shape.setColor(getColors(R.color.white));
                    shape.setStroke(Utils.convertDiptoPix(ctx, 1), getColors(R.color.edit_Text_strok));
                    txt.setBackground(shape);
                    txt.setPadding(Utils.convertDiptoPix(ctx, 15), 10, Utils.convertDiptoPix(ctx, 15), 10);
                    if (Localization.isArabic())
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR_AR));
                    else
                        txt.setTypeface(FontCache.getFont(ctx, Constants.REGULAR));

                    lp.setMargins(15, 0, 15, 15);
                    txt.setLayoutParams(lp);

                    notSupoortedNetworkLL.addView(txt);

                }

            }
        } else {
            // Without operator data, the subscribe button and separatorV2 are hidden and the rate
            // rows keep their layout defaults.
            subscribeBtn.setVisibility(View.GONE);
            separatorV2.setVisibility(View.GONE);
        }
    }


    /**
     * Subscribe dismisses before calling viewClick.OnClick(0), so the callback runs with the
     * dialog already closing. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeIV:
                dismiss();
                break;

            case R.id.subscribeBtn:
                dismiss();
                viewClick.OnClick(0);

                break;

            default:
                break;
        }

    }

    /**
     * Resolves a color resource id to an ARGB int through ContextCompat against the dialog's
     * context.
     */
    public int getColors(int color) {
        return ContextCompat.getColor(ctx, color);
    }

    /**
     * Span that draws its text range over a rounded rectangle in a fixed background color, with
     * white text. getSize reports only the text width and leaves the font metrics untouched, so
     * the line height does not grow to fit the box.
     */
    public class RoundedBackgroundSpan extends ReplacementSpan {
        private int CORNER_RADIUS = 20;
        private int backgroundColor = 0;
        private int textColor = 0;

        public RoundedBackgroundSpan() {

            backgroundColor = Color.parseColor("#5ACFE2");
            textColor = Color.WHITE;
        }

        /**
         * The box runs from x to x plus the measured text width and extends
         * Utils.convertDpToPixel(5) above top and below bottom, so it can reach past the line
         * bounds. The background is drawn first and the text over it with the same Paint, whose
         * color stays set to textColor afterwards.
         */
        @Override
        public void draw(final Canvas canvas, final CharSequence text,
                         final int start, final int end, final float x, final int top, final int y,
                         final int bottom, final Paint paint) {
            RectF rect = new RectF(x, top - Utils.convertDpToPixel(5, ctx), x
                    + measureText(paint, text, start, end), bottom + Utils.convertDpToPixel(5, ctx));
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x, y, paint);
        }

        /**
         * Rounds the measured width to whole pixels, so a width of 41.6 reports 42.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {
            return Math.round(measureText(paint, text, start, end));
        }

        /**
         * Measures only the characters from start up to end with the Paint's current text
         * settings.
         */
        private float measureText(Paint paint, CharSequence text,
                                  int start, int end) {
            return paint.measureText(text, start, end);
        }
    }


}
