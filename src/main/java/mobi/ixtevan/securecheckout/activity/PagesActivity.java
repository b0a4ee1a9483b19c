/*
 * Hosts a web view page flow whose behaviour depends on a type value that later checks read
 * through code 204 and compare with strings from Application.decryptString. onCreate stores values
 * taken from the object behind code 76 and from object 90 when it exists, then ends with two setup
 * calls. setLayout configures the web view and loads up to two URLs built with query parameters.
 * showLoader and hideLoader work on one flag and one shared pair of objects. The inner CallBack
 * reports page starts through one call code and page finishes and errors through another.
 * continueToNextPage reads query values and an optional JSON payload from a URL and fills objects
 * held by the activity.
 */
package mobi.ixtevan.securecheckout.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

import org.json.JSONException;

// Member access is routed through LibApplication using numeric call codes.
public class PagesActivity extends BaseActivity {

  /**
   * Each constant is filled at class load by Application.decryptString, so its value exists only
   * at run time.
   */
  private static final String SUCCESS = Application.decryptString("");
  public static final String EXTRA_CARD = Application.decryptString("");
  private static final String DESCRITION = Application.decryptString("");
  public static final String EXTRA_IS_FROM_PAY_TEMPORARY = Application.decryptString("");
  public static final String TYPE_TERMS = Application.decryptString("");
  private static final String CODE = Application.decryptString("");
  public static final String EXTRA_TRANSACTION = Application.decryptString("");
  public static final String EXTRA_ENCRYPTED_DATA = Application.decryptString("");
  private static final String TERMS_AND_CONDITIONS_URL = Application.decryptString("");
  public static final String EXTRA_AUTHORIZATION_URL = Application.decryptString("");
  public static final String EXTRA_PAGE_TYPE = Application.decryptString("");
  public static final String EXTRA_CALLBACK_URL = Application.decryptString("");
  private static final String FAIL = Application.decryptString("");
  public static final String TYPE_THREED_SECURE = Application.decryptString("");
  private String authorizationUrl;
  private String callbackUrl;
  private SdkCard card;
  private String encryptedData;
  private boolean isLoaderShowing;
  private Handler loaderHandler;
  private Runnable loaderRunnable;
  private MasterpassHeader masterpassHeader;
  private boolean showRegister;
  private SdkTransaction transaction;
  private TransactionData transactionData;
  private String type;
  private boolean webTerminated;
  private String webToken;
  private WebView webView;
  private CallBack webViewCallBack;

  /**
   * Sets the flag under call code 5312 to false, which is the state hideLoader also leaves, while
   * showLoader sets it to true.
   */
  public PagesActivity() {
    LibApplication.ii_44(this, false, 5312);
  }

