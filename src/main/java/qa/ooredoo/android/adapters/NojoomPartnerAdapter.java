/*
 * Shows a list of NojoomGroup partner subgroups in a RecyclerView, under one divider row at
 * position 0. The layout and indexing match the other Nojoom adapter: item position p reads
 * nojoomItems[p-1], getItemCount adds one, and a tap reports p-1 to the listener. Each item shows
 * the award subgroup name. Its icon comes from the image URL: a blank URL uses the bundled nojoom
 * icon, a URL already on https is loaded as is, and any other URL has a leading http rewritten to
 * https before Glide loads it. Any exception while choosing the icon falls back to the bundled
 * icon.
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
import qa.ooredoo.android.Customs.OoredooTextViewSizeFit;
import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.NojoomGroup;

public class NojoomPartnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values shared by getItemViewType and onCreateViewHolder. Any other value throws in
     * onCreateViewHolder.
     */
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Called with the array index of the tapped subgroup.
     */
    private final OnItemClickListener listener;
    /**
     * Text for the separator row at position 0.
     */
    String divider;


    /**
     * Must be non-null, because getItemCount reads its length. Entry i is drawn at adapter
     * position i+1.
     */
    NojoomGroup[] nojoomItems;

    Context context;
    FragmentManager supportFragmentManager;


    public NojoomPartnerAdapter(Context context, FragmentManager supportFragmentManager,  String divider,NojoomGroup[] nojoomItems, OnItemClickListener listener) {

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
        // Items use rv_nojoom_partner_item, and the separator uses the shared add-ons header
        // layout.
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_partner_item, parent, false);
            holder = new MyViewHolderItem(view);

            return holder;
        }
        else if (viewType == TYPE_SEPARATOR) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_add_ons_header, parent, false);
            holder = new MyViewHolderSeparator(view);

            return holder;
        }

        throw new RuntimeException("there is no type that matches the type "
                + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Chooses the bind path by holder class, which follows from getItemViewType.
        if (holder instanceof MyViewHolderItem){
            createItems((MyViewHolderItem)holder, position);
        }


        else if (holder instanceof MyViewHolderSeparator){
            MyViewHolderSeparator viewHolder = (MyViewHolderSeparator)holder;
            viewHolder.tvAddOns.setText(divider);
            // This separator's text uses grey_text.
            viewHolder.tvAddOns.setTextColor(context.getResources().getColor(R.color.grey_text));
        }
    }





    /**
     * position is the adapter position, so nojoomItems is read at position-1. Position 1, for
     * example, maps to entry 0.
     */
    private void createItems(final MyViewHolderItem holder, final int position) {

        holder.tvTitle.setText(nojoomItems[position-1].getAwardSubgroupName());
        // The try covers the whole icon choice. A null image URL throws on trim() and lands in the
        // catch, which shows the bundled icon.
        try {

            // An empty or whitespace-only URL skips loading and shows the bundled icon.
            if(nojoomItems[position-1].getImageUrl().trim().length()==0)
            {
                holder.ivIcon.setImageResource(R.drawable.nojoom_icon);
            }else {

                // startsWith is case-sensitive, so only a lowercase https prefix is loaded
                // unchanged.
                if (nojoomItems[position - 1].getImageUrl().startsWith("https")) {
                    Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(nojoomItems[position - 1].getImageUrl())
                            .into(holder.ivIcon);
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext())
                            .load(nojoomItems[position - 1].getImageUrl().replaceFirst("^http","https"))
                            .into(holder.ivIcon);
                }

            }
        }catch (Exception ex){
            ex.printStackTrace();
            holder.ivIcon.setImageResource(R.drawable.nojoom_icon);
        }

        // The listener captures this bind's position and reports position-1. Tapping adapter row
        // 2, for example, gives index 1.
        holder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position-1);
                }
            });


    }






    @Override
    public int getItemCount() {
        // The +1 accounts for the separator. An empty array gives one row.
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
        ImageView ivIcon;
        /**
         * A size-fitting text view, looked up by id remainVoiceTitleTV in the partner item layout.
         */
        OoredooTextViewSizeFit tvTitle;
        OoredooRelativeLayout card_view;


        public MyViewHolderItem(View itemView) {
            super(itemView);

            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvTitle = (OoredooTextViewSizeFit) itemView.findViewById(R.id.remainVoiceTitleTV);
            card_view=(OoredooRelativeLayout)itemView.findViewById(R.id.card_view);

        }
    }

    //--------- ----------  Vas Holder Separator - Add ons------------------------------------------------------------------

    public static class MyViewHolderSeparator extends RecyclerView.ViewHolder {

        /**
         * Receives the divider text in grey_text.
         */
        TextView tvAddOns;

        public MyViewHolderSeparator(View itemView) {
            super(itemView);

            tvAddOns = (TextView) itemView.findViewById(R.id.tvAddOns);
        }
    }





}
