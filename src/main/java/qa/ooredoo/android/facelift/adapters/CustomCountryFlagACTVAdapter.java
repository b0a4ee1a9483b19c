/*
 * Supplies country rows with a flag for an auto-complete field and filters them by typed prefix.
 * passports is the array currently shown and allPassports is the full array given at construction.
 * The filter always searches allPassports and publishes its result into passports before
 * notifying. getView and getDropDownView build the same row: the country name and a flag, taken
 * from Base64 data on the country or else from a drawable named after the country.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Auto complete adapter listing passport countries with their flags.
 */

public class CustomCountryFlagACTVAdapter extends ArrayAdapter<OoredooPassportCountry> implements Filterable {
    Context context;
    int[] flags;
    /**
     * The countries currently shown, replaced by each filter result, so positions always refer to
     * the latest filtered array.
     */
    OoredooPassportCountry[] passports;
    /**
     * The full array kept from construction and searched by every filter pass.
     */
    OoredooPassportCountry[] allPassports;
    LayoutInflater inflter;
    private ItemFilter mFilter = new ItemFilter();

    public CustomCountryFlagACTVAdapter(Context applicationContext, int resid, OoredooPassportCountry[] passports) {
        super(applicationContext, resid, passports);
        this.context = applicationContext;
        this.passports = passports;
        this.allPassports = passports;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // Returns 1 for a null array so the Select Country placeholder row can be shown.
        if (passports == null)
            return 1;
        return passports.length;
    }

    @Override
    public OoredooPassportCountry getItem(int i) {
        return passports[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        view = inflter.inflate(R.layout.custom_spinner_items, viewGroup, false);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        OoredooTextView country = (OoredooTextView) view.findViewById(R.id.textView);
        // Placeholder row: the icon is cleared and hidden, and the text is fixed at a larger size.
        if (passports == null) {
            icon.setImageResource(0);
            icon.setVisibility(View.GONE);
            country.setText("Select Country");
            country.setTextSize(18);
        } else {
            try {

                // With no Base64 flag, the drawable name is built from the country. It is
                // lowercased, brackets and parentheses are removed, apostrophes, spaces, hyphens
                // and commas become underscores, and & becomes and. For example, Bosnia &
                // Herzegovina becomes flag_bosnia_and_herzegovina. getIdentifier returns 0 when no
                // such drawable exists.
                if (TextUtils.isEmpty(passports[i].getFlag())) {
                    int flagID = context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim()
                            .replace("[", "")
                            .replace("]", "")
                            .replace("{", "")
                            .replace("}", "")
                            .replace("(", "")
                            .replace(")", "")
                            .replace("'", "_")
                            .replace(" ", "_")
                            .replace("-", "_")
                            .replace("&", "and")
                            .replace(",", "_")
                            .trim(), "drawable", "qa.ooredoo.android");
                    icon.setImageResource(flagID);
                } else {
                    // The flag string is decoded as Base64 and then as an image. If Base64
                    // decoding throws, the catch below falls back to the name lookup.
                    byte[] imageBytes = Base64.decode(passports[i].getFlag(), Base64.DEFAULT);
                    Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    icon.setImageBitmap(decodedImage);
                }

            } catch (Exception ex) {
                // Uses the same name rule as above, reached when reading the embedded flag throws.
                int flagID = context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim()
                        .replace("[", "")
                        .replace("]", "")
                        .replace("{", "")
                        .replace("}", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("'", "_")
                        .replace(" ", "_")
                        .replace("-", "_")
                        .replace("&", "and")
                        .replace(",", "_")
                        .trim(), "drawable", "qa.ooredoo.android");
                icon.setImageResource(flagID);
            }
            country.setText(passports[i].getCountry());
        }
        return view;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Builds the collapsed row exactly as getDropDownView builds the dropdown row, with the
        // same flag fallbacks.
        view = inflter.inflate(R.layout.custom_spinner_items, viewGroup, false);
        ImageView icon = (ImageView) view.findViewById(R.id.imageView);
        OoredooTextView country = (OoredooTextView) view.findViewById(R.id.textView);
        if (passports == null) {
            icon.setImageResource(0);
            icon.setVisibility(View.GONE);
            country.setText("Select Country");
            country.setTextSize(18);
        } else {
            try {

                if (TextUtils.isEmpty(passports[i].getFlag())) {
                    int flagID = context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim()
                            .replace("[", "")
                            .replace("]", "")
                            .replace("{", "")
                            .replace("}", "")
                            .replace("(", "")
                            .replace(")", "")
                            .replace("'", "_")
                            .replace(" ", "_")
                            .replace("-", "_")
                            .replace("&", "and")
                            .replace(",", "_")
                            .trim(), "drawable", "qa.ooredoo.android");
                    icon.setImageResource(flagID);
                } else {
                    byte[] imageBytes = Base64.decode(passports[i].getFlag(), Base64.DEFAULT);
                    Bitmap decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    icon.setImageBitmap(decodedImage);
                }

            } catch (Exception ex) {
                int flagID = context.getResources().getIdentifier("flag_" + passports[i].getCountry().toLowerCase().trim()
                        .replace("[", "")
                        .replace("]", "")
                        .replace("{", "")
                        .replace("}", "")
                        .replace("(", "")
                        .replace(")", "")
                        .replace("'", "_")
                        .replace(" ", "_")
                        .replace("-", "_")
                        .replace("&", "and")
                        .replace(",", "_")
                        .trim(), "drawable", "qa.ooredoo.android");
                icon.setImageResource(flagID);
            }
            country.setText(passports[i].getCountry());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the UI thread, so only
     * publishResults touches the displayed array.
     */
    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<OoredooPassportCountry> filteredList = new ArrayList<>();
            FilterResults filterResults = new FilterResults();

            // An empty or null query restores the full array.
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = allPassports;
                filterResults.count = allPassports.length;
                return filterResults;
            } else {
                // Matching is case-insensitive. A country whose whole name starts with the query
                // is added first. Otherwise a multi-word name is added when any of its words
                // starts with the query, so new matches Papua New Guinea through its second word.
                String filterString = constraint.toString().toLowerCase();

                for (OoredooPassportCountry country : allPassports) {
                    if (country.getCountry().toLowerCase().startsWith(filterString)) {
                        filteredList.add(country);
                    } else if (country.getCountry().split(" ").length > 1) {
                        String[] countries = country.getCountry().split(" ");
                        // The first matching word adds the country, once. With "is", "Heard Island and
                        // McDonald Islands" is added a single time.
                        for (String name : countries) {
                            if (name.toLowerCase().startsWith(filterString)) {
                                filteredList.add(country);
                                break;
                            }
                        }
                    }
                }

                // Results are turned back into an array because publishResults casts values to
                // OoredooPassportCountry[].
                OoredooPassportCountry[] ooredooPassportCountries = filteredList.toArray(new OoredooPassportCountry[filteredList.size()]);
                filterResults.values = ooredooPassportCountries;
                filterResults.count = ooredooPassportCountries.length;

                return filterResults;
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replacing passports changes what getCount, getItem and both view methods read, and
            // the notify call redraws the list.
            passports = (OoredooPassportCountry[]) results.values;
            notifyDataSetChanged();
        }
    }
}
