package qa.ooredoo.android.facelift.grantauthorization.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One grant type row: its title and the box that selects it.
 */
public class ChooseGrantViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlselectType)
    public RelativeLayout rlselectType;
    @BindView(R.id.grantTypeTitle)
    public OoredooRegularFontTextView grantTypeTitle;
    @BindView(R.id.cbselectGrant)
    public CheckBox cbselectGrant;

    public ChooseGrantViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
