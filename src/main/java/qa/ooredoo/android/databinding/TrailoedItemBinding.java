/*
 * Binds the trailoed_item layout, which has a ConstraintLayout root. inflate loads it detached,
 * optionally attaches it to a parent, and calls bind. bind resolves a button, an image, a text
 * view and a RelativeLayout container by ID. All four are required. The first one not found aborts
 * binding with a NullPointerException that names its layout ID, and later IDs are not searched.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * A view binding for the {@code trailoed_item} view.
 */
public final class TrailoedItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final OoredooButton btnUpgrade;

    public final AppCompatImageView imgTailored;

    public final OoredooRegularFontTextView offerTailoredTitle;

    /**
     * A child container found by the layout ID rl_to_blur; it is not the root.
     */
    public final RelativeLayout rlToBlur;

    private TrailoedItemBinding(ConstraintLayout rootView, OoredooButton btnUpgrade,
            AppCompatImageView imgTailored, OoredooRegularFontTextView offerTailoredTitle,
            RelativeLayout rlToBlur) {
        this.rootView = rootView;
        this.btnUpgrade = btnUpgrade;
        this.imgTailored = imgTailored;
        this.offerTailoredTitle = offerTailoredTitle;
        this.rlToBlur = rlToBlur;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TrailoedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false, so the item root is returned rather than the parent. If
     * attachment is requested, the view is added by hand, so parent must then be non-null.
     */
    public static TrailoedItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.trailoed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrailoedItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each search, so after a break it names the view that was null.
        // For example, if only rl_to_blur is absent, the first three lookups succeed and the
        // message ends with rl_to_blur.
        missingId: {
            id = R.id.btnUpgrade;
            OoredooButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.imgTailored;
            AppCompatImageView imgTailored = ViewBindings.findChildViewById(rootView, id);
            if (imgTailored == null) {
                break missingId;
            }

            id = R.id.offerTailoredTitle;
            OoredooRegularFontTextView offerTailoredTitle = ViewBindings.findChildViewById(rootView, id);
            if (offerTailoredTitle == null) {
                break missingId;
            }

            id = R.id.rl_to_blur;
            RelativeLayout rlToBlur = ViewBindings.findChildViewById(rootView, id);
            if (rlToBlur == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children are found, so a
            // root of another type throws ClassCastException at this point.
            return new TrailoedItemBinding((ConstraintLayout) rootView, btnUpgrade, imgTailored,
                    offerTailoredTitle, rlToBlur);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
