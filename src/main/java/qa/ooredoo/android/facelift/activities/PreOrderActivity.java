/*
 * Shows a full-screen promotional event, styled entirely from a PreOrderEvent passed in the
 * intent, before the user moves on into the main app. onCreate binds the views, then fills text,
 * colours and images from the event, using the Arabic fields when Localization.isArabic() is true.
 * It wires two buttons: the first opens the event's URL in an external browser or an in-app
 * FinestWebView, and the second starts MainActivity with the incoming deepLinking bundle and
 * finishes. An empty button label hides that button.
 */
package qa.ooredoo.android.facelift.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.thefinestartist.finestwebview.FinestWebView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.models.PreOrderEvent;
import qa.ooredoo.android.react.MainActivity;

public class PreOrderActivity extends BaseActivity {

    /**
     * Public view fields filled by bindView; they stay null until onCreate has called it.
     */
    public OoredooBoldFontTextView title, subTitle;
    public OoredooRegularFontTextView desc;
    public AppCompatImageView imgDevice, eventBgImg;
    public LinearLayout bottomView;
    public OoredooButton btnPreOrder;
    public OoredooButton btnContinueOoredooApp;
    public RelativeLayout containerView;
    /**
     * The click listeners read this again when tapped, not only during onCreate.
     */
    PreOrderEvent preOrderEvent;

