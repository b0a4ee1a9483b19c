/*
 * Builds a RecyclerView list for a data-balance screen. Position 0 is a breakdown card, 1 is a
 * fixed add-ons separator, 2 is a data-recharge tile, and each position from 3 on is one tile per
 * entry of tagsProducts. The header card is filled in one of two ways, chosen at bind time: from
 * mbbBalanceResponse when it is non-null (main and data-card balances), otherwise from
 * subscribedTariff rows followed by a total row built from halaMIPTotalBalance. Balance strings
 * are parsed, multiplied by 1000 and passed to humanReadableByteCountSpan, which produces a short
 * number with a shrunken unit suffix; the string "-1" shows the unlimited label instead. Taps go
 * out through OnItemClickListener, and tempColor is the only state carried from one bind to the
 * next.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Product;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;

public class ServiceMIPBreakdownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives both kinds of tap; it is called without a null check, so a null listener fails only
     * when a tile is tapped.
     */
    private final OnItemClickListener listener;
    /**
     * Source of the product tiles, where the adapter position minus 3 is the index here; null or
     * empty leaves only the three fixed rows.
     */
    ArrayList<Product> tagsProducts;
    /**
     * One breakdown row per entry, in list order, each drawn before the total row in
     * createBreakdown.
     */
    ArrayList<Tariff> subscribedTariff;
    FragmentManager supportFragmentManager;
    /**
     * Numeric string read only by the tariff breakdown's total row; "-1" means unlimited, and a
     * null or non-numeric value makes that row throw before it is added.
     */
    String halaMIPTotalBalance;
    /**
     * When null, the header falls back to the tariff breakdown; when set, its fields drive
     * createMBBBreakdown.
     */
    MBBBalanceResponse mbbBalanceResponse;
    /**
     * In the MBB breakdown, true makes every row show data-card figures in the fixed blue instead
     * of the main balance.
     */
    boolean containDC = false;
    /**
     * When true, either breakdown gets one extra PCRF row appended after its balance rows.
     */
    boolean isCapped = false;
    /**
     * Colour given to the last row createBreakdown built, kept across binds; a random pick equal
     * to it is redrawn once, which only matters for rows 7 and up.
     */
    int tempColor = -1;
    Product[] products;
    /**
     * Unit words shown instead of the Latin prefix letters when Localization.isArabic() is true,
     * indexed by exponent minus one in humanReadableByteCountSpan.
     */
    public String[] units = {"ميغا", "غيغا", "تيرا"};
    Context context;


    /**
     * Stores the given lists themselves, so getItemCount and the bind methods read whatever they
     * hold at bind time.
     */
    public ServiceMIPBreakdownAdapter(Context context,
                                      FragmentManager supportFragmentManager,
                                      ArrayList<Tariff> subscribedTariff,
                                      String halaMIPTotalBalance,
                                      MBBBalanceResponse mbbBalanceResponse,
                                      ArrayList<Product> tagsProducts,
                                      boolean containDC,
                                      boolean isCapped,
                                      OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.tagsProducts = tagsProducts;
        this.subscribedTariff = subscribedTariff;
        this.halaMIPTotalBalance = halaMIPTotalBalance;
        this.mbbBalanceResponse = mbbBalanceResponse;
        this.containDC = containDC;
        this.isCapped = isCapped;
    }

    /**
     * Only getItemViewType produces these values, from the position alone.
     */
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SEPERATOR = 3;
    private static final int TYPE_DATA_RECHARGE = 4;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each type inflates its own layout; any other value throws, so a new type needs a branch
        // here as well as in getItemViewType.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_breakdown_mip_haeder, parent, false);
            return new HeaderHolder(v);

        } else if (viewType == TYPE_SEPERATOR) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_add_ons_header, parent, false);
            return new HeaderHolderSeperator(v);

        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_service_item_add_on, parent, false);
            return new MyViewHolder(v);

        } else if (viewType == TYPE_DATA_RECHARGE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_menu_view, parent, false);
            return new MyViewHolderRecharge(v);
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same header holder serves both breakdown styles, picked by whether
        // mbbBalanceResponse is null.
        if (holder instanceof HeaderHolder) {
            if (mbbBalanceResponse == null) {
                createHeader((HeaderHolder) holder);
            } else {
                createMBBHeader((HeaderHolder) holder);
            }
        } else if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).setID(2);
            // createItem subtracts 2 more, so position 3 maps to tagsProducts index 0.
            createItem((MyViewHolder) holder, position - 1);
        } else if (holder instanceof MyViewHolderRecharge) {
            ((MyViewHolderRecharge) holder).setID(11);
            createDataRecharge((MyViewHolderRecharge) holder);

        } else if (holder instanceof HeaderHolderSeperator) {
            // The position is passed but the label is the same for every bind.
            changeSeperatorText((HeaderHolderSeperator) holder, position);
        }
    }

    private void createMBBHeader(HeaderHolder holder) {
        // Sets the card title, which createHeader leaves as the layout inflated it.
        holder.tvBreakdown.setText(R.string.break_down);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int[] colors = new int[]{context.getResources().getColor(R.color.secondary_color_1),
                context.getResources().getColor(R.color.secondary_color_2),
                context.getResources().getColor(R.color.secondary_color_3),
                context.getResources().getColor(R.color.secondary_color_4),
                context.getResources().getColor(R.color.secondary_color_5),
                context.getResources().getColor(R.color.secondary_color_7)};
        createMBBBreakdown(inflater, holder, colors);
    }

    /**
     * Builds one or two balance rows from mbbBalanceResponse, then an optional PCRF row; any
     * exception stops the build, and rows already added stay visible.
     */
    private void createMBBBreakdown(LayoutInflater inflater, HeaderHolder holder, int[] colors) {
        try {
            // The holder may be bound again, so old rows are cleared first, or each bind would
            // stack a duplicate set.
            holder.llBreakDownValues.removeAllViews();
            boolean isDCAvilable;
            try {
                // The flag is true when the data-card remaining amount is empty or zero, or when
                // the closest expiry date is empty; a non-numeric amount lands in the catch and
                // gives false.
                if (TextUtils.isEmpty(mbbBalanceResponse.getDcRemainingData()) || Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) == 0 || TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
                    isDCAvilable = true;
                } else {
                    isDCAvilable = false;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                isDCAvilable = false;
            }
            // One row by default; a second data-card row is added when data cards are active and
            // the flag is false, but containDC with a non-empty closest date brings it back to
            // one.
            int length = 1;
            if (mbbBalanceResponse.getDcActive() && !isDCAvilable) {
                length = 2;
            }
            if (mbbBalanceResponse.getDcActive() && containDC && !TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
                length = 1;
            }

            for (int i = 0; i < length; i++) {
                View childView = inflater.inflate(R.layout.rv_break_down_mip_item_value, holder.llContainer, false);

                OoredooLinearLayout llUnitColor = childView.findViewById(R.id.llUnitColor);
                LinearLayout llClosest = childView.findViewById(R.id.llClosest);
                OoredooTextView tvPackExpiry = childView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = childView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = childView.findViewById(R.id.tvPackName);
                OoredooTextView tvClosestPackExpiry = childView.findViewById(R.id.tvClosestPackExpiry);

                // The row separator is only wanted between rows, so it is hidden when a single row
                // is built.
                if (length <= 1) {
                    childView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);
                }

                // Colour for the main-balance row; the data-card rows use the fixed blue below.
                int mColor = context.getResources().getColor(R.color.secondary_color_6);
                if (containDC) {

                    tvPackName.setText(R.string.data_cards);
                    // "-1" shows the unlimited label; otherwise the value times 1000 is formatted,
                    // for example "500" gives 500000 and reads "500 MB".
                    if (mbbBalanceResponse.getDcRemainingData().equalsIgnoreCase("-1")) {
                        tvPackUnit.setText(R.string.unlimited_data);

                    } else {
                        // A non-numeric amount does not abort the row; it shows the zero amount
                        // instead.
                        try {
                            tvPackUnit.append(" " + humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) * 1000, true));

                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                        } catch (Exception ex) {
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                            ex.printStackTrace();
                        }
                    }

                    llClosest.setVisibility(View.GONE);
                    tvPackExpiry.setVisibility(View.VISIBLE);
                    // When a closest expiry date exists and equals the data-card expiry date, the
                    // plain expiry line is shown; when it differs, the line shows the
                    // soonest-expiring amount and its date.
                    if (!TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
                        if (TextUtils.isEmpty(mbbBalanceResponse.getClosestExpiryDate())) {
                            tvPackExpiry.setText(context.getString(R.string.expires_on) + mbbBalanceResponse.getDcExpiryDate());
                        } else {
                            if (mbbBalanceResponse.getClosestExpiryDate().equalsIgnoreCase(mbbBalanceResponse.getDcExpiryDate())) {
                                tvPackExpiry.setText(context.getString(R.string.expires_on) + mbbBalanceResponse.getDcExpiryDate());
                            } else {
                                try {
                                    tvPackExpiry.setText(humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getClosestExpiryData()) * 1000, true) + "  " + context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    tvPackExpiry.setText(humanReadableByteCountSpan(0, true) + "  " + context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                                }
                            }
                        }
                    } else {
                        // With no closest date, the plain data-card expiry date is shown.
                        tvPackExpiry.setText(context.getString(R.string.expires_on) + mbbBalanceResponse.getDcExpiryDate());
                    }

                    llUnitColor.setBackgroundColor(Color.parseColor("#09C8FD"));
                    tvPackUnit.setTextColor(Color.parseColor("#09C8FD"));
                    tvPackName.setTextColor(Color.parseColor("#09C8FD"));
                    childView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);

                } else {
                    // Row 0 is the main balance with its renewal date; row 1 holds the data-card
                    // figures.
                    if (i == 0) {
                        tvPackExpiry.setText(context.getString(R.string.renewed_on) + " " + mbbBalanceResponse.getMainExpiryDate());
                        if (mbbBalanceResponse.getMainRemainingData().equalsIgnoreCase("-1")) {
                            tvPackUnit.setText(R.string.unlimited_data);
                        } else {
                            try {
                                tvPackUnit.append(" " + humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getMainRemainingData()) * 1000, true));

                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                                tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                            } catch (Exception ex) {
                                tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                                ex.printStackTrace();
                            }

                        }
                        tvPackName.setText(R.string.mbb);
                        tvPackUnit.setTextColor(mColor);
                        tvPackName.setTextColor(mColor);
                        llUnitColor.setBackgroundColor(mColor);
                    } else {
                        // The expiry text is set here and then replaced below by the
                        // closest-expiry line, so only that line stays visible.
                        tvPackExpiry.setText(context.getString(R.string.expires_on) + mbbBalanceResponse.getDcExpiryDate());

                        tvPackName.setText(R.string.data_cards);
                        if (mbbBalanceResponse.getDcRemainingData().equalsIgnoreCase("-1")) {
                            tvPackUnit.setText(R.string.unlimited_data);

                        } else {
                            try {
                                tvPackUnit.append(" " + humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getDcRemainingData()) * 1000, true));

                            } catch (NumberFormatException ex) {
                                ex.printStackTrace();
                                tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                            } catch (Exception ex) {
                                tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                                ex.printStackTrace();
                            }
                        }

                        llClosest.setVisibility(View.GONE);
                        tvPackExpiry.setVisibility(View.VISIBLE);
                        // The closest-expiry amount is formatted the same way as the balances,
                        // with zero shown when it does not parse.
                        try {

                            tvPackExpiry.setText(humanReadableByteCountSpan(Double.parseDouble(mbbBalanceResponse.getClosestExpiryData()) * 1000, true) + "  " + context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());

                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            tvPackExpiry.setText(humanReadableByteCountSpan(0, true) + "  " + context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                        } catch (Exception ex) {
                            tvPackExpiry.setText(humanReadableByteCountSpan(0, true) + "  " + context.getString(R.string.closest_expires_on) + " " + mbbBalanceResponse.getClosestExpiryDate());
                            ex.printStackTrace();
                        }


                        llUnitColor.setBackgroundColor(Color.parseColor("#09C8FD"));
                        tvPackUnit.setTextColor(Color.parseColor("#09C8FD"));
                        tvPackName.setTextColor(Color.parseColor("#09C8FD"));
                        childView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);

                    }

                }

                // Rows are added in loop order, so the main balance sits above the data cards.
                holder.llBreakDownValues.addView(childView);
            }

            // Appended after the balance rows, so it always comes last in the card.
            if (isCapped) {
                View childView = inflater.inflate(R.layout.rv_break_down_pcrf_item_value, holder.llContainer, false);
                LinearLayout llClosest = childView.findViewById(R.id.llPCRF);
                llClosest.setVisibility(View.VISIBLE);
                holder.llBreakDownValues.addView(childView);
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Fills the fixed tile at position 2; the whole card forwards taps to onDataRechargeClicked.
     */
    private void createDataRecharge(MyViewHolderRecharge holder) {
        holder.ivIcon.setImageResource(R.drawable.data_charge);
        holder.tvTitle.setTextColor(Color.parseColor("#09C8FD"));
        holder.tvTitle.setText(R.string.data_recharge_title);

        // Arabic text gets the bold Arabic typeface; other locales keep the layout's font.
        if (Localization.isArabic()) {
            holder.tvTitle.setTypeface(Localization.getGESSBold(context));
        }

        holder.rlCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDataRechargeClicked();
            }
        });
    }

    /**
     * Builds the tariff breakdown with the same colour palette as the MBB header.
     */
    private void createHeader(HeaderHolder holder) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int[] colors = new int[]{context.getResources().getColor(R.color.secondary_color_1),
                context.getResources().getColor(R.color.secondary_color_2),
                context.getResources().getColor(R.color.secondary_color_3),
                context.getResources().getColor(R.color.secondary_color_4),
                context.getResources().getColor(R.color.secondary_color_5),
                context.getResources().getColor(R.color.secondary_color_7)};

        createBreakdown(inflater, holder, colors);
    }

    /**
     * Builds one row per subscribed tariff plus a final total row, then an optional PCRF row; an
     * exception stops the loop and keeps the rows already added.
     */
    private void createBreakdown(LayoutInflater inflater, HeaderHolder holder, int[] colors) {
        try {
            holder.llBreakDownValues.removeAllViews();
            Random rnd = new Random();
            // The extra slot is the total row, so an empty tariff list still shows the total
            // alone.
            int length = subscribedTariff.size() + 1;
            for (int i = 0; i < length; i++) {
                View childView = inflater.inflate(R.layout.rv_break_down_mip_item_value, holder.llContainer, false);
                OoredooLinearLayout llUnitColor = childView.findViewById(R.id.llUnitColor);
                OoredooTextView tvPackExpiry = childView.findViewById(R.id.tvPackExpiry);
                OoredooTextView tvPackUnit = childView.findViewById(R.id.tvPackUnit);
                OoredooTextView tvPackName = childView.findViewById(R.id.tvPackName);
                // Random pick from the six palette colours, redrawn once if it repeats the
                // previous row's colour.
                int mColor = colors[rnd.nextInt(6)];
                if (mColor == tempColor) {
                    mColor = colors[rnd.nextInt(6)];
                }

                // Fixed colours replace the random pick: row 0 gets colour 6, and rows 1 to 6 get
                // colours 1, 2, 3, 4, 5 and 7; only row 7 and later keep the random colour.
                if (i == 0) {
                    mColor = context.getResources().getColor(R.color.secondary_color_6);
                } else {
                    if (i - 1 == 0) {
                        mColor = context.getResources().getColor(R.color.secondary_color_1);
                    } else if (i - 1 == 1) {
                        mColor = context.getResources().getColor(R.color.secondary_color_2);
                    } else if (i - 1 == 2) {
                        mColor = context.getResources().getColor(R.color.secondary_color_3);

                    } else if (i - 1 == 3) {
                        mColor = context.getResources().getColor(R.color.secondary_color_4);
                    } else if (i - 1 == 4) {
                        mColor = context.getResources().getColor(R.color.secondary_color_5);
                    } else if (i - 1 == 5) {
                        mColor = context.getResources().getColor(R.color.secondary_color_7);
                    }

                }
                // Remembered so the next row, including one on a later bind, can avoid repeating
                // it.
                tempColor = mColor;
                // Every index below the list size is a tariff row; the index equal to the size is
                // the total row.
                if (i != subscribedTariff.size()) {
                    tvPackExpiry.setText(context.getString(R.string.expires_on) + subscribedTariff.get(i).getBalanceExpiryDate());
                    // "-1" means unlimited; any other value is scaled by 1000 and formatted, with
                    // zero shown when parsing fails.
                    if (subscribedTariff.get(i).getRemainingBalance().equalsIgnoreCase("-1")) {
                        tvPackUnit.setText(R.string.unlimited_data);
                    } else {
                        try {

                            tvPackUnit.append(" " + humanReadableByteCountSpan(Double.parseDouble(subscribedTariff.get(i).getRemainingBalance()) * 1000, true));
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                        } catch (Exception ex) {
                            tvPackUnit.append(" " + humanReadableByteCountSpan(0, true));
                            ex.printStackTrace();
                        }

                    }
                    tvPackName.setText(subscribedTariff.get(i).getName());
                    tvPackUnit.setTextColor(mColor);
                    tvPackName.setTextColor(mColor);
                    llUnitColor.setBackgroundColor(mColor);
                } else {
                    // The total row has no expiry, a transparent colour bar and no separator, so
                    // it reads as a footer.
                    tvPackExpiry.setText("");
                    tvPackName.setText(R.string.remaining_total);

                    SpannableString mSpannableString;
                    // Trimmed before the "-1" check, so a padded "-1" still counts as unlimited.
                    if (halaMIPTotalBalance.trim().equalsIgnoreCase("-1")) {
                        mSpannableString = new SpannableString(context.getString(R.string.unlimited_data));
                    } else {
                        // Uses Utils.humanReadableByteCount rather than the span method, then
                        // bolds the whole text; a parse failure here skips this row entirely.
                        mSpannableString = new SpannableString(Utils.humanReadableByteCount(Double.parseDouble(halaMIPTotalBalance) * 1000, true));
                    }
                    mSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, mSpannableString.length(), 0);
                    tvPackUnit.setText(mSpannableString);
                    llUnitColor.setBackgroundColor(Color.TRANSPARENT);
                    childView.findViewById(R.id.viewSeperator).setVisibility(View.GONE);

                }
                holder.llBreakDownValues.addView(childView);
            }

            // Same extra row as in the MBB breakdown, added after the total row.
            if (isCapped) {
                View childView = inflater.inflate(R.layout.rv_break_down_pcrf_item_value, holder.llContainer, false);
                LinearLayout llClosest = childView.findViewById(R.id.llPCRF);
                llClosest.setVisibility(View.VISIBLE);
                holder.llBreakDownValues.addView(childView);
            }

        } catch (NullPointerException ex) {
            ex.printStackTrace();

        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    private void changeSeperatorText(HeaderHolderSeperator holder, int position) {
        holder.tvAddOns.setText(R.string.tvGetMoreAddOns);
    }

    /**
     * The incoming position is already one less than the adapter position, so subtracting 2 gives
     * the tagsProducts index.
     */
    private void createItem(MyViewHolder holder, int position) {
        holder.remainVoiceTitleTV.setText(tagsProducts.get(position - 2).getProductName());
        // Icon and title colour come from the resources registered for the product id.
        ProductResources productResources = Utils.productResourcesHashMap.get(tagsProducts.get(position - 2).getProductId());
        holder.ivIcon.setImageResource(productResources.getImageResourceId());
        holder.remainVoiceTitleTV.setTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), productResources.getColorResourceId()));
        holder.remainVoiceTitleTV.setAllCaps(true);


        if (Localization.isArabic())
            holder.remainVoiceTitleTV.setTypeface(Localization.getGESSBold(context));


        // The index is stored on the card and read back at tap time, so the listener gets the
        // tagsProducts index.
        holder.rlCardContainer.setTag(position - 2);
        holder.rlCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title colour goes with the index, letting the receiver reuse the product's
                // colour.
                listener.onItemClick(((Integer) view.getTag()), holder.remainVoiceTitleTV.getCurrentTextColor());
            }
        });
    }


    @Override
    public int getItemCount() {
        // Three rows always exist; with products, for example 4 of them, the count is 7 and the
        // last product sits at position 6.
        if (tagsProducts == null || tagsProducts.size() < 1) {
            return 3; //header, separator and data recharge rows
        } else {
            return tagsProducts.size() + 3;

        }
    }

    /**
     * Implemented by the host; onItemClick gets the tagsProducts index and the title's current
     * text colour.
     */
    public interface OnItemClickListener {
        void onDataRechargeClicked();

        void onItemClick(int position, int color);
    }


    /**
     * The breakdown rows are added to llBreakDownValues; llContainer is only the parent used when
     * inflating them.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        OoredooTextView tvBreakdown;
        LinearLayout llBreakDownValues;
        CardView llContainer;

        public HeaderHolder(View view) {
            super(view);
            llContainer = view.findViewById(R.id.llContainer);
            llBreakDownValues = view.findViewById(R.id.llBreakDownValues);
            tvBreakdown = view.findViewById(R.id.tvBreakdown);
        }
    }

    public static class HeaderHolderSeperator extends RecyclerView.ViewHolder {
        public TextView tvAddOns;

        public HeaderHolderSeperator(View view) {
            super(view);
            tvAddOns = view.findViewById(R.id.tvAddOns);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        OoredooSquareConstraintLayout rlCardContainer;
        ImageView ivIcon;
        OoredooTextView remainVoiceTitleTV;
        /**
         * Set by onBindViewHolder to 2 for product tiles; it is only stored and returned here.
         */
        int ID;

        public void setID(int mID) {
            ID = mID;
        }

        public int getID() {
            return ID;
        }

        public MyViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.ivIcon);
            remainVoiceTitleTV = view.findViewById(R.id.remainVoiceTitleTV);
            rlCardContainer = view.findViewById(R.id.rlCardContainer);
        }
    }


    public static class MyViewHolderRecharge extends RecyclerView.ViewHolder {
        OoredooSquareConstraintLayout rlCardContainer;
        public TextView tvTitle;
        public ImageView ivIcon;
        /**
         * Set by onBindViewHolder to 11 for the recharge tile.
         */
        int ID;

        public void setID(int mID) {
            ID = mID;
        }

        public int getID() {
            return ID;
        }

        public MyViewHolderRecharge(View view) {
            super(view);
            // The recharge layout's title view carries the same id as the product title.
            tvTitle = view.findViewById(R.id.remainVoiceTitleTV);
            ivIcon = view.findViewById(R.id.ivIcon);
            rlCardContainer = view.findViewById(R.id.rlCardContainer);
        }
    }


    /**
     * Formats a value on a 1000 (si) or 1024 scale with units starting at M, and shrinks the unit
     * part to 60%; for example 1500000 with si gives "1.5 GB".
     */
    public SpannableString humanReadableByteCountSpan(double bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        String text;
        // Values below one unit, including zero and negatives, always read as zero of the smallest
        // unit, with the span starting at the space.
        if (bytes < unit) {
            if (Localization.isArabic()) {
                text = "0" + " " + "ميغا";
            } else {
                text = "0" + " " + "MB";
            }
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new RelativeSizeSpan(0.6f), text.indexOf(" "), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        // Floor of log base unit, for example log(1500000)/log(1000) is about 2.05, which gives 2
        // and so the second prefix.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre;
        if (Localization.isArabic()) {
            try {
                // An exponent with no matching Arabic word falls back to the first word.
                pre = units[exp - 1];
            } catch (Exception ex) {
                pre = units[0];
            }
        } else {
            // Exponent 1 maps to M, 2 to G and so on; an exponent above 5 throws, and the try
            // blocks around the calls in this class then show zero.
            pre = ("" + "MGTPE".charAt(exp - 1));
        }
        // Scaled value, at least 1 and below one unit because exp is the floor.
        Double d = Double.parseDouble(String.valueOf(bytes / Math.pow(unit, exp)));
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator('.');
        // Two decimals truncated, not rounded, with '.' as the separator whatever the locale, so
        // 1.999 becomes "1.99".
        DecimalFormat format = new DecimalFormat(".00", symbols);
        format.setRoundingMode(RoundingMode.DOWN);
        String valueFormatted = format.format(d);

        // Whole numbers lose their ".00", so "500.00" becomes "500".
        if (valueFormatted.contains(".") && valueFormatted.endsWith("00")) {
            valueFormatted = valueFormatted.substring(0, valueFormatted.length() - 3);
        } else if (valueFormatted.contains(".") && valueFormatted.endsWith("00")) {
            valueFormatted = valueFormatted.substring(0, valueFormatted.length() - 1);
        }

        if (valueFormatted.endsWith(".")) {
            valueFormatted = valueFormatted.replace(".", "");
        }

        // English appends B to the prefix letter; Arabic uses the unit word alone.
        String format1 = "%s %sB";
        if (Localization.isArabic())
            format1 = "%s %s";

        String formatedNumber = String.format(Locale.US, format1,
                valueFormatted, pre).replace(".00", "").replace(",00", "");

        try {
            String[] FV = formatedNumber.split(" ");
            String number = FV[0];
            // One trailing zero is dropped from the number part, so "1.50 GB" becomes "1.5 GB";
            // the dot test is on the whole string.
            if (formatedNumber.contains(".") && number.endsWith("0")) {

                String number1 = number.substring(0, (number.length() - 1));

                formatedNumber = number1 + " " + formatedNumber.split(" ")[1];
            }

        } catch (Exception ex) {
            // On any failure here the text is rebuilt without the trailing-zero trim.
            ex.printStackTrace();
            format1 = "%s %sB";
            if (Localization.isArabic())
                format1 = "%s %s";

            formatedNumber = String.format(Locale.US, format1,
                    format.format(d), pre).replace(".00", "").replace(",00", "");

        }
        SpannableString spannableString = new SpannableString(formatedNumber);
        // The unit starts at its first occurrence, which follows the digits, so only the unit text
        // is shrunk.
        spannableString.setSpan(new RelativeSizeSpan(0.6f), formatedNumber.indexOf(pre), formatedNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }

    /**
     * Must agree with getItemCount and with the offsets in onBindViewHolder and createItem; every
     * position past 2 is a product tile.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else if (position == 1) {
            return TYPE_SEPERATOR;
        } else if (position == 2)
            return TYPE_DATA_RECHARGE;
        else
            return TYPE_ITEM;
    }

}
