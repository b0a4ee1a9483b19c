/*
 * Looks up the views of the Hala Flexi dashboard screen in a layout root and stores each one in a
 * field of the activity, then clears them all on unbind. The constructor runs the lookups once, in
 * field order. unbind nulls the same fields, so the binding no longer keeps the views reachable
 * through the activity. This binding attaches no listeners. Every field except tvsubTitle1 must
 * exist in the layout.
 */
package qa.ooredoo.android.facelift.activities.Dashboard;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.CustomViewPager;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class DashBoardHalaFlexiActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private DashBoardHalaFlexiActivity target;

    /**
     * Uses the window's decor view as the search root, so it must be called after the activity has
     * set its content view. Otherwise the required lookups cannot find their ids and throw.
     */
    public DashBoardHalaFlexiActivity_ViewBinding(DashBoardHalaFlexiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view that holds the layout. Each required lookup throws
     * IllegalStateException, naming the quoted field, when the id is absent or the view has
     * another type.
     */
    public DashBoardHalaFlexiActivity_ViewBinding(DashBoardHalaFlexiActivity target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        target.flexiVP = Utils.findRequiredViewAsType(source, R.id.flexiVP, "field 'flexiVP'", CustomViewPager.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.tvsubTitle = Utils.findRequiredViewAsType(source, R.id.tvsubTitle, "field 'tvsubTitle'", OoredooBoldFontTextView.class);
        // This is the only optional lookup. When the layout has no tvsubTitle1, the field is set
        // to null instead of throwing, so any code that reads it must allow for null.
        target.tvsubTitle1 = Utils.findOptionalViewAsType(source, R.id.tvsubTitle1, "field 'tvsubTitle1'", TextView.class);
        target.ivDataIcon = Utils.findRequiredViewAsType(source, R.id.ivDataIcon, "field 'ivDataIcon'", AppCompatImageView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", OoredooBoldFontTextView.class);
        target.editDataUnit = Utils.findRequiredViewAsType(source, R.id.editDataUnit, "field 'editDataUnit'", EditText.class);
        target.ivDataEdit = Utils.findRequiredViewAsType(source, R.id.ivDataEdit, "field 'ivDataEdit'", AppCompatImageView.class);
        target.ivLocalIcon = Utils.findRequiredViewAsType(source, R.id.ivLocalIcon, "field 'ivLocalIcon'", AppCompatImageView.class);
        target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tvLocal, "field 'tvLocal'", OoredooBoldFontTextView.class);
        target.ivLocalEdit = Utils.findRequiredViewAsType(source, R.id.ivLocalEdit, "field 'ivLocalEdit'", AppCompatImageView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", AppCompatImageView.class);
        target.tvInternational = Utils.findRequiredViewAsType(source, R.id.tvInternational, "field 'tvInternational'", OoredooBoldFontTextView.class);
        target.ivInternationalEdit = Utils.findRequiredViewAsType(source, R.id.ivInternationalEdit, "field 'ivInternationalEdit'", AppCompatImageView.class);
        target.ivDataTick = Utils.findRequiredViewAsType(source, R.id.ivDataTick, "field 'ivDataTick'", AppCompatImageView.class);
        target.ivLocalTick = Utils.findRequiredViewAsType(source, R.id.ivLocalTick, "field 'ivLocalTick'", AppCompatImageView.class);
        target.ivInternationalTick = Utils.findRequiredViewAsType(source, R.id.ivInternationalTick, "field 'ivInternationalTick'", AppCompatImageView.class);
        target.editLocalUnit = Utils.findRequiredViewAsType(source, R.id.editLocalUnit, "field 'editLocalUnit'", EditText.class);
        target.editInternationalUnit = Utils.findRequiredViewAsType(source, R.id.editInternationalUnit, "field 'editInternationalUnit'", EditText.class);
        target.tvTotalPointsRemaining = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsRemaining, "field 'tvTotalPointsRemaining'", OoredooBoldFontTextView.class);
        target.tvDataMsg = Utils.findRequiredViewAsType(source, R.id.tvDataMsg, "field 'tvDataMsg'", OoredooRegularFontTextView.class);
        target.tvLocalMsg = Utils.findRequiredViewAsType(source, R.id.tvLocalMsg, "field 'tvLocalMsg'", OoredooRegularFontTextView.class);
        target.tvIddMsg = Utils.findRequiredViewAsType(source, R.id.tvIddMsg, "field 'tvIddMsg'", OoredooRegularFontTextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second call reaches the check and
        // throws rather than clearing twice. After this the activity must not use any of these
        // fields.
        DashBoardHalaFlexiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor, including the optional tvsubTitle1, so
        // every view reference taken there is released.
        target.ivClose = null;
        target.flexiVP = null;
        target.llContainer = null;
        target.tvsubTitle = null;
        target.tvsubTitle1 = null;
        target.ivDataIcon = null;
        target.tvData = null;
        target.editDataUnit = null;
        target.ivDataEdit = null;
        target.ivLocalIcon = null;
        target.tvLocal = null;
        target.ivLocalEdit = null;
        target.ivIcon = null;
        target.tvInternational = null;
        target.ivInternationalEdit = null;
        target.ivDataTick = null;
        target.ivLocalTick = null;
        target.ivInternationalTick = null;
        target.editLocalUnit = null;
        target.editInternationalUnit = null;
        target.tvTotalPointsRemaining = null;
        target.tvDataMsg = null;
        target.tvLocalMsg = null;
        target.tvIddMsg = null;
    }
}
