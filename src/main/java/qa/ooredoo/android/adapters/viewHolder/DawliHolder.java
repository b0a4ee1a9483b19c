package qa.ooredoo.android.adapters.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.adapters.ServiceNumberTilesAdapter;

/**
 * Tile of the international (Dawli) minutes left (dawli_hala_item). A tap tells the listener.
 */
public class DawliHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView tvInternationalMinutes;
    private ServiceNumberTilesAdapter.HalaClickItemListener halaClickItemListener;

    public DawliHolder(View view, ServiceNumberTilesAdapter.HalaClickItemListener listener) {
        super(view);
        view.setOnClickListener(this);
        this.halaClickItemListener = listener;
        tvInternationalMinutes = view.findViewById(R.id.tvInternationalMinutes);
    }

    @Override
    public void onClick(View view) {
        halaClickItemListener.onDawliClick();
    }
}
