/*
 * Binds the channel RecyclerView, with layout ID tv_list, to TV_Activity.tv_live and nulls it
 * again on unbind. A missing view throws at bind time, and a second unbind also throws.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class TV_Activity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is the condition the repeated-unbind check tests.
     */
    private TV_Activity target;

    public TV_Activity_ViewBinding(TV_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TV_Activity_ViewBinding(TV_Activity target, View source) {
        this.target = target;

        target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tv_live'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TV_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_live = null;
    }
}
