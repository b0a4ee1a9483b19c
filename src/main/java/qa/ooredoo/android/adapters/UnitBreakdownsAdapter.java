/*
 * Shows a RecyclerView breakdown of a value pack's units. Each BreakdownData id in breakdownItems
 * picks one of four row kinds through getItemViewType: unlimited header, limited header, pack or
 * bonus. onCreateViewHolder inflates a matching holder, and onBindViewHolder fills it from the
 * shared shahryValuePack; only the pack and bonus rows also read the item, and only for its color.
 * Pack and bonus rows build a list of BreakdownData on each bind and inflate one child view per
 * entry into the holder's value container. Their ExpandableLayouts are collected in expandedItems,
 * and the first bind of the last position starts a timer that toggles them.
 * humanReadableByteCountSpan formats a size as a short number-plus-unit span.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;
import qa.ooredoo.android.adapters.viewHolder.UnitBreakdownBonusViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

public class UnitBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DataBreakdownsAdapter";
    public static final int TYPE_HEADER_UNLIMITED = 1;
    public static final int TYPE_HEADER_LIMITED = 2;
    public static final int TYPE_SHAHRY_SMART_PACK = 3;
    public static final int TYPE_BONUS = 4;
    /**
     * Unit labels used by humanReadableByteCountSpan when Localization.isArabic() is true; index
     * exp - 1 picks the label, and an out-of-range index falls back to entry 0.
     */
    public String[] units = {"ميغا", "غيغا", "تيرا"};
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    ArrayList<BreakdownData> breakdownItems;
    FragmentActivity context;
    ShahryValuePack shahryValuePack;
    /**
     * Renewal date text; when it is empty, buildPackData adds no renewal entry.
     */
    String date;
    /**
     * ExpandableLayouts of bound pack and bonus rows, toggled together by the timer started in
     * onBindViewHolder.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /**
     * Set on the first bind of the last position and never cleared, so at most one toggle timer
     * starts for the life of this adapter.
     */
    private boolean expandTimerStarted;

    public UnitBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownItems, ShahryValuePack shahryValuePack, String date) {
        this.context = context;
        this.breakdownItems = breakdownItems;
        this.shahryValuePack = shahryValuePack;
        this.date = date;
        expandedItems = new ArrayList<>();
    }


    @Override
    public int getItemViewType(int position) {

        // Ids are compared in this order, and unlimited and limited packs share one row type. Any
        // other id returns -1, which matches none of the cases in onCreateViewHolder.
        if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED) {
            return TYPE_HEADER_UNLIMITED;
        } else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER) {
            return TYPE_HEADER_LIMITED;
        } else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK_UNLIMITED || breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK) {
            return TYPE_SHAHRY_SMART_PACK;
        } else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_BONUS) {
            return TYPE_BONUS;
        }

        return -1;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null when viewType is not one of the four type constants.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(
                ApplicationContextInjector.getApplicationContext());
        View view;

        Log.d(TAG, "viewType: " + viewType);
        switch (viewType) {
            case TYPE_HEADER_UNLIMITED:

                view = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, null);
                viewHolder = new DataBreakdownHeaderUnlimitedViewHolder(view);
                break;

            case TYPE_HEADER_LIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                viewHolder = new DataBreakdownHeaderViewHolder(view);
                break;

            // Bonus and pack rows inflate the same layout but get different holder classes, and
            // onBindViewHolder dispatches on that class.
            case TYPE_BONUS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new UnitBreakdownBonusViewHolder(view);
                break;

            case TYPE_SHAHRY_SMART_PACK:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownViewHolder(view);
                break;
        }

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on the view type. The two header builders
        // ignore position and read only shahryValuePack.
        if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder);
        } else if (holder instanceof DataBreakdownHeaderUnlimitedViewHolder) {
            createUnlimitedHeader((DataBreakdownHeaderUnlimitedViewHolder) holder);
        } else if (holder instanceof DataBreakdownViewHolder) {
            createPackBreakdown((DataBreakdownViewHolder) holder, position);
        } else if (holder instanceof UnitBreakdownBonusViewHolder) {
            createBonus((UnitBreakdownBonusViewHolder) holder, position);
        }

        // Only positions beyond the highest one animated so far get the slide-in. setAnimation
        // records the new maximum, so scrolling back to earlier rows does not replay it.
        if (position > lastPosition) {
            setAnimation(holder.itemView, position);
        }

        // The first bind of the last position starts a one-second timer that toggles every
        // ExpandableLayout collected so far. toggle flips state, so a layout is flipped once per
        // entry it has in the list.
        if (position == getItemCount() - 1 && !expandTimerStarted) {
            expandTimerStarted = true;
            // With a one-second interval and a one-second total, onTick does nothing and onFinish
            // runs once after about a second.
            new CountDownTimer(1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (expandedItems != null && expandedItems.size() > 0) {
                        for (ExpandableLayout expandedItem : expandedItems) {
                            expandedItem.toggle();
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Colors the swatch and both title texts with the item's color, then rebuilds the value rows
     * from the pack's bonus list. The cast requires the swatch background to be a
     * GradientDrawable.
     */
    private void createBonus(UnitBreakdownBonusViewHolder holder, int position) {
        ((GradientDrawable) holder.viewColor.getBackground())
                .setColor(breakdownItems.get(position).getColor());

        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        holder.tvTitle.setText(R.string.bonuses);
        // Clearing first stops a recycled holder from keeping rows left by an earlier bind.
        holder.llBreakDownValues.removeAllViews();
        drawBonusesUnit(holder, buildBonusesUnit());
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

        // A bind appends the layout to expandedItems unless it is already there, and entries are
        // never removed.
        if (!expandedItems.contains(holder.expandableLayout)) {
            expandedItems.add(holder.expandableLayout);
        }

    }

    /**
     * Adds one inflated value view per bonus. An unlimited bonus shows only the icon and leaves
     * its expiry text unset; any other bonus shows its remaining amount and an expiry line.
     */
    private void drawBonusesUnit(UnitBreakdownBonusViewHolder holder, ArrayList<BreakdownData> bonuses) {
        for (int i = 0; i < bonuses.size(); i++) {
            View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext())
                    .inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);

            OoredooTextView tvPackExpiry = (OoredooTextView) view.findViewById(R.id.tvPackExpiry);
            OoredooTextView tvPackUnit = (OoredooTextView) view.findViewById(R.id.tvPackUnit);
            OoredooTextView tvPackName = (OoredooTextView) view.findViewById(R.id.tvPackName);
            ImageView ivUnlimited = (ImageView) view.findViewById(R.id.ivUnlimited);

            if (bonuses.get(i).isUnlimited()) {
                tvPackUnit.setText(R.string.unlimited_data);
                ivUnlimited.setVisibility(View.VISIBLE);
                tvPackUnit.setVisibility(View.GONE);
            } else {
                tvPackUnit.setText(bonuses.get(i).getRemaining());

                // When the total expiry equals the closest expiry, ignoring case, one expires-on
                // text is shown. Otherwise the closest remaining amount and its unit come first,
                // followed by the closest expiry.
                if (bonuses.get(i).getExpiry().equalsIgnoreCase(bonuses.get(i).getClosestExpiry())) {
                    tvPackExpiry.setText(context.getString(R.string.expires_on) + bonuses.get(i).getExpiry());
                } else {
                    tvPackExpiry.setText(bonuses.get(i).getClosestRemaining() + context.getString(R.string.expires_on) + bonuses.get(i).getClosestExpiry());
                }
            }

            tvPackUnit.setTextBold();
            tvPackName.setText(bonuses.get(i).getTitle());
            holder.llBreakDownValues.addView(view);
        }
    }

    /**
     * Maps only bonus usages whose segment is "unt", ignoring case, into BreakdownData; a null or
     * empty usage list yields an empty result. Remaining values are string concatenations of
     * amount and unit, so "30" joined with a unit string gives "30" followed by that unit. A total
     * remaining of "-1" marks the bonus unlimited.
     */
    private ArrayList<BreakdownData> buildBonusesUnit() {
        ArrayList<BreakdownData> breakdownDataArrayList = new ArrayList<>();

        if (shahryValuePack.getShahryBonusUsageList() != null && shahryValuePack.getShahryBonusUsageList().length > 0) {

            for (ShahryBonusUsage shahryBonusUsage : shahryValuePack.getShahryBonusUsageList()) {
                if (shahryBonusUsage.getBonusSegement().equalsIgnoreCase("unt")) {
                    BreakdownData breakdownData = new BreakdownData();

                    breakdownData.setExpiry(shahryBonusUsage.getTotalRemainingExpiry());
                    breakdownData.setClosestExpiry(shahryBonusUsage.getClosestRemainingExpiry());
                    breakdownData.setTitle(shahryBonusUsage.getBonusName());
                    breakdownData.setRemaining(shahryBonusUsage.getTotalRemaining() + shahryBonusUsage.getTotalUnit());
                    breakdownData.setClosestRemaining(shahryBonusUsage.getClosestRemaining() + shahryBonusUsage.getClosestUnit());

                    breakdownData.setId(BreakdownData.TYPE_BONUS_DATA);
                    breakdownData.setUnlimited(shahryBonusUsage.getTotalRemaining().equalsIgnoreCase("-1"));
                    breakdownDataArrayList.add(breakdownData);
                }
            }
        }

        return breakdownDataArrayList;

    }

    /**
     * Loads a fresh animation on each call and records position, so the check in onBindViewHolder
     * skips this row next time.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }

    /**
     * A remaining or maximum value of "-1", after trimming, marks the pack unlimited: the total
     * text is hidden and the unlimited icon is shown. Otherwise the total shows remaining capped
     * at maximum, e.g. remaining 150 and maximum 100 show "100 ". In that branch both values must
     * parse as integers.
     */
    private void createPackBreakdown(DataBreakdownViewHolder holder, int position) {

        ((GradientDrawable) holder.viewColor.getBackground())
                .setColor(breakdownItems.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        holder.tvTitle.setText(shahryValuePack.getShahryVP());

        boolean isUnlimited = false;

        if (shahryValuePack.getRemainMinutes().trim().equalsIgnoreCase("-1") || shahryValuePack.getMaxMinutes().trim().equalsIgnoreCase("-1")) {
            holder.tvTotal.setVisibility(View.GONE);
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            isUnlimited = true;
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_unit);
        } else {

            int remainMbs;

            if (Integer.parseInt(shahryValuePack.getRemainMinutes()) > Integer.parseInt(shahryValuePack.getMaxMinutes())) {
                remainMbs = Integer.parseInt(shahryValuePack.getMaxMinutes());
            } else {
                remainMbs = Integer.parseInt(shahryValuePack.getRemainMinutes());
            }

            holder.tvTotal.setText(remainMbs + " ");
        }

        // isUnlimited decides whether buildPackData shows a count or the unlimited marker.
        ArrayList<BreakdownData> breakdownData = buildPackData(isUnlimited);

        // Cleared before rebuilding so a rebound holder does not stack duplicate rows.
        holder.llBreakDownValues.removeAllViews();
        buildMoreData(breakdownData, holder);

        if (!expandedItems.contains(holder.expandableLayout)) {
            expandedItems.add(holder.expandableLayout);
        }
        holder.tvTitle.setTextBold();
        holder.tvTotal.setTextBold();
    }

    /**
     * Builds up to three entries in display order: pack units, carried-over units and renewal
     * date. Both remainMinutes and maxMinutes are parsed even for an unlimited pack, so "-1"
     * parses, but non-numeric text throws out of this method.
     */
    private ArrayList<BreakdownData> buildPackData(boolean isUnlimited) {
        ArrayList<BreakdownData> breakdownDataArrayList = new ArrayList<>();
        BreakdownData remainingPack = new BreakdownData();

        int remainMbs;
        if (Integer.parseInt(shahryValuePack.getRemainMinutes()) > Integer.parseInt(shahryValuePack.getMaxMinutes())) {
            remainMbs = Integer.parseInt(shahryValuePack.getMaxMinutes());
        } else {
            remainMbs = Integer.parseInt(shahryValuePack.getRemainMinutes());
        }

        if (isUnlimited) {
            remainingPack.setProgress(-1);
            remainingPack.setValue(context.getString(R.string.unlimited));
        } else {
            remainingPack.setProgress(remainMbs);
            remainingPack.setValue(remainMbs + " " + context.getString(R.string.from) + shahryValuePack.getMaxMinutes());
        }

        remainingPack.setTitle(context.getString(R.string.pack_units));
        remainingPack.setId(BreakdownData.TYPE_PACK_DATA);
        remainingPack.setColor(Color.rgb(253, 200, 47));
        breakdownDataArrayList.add(remainingPack);

        // Carried-over units are the part of remaining above maximum, e.g. remaining 150 and
        // maximum 100 give 50, shown out of carriedForward. A difference of zero or less, or a
        // parse failure, adds no entry.
        if (!shahryValuePack.getCarriedForward().equalsIgnoreCase("") && !isUnlimited) {
            BreakdownData carriedOverData = new BreakdownData();

            int carriedOverUnit = 0;

            try {
                carriedOverUnit = Integer.parseInt(shahryValuePack.getRemainMinutes()) - Integer.parseInt(shahryValuePack.getMaxMinutes());
                if (carriedOverUnit < 0) {
                    carriedOverUnit = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (carriedOverUnit > 0) {

                carriedOverData.setValue(carriedOverUnit + " " + context.getString(R.string.from) + shahryValuePack.getCarriedForward());
                carriedOverData.setProgress(carriedOverUnit);
                carriedOverData.setTitle(context.getString(R.string.carreid_over_unit));
                carriedOverData.setColor(Color.rgb(32, 200, 178));
                carriedOverData.setId(BreakdownData.TYPE_CARRIED_OVER);
                breakdownDataArrayList.add(carriedOverData);

            }
        }

        // The renewal entry keeps color 0 and no id; when present, it is the entry buildMoreData
        // shows as the last row.
        if (!TextUtils.isEmpty(date)) {
            BreakdownData renewalDate = new BreakdownData();
            renewalDate.setValue(date);
            renewalDate.setTitle(context.getString(R.string.pack_renewal));
            renewalDate.setColor(0);
            breakdownDataArrayList.add(renewalDate);
        }

        return breakdownDataArrayList;
    }

    /**
     * Inflates one value row per entry. The last entry is shown as plain bold text with its
     * separator hidden. An entry with progress -1 shows the unlimited icon. The second-to-last
     * entry is shown plainly when getDcActive() is true, and any other value goes to spanText with
     * the character range of the from string. An exception on one row is printed and that row is
     * skipped, while the later rows are still drawn.
     */
    private void buildMoreData(ArrayList<BreakdownData> breakdownData, DataBreakdownViewHolder holder) {
        for (int i = 0; i < breakdownData.size(); i++) {

            try {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.rv_break_down_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvUnitValue = (OoredooTextView) view.findViewById(R.id.tvUnitValue);
                OoredooTextView remainVoiceTitleTV = (OoredooTextView) view.findViewById(R.id.remainVoiceTitleTV);
                ImageView ivUnlmited = (ImageView) view.findViewById(R.id.ivUnlimited);

                if (i == breakdownData.size() - 1) {
                    tvUnitValue.setText(breakdownData.get(i).getValue());
                } else if (breakdownData.get(i).getProgress() == -1) {
                    ivUnlmited.setVisibility(View.VISIBLE);
                    tvUnitValue.setVisibility(View.GONE);
                } else if (i == breakdownData.size() - 2 && shahryValuePack.getDcActive()) {
                    tvUnitValue.setText(breakdownData.get(i).getValue());
                } else {
                    tvUnitValue.spanText(breakdownData.get(i).getValue().toString(),
                            breakdownData.get(i).getValue().toString().indexOf(context.getString(R.string.from)), breakdownData.get(i).getValue().toString().indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");
                }

                // Wraps whatever text the branch above produced in a bold span over its whole
                // length.
                SpannableStringBuilder builder = new SpannableStringBuilder(tvUnitValue.getText());
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, tvUnitValue.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                tvUnitValue.setText(builder);
                remainVoiceTitleTV.setText(breakdownData.get(i).getTitle());

                // The last row's text is reset from its raw value, which drops the span built
                // above. It is bolded again after the locale-dependent typeface is applied.
                if (i == breakdownData.size() - 1) {
                    tvUnitValue.setText(breakdownData.get(i).getValue());
                    View vSeparator = view.findViewById(R.id.vSeparator);
                    vSeparator.setVisibility(View.GONE);

                    if (Localization.isArabic()) {
                        tvUnitValue.setTypeface(Localization.getGESSLight(context), Typeface.BOLD);
                    } else {
                        tvUnitValue.setTypeface(Localization.getFuturaBook(context), Typeface.BOLD);
                    }

                    SpannableStringBuilder builder2 = new SpannableStringBuilder(tvUnitValue.getText().toString());
                    builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, tvUnitValue.getText().toString().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    tvUnitValue.setText(builder2);

                }

                holder.llBreakDownValues.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only sets the unlimited icon; an unlimited header shows no counts.
     */
    private void createUnlimitedHeader(DataBreakdownHeaderUnlimitedViewHolder holder) {
        holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_unit);
    }

    private void createHeader(DataBreakdownHeaderViewHolder holder) {

        holder.tvUsedTitle.setText(R.string.used_units);

        // Used is maximum + carried - remaining, out of maximum + carried. For example, maximum
        // 100, carried 20 and remaining 50 give "70 " + from + "120". Maximum and remaining must
        // parse as integers, and an empty carriedForward counts as 0.
        String tvUsedSpan = Integer.parseInt(shahryValuePack.getMaxMinutes()) + carriedForwardUnits() - Integer.parseInt(shahryValuePack.getRemainMinutes()) + " " + context.getString(R.string.from) + (Integer.parseInt(shahryValuePack.getMaxMinutes()) + carriedForwardUnits());
        // spanText receives the start and end offsets of the from string within the text.
        holder.tvUsed.spanText(tvUsedSpan, tvUsedSpan.indexOf(context.getString(R.string.from)), tvUsedSpan.indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");

        // Remaining uses the raw remainMinutes string over the same total of maximum plus carried
        // units, so the example above reads 50, then from, then 120.
        String unitRemaining = shahryValuePack.getRemainMinutes() + " " + context.getString(R.string.from) + (Integer.parseInt(shahryValuePack.getMaxMinutes()) + carriedForwardUnits());
        holder.tvRemaining.spanText(unitRemaining, unitRemaining.indexOf(context.getString(R.string.from)), unitRemaining.indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");

        holder.tvRemaining.setTextBold();
        holder.tvUsed.setTextBold();

    }


    /**
     * An empty or null carriedForward counts as 0. Any other text must parse as an integer, or a
     * NumberFormatException reaches the caller.
     */
    private int carriedForwardUnits() {
        return TextUtils.isEmpty(shahryValuePack.getCarriedForward()) ? 0 : Integer.parseInt(shahryValuePack.getCarriedForward());
    }

    @Override
    public int getItemCount() {
        return breakdownItems.size();
    }

    /**
     * Scales a size by powers of 1000 when si is true, or 1024 otherwise, and returns number and
     * unit with no space between them. The unit is drawn at 0.6 size, and the whole text is bold
     * when isBold is true. Exponent 1 maps to the first letter of "MGTPE" or the first label in
     * units, so 1536 with si false gives 1.5 and M. Values below one unit return a fixed zero
     * text.
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean isBold) {

        double unit = si ? 1000 : 1024;

        if (bytes < unit) {

            String total = "0 MB";

            if (Localization.isArabic()) {
                total = "0 ميغا";
            }

            SpannableString spannableString = new SpannableString(total);
            // The relative-size span runs from the space to the end, so the unit is drawn smaller
            // than the digit.
            spannableString.setSpan(new RelativeSizeSpan(0.6f), total.indexOf(" "), total.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (isBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, total.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            return spannableString;
        }

        // exp is the largest whole power of unit not above bytes, and it is at least 1 here
        // because bytes is at least unit.
        int exp = (int) (Math.log(bytes) / Math.log(unit));

        String byteValue;

        if (Localization.isArabic()) {

            try {
                byteValue = units[exp - 1];
            } catch (Exception e) {
                byteValue = units[0];
            }
        } else {
            byteValue = "" + "MGTPE".charAt(exp - 1);
        }

        // The quotient is cut to two decimals with RoundingMode.DOWN. For example, 2,500,000 with
        // si false has exp 2 and quotient 2.384..., which formats as "2.38" with unit G.
        Double value = Double.parseDouble(String.valueOf(bytes / Math.pow(unit, exp)));

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('.');

        DecimalFormat df = new DecimalFormat(".00", otherSymbols);
        df.setRoundingMode(RoundingMode.DOWN);
        String val = df.format(value);

        // A whole number formats as "n.00", so dropping the last three characters leaves the
        // integer, e.g. "2.00" becomes "2".
        if (val.contains(".") && val.endsWith("00")) {
            val = val.substring(0, val.length() - 3);
        } else if (val.contains(".") && val.endsWith("00")) {
            val = val.substring(0, val.length() - 1);
        }

        if (val.endsWith(".")) {
            val = val.replace(".", "");
        }

        String value2 = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", val, byteValue).replace(".00", "");


        // One trailing zero after the decimal point is cut, e.g. "1.50 MB" becomes "1.5 MB". The
        // cut length comes from the number part, which starts the string.
        try {
            String s = value2.split(" ")[0];
            if (value2.contains(".") && s.endsWith("0")) {
                value2 = value2.substring(0, s.length() - 1) + " " + value2.split(" ")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
            value2 = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", df.format(value), byteValue, RoundingMode.CEILING).replace(".00", "");
        }

        // Spaces are removed before spanning, so the size span starts at the first occurrence of
        // byteValue and runs to the end.
        value2 = value2.replace(" ", "");

        SpannableString spannableString = new SpannableString(value2);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), value2.indexOf(byteValue), value2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, value2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;

    }


}
