/*
 * Binds dashboard summary cards from a CardItem list. Each row's icon background, container and
 * title take the item's colour, and the row shows a value or an unlimited icon, an optional note,
 * and nested child rows through a new adapter of this class using the sub-item layout. With the
 * main card layout, every clickable part reports the bound position to the shared ViewClick. After
 * binding, each row checks static selection state held by the postpaid and prepaid dashboard
 * fragments. When that selection names this item's type and its skip flag is set, the row fires
 * the click itself and then calls setSkipData on that fragment.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.adapters.viewholders.DashboardCardItemViewHolder;
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.PostPaidDashboardFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prepaid.PrepaidDashboardFragment;
import qa.ooredoo.android.facelift.models.CardItem;
import qa.ooredoo.android.injectors.ApplicationContextInjector;

public class DashboardRecyclerViewAdapter extends RecyclerView.Adapter<DashboardCardItemViewHolder> {
    private static final String TAG = "DashboardRecyclerViewAd";
    private boolean stop = false;
    Context context;
    ArrayList<CardItem> cards;
    ViewClick viewClick;
    /**
     * Decides whether click listeners are attached: only rows using dashboard_card_item get them.
     */
    private int layout;

    public DashboardRecyclerViewAdapter(Context context, int layout, ViewClick viewClick) {
        this.context = context;
        cards = new ArrayList<>();
        this.layout = layout;
        this.viewClick = viewClick;
    }

    @NonNull
    @Override
    public DashboardCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the application context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());

        View viewHolder = inflater.inflate(this.layout, parent, false);
        DashboardCardItemViewHolder dashboardCardItemViewHolder = new DashboardCardItemViewHolder(viewHolder, viewClick);
        return dashboardCardItemViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardCardItemViewHolder holder, final int position) {
        final CardItem item = cards.get(position);

        // -1 marks an item with no colour. It is replaced with grey on the item itself, so later
        // binds of the same item see grey rather than -1.
        if (item.getColor() == -1) {
            item.setColor(ContextCompat.getColor(context, R.color.grey));
        }

        holder.tvTitle.setText(item.getTitle());
        // A null ivIcon means the layout has no icon. In that case the title colour and background
        // tinting below are skipped as well.
        if (holder.ivIcon != null) {
            holder.ivIcon.setImageResource(item.getIcon());
            // PaymentHistory icons keep their own colours, while every other icon is tinted white
            // over the coloured background.
            if (item.getType() != CardItem.Type.PaymentHistory)
                setTint(holder.ivIcon, Color.WHITE);

            holder.tvTitle.setTextColor(item.getColor());
            // Recolours the icon and container backgrounds through setBackgroundColor, which
            // handles only shape, gradient and colour drawables.
            setBackgroundColor(holder.ivIcon, item.getColor());
            setBackgroundColor(holder.llContainer, item.getColor());
        }

        if (!TextUtils.isEmpty(item.getSubTitle())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(item.getSubTitle());
        } else {
            holder.tvSubTitle.setVisibility(View.GONE);
        }


        // Tried in order: unlimited, then 64 kbps, then a non-empty value. When none applies, the
        // holder keeps the visibility of the row it last showed.
        if (item.isUnlimited()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvValue.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_data);
            setTint(holder.ivUnlimited, item.getColor());
        } else if (item.isUnlimited64Kpbs()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvValue.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
            setTint(holder.ivUnlimited, item.getColor());
        } else if (!TextUtils.isEmpty(item.getValue())) {
            holder.tvValue.setText(item.getValue());
            if (item.getColor() != -1)
                holder.tvValue.setTextColor(item.getColor());
            holder.tvValue.setVisibility(View.VISIBLE);
            holder.ivUnlimited.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getNote())) {
            holder.llNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(item.getNote());
            holder.tvNote.setTextColor(Utils.getColor(item.getNoteColor()));
            holder.ivNoteIcon.setImageResource(item.getNoteIcon());
        } else {
            if (holder.llNote != null) {
                holder.llNote.setVisibility(View.GONE);
            }
        }

        // Each listener reads the position back from the view's tag as an int, so the tag holds
        // the position as it was at bind time.
        if (layout == R.layout.dashboard_card_item) {
            holder.llChildren.setTag(position);
            holder.llChildren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewClick.OnClick((int) view.getTag(), holder.ivIcon, holder.tvTitle);
                }
            });
            holder.llContainer.setTag(position);
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewClick.OnClick((int) view.getTag(), holder.ivIcon, holder.tvTitle);
                }
            });
            holder.rvChildren.setTag(position);
            holder.rvChildren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewClick.OnClick((int) view.getTag(), holder.ivIcon, holder.tvTitle);
                }
            });
            holder.btnClickMe.setTag(position);
            holder.btnClickMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewClick.OnClick((int) view.getTag(), holder.ivIcon, holder.tvTitle);
                }
            });
        }

        if (item.isUnlimited()) {
            holder.ivUnlimited.setColorFilter(item.getColor());
        }

        // Child rows share this adapter's ViewClick, but their sub-item layout means they get no
        // listeners. llChildren is used here without a null check when children exist.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            holder.llChildren.setVisibility(View.VISIBLE);
            // A new child adapter is created on every bind, and it runs the same automatic-click
            // check below for each child.
            DashboardRecyclerViewAdapter adapter = new DashboardRecyclerViewAdapter(this.context, R.layout.dashboard_card_sub_item, viewClick);
            holder.rvChildren.setAdapter(adapter);
            adapter.replaceData(item.getChildren());
        } else {
            if (holder.llChildren != null) {
                holder.llChildren.setVisibility(View.GONE);
            }
        }




        // The automatic click fires at most once per selection, because setSkipData is called
        // right after the click.
        try {
            if (PostPaidDashboardFragment.Companion.getSelectedData() != null) {


                // The selected value is matched ignoring case against the item type's toString,
                // for example a selection equal to that type name.
                if (PostPaidDashboardFragment.Companion.getSkipData() &&
                        PostPaidDashboardFragment.Companion.getSelectedData()
                                .equalsIgnoreCase(item.getType().toString())) {

                // The position passed on comes from the tag on itemView, not from the position
                // argument.
                viewClick.OnClick((int) holder.itemView.getTag(), holder.ivIcon, holder.tvTitle);
                PostPaidDashboardFragment.Companion.setSkipData();

            } else {
                    // The prepaid check is reached only when the postpaid selection is non-null
                    // but did not match this item.
                    try {

                        if (PrepaidDashboardFragment.Companion.getSelectedData() != null && PrepaidDashboardFragment.Companion.getSkipData() &&
                                PrepaidDashboardFragment.Companion.getSelectedData()
                                        .equalsIgnoreCase(item.getType().toString())) {

                            viewClick.OnClick((int) holder.itemView.getTag(), holder.ivIcon, holder.tvTitle);
                            PrepaidDashboardFragment.Companion.setSkipData();

                        }

                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

            }

        } catch (Exception e){
            e.getMessage();
        }
    }

    private void setTint(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    private int getIcon(CardItem item) {
        if (item.getNoteType() == CardItem.NoteType.INFORMATION)
            return R.drawable.ic_info_dashboard;
        if (item.getNoteType() == CardItem.NoteType.WARNING)
            return R.drawable.warning_red;
        return item.getNoteIcon();
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Keeps the caller's list itself, so addItem and clear later change that same list.
     */
    public void replaceData(ArrayList<CardItem> data) {
        this.cards = data;
        notifyDataSetChanged();
    }

    /**
     * Recolours the existing background drawable in place. Any other drawable type is left
     * unchanged.
     */
    private void setBackgroundColor(View imageView, int color) {
        Drawable background = imageView.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
    }

    /**
     * Appends at the end and notifies the new last index, size minus one.
     */
    public void addItem(CardItem item) {
        this.cards.add(item);
        notifyItemInserted(getItemCount() - 1);
    }

    public void clear() {
        this.cards.clear();
        notifyDataSetChanged();
    }

}
