package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row of a second-level node in the grant services tree: its container.
 */
public class SecondLevelNodeViewBinder extends RecyclerView.ViewHolder {

    public RelativeLayout llContainer;

    public SecondLevelNodeViewBinder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
