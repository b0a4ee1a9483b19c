/*
 * Looks up the ten views of the logged-in top card, from the card image and point texts to the
 * parallax background, and stores them in the fragment's fields; unbind() nulls each of them once.
 * No click listeners are attached, so unbinding does nothing more than clear fields.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nvanbenschoten.motion.ParallaxImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomLoggedInFragmentTopFragment_ViewBinding implements Unbinder {
    private NojoomLoggedInFragmentTopFragment target;

    public NojoomLoggedInFragmentTopFragment_ViewBinding(NojoomLoggedInFragmentTopFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the ID is absent
        // from source or the view has the wrong type.
        target.ivCard = Utils.findRequiredViewAsType(source,
                R.id.ivCard, "field 'ivCard'", ImageView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source,
                R.id.tvPoints, "field 'tvPoints'", OoredooBoldFontTextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source,
                R.id.tvStatus, "field 'tvStatus'", OoredooBoldFontTextView.class);
        target.tvExpiresMsg = Utils.findRequiredViewAsType(source,
                R.id.tvExpiresMsg, "field 'tvExpiresMsg'", OoredooBoldFontTextView.class);
        target.tvStatusPoints = Utils.findRequiredViewAsType(source,
                R.id.tvStatusPoints, "field 'tvStatusPoints'", OoredooBoldFontTextView.class);
        target.tvExpiresPoints = Utils.findRequiredViewAsType(source,
                R.id.tvExpiresPoints, "field 'tvExpiresPoints'", OoredooBoldFontTextView.class);
        target.tvAvailablePointsLabel = Utils.findRequiredViewAsType(source,
                R.id.tvAvailablePointsLabel, "field 'tvAvailablePointsLabel'", OoredooRegularFontTextView.class);
        target.tvYourStatusLabel = Utils.findRequiredViewAsType(source,
                R.id.tvYourStatusLabel, "field 'tvYourStatusLabel'", OoredooRegularFontTextView.class);
        target.tvStatusPointsLabel = Utils.findRequiredViewAsType(source,
                R.id.tvStatusPointsLabel, "field 'tvStatusPointsLabel'", OoredooRegularFontTextView.class);
        // The background uses the platform ID android.R.id.background, not an app ID, so the
        // layout must declare it with that ID and as a ParallaxImageView.
        target.background = Utils.findRequiredViewAsType(source,
                android.R.id.background, "field 'background'", ParallaxImageView.class);
    }

    @Override
    public void unbind() {
        NojoomLoggedInFragmentTopFragment target = this.target;
        // A second unbind() call throws instead of running the clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCard = null;
        target.tvPoints = null;
        target.tvStatus = null;
        target.tvExpiresMsg = null;
        target.tvStatusPoints = null;
        target.tvExpiresPoints = null;
        target.tvAvailablePointsLabel = null;
        target.tvYourStatusLabel = null;
        target.tvStatusPointsLabel = null;
        target.background = null;
    }
}
