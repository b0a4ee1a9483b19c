package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.selfcare.sdk.model.response.CallingCountry;

/**
 * Autocomplete list of the countries that have calling rates, each with its flag. countries is
 * the shown, possibly filtered, array; allCountries keeps the full array given to the constructor.
 */
public class CallingRateCountryFlagACTVAdapter extends ArrayAdapter<CallingCountry> implements Filterable {

    Context context;
    LayoutInflater inflter;
    CallingCountry[] countries, allCountries;

    public CallingRateCountryFlagACTVAdapter(Context applicationContext, int resourceId, CallingCountry[] countries) {
        super(applicationContext, resourceId, countries);
        this.context = applicationContext;
        this.countries = countries;
        this.allCountries = countries;
        inflter = LayoutInflater.from(applicationContext);
    }

    @Override
    public int getCount() {
        return countries == null ? 0 : countries.length;
    }

    @Override
    public CallingCountry getItem(int i) {
        return countries[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return getView(i, view, viewGroup);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflter.inflate(R.layout.custom_spinner_items, viewGroup, false);
        ImageView icon = view.findViewById(R.id.imageView);
        OoredooTextView names = view.findViewById(R.id.textView);
        // The flag comes as Base64 image data; without it a drawable named after the country is
        // used: "flag_" plus the name lowercased, with spaces, hyphens, apostrophes and commas
        // turned into "_" and "&" into "and".
        String country = countries[i].getCountry();
        if (TextUtils.isEmpty(countries[i].getFlag())) {
            icon.setImageResource(context.getResources().getIdentifier("flag_" + country.toLowerCase().trim().replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_"), "drawable", context.getPackageName()));
        } else {
            byte[] imageAsBytes = Base64.decode(countries[i].getFlag(), Base64.DEFAULT);
            icon.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }
        names.setText(country);
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private final Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // An empty or null query restores the full list; otherwise a country matches when its
            // name, or one of its words, starts with the query (case-insensitive).
            if (constraint == null || constraint.length() == 0) {
                results.values = allCountries;
                results.count = allCountries.length;
                return results;
            }
            String filterString = constraint.toString().toLowerCase();
            List<CallingCountry> tempList = new ArrayList<>();
            for (CallingCountry country : allCountries) {
                String name = country.getCountry().toLowerCase();
                if (name.startsWith(filterString) || name.contains(" " + filterString)) {
                    tempList.add(country);
                }
            }
            CallingCountry[] filtered = tempList.toArray(new CallingCountry[0]);
            results.values = filtered;
            results.count = filtered.length;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            countries = (CallingCountry[]) results.values;
            notifyDataSetChanged();
        }
    };
}
