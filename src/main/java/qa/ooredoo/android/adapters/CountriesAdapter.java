/*
 * Binds a list of DawliCountries to rows that show a name, a code and a flag image loaded from a
 * URL by Glide. A non-null list is required at construction and in replaceData, which swaps the
 * list and rebinds every row. getItem reads from the same list by position.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.R;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.DawliCountries;

public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryViewHolder> {
    private final static String TAG = "CountriesAdapter";

    private Context context;
    /**
     * Never null after construction, because setList rejects null, so getItemCount can call size
     * without a check.
     */
    private List<DawliCountries> countryList;

    public CountriesAdapter(Context ctx, List<DawliCountries> list) {
        context = ctx;
        setList(list);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        CountryViewHolder viewHolder = new CountryViewHolder(view);
        return viewHolder;
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView flagImg;
        public TextView countryName;
        public TextView countryCode;

        public CountryViewHolder(View itemView) {
            super(itemView);
            flagImg         = itemView.findViewById(R.id.flagImg);
            countryName     = itemView.findViewById(R.id.countryName);
            countryCode     = itemView.findViewById(R.id.countryCode);
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            int position = getAdapterPosition();
            getItem(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        DawliCountries country = countryList.get(position);
        holder.countryName.setText(country.getName());
        holder.countryCode.setText(country.getCode());

        // A null, blank or whitespace-only URL skips loading and clears any image from the
        // holder's previous binding.
        try {
            String flagUrl = country.getFalgURL();
            if (flagUrl != null && !flagUrl.trim().isEmpty()) {
                // Glide is bound to the application context, so the load is not tied to an
                // activity's lifecycle.
                Glide.with(ApplicationContextInjector.getApplicationContext())
                        .load(country.getFalgURL())
                        .into(holder.flagImg);
            } else {
                // Clearing cancels any pending load for this view, so a late image from the
                // holder's earlier binding cannot appear over this row.
                Glide.with(ApplicationContextInjector.getApplicationContext()).clear(holder.flagImg);
                holder.flagImg.setImageDrawable(null);
            }
        } catch (Exception e) {
            // A failure here is printed, and the name and code already set stay in place.
            e.printStackTrace();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public DawliCountries getItem(int position) {
        return countryList.get(position);
    }

    public void replaceData(List<DawliCountries> list) {
        setList(list);
        notifyDataSetChanged();
    }

    private void setList(List<DawliCountries> list) {
        // requireNonNull throws NullPointerException on a null list; otherwise the caller's
        // reference is kept as given.
        countryList = Objects.requireNonNull(list);
    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }
}
