package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.NojoomStatmentViewHolder;
import qa.ooredoo.selfcare.sdk.model.NojoomActivity;

/**
 * The Nojoom points activities, one row (rowLayout) each: what earned or spent the points, when,
 * and the points. Subclasses supply the view holder.
 */
public abstract class NojoomStatmentAdapter extends RecyclerView.Adapter<NojoomStatmentViewHolder> {
    private final NojoomActivity[] nojoomActivities;
    private final int rowLayout;
    private final Context context;

    public NojoomStatmentAdapter(NojoomActivity[] nojoomActivities, int rowLayout, Context context) {
        this.nojoomActivities = nojoomActivities;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    public abstract NojoomStatmentViewHolder createViewHolder(View view);

    @Override
    public NojoomStatmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(NojoomStatmentViewHolder holder, int position) {
        NojoomActivity nojoomActivity = nojoomActivities[position];
        if (nojoomActivity == null)
            return;
        ((TextView) holder.itemView.findViewById(R.id.nDetailsActivityTV)).setText(nojoomActivity.getActivity());
        ((TextView) holder.itemView.findViewById(R.id.nDetailsDateTV)).setText(Utils.fromStringToDateFormat(nojoomActivity.getDate()));
        ((TextView) holder.itemView.findViewById(R.id.nDetailsPointTV)).setText(nojoomActivity.getPoints());
    }

    @Override
    public int getItemCount() {
        return nojoomActivities == null ? 0 : nojoomActivities.length;
    }
}
