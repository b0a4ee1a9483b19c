/*
 * Binds the contact RecyclerView, title, close icon, description and terms texts of a
 * GamificationContactListFragment layout into the fragment, and clears them on unbind. All five
 * are required lookups searched under source, and unbind throws if called a second time.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class GamificationContactListFragment_ViewBinding implements Unbinder {
    private GamificationContactListFragment target;

    public GamificationContactListFragment_ViewBinding(GamificationContactListFragment target, View source) {
        this.target = target;

        target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rvContacts, "field 'rvContacts'", RecyclerView.class);
        // The three text views are cast only to TextView, so any TextView subclass at these ids
        // passes the check.
        target.tvRewardsTitle = Utils.findRequiredViewAsType(source, R.id.tvRewardsTitle, "field 'tvRewardsTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", TextView.class);
    }

    @Override
    public void unbind() {
        // The first call clears target; a repeat call finds null and throws IllegalStateException
        // instead of clearing the fields again.
        GamificationContactListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContacts = null;
        target.tvRewardsTitle = null;
        target.ivClose = null;
        target.tvDescription = null;
        target.tvTermsAndConditions = null;
    }
}
