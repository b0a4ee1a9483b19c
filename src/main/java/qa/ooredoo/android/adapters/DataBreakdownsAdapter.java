/*
 * Fills a RecyclerView with a breakdown of a subscriber's data allowance: headers, pack,
 * data-card, MIP, bonus, capped-note and 64 kbps rows. getItemViewType maps each BreakdownData id
 * to a view type, and onCreateViewHolder inflates a layout and a matching holder for it.
 * onBindViewHolder picks a create method by holder class, and that method fills the row from the
 * value-pack model. The constructor derives shared numeric fields and their string forms.
 * createPackBreakdown overwrites these fields and then restores the ones createHeader reads. Each
 * bound row's ExpandableLayout is collected so that one timer can toggle them all, and
 * humanReadableByteCountSpan formats amounts with a shrunken unit suffix.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanex.expandablelayout.ExpandableLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdown64KBPSViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownBonusViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownCappingViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownDCViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownMIPViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * Row content comes from two sources: the per-row BreakdownData (id, colour, title, unlimited
 * flag) and the single value-pack model. That model supplies every amount, expiry and name.
 */
public class DataBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DataBreakdownsAdapter";
    /**
     * The list is held by reference. Its size is the row count, and each element's id selects the
     * row type.
     */
    ArrayList<BreakdownData> breakdownItems;
    FragmentActivity context;
    /**
     * Amounts arrive as numeric strings. The literal "-1" is treated as unlimited in several
     * places.
     */
    ShahryValuePack shahryValuePack;
    /**
     * Each field is a raw string amount after integer division by 1000, labelled with mb_label.
     * For example, "5500999" becomes 5500, and "-1" parses to -1, which divides to 0.
     */
    private int maxData = 0, maxPackData = 0, remainData = 0, usedData = 0;
    /**
     * lastPosition starts at -1, so position 0 is the first row to be animated.
     */
    private int packUnits = 0, packCarriedUnits = 0, lastPosition = -1;
    /**
     * Arabic unit suffixes, indexed by exp - 1 in humanReadableByteCountSpan. They replace the
     * first three letters of "MGTPE" when the app runs in Arabic.
     */
    public String[] units = {"ميغا", "غيغا", "تيرا"};
    /**
     * Each string is a number followed by mb_label. Later code recovers the number with split("
     * ")[0], so the number comes back alone only when mb_label starts with a space; otherwise the
     * parse fails and the fallbacks show zero.
     */
    private String packUnitSTR, maxSTR, carriedSTR, consumptionMax, total, usedDataSTR;
    /**
     * Only ever appended to. A recycled holder adds the same layout again on each bind, so the
     * list can hold duplicates.
     */
    private ArrayList<ExpandableLayout> expandedItems;
    /**
     * Set once and never reset, so the expand toggle runs at most once per adapter instance.
     */
    private boolean expandScheduled = false;
    /**
     * When non-empty, buildPackData adds a renewal row for it, and buildMoreData then treats the
     * last row as that date.
     */
    String date;

    public DataBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> items, ShahryValuePack shahryValuePack, String date) {
        this.context = context;
        this.breakdownItems = items;
        this.shahryValuePack = shahryValuePack;
        this.date = date;
        expandedItems = new ArrayList<>();

        // Worked example: raw max "10000000", pack max "8000000", remaining "9000000" gives
        // maxData 10000, maxPackData 8000, remainData 9000 and usedData 1000.
        try {
            maxData = Integer.parseInt(shahryValuePack.getMaxData()) / 1000;
            maxPackData = Integer.parseInt(shahryValuePack.getMaxPackData()) / 1000;
            remainData = Integer.parseInt(shahryValuePack.getRemainData()) / 1000;
            usedData = maxData - remainData;

        } catch (Exception e) {
            // Any failure among the three parses, such as null or non-numeric text, zeroes all
            // four values together, even ones that parsed.
            e.printStackTrace();
            maxData = 0;
            maxPackData = 0;
            remainData = 0;
            usedData = 0;
        }

        try {
            packUnits = 0;
            packCarriedUnits = 0;
            // packUnits is remaining capped at the maximum: min(remainData, maxData).
            if (remainData > maxData)
                packUnits = maxData;
            else
                packUnits = remainData;

            // When remaining reaches the pack allowance, the excess of the maximum over the pack
            // allowance counts as carried over. In the example, 9000 >= 8000 gives 10000 - 8000 =
            // 2000; with 7000 remaining it would be 0.
            if (remainData >= maxPackData)
                packCarriedUnits = maxData - maxPackData;
            else
                packCarriedUnits = 0;

            // These strings are built from the per-pack figures. The block below may rebuild some
            // of them from the overall summations.
            maxSTR = maxData + context.getString(R.string.mb_label);
            carriedSTR = packCarriedUnits + context.getString(R.string.mb_label);
            total = remainData + context.getString(R.string.mb_label);
            usedDataSTR = usedData + context.getString(R.string.mb_label);
            // consumptionMax is "0" when nothing remains, otherwise the maximum minus the carried
            // amount. The example gives 10000 - 2000 = 8000.
            consumptionMax = (remainData == 0 ? "0" : (maxData - packCarriedUnits) + "") + context.getString(R.string.mb_label);

            // && binds tighter than ||, so this reads (dcActive || hasMIP) || (bonus non-empty &&
            // overall != "-1" && overall max != "-1"). With a data card or MIP active, the
            // summations are used without the "-1" checks; "-1" then parses to -1 and divides to
            // 0.
            if ((shahryValuePack.getDcActive() || shahryValuePack.getHasMIP()) ||
                    (!TextUtils.isEmpty(shahryValuePack.getTotalDataBonus()) && !shahryValuePack.getOverallDataSummation().equalsIgnoreCase("-1"))
                            && !shahryValuePack.getOverllMaxDataSummation().equalsIgnoreCase("-1")) {

                try {
                    // The overall remaining summation replaces the per-pack remaining value for
                    // the header figures.
                    remainData = Integer.parseInt(shahryValuePack.getOverallDataSummation()) / 1000;

                } catch (Exception e) {
                    e.printStackTrace();
                    remainData = 0;
                }

                try {
                    maxData = Integer.parseInt(shahryValuePack.getOverllMaxDataSummation()) / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the overall maximum fails to parse, it falls back to the overall
                    // remaining value, so usedData becomes 0.
                    maxData = remainData;
                }
                usedData = maxData - remainData;

                // Only these four strings are rebuilt. packCarriedUnits and consumptionMax keep
                // their per-pack values, so carriedSTR repeats the same number.
                maxSTR = maxData + context.getString(R.string.mb_label);
                carriedSTR = packCarriedUnits + context.getString(R.string.mb_label);
                total = remainData + context.getString(R.string.mb_label);
                usedDataSTR = usedData + context.getString(R.string.mb_label);
            }

        } catch (Exception e) {
            // The outer catch covers, for example, a null string from the model throwing in
            // equalsIgnoreCase. Fields keep whatever was assigned before the throw.
            e.printStackTrace();
        }
    }

    /**
     * Ids are tested in order, and the first match wins. Both pack ids share one view type, and an
     * id matching no constant yields -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED)

            return TYPE_HEADER_UNLIMITED;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER)

            return TYPE_HEADER_LIMITED;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_DC)

            return TYPE_DATA_RECHARGE;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_MIP_UNLIMITED)

            return TYPE_MIP_PACK_UNLIMITED;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_MIP)

            return TYPE_MIP_PACK;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK_UNLIMITED ||
                breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK)

            return TYPE_SHAHRY_SMART_PACK;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_CAPPED)

            return TYPE_CAPPED;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_BONUS)

            return TYPE_BONUS;

        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_64KBPS)

            return TYPE_64KBPS;

        else {
            return -1;
        }
    }

    /**
     * View type codes 1 to 9. None equals -1, so an unmatched id reaches no case in
     * onCreateViewHolder, which then returns null.
     */
    private static final int TYPE_HEADER_UNLIMITED = 0x01, TYPE_HEADER_LIMITED = 0x02, TYPE_MIP_PACK = 0x03, TYPE_MIP_PACK_UNLIMITED = 0x04,
            TYPE_SHAHRY_SMART_PACK = 0x05, TYPE_DATA_RECHARGE = 0x06, TYPE_CAPPED = 0x07, TYPE_BONUS = 0x08, TYPE_64KBPS = 0x09;

    /**
     * Inflating with a null root means the root element's layout_ attributes get no parent to
     * apply to. Several types share rv_breakdown_data_item but get distinct holder classes, and
     * onBindViewHolder dispatches on those classes.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());

        Log.d(TAG, "viewType: " + viewType);
        View view;
        switch (viewType) {
            case TYPE_HEADER_UNLIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, null);
                return new DataBreakdownHeaderUnlimitedViewHolder(view);
            case TYPE_HEADER_LIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                return new DataBreakdownHeaderViewHolder(view);
            case TYPE_MIP_PACK:
            case TYPE_MIP_PACK_UNLIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownMIPViewHolder(view);
            case TYPE_SHAHRY_SMART_PACK:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownViewHolder(view);
            case TYPE_DATA_RECHARGE:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownDCViewHolder(view);
            case TYPE_CAPPED:
                view = inflater.inflate(R.layout.rv_breakdown_data_capped_item, null);
                return new DataBreakdownCappingViewHolder(view);
            case TYPE_BONUS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownBonusViewHolder(view);
            case TYPE_64KBPS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdown64KBPSViewHolder(view);
        }
        return null;
    }

    /**
     * Dispatch is by holder class, not by view type. Both MIP types reach createMIP, which reads
     * the unlimited flag from the item itself.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder);
        } else if (holder instanceof DataBreakdownHeaderUnlimitedViewHolder) {
            createUnlimitedHeader((DataBreakdownHeaderUnlimitedViewHolder) holder);
        } else if (holder instanceof DataBreakdownMIPViewHolder) {
            createMIP((DataBreakdownMIPViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownDCViewHolder) {
            createDataCard((DataBreakdownDCViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownViewHolder) {
            createPackBreakdown((DataBreakdownViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownBonusViewHolder) {
            createBonus((DataBreakdownBonusViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownCappingViewHolder) {
            createCapped((DataBreakdownCappingViewHolder) holder, position);
        } else if (holder instanceof DataBreakdown64KBPSViewHolder) {
            create64Kbps((DataBreakdown64KBPSViewHolder) holder, position);
        }

        // Only positions beyond the highest one animated so far play the slide-in. Scrolling back
        // to earlier rows does not replay it.
        if (position > lastPosition)
            setAnimation(holder.itemView, position);

        // The first bind of the last row starts a one-shot 700 ms timer that toggles each distinct
        // layout in expandedItems once. The list is only ever appended to, so it holds every layout
        // bound so far. Later binds of the last row do not start the timer again.
        if (position == getItemCount() - 1 && !expandScheduled) {
            expandScheduled = true;
            // With interval and duration both 700 ms, onTick does nothing, and all the work
            // happens once in onFinish.
            new CountDownTimer(700, 700) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (expandedItems != null && expandedItems.size() > 0) {
                        // The LinkedHashSet drops repeated layouts from recycled holders while
                        // keeping bind order. A layout listed twice would otherwise be toggled
                        // twice and end where it started.
                        for (ExpandableLayout layout : new LinkedHashSet<>(expandedItems)) {
                            layout.toggle();
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * The 64 kbps row always shows the unlimited 64 icon instead of a total. Its subtitle appears
     * only when the item has an expiry.
     */
    private void create64Kbps(DataBreakdown64KBPSViewHolder holder, int position) {
        // A failure here, such as a background that is not a GradientDrawable, is logged, and the
        // row keeps whatever it had already been given.
        try {
            ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
            holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
            holder.tvTitle.setText(breakdownItems.get(position).getTitle());

            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);


            // The layout's own subtitle text is kept as a prefix, and the expiry follows it.
            if (!TextUtils.isEmpty(breakdownItems.get(position).getExpiry())) {
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText(subTitlePrefix(holder.tvSubTitle) + breakdownItems.get(position).getExpiry());
            } else
                holder.tvSubTitle.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout is added outside the try, so the row joins the expand toggle even when
        // filling it failed.
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Because the first call freezes the original text in the tag, a recycled view does not stack
     * expiries. With layout text "A" and expiry "B", every bind shows "AB", never "ABB". The
     * view's tag must not be used for anything else.
     */
    private String subTitlePrefix(TextView view) {
        // The subtitle text from the layout is kept in the tag and used as the prefix.
        if (view.getTag() == null)
            view.setTag(view.getText().toString());
        return String.valueOf(view.getTag());
    }

    /**
     * With an empty title, tvNote is left with the text it already holds.
     */
    private void createCapped(DataBreakdownCappingViewHolder holder, int position) {
        if (!TextUtils.isEmpty(breakdownItems.get(position).getTitle()))
            holder.tvNote.setText(breakdownItems.get(position).getTitle());
    }

    /**
     * The header total comes from the model's total bonus. The child rows come from
     * buildBonusesData and drawBonusesData.
     */
    private void createBonus(DataBreakdownBonusViewHolder holder, int position) {
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        try {
            if (breakdownItems.get(position).isUnlimited()) {
                holder.ivUnlimited.setVisibility(View.VISIBLE);
                holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_bouns);
                holder.tvTotal.setVisibility(View.GONE);
            } else {
                holder.ivUnlimited.setVisibility(View.GONE);
                holder.tvTotal.setVisibility(View.VISIBLE);
                // The total bonus string is scaled by 1000 for this class's formatter. For
                // example, "2500" becomes 2500000, which formats as "2.5GB" in English.
                holder.tvTotal.setText(humanReadableByteCountSpan(Double.parseDouble(shahryValuePack.getTotalDataBonus()) * 1000, true, true));
            }
        } catch (Exception e) {
            // On a parse failure, for example an empty total, the raw string is shown unformatted.
            e.printStackTrace();

            holder.tvTotal.setText(shahryValuePack.getTotalDataBonus());
        }

        holder.tvTitle.setText(R.string.bonuses);
        // buildBonusesData empties llBreakDownValues first, so rebinding a recycled holder does
        // not duplicate the child rows.
        ArrayList<BreakdownData> items = buildBonusesData(holder);
        drawBonusesData(holder, items);

        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

        expandedItems.add(holder.expandableLayout);
    }

    /**
     * Inflates one child row per bonus entry into the holder's container. Unlimited entries get an
     * icon, and limited entries get their remaining amount and an expiry label.
     */
    private void drawBonusesData(DataBreakdownBonusViewHolder holder, ArrayList<BreakdownData> items) {
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext())
                    .inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
            OoredooTextView tvPackExpiry = view.findViewById(R.id.tvPackExpiry);
            OoredooTextView tvPackUnit = view.findViewById(R.id.tvPackUnit);
            OoredooTextView tvPackName = view.findViewById(R.id.tvPackName);
            ImageView ivUnlimited = view.findViewById(R.id.ivUnlimited);

            // The text is still set for unlimited entries, but it is hidden behind the icon.
            if (items.get(i).isUnlimited()) {
                tvPackUnit.setText(R.string.unlimited_data);
                ivUnlimited.setVisibility(View.VISIBLE);
                ivUnlimited.setImageResource(R.drawable.ic_unlimited_bouns);
                tvPackUnit.setVisibility(View.GONE);
            } else {
                try {
                    // Only the quick-data entry holds a bare number, scaled by 1000 and formatted.
                    // Other entries already carry amount and unit joined, for example "300MB", and
                    // are shown as is.
                    if (items.get(i).getId() == BreakdownData.TYPE_QND_DATA) {
                        tvPackUnit.setText(humanReadableByteCountSpan(Double.parseDouble(items.get(i).getRemaining()) * 1000, true, true));

                    } else {
                        tvPackUnit.setText(items.get(i).getRemaining());
                    }
                } catch (NumberFormatException nfe) {
                    // On failure the remaining value is appended after a space to whatever text
                    // tvPackUnit already had.
                    nfe.printStackTrace();
                    tvPackUnit.append(" " + items.get(i).getRemaining());
                } catch (Exception e) {
                    tvPackUnit.append(" " + items.get(i).getRemaining());
                    e.printStackTrace();
                }
            }

            // The entry's own expiry is shown when there is no closest expiry or the two match.
            // Otherwise the label uses the closest amount and date, for example "500MB " +
            // expires_on + closest date.
            if (TextUtils.isEmpty(items.get(i).getClosestExpiry()))
                tvPackExpiry.setText(context.getString(R.string.expires_on) + items.get(i).getExpiry());
            else if (items.get(i).getExpiry().equalsIgnoreCase(items.get(i).getClosestExpiry())) {
                tvPackExpiry.setText(context.getString(R.string.expires_on) + items.get(i).getExpiry());
            } else {
                // Here closestRemaining is the amount expiring soonest, built in buildBonusesData
                // as number plus unit.
                String label = items.get(i).getClosestRemaining() + " " + context.getString(R.string.expires_on) + items.get(i).getClosestExpiry();
                tvPackExpiry.setText(label);
            }
            tvPackUnit.setTextBold();
            tvPackName.setText(items.get(i).getTitle());
            view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);
            holder.llBreakDownValues.addView(view);
        }
    }

    /**
     * Returns at most one quick-data entry, followed by one entry per usage whose segment equals
     * "dcr", ignoring case. A "-1" amount marks an entry unlimited.
     */
    private ArrayList<BreakdownData> buildBonusesData(DataBreakdownBonusViewHolder holder) {

        // The container is cleared here, inside the builder, so callers must call this before
        // drawing.
        holder.llBreakDownValues.removeAllViews();

        ArrayList<BreakdownData> items = new ArrayList<>();

        try {
            // The quick-data entry is added only when both the bonus amount and its expiry are
            // non-empty.
            if (!shahryValuePack.getBonusData().equalsIgnoreCase("") && !shahryValuePack.getBonusExpiryDate().equalsIgnoreCase("")) {
                BreakdownData data = new BreakdownData();
                data.setExpiry(shahryValuePack.getBonusExpiryDate());
                data.setTitle(shahryValuePack.getQndTitle());
                data.setRemaining(shahryValuePack.getBonusData());
                data.setId(BreakdownData.TYPE_QND_DATA);
                data.setUnlimited(shahryValuePack.getBonusData().equalsIgnoreCase("-1"));
                items.add(data);
            }

            if (shahryValuePack.getShahryBonusUsageList() != null && shahryValuePack.getShahryBonusUsageList().length > 0) {
                for (ShahryBonusUsage usage : shahryValuePack.getShahryBonusUsageList()) {
                    // Usages from other segments are skipped.
                    if (usage.getBonusSegement().equalsIgnoreCase("dcr")) {

                        BreakdownData data = new BreakdownData();
                        data.setExpiry(usage.getTotalRemainingExpiry());
                        data.setClosestExpiry(usage.getClosestRemainingExpiry());
                        data.setTitle(usage.getBonusName());
                        // Amount and unit are concatenated without a space, for example "300" +
                        // "MB" gives "300MB".
                        data.setRemaining(usage.getTotalRemaining() + usage.getTotalUnit());
                        data.setClosestRemaining(usage.getClosestRemaining() + usage.getClosestUnit());
                        data.setId(BreakdownData.TYPE_BONUS_DATA);
                        data.setUnlimited(usage.getTotalRemaining().equalsIgnoreCase("-1"));

                        items.add(data);
                    }
                }
            }
        } catch (NullPointerException e) {
            // An exception ends collection early, and the entries gathered before it are still
            // returned.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return items;
    }

    /**
     * Records the position so that getting here again for the same or a lower position does not
     * animate.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }

    /**
     * Fills the smart-pack row from the per-pack figures, then adds child rows for carried-over
     * data, pack data and renewal.
     */
    private void createPackBreakdown(DataBreakdownViewHolder holder, int position) {
        boolean isUnlimited = false;
        // The overall figures are saved before the fields are overwritten, so they can be put back
        // further down.
        int overallRemain = remainData, overallMax = maxData, overallUsed = usedData;
        String overallUsedSTR = usedDataSTR;

        try {
            // These assignments overwrite the adapter-wide fields, including the overall-summation
            // values the constructor may have put into remainData and maxData. createHeader reads
            // remainData and usedDataSTR, so those values are put back once the pack rows are built.
            maxData = Integer.parseInt(shahryValuePack.getMaxData()) / 1000;
            maxPackData = Integer.parseInt(shahryValuePack.getMaxPackData()) / 1000;
            remainData = Integer.parseInt(shahryValuePack.getRemainData()) / 1000;
            usedData = maxData - remainData;

        } catch (Exception e) {
            e.printStackTrace();
            maxData = 0;
            maxPackData = 0;
            remainData = 0;
            usedData = 0;
        }

        // This repeats the constructor's derivation so that buildPackData sees the per-pack
        // values.
        packUnits = 0;
        packCarriedUnits = 0;
        if (remainData > maxData)
            packUnits = maxData;
        else
            packUnits = remainData;

        if (remainData >= maxPackData)
            packCarriedUnits = maxData - maxPackData;
        else
            packCarriedUnits = 0;

        maxSTR = maxData + context.getString(R.string.mb_label);
        carriedSTR = packCarriedUnits + context.getString(R.string.mb_label);
        total = remainData + context.getString(R.string.mb_label);
        usedDataSTR = usedData + context.getString(R.string.mb_label);

        consumptionMax = (remainData == 0 ? "0" : (maxData - packCarriedUnits) + "") + context.getString(R.string.mb_label);

        // packUnits is the pack data left after carried-over data is removed. The example gives
        // 10000 - 2000 - 1000 = 7000, which equals remaining 9000 minus carried 2000.
        packUnits = maxData - packCarriedUnits - usedData;
        packUnitSTR = packUnits + context.getString(R.string.mb_label);


        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        holder.tvTitle.setText(shahryValuePack.getShahryVP());
        // "-1" in any of the three raw strings, after trimming, makes the whole pack unlimited.
        // The icon then replaces the total.
        if (shahryValuePack.getMaxPackData().trim().equalsIgnoreCase("-1") ||
                shahryValuePack.getMaxData().trim().equalsIgnoreCase("-1") ||
                shahryValuePack.getRemainData().trim().equalsIgnoreCase("-1")) {
            isUnlimited = true;
            holder.tvTotal.setVisibility(View.GONE);
            holder.ivUnlimited.setVisibility(View.VISIBLE);

        } else {
            try {
                // The number is recovered from total and multiplied by 1000 before going to the
                // Utils formatter.
                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(Double.parseDouble(total.split(" ")[0]) * 1000, true, true));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(0.0, true, true));
            }
        }
        // buildPackData reads the per-pack fields, so it must run before the restore. The local
        // list shadows the adapter's breakdownItems field inside this method.
        ArrayList<BreakdownData> breakdownItems = buildPackData(isUnlimited);
        remainData = overallRemain;
        maxData = overallMax;
        usedData = overallUsed;
        usedDataSTR = overallUsedSTR;
        // The restore covers only the four values createHeader reads. maxPackData,
        // packCarriedUnits, maxSTR, carriedSTR, total and consumptionMax keep their per-pack
        // values.
        holder.llBreakDownValues.removeAllViews();
        buildMoreData(breakdownItems, holder);

        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * The list order is fixed: carried-over (only for a limited pack with a nonzero carried
     * amount), then pack data, then renewal date when date is non-empty. buildMoreData picks its
     * display branch by position in this order.
     */
    private ArrayList<BreakdownData> buildPackData(boolean isUnlimited) {
        ArrayList<BreakdownData> breakdownItems = new ArrayList<>();

        BreakdownData data = new BreakdownData();
        if (!isUnlimited) {
            if (packCarriedUnits != 0) {
                try {
                    // The value reads "carried from carried maximum", where the maximum is
                    // (maxData - maxPackData) * 1000. In the example that is 2000 * 1000 against
                    // 2000 * 1000.
                    data.setValue(Utils.humanReadableByteCountSpan(Double.parseDouble(carriedSTR.split(" ")[0]) * 1000, true) + " " + context.getString(R.string.from) +
                            Utils.humanReadableByteCountSpan((maxData - maxPackData) * 1000, true));
                } catch (Exception e) {
                    e.printStackTrace();
                    data.setValue(Utils.humanReadableByteCountSpan(0L, true) + " " + context.getString(R.string.from) +
                            Utils.humanReadableByteCountSpan((maxData - maxPackData) * 1000, true));
                    // The progress is set only when the carried amount fails to parse.
                    data.setProgress(packCarriedUnits);
                }

                data.setId(BreakdownData.TYPE_CARRIED_OVER);
                data.setTitle(context.getString(R.string.carreid_over_data));
                data.setColor(Color.rgb(32, 200, 178));
                breakdownItems.add(data);
            }

        }
        data = new BreakdownData();
        try {
            // The pack line reads "packUnits from maxPackData". The example gives 7000 * 1000 from
            // 8000 * 1000.
            data.setValue(Utils.humanReadableByteCountSpan(Double.parseDouble(packUnitSTR.split(" ")[0]) * 1000, true) + " " + context.getString(R.string.from) +
                    Utils.humanReadableByteCountSpan(maxPackData * 1000, true));
        } catch (Exception e) {
            e.printStackTrace();
            data.setValue(Utils.humanReadableByteCountSpan(0L, true) + " " + context.getString(R.string.from) +
                    Utils.humanReadableByteCountSpan(maxPackData * 1000, true));
        }
        // Progress -1 flags an unlimited pack, and buildMoreData shows the unlimited icon for it.
        // Otherwise progress is 0 when nothing remains, else maxData minus carried, which is 8000
        // in the example.
        data.setProgress(isUnlimited ? -1 : (remainData == 0 ? 0 : maxData - packCarriedUnits));
        data.setTitle(context.getString(R.string.pack_data));
        data.setId(BreakdownData.TYPE_PACK_DATA);
        data.setColor(Color.parseColor("#4D7E8B"));
        breakdownItems.add(data);


        // The renewal row has no id and colour 0. buildMoreData identifies it only by being last
        // while date is non-empty.
        if (!TextUtils.isEmpty(date)) {
            data = new BreakdownData();
            data.setValue(date);
            data.setTitle(context.getString(R.string.pack_renewal));
            data.setColor(0);
            breakdownItems.add(data);
        }
        return breakdownItems;
    }

    /**
     * Adds one value row per item to the holder's container. The branch is chosen by index and
     * progress: with date set, the last item shows the plain date. A -1 carried-over item shows
     * plain text, and other -1 items show the icon. Index size - 2 shows plain text when a data
     * card is active. Anything else gets the "from" span.
     */
    private void buildMoreData(ArrayList<BreakdownData> breakdownItems, DataBreakdownViewHolder holder) {
        View view;
        for (int i = 0; i < breakdownItems.size(); i++) {
            // Each row has its own try, so a failing item is skipped and the rest are still added.
            try {
                view = LayoutInflater.from(context).inflate(R.layout.rv_break_down_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvValue = view.findViewById(R.id.tvUnitValue);
                OoredooTextView tvTitle = view.findViewById(R.id.remainVoiceTitleTV);
                ImageView ivUnlimited = view.findViewById(R.id.ivUnlimited);


                if ( (i == breakdownItems.size() - 1) && !TextUtils.isEmpty(date)) {
                    tvValue.setText(breakdownItems.get(i).getValue());

                } else if (breakdownItems.get(i).getProgress() == -1 && breakdownItems.get(i).getId() == BreakdownData.TYPE_CARRIED_OVER) {
                    tvValue.setText(breakdownItems.get(i).getValue());
                } else if (breakdownItems.get(i).getProgress() == -1) {
                    tvValue.setText(breakdownItems.get(i).getValue());
                    ivUnlimited.setVisibility(View.VISIBLE);
                    ivUnlimited.setImageResource(R.drawable.ic_unlimited_data);
                    tvValue.setVisibility(View.GONE);

                } else if (i == breakdownItems.size() - 2 && shahryValuePack.getDcActive()) {
                    tvValue.setText(breakdownItems.get(i).getValue());

                } else {
                    // spanText receives the start and end of the "from" label inside the value. If
                    // the label is absent, indexOf gives -1.
                    tvValue.spanText(breakdownItems.get(i).getValue().toString(),
                            breakdownItems.get(i).getValue().toString().indexOf(context.getString(R.string.from)),
                            breakdownItems.get(i).getValue().toString().indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");
                }
                // The whole current text is bolded on top of whatever the branch produced.
                Spannable text = new SpannableStringBuilder(tvValue.getText());
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, tvValue.getText().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvValue.setText(text);
                tvTitle.setText(breakdownItems.get(i).getTitle());
                // The last row is reset to its plain value, losing the earlier spans. It then gets
                // the language's typeface in bold, bold styling again and no separator.
                if (i == breakdownItems.size() - 1) {
                    tvValue.setText(breakdownItems.get(i).getValue());
                    view.findViewById(R.id.vSeparator).setVisibility(View.GONE);
                    if (Localization.isArabic())
                        tvValue.setTypeface(Localization.getGESSLight(context), Typeface.BOLD);
                    else
                        tvValue.setTypeface(Localization.getFuturaBook(context), Typeface.BOLD);
                    Spannable textV = new SpannableStringBuilder(tvValue.getText().toString());
                    textV.setSpan(new StyleSpan(Typeface.BOLD), 0, tvValue.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvValue.setText(textV);
                }
                holder.llBreakDownValues.addView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the data-card row: an unlimited icon, or the remaining amount, plus an expiry
     * subtitle.
     */
    private void createDataCard(DataBreakdownDCViewHolder holder, int position) {

        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        holder.tvTitle.setText(context.getString(R.string.data_cards));

        try {
            if (breakdownItems.get(position).isUnlimited()) {
                holder.ivUnlimited.setVisibility(View.VISIBLE);
                holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_data);
                holder.tvTotal.setVisibility(View.GONE);

            } else {
                holder.ivUnlimited.setVisibility(View.GONE);
                holder.tvTotal.setVisibility(View.VISIBLE);
                // A failed parse leaves 0, which the formatter shows as zero megabytes.
                long rData = 0;
                try {
                    rData = Long.parseLong(shahryValuePack.getDcRemainingData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // No scaling by 1000 is applied here; for example "1500000" formats as "1.5GB".
                // Appending "" turns the SpannableString into a plain String, dropping its size
                // and bold spans.
                holder.tvTotal.setText(humanReadableByteCountSpan(rData, true, true) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvTotal.setText(shahryValuePack.getDcRemainingData());
        }

        // Without an expiry date, the subtitle's visibility is left as it was.
        if (!TextUtils.isEmpty(shahryValuePack.getDcExpiryDate())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);

            // The expiry follows the layout's own subtitle prefix. When the closest expiry
            // differs, setText replaces everything with the closest amount and its date.
            String prefix = subTitlePrefix(holder.tvSubTitle);
            if (TextUtils.isEmpty(shahryValuePack.getDcClosestExpiryDate()))
                holder.tvSubTitle.setText(prefix + shahryValuePack.getDcExpiryDate());
            else if (shahryValuePack.getDcClosestExpiryDate().equalsIgnoreCase(shahryValuePack.getDcExpiryDate())) {
                holder.tvSubTitle.setText(prefix + shahryValuePack.getDcExpiryDate());
            } else
                try {
                    // The closest-expiring amount is parsed unscaled and passed to the Utils
                    // formatter. A parse failure shows the formatted 0 instead.
                    holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(Double.parseDouble(shahryValuePack.getDcClosestExpiryData()), true) + "  " + context.getString(R.string.closest_expires_on) +
                            shahryValuePack.getDcClosestExpiryDate());
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(0L, true) + "  " + context.getString(R.string.closest_expires_on) +
                            shahryValuePack.getDcClosestExpiryDate());

                }

        }

        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Fills the MIP row. The title and subtitle come from the pack name, and the total reads "used
     * from total".
     */
    private void createMIP(DataBreakdownMIPViewHolder holder, int position) {

        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        if (breakdownItems.get(position).isUnlimited()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);

            holder.tvTotal.setVisibility(View.GONE);
        } else {
            holder.ivUnlimited.setVisibility(View.GONE);
            holder.tvTotal.setVisibility(View.VISIBLE);
            try {
                // Both values are passed unscaled to the Utils formatter. A failure in either
                // parse zeroes both.
                int total = 0, used = 0;
                try {
                    total = Integer.parseInt(shahryValuePack.getPackTotalData());
                    used = Integer.parseInt(shahryValuePack.getPackUsage());
                } catch (Exception e) {
                    e.printStackTrace();
                    total = 0;
                    used = 0;
                }

                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(used, true) + " " + context.getString(R.string.from) +
                        Utils.humanReadableByteCountSpan(total, true));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvTotal.setText(shahryValuePack.getPackTotalData());
            }

        }

        // The name splits on "-": the first part becomes the title and the second the subtitle.
        // "Alpha - Beta" gives title "Alpha" and subtitle "Beta"; in "A-B-C", "C" is not shown.
        if (shahryValuePack.getPackName().trim().split("-").length > 1) {
            holder.tvTitle.setText(shahryValuePack.getPackName().trim().split("-")[0].trim());
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(shahryValuePack.getPackName().trim().split("-")[1].trim());

            if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {

                holder.tvSubTitle.append("\n" + (context.getString(R.string.renewal_on) + " " + shahryValuePack.getPackExpiryDate()));
            }
        } else {
            holder.tvTitle.setText(shahryValuePack.getPackName().trim());

            if (!TextUtils.isEmpty(shahryValuePack.getPackExpiryDate())) {
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText(context.getString(R.string.renewal_on) + shahryValuePack.getPackExpiryDate());
            } else
                holder.tvSubTitle.setVisibility(View.GONE);
        }
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }


    /**
     * The icon is swapped only when the flag is set; otherwise the layout's own image stays.
     */
    private void createUnlimitedHeader(DataBreakdownHeaderUnlimitedViewHolder holder) {
        if (shahryValuePack.getIsUnlimited64IconOnDashboard())
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
    }

    /**
     * Fills the header from the overall figures. These are the fields createPackBreakdown restores
     * after its own work.
     */
    private void createHeader(DataBreakdownHeaderViewHolder holder) {
        // With a data card active, only the remaining amount is shown, and the used section is
        // hidden.
        if (shahryValuePack.getDcActive()) {
            holder.llUsedData.setVisibility(View.GONE);

            try {
                // The summation is truncated to whole thousands: "1234567" becomes 1234000, shown
                // as "1.23GB". Remaining 0 forces 0. Appending "" drops the spans.
                holder.tvRemaining.setText(humanReadableByteCountSpan((remainData == 0 ? 0 : Integer.parseInt(shahryValuePack.getOverallDataSummation()) / 1000 * 1000), true, true) + "");
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvRemaining.setText(humanReadableByteCountSpan(0, true, true) + "");
            }

        } else {
            float totalData = 0;
            try {
                // The raw per-pack maximum is used only when there is no MIP and the total bonus
                // is empty. Otherwise the overall maximum summation is used, unscaled.
                totalData = Float.parseFloat(!shahryValuePack.getHasMIP() && shahryValuePack.getTotalDataBonus().equalsIgnoreCase("") ? shahryValuePack.getMaxData() : shahryValuePack.getOverllMaxDataSummation());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                totalData = 1;
            }
            try {
                String dataSTR = "";

                try {
                    // usedDataSTR's number was divided by 1000, so multiplying by 1000 puts it
                    // back on the same scale as totalData, minus the remainder lost to truncation.
                    dataSTR = Utils.humanReadableByteCountSpan(Double.parseDouble(usedDataSTR.split(" ")[0]) * 1000, true, true) + " " + context.getString(R.string.from) + Utils.humanReadableByteCountSpan(totalData, true, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    dataSTR = Utils.humanReadableByteCountSpan(0.0, true, true) + " " + context.getString(R.string.from) + Utils.humanReadableByteCountSpan(totalData, true, true);
                }

                holder.tvUsed.spanText(dataSTR,
                        dataSTR.indexOf(context.getString(R.string.from)),
                        dataSTR.indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");

                // The remaining line uses remainData on the same scale, for example 9000 * 1000
                // from the total.
                dataSTR = Utils.humanReadableByteCountSpan(remainData * 1000, true, true) + " " + context.getString(R.string.from) + Utils.humanReadableByteCountSpan(totalData, true, true);
                holder.tvRemaining.spanText(dataSTR,
                        dataSTR.indexOf(context.getString(R.string.from)),
                        dataSTR.indexOf(context.getString(R.string.from)) + context.getString(R.string.from).length(), "", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public int getItemCount() {
        return breakdownItems.size();
    }

    /**
     * Formats an amount as number plus unit suffix. The suffix is shrunk to 60% size, and the
     * whole text is bold when isBold is true. With si set, each step is a factor of 1000.
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean isBold) {
        int unit = si ? 1000 : 1024;
        String sppaned = "";

        // Any amount below one step, for example 999, shows a fixed zero-megabytes text. This path
        // keeps its space.
        if (bytes < unit) {
            if (Localization.isArabic())
                sppaned = "0 ميغا";
            else
                sppaned = "0 MB";
            SpannableString wordtoSpan = new SpannableString(sppaned);
            wordtoSpan.setSpan(new RelativeSizeSpan(0.6f), sppaned.indexOf(" "), sppaned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isBold)
                wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, sppaned.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            return wordtoSpan;
        }
        // exp is the whole number of steps, which is floor(log of the amount in base unit). For
        // 2500000 with si, that gives 2, so b lies in [1, unit).
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = "";
        // In Arabic, an exp of 4 or more is out of the array's range, and the catch falls back to
        // units[0]. In English, exp 1 maps to M, so an input of 1000 means one megabyte.
        if (Localization.isArabic())
            try {
                pre = String.format("%s", units[exp - 1]);
            } catch (Exception e) {
                pre = units[0];
            }
        else
            pre = "" + "MGTPE".charAt(exp - 1);

        // b is the amount in the chosen unit, for example 2500000 / 1000^2 = 2.5. The string round
        // trip only reparses it.
        double b = bytes / Math.pow(unit, exp);

        String data = String.valueOf(b);
        Double d = 0.0;
        try {
            d = Double.parseDouble(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // US symbols with '.' as the decimal separator. The pattern has no grouping, so only the
        // decimal point appears.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('.');
        DecimalFormat formatted;
        // The pattern is fixed at two decimals with rounding DOWN, so 1.999 becomes "1.99" and 2.5
        // becomes "2.50".
        formatted = new DecimalFormat(".00", symbols);
        formatted.setRoundingMode(RoundingMode.DOWN);
        data = formatted.format(d);

        // A whole value loses ".00", so "9.00" becomes "9".
        if (data.contains(".") && data.endsWith("00"))
            data = data.substring(0, data.length() - 3);
        else if (data.contains(".") && data.endsWith("00"))
            data = data.substring(0, data.length() - 1);
        // A value that still ends in a point has every point removed.
        if (data.endsWith(".")) {
            data = data.replace(".", "");
        }

        // English appends B to the prefix, for example "2.50 GB". Any leftover ".00" is removed.
        if (Localization.isArabic())
            sppaned = String.format(Locale.US, "%s %s", data, pre).replace(".00", "");
        else
            sppaned = String.format(Locale.US, "%s %sB", data, pre).replace(".00", "");

        try {
            // A single trailing zero after a decimal point is dropped: "2.50 GB" becomes "2.5 GB".
            // If this step throws, the text is rebuilt from the formatter output instead.
            int index = sppaned.split(" ")[0].length();
            if (sppaned.contains(".") && sppaned.split(" ")[0].endsWith("0")) {
                sppaned = sppaned.substring(0, index - 1) + " " + sppaned.split(" ")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Localization.isArabic())
                sppaned = String.format(Locale.US, "%s %s", formatted.format(d), pre, RoundingMode.CEILING).replace(".00", "");
            else
                sppaned = String.format(Locale.US, "%s %sB", formatted.format(d), pre, RoundingMode.CEILING).replace(".00", "");
        }


        // Spaces are removed, so the final text is "2.5GB".
        sppaned = sppaned.replace(" ", "");

        SpannableString wordtoSpan = new SpannableString(sppaned);
        // The shrink span runs from the first occurrence of the prefix to the end, covering the
        // whole suffix, for example "GB".
        wordtoSpan.setSpan(new RelativeSizeSpan(0.6f), sppaned.indexOf(pre), sppaned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold)
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, sppaned.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return wordtoSpan;
    }
}