    private static final String TAG = "PreOrderActivity";

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Pre Order";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iphone_pre_orrder_activity);
        bindView();
        // Any exception below, such as a missing event or a colour Color.parseColor rejects, is
        // logged and ends the remaining setup; the screen then moves on to MainActivity as the
        // continue button does.
        try {

            preOrderEvent = (PreOrderEvent) getIntent().getSerializableExtra("preorder");
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. A string it cannot
            // parse throws IllegalArgumentException, which ends setup in the catch below.
            containerView.setBackgroundColor(Color.parseColor(preOrderEvent.getBackgroundColor()));

            if (Localization.isArabic()) {
                Glide.with(getApplicationContext()).load(preOrderEvent.getEventBGAR()).into(eventBgImg);
            } else {
                Glide.with(getApplicationContext()).load(preOrderEvent.getEventBG()).into(eventBgImg);

            }


            // Each text view takes the Arabic or the default field according to the language, then
            // its own colour from the event.
            title.setText(Localization.isArabic() ? preOrderEvent.getTitleAR() : preOrderEvent.getTitle());
            title.setTextColor(Color.parseColor(preOrderEvent.getTitleColor()));

            subTitle.setText(Localization.isArabic() ? preOrderEvent.getSubtitleTextAR() : preOrderEvent.getSubtitleText());
            subTitle.setTextColor(Color.parseColor(preOrderEvent.getSubtitleColor()));
            desc.setText(Localization.isArabic() ? preOrderEvent.getDescriptionAR() : preOrderEvent.getDescription());
            desc.setTextColor(Color.parseColor(preOrderEvent.getDescriptionColor()));

            btnPreOrder.setText(Localization.isArabic() ? preOrderEvent.getButton1TextAR() : preOrderEvent.getButton1Text());
            // Style 2 means a flat button with a transparent background; any other value gets a
            // filled shape in the button colour.
            if (preOrderEvent.getButton1Style() == 2) {
                //flat
                btnPreOrder.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                btnPreOrder.setTextColor(Color.parseColor(preOrderEvent.getButton1TextColor()));

            } else {
                btnPreOrder.setButtonShape(20, 0, Color.parseColor(preOrderEvent.getButton1Color()), Color.parseColor(preOrderEvent.getButton1Color()), true);
                // The event's text colour set on the next line replaces this white, so the event
                // decides the final colour.
                btnPreOrder.setTextColor(getResources().getColor(R.color.white));
                btnPreOrder.setTextColor(Color.parseColor(preOrderEvent.getButton1TextColor()));
                btnPreOrder.setAllCaps(false);
            }

            btnContinueOoredooApp.setText(Localization.isArabic() ? preOrderEvent.getButton2TextAR() : preOrderEvent.getButton2Text());
            // Follows the same style rule as the first button, except that the non-flat case sets
            // a plain background colour instead of a shape.
            if (preOrderEvent.getButton2Style() == 2) {
                //flat
                btnContinueOoredooApp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
                btnContinueOoredooApp.setTextColor(Color.parseColor(preOrderEvent.getButton2TextColor()));
            } else {
                btnContinueOoredooApp.setBackgroundColor(Color.parseColor(preOrderEvent.getButton2Color()));
                btnContinueOoredooApp.setTextColor(Color.parseColor(preOrderEvent.getButton2TextColor()));

            }

            // A failure to load this image is only printed, so setup carries on rather than
            // falling into the outer catch.
            try {
                Glide.with(getApplicationContext()).load(Localization.isArabic() ? preOrderEvent.getImageAR() : preOrderEvent.getImage()).into(imgDevice);

            } catch (Exception e) {
                e.printStackTrace();
            }


            // These listeners run later, on tap, outside the surrounding try, so an exception
            // inside them is not caught by the catch below.
            btnPreOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setEnabled(false);
                    // equalsIgnoreCase makes "YES" or "Yes" count too. Any other value opens the
                    // URL in the in-app web view, with JavaScript on, shown by
                    // OoredooFinestWebViewActivity.
                    if (preOrderEvent.getExtBrowser().equalsIgnoreCase("yes")) {
                        Uri webpage = Uri.parse(Localization.isArabic() ? preOrderEvent.getButton1URLAR() : preOrderEvent.getButton1URL());
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    } else {
                        String url = Localization.isArabic() ? preOrderEvent.getButton1URLAR() : preOrderEvent.getButton1URL();
                        new FinestWebView.Builder(PreOrderActivity.this).theme(R.style.RedTheme)
                                .webViewBuiltInZoomControls(false)
                                .webViewDisplayZoomControls(false)
                                .showMenuCopyLink(false)
                                .showMenuOpenWith(false)
                                .showMenuShareVia(false).showSwipeRefreshLayout(false)
                                .disableIconForward(true)
                                .showIconForward(false)
                                .urlSize(0)
                                .swipeRefreshColorRes(R.color.colorPrimary)
                                .progressBarColorRes(R.color.colorPrimary)
                                .dividerHeight(0)
                                .gradientDivider(false)
                                .webViewJavaScriptEnabled(true)
                                .setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit,
                                        R.anim.activity_close_enter, R.anim.activity_close_exit)
                                .show(url, null, OoredooFinestWebViewActivity.class);
                    }
                    v.setEnabled(true);


                }
            });
            btnContinueOoredooApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setEnabled(false);
                    // Greys the label as feedback, then passes on the deepLinking bundle this
                    // screen was started with, so MainActivity receives it.
                    btnContinueOoredooApp.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey));
                    Intent i = new Intent(PreOrderActivity.this, MainActivity.class);
                    i.putExtra("deepLinking", getIntent().getBundleExtra("deepLinking"));
                    startActivity(i);
                    finish();
                    v.setEnabled(true);


                }
            });

            // This check runs after both labels are set, so an event that leaves a button's text
            // empty shows no button for it.
            if (btnPreOrder.getText().toString().isEmpty()) {
                btnPreOrder.setVisibility(View.GONE);
            }

            if (btnContinueOoredooApp.getText().toString().isEmpty()) {
                btnContinueOoredooApp.setVisibility(View.GONE);
            }

            // Debug trace of the default button-1 label, logged only when the whole setup got this
            // far.
            Log.d(TAG, "onCreate: " + preOrderEvent.getButton1Text());

        } catch (Exception e) {
            // finish removes this screen, so going back from MainActivity does not return to it.
            Log.e(TAG, "onCreate: could not set up screen", e);
            Intent i = new Intent(PreOrderActivity.this, MainActivity.class);
            i.putExtra("deepLinking", getIntent().getBundleExtra("deepLinking"));
            startActivity(i);
            finish();
        }


    }

    /**
     * Must run after setContentView. Each cast must match the view type in
     * activity_iphone_pre_orrder_activity, and an id absent from that layout leaves its field
     * null.
     */
    private void bindView() {
        title = (OoredooBoldFontTextView) findViewById(R.id.title);
        subTitle = (OoredooBoldFontTextView) findViewById(R.id.subTitle);
        desc = (OoredooRegularFontTextView) findViewById(R.id.desc);
        imgDevice = (AppCompatImageView) findViewById(R.id.imgDevice);
        eventBgImg = (AppCompatImageView) findViewById(R.id.eventBgImg);
        btnPreOrder = (OoredooButton) findViewById(R.id.btnPreOrder);
        btnContinueOoredooApp = (OoredooButton) findViewById(R.id.btnContinueOoredooApp);
        bottomView = (LinearLayout) findViewById(R.id.bottomView);
        containerView = (RelativeLayout) findViewById(R.id.containerView);
    }
}
