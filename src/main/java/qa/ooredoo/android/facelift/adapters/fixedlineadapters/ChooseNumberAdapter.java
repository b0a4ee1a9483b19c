package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.FSAvailableNumbersList;

/**
 * The fixed-line numbers free for the order (choose_number_item); the search filter keeps those
 * containing the typed digits, and choosing one hands its number to the listener.
 */
public class ChooseNumberAdapter extends RecyclerView.Adapter<ChooseNumberAdapter.NumberHolder> implements Filterable {

    public interface GetSelectedNumberData {
        void onGetSelectedNumber(String data);
    }

    private final Context context;
    private final List<FSAvailableNumbersList> allNumbers;
    private List<FSAvailableNumbersList> shown;
    private final GetSelectedNumberData listener;
    private String selectedNumber;

    public ChooseNumberAdapter(Context context, ArrayList<FSAvailableNumbersList> numbers, GetSelectedNumberData listener) {
        this.context = context;
        this.allNumbers = numbers;
        this.shown = numbers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumberHolder(LayoutInflater.from(context).inflate(R.layout.choose_number_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NumberHolder holder, int position) {
        String number = shown.get(position).getServiceNumber();
        holder.tvSelectNumber.setText(number);
        holder.btnRadioSelected.setChecked(number != null && number.equals(selectedNumber));
        View.OnClickListener choose = v -> {
            selectedNumber = number;
            listener.onGetSelectedNumber(number);
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(choose);
        holder.btnRadioSelected.setOnClickListener(choose);
    }

    @Override
    public int getItemCount() {
        return shown == null ? 0 : shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<FSAvailableNumbersList> matches = new ArrayList<>();
                for (FSAvailableNumbersList item : allNumbers) {
                    if (constraint == null || (item.getServiceNumber() != null && item.getServiceNumber().contains(constraint))) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (List<FSAvailableNumbersList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class NumberHolder extends RecyclerView.ViewHolder {
        final RadioButton btnRadioSelected;
        final TextView tvSelectNumber;

        NumberHolder(View itemView) {
            super(itemView);
            btnRadioSelected = itemView.findViewById(R.id.btnRadioSelected);
            tvSelectNumber = itemView.findViewById(R.id.tvSelectNumber);
        }
    }
}
