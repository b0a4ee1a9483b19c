/*
 * Renders a RecyclerView list of mobile data balance rows: headers, pack totals, data cards,
 * bonuses, USSD products, a capped note and 64 kbps items. Each row's view type comes from the id
 * of its BreakdownData entry, which picks a layout and holder. Binding then fills the holder
 * mostly from the shared HalaSmartBalanceResponse and the offer-usage array, and nests one sub-row
 * per pack, bonus or offer inside the holder's container. Numeric balances arrive as strings, are
 * multiplied by 1000 and formatted by humanReadableByteCountSpan into a number with a shrunken
 * unit suffix, while "-1" marks an unlimited amount. Each expandable row's ExpandableLayout is
 * recorded while it binds, and binding the last row starts a timer that toggles the recorded
 * layouts.
 */
package qa.ooredoo.android.adapters;

import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_64KBPS;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_BONUS;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_CAPPED;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_DC;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_HEADER;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_MIP;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_MIP_UNLIMITED;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_PACK;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_PACK_UNLIMITED;
import static qa.ooredoo.android.Utils.Constants.BREAKDOWN_ITEMS_USSD;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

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
import qa.ooredoo.android.adapters.viewHolder.DataBreakdown64KBPSViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownBonusViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownCappingViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownDCViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownMIPViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownUSSDViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyHalaOffersUsage;
import qa.ooredoo.selfcare.sdk.model.response.StandardBonus;

