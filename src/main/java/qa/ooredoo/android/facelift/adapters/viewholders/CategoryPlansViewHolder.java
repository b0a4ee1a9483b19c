package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One plan category: its name and the tick shown when it is chosen.
 */
public class CategoryPlansViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvSmartName)
    public OoredooRegularFontTextView tvSmartName;
    @BindView(R.id.tvSmartName2)
    public OoredooBoldFontTextView tvSmartName2;
    @BindView(R.id.llTitle)
    public RelativeLayout llTitle;
    @BindView(R.id.ivTick)
    public ImageView ivTick;

    public CategoryPlansViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
