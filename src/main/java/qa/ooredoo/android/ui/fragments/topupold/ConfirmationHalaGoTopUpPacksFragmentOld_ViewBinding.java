/*
 * Connects the old Hala Go top-up pack confirmation fragment to its layout. The constructor looks
 * up four required views in the source view by id and stores them in the fragment's fields, and
 * unbind later clears those fields.
 */
package qa.ooredoo.android.ui.fragments.topupold;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public class ConfirmationHalaGoTopUpPacksFragmentOld_ViewBinding implements Unbinder {
    private ConfirmationHalaGoTopUpPacksFragmentOld target;

    /**
     * Each lookup is required and typed, so a missing id or a view of another class fails here
     * instead of leaving a null field.
     */
    public ConfirmationHalaGoTopUpPacksFragmentOld_ViewBinding(ConfirmationHalaGoTopUpPacksFragmentOld target, View source) {
        this.target = target;

        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLayoutItem.class);
        target.tvHalaGoPack = Utils.findRequiredViewAsType(source, R.id.tvHalaGoPack, "field 'tvHalaGoPack'", TextView.class);
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", OoredooFontTextView.class);
        target.tvTermsCondition = Utils.findRequiredViewAsType(source, R.id.tvTermsCondition, "field 'tvTermsCondition'", OoredooTextView.class);
    }

    @Override
    public void unbind() {
        ConfirmationHalaGoTopUpPacksFragmentOld target = this.target;
        // Unbind may run only once; a second call throws because target was set to null on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandableLayout = null;
        target.tvHalaGoPack = null;
        target.tvMobileNumber = null;
        target.tvTermsCondition = null;
    }
}
