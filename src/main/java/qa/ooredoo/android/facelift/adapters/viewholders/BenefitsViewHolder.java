package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleValueImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One benefit row: icon, title, description, values and the enrol button.
 */
public class BenefitsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.circleIcon)
    public OoredooNumberCircleImageView circleIcon;
    @BindView(R.id.tvTitle)
    public OoredooTextView tvTitle;
    @BindView(R.id.tvDescription)
    public OoredooTextView tvDescription;
    @BindView(R.id.tvValue)
    public OoredooTextView tvValue;
    @BindView(R.id.tvSubValue)
    public OoredooTextView tvSubValue;
    @BindView(R.id.tvEnrollNow)
    public OoredooBoldFontTextView tvEnrollNow;
    @BindView(R.id.circleValue)
    public OoredooNumberCircleValueImageView circleValue;

    public BenefitsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
