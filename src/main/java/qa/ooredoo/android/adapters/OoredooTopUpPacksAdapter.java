/*
 * Binds a list of top-up tariffs into a RecyclerView and reports taps on a row to a
 * PackClickItemListener. Every row is drawn with one of eight row layouts, and the choice comes
 * from a single view type set through replaceData. The service type string set by setTypeAndReload
 * drives availableAndIndex, which finds the tariff's matching available service. Each bind stores
 * that index as an Integer tag on the row view, and each holder's onClick reads the tag back to
 * pick the TopUpService sent with the tariff. selectTarrif marks one row by price and
 * getSelectedItem returns it, while replaceData swaps the list and clears that mark; both call
 * notifyDataSetChanged so every row rebinds against the new state.
 */
package qa.ooredoo.android.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.ui.views.OoredooFontTextView;
import qa.ooredoo.selfcare.sdk.model.TopUpBenefit;
import qa.ooredoo.selfcare.sdk.model.TopUpService;
import qa.ooredoo.selfcare.sdk.model.TopUpTariff;

/**
 * Every row of one list gets the same view type. The holder classes are inner, not static, so
 * their click handlers can call getItem and read validMsg and type on this adapter instance.
 */
public class OoredooTopUpPacksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values read by the switch in onCreateViewHolder. They come in through replaceData
     * and are then returned for every position by getItemViewType.
     */
    public static final int TYPE_HALA_TOP_UP = 1;
    public static final int TYPE_HALA_GO_TOP_UP = 2;
    public static final int TYPE_DATA_RECHARGE_TOP_UP = 3;
    public static final int TYPE_HALA_SMART_TOP_UP = 4;
    public static final int TYPE_PASSPORT_CARD_TOP_UP = 5;
    public static final int TYPE_DAWLI_CARDS_TOP_UP = 6;
    public static final int TYPE_FLEX_CARDS_TOP_UP = 7;
    /**
     * Shares the dawli_item layout and DawliCardTopUpPackViewHolder with TYPE_DAWLI_CARDS_TOP_UP,
     * so rows of both kinds bind through configureDawliCard and click through the Dawli holder.
     */
    public static final int TYPE_HALA5G_CARDS_TOP_UP = 10;
    public static final int TYPE_IDDPACKS_TOP_UP = 9;



    /**
     * Backing list, assigned only through setList, which rejects null. As a result, getItemCount
     * and getItem can use it without a null check after construction.
     */
    private List<TopUpTariff> tariffs;
    /**
     * Index into tariffs of the highlighted row, or -1 when none is highlighted. selectTarrif sets
     * it and replaceData resets it, so it always refers to the current list.
     */
    private int selectedTarrif = -1;
    /**
     * Service name that availableAndIndex compares with each service's name and that getMessage
     * maps to a message. It changes only through setTypeAndReload.
     */
    private String type = "";
    /**
     * Message passed to the listener on every click. Only the Dawli holder's onClick assigns it,
     * so the other holders pass whatever the last such click left there, or null before any such
     * click.
     */
    private String validMsg;
    /**
     * Scratch value that every bind overwrites. The per-row value lives in each item view's tag,
     * and that tag is what the click handlers read.
     */
    private int availableServicesIndex = -1;
    /**
     * One listener, handed to every holder that onCreateViewHolder creates.
     */
    private PackClickItemListener halaGoPackClickItemListener;
    /**
     * Single view type applied to all positions. It holds the int default of 0 until replaceData
     * sets it.
     */
    private int itemViewType;

    /**
     * Inflates the layout for the given view type and wraps it in the matching holder, passing the
     * shared click listener. Rows are inflated with attachToRoot false, so parent only supplies
     * layout parameters and RecyclerView adds the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built from the application context rather than from parent's context.
        LayoutInflater inflater = LayoutInflater.from(ApplicationContextInjector.getApplicationContext());
        switch (viewType) {
            case TYPE_HALA_TOP_UP: {
                View view = inflater.inflate(R.layout.hala_to_up_pack_item, parent, false);
                return new HalaTopUpPackViewHolder(view, halaGoPackClickItemListener);
            }
            case TYPE_HALA_GO_TOP_UP: {
                View view = inflater.inflate(R.layout.hala_go_top_up_pack_item, parent, false);
                return new HalaGoTopUpPackViewHolder(view, halaGoPackClickItemListener);
            }
            // These two view types share one layout and one holder class.
            case TYPE_HALA5G_CARDS_TOP_UP:
            case TYPE_DAWLI_CARDS_TOP_UP:{
                View view = inflater.inflate(R.layout.dawli_item, parent, false);
                return new DawliCardTopUpPackViewHolder(view, halaGoPackClickItemListener);
            }
            case TYPE_DATA_RECHARGE_TOP_UP: {
                View view = inflater.inflate(R.layout.data_recharge_item, parent, false);
                return new DataRechargeTopUpPackViewHolder(view, halaGoPackClickItemListener);

            }

            case TYPE_FLEX_CARDS_TOP_UP: {
                View view = inflater.inflate(R.layout.flex_item, parent, false);
                return new FlexTopUpPackViewHolder(view, halaGoPackClickItemListener);

            }

            case TYPE_HALA_SMART_TOP_UP: {
                View view = inflater.inflate(R.layout.hala_smart_item, parent, false);
                return new HalaSmartViewHolder(view, halaGoPackClickItemListener);

            }

            case TYPE_PASSPORT_CARD_TOP_UP: {
                View view = inflater.inflate(R.layout.passport_card_item, parent, false);
                return new PassportCardViewHolder(view, halaGoPackClickItemListener);

            }
            case TYPE_IDDPACKS_TOP_UP: {
                View view = inflater.inflate(R.layout.hala_visitor_item, parent, false);
                return new HALAIDDTopUpPackViewHolder(view, halaGoPackClickItemListener);

            }
        }
        // Reached only for a view type that no case above names.
        return null;
    }

    /**
     * Ignores position. Every row reports the same type, so RecyclerView keeps a single pool of
     * holders of one class.
     */
    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    /**
     * setList throws NullPointerException on a null list. The view type stays 0 here and is set
     * only by a later replaceData call.
     */
    public OoredooTopUpPacksAdapter(List<TopUpTariff> tariffs, PackClickItemListener halaGoPackClickItemListener) {
        this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        setList(tariffs);
    }


    /**
     * Dispatches on the holder's class, not on itemViewType, so each holder is filled by the
     * configure method written for its layout. Every branch refreshes the row's service-index tag,
     * which that holder's onClick unboxes.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Bounds of position are checked by the list, not here.
        TopUpTariff item = getItem(position);
        if (holder instanceof HalaTopUpPackViewHolder) {
            configureHalaToUp((HalaTopUpPackViewHolder) holder, item, position);
        } else if (holder instanceof DataRechargeTopUpPackViewHolder) {
            configureDataRecharge((DataRechargeTopUpPackViewHolder) holder, item);
        } else if (holder instanceof DawliCardTopUpPackViewHolder) {
            configureDawliCard((DawliCardTopUpPackViewHolder) holder, item);
        }
        else if (holder instanceof PassportCardViewHolder) {
            configurePassport((PassportCardViewHolder) holder, item);
        }
        else if (holder instanceof HalaSmartViewHolder) {
            configureHalaSmart((HalaSmartViewHolder) holder, item);
        }
        else if (holder instanceof FlexTopUpPackViewHolder) {
          configureFlexCard((FlexTopUpPackViewHolder) holder, item);
    }
        else if (holder instanceof HALAIDDTopUpPackViewHolder) {
            configureHalaIDDPackCard((HALAIDDTopUpPackViewHolder) holder, item);
        }
        else if (holder instanceof HalaGoTopUpPackViewHolder) {
            // Hala Go rows show the raw, untrimmed price in both text views and get no
            // availability colouring.
            HalaGoTopUpPackViewHolder holdereletr = ((HalaGoTopUpPackViewHolder) holder);
            holdereletr.halaGOPackName.setText(item.getPrice());
            holdereletr.tvHalaGoPack.setText(item.getPrice());
            // The tag must be rewritten on every bind. The holder may be recycled from a row whose
            // tariff had a different service index, and onClick would then pick the wrong service.
            availableServicesIndex = availableAndIndex(item);
            holdereletr.itemView.setTag(availableServicesIndex);
        }

    }

    /**
     * Fills the name, the formatted price and the first benefit whose order is 1. The whole bind
     * sits inside a try, so any exception, such as one from a null price, is printed and the rest
     * of this bind is skipped, including the tag.
     */
    private void configureFlexCard(FlexTopUpPackViewHolder holder, TopUpTariff item) {
        try {
            holder.tvName.setText(item.getName());
            // In Arabic the trimmed price comes first, followed by a space and the currency
            // string. Otherwise the currency string comes first with no space. A price of " 25 "
            // therefore shows as "25", a space and the currency in Arabic, and as the currency
            // directly followed by "25" in other languages.
            holder.tvPrice.setText(Localization.isArabic() ? item.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice().trim());
            TopUpBenefit[] benefits = item.getBenefits();
            String amount = "";
            String amountUnit = "";
            // When benefits is null the two amount views are not touched, so a recycled row keeps
            // the text from its earlier bind. A non-null array with no order-1 entry sets both
            // views to empty strings.
            if (benefits != null) {

                // Stops at the first match, so any later benefit that also has order 1 is ignored.
                for (int i = 0; i < benefits.length; i++) {
                    if (benefits[i].getOrder() == 1) {
                        amountUnit = benefits[i].getName();
                        amount = benefits[i].getValue();
                        break;
                    }
                }

                holder.tvAmount.setText(amount);
                holder.tvAmountUnit.setText(amountUnit);
            }


            // The tag is set only if every step above succeeded.
            availableServicesIndex = availableAndIndex(item);
            holder.itemView.setTag(availableServicesIndex);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Binds the same way as configureFlexCard, all inside one try: name, formatted price, the
     * first benefit with order 1 as amount and unit, then the service-index tag.
     */
    private void configureHalaIDDPackCard(HALAIDDTopUpPackViewHolder holder, TopUpTariff item) {
        try {
            holder.tvName.setText(item.getName());
            holder.tvPrice.setText(Localization.isArabic() ? item.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice().trim());
            TopUpBenefit[] benefits = item.getBenefits();
            String amount = "";
            String amountUnit = "";
            // As in the flex binding, a null benefits array leaves the amount views with their
            // previous text.
            if (benefits != null) {

                for (int i = 0; i < benefits.length; i++) {
                    if (benefits[i].getOrder() == 1) {
                        amountUnit = benefits[i].getName();
                        amount = benefits[i].getValue();
                        break;
                    }
                }

                holder.tvAmount.setText(amount);
                holder.tvAmountUnit.setText(amountUnit);
            }


            availableServicesIndex = availableAndIndex(item);
            holder.itemView.setTag(availableServicesIndex);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Shows the price, stores the service index in the item view's tag, and highlights the row
     * whose position equals selectedTarrif.
     */
    private void configureHalaToUp(HalaTopUpPackViewHolder holder, TopUpTariff item, int position) {
        holder.tvHalaGoPack.setText(item.getPrice());
        availableServicesIndex = availableAndIndex(item);
        holder.itemView.setTag(availableServicesIndex);

        if (position == selectedTarrif) {
            holder.containerView.setBackgroundResource(R.drawable.hala_top_uo_pack_selected_background);
            holder.tvHalaGoPack.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.white));
            holder.tvHalaUnit.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.white));
        } else {
            holder.containerView.setBackgroundResource(R.drawable.hala_top_pack_background);
            holder.tvHalaGoPack.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.top_up_selected_background));
            holder.tvHalaUnit.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.top_up_selected_background));
        }
    }


    /**
     * Shows the formatted price and one benefit, then colours the card by whether the current type
     * is among the tariff's services. There is no try block here, so an exception from the price
     * or the background cast leaves onBindViewHolder.
     */
    private void configureDataRecharge(DataRechargeTopUpPackViewHolder holder, TopUpTariff item) {
        holder.tvPrice.setText(Localization.isArabic() ? item.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice().trim());
        TopUpBenefit[] benefits = item.getBenefits();
        String amount = "";
        String amountUnit = "";
        if (benefits != null) {

            // the last benefit wins
            for (int i = 0; i < benefits.length; i++) {
                amountUnit = benefits[i].getName();
                amount = benefits[i].getValue();

            }

            holder.tvAmount.setText(amount);
            holder.tvAmountUnit.setText(amountUnit);
        }

        // The cast needs the container's background to be a GradientDrawable. Its fill and stroke
        // are recoloured in place and then set back on the container.
        GradientDrawable drawable = (GradientDrawable) holder.llContainer.getBackground();

        availableServicesIndex = availableAndIndex(item);
        holder.itemView.setTag(availableServicesIndex);
        // An index above -1 means the current type matched a service, so the card and both amount
        // texts take the data_recharge colour; otherwise they take disabled_topup. Both branches
        // set every colour because a recycled holder would otherwise keep the other state's
        // colours.
        if (availableServicesIndex > -1) {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.data_recharge));
            // The stroke width is whatever Utils.convertDiptoPix returns for 1f on the application
            // context.
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.data_recharge));
            holder.tvAmount.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.data_recharge));
            holder.tvAmountUnit.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.data_recharge));
        } else {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.tvAmount.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.tvAmountUnit.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));

        }

        holder.llContainer.setBackground(drawable);

    }

    /**
     * Returns the position of the first available service whose name equals type, ignoring case.
     * It returns -1 when the array is null or no name matches. With type "prepaid" and services
     * named "Shahry" and "Prepaid", the result is 1, and onClick later uses that to index the same
     * array.
     */
    private int availableAndIndex(TopUpTariff item) {

        if (item.getAvailableServices() == null)
            return -1;


        // The array is fetched again on each pass, so it must be the same array that onClick
        // indexes later.
        for (int i = 0; i < item.getAvailableServices().length; i++) {
            TopUpService service = item.getAvailableServices()[i];
            if (type.equalsIgnoreCase(service.getName())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same shape as configureFlexCard, but takes the first benefit whose order is 2, so an order-1
     * benefit is not shown in these rows. It serves both the Dawli and the Hala 5G view types.
     */
    private void configureDawliCard(DawliCardTopUpPackViewHolder holder, TopUpTariff item) {
        try {
            holder.tvName.setText(item.getName());
            holder.tvPrice.setText(Localization.isArabic() ? item.getPrice().trim() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice().trim());
            TopUpBenefit[] benefits = item.getBenefits();
            String amount = "";
            String amountUnit = "";
            if (benefits != null) {

                for (int i = 0; i < benefits.length; i++) {
                    // A tariff whose only benefit has order 1 ends up with empty amount and unit
                    // text here.
                    if (benefits[i].getOrder() == 2) {
                        amountUnit = benefits[i].getName();
                        amount = benefits[i].getValue();
                        break;
                    }
                }

                holder.tvAmount.setText(amount);
                holder.tvAmountUnit.setText(amountUnit);
            }


            availableServicesIndex = availableAndIndex(item);
            holder.itemView.setTag(availableServicesIndex);

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Shows the price and colours the container by service availability. Unlike the card layouts,
     * the price is not trimmed, so surrounding spaces from the tariff reach the text view.
     */
    private void configureHalaSmart(HalaSmartViewHolder holder, TopUpTariff item) {
        holder.tvPrice.setText(Localization.isArabic() ? item.getPrice() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice());

        TopUpBenefit[] benefits = item.getBenefits();
        String amount = "";
        String amountUnit = "";
        String minutes = "";
        String minutesUnit = "";
        if (benefits != null) {

            for (int i = 0; i < benefits.length; i++) {
                if (benefits[i].getOrder() == 1) {
                    amountUnit = benefits[i].getName();
                    amount = benefits[i].getValue();
                } else if (benefits[i].getOrder() == 2) {
                    minutesUnit = benefits[i].getName();
                    minutes = benefits[i].getValue();
                }

            }
        }

        // Same GradientDrawable requirement as configureDataRecharge.
        GradientDrawable drawable = (GradientDrawable) holder.llContainer.getBackground();


        availableServicesIndex = availableAndIndex(item);
        holder.itemView.setTag(availableServicesIndex);


        // Takes the hala_smart colour when the type matched a service and disabled_topup
        // otherwise. Only the container is recoloured in this layout.
        if (availableServicesIndex > -1) {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.hala_smart));
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.hala_smart));

        } else {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));


        }

        holder.llContainer.setBackground(drawable);

    }


    /**
     * Shows the untrimmed price, the amount from the order-1 benefit and the minutes from the
     * order-2 benefit. Then it colours the card and both texts by service availability.
     */
    private void configurePassport(PassportCardViewHolder holder, TopUpTariff item) {
        holder.tvPrice.setText(Localization.isArabic() ? item.getPrice() + " " + ApplicationContextInjector.getApplicationContext().getString(R.string.qr) : ApplicationContextInjector.getApplicationContext().getString(R.string.qr) + item.getPrice());

        TopUpBenefit[] benefits = item.getBenefits();
        String amount = "";
        String amountUnit = "";
        String minutes = "";
        String minutesUnit = "";
        if (benefits != null) {

            // There is no break here: when several benefits share an order, the last one in the
            // array wins that slot.
            for (int i = 0; i < benefits.length; i++) {
                if (benefits[i].getOrder() == 1) {
                    amountUnit = benefits[i].getName();
                    amount = benefits[i].getValue();
                } else if (benefits[i].getOrder() == 2) {
                    minutesUnit = benefits[i].getName();
                    minutes = benefits[i].getValue();
                }

            }

            // Value and unit are joined without a space, so a value of "5" with a name of "GB"
            // shows as "5GB".
            holder.tvAmount.setText(amount.concat(amountUnit));
            holder.tvMinutes.setText(minutes.concat(minutesUnit));
        }

        GradientDrawable drawable = (GradientDrawable) holder.llContainer.getBackground();


        availableServicesIndex = availableAndIndex(item);
        holder.itemView.setTag(availableServicesIndex);


        // Both branches recolour fill, stroke, amount and minutes, so a recycled card never keeps
        // the other state's colours.
        if (availableServicesIndex > -1) {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.passport_card));
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.passport_card));
            holder.tvAmount.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.passport_card));
            holder.tvMinutes.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.passport_card));
        } else {
            drawable.setColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            drawable.setStroke(Utils.convertDiptoPix(ApplicationContextInjector.getApplicationContext(), 1f), ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.tvAmount.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));
            holder.tvMinutes.setTextColor(ApplicationContextInjector.getApplicationContext().getResources().getColor(R.color.disabled_topup));

        }

        holder.llContainer.setBackground(drawable);

    }


    /**
     * Highlights the first tariff whose trimmed price equals price exactly. The argument itself is
     * not trimmed, so " 10" never matches a stored "10". With no match, selectedTarrif stays -1
     * and nothing is highlighted; only the Hala layout shows the highlight.
     */
    public void selectTarrif(String price) {
        // Cleared first so a failed lookup removes any previous highlight instead of keeping it.
        selectedTarrif = -1;
        for (int i = 0; i < tariffs.size(); i++) {
            if (tariffs.get(i).getPrice().trim().equals(price)) {
                selectedTarrif = i;
                break;
            }
        }

        // Rebinds every row so the old row loses its selected colours and the new row gains them.
        notifyDataSetChanged();
    }

    /**
     * Swaps the list and the view type together and clears the selection, since the old index
     * would point into the old list. A full notify is needed because every row's type, and so its
     * holder class, changes.
     */
    public void replaceData(List<TopUpTariff> item, int itemViewType) {
        this.itemViewType = itemViewType;
        selectedTarrif=-1;
        setList(item);
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows because each row's service index, tag and colours depend on type.
     */
    public void setTypeAndReload(String type) {
        this.type = type;
        notifyDataSetChanged();

    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here only after a notify.
     */
    private void setList(List<TopUpTariff> posts) {
        tariffs = Objects.requireNonNull(posts);
    }

    public TopUpTariff getItem(int position) {
        return tariffs.get(position);
    }

    /**
     * Returns null when no row is selected; otherwise returns the tariff at the stored index in
     * the current list.
     */
    public TopUpTariff getSelectedItem() {
        if (selectedTarrif == -1) {
            return null;
        } else {
            return tariffs.get(selectedTarrif);
        }
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    /**
     * Holder for the selectable Hala layout. configureHalaToUp swaps containerView's background
     * and recolours both text views to show the selection.
     */
    public class HalaTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OoredooLinearLayout llContainer;
        public TextView tvHalaUnit, tvHalaGoPack;
        public View containerView;
        private PackClickItemListener halaGoPackClickItemListener;

        public HalaTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;

            llContainer = (OoredooLinearLayout) itemView.findViewById(R.id.llContainer);
            tvHalaUnit = (TextView) itemView.findViewById(R.id.tvHalaUnit);
            tvHalaGoPack = (TextView) itemView.findViewById(R.id.tvHalaGoPack);
            containerView = itemView.findViewById(R.id.containerView);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back when the holder no longer maps to an adapter item, for
            // example while data is being replaced before the next layout. The click is dropped
            // then.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            // The tag is the Integer stored by the last bind. A value other than -1 indexes
            // straight into the tariff's available services, so that array must still be the one
            // seen at bind time.
            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            // service is null when the current type matched none of the tariff's services, so the
            // listener must handle that case.
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);

        }
    }

    /**
     * Clicks work as in HalaTopUpPackViewHolder: the tariff at the adapter position, the service
     * from the row tag or null, and the shared validMsg.
     */
    public class HalaSmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvPrice;
        public OoredooLinearLayout llContainer;
        private PackClickItemListener halaGoPackClickItemListener;

        public HalaSmartViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            llContainer = (OoredooLinearLayout) itemView.findViewById(R.id.llContainer);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Same position guard and tag lookup as the other holders.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);

        }
    }

    /**
     * configureDataRecharge recolours llContainer's background and both amount texts on every
     * bind.
     */
    public class DataRechargeTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OoredooTextView tvAmount;
        public OoredooTextView tvAmountUnit;
        public TextView tvPrice;
        public OoredooLinearLayout llContainer;
        private PackClickItemListener halaGoPackClickItemListener;

        public DataRechargeTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvAmount = (OoredooTextView) itemView.findViewById(R.id.tvAmount);
            tvAmountUnit = (OoredooTextView) itemView.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            llContainer = (OoredooLinearLayout) itemView.findViewById(R.id.llContainer);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Click handling matches the other holders. Only the layout views differ.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);

        }
    }

    /**
     * The only holder whose click sets validMsg, through getMessage on the current type, before
     * notifying the listener.
     */
    public class DawliCardTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvAmount;
        public TextView tvAmountUnit;
        public TextView tvPrice, tvName;

        private PackClickItemListener halaGoPackClickItemListener;

        public DawliCardTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvAmountUnit = (TextView) itemView.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
                // Both branches assign the same message, so only the service depends on the tag
                // here.
                validMsg = getMessage(type);

            } else {
                validMsg = getMessage(type);
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);

        }
    }

    /**
     * Filled by configureFlexCard. If that bind failed before setting the tag, this click reads
     * whatever tag the view already had.
     */
    public class FlexTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvAmount;
        public TextView tvAmountUnit;
        public TextView tvPrice, tvName;

        private PackClickItemListener halaGoPackClickItemListener;

        public FlexTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvAmountUnit = (TextView) itemView.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Same position guard and tag lookup as the other holders.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);
        }
    }

    /**
     * Filled by configureHalaIDDPackCard and inflated from the hala_visitor_item layout. Its views
     * and click handling match the flex holder.
     */
    public class HALAIDDTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvAmount;
        public TextView tvAmountUnit;
        public TextView tvPrice, tvName;

        private PackClickItemListener halaGoPackClickItemListener;

        public HALAIDDTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvAmountUnit = (TextView) itemView.findViewById(R.id.tvAmountUnit);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Same position guard and tag lookup as the other holders.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);
        }
    }


    /**
     * Holder for the Hala Go layout. Its bind sets the text and the service index tag.
     */
    public class HalaGoTopUpPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public OoredooFontTextView halaGOPackName;
        public OoredooFontTextView tvHalaGoPack;
        public OoredooLinearLayout llContainer;
        private PackClickItemListener halaGoPackClickItemListener;

        public HalaGoTopUpPackViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            halaGOPackName = (OoredooFontTextView) itemView.findViewById(R.id.halaGOPackName);
            tvHalaGoPack = (OoredooFontTextView) itemView.findViewById(R.id.tvHalaGoPack);
            llContainer = (OoredooLinearLayout) itemView.findViewById(R.id.llContainer);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Same position guard and tag lookup as the other holders; the bind in
            // onBindViewHolder sets the tag read here.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);
        }
    }

    /**
     * configurePassport fills tvAmount and tvMinutes with joined value and unit text and recolours
     * them together with llContainer's background.
     */
    public class PassportCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public OoredooTextView tvAmount;
        public OoredooTextView tvPrice;
        public OoredooTextView tvMinutes;
        public OoredooLinearLayout llContainer;
        private PackClickItemListener halaGoPackClickItemListener;

        public PassportCardViewHolder(View itemView, PackClickItemListener halaGoPackClickItemListener) {
            super(itemView);
            tvAmount = (OoredooTextView) itemView.findViewById(R.id.tvAmount);
            tvPrice = (OoredooTextView) itemView.findViewById(R.id.tvPrice);
            tvMinutes = (OoredooTextView) itemView.findViewById(R.id.tvMinutes);
            llContainer = (OoredooLinearLayout) itemView.findViewById(R.id.llContainer);
            itemView.setOnClickListener(this);
            this.halaGoPackClickItemListener = halaGoPackClickItemListener;
        }

        @Override
        public void onClick(View v) {
            // Same position guard and tag lookup as the other holders.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            TopUpTariff tariff = OoredooTopUpPacksAdapter.this.getItem(adapterPosition);
            TopUpService service = null;

            if (((Integer) v.getTag()).intValue() != -1) {
                service = tariff.getAvailableServices()[((Integer) v.getTag()).intValue()];
            }
            halaGoPackClickItemListener.onPackClick(tariff, service, OoredooTopUpPacksAdapter.this.validMsg);

        }
    }

    /**
     * Callback for row taps. service is null when no available service matched type, and validMsg
     * is whatever the adapter holds when the tap happens.
     */
    public interface PackClickItemListener {
        void onPackClick(TopUpTariff tariff, TopUpService service, String validMsg);
    }


    /**
     * Maps the type, ignoring case, to a string resource. "shahry", "prepaid" and "hala_go" each
     * have their own message, and any other value falls through to option_numbers.
     */
    private String getMessage(String type) {

        if (type.equalsIgnoreCase("shahry")) {
            return ApplicationContextInjector.getApplicationContext().getString(R.string.this_option_is_not_available_for_shahry_numbers);

        } else if (type.equalsIgnoreCase("prepaid")) {
            return ApplicationContextInjector.getApplicationContext().getString(R.string.option_hala);
        } else if (type.equalsIgnoreCase("hala_go")) {
            return ApplicationContextInjector.getApplicationContext().getString(R.string.option_hala_go);
        } else {

            return ApplicationContextInjector.getApplicationContext().getString(R.string.option_numbers);
        }
    }

}
