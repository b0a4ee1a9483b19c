/*
 * Looks up the views of the enrollment fragment's layout, stores them in that fragment's fields,
 * and sends clicks on the terms text to target.onClick(). The constructor must get a view tree
 * that holds every ID it asks for. unbind() works only once: it clears the fragment's fields, then
 * detaches the terms click listener through the view it kept aside.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public class NojoomEnrollFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind(); null means the bindings are already cleared.
     */
    private NojoomEnrollFragment target;

    /**
     * Holds the terms view apart from target.tvEnrollTerms, so unbind() can still reach it to
     * remove the listener after the fragment's fields are nulled.
     */
    private View viewEnrollTerms;

    public NojoomEnrollFragment_ViewBinding(final NojoomEnrollFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, if the ID is
        // missing from source or the view has a different type.
        target.actvEnterChooseNumber = Utils.findRequiredViewAsType(source, R.id.actvEnterChooseNumber, "field 'actvEnterChooseNumber'", AutoCompleteTextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.spinnerView = Utils.findRequiredViewAsType(source, R.id.spinnerView, "field 'spinnerView'", OoredooRelativeLayout.class);
        target.enrollNojoomBtn = Utils.findRequiredViewAsType(source,R.id.enrollNojoomBtn, "field 'enrollNojoomBtn'",OoredooButton.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        target.tv_select_number_msg = Utils.findRequiredViewAsType(source, R.id.tv_select_number_msg, "field 'tv_select_number_msg'", OoredooRegularFontTextView.class);
        // Looked up as a plain View first, then cast, so the same View can be kept in
        // viewEnrollTerms and given the click listener.
        view = Utils.findRequiredView(source,R.id.tvEnrollTerms,
                "field 'tvEnrollTerms' and method 'onClick'");
        target.tvEnrollTerms = Utils.castView(view,R.id.tvEnrollTerms,
                "field 'tvEnrollTerms'",OoredooRegularFontTextView.class);
        viewEnrollTerms = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps calls
        // target.onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        // The layout ID rl_terms is bound to the field rlTerms; the names differ, so change both
        // together.
        target.rlTerms = Utils.findRequiredViewAsType(source, R.id.rl_terms, "field 'rlTerms'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NojoomEnrollFragment target = this.target;
        // A second unbind() call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvEnterChooseNumber = null;
        target.ivArrow = null;
        target.spinnerView = null;
        target.enrollNojoomBtn = null;
        target.ivClose = null;
        target.tv_select_number_msg = null;
        target.tvEnrollTerms = null;
        target.rlTerms = null;

        viewEnrollTerms.setOnClickListener(null);
        viewEnrollTerms = null;
    }
}