public class DataHalaBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. The two
     * MIP codes stay distinct but get the same holder, and both pack ids collapse into
     * TYPE_HALA_SMART_PACK.
     */
    public static final int TYPE_HEADER_UNLIMITED = 1, TYPE_HEADER_LIMITED = 2, TYPE_MIP_PACK = 3, TYPE_MIP_PACK_UNLIMITED = 4, TYPE_HALA_SMART_PACK = 5, TYPE_DATA_RECHARGE = 6
            , TYPE_CAPPED = 7, TYPE_BONUS = 8, TYPE_USSD = 9, TYPE_64KBPS = 10;
    FragmentActivity context;
    /**
     * Highest position that has played the entry animation so far. It starts at -1 so that the row
     * at position 0 animates on its first bind.
     */
    int lastPosition = -1;
    ArrayList<BreakdownData> breakdownDataArrayList;
    /**
     * Filled by the create* methods of expandable rows as they bind, and emptied by the timer that
     * onBindViewHolder starts for the last row.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /**
     * Kept for the adapter's whole life. Once a layout is in this list, later timers never toggle
     * it again, even after its holder is recycled and bound to another row.
     */
    ArrayList<ExpandableLayout> toggledItems = new ArrayList<>();
    MyHalaOffersUsage[] myHalaOffersUsagesData;
    /**
     * Localized unit labels used in place of the M, G and T prefix letters when the UI is Arabic,
     * indexed by exp - 1 in humanReadableByteCountSpan.
     */
    public String[] units = {"ميغا", "غيغا", "تيرا"};
    /**
     * Shared balance source that most bind methods read. createBonus also writes "0" back into its
     * two bonus fields when they are empty, so later reads see "0" and not an empty value.
     */
    HalaSmartBalanceResponse halaUsage;
    boolean isCapped;
    String date;
    private static final String TAG = "DataBreakdownsAdapter";

    /**
     * Stores the activity, the row list and the two usage sources that every later bind reads.
     * expandedItems is created here, before any binding adds to it.
     */
    public DataHalaBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownDataArrayList, ArrayList<Tariff> plans
            , HalaSmartBalanceResponse halaUsage, MyHalaOffersUsage[] myHalaOffersUsagesData) {
        this.context = context;
        this.halaUsage = halaUsage;
        expandedItems = new ArrayList<>();
        this.breakdownDataArrayList = breakdownDataArrayList;
        this.myHalaOffersUsagesData = myHalaOffersUsagesData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        // Views are inflated with the application context, while strings, colors and animations
        // are taken from the activity held in context.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());

        Log.d(TAG, "viewType: " + viewType);
        // Each code maps to one layout and holder type. Most rows share rv_breakdown_data_item,
        // and the holder class decides which create* method onBindViewHolder calls.
        switch (viewType) {
            case TYPE_HEADER_UNLIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, null);
                viewHolder = new DataBreakdownHeaderUnlimitedViewHolder(view);
                break;

            case TYPE_HEADER_LIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                viewHolder = new DataBreakdownHeaderViewHolder(view);
                break;

            // The limited and unlimited MIP rows use one holder, and createMIP tells them apart
            // through the row's isUnlimited flag, not through the view type.
            case TYPE_MIP_PACK:
            case TYPE_MIP_PACK_UNLIMITED:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownMIPViewHolder(view);
                break;

            case TYPE_DATA_RECHARGE:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownDCViewHolder(view);
                break;

            case TYPE_HALA_SMART_PACK:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownViewHolder(view);
                break;
            case TYPE_CAPPED:
                view = inflater.inflate(R.layout.rv_breakdown_data_capped_item, null);
                viewHolder = new DataBreakdownCappingViewHolder(view);
                break;
            case TYPE_BONUS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownBonusViewHolder(view);
                break;
            case TYPE_USSD:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownUSSDViewHolder(view);
                break;
            case TYPE_64KBPS:
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdown64KBPSViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Compares the row id with each BREAKDOWN_ITEMS constant in order and returns the first
        // match, so an id that matches no constant yields -1. For example, an id equal to
        // BREAKDOWN_ITEMS_PACK_UNLIMITED or BREAKDOWN_ITEMS_PACK both return TYPE_HALA_SMART_PACK.
        if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_HEADER_UNLIMITED)
            return TYPE_HEADER_UNLIMITED;
        else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_HEADER)
            return TYPE_HEADER_LIMITED;
        else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_DC)
            return TYPE_DATA_RECHARGE;
        else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_MIP_UNLIMITED) {
            return TYPE_MIP_PACK_UNLIMITED;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_MIP) {
            return TYPE_MIP_PACK;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_PACK_UNLIMITED
                || breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_PACK) {
            return TYPE_HALA_SMART_PACK;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_CAPPED) {
            return TYPE_CAPPED;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_BONUS) {
            return TYPE_BONUS;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_USSD) {
            return TYPE_USSD;
        } else if (breakdownDataArrayList.get(position).getId() == BREAKDOWN_ITEMS_64KBPS) {
            return TYPE_64KBPS;
        }
        return -1;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's runtime class, so the holder built in onCreateViewHolder
        // decides which create* method fills the row.
        if (holder instanceof DataBreakdownHeaderUnlimitedViewHolder) {
            createUnlimitedHeader((DataBreakdownHeaderUnlimitedViewHolder) holder);
        } else if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder);
        } else if (holder instanceof DataBreakdownMIPViewHolder) {
            createMIP((DataBreakdownMIPViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownDCViewHolder) {
            createDataCard((DataBreakdownDCViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownViewHolder) {
            createPackBreakdown((DataBreakdownViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownBonusViewHolder) {
            createBonus((DataBreakdownBonusViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownUSSDViewHolder) {
            createUSSD((DataBreakdownUSSDViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownCappingViewHolder) {
            createCapped((DataBreakdownCappingViewHolder) holder, position);
        } else if (holder instanceof DataBreakdown64KBPSViewHolder) {
            create64Kbps((DataBreakdown64KBPSViewHolder) holder, position);
        }

        // Only rows beyond the furthest one animated so far slide in. Scrolling back up to earlier
        // positions does not replay the animation, because setAnimation raises lastPosition.
        if (position > lastPosition)
            setAnimation(holder.itemView, position);
        // Binding the last row starts a one-shot 700 ms timer that calls toggle once on each
        // collected ExpandableLayout not toggled before, then empties the collection. Binding the
        // last row again starts another timer.
        if (position == (getItemCount() - 1))
            new CountDownTimer(700, 700) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {

                    for (ExpandableLayout expanded : expandedItems) {
                        if (!toggledItems.contains(expanded)) {
                            toggledItems.add(expanded);
                            expanded.toggle();
                        }
                    }
                    expandedItems.clear();
                }
            }.start();
    }

    private void createUnlimitedHeader(DataBreakdownHeaderUnlimitedViewHolder holder) {
        // The image is changed only when the flag is true. Otherwise the header keeps whatever
        // image its layout or an earlier binding left.
        if(halaUsage.getIsUnlimited64IconOnDashboard()){
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
        }
    }

    /**
     * Fills a 64 kbps row from its BreakdownData entry: the row color tints the marker and title,
     * the unlimited icon always replaces the total, and the subtitle shows the entry's expiry or
     * is hidden when the expiry is empty.
     */
    private void create64Kbps(DataBreakdown64KBPSViewHolder holder, int position) {
        try {
            ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
            holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
            holder.tvTitle.setText(breakdownDataArrayList.get(position).getTitle());
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);

            if (!TextUtils.isEmpty(breakdownDataArrayList.get(position).getExpiry())) {
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText(breakdownDataArrayList.get(position).getExpiry());
            } else {
                holder.tvSubTitle.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This sits outside the try, so the layout is recorded for toggling even if the color or
        // text setup above threw.
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    private void createCapped(DataBreakdownCappingViewHolder holder, int position) {
        // The note keeps its layout text unless the entry has a non-empty title.
        if (!TextUtils.isEmpty(breakdownDataArrayList.get(position).getTitle())) {
            holder.tvNote.setText(breakdownDataArrayList.get(position).getTitle());
        }
    }

    /**
     * Builds the bonus row. The header total is the aggregate bonus data, and below it come the
     * QND and standard data bonus rows followed by one row per offer usage.
     */
    private void createBonus(DataBreakdownBonusViewHolder holder, int position) {
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setText(R.string.bonuses);
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

        // Empty totals are replaced in the shared response, not just for display, so the parse
        // below and buildBonusesData's QND row read "0".
        if (TextUtils.isEmpty(halaUsage.getTotalBonusData())) {
            halaUsage.setTotalBonusData("0");
        }
        if (TextUtils.isEmpty(halaUsage.getBonusDataQND())) {
            halaUsage.setBonusDataQND("0");
        }

        try {
            // "-1" swaps the total for the unlimited bonus icon. Otherwise the value is scaled by
            // 1000 and formatted; for example "1.5" becomes 1500, which prints as "1.5MB", and
            // "1500" prints as "1.5GB".
            if (halaUsage.getTotalBonusData().equalsIgnoreCase("-1")) {
                holder.ivUnlimited.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.GONE);
                holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_bouns);
            } else {
                holder.tvTotal.setText(humanReadableByteCountSpan((Double.parseDouble(halaUsage.getTotalBonusData()) * 1000), true, true));
            }
        } catch (Exception ex) {
            // If the value is not a number, the raw string is shown as the total.
            ex.printStackTrace();
            holder.tvTotal.setText(halaUsage.getTotalBonusData());
        }

        // Keeps only the bonuses whose trimmed id equals Constants.BONUS_DATA, ignoring case; a
        // null detail array gives an empty result.
        StandardBonus[] dataBonuses = getDataBonuses(halaUsage.getStandardBonuseDetail());
        // Cleared before either builder runs, so a recycled holder does not keep sub-rows from an
        // earlier binding.
        holder.llBreakDownValues.removeAllViews();

        // Any one of these conditions makes buildBonusesData run, and that method writes
        // the QND row first when the user has a QND bonus.
        if ((halaUsage.getStandardBonuseDetail() != null && halaUsage.getStandardBonuseDetail().length > 0)
                || dataBonuses.length > 0 ||
                halaUsage.getHasQNDBonus()) {
            buildBonusesData(holder, dataBonuses);
        }

        // Offer rows are appended after any bonus rows, because only createBonus clears the
        // container.
        if (myHalaOffersUsagesData != null && myHalaOffersUsagesData.length > 0) {
            buildMyHalaBonuses(holder);
        }
    }

    /**
     * Adds one sub-row per entry of myHalaOffersUsagesData, showing the offer's remaining amount
     * or the unlimited icon, an expiry line and the offer name.
     */
    private void buildMyHalaBonuses(DataBreakdownBonusViewHolder holder) {
        try {
            if (holder.llBreakDownValues.getChildCount() == 0) {
                holder.llBreakDownValues.removeAllViews();
            }


            for (int i = 0; i < myHalaOffersUsagesData.length; i++) {
                View breakDownView = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = breakDownView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = breakDownView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackTtile = breakDownView.findViewById(R.id.tvPackName);
                ImageView ivUnlimited = breakDownView.findViewById(R.id.ivUnlimited);

                try {
                    // "-1" shows the unlimited bonus icon and hides the amount. Otherwise
                    // removeZeros trims a whole-number amount before the unit is appended; for
                    // example "5.0" with unit "GB" becomes "5GB".
                    if (myHalaOffersUsagesData[i].getMyHalaOfferRemainingAmount().equalsIgnoreCase("-1")) {
                        ivUnlimited.setVisibility(View.VISIBLE);
                        ivUnlimited.setImageResource(R.drawable.ic_unlimited_bouns);
                        tvPackUnit.setVisibility(View.GONE);
                    } else {
                        tvPackUnit.setText(removeZeros(myHalaOffersUsagesData[i].getMyHalaOfferRemainingAmount()) + myHalaOffersUsagesData[i].getMyHalaOfferTotalUnit());
                    }

                    // With no closest expiry, or one equal to the remaining expiry, the line is
                    // "expires_on" plus that date. A different closest expiry instead shows the
                    // closest remaining amount and unit, two spaces, "closest_expires_on", a space
                    // and that date.
                    if (!TextUtils.isEmpty(myHalaOffersUsagesData[i].getMyHalaOfferRemainngExpiry())) {
                        tvPackExpiry.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(myHalaOffersUsagesData[i].getMyHalaOfferClosestExpiry()))
                            tvPackExpiry.setText(context.getString(R.string.expires_on) + myHalaOffersUsagesData[i].getMyHalaOfferRemainngExpiry());
                        else {
                            if (myHalaOffersUsagesData[i].getMyHalaOfferClosestExpiry().equalsIgnoreCase(myHalaOffersUsagesData[i].getMyHalaOfferRemainngExpiry())) {
                                tvPackExpiry.setText(context.getString(R.string.expires_on) + myHalaOffersUsagesData[i].getMyHalaOfferRemainngExpiry());
                            } else {
                                try {
                                    tvPackExpiry.setText(myHalaOffersUsagesData[i].getMyHalaOfferClosestRemainingAmount() + myHalaOffersUsagesData[i].getMyHalaOfferUnit() + "  " + context.getString(R.string.closest_expires_on) + " " + myHalaOffersUsagesData[i].getMyHalaOfferClosestExpiry());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                        }
                    } else {
                        tvPackExpiry.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // These lines sit outside the inner try, so a row whose amount or expiry step
                // threw is still added with its name.
                tvPackUnit.setTextBold();
                tvPackTtile.setText(myHalaOffersUsagesData[i].getMyHalaOfferName());
                breakDownView.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                holder.llBreakDownValues.addView(breakDownView);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the USSD row. The total is the remaining amount and the unit joined as given, with no
     * scaling or formatting.
     */
    private void createUSSD(DataBreakdownUSSDViewHolder holder, int position) {
        try {
            ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
            holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
            holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

            holder.tvTitle.setText(halaUsage.getUssdDataProductTitle());
            holder.tvTotal.setText(halaUsage.getUssdDataProductRemainingAmount() + halaUsage.getUssdDataProductUnit());
            if (!TextUtils.isEmpty(halaUsage.getUssdDataProductExpiry())) {
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                // The expiry is added after the sub-title's original text, kept in its tag.
                if (holder.tvSubTitle.getTag() == null)
                    holder.tvSubTitle.setTag(holder.tvSubTitle.getText().toString());
                // Building from the tag rather than the current text keeps a rebound holder from
                // appending the expiry a second time.
                holder.tvSubTitle.setText(holder.tvSubTitle.getTag() + halaUsage.getUssdDataProductExpiry());
            } else {
                holder.tvSubTitle.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Drops a trailing ".0" or ".00" along with the point; for example "12.00" becomes "12", while
     * "12.50" is returned unchanged. If the call throws, such as on a null amount, the input is
     * returned as it came.
     */
    private String removeZeros(String amount) {
        try {
            if (amount.endsWith(".0") || amount.endsWith(".00")) {
                return amount.substring(0, amount.indexOf("."));
            }
            return amount;
        } catch (Exception ex) {
            ex.printStackTrace();
            return amount;
        }
    }

    /**
     * Any exception inside the loop discards every match found so far and returns an empty array.
     */
    private StandardBonus[] getDataBonuses(StandardBonus[] standardBonuseDetail) {
        try {
            ArrayList<StandardBonus> standardBonuses = new ArrayList<>();
            for (StandardBonus standardBonus : standardBonuseDetail) {
                if (standardBonus.getBonusId().trim().equalsIgnoreCase(Constants.BONUS_DATA)) {
                    standardBonuses.add(standardBonus);
                }
            }
            return standardBonuses.toArray(new StandardBonus[standardBonuses.size()]);
        } catch (Exception ex) {
            ex.printStackTrace();
            return new StandardBonus[0];
        }
    }

    /**
     * Clears the container, then writes the QND row at index -1 when the user has a QND bonus,
     * followed by one row per standard data bonus.
     */
    private void buildBonusesData(DataBreakdownBonusViewHolder holder, StandardBonus[] standardBonuses) {
        try {
            holder.llBreakDownValues.removeAllViews();
            // index -1 is the QND bonus row, the rest are the standard data bonuses
            for (int i = -1; i < standardBonuses.length; i++) {
                // The -1 slot exists only for the QND row, so it is skipped when the user has no
                // QND bonus and the loop goes on to the standard bonuses.
                if (i == -1 && !halaUsage.getHasQNDBonus()) continue;
                View breakDownView = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = breakDownView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = breakDownView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackTtile = breakDownView.findViewById(R.id.tvPackName);

                if (i == -1) {
                    tvPackExpiry.setText(context.getString(R.string.expires_on) + halaUsage.getBonusExpiryDateQND());
                    // "-1" shows the unlimited-data text. Other values are scaled by 1000 and
                    // formatted the same way as the bonus total.
                    if (halaUsage.getBonusDataQND().equalsIgnoreCase("-1")) {
                        tvPackUnit.setText(R.string.unlimited_data);
                    } else {
                        try {
                            tvPackUnit.setText(humanReadableByteCountSpan((Double.parseDouble(halaUsage.getBonusDataQND()) * 1000), true, true));
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            // On a parse failure, a space and the plain zero text from the
                            // small-value branch (for example " 0 MB" in English) are appended
                            // after whatever text the row's layout already holds. The
                            // concatenation turns the span into a plain string, so its size and
                            // bold styling are lost.
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                        } catch (Exception ex) {
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                            ex.printStackTrace();
                        }
                    }
                    tvPackTtile.setText(halaUsage.getQndTitle());

                    tvPackUnit.setTextBold();
                    breakDownView.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                    holder.llBreakDownValues.addView(breakDownView);
                } else {
                    tvPackExpiry.setText(context.getString(R.string.expires_on) + standardBonuses[i].getBonusExpiry());
                    // Same rule as the QND row: "-1" means unlimited, and other values are
                    // multiplied by 1000 before formatting.
                    if (standardBonuses[i].getBonusValue().equalsIgnoreCase("-1")) {
                        tvPackUnit.setText(R.string.unlimited_data);
                    } else {
                        try {
                            tvPackUnit.setText(humanReadableByteCountSpan((Double.parseDouble(standardBonuses[i].getBonusValue()) * 1000), true, true));
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                        } catch (Exception ex) {
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true, true));
                            ex.printStackTrace();
                        }
                    }
                    tvPackUnit.setTextBold();
                    tvPackTtile.setText(standardBonuses[i].getBonusTypeDesc());

                    breakDownView.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                    holder.llBreakDownValues.addView(breakDownView);
                }


            }
        } catch (NullPointerException e) {
            // An exception outside the inner tries stops the loop, but the rows already added stay
            // in the container.
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the main pack row. Its total combines the base data balance and the weekly-pack
     * remainder, and its sub-rows come from buildHalaSmart.
     */
    private void createPackBreakdown(DataBreakdownViewHolder holder, int position) {
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        holder.tvTitle.setText(context.getString(R.string.hala_smart_breakdown_title));
        // The total becomes INVISIBLE rather than GONE, so it keeps its space while the unlimited
        // icon shows.
        if (halaUsage.getData().trim().equalsIgnoreCase("-1")) {
            holder.tvTotal.setVisibility(View.INVISIBLE);
            holder.ivUnlimited.setVisibility(View.VISIBLE);
        } else {
            // Each part falls back to 0 when it does not parse, so one bad value still shows the
            // other. For example, data "2" with a weekly remainder of "0.5" gives (2 + 0.5) * 1000
            // = 2500.
            Double byteValue = 0.0;
            Double wpByteValue = 0.0;
            Double balanceTotal = 0.0;
            try {
                byteValue = Double.parseDouble(halaUsage.getData());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                wpByteValue = Double.parseDouble(halaUsage.getWpRemainingData());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                balanceTotal = (byteValue + wpByteValue) * 1000;
                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(balanceTotal, true, true));
            } catch (Exception ex) {
                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(0.0, true, true));
            }
        }

        buildHalaSmart(holder);
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Builds up to two sub-rows, one for the main pack when getHasHalaSmart is true and one for
     * the weekly pack when getHasWeeklyPack is true, then inflates a view for each in that order.
     */
    private void buildHalaSmart(DataBreakdownViewHolder holder) {
        try {
            if (holder.llBreakDownValues.getChildCount() != 0) {
                holder.llBreakDownValues.removeAllViews();
            }
            // This local list shadows the adapter's breakdownDataArrayList field, so it holds only
            // these sub-rows and never changes the adapter's rows.
            ArrayList<BreakdownData> breakdownDataArrayList = new ArrayList<>();
            if (halaUsage.getHasHalaSmart()) {
                BreakdownData breakdownData = new BreakdownData();
                breakdownData.setTitle(context.getString(R.string.hala_smart_breakdown));
                if (halaUsage.getData().trim().equalsIgnoreCase("-1")) {
                    breakdownData.setRemaining("-1");
                } else {
                    // Only the text before the first space is parsed, so any trailing text in the
                    // data value is ignored before scaling by 1000.
                    breakdownData.setRemaining(Utils.humanReadableByteCountSpan(Double.parseDouble(halaUsage.getData().split(" ")[0]) * 1000, true, true));
                }
                breakdownData.setExpiry(context.getString(R.string.expires_on) + " " + halaUsage.getExpiryDate());
                breakdownDataArrayList.add(breakdownData);
            }

            if (halaUsage.getHasWeeklyPack()) {
                BreakdownData breakdownData = new BreakdownData();
                breakdownData.setTitle(halaUsage.getWpName());
                if (halaUsage.getWpRemainingData().trim().equalsIgnoreCase("-1")) {
                    breakdownData.setRemaining("-1");
                } else {
                    breakdownData.setRemaining(Utils.humanReadableByteCountSpan(Double.parseDouble(halaUsage.getWpRemainingData()) * 1000, true, true));
                }
                breakdownData.setExpiry(context.getString(R.string.expires_on) + " " + halaUsage.getWpExpiryDate());
                breakdownDataArrayList.add(breakdownData);
            }
            for (int i = 0; i < breakdownDataArrayList.size(); i++) {
                View breakDownView = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = breakDownView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = breakDownView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackTtile = breakDownView.findViewById(R.id.tvPackName);
                ImageView ivUnlimited = breakDownView.findViewById(R.id.ivUnlimited);


                tvPackExpiry.setText(breakdownDataArrayList.get(i).getExpiry());
                // A null remaining value skips the unlimited check and falls through to
                // getRemainingSpan. "-1" hides the amount and shows the icon.
                if (breakdownDataArrayList.get(i).getRemaining() != null && breakdownDataArrayList.get(i).getRemaining().equalsIgnoreCase("-1")) {
                    tvPackUnit.setText(R.string.unlimited);
                    ivUnlimited.setVisibility(View.VISIBLE);
                    tvPackUnit.setVisibility(View.GONE);
                } else {
                    tvPackUnit.setText(breakdownDataArrayList.get(i).getRemainingSpan());
                }


                tvPackTtile.setText(breakdownDataArrayList.get(i).getTitle());
                breakDownView.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);

                holder.llBreakDownValues.addView(breakDownView);


            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the data card row. The total is the card's remaining data scaled by 1000, or the raw
     * string when it does not parse.
     */
    private void createDataCard(DataBreakdownDCViewHolder holder, int position) {
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setText(context.getString(R.string.data_cards));
        try {
            double totalDCUsage = (Double.parseDouble(halaUsage.getDcRemainingData()) * 1000);
            holder.tvTotal.setText(humanReadableByteCountSpan(totalDCUsage, true, true));
        } catch (Exception ex) {
            ex.printStackTrace();
            holder.tvTotal.setText(halaUsage.getDcRemainingData());
        }

        if (!TextUtils.isEmpty(halaUsage.getDcExpiryDate())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            // The subtitle's original layout text is stored in the tag on the first bind, so each
            // rebind builds from it instead of from text that already has a date appended.
            if (holder.tvSubTitle.getTag() == null)
                holder.tvSubTitle.setTag(holder.tvSubTitle.getText().toString());
            if (TextUtils.isEmpty(halaUsage.getDcClosestExpiryDate()))
                holder.tvSubTitle.setText(holder.tvSubTitle.getTag() + halaUsage.getDcExpiryDate());
            else {
                // When the closest expiry differs, the subtitle shows the closest-expiring amount
                // (parsed without the 1000 scaling), two spaces, "closest_expires_on" and the
                // date. If that amount does not parse, a zero amount is shown in its place.
                if (halaUsage.getDcClosestExpiryDate().equalsIgnoreCase(halaUsage.getDcExpiryDate())) {
                    holder.tvSubTitle.setText(holder.tvSubTitle.getTag() + halaUsage.getDcExpiryDate());
                } else {
                    try {
                        holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(Double.parseDouble(halaUsage.getDcClosestExpiryData()), true) + "  " + context.getString(R.string.closest_expires_on) + halaUsage.getDcClosestExpiryDate());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(0L, true) + "  " + context.getString(R.string.closest_expires_on) + halaUsage.getDcClosestExpiryDate());
                    }
                }
            }
        }
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * Fills the MIP total row and then its per-pack sub-rows. The unlimited state comes from the
     * row's BreakdownData, while the total comes from the shared response.
     */
    private void createMIP(DataBreakdownMIPViewHolder holder, final int position) {
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTitle.setTextColor(breakdownDataArrayList.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownDataArrayList.get(position).getColor());

        // Both views are set in each branch, so a recycled holder from an unlimited row shows its
        // total again.
        if (breakdownDataArrayList.get(position).isUnlimited()) {
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
        } else {
            holder.ivUnlimited.setVisibility(View.GONE);
            holder.tvTotal.setVisibility(View.VISIBLE);
            try {
                // The total balance is scaled by 1000, and the raw string is shown when it does
                // not parse.
                double dataTotal = (Double.parseDouble(halaUsage.getMipTotalBalance()) * 1000);
                holder.tvTotal.setText(Utils.humanReadableByteCountSpan(dataTotal, true));
            } catch (Exception ex) {
                ex.printStackTrace();
                holder.tvTotal.setText(halaUsage.getMipTotalBalance());
            }
        }

        holder.tvTitle.setText(context.getString(R.string.mip_product_name));

        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
        createMIPPacks(holder);
    }


    /**
     * Shows the limited header's total balance scaled by 1000. A value that does not parse falls
     * back to 0, which formats as the zero text. The used-data block is always hidden.
     */
    private void createHeader(DataBreakdownHeaderViewHolder holder) {
        SpannableString str1;
        try {
            double totalBalance = (Double.parseDouble(halaUsage.getTotalBalance()) * 1000);
            str1 = new SpannableString(humanReadableByteCountSpan(totalBalance, true, true));
        } catch (Exception ex) {
            ex.printStackTrace();
            str1 = new SpannableString(humanReadableByteCountSpan(0, true, true));
        }
        holder.tvRemaining.setText(str1);
        holder.tvRemaining.setTextBold();
        holder.llUsedData.setVisibility(View.GONE);
    }

    /**
     * Adds one sub-row per entry of getHalaMIPPacksDetail(), each with the pack's expiry, its
     * remaining amount or the unlimited icon, and its name.
     */
    private void createMIPPacks(DataBreakdownMIPViewHolder holder) {
        int[] colors = new int[]{context.getResources().getColor(R.color.secondary_color_1)
                , context.getResources().getColor(R.color.secondary_color_2)
                , context.getResources().getColor(R.color.secondary_color_3)
                , context.getResources().getColor(R.color.secondary_color_4)
                , context.getResources().getColor(R.color.secondary_color_5)
                , context.getResources().getColor(R.color.secondary_color_7)};
        try {
            holder.llBreakDownValues.removeAllViews();
            Random random = new Random();
            for (int i = 0; i < halaUsage.getHalaMIPPacksDetail().length; i++) {
                View breakDownView = LayoutInflater.from(ApplicationContextInjector.getApplicationContext()).inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
                OoredooTextView tvPackExpiry = breakDownView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = breakDownView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackTtile = breakDownView.findViewById(R.id.tvPackName);
                ImageView ivUnlimited = breakDownView.findViewById(R.id.ivUnlimited);

                tvPackExpiry.setText(context.getString(R.string.expires_on) + halaUsage.getHalaMIPPacksDetail()[i].getMipExpiryDate());
                // "-1" shows the unlimited icon and hides the amount text. Other values are
                // multiplied by 1000 and formatted.
                if (halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData().equalsIgnoreCase("-1")) {
                    tvPackUnit.setText(R.string.unlimited);
                    ivUnlimited.setVisibility(View.VISIBLE);
                    tvPackUnit.setVisibility(View.GONE);
                } else {
                    try {
                        tvPackUnit.setText(humanReadableByteCountSpan((Double.parseDouble(halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData()) * 1000), true, true));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                        // On a parse failure, the unparsed remaining value is appended after a
                        // space to the layout's existing text.
                        tvPackUnit.append(" " + halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData());
                    } catch (Exception ex) {
                        tvPackUnit.append(" " + halaUsage.getHalaMIPPacksDetail()[i].getMipRemainingData());
                        ex.printStackTrace();
                    }
                }

                tvPackUnit.setTextBold();
                tvPackTtile.setText(halaUsage.getHalaMIPPacksDetail()[i].getMipPackName());
                breakDownView.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);
                holder.llBreakDownValues.addView(breakDownView);


            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records the position after starting the animation, so only later positions pass the check in
     * onBindViewHolder.
     */
    private void setAnimation(View viewToAnimate, int position) {
        viewToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.up_from_bottom));
        lastPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null row list counts as empty, so the adapter shows nothing instead of throwing.
        return breakdownDataArrayList == null ? 0 : breakdownDataArrayList.size();
    }

    /**
     * Formats a scaled amount as a number plus a unit prefix, then shrinks the unit to 60% of the
     * text size; isDeafultUnit also bolds the whole text. In English the prefix letter is followed
     * by "B"; in Arabic a label from units is used instead, with no "B".
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean isDeafultUnit) {
        String defaultUnitMB = "MB";
        if (Localization.isArabic())
            defaultUnitMB = "ميغا";
        // With si set, the divisor is 1000; otherwise it is 1024. All callers in this class pass
        // true.
        double unit = si ? 1000 : 1024;
        // Any amount below one unit (for example 500) prints as "0" and the default unit, keeping
        // the space. Only the part from the space onward is shrunk.
        if (bytes < unit) {
            SpannableString str = new SpannableString("0 " + defaultUnitMB);
            str.setSpan(new RelativeSizeSpan(0.6f), str.toString().indexOf(" "), str.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (isDeafultUnit)
                str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return str;
        }
        // exp is how many times the unit fits by order of magnitude; for example 1,500,000 gives
        // log(1.5e6)/log(1000) ≈ 2.06, so exp = 2, and 2500 gives exp = 1.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre;
        // In Arabic, an exp outside the label array falls back to the first label. In English, exp
        // 1 to 5 picks M, G, T, P or E.
        if (Localization.isArabic()) {
            try {
                pre = units[exp - 1];
            } catch (Exception ex) {
                pre = units[0];
            }
        } else {

            pre = ("MGTPE").charAt(exp - 1) + "";
        }

        // Because exp is the floor of the ratio, newBytes lies between 1 and the unit; for example
        // 1,500,000 / 1000² = 1.5.
        double newBytes = bytes / Math.pow(unit, exp);
        Double newDoubleBytes = 0.0;

        String newStringBytes = String.valueOf(newBytes);
        try {
            newDoubleBytes = Double.parseDouble(newStringBytes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The format keeps exactly two decimals and cuts rather than rounds; for example 2.048
        // becomes "2.04" and 1.5 becomes "1.50". US symbols keep the point as the separator
        // whatever the device locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat(".00", symbols);
        df.setRoundingMode(RoundingMode.DOWN);

        String unitResult = df.format(newDoubleBytes);
        // A whole value loses its ".00"; for example "3.00" becomes "3" and ends up as "3GB".
        if (unitResult.contains(".") && unitResult.endsWith("00")) {
            unitResult = unitResult.substring(0, unitResult.length() - 3);
        } else if (unitResult.contains(".") && unitResult.endsWith("00")) {
            unitResult = unitResult.substring(0, unitResult.length() - 1);
        }
        if (unitResult.endsWith(".")) {
            unitResult = unitResult.replace(".", "");
        }


        // The number and prefix are joined with a space, and any remaining ".00" is removed.
        String newBytesResult = String.format(Localization.isArabic() ? Locale.US : Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", unitResult, pre).replace(".00", "");
        try {
            // A single trailing zero after the point is cut; for example "1.50 GB" becomes "1.5
            // GB" by taking the number minus its last character and re-adding the unit part.
            String number = newBytesResult.split(" ")[0];
            if (newBytesResult.contains(".") && number.endsWith("0")) {
                int sub = number.length();

                newBytesResult = newBytesResult.substring(0, sub - 1) + " " + newBytesResult.split(" ")[1];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the trimming step throws, the text is rebuilt from the two-decimal value and the
            // prefix. The extra rounding-mode argument has no placeholder and does not change the
            // output.
            newBytesResult = String.format(Localization.isArabic() ? Locale.US : Locale.US, Localization.isArabic() ? "%s %s" : "%s %sB", df.format(newDoubleBytes), pre, RoundingMode.CEILING).replace(".00", "");


        }

        // Spaces are removed, so "1.5 GB" is displayed as "1.5GB".
        SpannableString str = new SpannableString(newBytesResult.replace(" ", ""));

        // The shrink starts at the first occurrence of the prefix and runs to the end; for example
        // "1.5GB" gets the span over "GB".
        str.setSpan(new RelativeSizeSpan(0.6f), str.toString().indexOf(pre), str.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (isDeafultUnit)
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }
}
