package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One Hala Flexi pack: its points and expiry date.
 */
public class HalaFlexiPackViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvPoints)
    public OoredooBoldFontTextView tvPoints;
    @BindView(R.id.tvExpiryDate)
    public OoredooRegularFontTextView tvExpiryDate;
    @BindView(R.id.rlLayout)
    public RelativeLayout rlLayout;
    @BindView(R.id.card_view)
    public CardView card_view;

    public HalaFlexiPackViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
