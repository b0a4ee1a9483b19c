/*
 * Shows the terms page and, once the user ticks the agreement box and taps agree, sends the
 * numbers removed on the previous screen to the service list confirmation presenter. The numbers
 * arrive as the "serviceList" intent extra. The presenter is built with this activity as its view
 * and answers through onServiceListConfirmation. A true result calls Utils.clear(false) and
 * restarts the base screen in a fresh task.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.mvp.fetcher.ServiceConfirmationListFetcher;
import qa.ooredoo.android.mvp.presenter.ServiceListConfirmationPresenter;
import qa.ooredoo.android.mvp.view.ServiceListContract;
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;

public class TermsAndConditionsActivity extends BaseActivity implements ServiceListContract.View {

    public OoredooRegularFontTextView txtHeader;
    public WebView webView1;
    public AppCompatImageView ivClose;
    public CheckBox agreeCheckBox;
    public OoredooButton agreeButton;
    ArrayList<String> numbersList;
    ServiceListConfirmationPresenter presenter;
    MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        bindView();
        if (getIntent() != null)
            numbersList = getIntent().getStringArrayListExtra("serviceList");
        // The presenter takes this activity as its view, which is how the result reaches
        // onServiceListConfirmation.
        presenter = new ServiceListConfirmationPresenter(this, ServiceConfirmationListFetcher.newInstance());
        txtHeader.setText(getString(R.string.esim_terms_and_conditions));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the page keep loading inside this webView.

                return super.shouldOverrideUrlLoading(view, url);
            }
        };
        // JavaScript is enabled and a WebChromeClient is attached so the terms page can run its
        // scripts inside this WebView.
        webView1.getSettings().setJavaScriptEnabled(true);
        webView1.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient();
        webView1.setWebChromeClient(webChromeClient);
        // The Arabic or English terms page is picked from the current app language.
        if (Localization.isArabic()) {
            webView1.loadUrl("https://www.operator.example/portal/terms/appterms_ar.HTML");
        } else {
            webView1.loadUrl("https://www.operator.example/portal/terms/appterms.HTML");

        }


        // The button turns primary-colored when the box is checked and grey when it is not, with
        // white text in both states. The color only signals the state; the click handler checks
        // the box itself.
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreeButton.setButtonShape(20, 0, getResources().getColor(R.color.colorPrimary),
                            ContextCompat.getColor(TermsAndConditionsActivity.this, R.color.colorPrimary), true);
                    agreeButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    agreeButton.setButtonShape(20, 0, getResources().getColor(R.color.grey),
                            ContextCompat.getColor(TermsAndConditionsActivity.this, R.color.grey), true);
                    agreeButton.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until the box is checked. A non-empty list is sent as
                // ArrayList.toString, so numbers A and B become "[A, B]", while an empty list
                // sends "" rather than "[]". Both calls pass the user's id number.
                if (agreeCheckBox.isChecked()) {
                    if (numbersList.size() > 0)
                        presenter.getServiceConfirmationList(numbersList.toString(), Utils.getUser().getIdNumber(), TermsAndConditionsActivity.this);
                    else
                        presenter.getServiceConfirmationList("", Utils.getUser().getIdNumber(), TermsAndConditionsActivity.this);
                }
            }
        });
    }


    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    public void hideProgressDelay() {

    }


    @Override
    public void onServiceListConfirmation(ServiceListConfirmationResponse serviceListConfirmationResponse) {
        // Only a true result does anything; a false result leaves the user on this screen
        // unchanged.
        if (serviceListConfirmationResponse.getResult()) {
            Utils.clear(false);
            Intent intent = new Intent(this, BaseScreenActivity.class);
            // NEW_TASK with CLEAR_TOP starts the base screen fresh, and finish removes this
            // activity so Back cannot return to the terms page.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private void bindView() {
        txtHeader = findViewById(R.id.txtHeader);
        webView1 = findViewById(R.id.webView1);
        ivClose = findViewById(R.id.ivClose);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        agreeButton = findViewById(R.id.agreeButton);
    }


}
