package qa.ooredoo.android.facelift.fragments.dashboard.b2baddons;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;

/**
 * The row of transaction types above the transactions list, each shown in its colour from the
 * server; tapping one passes the type to the callback.
 */
public class AvailableTxnTypesAdapter extends RecyclerView.Adapter<AvailableTxnTypesAdapter.TypeViewHolder> {

    public interface TxnTypeCallBack {
        void txnType(String status);
    }

    private final String[] types;
    private final String[] colors;
    private final Context context;
    private final TxnTypeCallBack callBack;

    public AvailableTxnTypesAdapter(String[] types, String[] colors, Context context, TxnTypeCallBack callBack) {
        this.types = types;
        this.colors = colors;
        this.context = context;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.addons_transactions_types_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        String type = types[position];
        holder.tvTxnType.setText(type);
        if (colors != null && position < colors.length) {
            holder.tvTxnType.setTextColor(Color.parseColor(colors[position]));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.txnType(type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.length;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTxnType;

        TypeViewHolder(View itemView) {
            super(itemView);
            tvTxnType = itemView.findViewById(R.id.tvTxnType);
        }
    }
}
