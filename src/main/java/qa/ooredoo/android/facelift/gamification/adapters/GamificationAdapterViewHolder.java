package qa.ooredoo.android.facelift.gamification.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.views.CircleView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One contact row of the gamification list: name, number and picture.
 */
public class GamificationAdapterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile_number)
    public TextView tvMobileNumber;
    @BindView(R.id.profile_pic)
    public ImageView profileImg;
    @BindView(R.id.ll_container)
    public RelativeLayout llContainer;
    @BindView(R.id.circle_view)
    public CircleView circleView;
    @BindView(R.id.iv_number_profile_img)
    public CircleImageView ivNumberProfileImg;
    @BindView(R.id.iv_number_circle)
    public OoredooNumberCircleImageView ivNumberCircle;
    @BindView(R.id.contact_view)
    public FrameLayout contactView;

    public GamificationAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
