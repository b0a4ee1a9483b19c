/*
 * Shows a list of Product add-ons in a RecyclerView and inflates every row from the layout
 * resource id given to the constructor. Each binding takes the product's name and uses its product
 * id to look up ProductResources in Utils.productResourcesHashMap, which colours the title, icon,
 * dots and container. Row clicks go from MyViewHolder to the OnItemClickListener with the adapter
 * position, and the listener can turn that position back into a Product with getItem.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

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
    /**
     * The constructor stores the caller's list by reference, so changes the caller makes to it
     * reach the rows only after the adapter is notified.
     */
    ArrayList<Product> products;
    Context context;
    private final OnItemClickListener listener;
    int layout;
    /**
     * Receives the adapter position and the clicked row view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private boolean isHalaGo;

    public AddOnsAdapter(Context context, int layout, ArrayList<Product> arrayList, OnItemClickListener listener,
                         boolean isHalaGo) {
        products = new ArrayList<>();
        this.context = context;
        this.products = arrayList;
        this.listener = listener;
        this.isHalaGo = isHalaGo;
        this.layout = layout;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The manage button is hidden on every row here, including rows recycled from a layout
        // that showed it.
        holder.btnManage.setVisibility(View.GONE);
        holder.tvTitle.setText(products.get(position).getProductName());
        // Every product id in the list must have an entry in the map, because the result is used
        // without a null check.
        ProductResources productResources =
                Utils.productResourcesHashMap.get(products.get(position).getProductId());

        if (productResources.getTariffs() == null) {
            holder.ivIcon.setImageResource(productResources.getImageResourceId());
        }
        Utils.setBackgroundColor(holder.ivIcon, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        holder.ivIcon.setImageResource(productResources.getImageResourceId());
        holder.tvTitle.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        holder.iv_subscription_dots.setColorFilter(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        Utils.setBackgroundColor(holder.llContainer, ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(),
                productResources.getColorResourceId()));
        // Rows are recycled, so the else branch resets the colour filter and padding that an
        // earlier binding may have set.
        if (productResources.isColorFilter()) {
            holder.ivIcon.setColorFilter(Color.WHITE);
            // A white-tinted icon gets a 13dp inset on all sides; Math.round turns the float pixel
            // size into the int that setPadding needs.
            int px = Math.round(Utils.convertDpToPixel(13,
                    ApplicationContextInjector.getApplicationContext()));
            holder.ivIcon.setPadding(px,px , px, px);
        } else {
            holder.ivIcon.clearColorFilter();
            holder.ivIcon.setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivIcon;
        OoredooBoldFontTextView tvTitle;
        OoredooRegularFontTextView tvSubTitle;
        LinearLayout llValue;
        LinearLayout llUpgrade;
        OoredooLinearLayout llContainer;
        LinearLayout btnManage;
        AppCompatImageView iv_subscription_dots;
        private OnItemClickListener listener;
        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);

            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            llValue = itemView.findViewById(R.id.llValue);
            llUpgrade = itemView.findViewById(R.id.llUpgrade);
            llContainer = itemView.findViewById(R.id.llContainer);
            btnManage = itemView.findViewById(R.id.btnManage);
            iv_subscription_dots = itemView.findViewById(R.id.iv_subscription_dots);


            itemView.setOnClickListener(this);

            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The finally block always pairs onClick_exit with onClick_enter, even when the
            // listener throws.
            Callback.onClick_enter(v);
            try {
                // This can be RecyclerView.NO_POSITION (-1) while a layout is pending or the row
                // is being removed. It is passed on unchecked, so the listener must handle -1
                // before it calls getItem.
                int position = getAdapterPosition();
                // The clicked row view is passed to the listener.
                listener.onItemClick(position, v);
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0..size-1, including -1.
     */
    public Product getItem(int index) {
        return products.get(index);
    }
}
