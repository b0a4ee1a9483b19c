/*
 * Lists selectable links, each with an image, name and radio button, and forwards taps to a
 * ClickItemListener. A radio is checked when its item is marked selected, or when its id matches
 * linkId, a preselection passed in at construction. The first tap on any row clears linkId, so
 * from then on only each item's own selected flag decides the check mark. The adapter never
 * changes an item's selection itself; the listener gets both the tapped item and the one selected
 * before.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.models.LinkItem;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class LinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LinksAdapter";
    Context context;
    private static final int TYPE_ITEM = 1;
    /**
     * Preselected link id, compared case-insensitively in configureProductViewHolder; it must not
     * be null, since it is compared with equals.
     */
    String linkId;
    private RadioButton lastCheckedRB = null;

    private ClickItemListener productClickItemListener;

    private List<LinkItem> tariffs;

    public LinksAdapter(Context context, List<LinkItem> tariffs, String linkId, ClickItemListener productClickItemListener) {
        this.context = context;
        this.productClickItemListener = productClickItemListener;
        this.linkId = linkId;
        setList(tariffs);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.link_item, parent, false);
        // Each holder gets the listener so that taps can be reported from the holder directly.
        return new ProductViewHolder(v, productClickItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinkItem linkItem = getItem(position);
        // The cast holds because getItemViewType returns one type and onCreateViewHolder builds
        // only ProductViewHolder.
        ProductViewHolder viewHolder = (ProductViewHolder) holder;
        configureProductViewHolder(viewHolder, linkItem);


        try {
            if (position == (getItemCount()) - 1) {
                viewHolder.viewSeperator.setVisibility(View.GONE);
            } else {
                viewHolder.viewSeperator.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceData(List<LinkItem> items) {
        setList(items);
        notifyDataSetChanged();
    }

    private void configureProductViewHolder(ProductViewHolder tourVH, LinkItem linkItem) {
        tourVH.imLink.setImageResource(linkItem.getImageResId());
        tourVH.txtLink.setText(linkItem.getLinkName());
        // Set from isSelected first, so a recycled radio loses the previous row's state; the
        // linkId match can only add a check, never remove one.
        tourVH.radioBtn.setChecked(linkItem.isSelected());
        if (!linkId.equals("")) {
            if (linkItem.getLinkId().equalsIgnoreCase(linkId)) {
                tourVH.radioBtn.setChecked(true);
            }
        }

    }

    /**
     * Holds the list by reference, so clear and addItem below change the caller's list too.
     */
    private void setList(List<LinkItem> tariffs) {

        this.tariffs = tariffs;
    }

    public LinkItem getItem(int position) {

        return tariffs.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Returns the first item flagged selected, scanning from index 0, or null when none is.
     */
    public LinkItem getSelectedItem() {
        for (int i = 0; i < tariffs.size(); i++) {
            if (tariffs.get(i).isSelected()) {
                return tariffs.get(i);
            }
        }

        return null;
    }

    public interface ClickItemListener {
        public void onItemClick(LinkItem clickedItem, LinkItem prevSelectedItem);
    }

    public void clear() {
        tariffs.clear();
        notifyDataSetChanged();
    }

    public void addItem(LinkItem item) {
        tariffs.add(item);
        notifyDataSetChanged();
    }

    public List<LinkItem> getItems() {
        return tariffs;
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout.
        Log.d(TAG, "getItemCount: " + tariffs.size());
        return tariffs.size();
    }


    /**
     * Inner, not static, so it can read the adapter's list and reset its linkId.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imLink;
        TextView txtLink;
        View viewSeperator;
        private ClickItemListener productClickItemListener;
        AppCompatRadioButton radioBtn;

        public ProductViewHolder(View itemView, ClickItemListener productClickItemListener) {
            super(itemView);
            // Both the whole row and the radio button route to the same onClick.
            itemView.setOnClickListener(this);
            imLink = (ImageView) itemView.findViewById(R.id.imLink);
            txtLink = (TextView) itemView.findViewById(R.id.txtLink);
            radioBtn = (AppCompatRadioButton) itemView.findViewById(R.id.radioBtn);
            viewSeperator = itemView.findViewById(R.id.viewSeperator);
            this.productClickItemListener = productClickItemListener;
            radioBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();

            // A holder whose item was removed or not yet laid out has no position; the tap is
            // ignored instead of indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            LinkItem clickedItem = getItem(adapterPosition);
            // Looked up before the listener runs, so it is the selection as it stood before this
            // tap.
            LinkItem prevSelectedItem = getSelectedItem();

            this.productClickItemListener.onItemClick(clickedItem, prevSelectedItem);
            linkId = "";


        }
    }
}
