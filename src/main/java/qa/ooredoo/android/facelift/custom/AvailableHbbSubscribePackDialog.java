package qa.ooredoo.android.facelift.custom;

import android.content.Context;

import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

/**
 * The home broadband pack dialog shown when the tariff asks for a prompt before subscribing
 * (showPromptMessage); it subscribes like AvailableHbbPackDialog.
 */
public class AvailableHbbSubscribePackDialog extends AvailableHbbPackDialog {

    public AvailableHbbSubscribePackDialog(Context context, Tariff tariff, Product product, String selectedNumber, boolean isHala) {
        super(context, tariff, product, selectedNumber, isHala);
    }
}
