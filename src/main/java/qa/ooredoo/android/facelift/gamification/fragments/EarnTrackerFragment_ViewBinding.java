package qa.ooredoo.android.facelift.gamification.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;

/**
 * Binds the earnTrackList RecyclerView of an EarnTrackerFragment layout into the fragment and
 * nulls it on unbind. A second unbind call throws.
 */
public class EarnTrackerFragment_ViewBinding implements Unbinder {
    private EarnTrackerFragment target;

    public EarnTrackerFragment_ViewBinding(EarnTrackerFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException when source holds no view with this id, or when that view
        // is not a RecyclerView.
        target.earnTrackList = Utils.findRequiredViewAsType(source, R.id.earnTrackList, "field 'earnTrackList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EarnTrackerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earnTrackList = null;
    }
}
