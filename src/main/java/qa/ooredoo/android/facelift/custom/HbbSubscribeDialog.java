package qa.ooredoo.android.facelift.custom;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The subscribe dialog of the home broadband subscriptions: SubscribeDialog in the product's
 * colour, with no OTP listener (home broadband packs are provisioned without one).
 */
public class HbbSubscribeDialog extends SubscribeDialog {

    public HbbSubscribeDialog(Context context, Tariff tariff, Product product, String selectedNumber, boolean isHala, int color) {
        super(context, tariff, product, selectedNumber, isHala, color, null);
    }
}
