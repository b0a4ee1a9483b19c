/*
 * Abstract adapter that lists Tariff packs from an array, inflating available_packs_item for each
 * row and leaving holder creation to a subclass through createViewHolder. On bind it colours the
 * title and container from the color field. It then writes the tariff name and a price, putting
 * the currency label before or after the price as Localization.isArabic() decides. A null array
 * gives an empty list.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.AvailablePackViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public abstract class AvailablePackAdapter extends RecyclerView.Adapter<AvailablePackViewHolder> {


    /**
     * -1 means no colour was given, and colorPrimary is used. Any other value is tried first as a
     * colour resource id, then as a raw colour value.
     */
    int color;

    Tariff[] tariffs;
    private Context mContext;


    public AvailablePackAdapter(int color, Tariff[] tariffs, Context mContext) {
        this.tariffs = tariffs;
        this.mContext = mContext;
        this.color = color;
    }


    @Override
    public AvailablePackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_packs_item, parent, false);

        // The tariffs array and context passed here are the adapter's own fields, so the subclass
        // sees the same array it binds from.
        return createViewHolder(v, mContext, tariffs);
    }

    /**
     * Subclasses build one holder per inflated row from the view, the adapter's context and its
     * tariffs array.
     */
    public abstract AvailablePackViewHolder createViewHolder(View v, Context mContext, Tariff[] tariffs);


    @Override
    public void onBindViewHolder(AvailablePackViewHolder holder, final int position) {

        if (color != -1) {
            // color is first read as a resource id. If that lookup throws, the catch branch
            // applies it to the title and background as a raw color value.
            try {

                holder.packsTitleTV.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(color));
                Utils.setBackgroundColor(holder.llContainer,ApplicationContextInjector.getApplicationContext().getResources().getColor(color));

            } catch (Exception e) {
                // color may be a raw color value rather than a resource id
                holder.packsTitleTV.setTextColor(color);
                Utils.setBackgroundColor(holder.llContainer,color);
            }
        } else {
            // Default colour for both title and container when color is -1.
            holder.packsTitleTV.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            Utils.setBackgroundColor(holder.llContainer,ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.colorPrimary));
        }
        holder.packsTitleTV.setText(tariffs[position].getName().trim());
        // Example: price " 25 " is trimmed to "25" and becomes "25 " followed by the qr string in
        // Arabic. Otherwise it becomes the qr string followed by "25", with no space between them.
        holder.packPriceTV.setText(Localization.isArabic() ? tariffs[position].getPrice().trim() + " " + mContext.getString(R.string.qr) : mContext.getString(R.string.qr) + tariffs[position].getPrice().trim());

    }


    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so onBindViewHolder never indexes into it.
        return tariffs == null ? 0 : tariffs.length;
    }
}
