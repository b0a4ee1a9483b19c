/*
 * Handles the button settings response by storing the merchant code, currency and card type in
 * AppPreferences. It then downloads a new button image only when the returned image URL differs
 * from the saved one. Failures are ignored, which leaves the current image in place.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.text.TextUtils;

import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class CheckoutButton$2 implements NetworkListener {
    final CheckoutButton this$0;
    final Context val$context;

    CheckoutButton$2(CheckoutButton this$0, Context context) {
        super();
        this.this$0 = this$0;
        this.val$context = context;
    }

    @Override
    public void onSuccess(JSONObject data, String message) {
        String buttonImageUrl = data.optString(Application.decryptString(""));
        String merchantCode = data.optString(Application.decryptString(""));
        String currency = data.optString(Application.decryptString(""));
        String cardType = data.optString(Application.decryptString(""));
        // The saved URL is read before anything is written. It is only updated after a download
        // succeeds, so a failed download is attempted again on the next settings response.
        String savedImageUrl = AppPreferences.getButtonImageUrl(this.val$context);

        AppPreferences.setMerchantCode(this.val$context, merchantCode);
        AppPreferences.setCurrency(this.val$context, currency);
        AppPreferences.setCardType(this.val$context, cardType);

        // Download the image only when it differs from the stored one
        if(TextUtils.isEmpty(savedImageUrl) || !savedImageUrl.equals(buttonImageUrl)) {
            CheckoutButton.access$000(this.this$0, this.val$context, buttonImageUrl);
        }
    }

    @Override
    public void onFailure(JSONObject data, String message, boolean isRetry) {}
}
