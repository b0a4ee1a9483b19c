package qa.ooredoo.android.facelift.custom;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The pack dialog of the home broadband add-ons: the same offer, renewal choice and subscription
 * as AvailablePackDialog, with no listener to tell.
 */
public class AvailableHbbPackDialog extends AvailablePackDialog {

    public AvailableHbbPackDialog(Context context, Tariff tariff, Product product, String selectedNumber, boolean isHala) {
        super(context, tariff, product, selectedNumber, isHala, null);
    }
}
