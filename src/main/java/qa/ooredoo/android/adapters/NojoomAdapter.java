/*
 * Fills a RecyclerView with a leading divider row followed by one card per RecycleViewMenuItem, so
 * adapter position p shows nojoomItems.get(p - 1). getItemViewType gives the divider type at
 * position 0 and the item type elsewhere. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class to set text, icons and click handlers. Cards
 * come in three kinds: special promotions with a Base64 image, a promotions entry showing the
 * promotion count, and plain menu entries with an icon. Taps go to the supplied
 * OnItemClickListener with the list index and a tag.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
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
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.selfcare.sdk.model.Promotion;

public class NojoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only its size is used here, as the count on the promotions card.
     */
    ArrayList<Promotion> nojoomPromotion;
    ArrayList<Promotion> specialPromotions = new ArrayList<>();
    Context context;
    private final OnItemClickListener listener;
    ArrayList<RecycleViewMenuItem> nojoomItems;
    FragmentManager supportFragmentManager;
    /**
     * Text shown in the divider row at position 0.
     */
    String divider;

    private final static int TYPE_HEADER = 0;
    private final static int TYPE_SEPARATOR = 1;
    private final static int TYPE_ITEM = 2;

    /**
     * Parallel arrays: index i of colors is a header gradient's edge colour and index i of
     * colorsCenter is its middle colour.
     */
    int[] colors = new int[]{Color.rgb(255, 191, 63), Color.rgb(120, 190, 35), Color.rgb(0, 199, 177), Color.rgb(19, 175, 238)};
    int[] colorsCenter = new int[]{Color.rgb(247, 234, 72), Color.rgb(187, 222, 145), Color.rgb(127, 227, 216), Color.rgb(141, 200, 232)};
    /**
     * Incremented once per special-promotion bind; createHeader declares its own local pos and
     * does not read this field.
     */
    int pos = 0;

    /**
     * position is the index into nojoomItems, which is the adapter position minus one. tag is the
     * item's order for a special promotion and 0 for every other card.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int tag);
    }

    public interface OnPromoClickListener {
        void OnPromoClick(ArrayList<Promotion> promotions, int position);
    }

    public NojoomAdapter(Context context, FragmentManager supportFragmentManager,
                         ArrayList<Promotion> promotion,ArrayList<Promotion> specialPromotions, String s, ArrayList<RecycleViewMenuItem> nojoomItems,
                         OnItemClickListener listener) {
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;
        this.listener = listener;
        this.nojoomItems = nojoomItems;
        this.nojoomPromotion = promotion;
        this.specialPromotions = specialPromotions;
        this.divider = s;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_header, parent, false);

            return new HeaderHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_nojoom_item, parent, false);
            return new MyViewHolderItem(v);
        } else if (viewType == TYPE_SEPARATOR) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_add_ons_header, parent, false);
            return new MyViewHolderSeparator(v);
        }
        // Any view type other than the three constants fails here with an exception instead of
        // returning a holder.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            createHeader(headerHolder);
        } else if (holder instanceof MyViewHolderItem) {
            MyViewHolderItem itemsViewHolder = (MyViewHolderItem) holder;
            createItems(itemsViewHolder, position);
        }else if(holder instanceof MyViewHolderSeparator)
        {
            MyViewHolderSeparator myViewHolderSeparator = (MyViewHolderSeparator) holder;
            // The divider always gets the same text and grey colour, whatever the position.
            myViewHolderSeparator.tvAddOns.setText(divider);
            myViewHolderSeparator.tvAddOns.setTextColor(context.getResources().getColor(R.color.grey_text));
        }
    }

    private void createHeader(HeaderHolder holder) {
        Random random = new Random();
        // Picks palette index 0 to 3 on each bind. Example: index 0 builds a top-to-bottom
        // gradient from rgb(255,191,63) through rgb(247,234,72) and back to rgb(255,191,63).
        int pos = random.nextInt(4);
        int[] newColors = new int[3];
        newColors[0] = colors[pos];
        newColors[1] = colorsCenter[pos];
        newColors[2] = colors[pos];


        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                newColors);
        gd.setCornerRadius(0f);

        holder.llContainer.setBackgroundDrawable(gd);

        holder.bDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void createItems(MyViewHolderItem holder, final int position) {
        try {
            // Uses position - 1 because adapter position 0 is the divider row.
            if (nojoomItems.get(position - 1).getId() == Constants.SPECIAL_PROMOTIONS) {
                // The item's image string is Base64. BitmapFactory returns null for bytes it
                // cannot decode, which leaves the view empty. Malformed Base64 throws instead and
                // is caught below.
                byte[] decodedString = Base64.decode(nojoomItems.get(position - 1).getImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                holder.ivPromotion.setVisibility(View.VISIBLE);
                holder.ivPromotion.setImageBitmap(bitmap);
                holder.ivPromotion.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The tag is read at click time, so the order set just below is what gets
                        // reported.
                        listener.onItemClick(position -1, (int) v.getTag());
                    }
                });
                holder.ivPromotion.setTag(nojoomItems.get(position - 1).getOrder());
                // a recycled card keeps no title or tap of the row it showed before
                holder.tvTitle.setText(nojoomItems.get(position - 1).getTitle());
                holder.card_view.setOnClickListener(null);
                pos ++;
            } else if (nojoomItems.get(position - 1).getTitle().contains(context.getString(R.string.promotions))) {
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.grey_text_middle));
                holder.tvTitle.setText(nojoomItems.get(position - 1).getTitle());
                holder.promoTV.setText(String.valueOf(nojoomPromotion.size()));
                holder.promoTV.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.promoTV.setVisibility(View.VISIBLE);
                holder.ivIcon.setVisibility(View.INVISIBLE);
                holder.ivPromotion.setVisibility(View.GONE);
                holder.card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position -1,0);
                    }
                });
            } else {
                holder.ivPromotion.setVisibility(View.GONE);
                holder.promoTV.setVisibility(View.GONE);
                holder.ivIcon.setVisibility(View.VISIBLE);

                // Known titles get a fixed colour; a title matching none of them keeps whatever
                // colour the view already has.
                if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.tvShahry))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#F6656B"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.hala))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#FAAD28"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.ooredoo_voucher))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#5ACFE2"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.ooredoo_rewards))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#F6656B"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.featured_partners))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#FAAD28"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.earn_partners))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#20C8B2"));
                } else if (nojoomItems.get(position - 1).getTitle().equalsIgnoreCase(context.getResources().getString(R.string.earn_nojoom))) {
                    holder.tvTitle.setTextColor(Color.parseColor("#5ACFE2"));
                }


                holder.tvTitle.setText(nojoomItems.get(position - 1).getTitle());
                holder.ivIcon.setImageResource(nojoomItems.get(position - 1).getIcon());
                holder.card_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position -1,0);
                    }
                });
            }
        } catch (NullPointerException nex) {
            nex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Adds one for the divider row at position 0; for example, 5 menu items give 6 rows.
        return nojoomItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SEPARATOR;
        } else {
            return TYPE_ITEM;
        }
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder

    public static class MyViewHolderSeparator extends RecyclerView.ViewHolder
    {
        TextView tvAddOns;

        public MyViewHolderSeparator(View view)
        {
            super(view);
            tvAddOns=(TextView)view.findViewById(R.id.tvAddOns);
        }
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

    /**
     * Holds the card's views, looked up once when the holder is created; createItems rewrites them
     * on every bind.
     */
    public static class MyViewHolderItem extends RecyclerView.ViewHolder {
        public ImageView ivPromotion;
        public ImageView ivIcon;
        public OoredooTextView tvTitle;
        public OoredooTextView promoTV;
        public OoredooRelativeLayout card_view;

        public MyViewHolderItem(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            ivPromotion = (ImageView) itemView.findViewById(R.id.ivPromotion);
            tvTitle = (OoredooTextView) itemView.findViewById(R.id.remainVoiceTitleTV);
            promoTV = (OoredooTextView) itemView.findViewById((R.id.promoTV));
            card_view = (OoredooRelativeLayout) itemView.findViewById(R.id.card_view);


        }
    }
}
