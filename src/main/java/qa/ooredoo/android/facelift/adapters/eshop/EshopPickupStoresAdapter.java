/*
 * Shows a list of stores as selectable rows, each with a name and an optional distance, and
 * reports a tapped store to a listener. Stores and distances are parallel lists matched by index,
 * and replaceData sets them together. A tap moves the single selection index and re-binds the old
 * and new rows. configureProductViewHolder then paints the selected row with the highlight
 * background and white text, and every other row with black text.
 */
package qa.ooredoo.android.facelift.adapters.eshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.$Gson$Preconditions;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class EshopPickupStoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "EshopProductListAdapter";
    private static final int TYPE_ITEM = 0x0001;
    private ItemClickItemListener itemClickItemListener;
    /**
     * Index of the highlighted row; -1 means no row is selected, which is the state after
     * construction and after every replaceData.
     */
    private int selectedPos = -1;
    private List<OoredooStore> products;
    /**
     * Distance for each store at the same index as in products; it stays null until replaceData
     * supplies it, and while null the distance text is hidden.
     */
    private List<Float> distances;

    public interface ItemClickItemListener {
        void onItemClick(OoredooStore product);
    }

    public EshopPickupStoresAdapter(List<OoredooStore> products, ItemClickItemListener itemClickItemListener) {
        setList(products);
        this.itemClickItemListener = itemClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Inflates with the application context, and with attachToRoot false because RecyclerView
        // adds the row to the parent itself.
        View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.eshop_pickup_item, parent, false);
        return new EshopPickupStoresAdapter.ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OoredooStore product = getItem(position);
        configureProductViewHolder((EshopPickupStoresAdapter.ProductViewHolder) viewHolder, product,position);
    }

    public void replaceData(List<OoredooStore> products, List<Float> distances) {
        setList(products);
        this.distances = distances;
        // New data makes the old selection index meaningless, so it is reset before the full
        // refresh.
        selectedPos = -1;
        notifyDataSetChanged();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.storeName)
        TextView storeName;

        @BindView(R.id.storeDistance)
        TextView storeDistance;

        @BindView(R.id.container)
        View container;

        public ProductViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the row is being removed or before layout catches up with a
            // data change; the tap is ignored then.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Below line is to update the previous selection
            notifyItemChanged(selectedPos);
            selectedPos = getLayoutPosition();
            // Below line is to send notification for current selection
            notifyItemChanged(selectedPos);
            itemClickItemListener.onItemClick(getItem(position));
        }
    }

    private void configureProductViewHolder(ProductViewHolder holder, OoredooStore product,int position) {
        holder.storeName.setText(product.getName());
        // Once set, distances must have at least as many entries as products, or get(position)
        // throws for the later rows.
        if(distances != null){
            holder.storeDistance.setVisibility(View.VISIBLE);
            holder.storeDistance.setText(Utils.getDistanceAsText(distances.get(position)));
        }else {
            holder.storeDistance.setVisibility(View.GONE);
        }

        // Example: after a tap on the third row selectedPos is 2, so only position 2 gets the
        // highlight. Every other row is explicitly reset because holders are recycled and may
        // still carry an old highlight.
        if (selectedPos == position) {
            holder.container.setBackgroundResource(R.drawable.round_capacity_select_rectangle);
            holder.storeName.setTextColor(Utils.getColor(R.color.white));
            holder.storeDistance.setTextColor(Utils.getColor(R.color.white));
        } else {
            holder.container.setBackgroundResource(R.drawable.round_rect_pickup_store);
            holder.storeName.setTextColor(Utils.getColor(R.color.black));
            holder.storeDistance.setTextColor(Utils.getColor(R.color.black));
        }
    }

    private String getProductName(Product product) {
        for (Tariff tariff : product.getAvailableTariffs()) {
            if (tariff.getSubscribed()) {
                return tariff.getName();
            }
        }
        return null;
    }

    private void setList(List<OoredooStore> users) {
        // Rejects a null list with an exception and keeps the list by reference, so clear()
        // empties the caller's list as well.
        products = $Gson$Preconditions.checkNotNull(users);
    }

    public OoredooStore getItem(int position) {
        return products.get(position);
    }

    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public List<OoredooStore> getItems() {
        return products;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
