/*
 * Adapts an array of OoredooPassportCountry for a dropdown or autocomplete field, showing each
 * country's name with a flag. The flag comes from a Base64 image string when one is present, and
 * otherwise from a drawable resource whose name is derived from the country name. passports holds
 * the rows currently shown and allPassports the full set; ItemFilter searches allPassports and
 * publishes its matches into passports. While passports is null, a single "Select Country"
 * placeholder row is shown.
 */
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
import qa.ooredoo.selfcare.sdk.model.OoredooPassportCountry;

public class CustomCountryFlagACTVAdapter extends ArrayAdapter<OoredooPassportCountry> implements Filterable {

    Context context;
    int flags[];
    LayoutInflater inflter;
    /**
     * passports is replaced by each filter result, while allPassports keeps the array given to the
     * constructor so that every query searches the full set.
     */
    OoredooPassportCountry[] passports,allPassports;

    public CustomCountryFlagACTVAdapter(Context applicationContext, int resourceId, OoredooPassportCountry[] passports) {
        // The array is also handed to ArrayAdapter, but the count, items and views here are all
        // served from passports.
        super(applicationContext,resourceId, passports);
        this.context = applicationContext;
        this.passports = passports;
        this.allPassports = passports;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // A null array reports one row so the placeholder can be drawn.
        if (passports == null) {
            return 1;
        }
        return passports.length;
    }

    @Override
    public OoredooPassportCountry getItem(int i) {
        return passports[i];
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position within the current, possibly filtered, array.
        return i;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call; the passed-in view is replaced rather than reused.
        view = inflter.inflate(R.layout.custom_spinner_items, viewGroup, false);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        OoredooTextView names = (OoredooTextView) view.findViewById(R.id.textView);
        // Placeholder row: the icon is hidden and the text is shown at size 18.
        if (passports == null) {
            icon.setImageResource(0);
            icon.setVisibility(View.GONE);
            names.setText("Select Country");
            names.setTextSize(18);
        } else {
            try {
                // With no Base64 flag, the name "flag_" plus the lowercased country name is looked
                // up as a drawable; brackets and parentheses are removed, apostrophes, spaces,
                // hyphens and commas become underscores, and "&" becomes "and", so "Bosnia &
                // Herzegovina" gives flag_bosnia_and_herzegovina, and an unknown name yields
                // resource id 0.
                if (TextUtils.isEmpty(passports[i].getFlag())) {
                    icon.setImageResource(context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(),"drawable", "qa.ooredoo.android"));

                } else {
                    // A malformed Base64 string makes decode throw IllegalArgumentException, which
                    // the catch below turns into the name-based drawable lookup.
                    byte[] imageAsBytes = Base64.decode(passports[i].getFlag(), Base64.DEFAULT);
                    icon.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
                }

            } catch (Exception e) {
                // Falls back to the same name-derived drawable as the empty-flag case.
                icon.setImageResource(context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(),"drawable", "qa.ooredoo.android"));
            }

            names.setText(passports[i].getCountry());
        }
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Builds the closed field's view in the same way as getDropDownView.
        view = inflter.inflate(R.layout.custom_spinner_items, viewGroup, false);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        OoredooTextView names = (OoredooTextView) view.findViewById(R.id.textView);
        if (passports == null) {
            icon.setImageResource(0);
            icon.setVisibility(View.GONE);
            names.setText("Select Country");
            names.setTextSize(18);
        } else {
            try {
                if (TextUtils.isEmpty(passports[i].getFlag())) {
                    icon.setImageResource(context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(),"drawable", "qa.ooredoo.android"));

                } else {
                    byte[] imageAsBytes = Base64.decode(passports[i].getFlag(), Base64.DEFAULT);
                    icon.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
                }

            } catch (Exception e) {
                icon.setImageResource(context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("(", "").replace(")", "").replace("'", "_").replace(" ", "_").replace("-", "_").replace("&", "and").replace(",", "_").trim(),"drawable", "qa.ooredoo.android"));
            }

            names.setText(passports[i].getCountry());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        // The same ItemFilter instance is returned on every call.
        return mFilter;
    }

    private ItemFilter mFilter = new ItemFilter();

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<OoredooPassportCountry> tempList = new ArrayList<OoredooPassportCountry>();
            FilterResults results = new FilterResults();

            // An empty or null query restores the full array.
            if (constraint == null || constraint.length() == 0) {
                results.values = allPassports;
                results.count = allPassports.length;
            } else {


                // Matching is case-insensitive. A country matches if its whole name starts with
                // the query or, for multi-word names, any word does; for example "king" matches
                // "United Kingdom". If several words match, the country is still added only once.
                String filterString = constraint.toString().toLowerCase();

                for (int i = 0; i < allPassports.length; i++) {

                    if (allPassports[i].getCountry().toLowerCase().startsWith(filterString)) {
                        tempList.add(allPassports[i]);
                    } else {
                        // The per-word check runs only for names containing a space, since
                        // single-word names were already tested as a whole.
                        if (allPassports[i].getCountry().split(" ").length > 1) {
                            for (String element : allPassports[i].getCountry().split(" ")) {
                                if (element.toLowerCase().startsWith(filterString)) {
                                    tempList.add(allPassports[i]);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Matches keep their order from allPassports.
                OoredooPassportCountry[] filteredTutors = tempList.toArray(new OoredooPassportCountry[tempList.size()]);
                results.values = filteredTutors;
                results.count = filteredTutors.length;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the main thread; replacing passports makes getCount and
            // getItem follow the filtered set, while allPassports stays unchanged.
            passports = (OoredooPassportCountry[])results.values;
            notifyDataSetChanged();
        }

    }

}
