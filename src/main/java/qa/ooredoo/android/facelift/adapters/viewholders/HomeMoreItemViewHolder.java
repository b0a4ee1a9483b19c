package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One group of the more menu: its title and the list of its rows.
 */
public class HomeMoreItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvTitle)
    public OoredooBoldFontTextView tvTitle;
    @BindView(R.id.rvSubItems)
    public RecyclerView rvSubItems;

    public HomeMoreItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
