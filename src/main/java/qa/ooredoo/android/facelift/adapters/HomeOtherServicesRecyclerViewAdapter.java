/*
 * Shows service images in a RecyclerView and reports taps by position to a ViewClick callback. The
 * adapter starts with an empty list, so nothing is drawn until replaceData supplies items and
 * forces a full redraw.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.OtherServicesViewHolder;
import qa.ooredoo.android.facelift.models.ImageItem;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class HomeOtherServicesRecyclerViewAdapter extends RecyclerView.Adapter<OtherServicesViewHolder> {
    Context context;
    ArrayList<ImageItem> services;
    private final ViewClick viewClick;

    public HomeOtherServicesRecyclerViewAdapter(Context context, ViewClick viewClick) {
        this.context= context;
        this.services= new ArrayList<>();
        this.viewClick= viewClick;
    }

    @NonNull
    @Override
    public OtherServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.other_services_item, parent, false);
        return new OtherServicesViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherServicesViewHolder holder, int position) {
        // getImage is used as a drawable resource id.
        holder.ivImage.setImageResource(services.get(position).getImage());
        // The bind-time position is stored in the tag and read back on click, so the callback
        // receives the index into services.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewClick.OnClick((int) view.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Swaps in the given list by reference and redraws every row, because notifyDataSetChanged
     * gives no detail about which items changed.
     */
    public void replaceData(ArrayList<ImageItem> services) {
        this.services= services;
        notifyDataSetChanged();
    }
}
