/*
 * Feeds a RecyclerView with a list of Tariff packs, where all rows share one layout chosen from
 * five by a single adapter-wide view type instead of a per-row type. replaceData swaps in a new
 * list and type and clears the selection; onCreateViewHolder then inflates the matching layout,
 * and onBindViewHolder hands each holder to the configure method for its class, which writes name,
 * price and benefit text. Every holder forwards taps to the PackClickItemListener given to the
 * constructor, passing the Tariff at the tapped position. A separate selected index, set by
 * matching a price in selectTarrif, is read back through getSelectedItem.
 */
package qa.ooredoo.android.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Tariff;
import qa.ooredoo.selfcare.sdk.model.TariffBenefit;

public class OoredooTopUpPacksAdapterOld extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, held as given without copying; setList rejects null, so it is non-null after
     * construction.
     */
    private List<Tariff> tariffs;
    /**
     * Index into tariffs of the selected pack, or -1 for none; reset by replaceData and recomputed
     * by selectTarrif.
     */
    private int selectedTarrif=-1;

    /**
     * Values for itemViewType; each selects one layout and holder class in onCreateViewHolder, and
     * any other value reaches the switch default.
     */
    public static final int TYPE_HALA_TOP_UP = 1;
    public static final int TYPE_HALA_GO_TOP_UP = 2;
    public static final int TYPE_DATA_RECHARGE_TOP_UP = 3;
    public static final int TYPE_HALA_SMART_TOP_UP = 4;
    public static final int TYPE_PASSPORT_CARD_TOP_UP = 5;
    /**
     * Returned for every position by getItemViewType; only replaceData assigns it, so after the
     * constructor alone it keeps its default of 0.
     */
    private int itemViewType;
    /**
     * Shared with every holder created here; each holder keeps its own reference and calls it on
     * tap.
     */
    private PackClickItemListener halaGoPackClickItemListener;


    public interface PackClickItemListener {
        void onPackClick(Tariff tariff);
    }

    /**
     * Leaves itemViewType at 0; callers set the layout type through replaceData.
     */
    public OoredooTopUpPacksAdapterOld(List<Tariff> elements,PackClickItemListener tariffClickItemListener) {
        this.halaGoPackClickItemListener= tariffClickItemListener;
        setList(elements);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from the injector rather than the parent's
        // context, and attachToRoot is false so RecyclerView adds the row itself.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        switch (viewType) {
            case TYPE_HALA_TOP_UP:
                View v_hala_top_up = inflater.inflate(R.layout.hala_recharge_item, parent, false);
                return new HalaTopUpPackViewHolder(v_hala_top_up, halaGoPackClickItemListener);
            case TYPE_HALA_GO_TOP_UP:
                View v_hala_go_top_up = inflater.inflate(R.layout.hala_go_top_up_pack_item, parent, false);
                return new HalaGoTopUpPackViewHolder(v_hala_go_top_up, halaGoPackClickItemListener);
            case TYPE_DATA_RECHARGE_TOP_UP:
                View v_data_recharge = inflater.inflate(R.layout.data_recharge_item, parent, false);
                return new DataRechargeTopUpPackViewHolder(v_data_recharge, halaGoPackClickItemListener);
            case TYPE_HALA_SMART_TOP_UP:
                View v_smart_hala = inflater.inflate(R.layout.hala_smart_item, parent, false);
                return new HalaSmartViewHolder(v_smart_hala, halaGoPackClickItemListener);
            case TYPE_PASSPORT_CARD_TOP_UP:
                View v_passport_card = inflater.inflate(R.layout.passport_card_item, parent, false);
                return new PassportCardViewHolder(v_passport_card, halaGoPackClickItemListener);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so a list never mixes layouts; changing the type needs replaceData,
        // whose notifyDataSetChanged makes the RecyclerView rebind with the new type.
        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatch is by the holder's class, which onCreateViewHolder chose from itemViewType; the
        // five classes are unrelated, so the order of these checks does not matter.
        Tariff tariff = getItem(position);
        if (viewHolder instanceof HalaTopUpPackViewHolder) {
            configureHalaToUp((HalaTopUpPackViewHolder)viewHolder, tariff, position);
        } else if (viewHolder instanceof DataRechargeTopUpPackViewHolder) {
            configureDataRecharge((DataRechargeTopUpPackViewHolder)viewHolder, tariff);
        } else if (viewHolder instanceof PassportCardViewHolder) {
            configurePassport((PassportCardViewHolder)viewHolder, tariff);
        } else if (viewHolder instanceof HalaSmartViewHolder) {
            configureHalaSmart((HalaSmartViewHolder)viewHolder, tariff);
        } else if (viewHolder instanceof HalaGoTopUpPackViewHolder) {
            configureGoHalaToUp((HalaGoTopUpPackViewHolder)viewHolder, tariff, position);
        }
    }

    private void configureHalaToUp(HalaTopUpPackViewHolder holder, Tariff tariff, int position) {

        holder.tvName.setText(tariff.getDescription());
        // Price is trimmed; Arabic puts it before a space and the qr string, otherwise the qr
        // string comes first with no space, e.g. price " 30 " shows as "30" then the qr string, or
        // the qr string then "30".
        holder.tvPrice.setText(Localization.isArabic() ? tariff.getPrice().trim()+" "+ApplicationContextInjector.getApplicationContext().getString(R.string.qr)
                : ApplicationContextInjector.getApplicationContext().getString(R.string.qr)+tariff.getPrice().trim());


        // Stays empty when benefits is null or empty.
        String amount = "";
        TariffBenefit[] benefits = tariff.getBenefits();

        if (benefits != null) {
            // Each pass overwrites amount, so only the last benefit's value is shown: benefits
            // with values "1 GB" then "100" show "100".
            for (int j = 0; j < benefits.length; j++) {
                String type = benefits[j].getName();
                amount = benefits[j].getValue();
            }
        }
        holder.tvAmount.setText(amount);
    }
    private void configureGoHalaToUp(HalaGoTopUpPackViewHolder holder, Tariff tariff, int position) {

        holder.tvName.setText(tariff.getDescription());
        // Same price layout as configureHalaToUp, trimmed before the currency string is joined.
        holder.tvPrice.setText(Localization.isArabic() ? tariff.getPrice().trim()+" "+ApplicationContextInjector.getApplicationContext().getString(R.string.qr)
                : ApplicationContextInjector.getApplicationContext().getString(R.string.qr)+tariff.getPrice().trim());


        String amount = "";
        TariffBenefit[] benefits = tariff.getBenefits();

        // As in configureHalaToUp, the last benefit's value wins and an absent array leaves the
        // amount blank.
        if (benefits != null) {
            for (int j = 0; j < benefits.length; j++) {
                String type = benefits[j].getName();
                amount = benefits[j].getValue();
            }
        }
        holder.tvAmount.setText(amount);
    }
    private void configureDataRecharge(DataRechargeTopUpPackViewHolder holder, Tariff tariff) {
        holder.tvPrice.setText(Localization.isArabic() ? tariff.getPrice().trim()+" "+ApplicationContextInjector.getApplicationContext().getString(R.string.qr)
                : ApplicationContextInjector.getApplicationContext().getString(R.string.qr)+tariff.getPrice().trim());

        // A null description skips both fields, so a recycled holder keeps the text from its
        // previous binding.
        if (tariff.getDescription() != null) {
            // Splits on single spaces: "10 GB" gives "10" and "GB"; "10GB" gives one token so the
            // unit is blanked; a leading space yields an empty first token, so " 10 GB" shows ""
            // and "10".
            String[] quotaSplit = tariff.getDescription().split(" ");
            if (quotaSplit.length > 0)
                holder.tvAmount.setText(tariff.getDescription().split(" ")[0].trim());
            if (quotaSplit.length > 1) {
                holder.tvAmountUnit.setVisibility(View.VISIBLE);
                holder.tvAmountUnit.setText(tariff.getDescription().split(" ")[1].trim());
            } else {
                holder.tvAmountUnit.setText("");
            }
        }

    }
    private void configureHalaSmart(HalaSmartViewHolder holder, Tariff tariff) {
        // Unlike the other configure methods the price is not trimmed, so surrounding spaces from
        // the Tariff appear in the text.
        holder.tvPrice.setText(Localization.isArabic()? tariff.getPrice()+" "+ApplicationContextInjector.getApplicationContext().getString(R.string.qr)
                : ApplicationContextInjector.getApplicationContext().getString(R.string.qr)+tariff.getPrice());
        holder.tvTitle.setText(tariff.getName());

        // Each benefit becomes "value name", one per line, e.g. "5 GB\n100 Min". With no benefits
        // array the text is empty.
        String[] arr = new String[tariff.getBenefits() == null ? 0 : tariff.getBenefits().length];
        for(int i=0; i<arr.length; i++){
           arr[i]= TextUtils.concat(tariff.getBenefits()[i].getValue()," ",tariff.getBenefits()[i].getName()).toString();
        }
        holder.tvBenfits.setText( TextUtils.join("\n", arr));
    }

    /**
     * Price is untrimmed here too; amount and minutes come from benefits by display order, while
     * the bonus row comes from the third array slot.
     */
    private void configurePassport(PassportCardViewHolder holder, Tariff tariff) {
        holder.tvName.setText(tariff.getName());
        holder.tvPrice.setText(Localization.isArabic() ? tariff.getPrice() + " "+ApplicationContextInjector.getApplicationContext().getString(R.string.qr)
                : ApplicationContextInjector.getApplicationContext().getString(R.string.qr)+tariff.getPrice());
        // Value and name strings start empty so concat yields "" for a display order that no
        // benefit carries.
        String amount = "";
        String minutes = "";
        String amountType = "";
        String minutesType = "";

        TariffBenefit[] benefits = tariff.getBenefits();

        if (benefits != null) {

            for (int i = 0; i < benefits.length; i++) {

                // Display order 1 feeds the data amount and 2 the minutes; a later benefit with
                // the same order overwrites an earlier one, and other orders are skipped.
                if(benefits[i].getDisplayOrder() == 1){
                    amountType = benefits[i].getName();
                    amount = benefits[i].getValue();
                    continue;
                }

                if(benefits[i].getDisplayOrder() == 2){
                    minutesType = benefits[i].getName();
                    minutes = benefits[i].getValue();
                    continue;
                }


            }

            // Value and name are joined with no space, e.g. value "5" and name "GB" give "5GB";
            // with a null benefits array these views are not written.
            holder.tvAmount.setText(amount.concat(amountType));
            holder.tvMinutes.setText(minutes.concat(minutesType));
        }

        // Each title is fetched from Localization by a Constants key, with a resource string
        // passed as the second argument.
        holder.minsTitle.setText(Localization.getString(Constants.MINUTES_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.minutes_widget)));
        holder.dataTitle.setText(Localization.getString(Constants.DATA_PASSPORT_TITLE, ApplicationContextInjector.getApplicationContext().getString(R.string.data)));

        holder.bonusDataTitle.setText(Localization.getString(Constants.BONUS_DATA, ApplicationContextInjector.getApplicationContext().getString(R.string.gcc_bonus)));

        try {
            // Picks benefits[2] by position, not by display order, so with three or more benefits
            // the third entry is shown whatever its order; with fewer the bonus row is hidden.
            if (benefits != null && benefits.length > 2) {
                holder.bonusData.setVisibility(View.VISIBLE);
                String bonusAmount = benefits[2].getValue();
                String bonusAmountType = benefits[2].getName();
                // The catch below swallows anything thrown in this block, such as a null value on
                // concat; bonusData has already been made visible by then.
                holder.tvBonusAmount.setText(bonusAmount.concat(bonusAmountType));
            } else holder.bonusData.setVisibility(View.GONE);
        } catch (Exception ex) {
        }

    }

    /**
     * Matches the trimmed price of each tariff against price exactly, so the argument must already
     * be trimmed; the first match wins and no match leaves -1.
     */
    public void selectTarrif(String price)
    {
        selectedTarrif = -1;
        for(int i=0 ; i<tariffs.size(); i++)
        {
            if(tariffs.get(i).getPrice().trim().equals(price))
            {
                selectedTarrif =  i;
                break;
            }
        }
        // Rebinds every row even when the selection did not change.
        notifyDataSetChanged();
    }

    /**
     * Sets the type before notifyDataSetChanged so the rebind creates holders of the new layout.
     */
    public void replaceData(List<Tariff> tariffs, int itemViewType) {
        this.itemViewType = itemViewType;
        selectedTarrif=-1;
        setList(tariffs);
        notifyDataSetChanged();
    }

    private void setList(List<Tariff> elements) {
        // Throws NullPointerException on a null list, so the adapter never holds null.
        tariffs = Objects.requireNonNull(elements);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Tariff getItem(int position) {
        return tariffs.get(position);
    }

    /**
     * Returns null when nothing matched or after replaceData cleared the selection.
     */
    public Tariff getSelectedItem(){
        if(selectedTarrif==-1)
            return null;
        else
            return tariffs.get(selectedTarrif);
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }


    /**
     * Binds four text views by id and registers itself as the row's click listener; tvAmountUnit
     * is looked up but not written by configureHalaToUp.
     */
    public class HalaTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName;
        public TextView tvAmount;
        public TextView tvAmountUnit;
        public TextView tvPrice;

        private PackClickItemListener halaGoPackClickItemListener;

        public HalaTopUpPackViewHolder(View view, PackClickItemListener halaGoPackClickItemListener) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvAmountUnit = (TextView) view.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            view.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Enter and exit calls bracket the handler for Dynatrace; finally guarantees the exit
            // call on the early return and when the listener throws.
            Callback.onClick_enter(v);
            try {
                // NO_POSITION occurs when the row is being removed or the adapter awaits layout
                // after a data change, so the tap is dropped rather than reading a stale index.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;

                // Reads through the outer adapter's getItem, which is why these holders are inner,
                // non-static classes.
                final Tariff element = getItem(adapterPosition);
                halaGoPackClickItemListener.onPackClick(element);
            } finally {
                Callback.onClick_exit();
            }
        }


    }

    /**
     * Same ids and tap handling as HalaTopUpPackViewHolder, used for the hala go layout.
     */
    public class HalaGoTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvName;
        public TextView tvAmount;
        public TextView tvAmountUnit;
        public TextView tvPrice;

         private PackClickItemListener halaGoPackClickItemListener;

        public HalaGoTopUpPackViewHolder(View view, PackClickItemListener halaGoPackClickItemListener) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvAmountUnit = (TextView) view.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            view.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;

                final Tariff element = getItem(adapterPosition);
                halaGoPackClickItemListener.onPackClick(element);
            } finally {
                Callback.onClick_exit();
            }
        }


    }

    /**
     * Has no name view; configureDataRecharge derives amount and unit from the tariff description.
     */
    public class DataRechargeTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OoredooTextView tvAmount;
        public OoredooTextView tvAmountUnit;
        public TextView tvPrice;

        private PackClickItemListener halaGoPackClickItemListener;

        public DataRechargeTopUpPackViewHolder(View view, PackClickItemListener halaGoPackClickItemListener) {
            super(view);
            tvAmount = (OoredooTextView) view.findViewById(R.id.tvAmount);
            tvAmountUnit = (OoredooTextView) view.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            view.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;

                final Tariff element = getItem(adapterPosition);
                halaGoPackClickItemListener.onPackClick(element);
            } finally {
                Callback.onClick_exit();
            }
        }


    }

    /**
     * tvBenfits receives all benefits joined into one multi-line string.
     */
    public class HalaSmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvTitle;
        public TextView tvBenfits;
        public TextView tvPrice;

        private PackClickItemListener halaGoPackClickItemListener;

        public HalaSmartViewHolder(View view, PackClickItemListener halaGoPackClickItemListener) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvBenfits = (TextView) view.findViewById(R.id.tvBenfits);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            view.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;

                final Tariff element = getItem(adapterPosition);
                halaGoPackClickItemListener.onPackClick(element);
            } finally {
                Callback.onClick_exit();
            }
        }


    }

    /**
     * Besides the amount, minutes and price fields it holds three title views and the bonusData
     * container, whose visibility configurePassport toggles.
     */
    public class PassportCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvAmount;
        public TextView tvName;
        public TextView tvPrice;
        public OoredooTextView tvMinutes;

        private PackClickItemListener halaGoPackClickItemListener;
        public OoredooRegularFontTextView minsTitle;
        public OoredooRegularFontTextView dataTitle;
        public OoredooRegularFontTextView bonusDataTitle;

        public RelativeLayout bonusData;
        public OoredooRegularFontTextView tvBonusAmount;

        public PassportCardViewHolder(View view, PackClickItemListener halaGoPackClickItemListener) {
            super(view);
            tvAmount = (TextView) view.findViewById(R.id.tvAmount);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvMinutes = (OoredooTextView) view.findViewById(R.id.tvMinutes);
            // These lookups rely on generic findViewById inference to the field types instead of
            // explicit casts.
            minsTitle = view.findViewById(R.id.minsTitle);
            dataTitle = view.findViewById(R.id.dataTitle);
            bonusDataTitle = view.findViewById(R.id.bonusDataTitle);
            bonusData = view.findViewById(R.id.bonusData);
            tvBonusAmount = view.findViewById(R.id.tvBonusAmount);
            view.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Tap handling matches the other holders: guarded against NO_POSITION and wrapped in
            // the Dynatrace enter and exit calls.
            Callback.onClick_enter(v);
            try {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                    return;

                final Tariff element = getItem(adapterPosition);
                halaGoPackClickItemListener.onPackClick(element);
            } finally {
                Callback.onClick_exit();
            }
        }


    }
}