  /**
   * onCreate passes the bundle on first, then reads keyed values from the object behind code 76.
   * It copies four values from object 90 when that object exists, and it overrides one string and
   * one boolean only when their keys pass the 339 test. Every value is stored before the two
   * closing calls run.
   */
  @Override
  protected void onCreate(final Bundle bundle) {
    LibApplication.ii_32(this, bundle, 2966);
    LibApplication.ii_27(this, LibApplication.i_4(2428), 5906);
    LibApplication.ii_32(this,
        LibApplication.ii_18(LibApplication.ii_14(this, 76),
            Application.decryptString(""),
            131), 3077);
    LibApplication.ii_32(this,
        LibApplication.ii_18(LibApplication.ii_14(this, 76),
            Application.decryptString(""), 141), 5224);
    // Object 90 may be absent, so its four values are copied only when it exists; otherwise those
    // targets keep whatever the earlier steps stored.
    if (LibApplication.ii_14(this, 90) != null) {
      LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 90), 2698), 1074);
      LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 90), 3128), 607);
      LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 90), 2007), 2396);
      LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 90), 4564), 6167);
    }
    // The target under 4943 is written only when the 339 test succeeds for this key, so a failing
    // key leaves that target unchanged.
    if (LibApplication.ii_51(LibApplication.ii_14(this, 76),
        Application.decryptString(""),
        339)) {
      LibApplication.ii_32(this,
          LibApplication.ii_18(LibApplication.ii_14(this, 76),
              Application.decryptString(""),
              141), 4943);
    }
    if (LibApplication.ii_51(LibApplication.ii_14(this, 76),
        Application.decryptString(""), 339)) {
      // True is passed to code 704 along with the key, and the boolean that comes back goes to the
      // target under 5113.
      LibApplication.ii_44(this,
          LibApplication.ii_56(LibApplication.ii_14(this, 76),
              Application.decryptString(""),
              true, 704), 5113);
    }
    if (!LibApplication.ii_51(LibApplication.ii_14(this, 204),
        Application.decryptString(""), 24)) {
      try {
        // Keeps the checked exception reachable for the catch below.
        if (false) {
          throw (UnsupportedEncodingException) null;
        }
        // Codes 1074 and 607 are the same targets that were written from object 90 above, so when
        // this branch runs, its values replace those.
        LibApplication.ii_32(this,
            LibApplication.ii_18(LibApplication.ii_14(this, 407),
                Application.decryptString(""), 1048), 1074);
        LibApplication.ii_32(this,
            LibApplication.ii_18(LibApplication.ii_14(this, 590),
                Application.decryptString(""), 1048), 607);
      }
      catch (UnsupportedEncodingException e) {
        // On failure a message is built from a decoded prefix and the exception text through codes
        // 5 and 46 and passed to 292. An empty string then goes to 3747, so that target receives a
        // non-null value.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
            Application.decryptString(""),
            5), LibApplication.ii_14(e, 3466), 5), 46), 292);
        LibApplication.ii_32(this, "", 3747);
      }
    }
    LibApplication.ii_32(this,
        LibApplication.ii_18(LibApplication.ii_14(this, 76),
            Application.decryptString(""), 141), 1629);
    // These two calls come last, after every value above is stored: 3159 on the activity, then
    // 4432 on the object from code 480.
    LibApplication.ii_25(this, 3159);
    LibApplication.ii_25(LibApplication.ii_14(this, 480), 4432);
  }

  /**
   * Sets the content views and the header, installs the client from code 1794 and three settings
   * flags, then loads content. For one type it loads a URL built from a resource string and three
   * query parameters. A second URL, built from object 407, is loaded whenever that value passes
   * the 220 test. Both loads use code 642, so when both apply the second load follows the first.
   */
  private void setLayout() {
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4306), 863), 1456);
    // The header is given a type-specific resource only when the type is non-null and matches one
    // of the two decoded strings; any other type leaves the header as the layout set it.
    if (LibApplication.ii_14(this, 204) != null) {
      if (LibApplication.ii_51(LibApplication.ii_14(this, 204),
          Application.decryptString(""), 24)) {
        LibApplication.ii_32(LibApplication.ii_14(this, 480),
            LibApplication.ii_15(this, LibApplication.i_4(3882), 335), 1028);
      }
      else if (LibApplication.ii_51(LibApplication.ii_14(this, 204),
          Application.decryptString(""),
          24)) {
        LibApplication.ii_32(LibApplication.ii_14(this, 480),
            LibApplication.ii_15(this, LibApplication.i_4(2180), 335), 1028);
      }
    }
    LibApplication.ii_32(LibApplication.ii_14(this, 480), LibApplication.ii_14(this, 2242), 2262);
    LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(2907), 863), 5801);
    LibApplication.ii_32(this, LibApplication.ii_18(this, null, 1386), 1380);
    LibApplication.ii_32(LibApplication.ii_14(this, 177), LibApplication.ii_14(this, 1794), 5984);
    // Two settings flags are switched on and one is switched off; each one uses its own call code.
    final Object settings = LibApplication.ii_14(LibApplication.ii_14(this, 177), 4516);
    LibApplication.ii_44(settings, true, 2388);
    LibApplication.ii_44(settings, true, 1598);
    LibApplication.ii_44(settings, false, 2113);
    LibApplication.ii_32(LibApplication.ii_14(this, 177), LibApplication.ii_14(this, 2841), 5541);
    if (LibApplication.ii_51(Application.decryptString(""),
        LibApplication.ii_14(this, 204), 24)) {
      final Object uriBuilder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
          LibApplication.ii_15(this, LibApplication.i_4(2182), 335), 5),
          Application.decryptString(""),
          5), 46), 510), 886);
      LibApplication.ii(uriBuilder, Application.decryptString(""),
          Application.decryptString(""),
          230);
      LibApplication.ii(uriBuilder, Application.decryptString(""),
          LibApplication.ii_14(this, 1972), 230);
      // The third parameter falls back to a decoded string when object 47 is missing or its 505
      // value fails the 261 test, so this parameter is never taken from a missing object 47.
      LibApplication.ii(uriBuilder, Application.decryptString(""),
          LibApplication.i_12(47) != null
              && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 505), 261)
              ? LibApplication.ii_14(LibApplication.i_12(47), 505) : Application.decryptString(""), 230);
      LibApplication.ii_32(LibApplication.ii_14(this, 177),
          LibApplication.ii_14(LibApplication.ii_14(uriBuilder, 1017), 694), 642);
    }
    if (LibApplication.ii_14(this, 407) != null && !LibApplication.ii_48(LibApplication.ii_14(this, 407), 220)) {
      final Object uriBuilder = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 407), 510), 886);
      // The extra parameter is appended only when the value from code 558 passes the 261 test;
      // otherwise the URL is sent exactly as object 407 gave it.
      if (!LibApplication.ii_48(LibApplication.ii_14(this, 558), 261)) {
        LibApplication.ii(uriBuilder,
            Application.decryptString(""),
            LibApplication.ii_14(this, 558), 230);
      }
      LibApplication.ii_32(LibApplication.ii_14(this, 177),
          LibApplication.ii_14(LibApplication.ii_14(uriBuilder, 1017), 694), 642);
    }
  }

  /**
   * The 5312 flag and a type-dependent boolean under 3919 are set only while the 3742 test is
   * false, so repeated calls skip that step. Every call runs 4972, passes the pair from 753 and
   * 792 to 2329, and then passes them again with 20000L to 2051.
   */
  private void showLoader() {
    if (!LibApplication.ii_48(this, 3742)) {
      LibApplication.ii_44(this,
          LibApplication.ii_51(Application.decryptString(""),
              LibApplication.ii_14(this, 204), 24), 3919);
      LibApplication.ii_44(this, true, 5312);
    }
    LibApplication.ii_25(this, 4972);
    LibApplication.ii_32(LibApplication.ii_14(this, 753), LibApplication.ii_14(this, 792), 2329);
    LibApplication.ii(LibApplication.ii_14(this, 753), LibApplication.ii_14(this, 792), 20000L, 2051);
  }

  /**
   * Each of the two objects is created only while it is still null, so a second call keeps the
   * instances that showLoader and hideLoader already use.
   */
  private void initializeLoaderRunnable() {
    if (LibApplication.ii_14(this, 753) == null) {
      LibApplication.ii_32(this, LibApplication.i_12(2142), 1545);
    }
    if (LibApplication.ii_14(this, 792) == null) {
      LibApplication.ii_32(this, LibApplication.ii_14(this, 3860), 6088);
    }
  }

  /**
   * Call 2453 and the reset of the 5312 flag run only while the 3742 test is true, so calling this
   * twice does not repeat them. The 4972 call and the 2329 step on the 753 and 792 pair run every
   * time, as they do in showLoader, but nothing is passed to 2051 here.
   */
  private void hideLoader() {
    if (LibApplication.ii_48(this, 3742)) {
      LibApplication.ii_25(this, 2453);
      LibApplication.ii_44(this, false, 5312);
    }
    LibApplication.ii_25(this, 4972);
    LibApplication.ii_32(LibApplication.ii_14(this, 753), LibApplication.ii_14(this, 792), 2329);
  }

  /**
   * With a null view nothing is loaded, but the type test below still runs and may store a
   * resource string under code 3747.
   */
  public void loadErrorPage(final WebView view) {
    if (view != null) {
      // Before loading, the client from code 3160 is installed on the web view under 5984,
      // replacing the one that setLayout installs from code 1794.
      LibApplication.ii_32(LibApplication.ii_14(this, 177), LibApplication.ii_14(this, 3160), 5984);
      final String html = Application.decryptString("");
      LibApplication.ii_32(view,
          Application.decryptString(""), 642);
      LibApplication.ii_39(view, null, html,
          Application.decryptString(""),
          Application.decryptString(""), null, 5686);
    }
    if (LibApplication.ii_51(Application.decryptString(""),
        LibApplication.ii_14(this, 204), 24)) {
      LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4062), 335), 3747);
    }
  }

  /**
   * Parses the URL once, stores a boolean and a flag taken from its query, and reads a JSON
   * payload when the URL's 137 value passes the 357 test. It then takes one of two branches by
   * comparing that value with a string derived from object 590.
   */
  private void continueToNextPage(String url) {
    final Object uri = LibApplication.ii_14(url, 510);
    final Object queryValue = LibApplication.ii_18(uri,
        Application.decryptString(""),
        108);
    // The boolean is written to object 90 only when that object exists and the query value passes
    // the 261 test; otherwise object 90 keeps its earlier setting.
    if (LibApplication.ii_14(this, 90) != null && !LibApplication.ii_48(queryValue, 261)) {
      LibApplication.ii_44(LibApplication.ii_14(this, 90),
          LibApplication.ii_51(queryValue, Application.decryptString(""), 24), 3731);
    }
    // flagValue stays null when its query value is missing. Otherwise the result of the 24
    // comparison goes through code 646, so the target under 3105 may receive null.
    final Object flagValue = LibApplication.ii_18(uri,
        Application.decryptString(""),
        108) == null ? null
        : LibApplication.ii(LibApplication.ii_51(LibApplication.ii_18(uri,
            Application.decryptString(""),
            108), Application.decryptString(""), 24), 646);
    LibApplication.ii_32(LibApplication.i_12(2375), flagValue, 3105);
    if (LibApplication.ii_51(LibApplication.ii_14(url, 137),
        Application.decryptString(""), 357)) {
      Object json;
      try {
        // Keeps the checked exception reachable for the catch below.
        if (false) {
          throw (JSONException) null;
        }
        // A parse failure is logged in the same way as in onCreate and leaves json null, which
        // skips both blocks below.
        json = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(uri,
            Application.decryptString(""), 108), 5712), 732);
      }
      catch (JSONException e) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
            Application.decryptString(""),
            5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        json = null;
      }
      if (json != null) {
        // Object 19 gets a query string, a value through 1919 and 3886, a 4711 value, an int of 1
        // or 0 from the 4090 test, and a string. Only then is it passed to object 90, so object 90
        // receives it after every field is set.
        if (LibApplication.ii_14(this, 19) != null) {
          LibApplication.ii_32(LibApplication.ii_14(this, 19),
              LibApplication.ii_18(uri, Application.decryptString(""), 108),
              3756);
          LibApplication.ii_32(LibApplication.ii_14(this, 19),
              LibApplication.ii(LibApplication.ii_9(json, Application.decryptString(""), 1919),
                  3886), 2361);
          LibApplication.ii_23(LibApplication.ii_14(this, 19),
              LibApplication.ii(json, Application.decryptString(""), 4711), 4310);
          LibApplication.ii_27(LibApplication.ii_14(this, 19),
              LibApplication.ii_51(json, Application.decryptString(""),
                  4090) ? 1 : 0, 2998);
          LibApplication.ii_32(LibApplication.ii_14(this, 19),
              LibApplication.ii_18(json,
                  Application.decryptString(""), 12), 6041);
          LibApplication.ii_32(LibApplication.ii_14(this, 90), LibApplication.ii_14(this, 19), 2931);
        }
        // Object 63 is filled independently of object 19, so either one may be set without the
        // other.
        if (LibApplication.ii_14(this, 63) != null) {
          LibApplication.ii_32(LibApplication.ii_14(this, 63),
              LibApplication.ii_18(json,
                  Application.decryptString(""), 12), 2993);
        }
      }
    }
    final Object parameterValue = LibApplication.ii_18(LibApplication.ii_14(url, 510), Application.decryptString(""), 108);
    if (LibApplication.ii_51(LibApplication.ii_14(url, 137),
        LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
            LibApplication.ii_14(LibApplication.ii_14(this, 590), 137), 5),
            Application.decryptString(""), 5), 46), 357)) {
      // When both objects exist, the activity stores object 63 and its 423 value and passes object
      // 90 and the 340 value to 221 with true. Otherwise it falls back to the 690 value of object
      // 19, if there is one.
      if (LibApplication.ii_14(this, 19) != null && LibApplication.ii_14(this, 63) != null) {
        LibApplication.ii_32(this, LibApplication.ii_14(this, 63), 2036);
        LibApplication.ii_32(this, LibApplication.ii_14(LibApplication.ii_14(this, 63), 423), 5884);
        LibApplication.ii(this, LibApplication.ii_14(this, 90),
            LibApplication.ii_14(LibApplication.ii_14(this, 63), 340), "", true, 221);
      }
      else {
        Object storedValue;
        if (LibApplication.ii_14(this, 19) != null) {
          storedValue = LibApplication.ii_14(LibApplication.ii_14(this, 19), 690);
        }
        else {
          storedValue = null;
        }
        // The second argument comes from storedValue: the int from code 295, minus 4, is passed
        // with storedValue to 337. For example, a 295 result of 16 gives 12. When the 261 test
        // fails, null is passed instead.
        LibApplication.ii(this, LibApplication.ii_14(this, 90),
            !LibApplication.ii_48(storedValue, 261) ? LibApplication.ii_15(storedValue, LibApplication.ii_5(storedValue, 295) - 4, 337)
                : null, "", true, 221);
      }
    }
    else if (LibApplication.ii_51(LibApplication.ii_14(url, 137),
        LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
            LibApplication.ii_14(LibApplication.ii_14(this, 590), 137), 5),
            Application.decryptString(""), 5), 46), 357)) {
      // Unlike the branch above, this branch writes parameterValue into object 19 under 1067
      // first, and when both objects exist it passes false to 221 where the branch above passes
      // true.
      if (LibApplication.ii_14(this, 19) != null && LibApplication.ii_14(this, 63) != null) {
        LibApplication.ii_32(LibApplication.ii_14(this, 19), parameterValue, 1067);
        LibApplication.ii(this, LibApplication.ii_14(this, 90),
            LibApplication.ii_14(LibApplication.ii_14(this, 63), 340), "", false, 221);
      }
      else {
        Object storedValue;
        if (LibApplication.ii_14(this, 19) != null) {
          LibApplication.ii_32(LibApplication.ii_14(this, 19), parameterValue, 1067);
          storedValue = LibApplication.ii_14(LibApplication.ii_14(this, 19), 690);
        }
        else {
          storedValue = null;
        }
        LibApplication.ii(this, LibApplication.ii_14(this, 90),
            !LibApplication.ii_48(storedValue, 261) ? LibApplication.ii_15(storedValue, LibApplication.ii_5(storedValue, 295) - 4, 337)
                : null, "", true, 221);
      }
    }
  }

  /**
   * For one type the web view gets call 2598 and the activity gets 3997; every other type takes
   * the single 5910 path.
   */
  @Override
  public void onBackPressed() {
    if (LibApplication.ii_51(Application.decryptString(""),
        LibApplication.ii_14(this, 204), 24)) {
      LibApplication.ii_25(LibApplication.ii_14(this, 177), 2598);
      LibApplication.ii_25(this, 3997);
    }
    else {
      LibApplication.ii_25(this, 5910);
    }
  }

  /**
   * Forwards web view events to the outer activity, which it reaches through code 142. Page starts
   * and resource loads trigger 2773 there, page finishes and all error callbacks trigger 3326, and
   * each event is also passed on through its own code.
   */
  private class CallBack extends WebViewClient
  {
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
      // Code 4850 is the same test that onPageStarted applies. On success the outer 4121 flag is
      // set to true, and returning true stops the web view from loading the URL.
      if (LibApplication.ii_54(this, view, url, 4850)) {
        LibApplication.ii_57(LibApplication.ii_14(this, 142), true, 4121);
        return true;
      }
      return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
      // The request is examined only when the int from code 940 is at least 21; below that the
      // method returns false and the web view loads the URL itself.
      if (LibApplication.i_4(940) >= 21) {
        if (LibApplication.ii_54(this, view, LibApplication.ii_14(LibApplication.ii_14(request, 665), 694),
            4850)) {
          LibApplication.ii_57(LibApplication.ii_14(this, 142), true, 4121);
          return true;
        }
        // A URL that passes this 357 test is also kept from loading, but the 4121 flag is not set.
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(request, 665), 694),
            Application.decryptString(""), 357)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 2773);
      LibApplication.ii_36(this, view, url, 3637);
    }

    @Override
    public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse response) {
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 3326);
      LibApplication.ii_37(this, view, request, response, 2074);
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
      // A null URL is ignored completely, so neither the 2773 call nor the pass-on through 2268
      // happens.
      if (url == null) {
        return;
      }
      // The 4850 test runs here only while the outer 2049 test is false, and its result is
      // discarded, so only the effects of the call itself matter.
      if (!LibApplication.ii_48(LibApplication.ii_14(this, 142), 2049)) {
        LibApplication.ii_54(this, view, url, 4850);
      }
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 2773);
      LibApplication.ii_37(this, view, url, favicon, 2268);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 3326);
      LibApplication.ii_36(this, view, url, 5193);
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 3326);
      LibApplication.ii_37(this, view, request, error, 6274);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
      LibApplication.ii_25(LibApplication.ii_14(this, 142), 3326);
      LibApplication.ii(this, view, errorCode, description, failingUrl, 1277);
    }

    /**
     * Returns true when the outer 4174 value differs from a decoded string, the outer 344 value is
     * present, and the URL's 137 value matches one of two strings derived from that 344 value. On
     * true, it passes the full URL to the outer activity under 5432.
     */
    private boolean checkWebTermination(final WebView view, final String url) {
      if (!LibApplication.ii_51(Application.decryptString(""),
          LibApplication.ii_14(LibApplication.ii_14(this, 142), 4174), 24)
          && LibApplication.ii_14(LibApplication.ii_14(this, 142), 344) != null
          && (LibApplication.ii_51(LibApplication.ii_14(url, 137),
              LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                  LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 142), 344), 137), 5),
                  Application.decryptString(""), 5), 46), 357)
              || LibApplication.ii_51(LibApplication.ii_14(url, 137),
              LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                  LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 142), 344), 137), 5),
                  Application.decryptString(""), 5), 46), 357))) {
        final Object uri = LibApplication.ii_14(url, 510);
        LibApplication.ii_18(uri, Application.decryptString(""), 108);
        LibApplication.ii_18(uri, Application.decryptString(""), 108);
        LibApplication.ii_32(LibApplication.ii_14(this, 142), url, 5432);
        return true;
      }
      return false;
    }
  }
}
