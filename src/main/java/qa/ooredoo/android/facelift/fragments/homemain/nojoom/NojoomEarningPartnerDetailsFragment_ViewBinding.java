/*
 * Binds the views of NojoomEarningPartnerDetailsFragment. The constructor looks up each of its six
 * view fields by id in the inflated view, and unbind sets them back to null. ButterKnife.bind in
 * the fragment's onCreateView creates this object, and the fragment's onDestroyView calls unbind.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomEarningPartnerDetailsFragment_ViewBinding implements Unbinder {
    private NojoomEarningPartnerDetailsFragment target;


    @UiThread
    public NojoomEarningPartnerDetailsFragment_ViewBinding(NojoomEarningPartnerDetailsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType( source, R.id.tvTitle, "field 'tvTitle'", OoredooRegularFontTextView.class );
        target.valueQr = Utils.findRequiredViewAsType( source, R.id.valueQr, "field 'valueQr'", OoredooRegularFontTextView.class );
        target.valuePoint = Utils.findRequiredViewAsType( source, R.id.valuePoint, "field 'valuePoint'", OoredooRegularFontTextView.class );
        target.howWorks = Utils.findRequiredViewAsType( source, R.id.howWorks, "field 'howWorks'", OoredooRegularFontLinkTextView.class );
        target.terms = Utils.findRequiredViewAsType( source, R.id.terms, "field 'terms'", OoredooRegularFontTextView.class );
        target.ivIcon = Utils.findRequiredViewAsType( source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        NojoomEarningPartnerDetailsFragment target = this.target;
        // A cleared target marks the binding as spent, so a second unbind fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        // Dropping these references lets the destroyed views be collected while the fragment
        // instance itself lives on.
        target.tvTitle = null;
        target.valueQr = null;
        target.valuePoint = null;
        target.howWorks = null;
        target.terms = null;
        target.ivIcon = null;
    }
}
