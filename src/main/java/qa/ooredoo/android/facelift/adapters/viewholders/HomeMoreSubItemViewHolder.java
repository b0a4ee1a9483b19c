package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One row of a grouped more-menu list: icon, title, subtitle, note, arrow or switch.
 */
public class HomeMoreSubItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    public OoredooRegularFontTextView tvSubTitle;
    @BindView(R.id.tvNote)
    public OoredooRegularFontTextView tvNote;
    @BindView(R.id.ivArrow)
    public ImageView ivArrow;
    @BindView(R.id.swtBtn)
    public SwitchButton swtBtn;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.viewSeperator)
    public View viewSeperator;

    public HomeMoreSubItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
