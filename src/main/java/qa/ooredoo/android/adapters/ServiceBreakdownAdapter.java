package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;

/**
 * The Shahry breakdown of the screen that predates the new breakdown: a header with the pack and
 * the data left (megabytes, from kilobytes by integer division), the add-ons title, the data
 * recharge card and then one card per add-on product.
 * <p>
 * context is the last activity that built one; the screens that hide the keyboard read it and
 * Utils.hideSoftKeyboard does nothing while it is null.
 */
public class ServiceBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static Context context;

    private static final int TYPE_HEADER = 2, TYPE_ITEM = 1, TYPE_SEPERATOR = 3, TYPE_DATA_RECHARGE = 4;
    private final ShahryValuePack shahryValuePack;
    private final ArrayList<Product> tagsProducts;
    private final String mipProductName;
    private final boolean isUnit;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        /** position indexes the products; color is the product's colour. */
        void onItemClick(int position, int color);

        void onDataRechargeClicked();
    }

    public ServiceBreakdownAdapter(FragmentActivity activity, FragmentManager manager, ShahryValuePack shahryValuePack, BillInquiry billInquiry,
                                   ArrayList<Product> tagsProducts, String mipProductName, boolean isCapped, OnItemClickListener listener, Boolean isUnit) {
        context = activity;
        this.shahryValuePack = shahryValuePack;
        this.tagsProducts = tagsProducts == null ? new ArrayList<>() : tagsProducts;
        this.mipProductName = mipProductName;
        this.isUnit = isUnit != null && isUnit;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else if (position == 1)
            return TYPE_SEPERATOR;
        else if (position == 2)
            return TYPE_DATA_RECHARGE;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new ServiceMIPBreakdownAdapter.HeaderHolder(inflater.inflate(R.layout.rv_breakdown_haeder, parent, false));
        } else if (viewType == TYPE_SEPERATOR) {
            return new ServiceMIPBreakdownAdapter.HeaderHolderSeperator(inflater.inflate(R.layout.rv_service_add_ons_header, parent, false));
        } else if (viewType == TYPE_DATA_RECHARGE) {
            return new ServiceMIPBreakdownAdapter.MyViewHolderRecharge(inflater.inflate(R.layout.home_menu_view, parent, false));
        }
        return new ServiceMIPBreakdownAdapter.MyViewHolder(inflater.inflate(R.layout.home_menu_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ServiceMIPBreakdownAdapter.HeaderHolder) {
            createHeader((ServiceMIPBreakdownAdapter.HeaderHolder) holder);
        } else if (holder instanceof ServiceMIPBreakdownAdapter.MyViewHolderRecharge) {
            ServiceMIPBreakdownAdapter.MyViewHolderRecharge recharge = (ServiceMIPBreakdownAdapter.MyViewHolderRecharge) holder;
            recharge.tvTitle.setText(R.string.data_recharge);
            recharge.ivIcon.setImageResource(R.drawable.ic_data_recharge);
            recharge.itemView.setOnClickListener(v -> listener.onDataRechargeClicked());
        } else if (holder instanceof ServiceMIPBreakdownAdapter.MyViewHolder) {
            createItem((ServiceMIPBreakdownAdapter.MyViewHolder) holder, position - 3);
        }
    }

    private void createHeader(ServiceMIPBreakdownAdapter.HeaderHolder holder) {
        holder.tvBreakdown.setText(R.string.break_down);
        holder.llBreakDownValues.removeAllViews();
        View line = LayoutInflater.from(context).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
        OoredooTextView tvPackName = line.findViewById(R.id.tvPackName);
        OoredooTextView tvPackUnit = line.findViewById(R.id.tvPackUnit);
        OoredooTextView tvPackExpiry = line.findViewById(R.id.tvPackExpiry);
        tvPackName.setText(mipProductName != null ? mipProductName : shahryValuePack.getPackName());
        if (isUnit) {
            tvPackUnit.setText(shahryValuePack.getPackUnits());
        } else {
            try {
                tvPackUnit.setText(Integer.parseInt(shahryValuePack.getRemainData()) / 1000 + context.getString(R.string.mb_label));
            } catch (NumberFormatException e) {
                tvPackUnit.setText(shahryValuePack.getRemainData());
            }
        }
        tvPackUnit.setTextBold();
        tvPackExpiry.setText(context.getString(R.string.expires_on) + shahryValuePack.getPackExpiryDate());
        holder.llBreakDownValues.addView(line);
    }

    private void createItem(ServiceMIPBreakdownAdapter.MyViewHolder holder, int productIndex) {
        Product product = tagsProducts.get(productIndex);
        holder.remainVoiceTitleTV.setText(product.getProductName());
        ProductResources productResources = Utils.productResourcesHashMap.get(product.getProductId());
        if (productResources != null) {
            holder.ivIcon.setImageResource(productResources.getImageResourceId());
            holder.remainVoiceTitleTV.setTextColor(ContextCompat.getColor(context, productResources.getColorResourceId()));
        }
        holder.itemView.setOnClickListener(v -> listener.onItemClick(productIndex, holder.remainVoiceTitleTV.getCurrentTextColor()));
    }

    @Override
    public int getItemCount() {
        return tagsProducts.size() + 3;
    }
}
