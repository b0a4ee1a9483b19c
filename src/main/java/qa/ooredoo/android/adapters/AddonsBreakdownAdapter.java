package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Product;

/**
 * Lists the add-ons of a breakdown screen, one product a row in its product colour. When a
 * recharge tag is given (not -1) a last row opens the data recharge packs of that tag.
 */
public class AddonsBreakdownAdapter extends RecyclerView.Adapter<AddonsBreakdownAdapter.AddonViewHolder> {

    private final FragmentActivity context;
    private final ArrayList<Product> products;
    private final int rechargeTagId;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        /** position indexes the products list; layoutPosition is the row's place in the list. */
        void onItemClick(int position, int layoutPosition);

        void onDataRechargeClicked(int tagId);
    }

    public AddonsBreakdownAdapter(FragmentActivity context, FragmentManager manager, ArrayList<Product> products, int rechargeTagId, OnItemClickListener listener) {
        this.context = context;
        this.products = products == null ? new ArrayList<>() : products;
        this.rechargeTagId = rechargeTagId;
        this.listener = listener;
    }

    @Override
    public AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_item_add_on_breakdown, parent, false);
        return new AddonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AddonViewHolder holder, int position) {
        if (position == products.size()) {
            holder.tvTitle.setText(R.string.data_recharge);
            holder.ivIcon.setImageResource(R.drawable.ic_data_recharge);
            return;
        }
        Product product = products.get(position);
        holder.tvTitle.setText(product.getProductName());
        ProductResources resources = Utils.productResourcesHashMap.get(product.getProductId());
        if (resources != null) {
            int color = ContextCompat.getColor(context, resources.getColorResourceId());
            Utils.setBackgroundColor(holder.ivIcon, color);
            holder.ivIcon.setColorFilter(Color.WHITE);
            holder.ivIcon.setImageResource(resources.getImageResourceId());
            holder.tvTitle.setTextColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return products.size() + (rechargeTagId != -1 ? 1 : 0);
    }

    public class AddonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivIcon;
        TextView tvTitle;

        AddonViewHolder(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvTitle = v.findViewById(R.id.tvTitle);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == products.size()) {
                listener.onDataRechargeClicked(rechargeTagId);
            } else {
                listener.onItemClick(position, getLayoutPosition());
            }
        }
    }
}
