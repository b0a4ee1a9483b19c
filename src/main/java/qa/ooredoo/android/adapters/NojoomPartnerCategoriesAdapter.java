/*
 * Lists menu entries of Nojoom partner categories in a RecyclerView, under one divider row at
 * position 0. Each RecycleViewMenuItem supplies a title and a drawable resource id. Item position
 * p reads nojoomItems.get(p-1), and a tap reports p-1 to the listener. onCreateViewHolder and
 * onBindViewHolder also handle a header view type. Its container gets a vertical gradient whose
 * colours are picked at random from two parallel four-entry colour tables. The view type for each
 * position comes from getItemViewType, which returns the separator for position 0 and item rows
 * for the rest.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.R;

public class NojoomPartnerCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_HEADER, TYPE_SEPARATOR and TYPE_ITEM are the view types onCreateViewHolder understands.
     * Any other value throws.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_ITEM = 2;
    /**
     * Called with the list index of the tapped category.
     */
    private final OnItemClickListener listener;
    String divider;

    /**
     * colors and colorsCenter are read at the same index. Both must hold at least four entries,
     * because createHeader draws an index from 0 to 3.
     */
    int[] colors = new int[]{ Color.rgb(255, 191, 63), Color.rgb(120, 190, 35),  Color.rgb(0, 199, 177), Color.rgb(19, 175, 238) };;
    int[] colorsCenter = new int[]{  Color.rgb(247, 234, 72),Color.rgb(187, 222, 145),  Color.rgb(127, 227, 216),Color.rgb(141, 200, 232) };;

    /**
     * Must be non-null, because getItemCount calls size(). Element i is drawn at adapter position
     * i+1.
     */
    ArrayList<RecycleViewMenuItem> nojoomItems;
    Context context;
    FragmentManager supportFragmentManager;


    public NojoomPartnerCategoriesAdapter(Context context, FragmentManager supportFragmentManager,  String divider,ArrayList<RecycleViewMenuItem> nojoomItems, OnItemClickListener listener) {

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
        if (viewType == TYPE_HEADER) {
            // Header rows use rv_nojoom_header, item rows use rv_nojoom_item, and the separator
            // uses the shared add-ons header layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_header, parent, false);
            holder = new HeaderHolder(view);

            return holder;
        }
        else if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_item, parent, false);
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
        // Dispatch is by holder class, so each holder type gets its own fill method.
        if (holder instanceof HeaderHolder) {
            createHeader((HeaderHolder) holder);
        }
        else if (holder instanceof MyViewHolderItem){
            createItems((MyViewHolderItem)holder, position);
        }


        else if (holder instanceof MyViewHolderSeparator){
            MyViewHolderSeparator viewHolder = (MyViewHolderSeparator)holder;
            viewHolder.tvAddOns.setText(divider);
            viewHolder.tvAddOns.setTextColor(context.getResources().getColor(R.color.grey_text));
        }
    }
    /**
     * A new Random is drawn on each bind, so the tint can differ every time a header is rebound.
     * For example, index 1 gives a gradient that runs from green through pale green and back to
     * green.
     */
    private void createHeader(final HeaderHolder holder) {
        Random rand = new Random();
        int numberCeter = rand.nextInt(4);
        GradientDrawable.Orientation orientation =  GradientDrawable.Orientation.TOP_BOTTOM;
        // Outer colour, centre colour, outer colour: the centre shade sits midway between two
        // equal edges.
        GradientDrawable gd = new GradientDrawable(orientation,
                new int[]{ colors[numberCeter],colorsCenter[numberCeter],colors[numberCeter]});
        // A radius of 0 gives square corners.
        gd.setCornerRadius(0f);
        holder.llContainer.setBackgroundDrawable( gd );

        holder.bDetails.setOnClickListener(new View.OnClickListener() {//on view click
            @Override
            public void onClick(View v) {
            }
        });
    }



    /**
     * position is the adapter position, so the list is read at position-1. Position 1, for
     * example, reads element 0.
     */
    private void createItems(final MyViewHolderItem holder, final int position) {


        holder.tvTitle.setText(nojoomItems.get(position-1).getTitle());
        // getIcon is used as a drawable resource id, not a URL.
        holder.ivIcon.setImageResource(nojoomItems.get(position-1).getIcon());

            // Captures this bind's position. Tapping adapter row 4, for example, calls
            // onItemClick(3).
            holder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position-1);
                }
            });


    }






    @Override
    public int getItemCount() {
        // The +1 is the separator row. An empty list shows only the divider.
        return nojoomItems.size() +1;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is the separator, and every other position is an item.
        if (position == 0) {

            return TYPE_SEPARATOR;
        }
        else
        return TYPE_ITEM;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Holds the gradient container and the details button that createHeader sets up.
     */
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

        TextView tvAddOns;

        public MyViewHolderSeparator(View itemView) {
            super(itemView);

            tvAddOns = (TextView) itemView.findViewById(R.id.tvAddOns);
        }
    }





}
