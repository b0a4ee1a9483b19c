/*
 * Shows a list of Product add-ons in a RecyclerView, one rv_service_item_add_on row per product,
 * and reports row taps back as adapter positions. Each row's title comes from the product. Its
 * icon and colour come from a ProductResources entry, looked up by product id in
 * Utils.productResourcesHashMap. The holder binds its views in its constructor and registers
 * itself as the row's click listener. On a tap it passes getAdapterPosition() to the adapter's
 * OnItemClickListener, and the caller can then fetch the tapped product with getItem.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;

public class AddOnsAdapter extends RecyclerView.Adapter<AddOnsAdapter.MyViewHolder> {

    private static final String TAG = "AddOnsAdapter";
    private final OnItemClickListener listener;
    /**
     * The constructor replaces this with the caller's own list without copying it, so the caller's
     * later changes show only after it notifies the adapter.
     */
    ArrayList<Product> products = new ArrayList<>();
    Context context;
    private boolean isHalaGo;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reads the same list the adapter shows. A position outside 0..size-1, such as NO_POSITION
     * (-1), throws IndexOutOfBoundsException.
     */
    public Product getItem(int position){
        return products.get(position);
    }

    public AddOnsAdapter(Context context,FragmentManager manager, ArrayList<Product> products, OnItemClickListener listener , boolean isHalaGo) {
        this.context=context;
        this.products = products;
        this.listener = listener;
        this.isHalaGo = isHalaGo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                           int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_item_add_on, parent, false);
        MyViewHolder vh = new MyViewHolder(v ,listener);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position2) {
        holder.tvTitle.setText(products.get(position2).getProductName());
        // The colour and image ids come from a map keyed by product id, so each shown product
        // needs an entry in Utils.productResourcesHashMap.
        ProductResources resources = Utils.productResourcesHashMap.get(products.get(position2).getProductId());
        // One colour resource is used three times: for the row container, the icon background and
        // the title text, all resolved through the application context.
        Utils.setBackgroundColor(holder.llContainer,ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), resources.getColorResourceId()));

           if(resources.getTariffs()==null){
                holder.ivIcon.setImageResource(resources.getImageResourceId());

            }
           // The icon is tinted white so it shows against the resource colour set as its
           // background on the next line.
           holder.ivIcon.setColorFilter(Color.WHITE);
           Utils.setBackgroundColor(holder.ivIcon,ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), resources.getColorResourceId()));

           holder.ivIcon.setImageResource(resources.getImageResourceId());


        holder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),resources.getColorResourceId()));

    }

    @Override
    public int getItemCount() {

        // Row count follows the list's current size, so items added to the shared list appear once
        // the adapter is notified.
        return products.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        OoredooBoldFontTextView tvTitle;
        @Nullable
        @BindView(R.id.tvSubTitle)
        OoredooRegularFontTextView tvSubTitle;
        @BindView(R.id.llValue)
        LinearLayout llValue;
        @BindView(R.id.llUpgrade)
        @Nullable
        LinearLayout llUpgrade;

        @BindView(R.id.llContainer)
        OoredooLinearLayout llContainer;
        private OnItemClickListener listener;

        public MyViewHolder(View v, OnItemClickListener listener) {
            super(v);
            ButterKnife.bind(this, v);
            // The whole row view is clickable, and the holder itself handles the tap.
            v.setOnClickListener(this);
            this.listener = listener;

        }



        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The position is read when the tap happens, so it reflects later inserts or removals.
            // It is NO_POSITION (-1) while the row is being removed.
            listener.onItemClick(position);
        }
    }
}
