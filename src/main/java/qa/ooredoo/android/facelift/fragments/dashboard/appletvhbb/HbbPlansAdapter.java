/*
 * Lists tariffs as selectable cards in a RecyclerView, allowing one selection at a time.
 * checkedPosition holds the selected row, or -1 for none. A tap styles the tapped card at once and
 * asks for the previously checked row to be rebound; onBindViewHolder then styles each row from
 * checkedPosition. getSelected reads the tariff at checkedPosition, and setList swaps the data and
 * clears the selection.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class HbbPlansAdapter extends RecyclerView.Adapter<HbbPlansAdapter.HbbPlanViewHolder> {
    private HbbPackClickListener hbbPackClickListener;
    private ArrayList<Tariff> availableTariffs;
    private Context context;
    private View view;
    /**
     * checkedPosition is either -1 or an index into availableTariffs, the only row drawn as
     * selected.
     */
    private int checkedPosition = -1;

    public HbbPlansAdapter(Context context, ArrayList<Tariff> hbbtariffs, HbbPackClickListener planSelectedListener) {

        this.context = context;
        this.hbbPackClickListener = planSelectedListener;
        this.availableTariffs = hbbtariffs;
    }

    /**
     * The given list is used as-is and all rows are rebound. checkedPosition is reset to -1, so
     * no row of the new list is selected.
     */
    public void setList(ArrayList<Tariff> hbbtariffs) {

        ArrayList<Tariff> updateList = new ArrayList<>();
        this.availableTariffs = hbbtariffs;
        // The selection is cleared because an old index could point at a different tariff, or past
        // the end, of the new list.
        checkedPosition = -1;
        notifyDataSetChanged();
    }

    @Override

    public HbbPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.choose_plan_item, viewGroup, false);

        return new HbbPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HbbPlanViewHolder holder, int position) {
        final Tariff tariff = availableTariffs.get(position);
        // The tapped card is styled directly, and then the old row is marked changed. That row is
        // rebound on a later layout pass, when checkedPosition already holds the new position, so
        // it is drawn unselected. For example, with row 2 checked and row 5 tapped, row 5 is
        // highlighted now and row 2 is redrawn plain.
        holder.llContainer.setOnClickListener(v -> {
            holder.ivTick.setVisibility(View.VISIBLE);
            holder.rlHeader.setBackgroundResource(R.drawable.hbb_rounded_selected);
            holder.rlAppletvEligibility.setBackgroundResource(R.drawable.hbb_apple_tv_sub_selected);
            if(checkedPosition!=position){
                notifyItemChanged(checkedPosition);
                checkedPosition = position;
            }
        });
        holder.tvPackName.setText(tariff.getName());
        holder.tvDescription.setText(tariff.getPrice());
        if (tariff.getAppleTVEligibility()) {
            holder.rlAppletvEligibility.setVisibility(View.VISIBLE);
            // The discount text is the percentage string, a space, then the localized suffix, so
            // "20" becomes "20" followed by that suffix.
            holder.tvDiscount.setText(tariff.getDiscountPercentage().concat(" ").concat(Localization.getString("apple.tv.percentage.off", "")));
        } else {
            holder.rlAppletvEligibility.setVisibility(View.GONE);

        }
        // When nothing is checked, only the tick is hidden; the header and eligibility backgrounds
        // keep whatever a recycled holder last had.
        if (checkedPosition == -1) {
            holder.ivTick.setVisibility(View.GONE);
        } else {
            if (checkedPosition == position) {
                holder.ivTick.setVisibility(View.VISIBLE);
                holder.rlHeader.setBackgroundResource(R.drawable.hbb_rounded_selected);
                holder.rlAppletvEligibility.setBackgroundResource(R.drawable.hbb_apple_tv_sub_selected);

            } else {
                holder.ivTick.setVisibility(View.GONE);
                holder.rlHeader.setBackgroundResource(R.drawable.hbb_rounded_unselected);
                holder.rlAppletvEligibility.setBackgroundResource(R.drawable.hbb_apple_tv_sub_unselected);
            }
        }
    }

    @Override
    public int getItemCount() {
        return availableTariffs.size();
    }


    public class HbbPlanViewHolder extends RecyclerView.ViewHolder {


        public TextView tvPackName;
        public TextView tvDescription;
        public TextView tvDiscount;

        public AppCompatImageView ivTick, ivAppleTV;
        public LinearLayout llContainer;
        public RelativeLayout rlAppletvEligibility, rlHeader;

        public HbbPlanViewHolder(View view) {
            super(view);
            ivTick = view.findViewById(R.id.ivTick);
            ivAppleTV = view.findViewById(R.id.ivAppleTV);
            tvPackName = view.findViewById(R.id.tvPackName);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvDiscount = view.findViewById(R.id.tvDiscount);
            llContainer = view.findViewById(R.id.llContainer);
            rlAppletvEligibility = view.findViewById(R.id.rlAppletvEligibility);
            rlHeader = view.findViewById(R.id.rlHeader);
        }

    }

    /**
     * Returns null while no row is selected, for example right after construction or after
     * setList.
     */
    public Tariff getSelected() {
        Tariff tariff = null;
        if (checkedPosition != -1) {
            tariff = availableTariffs.get(checkedPosition);
        }
        return tariff;
    }

    /**
     * onPlanSelected takes an upgrade flag together with the tariff.
     */
    public interface HbbPackClickListener {
        void onPlanSelected(boolean isUpgrade, Tariff tariff);
    }
}
