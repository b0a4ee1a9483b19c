/*
 * Binds the activity's rvAddons field to the RecyclerView with id rvAddons and clears it on
 * unbind. Create it only after the content view is set, because the lookup is required and throws
 * if the id is missing.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class DashboardAddOnsActivity_ViewBinding implements Unbinder {
    private DashboardAddOnsActivity target;

    public DashboardAddOnsActivity_ViewBinding(DashboardAddOnsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DashboardAddOnsActivity_ViewBinding(DashboardAddOnsActivity target, View source) {
        this.target = target;

        target.rvAddons = Utils.findRequiredViewAsType(source, R.id.rvAddons, "field 'rvAddons'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DashboardAddOnsActivity target = this.target;
        // Fails on a second unbind, since the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAddons = null;
    }
}
