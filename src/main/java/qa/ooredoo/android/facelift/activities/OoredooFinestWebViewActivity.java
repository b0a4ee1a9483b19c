package qa.ooredoo.android.facelift.activities;

import com.thefinestartist.finestwebview.FinestWebViewActivity;

/**
 * The app's in-app browser: the web view screen FinestWebView.Builder.show opens for the app's links.
 */
public class OoredooFinestWebViewActivity extends FinestWebViewActivity {
}
