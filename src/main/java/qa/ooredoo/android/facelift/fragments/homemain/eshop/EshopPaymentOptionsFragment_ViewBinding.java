/*
 * Looks up the four views of EshopPaymentOptionsFragment by id when ButterKnife.bind runs in
 * onCreateView, casts each one to its field type and nulls them in unbind. Every lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field. unbind may run only once, because a second call finds target already cleared and throws
 * IllegalStateException.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.android.R;

public class EshopPaymentOptionsFragment_ViewBinding implements Unbinder {
    private EshopPaymentOptionsFragment target;

    public EshopPaymentOptionsFragment_ViewBinding(EshopPaymentOptionsFragment target, View source) {
        this.target = target;

        target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.ivBackArrow, "field 'ivBackArrow'", AppCompatImageView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.rvPaymentOptions = Utils.findRequiredViewAsType(source, R.id.rvPaymentOptions, "field 'rvPaymentOptions'", RecyclerView.class);
        target.checkOutButton = Utils.findRequiredViewAsType(source, R.id.checkOutButton, "field 'checkOutButton'", CheckoutButton.class);
    }

    @Override
    public void unbind() {
        EshopPaymentOptionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind fail fast.
        this.target = null;

        target.ivBackArrow = null;
        target.llLayout = null;
        target.rvPaymentOptions = null;
        target.checkOutButton = null;
    }
}
