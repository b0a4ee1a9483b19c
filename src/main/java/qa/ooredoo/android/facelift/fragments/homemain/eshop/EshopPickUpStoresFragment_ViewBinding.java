/*
 * Binds the fragment's four view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each view by id in the source view. unbind nulls the same fields, so
 * after onDestroyView the fragment holds no views.
 */
package qa.ooredoo.android.facelift.fragments.homemain.eshop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class EshopPickUpStoresFragment_ViewBinding implements Unbinder {
    private EshopPickUpStoresFragment target;

    /**
     * findRequiredViewAsType throws an exception naming the field if the id is missing from the
     * layout or the view has another type.
     */
    public EshopPickUpStoresFragment_ViewBinding(EshopPickUpStoresFragment target, View source) {
        this.target = target;

        target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
        target.btnProceedToPay = Utils.findRequiredViewAsType(source, R.id.btnProceedToPay, "field 'btnProceedToPay'", OoredooButton.class);
        target.tvPassTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvPassTermsCondition, "field 'tvPassTermsCondition'", OoredooRegularFontTextView.class);
        target.tvPickUpStoreMsg = Utils.findRequiredViewAsType(source, R.id.tvPickUpStoreMsg, "field 'tvPickUpStoreMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        EshopPickUpStoresFragment target = this.target;
        // target is nulled before the fields are cleared, so each binder unbinds once and a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStores = null;
        target.btnProceedToPay = null;
        target.tvPassTermsCondition = null;
        target.tvPickUpStoreMsg = null;
    }
}
