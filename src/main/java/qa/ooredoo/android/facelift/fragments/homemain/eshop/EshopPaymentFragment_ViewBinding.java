/*
 * Binds EshopPaymentFragment's webViewPayment from the inflated view in its constructor and clears
 * it in unbind. ButterKnife.bind in onCreateView creates it, and onDestroyView releases it; a
 * second unbind throws IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EshopPaymentFragment_ViewBinding implements Unbinder {
    private EshopPaymentFragment target;

    public EshopPaymentFragment_ViewBinding(EshopPaymentFragment target, View source) {
        this.target = target;

        target.webViewPayment = Utils.findRequiredViewAsType(source, R.id.webViewPayment, "field 'webViewPayment'", WebView.class);
    }

    @Override
    public void unbind() {
        EshopPaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewPayment = null;
    }
}
