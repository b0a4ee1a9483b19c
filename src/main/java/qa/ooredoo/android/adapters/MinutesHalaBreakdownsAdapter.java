/*
 * Feeds a RecyclerView that breaks a minutes balance into rows. getItemViewType maps each
 * BreakdownData id to a header, pack or bonus view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it from the shared HalaSmartBalanceResponse and the MyHala
 * minutes offers passed to the constructor. Each expandable row builder registers its
 * ExpandableLayout in expandedItems, and once the last position is bound a one-shot timer opens
 * the most recently registered one. Detail lines are inflated into each holder's llBreakDownValues
 * container. humanReadableByteCountSpan turns scaled amounts into short labels with a size-reduced
 * unit part.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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
import java.util.Locale;
import java.util.Random;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.BreakdownData;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownBonusViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownDCViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownMIPViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.StandardBonus;

public class MinutesHalaBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "MinutesHalaBreakdownsAdapter";
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; the pack
     * and bonus codes share one row layout but get different holder classes.
     */
    public static final int TYPE_HEADER_UNLIMITED = 1;
    public static final int TYPE_HEADER_LIMITED = 2;
    public static final int TYPE_HALA_SMART_PACK = 5;
    public static final int TYPE_BONUS = 8;

    String date;

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind,
     * and rows scrolled back into view are not animated again.
     */
    int lastPosition = -1;

    /**
     * Set the first time the final position binds, so the delayed auto-expand runs only once per
     * adapter instance.
     */
    boolean lastItemExpanded = false;

    FragmentActivity context;

    ArrayList<BreakdownData> breakdownDataArrayList;
    /**
     * ExpandableLayouts registered by the row builders in bind order; the auto-expand timer
     * toggles the final entry.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /**
     * Balance response read by every row builder; createBonus also writes a "0" total back into it
     * when the bonus total is empty.
     */
    HalaSmartBalanceResponse halaUsage;
    /**
     * Arabic unit labels used by humanReadableByteCountSpan in place of the Latin prefixes,
     * indexed by the power of the divisor minus one.
     */
    public String[] units = {"ميغا", "غيغا", "تيرا"};
    /**
     * MyHala minutes offers listed under the bonus row; when null or empty, no offer lines are
     * added.
     */
    MyHalaOffersUsage[] myHalaOffersUsagesMinutes;

    /**
     * Stores the given references; expandedItems starts empty and fills as expandable rows bind.
     */
    public MinutesHalaBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownDataArrayList, HalaSmartBalanceResponse halaUsage, MyHalaOffersUsage[] myHalaOffersUsagesMinutes) {
        this.context = context;
        this.halaUsage = halaUsage;
        expandedItems = new ArrayList<>();
        this.breakdownDataArrayList = breakdownDataArrayList;
        this.myHalaOffersUsagesMinutes = myHalaOffersUsagesMinutes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        View view;
        switch (viewType) {
            case TYPE_HEADER_UNLIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, null);
                return new DataBreakdownHeaderUnlimitedViewHolder(view);

            case TYPE_HEADER_LIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                return new DataBreakdownHeaderViewHolder(view);
            // Pack and bonus types inflate the same rv_breakdown_data_item layout; only the holder
            // class wrapping it differs.
            case TYPE_HALA_SMART_PACK:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownViewHolder(view);
            case TYPE_BONUS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                return new DataBreakdownBonusViewHolder(view);
        }


        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Classifies purely by BreakdownData id: unlimited and limited pack ids collapse into one
        // pack type, the capped id maps to the bonus type, and any other id yields -1, which
        // onCreateViewHolder has no case for.
        if (breakdownDataArrayList.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED) {
            return TYPE_HEADER_UNLIMITED;
        } else if (breakdownDataArrayList.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER) {
            return TYPE_HEADER_LIMITED;
        } else if (breakdownDataArrayList.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK_UNLIMITED
                || breakdownDataArrayList.get(position).getId() == Constants.BREAKDOWN_ITEMS_PACK) {
            return TYPE_HALA_SMART_PACK;
        } else if (breakdownDataArrayList.get(position).getId() == Constants.BREAKDOWN_ITEMS_CAPPED) {
            return TYPE_BONUS;
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Unlimited header holders match none of these branches, so they keep their inflated
        // layout text; only limited headers, packs and bonuses get data bound.
        if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder);
        } else if (holder instanceof DataBreakdownViewHolder) {
            createPackBreakdown((DataBreakdownViewHolder) holder, position);

        } else if (holder instanceof DataBreakdownBonusViewHolder) {
            createBonus((DataBreakdownBonusViewHolder) holder, position);
        }

        // Animates a row only when it lies further down than any row animated before, so scrolling
        // back up doesn't replay the slide-in.
        if (position > lastPosition) {
            setAnimation(holder.itemView, position);
        }
        // A CountDownTimer whose duration equals its interval acts as a plain 700 ms delay; onTick
        // does nothing and the work happens in onFinish.
        if (position == getItemCount() - 1 && !lastItemExpanded) {
            lastItemExpanded = true;
            // Expand the last expandable item shortly after the list is bound
            new CountDownTimer(700, 700) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    // expandedItems gains an entry for each distinct expandable layout bound. The
                    // entry toggled is therefore the expandable layout added most recently, not
                    // necessarily the last row in the list.
                    if (expandedItems != null && expandedItems.size() > 0) {
                        expandedItems.get(expandedItems.size() - 1).toggle();
                    }
                }
            }.start();

        }
    }

    /**
     * Fills the bonus row: colours come from the row's BreakdownData, the total from the
     * response's bonus minutes, then detail lines for minute-type standard bonuses followed by
     * MyHala minute offers. The cast requires viewColor's background to be a GradientDrawable.
     */
    private void createBonus(DataBreakdownBonusViewHolder holder, int position) {

        ((GradientDrawable) (holder.viewColor.getBackground())).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        holder.tvTitle.setText(R.string.bonuses);

        // The contains check keeps a recycled holder from registering the same layout twice when
        // it is rebound.
        if (!expandedItems.contains(holder.expandableLayout)) {
            expandedItems.add(holder.expandableLayout);
        }
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
        // A null or empty total is normalised to "0" inside the shared response, so later binds
        // and other readers of halaUsage also see "0".
        if (TextUtils.isEmpty(halaUsage.getTotalBonusMinutes())) {
            halaUsage.setTotalBonusMinutes("0");
        }
        holder.tvTotal.setText(halaUsage.getTotalBonusMinutes()+" "+context.getString(R.string.min));
        // The standard bonuses must be built before the MyHala offers, because buildBonusesData
        // clears the container again and would drop any offer lines added first.
        holder.llBreakDownValues.removeAllViews();

        if (halaUsage.getStandardBonuseDetail() != null
                && halaUsage.getStandardBonuseDetail().length > 0) {
            // Only bonuses that getMinutesBonuses keeps are listed; other bonus ids never reach
            // the container.
            buildBonusesData(holder, getMinutesBonuses(halaUsage.getStandardBonuseDetail()));
        }
        if (myHalaOffersUsagesMinutes != null && myHalaOffersUsagesMinutes.length > 0) {
            buildMinuetsMyHalaBonuses(holder);
        }

    }

    /**
     * Appends one line per MyHala minutes offer after any standard bonus lines already present.
     * Expiry text is the expires_on string followed directly by the date, and the amount is the
     * remaining amount followed directly by the offer unit. An exception mid-loop is printed and
     * ends the loop, keeping lines already added.
     */
    private void buildMinuetsMyHalaBonuses(DataBreakdownBonusViewHolder holder) {
        try {
            if (holder.llBreakDownValues.getChildCount() == 0) {
                holder.llBreakDownValues.removeAllViews();
            }
            for (int i = 0; i < myHalaOffersUsagesMinutes.length; i++) {
                View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = view.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = view.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = view.findViewById(R.id.tvPackName);
                tvPackExpiry.setText(context.getString(R.string.expires_on) + myHalaOffersUsagesMinutes[i].getMyHalaOfferClosestExpiry());
                tvPackUnit.setText(myHalaOffersUsagesMinutes[i].getMyHalaOfferClosestRemainingAmount() + myHalaOffersUsagesMinutes[i].getMyHalaOfferUnit());
                tvPackName.setText(myHalaOffersUsagesMinutes[i].getMyHalaOfferName());
                view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                holder.llBreakDownValues.addView(view);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps, in input order, only bonuses whose trimmed id equals Constants.BONUS_MINUTES ignoring
     * case. Any exception, such as a null id, discards all matches and returns an empty array, so
     * the row then shows no standard bonus lines.
     */
    private StandardBonus[] getMinutesBonuses(StandardBonus[] standardBonuseDetail) {
        try {
            ArrayList<StandardBonus> standardBonuses = new ArrayList<>();
            for (StandardBonus standardBonus : standardBonuseDetail) {
                if (standardBonus.getBonusId().trim().equalsIgnoreCase(Constants.BONUS_MINUTES)) {
                    standardBonuses.add(standardBonus);
                }
            }
            return standardBonuses.toArray(new StandardBonus[standardBonuses.size()]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new StandardBonus[]{};
    }

    /**
     * Replaces the container's lines with one per bonus. A value of "-1" shows the unlimited
     * label; any other value is shown as given with the minutes suffix, so "45" reads "45 " plus
     * the min string.
     */
    private void buildBonusesData(DataBreakdownBonusViewHolder holder, StandardBonus[] standardBonuses) {
        try {
            holder.llBreakDownValues.removeAllViews();
            for (int i = 0; i < standardBonuses.length; i++) {
                View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = view.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = view.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = view.findViewById(R.id.tvPackName);
                tvPackExpiry.setText(context.getString(R.string.expires_on) + standardBonuses[i].getBonusExpiry());
                if (standardBonuses[i].getBonusValue().equalsIgnoreCase("-1")) {
                    tvPackUnit.setText(R.string.unlimited_data);

                } else {
                    tvPackUnit.setText(standardBonuses[i].getBonusValue()+" "+context.getString(R.string.min));
                }
                tvPackName.setText(standardBonuses[i].getBonusTypeDesc());
                view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                holder.llBreakDownValues.addView(view);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the Hala Smart pack row. Data of "-1" marks unlimited: the total is hidden with
     * INVISIBLE, which keeps its space, and the unlimited icon is shown. Otherwise the total is
     * base units plus weekly-pack remaining units.
     */
    private void createPackBreakdown(DataBreakdownViewHolder holder, int position) {
        ((GradientDrawable) (holder.viewColor.getBackground())).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        holder.tvTitle.setText(context.getString(R.string.hala_smart_breakdown_title));

        if (halaUsage.getData().trim().equalsIgnoreCase("-1")) {
            //Unlimited Data
            holder.tvTotal.setVisibility(View.INVISIBLE);
            holder.ivUnlimited.setVisibility(View.VISIBLE);

        } else {
            Double d = 0.0;
            Double units = 0.0;
            Double wpUnits = 0.0;
            // Each part is parsed in its own try so an unparsable or null value counts as zero
            // without losing the other; units "30" with an unparsable weekly value totals 30.
            try {
                units = Double.parseDouble(halaUsage.getUnits());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                wpUnits = Double.parseDouble(halaUsage.getWpRemainingUnits());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                d = units + wpUnits;
                String res = String.valueOf(d);
                // Trims the trailing zero Double.toString adds: 30 + 10 gives "40.0", which loses
                // its "0" to become "40." and then its dot to become "40"; 30 + 12.5 gives "42.5"
                // and stays.
                if (res.contains(".") && res.endsWith("00")) {
                    res = res.substring(0, res.length() - 3);
                } else if (res.contains(".") && res.endsWith("0")) {
                    res = res.substring(0, res.length() - 1);
                }
                if (res.endsWith(".")) {
                    res = res.replace(".", "");
                }

                holder.tvTotal.setText(res+" "+context.getString(R.string.min));
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvTotal.setText("0"+" "+context.getString(R.string.min));
            }

        }

        // Detail lines are rebuilt on every bind, whether or not the total is unlimited.
        buildHalaSmart(holder);
        if (!expandedItems.contains(holder.expandableLayout)) {
            expandedItems.add(holder.expandableLayout);
        }
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

    }

    /**
     * Builds up to two detail lines in fixed order: the base Hala Smart balance when
     * getHasHalaSmart is true, then the weekly pack when getHasWeeklyPack is true. Each is staged
     * as a BreakdownData holding title, remaining and expiry text, then inflated into the
     * container.
     */
    private void buildHalaSmart(DataBreakdownViewHolder holder) {
        try {

            // Clearing first stops a recycled holder from showing lines left from its previous
            // bind.
            if (holder.llBreakDownValues.getChildCount() != 0) {
                holder.llBreakDownValues.removeAllViews();
            }
            ArrayList<BreakdownData> data = new ArrayList<>();
            if (halaUsage.getHasHalaSmart()) {
                BreakdownData breakdownData = new BreakdownData();
                breakdownData.setTitle(context.getString(R.string.hala_smart_breakdown));
                breakdownData.setRemaining(halaUsage.getUnits()+" "+context.getString(R.string.min));
                breakdownData.setExpiry(context.getString(R.string.expires_on) + " " + halaUsage.getExpiryDate());
                data.add(breakdownData);
            }
            if (halaUsage.getHasWeeklyPack()) {
                BreakdownData breakdownData = new BreakdownData();
                breakdownData.setTitle(halaUsage.getWpName());
                breakdownData.setRemaining(halaUsage.getWpRemainingUnits()+" "+context.getString(R.string.min));
                breakdownData.setExpiry(context.getString(R.string.expires_on) + " " + halaUsage.getWpExpiryDate());
                data.add(breakdownData);
            }

            for (int i = 0; i < data.size(); i++) {
                View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = view.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = view.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = view.findViewById(R.id.tvPackName);
                tvPackExpiry.setText(data.get(i).getExpiry());
                tvPackUnit.setText(data.get(i).getRemaining());
                tvPackName.setText(data.get(i).getTitle());
                view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                holder.llBreakDownValues.addView(view);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a data-card row. The remaining amount is multiplied by 1000 before formatting, so 1500
     * becomes 1,500,000 and reads 1.5GB in English. The subtitle gets the expiry date appended to
     * its existing text when there is no closest expiry or it matches the main one; otherwise its
     * text is replaced by the closest-expiring amount and date.
     */
    private void createDataCard(DataBreakdownDCViewHolder holder, int position) {
        ((GradientDrawable) (holder.viewColor.getBackground())).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        holder.tvTitle.setText(context.getString(R.string.data_cards));

        long dcData = Long.parseLong(halaUsage.getDcRemainingData()) * 1000;
        holder.tvTotal.setText("" + humanReadableByteCountSpan(dcData, true, true));
        if (!TextUtils.isEmpty(halaUsage.getDcExpiryDate())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(halaUsage.getDcClosestExpiryDate())) {
                holder.tvSubTitle.append(halaUsage.getDcExpiryDate());
            } else if (halaUsage.getDcClosestExpiryDate().equalsIgnoreCase(halaUsage.getDcExpiryDate())) {
                holder.tvSubTitle.append(halaUsage.getDcExpiryDate());
            } else {
                holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(Double.parseDouble(halaUsage.getDcClosestExpiryData()), true)
                        + "  " + context.getString(R.string.closest_expires_on) + " " + halaUsage.getDcClosestExpiryDate());
            }
        }

        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Fills an MIP row: unlimited rows show the icon and take the total out of the layout with
     * GONE; limited rows show the total balance times 1000, formatted by
     * Utils.humanReadableByteCountSpan. Pack detail lines are built last.
     */
    private void createMIP(DataBreakdownMIPViewHolder holder, int position) {
        ((GradientDrawable) (holder.viewColor.getBackground())).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        if (breakdownDataArrayList.get(position).isUnlimited()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
        } else {
            holder.ivUnlimited.setVisibility(View.GONE);
            holder.tvTotal.setVisibility(View.VISIBLE);

            int mipTotal = Integer.parseInt(halaUsage.getMipTotalBalance()) * 1000;
            holder.tvTotal.setText(Utils.humanReadableByteCountSpan(mipTotal, true));
        }


        holder.tvTitle.setText(context.getString(R.string.mip_product_name));
        expandedItems.add(holder.expandableLayout);

        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

        createMIPPacks(holder);
    }

    /**
     * Shows total units with the minutes suffix and hides the used-data section; an exception is
     * printed and leaves the header as far as it got.
     */
    private void createHeader(DataBreakdownHeaderViewHolder holder) {
        try {
            holder.tvRemaining.setText(halaUsage.getTotalUnits()+" "+context.getString(R.string.min));
            holder.tvRemaining.setTextBold();
            holder.llUsedData.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds one detail line per MIP pack. Remaining data of "-1" shows the unlimited label;
     * other values are multiplied by 1000 and formatted bold, so "2000" becomes 2,000,000 and
     * reads 2GB. A value that fails to parse appends a zero amount to the field's existing text
     * instead of replacing it.
     */
    private void createMIPPacks(DataBreakdownMIPViewHolder holder) {
        int color1 = context.getResources().getColor(R.color.secondary_color_1);
        int color2 = context.getResources().getColor(R.color.secondary_color_2);
        int color3 = context.getResources().getColor(R.color.secondary_color_3);
        int color4 = context.getResources().getColor(R.color.secondary_color_4);
        int color5 = context.getResources().getColor(R.color.secondary_color_5);
        int color7 = context.getResources().getColor(R.color.secondary_color_7);

        try {
            // Cleared before the loop, so a null pack array throws inside the try, is printed, and
            // leaves the container empty.
            holder.llBreakDownValues.removeAllViews();
            Random random = new Random();
            for (int i = 0; i < halaUsage.getHalaMIPPacksDetail().length; i++) {
                View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = view.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = view.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = view.findViewById(R.id.tvPackName);
                tvPackExpiry.setText(context.getString(R.string.expires_on) + halaUsage.getHalaMIPPacksDetail()[i].getMipExpiryDate());
                if (halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData().equalsIgnoreCase("-1")) {
                    tvPackUnit.setText(R.string.unlimited_data);

                } else {
                    try {
                        tvPackUnit.setText(humanReadableByteCountSpan(Double.parseDouble(halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData()) * 1000, true, true));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                    } catch (Exception e) {
                        tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                        e.printStackTrace();
                    }
                }
                tvPackName.setText(halaUsage.getHalaMIPPacksDetail()[i].getMipPackName());
                view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);
                holder.llBreakDownValues.addView(view);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets Animation For Adapter Items
     *
     * @param view     whose animation is to be set
     * @param position position of item on list
     */
    private void setAnimation(View view, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        view.startAnimation(animation);
        // Recording the position here is what keeps onBindViewHolder from animating the same or
        // earlier rows again.
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (breakdownDataArrayList == null) {
            return 0;
        }
        return breakdownDataArrayList.size();
    }

    /**
     * Formats an amount as a compact unit label. mod is 1000 when si is true, otherwise 1024.
     * Anything below mod returns a fixed zero label. Otherwise exp counts the whole powers of mod
     * in the amount, and the prefix is taken at exp - 1, so a single power of mod maps to the
     * first prefix.
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean isBold) {

        double mod = si ? 1000 : 1024;

        // Zero label: the part from the space onward is shrunk to 60% size, and the whole text is
        // bolded when isBold is set.
        if (bytes < mod) {
            String result = "0 MB";
            if (Localization.isArabic()) {
                result = "0 ميغا";
            }

            SpannableString spannableString = new SpannableString(result);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), result.indexOf(" "), result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isBold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        }
        // With si true, 1,500,000 has a base-1000 logarithm of about 2.06, so exp is 2 and the
        // English prefix is G.
        int exp = (int) (Math.log(bytes) / Math.log(mod));
        String pre = "";
        if (Localization.isArabic()) {
            try {
                // An exp beyond the three Arabic labels falls back to the first label.
                pre = units[exp - 1];
            } catch (Exception e) {
                pre = units[0];
            }
        } else {
            pre = "MGTPE".charAt(exp - 1) + "";
        }
        Double d = Double.parseDouble(String.valueOf(bytes / Math.pow(mod, exp)));
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('.');
        // Two forced decimals rounded down with '.' as the separator: 1.5 gives "1.50" and 1.999
        // gives "1.99".
        DecimalFormat decimalFormat = new DecimalFormat(".00", otherSymbols);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        String res = "";
        res = decimalFormat.format(d);
        // Whole values lose their ".00": "2.00" becomes "2".
        if (res.contains(".") && res.endsWith("00")) {
            res = res.substring(0, res.length() - 3);
        } else if (res.contains(".") && res.endsWith("00")) {
            res = res.substring(0, res.length() - 1);
        }
        if (res.endsWith(".")) {
            res = res.replace(".", "");
        }
        // English appends B to the prefix, giving "1.50 GB"; Arabic uses the label alone.
        res = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", res, pre).replace(".00", "");

        try {
            // Drops one trailing zero from the number part, so "1.50 GB" becomes "1.5 GB"; on an
            // exception the label is rebuilt from the two-decimal value without this trim.
            String unit = res.split(" ")[0];
            if (res.contains(".") && unit.endsWith("0")) {
                res = res.substring(0, unit.length() - 1) + " " + res.split(" ")[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
            res = String.format(Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", decimalFormat.format(d), pre, RoundingMode.CEILING).replace(".00", "");
        }
        // All spaces are removed, so "1.5 GB" ends as "1.5GB"; the span then shrinks from the
        // prefix onward to 60% and, if isBold, bolds the whole label.
        res = res.replace(" ", "");
        SpannableString spannableString = new SpannableString(res);
        spannableString.setSpan(new RelativeSizeSpan(0.6f), res.indexOf(pre), res.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isBold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, res.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
