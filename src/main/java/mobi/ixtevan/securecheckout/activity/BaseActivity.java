/*
 * Base AppCompatActivity whose lifecycle methods run as numbered LibApplication calls. onCreate
 * logs a value, passes a URL derived from a gDj string to call 1447, and makes call 730 when
 * i_12(47) is null. setUpFooter fills two image views, first from stored bitmaps and then through
 * requests shaped like downloadImage, which queues Volley requests. The short methods near the end
 * hand work to Utils or startActivity, and the last four throw UnsupportedOperationException on
 * every call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.widget.AspectRatioImageView;

// The work is dispatched through LibApplication by numeric index.
public class BaseActivity extends AppCompatActivity {
	
	public static final String FIRST_FOOTER_BITMAP = Application.gDj("");
	private static final String ACTION_FINISH_ALL_ACTIVITIES = Application.gDj("");
	public static final String SECOND_FOOTER_BITMAP = Application.gDj("");
	
	BroadcastReceiver receiver;
	
	/**
	 * Stores the value from selector 2117 with call 1513, so it is in place before any lifecycle
	 * method runs.
	 */
	public BaseActivity() {
		LibApplication.ii_32(this, LibApplication.ii_14(this, 2117), 1513);
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// Passes on the value that selector 3431 derives from the new base context rather than
		// that context itself.
		LibApplication.ii_32(this, LibApplication.ii_14(newBase, 3431), 1148);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LibApplication.ii_32(this, savedInstanceState, 3688);
		LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
				Application.gDj(""),
				5), LibApplication.ii_14(this, 1752), 5), 46), 965);
		// The URL comes from a gDj string through call 4520. It is handed, together with the
		// values from selectors 1903/3554 and 2355, to call 1447.
		Object fileUrl = LibApplication.ii_14(Application.gDj(""),
				4520);
		LibApplication.ii_36(LibApplication.ii_14(LibApplication.ii_14(this, 1903), 3554),
				LibApplication.ii_14(this, 2355), fileUrl, 1447);
		if (LibApplication.i_12(47) == null) {
			LibApplication.ii_25(this, 730);
		}
	}

	@Override
	protected void onStart() {
		LibApplication.ii_25(this, 5015);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		LibApplication.ii_32(this, newConfig, 1382);
		// The result of 3431 is discarded here, so the call matters only for its effect.
		LibApplication.ii_14(this, 3431);
	}

	/**
	 * Both stored bitmaps must be non-null before either drawable is set, so if only one exists
	 * neither view changes at this step. The two 1026 calls below run in every case.
	 */
	protected void setUpFooter() {
		Object firstImageView = LibApplication.ii_15(this, LibApplication.i_4(5785), 550);
		Object secondImageView = LibApplication.ii_15(this, LibApplication.i_4(4320), 550);
		
		Object firstFooterBitmap = LibApplication.ii_18(this,
				Application.gDj(""),
				621);
		Object secondFooterBitmap = LibApplication.ii_18(this,
				Application.gDj(""),
				621);
		
		if (firstFooterBitmap != null && secondFooterBitmap != null) {
			Object firstFooterDrawable = LibApplication.ii_18(LibApplication.ii_14(this, 521), firstFooterBitmap, 482);
			Object secondFooterDrawable = LibApplication.ii_18(LibApplication.ii_14(this, 521), secondFooterBitmap, 482);
		
			LibApplication.ii_32(firstImageView, firstFooterDrawable, 980);
			LibApplication.ii_32(secondImageView, secondFooterDrawable, 980);
		}
		
		// Each 1026 call passes this activity twice, a value from a selector, an image view and a
		// gDj key, the same shape as downloadImage's context, url, view and storageKey.
		LibApplication.ii_38(this, this, LibApplication.ii_14(this, 5093), firstImageView,
				Application.gDj(""),
				1026);
		LibApplication.ii_38(this, this, LibApplication.ii_14(this, 1880), secondImageView,
				Application.gDj(""),
				1026);
	}
	
	/**
	 * Returns with no request when check 261 holds for the url. Otherwise it builds one request
	 * from the url, a success listener made from context, view and key, two zeros, two i_12 values
	 * and the error listener from selector 5435. It adds the request with call 1911, then makes
	 * call 2382 on the queue.
	 */
	private void downloadImage(Context context, String url, final AspectRatioImageView view, String storageKey) {
		if (LibApplication.ii_48(url, 261)) {
			return;
		}
		
		Object requestQueue = LibApplication.ii_14(context, 4362);
		LibApplication.ii_18(requestQueue,
				LibApplication.ii(url, LibApplication.ii(this, context, view, storageKey, 6158), 0, 0, LibApplication.i_12(3883),
				LibApplication.i_12(1556), LibApplication.ii_14(this, 5435), 5668), 1911);
		LibApplication.ii_25(requestQueue, 2382);
	}
	
	@Override
	protected void onDestroy() {
		LibApplication.ii_25(this, 4063);
	}
	
	@Override
	protected void onPause() {
		// Makes call 4682 first, then call 4753.
		LibApplication.ii_25(this, 4682);
		LibApplication.ii_25(this, 4753);
	}

	protected void goToActivity(Intent intent) {
		startActivity(intent);
	}

	protected AlertDialog showAlertDialog(String title, String msg, String positiveButton, String negativeButton,
										  OnAlertButtonClickListener alertListener) {
		// Passes this activity as the context and returns whatever dialog Utils gives back.
		return Utils.showAlertDialog(this, title, msg, positiveButton, negativeButton, alertListener);
	}

	protected void dismissLoadingDialog() {
		Utils.hideLoader(this);
	}

	protected String formatAmount(double amount, String currencyCode) {
		// The amount and currency code go to Utils unchanged, with this activity as the context.
		return Utils.getAmountToDisplay(this, amount, currencyCode);
	}

	// Sending a transaction, its error handling, the blurred background and the return to the merchant's app
	// are in the SDK's hidden part: these refuse.
	protected AsyncTask putTransaction(HashMap<String, String> values, boolean showDialog,
									   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}

	/**
	 * Throws on every call, like the other three methods here, so no caller receives a listener
	 * from it.
	 */
	protected Response.ErrorListener getErrorListener() {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}

	protected String captureBlurredBackground() {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}

	protected void returnToMerchantApp() {
		throw new UnsupportedOperationException("the SDK's hidden part is absent");
	}
}
