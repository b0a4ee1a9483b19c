/*
 * Shows one expandable card per key of a map from group keys to lists of MyHalaOffersUsage
 * entries. The constructor copies the map's keys into a list, so a row's position picks a key and
 * its list. onBindViewHolder calls createBonus, which colours and titles the card from the list's
 * first entry and then calls buildBonusesData to add one inflated line per entry. Each bound
 * ExpandableLayout is remembered, and after the last row is first bound a 700 ms timer toggles
 * them all once. humanReadableByteCountSpan separately turns a size into short text with a
 * smaller, optionally bold unit.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.adapters.viewHolder.BreakdownExpandViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;

public class OtherBalancesBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DataBreakdownsAdapter";
    /**
     * Arabic unit names that humanReadableByteCountSpan uses in place of the M, G and T letters,
     * indexed by exp minus one; there are only three, so a larger exponent falls back to the
     * first.
     */
    public String[] units = new String[]{"ميغا", "غيغا", "تيرا"};
    String date;
    FragmentActivity context;
    /**
     * Set only by setAnimation, to the position it last animated.
     */
    int lastPosition = -1;
    /**
     * Every distinct ExpandableLayout bound so far; the timer in onBindViewHolder toggles each one
     * that is in the list when it fires.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /**
     * Lets the toggle timer start at most once per adapter, even when the last row is rebound
     * after scrolling.
     */
    private boolean expandedItemsToggled = false;
    HashMap<String, ArrayList<MyHalaOffersUsage>> breakdownDataArrayList;
    /**
     * Row order is the HashMap's key iteration order, captured once; position n shows the list
     * stored under keys.get(n), so the map must not gain or lose keys after construction or
     * positions stop matching getItemCount.
     */
    ArrayList<String> keys = new ArrayList<>();
    HalaSmartBalanceResponse halaUsage;

    /**
     * breakdownDataArrayList must be non-null here because its key set is read right away,
     * although getItemCount also allows null.
     */
    public OtherBalancesBreakdownsAdapter(FragmentActivity context, HashMap<String, ArrayList<MyHalaOffersUsage>> breakdownDataArrayList, HalaSmartBalanceResponse halaUsage) {
        this.context = context;
        this.halaUsage = halaUsage;
        expandedItems = new ArrayList<>();
        this.breakdownDataArrayList = breakdownDataArrayList;


        for (String key : breakdownDataArrayList.keySet()) {
            keys.add(key);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        Log.d(TAG, "viewType: " + viewType);
        View v = inflater.inflate(R.layout.rv_breakdown_expand_item, null);
        return new BreakdownExpandViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderBX, int position) {
        createBonus((BreakdownExpandViewHolder) viewHolderBX, position);
        // After the last row is first bound, waits 700 ms and then toggles every ExpandableLayout
        // collected in createBonus.
        if (position == getItemCount() - 1 && !expandedItemsToggled) {
            expandedItemsToggled = true;
            // Total time and tick interval are both 700 ms, so only onFinish does work.
            CountDownTimer t = new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // toggle flips each layout's current state; layouts added to the list after
                    // the timer fired are not toggled by it.
                    for (ExpandableLayout expandableLayout : expandedItems) {
                        expandableLayout.toggle();
                    }
                }
            };
            t.start();

        }
    }

    /**
     * Styles one card from the list under the row's key, using the first entry. Segment "dcr" in
     * any case gives the data_graph_filled colour and any other segment color_other_balances; a
     * non-empty colour string then overrides both if Color.parseColor accepts it. With one entry
     * the card shows its remaining amount and unit; with two or more the total is hidden but keeps
     * its space.
     */
    private void createBonus(BreakdownExpandViewHolder viewHolder, int position) {
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.viewColor.getBackground();
        // Any exception here, such as an empty list or a null segment, is printed and ends binding
        // for this row, leaving the views as an earlier bind set them.
        try {
            ArrayList<MyHalaOffersUsage> subItems = breakdownDataArrayList.get(keys.get(position));
            if (subItems.get(0).getMyHalaOfferSegment().equalsIgnoreCase("dcr")) {
                gradientDrawable.setColor(context.getResources().getColor(R.color.data_graph_filled));
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.data_graph_filled));
                viewHolder.tvTotal.setTextColor(context.getResources().getColor(R.color.data_graph_filled));
            } else {
                gradientDrawable.setColor(context.getResources().getColor(R.color.color_other_balances));
                viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_other_balances));
                viewHolder.tvTotal.setTextColor(context.getResources().getColor(R.color.color_other_balances));
            }
            // An unparseable colour string throws IllegalArgumentException; catching it keeps the
            // segment colour set just above.
            try {
                if (!TextUtils.isEmpty(subItems.get(0).getColor())) {
                    gradientDrawable.setColor(Color.parseColor(subItems.get(0).getColor()));
                    viewHolder.tvTitle.setTextColor(Color.parseColor(subItems.get(0).getColor()));
                    viewHolder.tvTotal.setTextColor(Color.parseColor(subItems.get(0).getColor()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            viewHolder.tvTitle.setText(subItems.get(0).getMyHalaOfferTitle());
            // Recycled holders come back with the same layout, so this check keeps each layout in
            // the list once.
            if (!expandedItems.contains(viewHolder.expandableLayout)) {
                expandedItems.add(viewHolder.expandableLayout);
            }
            viewHolder.tvTotal.setTextBold();
            viewHolder.tvTitle.setTextBold();

            // Example: one entry with remaining "20.00" and unit "GB" shows "20 GB" after
            // removeZeros.
            if (subItems.size() < 2) {
                viewHolder.tvTotal.setVisibility(View.VISIBLE);
                try {
                    viewHolder.tvTotal.setText(removeZeros(subItems.get(0).getMyHalaOfferRemainingAmount().trim()) + " " + subItems.get(0).getMyHalaOfferTotalUnit());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else
                viewHolder.tvTotal.setVisibility(View.INVISIBLE);
            // Lines are rebuilt for every row, including the single-entry case.
            buildBonusesData(viewHolder, subItems);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cuts everything from the first dot when the text ends in ".0" or ".00": "5.00" and "5.0"
     * become "5", while "5.50" and "5.000" stay as they are. A null value throws inside the try
     * and comes back as null.
     */
    private String removeZeros(String value) {

        try {
            if (value.endsWith(".0") || value.endsWith(".00")) {
                int indixOfDot = value.indexOf(".");
                value = value.substring(0, indixOfDot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }


    /**
     * Replaces the card's lines with one inflated row per entry showing amount and unit, name and
     * expiry. The expiry is hidden when the remaining expiry is empty; otherwise it reads "expires
     * on" plus that date when the closest expiry is empty or equal to it ignoring case, and when
     * they differ it shows the closest remaining amount and unit, then "closest expires on" and
     * the closest date.
     */
    private void buildBonusesData(BreakdownExpandViewHolder viewHolder, ArrayList<MyHalaOffersUsage> bonusDtos) {
        try {
            // Holders are recycled, so without clearing, lines from an earlier row would stay
            // above the new ones.
            viewHolder.llBreakDownValues.removeAllViews();
            for (int e = 0; e < bonusDtos.size(); e++) {
                // Inflating against llBreakDownValues with attach false gives the row that
                // parent's layout params; addView below attaches it.
                View subItem = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, viewHolder.llBreakDownValues, false);
                OoredooTextView tvExpiry = subItem.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvUnit = subItem.findViewById(R.id.tvPackUnit);
                OoredooTextView tvName = subItem.findViewById(R.id.tvPackName);
                try {
                    tvUnit.setText(removeZeros(bonusDtos.get(e).getMyHalaOfferRemainingAmount()) + " " + bonusDtos.get(e).getMyHalaOfferTotalUnit());
                    if (!TextUtils.isEmpty(bonusDtos.get(e).getMyHalaOfferRemainngExpiry())) {
                        tvExpiry.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bonusDtos.get(e).getMyHalaOfferClosestExpiry())) {
                            tvExpiry.setText(context.getString(R.string.expires_on) + bonusDtos.get(e).getMyHalaOfferRemainngExpiry());

                        } else {
                            if (bonusDtos.get(e).getMyHalaOfferClosestExpiry().equalsIgnoreCase(bonusDtos.get(e).getMyHalaOfferRemainngExpiry())) {
                                tvExpiry.setText(context.getString(R.string.expires_on) + bonusDtos.get(e).getMyHalaOfferRemainngExpiry());
                            } else {
                                try {
                                    tvExpiry.setText(
                                            bonusDtos.get(e).getMyHalaOfferClosestRemainingAmount() + bonusDtos.get(e).getMyHalaOfferUnit() + "  " +
                                                    context.getString(R.string.closest_expires_on) + " " + bonusDtos.get(e).getMyHalaOfferClosestExpiry()
                                    );
                                } catch (Exception exception) {

                                    exception.printStackTrace();
                                }

                            }

                        }

                    } else {
                        tvExpiry.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                tvUnit.setTextBold();
                tvName.setText(bonusDtos.get(e).getMyHalaOfferName());
                // The separator is hidden on every line.
                subItem.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);
                viewHolder.llBreakDownValues.addView(subItem);


            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the up_from_bottom animation on the view and records the position in lastPosition;
     * lastPosition is not checked before animating.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }

    @Override
    public int getItemCount() {


        // A null map gives zero rows; otherwise one row per key.
        return breakdownDataArrayList == null ? 0 : breakdownDataArrayList.size();
    }

    /**
     * Formats bytes as a number plus a unit prefix, base 1000 when si is true and 1024 otherwise,
     * drawing the unit at 0.6 size and everything bold when bold is set. The prefix index is exp
     * minus one, so one base step shows M and two show G; below one step the result is a fixed
     * zero-megabyte text.
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean bold) {
        String s = "0 MB";

        double unit = si ? 1000 : 1024;
        // Example: with si false, any value under 1024 returns "0 MB", or the Arabic zero text,
        // keeping the space and shrinking from it to the end.
        if (bytes < unit) {
            if (Localization.isArabic()) {
                s = "0 ميغا";
            }
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new RelativeSizeSpan(.6f), s.indexOf(" "), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                ss.setSpan(boldSpan, 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            return ss;
        }

        // Example: 1536000 with base 1024 gives a log ratio of about 2.05, so exp is 2 and the
        // prefix is G.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = Localization.isArabic() ? "" : ("" + "MGTPE".charAt(exp - 1));
        try {
            // For Arabic, an exp above three throws on units and the catch falls back to the first
            // name.
            if (Localization.isArabic()) {
                pre = units[exp - 1];
            }
        } catch (Exception e) {
            pre = units[0];
        }

        // Continuing the example, 1536000 divided by 1024 squared is about 1.4648.
        String desireValue = String.valueOf(bytes / Math.pow(unit, exp));
        Double dnum = 0.0;
        try {
            dnum = Double.parseDouble(desireValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // US symbols keep the digits ASCII and the decimal mark a dot, which the string checks
        // below depend on.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('.');
        // The ".00" pattern with DOWN rounding truncates to two decimals: 1.4648 becomes "1.46"
        // and 2.0 becomes "2.00".
        DecimalFormat localizeDecimalFormat = new DecimalFormat(".00", otherSymbols);
        localizeDecimalFormat.setRoundingMode(RoundingMode.DOWN);
        String completeValue = localizeDecimalFormat.format(dnum);
        // Example: "2.00" loses its last three characters and becomes "2".
        if (completeValue.contains(".") && completeValue.endsWith("00")) {
            completeValue = completeValue.substring(0, completeValue.length() - 3);
        } else if (completeValue.contains(".") && completeValue.endsWith("00")) {
            completeValue = completeValue.substring(0, completeValue.length() - 1);
        }
        // A value ending in a dot loses it; replace removes every dot in the text.
        if (completeValue.endsWith(".")) {
            completeValue = completeValue.replace(".", "");
        }

        // Example: "1.46" becomes "1.46 GB"; the Arabic form has no B.
        s = String.format(Locale.US, (Localization.isArabic() ? "%s %s" : "%s %sB"), completeValue, pre).replace(".00", "");
        try {

            String firstTempNumber = s.split(" ")[0];
            // Drops one trailing zero of the number, so "1.50 GB" becomes "1.5 GB"; the cut uses
            // the number's length and the unit is re-appended after a space.
            if (s.contains(".") && firstTempNumber.endsWith("0")) {

                String desiredS = s.substring(0, firstTempNumber.length() - 1);
                s = desiredS + " " + s.split(" ")[1];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // On failure the text is rebuilt from the untrimmed two-decimal value.
            s = String.format(Locale.US, (Localization.isArabic() ? "%s %s" : "%s %sB"), localizeDecimalFormat.format(dnum), pre, RoundingMode.CEILING).replace(".00", "");
        }

        // Example: "1.46 GB" becomes "1.46GB" and the smaller size starts at the prefix, index 4.
        String removedSpaces = s.replace(" ", "");
        SpannableString ss = new SpannableString(removedSpaces);
        ss.setSpan(new RelativeSizeSpan(.6f), removedSpaces.indexOf(pre), removedSpaces.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(boldSpan, 0, removedSpaces.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ss;
    }
}
