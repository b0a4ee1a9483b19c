/*
 * Binds the title, segmented progress bar, count text and progression image of one earn-token row
 * into an EarnTokenAdapterViewHolder, and nulls them on unbind.
 */
package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.SegmentedProgressBar;

public class EarnTokenAdapterViewHolder_ViewBinding implements Unbinder {
    private EarnTokenAdapterViewHolder target;

    public EarnTokenAdapterViewHolder_ViewBinding(EarnTokenAdapterViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view at segmented_pb_1 must be a SegmentedProgressBar or a subclass of it.
        // findRequiredViewAsType casts to that class and throws IllegalStateException otherwise.
        target.segmentedProgressBar = Utils.findRequiredViewAsType(source, R.id.segmented_pb_1, "field 'segmentedProgressBar'", SegmentedProgressBar.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.imgProgression = Utils.findRequiredViewAsType(source, R.id.imgProgression, "field 'imgProgression'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // unbind may run only once. The first call clears target, and any later call hits the null
        // check and throws.
        EarnTokenAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.segmentedProgressBar = null;
        target.tvCount = null;
        target.imgProgression = null;
    }
}
