package qa.ooredoo.android.facelift.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One tile of the other services list: its image.
 */
public class OtherServicesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivImage)
    public ImageView ivImage;

    public OtherServicesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
