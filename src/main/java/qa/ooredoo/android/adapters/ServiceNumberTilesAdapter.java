/*
 * Shows a mixed list of account tiles in a RecyclerView, where each tile is an arbitrary object
 * paired with an int view-type code. addTile appends or inserts the object into tilesList and
 * records its code at the same index in tilesTypes. getItemViewType reads that code back,
 * onCreateViewHolder turns it into a layout and a holder, and onBindViewHolder casts the object to
 * the class that holder expects before filling its views. Taps on most tiles go to the single
 * HalaClickItemListener given to the constructor, each wrapped by Callback.onClick_enter and
 * onClick_exit. The list and the type map must stay index-aligned, so they are only changed by
 * addTile or clear, each ending with notifyDataSetChanged.
 */
package qa.ooredoo.android.adapters;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.DataTotalBalance;
import qa.ooredoo.android.Models.HalaGoBillCreditAllowance;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.viewHolder.DawliHolder;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;

/**
 * An Adapter showing the tiles of a Service Number
 * ( each tile is built from the view type it was added with )
 */
public class ServiceNumberTilesAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes handed to addTile and stored per index in tilesTypes; only their
     * distinctness matters, since they serve as switch labels in onCreateViewHolder. For this code
     * the tile object must be a String, which binding parses as a double before formatting, and
     * tapping passes that same String to onHalaBalanceClick.
     */
    public static final int TYPE_HALA_BALANCE = 1;
    /**
     * The tile object for this code must be an MBBBalanceResponse; onBindViewHolder casts it, so
     * any other class throws ClassCastException at bind time.
     */
    public static final int TYPE_DATA_RECHARGE = 2;
    /**
     * The tile object for this code must be a DataTotalBalance, from which binding reads the
     * balance string and the isCap flag.
     */
    public static final int TYPE_MIP = 3;
    /**
     * The tile object for this code must be the passport detailed response, whose getTotal()
     * supplies voice, data and GCC data.
     */
    public static final int TYPE_PASSPORT = 4;
    /**
     * Both validity codes expect a java.util.Date as the tile object; this one only shows the
     * formatted date.
     */
    public static final int TYPE_CREDIT_VALIDITY = 5;
    /**
     * Same Date object as the plain validity tile, but the holder also shows a day count and
     * starts its flippers when that count is above zero.
     */
    public static final int TYPE_CREDIT_VALIDITY_WARNING = 6;

    /**
     * The tile object for this code must be a boolean[] of at least two entries: index 0 turns on
     * the animated image, index 1 swaps in the unlimited icon.
     */
    public static final int TYPE_MIP_UNLIMITED = 7;
    /**
     * The tile object for this code must be a HalaGoBillCreditAllowance, supplying the bill and
     * the remaining credit allowance as strings.
     */
    public static final int TYPE_HALA_GO_BILL_CREDIT = 98;
    /**
     * The tile object for this code must be a numeric String holding the remaining units.
     */
    public static final int TYPE_HALA_UNITS = 99;
    /**
     * Log tag for the debug lines written by the adapter and its holders.
     */
    private static final String TAG = "ServiceNumberTilesAdapt";


    /**
     * The tile object for this code is a String shown as is, with a gradient shader, in the offers
     * count.
     */
    public static final int TYPE_HALA_OFFERS = 87;
    /**
     * onBindViewHolder has no branch for this holder, so the tile object is never read and may be
     * anything.
     */
    public static final int TYPE_HALA_BOUNS = 88;
    /**
     * The top-up holder binds nothing, so the tile object paired with this code is never read.
     */
    public static final int TYPE_HALA_TOP_UP = 90;
    /**
     * The tile object for this code must be a HalaSmartBalanceResponse; its remaining flex points
     * are shown and the whole response is passed on tap.
     */
    public static final int TYPE_HALA_FLEX_POINTS = 86;

    /**
     * onBindViewHolder has no branch for this holder, so the tile object is never read.
     */
    public static final int TYPE_HALA_DAWLI_WITH_OFFERS = 33;

    /**
     * The tile object for this code must be a String, set directly as the minutes text of the
     * DawliHolder.
     */
    public static final int TYPE_HALA_INTERNATIONAL = 77;

    /**
     * Maps each list index to the view-type code given when that tile was added; keys are kept
     * equal to positions in tilesList, so the two collections must always be changed together.
     */
    private SparseIntArray tilesTypes = new SparseIntArray();
    /**
     * One listener shared by every holder this adapter creates; each holder keeps its own
     * reference to it.
     */
    private HalaClickItemListener halaClickItemListener;
    /**
     * The tile objects in display order; getItemCount and getItem read straight from it, and the
     * object's real class must match the code stored at the same index in tilesTypes.
     */
    private List<T> tilesList = new ArrayList<>();

    /**
     * The listener is handed to every holder built in onCreateViewHolder, and holders call it
     * directly on tap without a null check, so it must be non-null when those tiles can be tapped.
     */
    public ServiceNumberTilesAdapter(HalaClickItemListener halaClickItemListener) {
        this.halaClickItemListener = halaClickItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application context from ApplicationContextInjector instead of
        // parent.getContext(), so the tile layouts are styled by the application's theme rather
        // than the hosting screen's.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        RecyclerView.ViewHolder viewHolder = null;

        View view;
        // viewType is whatever getItemViewType returned for the position, i.e. the code stored by
        // addTile.
        Log.d(TAG, "viewType: " + viewType);
        switch (viewType) {
            case TYPE_HALA_DAWLI_WITH_OFFERS:
                // Inflating with attachToRoot false lets the parent supply layout params while
                // leaving the attaching to RecyclerView, which the adapter contract requires.
                view = inflater.inflate(R.layout.dawli_with_offers_hala_item, parent, false);
                viewHolder = new DawliWithOffersHolder(view, halaClickItemListener);
                break;
            case TYPE_HALA_INTERNATIONAL:
                view = inflater.inflate(R.layout.dawli_hala_item, parent, false);
                viewHolder = new DawliHolder(view, halaClickItemListener);
                break;
            case TYPE_HALA_BALANCE:
                view = inflater.inflate(R.layout.hala_balance_item, parent, false);
                viewHolder = new HalaBalanceViewHolder(view, halaClickItemListener);
                break;
            case TYPE_DATA_RECHARGE:
                view = inflater.inflate(R.layout.hala_data_recharge_item, parent, false);
                viewHolder = new DataRechargeViewHolder(view, halaClickItemListener);
                break;
            case TYPE_HALA_GO_BILL_CREDIT:
                view = inflater.inflate(R.layout.hala_go_credit_allowance, parent, false);
                viewHolder = new HalaGoCreditAllowanceViewHolder(view, halaClickItemListener);
                break;
            case TYPE_MIP:
                view = inflater.inflate(R.layout.hala_data_mip_limited_item, parent, false);
                viewHolder = new MIPViewHolder(view, halaClickItemListener);
                break;

            case TYPE_MIP_UNLIMITED:
                view = inflater.inflate(R.layout.hala_data_mip_unlimited_item, parent, false);
                viewHolder = new MIPVUnlimitediewHolder(view, halaClickItemListener);
                break;

            case TYPE_PASSPORT:
                view = inflater.inflate(R.layout.hala_passport_item, parent, false);
                viewHolder = new PassportViewHolder(view, halaClickItemListener);
                break;
            case TYPE_CREDIT_VALIDITY:
                view = inflater.inflate(R.layout.hala_date_validity_item, parent, false);
                viewHolder = new CreditDateValidityViewHolder(view, halaClickItemListener);
                break;
            case TYPE_CREDIT_VALIDITY_WARNING:
                view = inflater.inflate(R.layout.hala_date_validity_warning_item, parent, false);
                viewHolder = new CreditDateValidityWarningViewHolder(view, halaClickItemListener);
                break;
            case TYPE_HALA_UNITS:
                view = inflater.inflate(R.layout.hala_unit_item, parent, false);
                viewHolder = new HalaUnits(view, halaClickItemListener);
                break;
            case TYPE_HALA_OFFERS:
                view = inflater.inflate(R.layout.hala_offers_item, parent, false);
                viewHolder = new OffersHolder(view, halaClickItemListener);
                break;

            case TYPE_HALA_BOUNS:
                view = inflater.inflate(R.layout.hala_bouns_item, parent, false);
                viewHolder = new BounsHolder(view, halaClickItemListener);
                break;

            case TYPE_HALA_TOP_UP:
                view = inflater.inflate(R.layout.hala_top_up_item, parent, false);
                viewHolder = new HalaTopUp(view, halaClickItemListener);
                break;

            case TYPE_HALA_FLEX_POINTS:
                view = inflater.inflate(R.layout.flex_hala_item, parent, false);
                viewHolder = new FlexHolder(view, halaClickItemListener);
                break;


        }
        // The holder built for the matched code; the switch picks exactly one layout and holder
        // class per code.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's concrete class rather than the view type; each branch casts
        // getItem(position) to the class that the matching TYPE_ code expects, so a tile added
        // with a mismatched object fails here with ClassCastException.
        if (holder instanceof DataRechargeViewHolder) {
            MBBBalanceResponse tile = (MBBBalanceResponse) getItem(position);
            configureDataRechargeViewHolder((DataRechargeViewHolder) holder, tile);

        } else if (holder instanceof CreditDateValidityViewHolder) {
            Date date = (Date) getItem(position);
            configureCreditValidityDateViewHolder((CreditDateValidityViewHolder) holder, date);
        } else if (holder instanceof CreditDateValidityWarningViewHolder) {
            Date date = (Date) getItem(position);
            configureCreditValidityDateWarningViewHolder((CreditDateValidityWarningViewHolder) holder, date);
        } else if (holder instanceof MIPViewHolder) {
            DataTotalBalance item = (DataTotalBalance) getItem(position);
            // Only the balance string and the cap flag reach the holder; the flag decides whether
            // the animated image is shown.
            String tile = item.getDataTotalBalance();
            boolean isCap = item.isCap();
            configureMIPViewHolder((MIPViewHolder) holder, tile, isCap);
        } else if (holder instanceof PassportViewHolder) {
            OoredooPassportDetailedResponse tile = (OoredooPassportDetailedResponse) getItem(position);

            // String.valueOf turns each total into text, which configurePassportViewHolder parses
            // back into numbers for the byte formatters.
            String minutes = String.valueOf(tile.getTotal().getVoice());
            String data = String.valueOf(tile.getTotal().getData());
            String GCCData = String.valueOf(tile.getTotal().getGccData());

            configurePassportViewHolder((PassportViewHolder) holder, minutes, data, GCCData);

        } else if (holder instanceof HalaBalanceViewHolder) {
            String tile = (String) getItem(position);
            configureHalaBalanceViewHolder((HalaBalanceViewHolder) holder, tile);

        } else if (holder instanceof HalaGoCreditAllowanceViewHolder) {
            Log.d(TAG, "onBindViewHolder: HalaGoCreditAllowanceViewHolder");
            HalaGoBillCreditAllowance tile = (HalaGoBillCreditAllowance) getItem(position);
            // The bill and allowance strings are passed separately so each can fall back to its
            // raw text if it is not numeric.
            configureHalaGoBillCreditViewHolder((HalaGoCreditAllowanceViewHolder) holder, tile.getBill(), tile.getRemainCreditAllowance());

        } else if (holder instanceof HalaTopUp) {
            // The top up tile has nothing to bind
        } else if (holder instanceof HalaUnits) {
            String tile = (String) getItem(position);
            configureHalaUnitsViewHolder((HalaUnits) holder, tile);
        } else if (holder instanceof MIPVUnlimitediewHolder) {
            // Index 0 of this array drives the animated image and index 1 the unlimited icon, as
            // read in configureUnlimitedDataViewHolder.
            boolean[] tile = (boolean[]) getItem(position);
            configureUnlimitedDataViewHolder((MIPVUnlimitediewHolder) holder, tile);
        } else if (holder instanceof OffersHolder) {
            String tile = (String) getItem(position);
            configureOffersViewHolder((OffersHolder) holder, tile);
        } else if (holder instanceof DawliHolder) {
            String tile = (String) getItem(position);
            configureDawliViewHolder((DawliHolder) holder, tile);
        } else if (holder instanceof FlexHolder) {
            HalaSmartBalanceResponse response = (HalaSmartBalanceResponse) getItem(position);
            // Only the remaining-points string is shown; the full response is read again from
            // getItem when the tile is tapped.
            configureFlexPoints((FlexHolder) holder, response.getFlexTotalRemainingPoints());
        }
    }

    /**
     * The points string is not parsed here; it goes through Utils.removeZeros before display.
     */
    private void configureFlexPoints(FlexHolder holder, String points) {
        holder.tvPoints.setText(Utils.removeZeros(points));
    }


    @Override
    public int getItemCount() {
        // Counts tilesList only; tilesTypes holds one entry per index of it.
        return tilesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each index represent type of ViewHolder that would be built
        return tilesTypes.get(position);
    }

    /**
     * Returns the raw tile object; callers cast it to the class the tile's type code implies.
     */
    public T getItem(int position) {
        return tilesList.get(position);
    }

    /**
     * Add the Tile at the end of the list, according to type specified
     *
     * @param tile   is the Object of the Tile ( String Minutes , MBBBalanceResponse, Date, Hala Balance )
     * @param tyoe used to build the Right Type of Tile to show
     */
    public void addTile(T tile, int tyoe) {
        // After add the new tile sits at index size-1, so its type is stored under that key; e.g.
        // with three tiles, the fourth gets key 3.
        tilesList.add(tile);
        tilesTypes.put(tilesList.size() - 1, tyoe); // Map the type of Tile to associated index
        // Rebinds every tile rather than only the new one, which also resets adapter positions
        // until the next layout pass.
        notifyDataSetChanged();
    }

    /**
     * The index must be in 0..size, otherwise ArrayList.add throws IndexOutOfBoundsException. The
     * types from index onward move up by one in tilesTypes.
     */
    public void addTile(T tile, int type, int index) {
        // ArrayList.add shifts the tiles from index onward up by one, so the type map is shifted
        // to match before the new type is written.
        tilesList.add(index, tile);
        // Walks from the new last index down to index+1 so each slot is read before it is
        // overwritten; e.g. types {0:A,1:B,2:C} with an insert at 1 become 3:C, then 2:B, then
        // 1:X, giving {0:A,1:X,2:B,3:C}.
        for (int i = tilesList.size() - 1; i > index; i--) {
            tilesTypes.put(i, tilesTypes.get(i - 1));
        }
        tilesTypes.put(index, type); // Map the type of Tile to associated index
        notifyDataSetChanged();
    }

    /**
     * Clear All Tiles which are found in Current Service Number
     */
    public void clear() {
        // Both collections are emptied together so the type map keeps exactly one entry per list
        // index for tiles added afterwards.
        tilesList.clear();
        tilesTypes.clear();
        notifyDataSetChanged();
    }

    private void configureUnlimitedDataViewHolder(MIPVUnlimitediewHolder holder, boolean[] test) {

        // The icon is replaced only when index 1 is true; otherwise the image view keeps whatever
        // drawable it already shows.
        boolean isBundleUnlimited = test[1];

        if (isBundleUnlimited) {
            holder.ivIcon.setImageResource(R.drawable.ic_unlimited_64);
        }

        boolean isPCRF = test[0];
        // The fade-in only runs when the flag is set, while visibility below is set on both
        // branches, so a holder rebound with false hides the image.
        if (isPCRF) {
            Animation myAnim = AnimationUtils.loadAnimation(ApplicationContextInjector.getApplicationContext(), R.anim.fade_in_animation);
            holder.ivPcrf.startAnimation(myAnim);
        }
        holder.ivPcrf.setVisibility(isPCRF == true ? View.VISIBLE : View.GONE);
    }

    private void configureOffersViewHolder(OffersHolder holder, String numbers) {
        holder.tvOfferNumbers.setText(numbers);
        // A vertical gradient from y 0 to one line height with stops at 0 and 1; CLAMP keeps the
        // end colour for anything drawn below the first line. Setting it on the view's paint makes
        // it apply to all text that view draws.
        Shader textShader = new LinearGradient(0, 0, 0, holder.tvOfferNumbers.getLineHeight(),
                new int[]{
                        Color.parseColor("#C69D22"),
                        Color.parseColor("#f3c824")
                }, new float[]{0, 1}, Shader.TileMode.CLAMP);
        holder.tvOfferNumbers.getPaint().setShader(textShader);
        holder.tvOfferNumbers.setTextBold();
    }

    private void configureDawliViewHolder(DawliHolder holder, String minutes) {

        holder.tvInternationalMinutes.setText(minutes);
    }

    private void configureHalaUnitsViewHolder(HalaUnits holder, String units) {

        try {
            // Double.parseDouble throws on null or non-numeric text; the catch prints the stack
            // trace and leaves the view with the text it already had.
            holder.tvRemainingUnits.setText(Utils.formatNumber(Double.parseDouble(units)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureHalaBalanceViewHolder(HalaBalanceViewHolder holder, String balance) {
        try {
            // Same parse-then-format step as the units tile: a value such as "15.5" is parsed to
            // 15.5 before Utils.formatNumber; on failure the previous text stays.
            holder.tvCreditBalance.setText(Utils.formatNumber(Double.parseDouble(balance)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void configureDataRechargeViewHolder(DataRechargeViewHolder dataHolder, MBBBalanceResponse balanceResponse) {


        try {
            // The cast to long truncates toward zero, so "1536.7" becomes 1536 before being passed
            // to the byte formatters; each text view is set in its own try so one failure does not
            // skip the other.
            dataHolder.tvDataRemaining.setText(Utils.humanReadableByteCountHala((long) Double.parseDouble(balanceResponse.getDcRemainingData()), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dataHolder.tvDataRemainingUnit.setText(Utils.humanReadableByteCountUnit((long) Double.parseDouble(balanceResponse.getDcRemainingData()), true));
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Fall back to 0.0 when the remaining data is not numeric
        String dcRemaining = Utils.isNumeric(balanceResponse.getDcRemainingData()) ? balanceResponse.getDcRemainingData() : "0.0";
        try {
            // These writes replace the text set by the two blocks above, so what stays on screen
            // is derived from dcRemaining, where a non-numeric value has become "0.0" and formats
            // as zero.
            dataHolder.tvDataRemaining.setText(Utils.humanReadableByteCountHala((long) Double.parseDouble(dcRemaining), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            dataHolder.tvDataRemainingUnit.setText(Utils.humanReadableByteCountUnit((long) Double.parseDouble(dcRemaining), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureMIPViewHolder(MIPViewHolder dataHolder, String remainingData, boolean isPCRF) {
        try {
            // A plain "0" is shown untouched, skipping the formatter; any other value is parsed
            // and passed as a double, without the long cast used for the unit text.
            if (remainingData.equalsIgnoreCase("0")) {
                dataHolder.tvDataRemaining.setText(remainingData);
            } else {
                dataHolder.tvDataRemaining.setText(Utils.humanReadableByteCountHala(Double.parseDouble(remainingData), true));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "configureMIPViewHolder: "+e.getMessage());
        }
        try {
            // The unit text is computed for every value, including "0", from the truncated long;
            // if parsing fails, both calls are caught separately and the message is also logged.
            dataHolder.tvDataRemainingUnit.setText(Utils.humanReadableByteCountUnit((long) Double.parseDouble(remainingData), true));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "configureMIPViewHolder: "+e.getMessage());
        }
        Log.d(TAG, "configureMIPViewHolder: " + String.valueOf(isPCRF));
        if (isPCRF) {
            Animation myAnim = AnimationUtils.loadAnimation(ApplicationContextInjector.getApplicationContext(), R.anim.fade_in_animation);
            dataHolder.ivPCRF.startAnimation(myAnim);
        }
        // Visibility is set on both branches so a recycled holder does not keep the image from a
        // previous binding.
        dataHolder.ivPCRF.setVisibility(isPCRF == true ? View.VISIBLE : View.GONE);
    }

    private void configureCreditValidityDateViewHolder(CreditDateValidityViewHolder dateHolder, Date date) {
        dateHolder.tvHalaValidity.setText(Utils.fromDateToString(date));
    }

    private void configureCreditValidityDateWarningViewHolder(CreditDateValidityWarningViewHolder dateHolder, Date date) {

        // The int from Utils.getDIffDays is shown as the remaining count and also decides, below,
        // whether the two flippers animate.
        int diffMs = Utils.getDIffDays(date);
        dateHolder.tvHalaValidity.setText(Utils.fromDateToString(date));
        dateHolder.tvDaysRemaining.setText(String.valueOf(diffMs));
        // Flipping is only started for a count above zero; for zero or less the flippers are not
        // started here.
        if (diffMs > 0) {
            dateHolder.vfDateValidity.startFlipping();
            dateHolder.vfDateValidityText.startFlipping();
        }
    }


    private void configurePassportViewHolder(PassportViewHolder passportHolder, String minutes, String data, String GCCdata) {
        try {
            // Data and GCC data each go through the same truncate-and-format pair as the recharge
            // tile, each call in its own try so one bad value leaves only its own view unchanged.
            passportHolder.tvPassportData.setText(Utils.humanReadableByteCountHala((long) Double.parseDouble(data), true));

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            passportHolder.tvPassportDataUnit.setText(Utils.humanReadableByteCountUnit((long) Double.parseDouble(data), true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Minutes are shown as the raw text built by String.valueOf in onBindViewHolder, with no
        // parsing or formatting.
        passportHolder.tvPassportMinutes.setText(minutes);


        try {
            passportHolder.tvPassportGCCData.setText(Utils.humanReadableByteCountHala((long) Double.parseDouble(GCCdata), true));

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            passportHolder.tvPassportGCCDataUnit.setText(Utils.humanReadableByteCountUnit((long) Double.parseDouble(GCCdata), true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts cycling the flipper's children at the 3000 ms interval configured in the holder's
        // constructor.
        passportHolder.vfPassport.startFlipping();
    }

    private void configureHalaGoBillCreditViewHolder(HalaGoCreditAllowanceViewHolder halaGoHolder, String bill, String allowance) {
        try {
            // A numeric bill is formatted; if parsing fails the raw bill string is shown instead,
            // so the view is always updated.
            halaGoHolder.tvCurrentBill.setText(Utils.formatNumber(Double.parseDouble(bill)));
        } catch (Exception e) {
            e.printStackTrace();
            halaGoHolder.tvCurrentBill.setText(bill);
        }
        // A null or empty allowance clears the limit text rather than leaving a value from an
        // earlier binding; otherwise it follows the same format-or-raw fallback as the bill.
        if (allowance == null || allowance.isEmpty()) {
            halaGoHolder.tvCreditLimit.setText("");
        } else {
            try {
                halaGoHolder.tvCreditLimit.setText(Utils.formatNumber(Double.parseDouble(allowance)));
            } catch (Exception e) {
                e.printStackTrace();
                halaGoHolder.tvCreditLimit.setText(allowance);
            }
        }

        // Both flippers use the 3000 ms interval and slide animations set in the holder's
        // constructor.
        halaGoHolder.vfHalaGoCreditLimit.startFlipping();
        halaGoHolder.vfBillAvailableAllowance.startFlipping();
    }

    /**
     * ViewHolder showing the remaining recharged data
     */
    private class DataRechargeViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Found by id in the constructor and written by configureDataRechargeViewHolder on every
         * bind.
         */
        public TextView tvDataRemaining;
        public TextView tvDataRemainingUnit;
        private HalaClickItemListener halaClickItemListener;

        /**
         * The whole item view is the click target; the remaining-data text views are looked up
         * once here and reused across rebinds.
         */
        public DataRechargeViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvDataRemaining = (TextView) view.findViewById(R.id.tvRemainingData);
            tvDataRemainingUnit = (TextView) view.findViewById(R.id.tvRemainingDataUnit);
        }

        @Override
        public void onClick(View view) {
            // Callback.onClick_exit sits in finally so it pairs with onClick_enter even on the
            // early return or an exception.
            Callback.onClick_enter(view);
            try {
                // getAdapterPosition is NO_POSITION while the holder has no current position, for
                // example right after notifyDataSetChanged and before the next layout, so the tap
                // is dropped instead of reading a wrong index.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Passes the same MBBBalanceResponse object that was bound, read fresh from the
                // list at the current position.
                MBBBalanceResponse json = (MBBBalanceResponse) getItem(position);
                halaClickItemListener.onDataRechargeClick(json);
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * ViewHolder showing the Passport minutes, data and GCC data
     */
    private class PassportViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Minutes, data and GCC data each have a value view and a unit view; all but the minutes
         * unit are written in configurePassportViewHolder.
         */
        public TextView tvPassportMinutes;
        public TextView tvPassportMinutesUnit;
        public TextView tvPassportData;
        public TextView tvPassportDataUnit;
        public TextView tvPassportGCCData;
        public TextView tvPassportGCCDataUnit;
        public ViewFlipper vfPassport;

        private HalaClickItemListener halaClickItemListener;

        public PassportViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvPassportMinutes = (TextView) view.findViewById(R.id.tvPassportMinutes);
            tvPassportMinutesUnit = (TextView) view.findViewById(R.id.tvPassportMinutesUnit);

            tvPassportData = (TextView) view.findViewById(R.id.tvPassportData);
            tvPassportDataUnit = (TextView) view.findViewById(R.id.tvPassportDataUnit);

            tvPassportGCCData = (TextView) view.findViewById(R.id.tvPassportGCCData);
            tvPassportGCCDataUnit = (TextView) view.findViewById(R.id.tvPassportGCCDataUnit);


            // The flipper is set up once per holder: slide-in-left and slide-out-right animations
            // and a 3000 ms interval; configurePassportViewHolder starts it on each bind.
            vfPassport = (ViewFlipper) view.findViewById(R.id.vfPassport);
            vfPassport.setInAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_in_left);
            vfPassport.setOutAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_out_right);
            // These attach and focus listeners only write debug log lines and do not change the
            // flipper.
            vfPassport.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    Log.d(TAG, "onViewAttachedToWindow: ");
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    Log.d(TAG, "onViewDetachedFromWindow: ");

                }
            });
            vfPassport.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    Log.d(TAG, "onFocusChange: ");

                }
            });
            vfPassport.setFlipInterval(3000);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Hands the listener the passport response at the tapped position, after the same
                // NO_POSITION guard as the other data tiles.
                OoredooPassportDetailedResponse json = (OoredooPassportDetailedResponse) getItem(position);
                halaClickItemListener.onPassportClick(json);
            } finally {
                Callback.onClick_exit();
            }
        }


    }


    /**
     * ViewHolder for the Top Up tile
     */
    private class HalaTopUp<T> extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * The top-up tile has no data views; its holder only routes taps.
         */
        private HalaClickItemListener halaClickItemListener;

        HalaTopUp(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;

        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // No tile data is read, so no position check is needed before calling the
                // listener.
                halaClickItemListener.onHalaTopUpCLick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * ViewHolder showing the remaining Hala units
     */
    private class HalaUnits<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HalaClickItemListener halaClickItemListener;
        /**
         * Written by configureHalaUnitsViewHolder with the formatted remaining units.
         */
        private TextView tvRemainingUnits;

        HalaUnits(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvRemainingUnits = (TextView) view.findViewById(R.id.tvRemainingUnits);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // The units tap carries no data; the listener is called without reading the tile.
                halaClickItemListener.onHalaUnitsClick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }


    /**
     * ViewHolder showing the number of offers
     */
    private class OffersHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HalaClickItemListener halaClickItemListener;
        /**
         * Uses the custom text view type so configureOffersViewHolder can call setTextBold and set
         * a shader on its paint.
         */
        private OoredooTextView tvOfferNumbers;

        OffersHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvOfferNumbers = (OoredooTextView) view.findViewById(R.id.tvOfferNumbers);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // The offers tap carries no data, so no position lookup is done.
                halaClickItemListener.onOffersClick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }


    /**
     * ViewHolder for the Bonus tile
     */
    private class BounsHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HalaClickItemListener halaClickItemListener;

        /**
         * Declared but not looked up in the constructor, so it stays null for this holder.
         */
        private OoredooTextView tvOfferNumbers;

        BounsHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // The bonus tap carries no data and onBindViewHolder binds nothing for this
                // holder.
                halaClickItemListener.onBounsClick();
            } finally {
                Callback.onClick_exit();
            }
        }

    }


    /**
     * ViewHolder showing the current bill and the remaining credit allowance
     */
    private class HalaGoCreditAllowanceViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Package-private so the outer configure method can set them; the two flippers cycle
         * between children of the layout.
         */
        TextView tvCurrentBill;
        TextView tvCreditLimit;
        ViewFlipper vfHalaGoCreditLimit;
        ViewFlipper vfBillAvailableAllowance;

        private HalaClickItemListener halaClickItemListener;

        HalaGoCreditAllowanceViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvCurrentBill = (TextView) view.findViewById(R.id.tvCurrentBill);
            tvCreditLimit = (TextView) view.findViewById(R.id.tvCreditLimit);

            // Both flippers get the same slide animations and 3000 ms interval; flipping itself
            // starts in configureHalaGoBillCreditViewHolder.
            vfHalaGoCreditLimit = (ViewFlipper) view.findViewById(R.id.vfHalaGoCreditLimit);
            vfHalaGoCreditLimit.setInAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_in_left);
            vfHalaGoCreditLimit.setOutAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_out_right);
            vfHalaGoCreditLimit.setFlipInterval(3000);


            vfBillAvailableAllowance = (ViewFlipper) view.findViewById(R.id.vfBillAvailableAllowance);
            vfBillAvailableAllowance.setInAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_in_left);
            vfBillAvailableAllowance.setOutAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_out_right);
            vfBillAvailableAllowance.setFlipInterval(3000);

        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // The tap carries no tile data; the listener decides what to open.
                halaClickItemListener.onHalaGoBillCreditClick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * ViewHolder to show user that his/ Hala Balance Expire Shortly
     */
    private class CreditDateValidityWarningViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Stored but not called by onClick, which only vibrates the item view.
         */
        private HalaClickItemListener halaClickItemListener;
        TextView tvHalaValidity;
        TextView tvDaysRemaining;
        ViewFlipper vfDateValidity;
        ViewFlipper vfDateValidityText;

        CreditDateValidityWarningViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvHalaValidity = (TextView) view.findViewById(R.id.tvHalaValidity);
            tvDaysRemaining = (TextView) view.findViewById(R.id.tvDaysRemaining);

            // Both flippers are prepared here with slide animations and a 3000 ms interval, but
            // only start when the day count is above zero at bind time.
            vfDateValidity = (ViewFlipper) view.findViewById(R.id.vfDateValidity);
            vfDateValidity.setInAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_in_left);
            vfDateValidity.setOutAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_out_right);
            vfDateValidity.setFlipInterval(3000);

            vfDateValidityText = (ViewFlipper) view.findViewById(R.id.vfDateValidityText);
            vfDateValidityText.setInAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_in_left);
            vfDateValidityText.setOutAnimation(ApplicationContextInjector.getApplicationContext(), android.R.anim.slide_out_right);
            vfDateValidityText.setFlipInterval(3000);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                Log.d(TAG, "onClick: ");
                // Taps on the warning tile give feedback through Utils.vibrateView on the item
                // view instead of notifying the listener.
                Utils.vibrateView(itemView);
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * ViewHolder to show user total credit validity for current Service Number
     */
    private class CreditDateValidityViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HalaClickItemListener halaClickItemListener;
        public TextView tvHalaValidity;

        public CreditDateValidityViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvHalaValidity = (TextView) view.findViewById(R.id.tvHalaValidity);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                Log.d(TAG, "onClick: ");
                // Like the warning tile, a tap only vibrates the item view and the stored listener
                // is not called.
                Utils.vibrateView(itemView);
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * ViewHolder showing the Hala credit balance
     */
    private class HalaBalanceViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvCreditBalance;
        private HalaClickItemListener halaClickItemListener;

        HalaBalanceViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvCreditBalance = (TextView) view.findViewById(R.id.tvCreditBalance);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // Reads the balance String at the current position after the NO_POSITION guard and
                // passes it on unchanged.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String json = (String) getItem(position);
                halaClickItemListener.onHalaBalanceClick(json);
            } finally {
                Callback.onClick_exit();
            }
        }

    }

    /**
     * Holder for the international tile with offers; its text views are declared but not looked
     * up, and onBindViewHolder has no branch for it, so it only routes taps to onDawliClick.
     */
    private class DawliWithOffersHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvInternationalMinutes;
        private TextView tvUnit;
        private HalaClickItemListener halaClickItemListener;

        DawliWithOffersHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                halaClickItemListener.onDawliClick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Holder for the flex points tile; tvPoints is filled by configureFlexPoints.
     */
    private class FlexHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvPoints;
        private HalaClickItemListener halaClickItemListener;

        FlexHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.tvPoints = (TextView) view.findViewById(R.id.tvPoints);
            this.halaClickItemListener = listener;
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Passes the whole HalaSmartBalanceResponse at the tapped position, not just the
                // points string that was shown.
                halaClickItemListener.onFlexClicked((HalaSmartBalanceResponse) getItem(position));
            } finally {
                Callback.onClick_exit();
            }
        }
    }


    /**
     * ViewHolder showing the remaining MIP data
     */
    private class MIPViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvDataRemaining;
        public TextView tvDataRemainingUnit;
        /**
         * Shown or hidden by configureMIPViewHolder according to the isCap flag, with a fade-in
         * when shown.
         */
        public ImageView ivPCRF;
        private HalaClickItemListener halaClickItemListener;

        public MIPViewHolder(View view, HalaClickItemListener listener) {
            super(view);
            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            tvDataRemaining = (TextView) view.findViewById(R.id.tvRemainingData);
            tvDataRemainingUnit = (TextView) view.findViewById(R.id.tvRemainingDataUnit);
            ivPCRF = (ImageView) view.findViewById(R.id.ivPCRF);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DataTotalBalance json = (DataTotalBalance) getItem(position);
                // Only the balance string from the DataTotalBalance is passed on, not the cap
                // flag.
                halaClickItemListener.onMIPClick(json.getDataTotalBalance());
            } finally {
                Callback.onClick_exit();
            }
        }
    }


    /**
     * Holder for the unlimited data tile; its two image views are driven by the boolean[] tile
     * object.
     */
    private class MIPVUnlimitediewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView ivPcrf;
        private ImageView ivIcon;

        private HalaClickItemListener halaClickItemListener;

        public MIPVUnlimitediewHolder(View view, HalaClickItemListener listener) {
            super(view);

            view.setOnClickListener(this);
            this.halaClickItemListener = listener;
            this.ivPcrf = (ImageView) view.findViewById(R.id.ivPCRF);
            this.ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_enter(view);
            try {
                // The unlimited tile's tap carries no data, so the boolean array is not read here.
                halaClickItemListener.onMIPUnlimitedClick();
            } finally {
                Callback.onClick_exit();
            }
        }
    }

    /**
     * Receives the clicks on the tiles
     */
    public interface HalaClickItemListener {
        /**
         * Receives the same String that was bound as the balance tile's object.
         */
        void onHalaBalanceClick(String json);

        void onDawliClick();

        void onBounsClick();

        void onOffersClick();

        /**
         * Receives the MBBBalanceResponse of the tapped recharge tile.
         */
        void onDataRechargeClick(MBBBalanceResponse json);

        /**
         * Receives only DataTotalBalance.getDataTotalBalance() of the tapped tile.
         */
        void onMIPClick(String json);

        void onMIPUnlimitedClick();

        /**
         * Receives the passport response object of the tapped tile.
         */
        void onPassportClick(OoredooPassportDetailedResponse json);

        void onHalaDateValidatyClick();

        void onHalaUnitsClick();

        void onHalaGoBillCreditClick();

        void onHalaTopUpCLick();

        /**
         * Receives the full smart balance response of the tapped flex tile.
         */
        void onFlexClicked(HalaSmartBalanceResponse response);
    }

}
