/*
 * Shows an array of fixed-line service entries as RecyclerView rows, one row per array slot.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder then reads the entry at the row's position and sets the number text and the
 * circle's icon and colour. Both the icon and the colour are chosen by the entry's service type.
 * The context and array passed to the constructor are kept and used for every later inflate, bind
 * and count.
 */
package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.ui.views.AutoResizeTextView;
import qa.ooredoo.selfcare.sdk.model.response.FSServiceInfo;

public class FixedLineAccountSelectionAdapter extends RecyclerView.Adapter<FixedLineAccountSelectionAdapter.FibreAccountSelectionViewHolder> {

    private Context context;
    /**
     * The backing data. Both the row count and each row's content come from this array, so it must
     * be set before the RecyclerView asks for the count.
     */
    private FSServiceInfo[] serviceInfos;

    public FixedLineAccountSelectionAdapter(Context context, FSServiceInfo[] serviceInfos) {
        this.context = context;
        this.serviceInfos = serviceInfos;
    }

    @Override
    public FibreAccountSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fixed_line_account_selection_item, parent, false);
        return new FibreAccountSelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FibreAccountSelectionViewHolder holder, int position) {

        // The position indexes straight into the array. With three entries, positions 0, 1 and 2
        // map to serviceInfos[0], [1] and [2].
        FSServiceInfo serviceInfo = serviceInfos[position];
        holder.tvNumber.setText(serviceInfo.getMsisdn());
        // The icon and the colour both come from Utils, keyed by the same service type with false
        // as the second argument, so a row's icon and circle colour follow the same type. getColor
        // yields a resource id, which ContextCompat turns into a colour int.
        holder.ivNumberCircle.setOoredooCircleBackgroundImage(Utils.getIcon(serviceInfo.getServiceType(), false));
        holder.ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(context, Utils.getColor(serviceInfo.getServiceType(), false)));

    }

    @Override
    public int getItemCount() {
        // The row count is the array length, so an empty array shows no rows.
        return serviceInfos.length;
    }

    public class FibreAccountSelectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;

        @BindView(R.id.ivNumberCircle)
        public OoredooNumberCircleImageView ivNumberCircle;

        @BindView(R.id.tvNumber)
        public AutoResizeTextView tvNumber;

        @BindView(R.id.tvNumberType)
        public AutoResizeTextView tvNumberType;

        @BindView(R.id.viewSeperator)
        public View viewSeperator;

        public FibreAccountSelectionViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen here, before the holder is returned, because onBindViewHolder
            // reads these fields straight away.
            ButterKnife.bind(this, itemView);
        }
    }

}
