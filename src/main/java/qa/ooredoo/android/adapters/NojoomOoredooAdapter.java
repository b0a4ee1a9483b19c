/*
 * Feeds a RecyclerView with one divider row at the top, followed by one row per NojoomGroup.
 * getItemViewType marks position 0 as the separator and every other position as an item.
 * getItemCount adds one for the separator, so item position p shows nojoomItems[p-1].
 * onCreateViewHolder inflates the layout that matches the type, and onBindViewHolder fills it by
 * holder class. A tap on an item reports the array index, not the adapter position, to the
 * listener. Award group IDs 1, 2 and 3 use bundled drawables, and any other ID loads the group's
 * image URL with Glide.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.NojoomGroup;

public class NojoomOoredooAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values shared by getItemViewType and onCreateViewHolder. Any other value makes
     * onCreateViewHolder throw.
     */
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Called with the index into nojoomItems of the tapped row.
     */
    private final OnItemClickListener listener;
    /**
     * Text shown in the single separator row at position 0.
     */
    String divider;


    /**
     * Must be non-null, because getItemCount reads its length. Entry i is shown at adapter
     * position i+1.
     */
    NojoomGroup[] nojoomItems;

    /**
     * Used to resolve the separator's text colour.
     */
    Context context;
    FragmentManager supportFragmentManager;


    public NojoomOoredooAdapter(Context context, FragmentManager supportFragmentManager,  String divider,NojoomGroup[] nojoomItems, OnItemClickListener listener) {

        this.context = context;
        this.supportFragmentManager=supportFragmentManager;
        this.listener = listener;
        this.nojoomItems=nojoomItems;
        this.divider = divider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Item rows use rv_nojoom_item, and the separator uses rv_service_add_ons_header.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_item, parent, false);
            holder = new MyViewHolderItem(view);

            return holder;
        }
        else if (viewType == TYPE_SEPARATOR) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_add_ons_header, parent, false);
            holder = new MyViewHolderSeparator(view);

            return holder;
        }

        // Reached only for a view type other than 1 or 2. getItemViewType itself returns only
        // those two.
        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch is by holder class, which was fixed by the view type chosen for this position.
        if (holder instanceof MyViewHolderItem){
            createItems((MyViewHolderItem)holder, position);
        }


        else if (holder instanceof MyViewHolderSeparator){
            MyViewHolderSeparator viewHolder = (MyViewHolderSeparator)holder;
            viewHolder.tvAddOns.setText(divider);
            viewHolder.tvAddOns.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
        }
    }





    /**
     * position is the adapter position, which is always 1 or more here, so each lookup subtracts
     * 1. For example, position 1 reads nojoomItems[0].
     */
    private void createItems(final MyViewHolderItem holder, final int position) {


        holder.tvTitle.setText(nojoomItems[position-1].getAwardGroupName());
        // The award group ID string is parsed on each comparison. A non-numeric or null ID throws
        // here, and nothing in this method catches it.
        if(Integer.parseInt(nojoomItems[position-1].getAwardGroupID())==1)
             holder.ivIcon.setImageResource(R.drawable.shahry_nojoom);
        else if(Integer.parseInt(nojoomItems[position-1].getAwardGroupID())==2)
            holder.ivIcon.setImageResource(R.drawable.hala_nojoom);
        else if(Integer.parseInt(nojoomItems[position-1].getAwardGroupID())==3)
            holder.ivIcon.setImageResource(R.drawable.ooredoo_voucher);
        else {
            // Reached for any ID other than 1 to 3. The group's image URL is loaded into the icon
            // through the application context.
            Glide.with(ApplicationContextInjector.getApplicationContext())
                    .load(nojoomItems[position - 1].getImageUrl())
                    .into(holder.ivIcon);

        }

            // A fresh listener is set on each bind and captures this bind's position. Tapping
            // adapter row 3, for example, calls onItemClick(2).
            holder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position-1);
                }
            });


    }






    @Override
    public int getItemCount() {
        // The +1 is the separator row. An empty array still yields one row, the divider alone.
        return nojoomItems.length +1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {

            return TYPE_SEPARATOR;
        }
        else
        return TYPE_ITEM;
    }
    /**
     * Receives an index into the adapter's group array.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        OoredooRelativeLayout llContainer;
        Button bDetails;
        public HeaderHolder(View itemView) {
            super(itemView);
            llContainer = (OoredooRelativeLayout) itemView.findViewById(R.id.llContainer);
            bDetails = (Button) itemView.findViewById(R.id.bDetails);
        }
    }


    //--------- ----------  Vas Holder Item ---------------------------------------------------------------------------

    public static class MyViewHolderItem extends RecyclerView.ViewHolder {
        /**
         * Looked up from rv_nojoom_item. The title comes from the view with id remainVoiceTitleTV.
         */
        ImageView ivIcon;
        OoredooTextView tvTitle;
        OoredooRelativeLayout card_view;


        public MyViewHolderItem(View itemView) {
            super(itemView);

            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvTitle = (OoredooTextView) itemView.findViewById(R.id.remainVoiceTitleTV);
            card_view=(OoredooRelativeLayout)itemView.findViewById(R.id.card_view);

        }
    }

    //--------- ----------  Vas Holder Separator - Add ons------------------------------------------------------------------

    public static class MyViewHolderSeparator extends RecyclerView.ViewHolder {

        /**
         * Filled with the divider text in grey_text_middle.
         */
        TextView tvAddOns;

        public MyViewHolderSeparator(View itemView) {
            super(itemView);

            tvAddOns = (TextView) itemView.findViewById(R.id.tvAddOns);
        }
    }





}
