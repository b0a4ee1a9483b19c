/*
 * Looks up the four views of the success fragment's layout and stores them in its fields; unbind()
 * nulls them once. Nothing here has a listener, so unbinding only clears fields.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

public class NojoomEnrollSuccessFragment_ViewBinding implements Unbinder {
    private NojoomEnrollSuccessFragment target;

    public NojoomEnrollSuccessFragment_ViewBinding(NojoomEnrollSuccessFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the quoted field, if the ID is missing or the view
        // is not of the expected type.
        target.ivTick = Utils.findRequiredViewAsType(source,
                R.id.ivTick, "field 'ivTick'", AppCompatImageView.class);
        target.llContainer = Utils.findRequiredViewAsType(source,
                R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source,
                R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        target.goToNojoomBtn = Utils.findRequiredViewAsType(source,
                R.id.goToNojoomBtn, "field 'goToNojoomBtn'",OoredooButton.class);
    }

    @Override
    public void unbind() {
        NojoomEnrollSuccessFragment target = this.target;
        // A repeated unbind() call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTick = null;
        target.llContainer = null;
        target.ivClose = null;
        target.goToNojoomBtn = null;
    }
}
