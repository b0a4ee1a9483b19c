/*
 * Binds the views of one gamification contact row into a GamificationAdapterViewHolder and clears
 * them on unbind. Four lookups are required and four are optional, so the holder can bind row
 * layouts that lack the profile image, number profile image, number circle or contact frame. For
 * such rows those fields are null.
 */
package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.views.CircleView;

public class GamificationAdapterViewHolder_ViewBinding implements Unbinder {
    private GamificationAdapterViewHolder target;

    public GamificationAdapterViewHolder_ViewBinding(GamificationAdapterViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
        // An optional lookup returns null when the id is absent instead of throwing. Code that
        // uses profileImg, ivNumberProfileImg, ivNumberCircle or contactView must check it for
        // null first.
        target.profileImg = Utils.findOptionalViewAsType(source, R.id.profile_pic, "field 'profileImg'", ImageView.class);
        // ll_container is cast to RelativeLayout, so that view must be a RelativeLayout or a
        // subclass of it in every row layout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
        target.circleView = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circleView'", CircleView.class);
        target.ivNumberProfileImg = Utils.findOptionalViewAsType(source, R.id.iv_number_profile_img, "field 'ivNumberProfileImg'", CircleImageView.class);
        target.ivNumberCircle = Utils.findOptionalViewAsType(source, R.id.iv_number_circle, "field 'ivNumberCircle'", OoredooNumberCircleImageView.class);
        target.contactView = Utils.findOptionalViewAsType(source, R.id.contact_view, "field 'contactView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GamificationAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvMobileNumber = null;
        target.profileImg = null;
        target.llContainer = null;
        target.circleView = null;
        target.ivNumberProfileImg = null;
        target.ivNumberCircle = null;
        target.contactView = null;
    }
}
