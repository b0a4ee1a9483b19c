/*
 * Builds a RecyclerView list of data-balance rows from a list of BreakdownData items plus one
 * MBBBalanceResponse. Each item's id picks a view type, the type picks a layout and holder class,
 * and binding fills the holder from the item (colour, title, expiry) and from response fields
 * (totals, dates, bonus entries). Numeric balances are multiplied by 1000 and turned by
 * humanReadableByteCountSpan into a compact value-and-unit SpannableString, while the string "-1"
 * swaps a total for the ivUnlimited icon. Expandable sections of data card, bonus and 64 kbps rows
 * are collected during binding and toggled once, a second after the last row binds.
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
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdown64KBPSViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownBonusViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownCappingViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownDCViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderUnlimitedViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownHeaderViewHolder;
import qa.ooredoo.android.adapters.viewHolder.DataBreakdownMIPViewHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryBonusUsage;

/**
 * The adapter holds no copy of the data: it reads breakdownItems and mbbBalanceResponse on every
 * bind, so changes to either show on the next rebind.
 */
public class DataMBBBreakdownsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DataBreakdownsAdapter";
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they are
     * compared only within this adapter, so their values need only be distinct.
     */
    public static final int TYPE_HEADER_UNLIMITED = 1;
    public static final int TYPE_HEADER_LIMITED = 2;
    public static final int TYPE_DATA_RECHARGE = 6;
    public static final int TYPE_MBB = 3;
    public static final int TYPE_MBB_UNLIMITED = 4;
    public static final int TYPE_CAPPED = 7;
    public static final int TYPE_BONUS = 8;
    public static final int TYPE_64KBPS = 9;
    /**
     * Source of every total, expiry date, pack name and bonus entry; per-row colour and title come
     * from breakdownItems instead.
     */
    MBBBalanceResponse mbbBalanceResponse;
    /**
     * One entry per row; each entry's id decides the row's type and the list size is the item
     * count.
     */
    ArrayList<BreakdownData> breakdownItems;
    /**
     * Expandable layouts queued during the current binding pass; emptied by the timer once they
     * have been handled.
     */
    ArrayList<ExpandableLayout> expandedItems;
    /**
     * Every layout ever toggled. It is never cleared, so a recycled holder whose layout comes back
     * through expandedItems is not toggled a second time.
     */
    ArrayList<ExpandableLayout> toggledItems = new ArrayList<>();
    FragmentActivity context;
    /**
     * Localized unit labels used in place of "MGTPE" when Localization.isArabic() is true, indexed
     * by exp − 1 in humanReadableByteCountSpan.
     */
    public String[] units = new String[]{"ميغا", "غيغا", "تيرا"};

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    int lastPosition = -1;

    /**
     * Only stores references; the collections are not copied, so the caller must notify the
     * adapter after changing them.
     */
    public DataMBBBreakdownsAdapter(FragmentActivity context, ArrayList<BreakdownData> breakdownItems,
                                    MBBBalanceResponse mbbBalanceResponse) {
        this.context = context;
        this.breakdownItems = breakdownItems;
        this.mbbBalanceResponse = mbbBalanceResponse;
        expandedItems = new ArrayList<>();
    }


    /**
     * Compares the item id against each Constants breakdown id in turn and returns the first
     * match.
     */
    @Override
    public int getItemViewType(int position) {
        if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER_UNLIMITED)
            return TYPE_HEADER_UNLIMITED;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_HEADER)
            return TYPE_HEADER_LIMITED;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_DC)
            return TYPE_DATA_RECHARGE;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_MBB)
            return TYPE_MBB;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_MBB_UNLIMITED)
            return TYPE_MBB_UNLIMITED;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_CAPPED)
            return TYPE_CAPPED;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_BONUS)
            return TYPE_BONUS;
        else if (breakdownItems.get(position).getId() == Constants.BREAKDOWN_ITEMS_64KBPS)
            return TYPE_64KBPS;

        // An id outside the known set yields -1, which no case in onCreateViewHolder matches.
        return -1;
    }

    /**
     * Several types share the generic rv_breakdown_data_item layout and differ only in holder
     * class, which is what onBindViewHolder dispatches on.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Inflates with the application context and a null parent, so the views are not attached
        // here.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());

        Log.d(TAG, "viewType: " + viewType);

        View view;
        switch (viewType) {
            case TYPE_HEADER_UNLIMITED: {
                view = inflater.inflate(R.layout.rv_breakdown_data_header_unlimited_item, null);
                viewHolder = new DataBreakdownHeaderUnlimitedViewHolder(view);
                break;
            }
            case TYPE_HEADER_LIMITED: {
                view = inflater.inflate(R.layout.rv_breakdown_data_header_item, null);
                viewHolder = new DataBreakdownHeaderViewHolder(view);
                break;
            }

            // Both MBB types share one holder, so createMBB handles limited and unlimited packs
            // alike and tells them apart by the "-1" remaining value.
            case TYPE_MBB:
            case TYPE_MBB_UNLIMITED: {
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownMIPViewHolder(view);
                break;
            }
            case TYPE_DATA_RECHARGE: {
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownDCViewHolder(view);
                break;
            }
            case TYPE_CAPPED: {
                view = inflater.inflate(R.layout.rv_breakdown_data_capped_item, null);
                viewHolder = new DataBreakdownCappingViewHolder(view);
                break;
            }
            case TYPE_BONUS: {
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdownBonusViewHolder(view);
                break;
            }
            case TYPE_64KBPS: {
                view = inflater.inflate(R.layout.rv_breakdown_data_item, null);
                viewHolder = new DataBreakdown64KBPSViewHolder(view);
                break;
            }

        }
        // Stays null when viewType matched no case.
        return viewHolder;
    }

    /**
     * Dispatches on the holder's class rather than on position, so the first instanceof branch
     * that matches decides which create method fills the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DataBreakdownHeaderUnlimitedViewHolder) {
            createUnlimitedHeader((DataBreakdownHeaderUnlimitedViewHolder) holder);
        } else if (holder instanceof DataBreakdownHeaderViewHolder) {
            createHeader((DataBreakdownHeaderViewHolder) holder);
        } else if (holder instanceof DataBreakdownDCViewHolder) {
            createDataCard((DataBreakdownDCViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownMIPViewHolder) {
            createMBB((DataBreakdownMIPViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownCappingViewHolder) {
            createCapped((DataBreakdownCappingViewHolder) holder, position);
        } else if (holder instanceof DataBreakdownBonusViewHolder) {
            //!BONUS created
            createBonus((DataBreakdownBonusViewHolder) holder, position);
        } else if (holder instanceof DataBreakdown64KBPSViewHolder) {
            //!64KBPS created
            create64Kbps((DataBreakdown64KBPSViewHolder) holder, position);
        }

        // setAnimation raises lastPosition, so rows rebound while scrolling back up, at positions
        // at or below it, are not animated again.
        if (position > lastPosition) {
            setAnimation(holder.itemView, position);
        }

        // Once the last row is bound, this waits one second and then toggles each ExpandableLayout
        // collected so far that was not toggled before, then empties the collection. Only
        // create64Kbps, createBonus and createDataCard add to expandedItems.
        if (position == getItemCount() - 1) {
            // Both the duration and the interval are 1000 ms, so onTick does no work and only
            // onFinish matters.
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // A second timer that finishes after the first has emptied the list finds
                    // nothing to do.
                    if (expandedItems != null && expandedItems.size() > 0) {
                        for (ExpandableLayout expandableLayout : expandedItems) {
                            // contains compares by identity here, because ExpandableLayout is a
                            // view.
                            if (!toggledItems.contains(expandableLayout)) {
                                toggledItems.add(expandableLayout);
                                expandableLayout.toggle();
                            }
                        }
                        // Clearing leaves only layouts added by later binds for the next timer.
                        expandedItems.clear();
                    }
                }
            }.start();
        }
    }

    /**
     * The whole setup is wrapped in a try, so a missing view or a background that is not a
     * GradientDrawable only logs; the layout is still queued and the text still made bold.
     */
    private void create64Kbps(DataBreakdown64KBPSViewHolder holder, int position) {
        // The background cast assumes the colour view's drawable is a GradientDrawable; any other
        // drawable throws into the catch.
        try {
            //set color of the view
            ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
            //set color of the title text
            holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());

            //Set Title
            holder.tvTitle.setText(breakdownItems.get(position).getTitle());

            // The total is always hidden for this row in favour of the 64 kbps unlimited icon.
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);

            //set subtitle the expiry of the item
            if (!TextUtils.isEmpty(breakdownItems.get(position).getExpiry())) {
                //set sub Title visible
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                // The expiry follows the subtitle's original text.
                holder.tvSubTitle.setText(subTitlePrefix(holder.tvSubTitle) + breakdownItems.get(position).getExpiry());
            } else {
                //set subTitle invisible if the expiry not exists
                holder.tvSubTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Queued even when the try above failed, so the timer still toggles this row.
        expandedItems.add(holder.expandableLayout);
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }

    /**
     * The row total comes from the response's total bonus data, and the inner list comes from the
     * "dcr" entries of getMbbBonusUsage.
     */
    private void createBonus(DataBreakdownBonusViewHolder holder, int position) {
        //set color of the view
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        //set color of the title text
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());
        //Set Totals
        try {
            // A null or non-numeric total throws into the catch, which shows the raw string
            // instead.
            if (mbbBalanceResponse.getTotalBonusData().equalsIgnoreCase("-1")) {
                holder.ivUnlimited.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.GONE);
            } else {
                holder.tvTotal.setText(humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getTotalBonusData()) * 1000, true, true));
            }
            // Runs for both branches. For "-1" the product -1000 is below 1000, so the hidden
            // tvTotal receives the zero label.
            holder.tvTotal.setText(humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getTotalBonusData()) * 1000, true, true));
        } catch (Exception e) {
            e.printStackTrace();
            // The raw response string is shown unformatted, and may be null.
            holder.tvTotal.setText(mbbBalanceResponse.getTotalBonusData());
        }


        //set Title
        holder.tvTitle.setText(R.string.bonuses);

        //set data in side
        drawBonusesData(holder, buildBonusesData(holder));

        // Bold is applied after all setText calls, so it reaches the final text.
        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();

        //set expanded items
        expandedItems.add(holder.expandableLayout);
    }


    /**
     * Adds one inflated value row to llBreakDownValues per entry; buildBonusesData must run first
     * because it is the call that empties the container.
     */
    private void drawBonusesData(DataBreakdownBonusViewHolder holder, ArrayList<BreakdownData> breakdownData) {
        for (int i = 0; i < breakdownData.size(); i++) {
            //convert the item value
            View view = LayoutInflater.from(ApplicationContextInjector.getApplicationContext())
                    .inflate(R.layout.rv_break_down_mip_item_value, holder.llBreakDownValues, false);
            OoredooTextView tvValue = view.findViewById(R.id.tvPackExpiry);
            OoredooTextView tvTitle = view.findViewById(R.id.tvPackUnit);
            OoredooTextView tvTotal = view.findViewById(R.id.tvPackName);
            ImageView ivUnlimited = view.findViewById(R.id.ivUnlimited);

            // Unlimited entries get the bonus unlimited icon and hide the remaining-amount text.
            if (breakdownData.get(i).isUnlimited()) {
                tvTitle.setText(R.string.unlimited_data);
                ivUnlimited.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                ivUnlimited.setImageResource(R.drawable.ic_unlimited_bouns);
            } else {
                // setText with a String cannot raise NumberFormatException, so both catches only
                // append the raw remaining value after a failure.
                try {
                    tvTitle.setText(breakdownData.get(i).getRemaining());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    tvTitle.append(" " + breakdownData.get(i).getRemaining());
                } catch (Exception e) {
                    tvTitle.append(" " + breakdownData.get(i).getRemaining());
                    e.printStackTrace();
                }
            }

            // When there is no closest expiry, or it equals the total expiry, one expiry line is
            // shown. Otherwise the nearer chunk is shown, for example "500MB" followed by the
            // expires_on text and the closest date.
            if (TextUtils.isEmpty(breakdownData.get(i).getClosestExpiry())) {
                tvValue.setText(context.getString(R.string.expires_on) + breakdownData.get(i).getExpiry());
            } else {
                // getExpiry() must be non-null here; the closest expiry is already known to be
                // non-empty.
                if (breakdownData.get(i).getExpiry().equalsIgnoreCase(breakdownData.get(i).getClosestExpiry())) {
                    tvValue.setText(context.getString(R.string.expires_on) + breakdownData.get(i).getExpiry());
                } else {
                    tvValue.setText(breakdownData.get(i).getClosestRemaining()+" " + context.getString(R.string.expires_on) + breakdownData.get(i).getClosestExpiry());
                }
            }


            tvTitle.setTextBold();
            tvTotal.setText(breakdownData.get(i).getTitle());
            // The separator of each value row is kept INVISIBLE rather than GONE, so it still
            // takes up space.
            view.findViewById(R.id.viewSeperator).setVisibility(View.INVISIBLE);
            // Rows are appended in response order.
            holder.llBreakDownValues.addView(view);
        }
    }

    /**
     * Converts the response's bonus usages into BreakdownData rows that drawBonusesData can
     * render; non-"dcr" segments are skipped.
     */
    private ArrayList<BreakdownData> buildBonusesData(DataBreakdownBonusViewHolder holder) {
        // Clears rows left by a previous bind of this recycled holder, so bonus entries are not
        // duplicated.
        holder.llBreakDownValues.removeAllViews();
        ArrayList<BreakdownData> breakdownForDraw = new ArrayList<>();
        try {
            // A null or empty usage array gives an empty list and no value rows.
            if (mbbBalanceResponse.getMbbBonusUsage() != null && mbbBalanceResponse.getMbbBonusUsage().length > 0) {
                for (ShahryBonusUsage shahryBonusUsage : mbbBalanceResponse.getMbbBonusUsage()) {
                    // Segment matching ignores case, so "DCR" counts too.
                    if (shahryBonusUsage.getBonusSegement().equalsIgnoreCase("dcr")) {
                        BreakdownData breakdown = new BreakdownData();
                        breakdown.setExpiry(shahryBonusUsage.getTotalRemainingExpiry());
                        breakdown.setClosestExpiry(shahryBonusUsage.getClosestRemainingExpiry());
                        breakdown.setTitle(shahryBonusUsage.getBonusName());
                        // Amount and unit are concatenated without a space, for example "500" and
                        // "MB" give "500MB"; a null part becomes the text "null".
                        breakdown.setRemaining(shahryBonusUsage.getTotalRemaining() + shahryBonusUsage.getTotalUnit());
                        breakdown.setClosestRemaining(shahryBonusUsage.getClosestRemaining() + shahryBonusUsage.getClosestUnit());
                        breakdown.setId(BreakdownData.TYPE_BONUS_DATA);
                        // Unlimited is marked only by a total remaining of exactly "-1".
                        breakdown.setUnlimited(shahryBonusUsage.getTotalRemaining().equalsIgnoreCase("-1"));
                        breakdownForDraw.add(breakdown);
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return breakdownForDraw;
    }


    /**
     * Only the note text is set, and an empty title leaves the note as it was.
     */
    private void createCapped(DataBreakdownCappingViewHolder holder, int position) {
        if (!TextUtils.isEmpty(breakdownItems.get(position).getTitle())) {
            holder.tvNote.setText(breakdownItems.get(position).getTitle());
        }
    }

    /**
     * All values come from the response's main balance and pack name; the item supplies only the
     * colour.
     */
    private void createMBB(DataBreakdownMIPViewHolder holder, int position) {
        //set color of the view
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        //set color of the title text
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        //set date of the item if exists
        if (!TextUtils.isEmpty(mbbBalanceResponse.getMainExpiryDate())) {
            // There is no branch that hides the subtitle when the date is empty.
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            holder.tvSubTitle.setText(context.getString(R.string.renewal_on) + " " + mbbBalanceResponse.getMainExpiryDate());
        }

        //set total according to the data units
        if (mbbBalanceResponse.getMainRemainingData().equalsIgnoreCase("-1")) {
            // Unlimited packs show only the icon; the else branch does not make tvTotal visible
            // again.
            holder.ivUnlimited.setVisibility(View.VISIBLE);
            holder.tvTotal.setVisibility(View.GONE);
        } else {
            try {
                // setText replaces whatever text the view already holds. Concatenating with a String
                // keeps only the characters, so the size and bold spans are not carried over. The
                // bold comes from setTextBold below.
                holder.tvTotal.setText(" " + humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getMainRemainingData()) * 1000, true, true));
            } catch (NumberFormatException e) {
                // An unparsable remaining value is shown as the zero label ("0 MB" or its Arabic
                // form) rather than left blank.
                e.printStackTrace();
                holder.tvTotal.setText(" " + humanReadableByteCountSpan(0, true, true));
            } catch (Exception e) {
                holder.tvTotal.setText(" " + humanReadableByteCountSpan(0, true, true));
                e.printStackTrace();
            }
        }

        // The title is the pack name from the response, not the item's title.
        holder.tvTitle.setText(mbbBalanceResponse.getPackName());

        holder.tvTitle.setTextBold();
        holder.tvTotal.setTextBold();

    }

    /**
     * create unlimited header item
     *
     * @param holder
     */
    private void createUnlimitedHeader(DataBreakdownHeaderUnlimitedViewHolder holder) {
        // Without the flag, the icon from the layout is left as it is.
        if (mbbBalanceResponse.getIsUnlimited64IconOnDashboard())
            holder.ivUnlimited.setImageResource(R.drawable.ic_unlimited_64);
    }

    /**
     * Loads a fresh up_from_bottom animation for each call and records the position so later binds
     * can skip it.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }


    /**
     * The title is always the data_cards string; the total and expiry come from the response's
     * data card fields.
     */
    private void createDataCard(DataBreakdownDCViewHolder holder, int position) {

        //set color of the view
        ((GradientDrawable) holder.viewColor.getBackground()).setColor(breakdownItems.get(position).getColor());
        //set color of the title text
        holder.tvTitle.setTextColor(breakdownItems.get(position).getColor());
        holder.tvTotal.setTextColor(breakdownItems.get(position).getColor());

        //Set Title
        holder.tvTitle.setText(context.getString(R.string.data_cards));

        //Set Totals
        try {

            // A null remaining value throws into the catch and shows the zero label.
            if (mbbBalanceResponse.getDcRemainingData().equalsIgnoreCase("-1")) {
                holder.ivUnlimited.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.GONE);
            } else {
                // As in createMBB, the "" prefix turns the span into plain characters before
                // setText.
                holder.tvTotal.setText("" + humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) * 1000, true, true));
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.tvTotal.setText("" + humanReadableByteCountSpan(0, true, true));
        }


        // Without a data card expiry date the subtitle keeps its layout visibility and text.
        if (!TextUtils.isEmpty(mbbBalanceResponse.getDcExpiryDate())) {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
            // Read before any setText, so the tag captures the layout's original text on the first
            // bind.
            String prefix = subTitlePrefix(holder.tvSubTitle);
            if (TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
                // The date follows the subtitle's original text.
                holder.tvSubTitle.setText(prefix + mbbBalanceResponse.getDcExpiryDate());
            } else {
                // Equal dates mean the nearest expiry is the data card expiry itself, so a single
                // date line is enough.
                if (mbbBalanceResponse.getClosestExpiryDate().equalsIgnoreCase(mbbBalanceResponse.getDcExpiryDate())) {
                    holder.tvSubTitle.setText(prefix + mbbBalanceResponse.getDcExpiryDate());
                } else {

                    try {
                        // The closest amount is passed as parsed, without the ×1000 used for the
                        // totals, to the Utils formatter; a parse failure falls back to 0.
                        holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getClosestExpiryData()), true) + "  " +
                                context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.tvSubTitle.setText(Utils.humanReadableByteCountSpan(0L, true) + "  " +
                                context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                    }
                }
            }
        }

        //set expanded items
        expandedItems.add(holder.expandableLayout);

        holder.tvTotal.setTextBold();
        holder.tvTitle.setTextBold();
    }


    /**
     * Returns the subtitle's original text and caches it in the view tag on first use. Later binds
     * of the same recycled view then prepend the same prefix instead of the previous bind's full
     * line.
     */
    private String subTitlePrefix(OoredooTextView subTitle) {
        // Assumes nothing else stores a tag on this view; any existing tag is used as the prefix.
        if (subTitle.getTag() == null) {
            subTitle.setTag(subTitle.getText().toString());
        }
        return subTitle.getTag().toString();
    }

    /**
     * create header of the data
     *
     * @param holder
     */
    private void createHeader(DataBreakdownHeaderViewHolder holder) {
        // Hides the used-data section and shows only the total remaining data.
        try {
            //collapsing the view of the used data
            holder.llUsedData.setVisibility(View.GONE);
            try {
                // A trailing space follows the value; the string concatenation keeps only its
                // characters and drops its spans.
                holder.tvRemaining.setText(humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getTotalRemainingData()) * 1000, true, true) + " ");
            } catch (Exception e) {
                e.printStackTrace();
                holder.tvRemaining.setText(humanReadableByteCountSpan(0, true, true) + " ");
            }

        } catch (Exception e) {
            // Reached only if something outside the inner try throws, such as hiding llUsedData;
            // it then shows the raw remaining string.
            e.printStackTrace();
            holder.tvRemaining.setText(mbbBalanceResponse.getTotalRemainingData());
        }

        holder.tvRemaining.setTextBold();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return breakdownItems == null ? 0 : breakdownItems.size();
    }

    /**
     * Formats with powers of 1000 when si is true and 1024 otherwise, treating one unit step as
     * mega. For example 1,500,000 gives exp 2, "G" and 1.5, which ends as "1.5GB". The unit part
     * is drawn at 0.6 size, and the whole text is bold when requested.
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si, boolean bold) {
        int unit = si ? 1000 : 1024;
        // Any value below one unit step, including zero and negative values, becomes the fixed
        // zero label, with the size span starting at the space.
        if (bytes < unit) {
            String unitStr = "0";
            if (Localization.isArabic())
                unitStr = "0 ميغا";
            else
                unitStr = "0 MB";

            SpannableString spannableString = new SpannableString(unitStr);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), unitStr.indexOf(" "), unitStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, unitStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return spannableString;
        }
        // Truncates toward zero: 999,999 gives 1.99…, so exp 1 and "M".
        int exp = (int) (Math.log(bytes) / Math.log(unit));

        String totalUsageUnit = "";
        if (Localization.isArabic()) {
            try {
                // An exp past the three Arabic labels falls back to the first label.
                totalUsageUnit = units[exp - 1];
            } catch (Exception e) {
                totalUsageUnit = units[0];
            }
        } else
            totalUsageUnit = "" + "MGTPE".charAt(exp - 1);

        // Scales the value into the chosen unit; 1,234,567 at unit 1000 gives 1.234567.
        String bitsExpNumb = String.valueOf(bytes / Math.pow(unit, exp));
        Double d = 0.0;
        try {
            d = Double.parseDouble(bitsExpNumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locale.US fixes the separator to '.', so the later checks that look for "." behave the
        // same in every locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator('.');
        // Two fixed decimals rounded down, so 1.234567 gives "1.23" and 1.999 gives "1.99", never
        // "2.00".
        DecimalFormat pattern = new DecimalFormat(".00", otherSymbols);
        pattern.setRoundingMode(RoundingMode.DOWN);

        String valueFormated = pattern.format(d);
        // Drops a ".00" tail, so "1.00" becomes "1"; the else-if repeats the same test and so
        // never runs.
        if (valueFormated.contains(".") && valueFormated.endsWith("00")) {
            valueFormated = valueFormated.substring(0, valueFormated.length() - 3);
        } else if (valueFormated.contains(".") && valueFormated.endsWith("00")) {
            valueFormated = valueFormated.substring(0, valueFormated.length() - 1);
        }

        // Guards against a trailing separator once the decimals are removed.
        if (valueFormated.endsWith(".")) {
            valueFormated = valueFormated.replace(".", "");
        }
        // Joins the value and unit; English units get a "B" suffix, for example "1.50 GB".
        String trimmed = String.format(Locale.US, (Localization.isArabic() ? "%s %s" : "%s %sB"), valueFormated, totalUsageUnit);
        trimmed = trimmed.replace(".00", "");

        try {
            String[] split = trimmed.split(" ");
            String val = split[0];
            // A trailing zero after the decimal is cut: in "1.50 GB" val is "1.50", so the first
            // three characters of trimmed ("1.5") are kept and the unit is re-attached.
            if (trimmed.contains(".") && val.endsWith("0")) {
                int length = val.length();
                val = trimmed.substring(0, length - 1);
                trimmed = val + " " + trimmed.split(" ")[1];
            }
        } catch (Exception e) {
            // On failure the fallback builds the string again from the untrimmed formatted value.
            e.printStackTrace();
            trimmed = String.format(Locale.US, (Localization.isArabic() ? "%s %s" : "%s %sB"), pattern.format(d), totalUsageUnit, RoundingMode.CEILING);
            trimmed = trimmed.replace(".00", "");
        }
        // Removes every space, so the value and unit sit together, as in "1.5GB".
        trimmed = trimmed.replace(" ", "");

        SpannableString spannableString = new SpannableString(trimmed);
        // The size span starts at the first occurrence of the unit text and runs to the end.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), trimmed.indexOf(totalUsageUnit), trimmed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, trimmed.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}
