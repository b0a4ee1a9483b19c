package qa.ooredoo.android.facelift.adapters.fixedlineadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.FSChildProductDetails;

/**
 * The opt-in TV packages of a fibre plan (choose_optin_package_item): name and monthly charge;
 * choosing one hands its opt-in product id to the filter listener.
 */
public class ChooseOptInPackagesAdapter extends RecyclerView.Adapter<ChooseOptInPackagesAdapter.PackageHolder> {

    public interface IProcessFilter {
        void onProcessFilter(String data);
    }

    private final Context context;
    private final FSChildProductDetails[] packages;
    private final IProcessFilter filter;
    private int selected = -1;

    public ChooseOptInPackagesAdapter(Context context, FSChildProductDetails[] packages, IProcessFilter filter) {
        this.context = context;
        this.packages = packages;
        this.filter = filter;
    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackageHolder(LayoutInflater.from(context).inflate(R.layout.choose_optin_package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        FSChildProductDetails item = packages[position];
        holder.tvTitle.setText(item.getOptinProductName());
        holder.tvPrice.setText(item.getRecurringCharge());
        holder.cbSelected.setChecked(position == selected);
        View.OnClickListener choose = v -> {
            selected = holder.getAdapterPosition();
            filter.onProcessFilter(packages[selected].getOptinProductID());
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(choose);
        holder.cbSelected.setOnClickListener(choose);
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.length;
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        final RadioButton cbSelected;
        final TextView tvTitle;
        final TextView tvPrice;

        PackageHolder(View itemView) {
            super(itemView);
            cbSelected = itemView.findViewById(R.id.cbSelected);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
        }
    }
}
