/*
 * Wires the views of a PreOrderActivity's layout into the activity's fields and later releases
 * them. The one-argument constructor uses the activity's window decor view as the search root and
 * delegates to the two-argument one, which looks up nine views by ID and assigns them. unbind then
 * nulls the same nine fields. Binding has to happen after the activity's content view is set, or
 * the lookups find nothing and throw.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class PreOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs; a null value marks the bindings as already
     * cleared.
     */
    private PreOrderActivity target;

    public PreOrderActivity_ViewBinding(PreOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreOrderActivity_ViewBinding(PreOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the ID is absent
        // from source or the view is not of the given class, so all nine views must exist in the
        // layout.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", OoredooBoldFontTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.subTitle, "field 'subTitle'", OoredooBoldFontTextView.class);
        target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.desc, "field 'desc'", OoredooRegularFontTextView.class);
        target.imgDevice = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.imgDevice, "field 'imgDevice'", AppCompatImageView.class);
        target.eventBgImg = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.eventBgImg, "field 'eventBgImg'", AppCompatImageView.class);
        target.btnPreOrder = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.btnPreOrder, "field 'btnPreOrder'", OoredooButton.class);
        target.btnContinueOoredooApp = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.btnContinueOoredooApp, "field 'btnContinueOoredooApp'", OoredooButton.class);
        target.bottomView = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.bottomView, "field 'bottomView'", LinearLayout.class);
        target.containerView = Utils.findRequiredViewAsType(source, qa.ooredoo.android.R.id.containerView, "field 'containerView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PreOrderActivity target = this.target;
        // A second unbind call throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.desc = null;
        target.imgDevice = null;
        target.eventBgImg = null;
        target.btnPreOrder = null;
        target.btnContinueOoredooApp = null;
        target.bottomView = null;
        target.containerView = null;
    }
}
