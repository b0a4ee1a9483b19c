package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.views.CircleView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One of the user's numbers on the home list: name, number, number type and its profile picture.
 */
public class MyNumbersViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.llPreferredNumber)
    public LinearLayout llPreferredNumber;
    @BindView(R.id.typeNumberCircle)
    public ImageView typeNumberCircle;
    @BindView(R.id.contactView)
    public View contactView;
    @BindView(R.id.circleView)
    public CircleView circleView;
    @BindView(R.id.ivNumberProfileImg)
    public CircleImageView ivNumberProfileImg;
    @BindView(R.id.ivNumberCircle)
    public OoredooNumberCircleImageView ivNumberCircle;
    @BindView(R.id.tvNumber)
    public AutoResizeTextView tvNumber;
    @BindView(R.id.tvNumberType)
    public AutoResizeTextView tvNumberType;
    @BindView(R.id.viewSeperator)
    public View viewSeperator;
    @BindView(R.id.iv5gDiscount)
    public AppCompatImageView iv5gDiscount;

    public MyNumbersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
