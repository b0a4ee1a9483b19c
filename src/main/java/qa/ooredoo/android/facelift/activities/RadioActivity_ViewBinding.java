/*
 * Connects a RadioActivity to the thirteen views of its layout and releases them on unbind. The
 * views cover the playback controls, the volume seek bar, the loading indicator and the station
 * list. The one-argument constructor uses the activity's window decor view as the search root, so
 * it can only run once the content view is set. unbind nulls the same fields so the activity no
 * longer references its views, and calling it twice throws.
 */
package qa.ooredoo.android.facelift.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class RadioActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private RadioActivity target;

    public RadioActivity_ViewBinding(RadioActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing ID, or a view of another class, throws an
     * IllegalStateException whose message names the quoted field.
     */
    public RadioActivity_ViewBinding(RadioActivity target, View source) {
        this.target = target;

        target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
        // The field name differs from the layout ID here: volumeSeekbar is looked up under
        // R.id.seekBar, so renaming either side means changing this line too.
        target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'volumeSeekbar'", SeekBar.class);
        target.ivMaxSound = Utils.findRequiredViewAsType(source, R.id.ivMaxSound, "field 'ivMaxSound'", AppCompatImageView.class);
        target.ibPlay = Utils.findRequiredViewAsType(source, R.id.ibPlay, "field 'ibPlay'", AppCompatImageView.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", OoredooLinearLayout.class);
        target.rvStations = Utils.findRequiredViewAsType(source, R.id.rvStations, "field 'rvStations'", RecyclerView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        target.nothingView = Utils.findRequiredViewAsType(source, R.id.nothingView, "field 'nothingView'", LinearLayout.class);
        target.stationName = Utils.findRequiredViewAsType(source, R.id.stationName, "field 'stationName'", OoredooBoldFontTextView.class);
        target.programName = Utils.findRequiredViewAsType(source, R.id.programName, "field 'programName'", OoredooRegularFontTextView.class);
        target.playView = Utils.findRequiredViewAsType(source, R.id.playView, "field 'playView'", LinearLayout.class);
        target.stationsView = Utils.findRequiredViewAsType(source, R.id.stationsView, "field 'stationsView'", OoredooLinearLayout.class);
    }

    @Override
    public void unbind() {
        RadioActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is copied into a local before the field is nulled, so the remaining lines can
        // still clear the activity's view fields.
        this.target = null;

        target.ivMute = null;
        target.volumeSeekbar = null;
        target.ivMaxSound = null;
        target.ibPlay = null;
        target.loadingProgress = null;
        target.llContainer = null;
        target.rvStations = null;
        target.ivClose = null;
        target.nothingView = null;
        target.stationName = null;
        target.programName = null;
        target.playView = null;
        target.stationsView = null;
    }
}
