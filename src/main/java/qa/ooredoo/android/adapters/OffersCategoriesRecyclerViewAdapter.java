/*
 * Shows offer category tiles in a RecyclerView. Position 0 is a fixed all-offers tile, and
 * position p from 1 up shows offersCategories[p-1]. Every tile stores its adapter position as a
 * tag. A click reads that tag back and passes it to the ClickListener, so 0 means all offers and p
 * means category p-1. Errors during a bind are printed and swallowed.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.adapters.viewHolder.OfferCategoryViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.response.OfferCategoryResponse;

public class OffersCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<OfferCategoryViewHolder>{
    private static final String TAG = "OffersRecyclerViewAdapt";
    private ClickListener clickListener;
    Context context;

    /**
     * A null array gives zero rows. Otherwise there is one row more than its length.
     */
    private OfferCategoryResponse[] offersCategories;



    public OffersCategoriesRecyclerViewAdapter(Context context, OfferCategoryResponse[] offersCategories, ClickListener clickListener) {
        this.context = context;
        this.offersCategories = offersCategories;
        this.clickListener = clickListener;
    }



    @Override
    public OfferCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the layout parameters on its root are not
        // built against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.rv_offer_category_item, null);
        OfferCategoryViewHolder holder = new OfferCategoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OfferCategoryViewHolder holder, int position) {
        try {
            // Position 0 uses a string and drawable from resources instead of the array.
            if(position == 0){
                holder.tvTitle.setText(R.string.all_offers);
                holder.ivIcon.setImageResource(R.drawable.all_partners);
            }
            else {
                OoredooFontTextView tvTitle = holder.tvTitle;
                // The array is read at position-1, so position 1 shows entry 0.
                tvTitle.setText(offersCategories[position-1].getTileTitle());

                    Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(offersCategories[position - 1].getImageURL())
                            .into(holder.ivIcon);



            }

                // The tag carries the adapter position, not the array index. The click handler
                // unboxes it with the (Integer) cast.
                holder.rlCardContainer.setTag(position);
                holder.rlCardContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onCategoryClick((Integer) view.getTag());
                    }
                });
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // The +1 is the all-offers tile.
        return offersCategories == null? 0 : offersCategories.length + 1;
    }

    public interface ClickListener{
        void onCategoryClick(int position);
    }
}
