/*
 * Shows key/value pairs as rows, colouring each value with its own colour or the layout default.
 * Three constructors set the display options. The first sets none, the second sets an
 * out-of-bundle flag that recolours every value, and the third sets grey keys plus dividers
 * between rows. Any option not passed stays false.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.viewholders.KeyValueViewHolder;
import qa.ooredoo.android.facelift.models.KeyValue;

public class KeyValueRecyclerViewAdapter extends RecyclerView.Adapter<KeyValueViewHolder> {
    Context context;
    boolean greyText, showSep;
    ArrayList<KeyValue> items;
    int color;
    boolean isOutOfBundle;
    private ColorStateList defaultValueColors;

    public KeyValueRecyclerViewAdapter(Context context, ArrayList<KeyValue> items) {
        this.context= context;
        this.items = items;
    }

    public KeyValueRecyclerViewAdapter(Context context, ArrayList<KeyValue> items, boolean isOutOfBundle) {
        this.context= context;
        this.items = items;
        this.isOutOfBundle = isOutOfBundle;
    }

    public KeyValueRecyclerViewAdapter(Context context, ArrayList<KeyValue> items, boolean greyText, boolean showSep) {
        this.context= context;
        this.items = items;
        this.greyText = greyText;
        this.showSep = showSep;
    }

    @NonNull
    @Override
    public KeyValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.key_value_item, parent, false);
        KeyValueViewHolder holder = new KeyValueViewHolder(v);
        // The first holder created, before any colour is applied, records the layout's original
        // value colours; later binds use them to undo a colour left on a recycled row.
        if (defaultValueColors == null) {
            defaultValueColors = holder.tvValue.getTextColors();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull KeyValueViewHolder holder, int position) {
        holder.tvKey.setText(items.get(position).getKey());
        holder.tvValue.setText(items.get(position).getValue());

        // A colour of -1 means the item has none of its own, so the layout's value colour is used.
        if (items.get(position).getColor() != -1) {
            holder.tvValue.setTextColor(items.get(position).getColor());
        } else {
            holder.tvValue.setTextColor(defaultValueColors);
        }

        // Applied after the value colour; greyText holds for the whole adapter, so every row's key
        // turns grey.
        if (greyText) {
            holder.tvKey.setTextColor(Utils.getColor(R.color.grey));
        }

        // Runs last, so in out-of-bundle mode it overrides both the item's colour and the default.
        if (isOutOfBundle) {
            holder.tvValue.setTextColor(Utils.getColor(R.color.dawli_card));
        }

        // With showSep, every row but the last shows its divider; without it, all dividers are
        // hidden.
        if (showSep) {
            if (position != getItemCount() - 1) {
                holder.viewSeperator.setVisibility(View.VISIBLE);
            } else {
                holder.viewSeperator.setVisibility(View.GONE);
            }
        } else {
            holder.viewSeperator.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
