/*
 * Binds rvItems of NojoomEarningPartnersFragment from the inflated view and clears it again in
 * unbind, which the fragment calls from onDestroyView.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class NojoomEarningPartnersFragment_ViewBinding implements Unbinder {
    private NojoomEarningPartnersFragment target;


    @UiThread
    public NojoomEarningPartnersFragment_ViewBinding(NojoomEarningPartnersFragment target, View source) {
        this.target = target;

        // Throws if the layout has no rvItems view or that view is not a RecyclerView.
        target.rvItems = Utils.findRequiredViewAsType( source, R.id.rvItems, "field 'rvItems'", RecyclerView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        NojoomEarningPartnersFragment target = this.target;
        // The first unbind clears target, so a second call throws.
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.rvItems = null;
    }
}
