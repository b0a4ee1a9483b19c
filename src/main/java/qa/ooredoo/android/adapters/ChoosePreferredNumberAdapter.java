/*
 * Lists accounts as header rows and their service numbers as selectable rows, and reports a tap on
 * a number through OnItemClickListener with its position and whether that entry's account is
 * prepaid. An entry's type picks the row kind: 1 means an account header and any other value a
 * number row. The chosen row is kept by position in chosenService, while tempChosen and
 * tempNumbers hold the views last marked selected so the next tap can unmark them. While nothing
 * is marked, binding the row whose number matches the stored preferred number selects it without
 * calling the listener.
 */
package qa.ooredoo.android.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants.CRMIDs;
import qa.ooredoo.android.Utils.Utils;

public class ChoosePreferredNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    ArrayList<AccountsAndServices> numbers;


    boolean firstTime = true;

    Handler handler;

    LayoutInflater inflater;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder to choose the
     * header or number layout.
     */
    public static int TYPE_NUMBER = 2;
    public static int TYPE_ACCOUNT = 1;

    /**
     * Views of the row last marked selected; they are set on a tap, or when binding the chosen or
     * preferred row, and unmarked before another row is marked.
     */
    ImageView tempChosen;
    LinearLayout tempNumbers;

    /**
     * Position of the chosen number row, or -1 while none is chosen.
     */
    int chosenService = -1;

    public static class ServiceHolder extends RecyclerView.ViewHolder {

        /**
         * Views of one number row; tvNumber is looked up under the cbNumberCheck id.
         */
        RelativeLayout llServiceNumber;
        LinearLayout llNumbers;

        OoredooTextView tvNumber, tvNumberType;
        ImageView ivChosen;
        View viewSeperator;

        public ServiceHolder(View view) {
            super(view);
            llServiceNumber = view.findViewById(R.id.llServiceNumber);
            llNumbers = view.findViewById(R.id.llNumbers);
            tvNumber = view.findViewById(R.id.cbNumberCheck);
            tvNumberType = view.findViewById(R.id.tvNumberType);
            ivChosen = view.findViewById(R.id.ivChosen);
            viewSeperator = view.findViewById(R.id.viewSeperator);
        }
    }

    public static class AccountHolder extends RecyclerView.ViewHolder {
        OoredooTextView tvAccount, tvAccountValue;

        public AccountHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tvAccount);
            tvAccountValue = view.findViewById(R.id.tvAccountValue);
        }
    }

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int v, boolean prepaid);
    }

    /**
     * Records the position as chosen and passes it to the listener together with the prepaid flag
     * of the entry's account.
     */
    private void chooseNumber(int position, ImageView v, View view) {
        chosenService = position;
        listener.onItemClick(position, numbers.get(position).getAccount().getPrepaid());

    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ChoosePreferredNumberAdapter(Context mContext, ArrayList<AccountsAndServices> numbers, final OnItemClickListener listener) {
        this.context = mContext;
        this.numbers = numbers;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only type 1 gives a header; every other type falls through to a number row.
        if (numbers.get(position).getType() == 1) {
            return TYPE_ACCOUNT;
        }
        return TYPE_NUMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        if (viewType == TYPE_ACCOUNT) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_services_header, parent, false);
            return new AccountHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.spinner_services_number, parent, false);
        return new ServiceHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which matches the view type that onCreateViewHolder
        // created for this position.
        if (holder instanceof AccountHolder) {
            createAccount(((AccountHolder) holder), position);
        } else if (holder instanceof ServiceHolder) {
            createService(((ServiceHolder) holder), position);
        }
    }

    private void createService(final ServiceHolder holder, final int position) {

        // Both clickable areas are tagged with the row's position.
        holder.llServiceNumber.setTag(position);
        holder.llNumbers.setTag(position);

        holder.tvNumber.setText(numbers.get(position).getNumber());

        // The service type label is shown only for postpaid accounts and hidden for prepaid ones.
        if (!numbers.get(position).getAccount().getPrepaid()) {
            holder.tvNumberType.setVisibility(View.VISIBLE);
            holder.tvNumberType.setText(numbers.get(position).getServiceType());
        } else {
            holder.tvNumberType.setVisibility(View.GONE);
        }
        // The number type, compared case-insensitively with CRMIDs names, picks the icon and an
        // integer tag for ivChosen; homeBroadband and homeBroadbandMozaic both give tag 4, hala
        // and halaSmart both give 6, and an unmatched type falls back to the launcher icon with
        // tag -1.
        if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.mobileBroadband.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_data_sim);
            holder.ivChosen.setTag(1);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.shahrySubscription.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_postpaid_home);
            holder.ivChosen.setTag(2);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.halaSmart.toString()) || numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.hala.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_data_sim);
            holder.ivChosen.setTag(6);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.fibreVoice.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_phone_white);
            holder.ivChosen.setTag(3);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.homeBroadband.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_home_internet);
            holder.ivChosen.setTag(4);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.fibreVoice.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_phone_white);
            holder.ivChosen.setTag(5);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.homeBroadbandMozaic.toString())) {
            holder.ivChosen.setImageResource(R.drawable.ic_home_internet);
            holder.ivChosen.setTag(4);
        } else if (numbers.get(position).getNumberType().equalsIgnoreCase(CRMIDs.halaGO.toString())) {
            holder.ivChosen.setImageResource(R.drawable.hala_go_white);
            holder.ivChosen.setTag(8);
        } else {
            holder.ivChosen.setImageResource(R.drawable.ic_launcher);
            holder.ivChosen.setTag(-1);
        }

        // A tap on either area first unmarks the previously marked views, then marks this row and
        // reports it through chooseNumber, so at most one row appears selected.
        holder.llNumbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tempChosen != null) {
                    tempChosen.setSelected(false);
                    tempNumbers.setSelected(false);
                }

                tempChosen = holder.ivChosen;
                tempNumbers = holder.llNumbers;

                holder.ivChosen.setSelected(true);
                holder.llNumbers.setSelected(true);
                chooseNumber(position, holder.ivChosen, v);
            }
        });

        holder.llServiceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tempChosen != null) {
                    tempChosen.setSelected(false);
                    tempNumbers.setSelected(false);
                }

                tempChosen = holder.ivChosen;
                tempNumbers = holder.llNumbers;

                holder.ivChosen.setSelected(true);
                holder.llNumbers.setSelected(true);
                chooseNumber(position, holder.ivChosen, v);
            }
        });

        // The separator is hidden on the last row and on any row followed by a header; for
        // example, with entries header, number, number, header, number it shows only at index 1.
        if (position == getItemCount() - 1) {
            holder.viewSeperator.setVisibility(View.INVISIBLE);
        } else if (numbers.get(position + 1).getType() == 1) {
            holder.viewSeperator.setVisibility(View.INVISIBLE);
        } else {
            holder.viewSeperator.setVisibility(View.VISIBLE);
        }

        // Selection is reapplied on every bind because a recycled holder keeps the selected state
        // of the row it showed before.
        boolean chosen = position == chosenService;
        holder.ivChosen.setSelected(chosen);
        holder.llNumbers.setSelected(chosen);
        if (chosen) {
            tempChosen = holder.ivChosen;
            tempNumbers = holder.llNumbers;
        }

        // The preferred-number match applies only while no views are marked yet, so it sets the
        // initial choice once and never overrides a row already chosen by a tap.
        if ((Utils.getPreferredNumber(context) != null) && Utils.getPreferredNumber(context).equalsIgnoreCase(numbers.get(position).getNumber())) {
            if (tempChosen == null) {
                chosenService = position;
                tempChosen = holder.ivChosen;
                tempNumbers = holder.llNumbers;
                holder.ivChosen.setSelected(true);
                holder.llNumbers.setSelected(true);
            }
        }

    }

    private void createAccount(AccountHolder holder, int position) {

        // A header whose text equals the hala_accounts string shows that text in tvAccount with
        // the selector colour and hides the value view; other headers put their number in
        // tvAccountValue.
        if (numbers.get(position).getNumber().equalsIgnoreCase(context.getString(R.string.hala_accounts))) {
            holder.tvAccount.setText(numbers.get(position).getNumber());
            holder.tvAccount.setTextColor(context.getResources().getColor(R.color.service_text_selector));
            holder.tvAccountValue.setVisibility(View.GONE);
        } else {
            holder.tvAccountValue.setVisibility(View.VISIBLE);
            holder.tvAccountValue.setText(numbers.get(position).getNumber());
        }

    }

    @Override
    public int getItemCount() {
        if (numbers == null) {
            return 0;
        }
        return numbers.size();
    }

}
