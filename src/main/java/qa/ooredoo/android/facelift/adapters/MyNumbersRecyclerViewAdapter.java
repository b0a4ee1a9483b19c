package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.MyNumbersViewHolder;
import qa.ooredoo.android.facelift.models.MyNumber;

/**
 * The user's numbers grouped under their accounts (my_number_home rows): an account row shows the
 * account number, a number row its number, type and type icon. A tap on any row reports its
 * position to the ViewClick.
 */
public class MyNumbersRecyclerViewAdapter extends RecyclerView.Adapter<MyNumbersViewHolder> {

    private final Context context;
    private ArrayList<MyNumber> myNumbers;
    private final ViewClick viewClick;

    public MyNumbersRecyclerViewAdapter(Context context, ArrayList<MyNumber> myNumbers, ViewClick viewClick) {
        this.context = context;
        this.myNumbers = myNumbers;
        this.viewClick = viewClick;
    }

    /** Shows the given rows instead of the current ones (a search result, or all numbers again). */
    public void updateList(ArrayList<MyNumber> myNumbers) {
        this.myNumbers = myNumbers;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNumbersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyNumbersViewHolder(LayoutInflater.from(context).inflate(R.layout.my_number_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyNumbersViewHolder holder, int position) {
        MyNumber number = myNumbers.get(position);
        if (number.isAccount()) {
            holder.tvNumber.setText(number.getNumber());
            holder.tvNumberType.setText("");
            holder.ivNumberCircle.setVisibility(View.GONE);
        } else {
            holder.tvNumber.setText(number.getNumber());
            holder.tvNumberType.setText(number.getType());
            holder.ivNumberCircle.setVisibility(View.VISIBLE);
            holder.ivNumberCircle.setOoredooCircleBackgroundImage(number.getIcon());
            holder.ivNumberCircle.setOoredooCircleColor(ContextCompat.getColor(context, number.getColor()));
        }
        holder.contactView.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (viewClick != null) viewClick.OnClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return myNumbers == null ? 0 : myNumbers.size();
    }
}
