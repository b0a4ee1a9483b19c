package qa.ooredoo.android.facelift.gamification.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * The user's numbers to choose from for the game; a tap hands the number to the listener.
 */
public class GamificationListAdapter extends RecyclerView.Adapter<GamificationAdapterViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MyNumber number);
    }

    private final Context context;
    private final List<MyNumber> numbers;
    private final OnItemClickListener listener;

    public GamificationListAdapter(Context context, List<MyNumber> numbers, OnItemClickListener listener) {
        this.context = context;
        this.numbers = numbers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GamificationAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GamificationAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.gamification_contact_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GamificationAdapterViewHolder holder, int position) {
        MyNumber number = numbers.get(position);
        holder.tvName.setText(number.getType());
        holder.tvMobileNumber.setText(number.getNumber());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(number));
    }

    @Override
    public int getItemCount() {
        return numbers == null ? 0 : numbers.size();
    }
}
