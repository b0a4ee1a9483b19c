/*
 * Binds the earnTrackHistoryList RecyclerView of an EarnHistoryFragment layout into the fragment
 * and nulls it on unbind, which may be called only once.
 */
package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

public class EarnHistoryFragment_ViewBinding implements Unbinder {
    private EarnHistoryFragment target;

    public EarnHistoryFragment_ViewBinding(EarnHistoryFragment target, View source) {
        this.target = target;

        // Required lookup: throws IllegalStateException if the id is absent under source or the
        // view found is not a RecyclerView.
        target.earnTrackHistoryList = Utils.findRequiredViewAsType(source, R.id.earnTrackHistoryList, "field 'earnTrackHistoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EarnHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earnTrackHistoryList = null;
    }
}
