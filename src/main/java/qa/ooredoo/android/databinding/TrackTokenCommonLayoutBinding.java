/*
 * Binds the track_token_common_layout layout. inflate loads it detached, optionally adds it to a
 * parent, and calls bind. bind finds one image and two text views by ID and wraps them with the
 * RelativeLayout root. The root also appears as rewardsRel, since that container is the root
 * itself. The first missing ID stops binding with a NullPointerException that carries its resource
 * name.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * A view binding for the {@code track_token_common_layout} view.
 */
public final class TrackTokenCommonLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView closeImg;

    public final OoredooRegularFontTextView congTxt;

    /**
     * Same object as rootView and as the value getRoot returns.
     */
    public final RelativeLayout rewardsRel;

    public final OoredooRegularFontTextView rewardsText;

    private TrackTokenCommonLayoutBinding(RelativeLayout rootView, AppCompatImageView closeImg,
            OoredooRegularFontTextView congTxt, RelativeLayout rewardsRel,
            OoredooRegularFontTextView rewardsText) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.congTxt = congTxt;
        this.rewardsRel = rewardsRel;
        this.rewardsText = rewardsText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TrackTokenCommonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TrackTokenCommonLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.track_token_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrackTokenCommonLayoutBinding bind(View rootView) {
        int id;
        // The field names differ from the layout IDs, for example closeImg for close_img, so an
        // error message reports the underscore form used in the layout. For example, a layout
        // without cong_txt leaves id set to R.id.cong_txt, and the message names cong_txt.
        missingId: {
            id = R.id.close_img;
            AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.cong_txt;
            OoredooRegularFontTextView congTxt = ViewBindings.findChildViewById(rootView, id);
            if (congTxt == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a search. A root of another type throws
            // ClassCastException here, after close_img and cong_txt have already been found.
            RelativeLayout rewardsRel = (RelativeLayout) rootView;

            id = R.id.rewards_text;
            OoredooRegularFontTextView rewardsText = ViewBindings.findChildViewById(rootView, id);
            if (rewardsText == null) {
                break missingId;
            }

            return new TrackTokenCommonLayoutBinding((RelativeLayout) rootView, closeImg, congTxt,
                    rewardsRel, rewardsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
