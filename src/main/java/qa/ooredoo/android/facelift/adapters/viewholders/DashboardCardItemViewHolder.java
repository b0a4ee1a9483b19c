package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One dashboard card: title, subtitle, value or unlimited icon, note and, on the full card, its children. Clicks go to the given ViewClick.
 */
public class DashboardCardItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.btnClickMe)
    public Button btnClickMe;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.tvTitle)
    public OoredooBoldFontTextView tvTitle;
    @BindView(R.id.rvChildren)
    public RecyclerView rvChildren;
    @BindView(R.id.llChildren)
    public LinearLayout llChildren;
    @BindView(R.id.tvSubTitle)
    public OoredooRegularFontTextView tvSubTitle;
    @BindView(R.id.ivNoteIcon)
    public ImageView ivNoteIcon;
    @BindView(R.id.tvNote)
    public OoredooRegularFontTextView tvNote;
    @BindView(R.id.llNote)
    public LinearLayout llNote;
    @BindView(R.id.tvValue)
    public OoredooBoldFontTextView tvValue;
    @BindView(R.id.llContainer)
    public LinearLayout llContainer;
    @BindView(R.id.ivUnlimited)
    public ImageView ivUnlimited;
    @BindView(R.id.llValue)
    public RelativeLayout llValue;
    @BindView(R.id.viewSeperator)
    public View viewSeperator;
    @BindView(R.id.cardItemView)
    public View cardItemView;

    public final ViewClick viewClick;

    public DashboardCardItemViewHolder(View itemView, ViewClick viewClick) {
        super(itemView);
        this.viewClick = viewClick;
        ButterKnife.bind(this, itemView);
    }
}
