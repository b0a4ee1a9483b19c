package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;

/**
 * A header or payment row of the transactions list; a header row has only tvHeaderTitle.
 */
public class AddonsTransactionVH extends RecyclerView.ViewHolder {
    TextView tvHeaderTitle;
    TextView tvPackName;
    TextView tvPrice;
    TextView tvTxnDate;
    TextView tvTxnId;
    TextView tvTxnStatus;
    OoredooNumberCircleImageView typeNumberCircle;

    public AddonsTransactionVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
