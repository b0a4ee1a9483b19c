/*
 * Feeds a RecyclerView that lists a signed-in customer's non-prepaid billing accounts for payment.
 * The list holds an optional pay-all header, a section header with a payment-history link, one row
 * per account and a closing row for paying someone else. The constructor filters the accounts and
 * sets hidePayAll. getItemCount, getItemViewType and onBindViewHolder all read that flag, so
 * header positions and the account offset (one or two) stay in step. Pay, download, history, total
 * and others taps go to OnItemClickListener. With no user, no accounts or a false
 * Utils.checkIfContainShahryAccount(), the list is a single others row.
 */
package qa.ooredoo.android.facelift.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.ViewClick;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewClick {
    private static final String TAG = "PaymentAdapter";
    /**
     * View-type ids handed to RecyclerView to choose a layout and holder pool; only their
     * distinctness matters, and onCreateViewHolder throws for any value it does not map.
     */
    private static final int TYPE_ALL = 4;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_ITEM_OKAY_WITH_ZERO = 8;
    private static final int TYPE_ITEM_TERMINATED = 7;
    private static final int TYPE_OTHERS = 3;
    private static final int TYPE_SEPARATOR = 5;
    ArrayList<String> numbers;
    LinearLayout tempIconLayout;
    LinearLayout tempNumberLayout;
    /**
     * When true the pay-all header is left out, the list is one row shorter, and accounts start at
     * position 1 instead of 2.
     */
    boolean hidePayAll = false;
    /**
     * Four RGB values that line up by index with the four lighter tones in colorsCenter.
     */
    int[] colors = new int[]{
            Color.rgb(255, 191, 63),
            Color.rgb(120, 190, 35),
            Color.rgb(0,199,177),
            Color.rgb(19,175,238)
    };
    int[] colorsCenter = new int[]{

            Color.rgb(247, 234, 72),
            Color.rgb(187, 222, 145),
            Color.rgb(127, 227, 216),
            Color.rgb(141, 200, 232)
    };
    ArrayList<String> allNumbersList = new ArrayList<>();
    ArrayList<String> prepaidList = new ArrayList<>();
    ArrayList<String> postpaidList = new ArrayList<>();
    Context context;
    Subscriber subscriberForAll;
    /**
     * After the constructor runs with a non-null array, this holds only the accounts whose
     * getPrepaid() is false, in their original order; it stays null when null was passed.
     */
    Account[] accounts;
    FragmentManager supportFragmentManager;
    private final OnItemClickListener listener;
    int numOfAccount = 0;

    /**
     * Decides hidePayAll once, so changing the accounts or subscriber later has no effect on row
     * layout. Example: two postpaid accounts and a subscriber bill of "120.5" keep the header; a
     * single postpaid account, a null subscriber, an empty count or a bill of "0" hide it.
     */
    public PaymentAdapter(Context context, FragmentManager supportFragmentManager, Subscriber subscriber, Account[] accounts,
                          OnItemClickListener listener) {
        this.context = context;
        this.supportFragmentManager = supportFragmentManager;
        this.accounts = accounts;
        this.listener = listener;
        this.subscriberForAll = subscriber;
        ArrayList<Account> tempList = new ArrayList<>();
        if (accounts != null) {
            for (int i = 0; i < accounts.length; i++) {
                // Prepaid accounts are dropped here, so every index used by the binding code
                // refers to the filtered array.
                if (!(accounts[i].getPrepaid()))
                    tempList.add(accounts[i]);
            }
            // Pay-all needs at least two postpaid accounts; with zero or one the header is hidden
            // even when the subscriber total is positive.
            if(tempList.size()<2)
                hidePayAll = true;
            // The new array is sized to the filtered count, so toArray fills it in place and
            // returns that same array.
            this.accounts = new Account[tempList.size()];
            this.accounts = tempList.toArray(this.accounts);
        }
        // The if without braces governs only the next if statement. A non-numeric bill string
        // makes Double.parseDouble throw NumberFormatException inside the constructor.
        if (subscriber != null)
            //hide payAll if there is no positive total bill for all accounts
            if (TextUtils.isEmpty(subscriber.getAllAccountsCount()) || TextUtils.isEmpty(subscriber.getAllAccountsBill())
                    || Double.parseDouble(subscriber.getAllAccountsBill()) <= 0)
                hidePayAll = true;
        if (subscriber == null) {
            hidePayAll = true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // With no user or no accounts, only the others row can be built (from the pre-login
        // layout); any other view type throws.
        if (Utils.getUser()==null || accounts==null) {
            if (viewType == TYPE_OTHERS) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_payment_others, parent, false);
                viewHolder = new PayOthersHolder(v);
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }

        } else {
            // Signed-in case: each type maps to its own layout. TYPE_ITEM and
            // TYPE_ITEM_OKAY_WITH_ZERO share NormalViewHolderItem, so both layouts must carry the
            // ids that holder looks up.
            if (viewType == TYPE_ALL) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.epayment_all_accounts_header, parent, false);
                viewHolder = new MyViewHolderPaymentAll(v);
            } else if (viewType == TYPE_SEPARATOR) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_item, parent, false);
                viewHolder = new MyViewHolderSeparator(v);
            } else if (viewType == TYPE_ITEM) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_bill_ok_account_item, parent, false);
                viewHolder = new NormalViewHolderItem(v);
            } else if (viewType == TYPE_ITEM_TERMINATED) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_bill_terminate_account_item, parent, false);
                viewHolder = new TerminatedViewHolderItem(v);
            } else if (viewType == TYPE_ITEM_OKAY_WITH_ZERO) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_bill_ok_zero_account_item, parent, false);
                viewHolder = new NormalViewHolderItem(v);
            } else if (viewType == TYPE_OTHERS) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_bill_others_item, parent, false);
                viewHolder = new PayOthersHolder(v);
            } else {
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            }
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts as the others type, so the single-row state reports TYPE_OTHERS for position 0.
        int viewType = TYPE_OTHERS;
        if (Utils.getUser()==null ||accounts==null || !Utils.checkIfContainShahryAccount()) {
            return viewType;
        } else {
            // Header-less layout, for three accounts: position 0 separator, 1 to 3 map to
            // accounts[0..2] (position minus 1), 4 others. Inside this branch the ternary always
            // yields 1.
            if(hidePayAll){
                if (position == 0) {
                    viewType = TYPE_SEPARATOR;
                } else if (position == getItemCount() - 1) {
                    viewType = TYPE_OTHERS;
                } else if (accounts[position - (hidePayAll?1:2)].getStatus().equalsIgnoreCase("Terminated")) {
                    viewType = TYPE_ITEM_TERMINATED;
                } else if (accounts[position - (hidePayAll?1:2)].getBillInquiry() != null &&
                        !TextUtils.isEmpty(accounts[position - (hidePayAll?1:2)].getBillInquiry().getAccountBalance()) &&
                        Float.parseFloat(accounts[position - (hidePayAll?1:2)].getBillInquiry().getAccountBalance()) > 0) {
                    viewType = TYPE_ITEM;
                } else {
                    viewType = TYPE_ITEM_OKAY_WITH_ZERO;
                }
                return viewType;
            }
            else{
                // With pay-all shown, for three accounts: 0 pay-all header, 1 separator, 2 to 4
                // map to accounts[0..2] (position minus 2), 5 others. Here the ternary always
                // yields 2.
                if (position == 0) {
                    viewType = TYPE_ALL;
                } else if (position == 1) {
                    viewType = TYPE_SEPARATOR;
                } else if (position == getItemCount() - 1) {
                    viewType = TYPE_OTHERS;
                } else if (accounts[position - (hidePayAll?1:2)].getStatus().equalsIgnoreCase("Terminated")) {
                    viewType = TYPE_ITEM_TERMINATED;
                } else if (accounts[position - (hidePayAll?1:2)].getBillInquiry() != null &&
                        !TextUtils.isEmpty(accounts[position - (hidePayAll?1:2)].getBillInquiry().getAccountBalance()) &&
                        Float.parseFloat(accounts[position - (hidePayAll?1:2)].getBillInquiry().getAccountBalance()) > 0) {
                    viewType = TYPE_ITEM;
                } else {
                    viewType = TYPE_ITEM_OKAY_WITH_ZERO;
                }
                return viewType;
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Pre-login branch: accounts are indexed straight by position, with no header offset.
        if (Utils.getUser() == null || accounts == null) {
//            this will enter only if this was payment with out login
            if (holder instanceof NormalViewHolderItem) {
                if (accounts != null && accounts.length > 0) {
                    configureNormaViewHolderItem((NormalViewHolderItem) holder, accounts[position]);

                }
            } else if (holder instanceof TerminatedViewHolderItem) {
                if (accounts != null && accounts.length > 0) {
                    configureTerminatedViewHolderItem((TerminatedViewHolderItem) holder, accounts[position]);

                }
            } else if (holder instanceof PayOthersHolder) {
                ((PayOthersHolder) holder).llOthers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onOtherClick("", "");
                    }
                });
            }
        } else {
//            this will enter if this the payment when he logged in
            if (holder instanceof MyViewHolderPaymentAll) {
                // The pay-all header is filled only when at least one filtered account exists; its
                // totals come from subscriberForAll, not from summing accounts.
                if (accounts != null && accounts.length > 0) {
                    createTotalItems((MyViewHolderPaymentAll) holder, position);
                }
            } else if (holder instanceof MyViewHolderSeparator) {
                // The separator text and colour are set on every bind, because a recycled holder
                // keeps whatever the last bind put there.
                MyViewHolderSeparator viewHolder = (MyViewHolderSeparator) holder;
                viewHolder.tvAddOns.setText(R.string.epayment_for_my_account);
                viewHolder.tvAddOns.setTextColor(context.getResources().getColor(R.color.grey_text));
                viewHolder.tvPaymentHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onViewPaymentHistoryClick();
                    }
                });
            } else if (holder instanceof NormalViewHolderItem) {
                if (accounts.length > 0) {
                    // The same offset as getItemViewType turns the adapter position back into the
                    // account index; the two must change together.
                    configureNormaViewHolderItem((NormalViewHolderItem) holder, accounts[position - (hidePayAll?1:2 )]);
                }
            } else if (holder instanceof TerminatedViewHolderItem) {
                if (accounts.length > 0) {
                    configureTerminatedViewHolderItem((TerminatedViewHolderItem) holder, accounts[position - (hidePayAll?1:2)]);
                }
            } else if (holder instanceof PayOthersHolder) {
                ((PayOthersHolder) holder).llOthers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onOtherClick("", "");
                    }
                });
            }
        }
    }

    /**
     * Fills a normal account row. It shows the number, and also the formatted balance and due date
     * when a bill inquiry exists, then wires its two buttons to the listener with the bound
     * account captured.
     */
    private void configureNormaViewHolderItem(NormalViewHolderItem holder, final Account account) {
        holder.tvAccountNumber.setText(account.getAccountNumber());
        if (account.getBillInquiry() != null) {
            account.getBillInquiry().getFiveGAccount();
            holder.tvAccountBalance.setText(Utils.getBillFormat(account.getBillInquiry().getAccountBalance()));
            holder.tvDueDate.setText(Utils.fromDateToString(account.getBillInquiry().getDueDate()));
        }

        // The button held in bCancel asks the listener to download this account's bill. It does
        // not dismiss anything.
        holder.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownloadBill(account);
            }
        });
        holder.bPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(account);
            }
        });

        // The service grid is replaced only when services exist. An account without services
        // clears any adapter from a previously bound account.
        if (account.getServices() != null
                && account.getServices().length > 0) {
            // A local list that shadows the numbers field. One MyNumber per service carries the
            // icon, colour and prepaid, offer and 5G flags read from the service.
            ArrayList<MyNumber> numbers = new ArrayList<>();
            for (Service service : account.getServices()) {
                MyNumber number = new MyNumber();
                number.setNumber(service.getServiceNumber());
                number.setType(service.getServiceName());
                number.setServiceID(service.getServiceId());
                number.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                number.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                number.setRoaming(false);
                number.setHala(service.getPrepaid());
                number.setEligibleForOffers(service.getHasOffers());
                number.setHas5G(service.getFiveGService());
                numbers.add(number);
            }
            // Services are laid out three per row; a new layout manager and adapter are made on
            // every bind.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            holder.llNumbers.setLayoutManager(gridLayoutManager);
            // The flag passed is true when Utils.getUserByMSISDN() returns null. This adapter is
            // handed over as the ViewClick receiver, and its OnClick methods have empty bodies.
            MyNumbersHomeRecyclerViewAdapter recyclerViewAdapter = new MyNumbersHomeRecyclerViewAdapter(context, R.layout.my_number_payment, numbers, Utils.getUserByMSISDN() == null, this, true);
            holder.llNumbers.setAdapter(recyclerViewAdapter);
        } else {
            holder.llNumbers.setAdapter(null);
        }


    }

    /**
     * Chooses a drawable for a service tile. isHala is tested first, so any prepaid service gets
     * the data-SIM icon whatever its id. Otherwise the id is matched case-insensitively against
     * Constants.CRMIDs names. Example: isHala false and an id equal to wllMHBB gives wll_white,
     * while an unmatched id gives the app logo. A null serviceType with isHala false throws
     * NullPointerException.
     */
    public int getIcon(String serviceType, boolean isHala) {
        // The starting value is always replaced, because the final else covers every id that no
        // branch matches.
        int icon = -1;
        if (isHala) {
            icon = R.drawable.ic_data_sim;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            icon = R.drawable.ic_data_sim;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            icon = R.drawable.ic_postpaid_home;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString())) {
            icon = R.drawable.ic_data_sim;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            icon = R.drawable.ic_data_sim;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            icon = R.drawable.ic_phone_white;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
            icon = R.drawable.ic_home_internet;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            icon = R.drawable.ic_home_internet;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            icon = R.drawable.ic_ooredoo_one_tv;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            icon = R.drawable.hala_go_white;
        } else if(serviceType.equalsIgnoreCase(Constants.CRMIDs.OoredooOne.toString())){
            icon = R.drawable.ic_ooredoo_one_tv;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
            icon = R.drawable.wll_white;

        } else {
            icon = R.drawable.ic_ooredoo_app_logo;


        }
        return icon;
    }

    /**
     * Every branch, the fallback included, returns R.color.landline_number_bg, so the result is
     * the same for any input that does not throw. A null serviceType with isHala false throws at
     * the first equalsIgnoreCase.
     */
    public int getColor(String serviceType, boolean isHala) {
        int color = -1;
        if (isHala) {
            color = R.color.landline_number_bg;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            color = R.color.landline_number_bg;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            color = R.color.landline_number_bg;

        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            color = R.color.landline_number_bg;
        } else if (serviceType.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString())
                || serviceType.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString())) {
            color = R.color.landline_number_bg;
        } else {
            color = R.color.landline_number_bg;

        }
        return color;
    }

    /**
     * Fills a terminated-account row. It has no service grid or due date, and the pay button is
     * enabled according to the balance.
     */
    private void configureTerminatedViewHolderItem(TerminatedViewHolderItem holder, final Account account) {
        holder.tvAccountNumber.setText(account.getAccountNumber());
        if (account.getBillInquiry() != null) {
            holder.tvAccountBalance.setText(Utils.getBillFormat(account.getBillInquiry().getAccountBalance()));
            // Example: a balance of "0.00" or "-5" disables pay, while "150.5" or an empty string
            // enables it with white text. With a null bill inquiry the button state is left as the
            // layout or last bind set it.
            if (!TextUtils.isEmpty(account.getBillInquiry().getAccountBalance()) && Float.parseFloat(account.getBillInquiry().getAccountBalance()) <= 0) {
                holder.bPay.setEnabled(false);
            } else {
                holder.bPay.setEnabled(true);
                holder.bPay.setTextColor(Color.WHITE);
            }
        }

        holder.bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDownloadBill(account);
            }
        });
        holder.bPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(account);
            }
        });
    }

    //================PAY ALL===================================
    private void createTotalItems(MyViewHolderPaymentAll holder, int position) {
        // The header shows the subscriber-wide bill string as formatted by Utils.getBillFormat.
        holder.totalAmountValueTV.setText(Utils.getBillFormat(subscriberForAll.getAllAccountsBill()));
        // Empty strings count as 0. A non-numeric bill or count makes parseFloat or parseInt throw
        // while binding.
        float totalBill = TextUtils.isEmpty(subscriberForAll.getAllAccountsBill()) ? 0 : Float.parseFloat(subscriberForAll.getAllAccountsBill());
        // This local shadows the numOfAccount field, which is not changed here.
        int numOfAccount = TextUtils.isEmpty(subscriberForAll.getAllAccountsCount()) ? 0 : Integer.parseInt(subscriberForAll.getAllAccountsCount());
        //a non-positive total is paid as zero
        float total = !(totalBill <= 0) ? totalBill : 0;
        // Example: bill "350.75" and count "3" make a tap call onTotalClick(350.75f, 3); bill
        // "-20" sends 0.
        holder.totalAmountValueTV.setText(Utils.getBillFormat(subscriberForAll.getAllAccountsBill()));

        // The copy captured by the click listener holds the count parsed at bind time.
        int finalNumOfAccount = numOfAccount;
        holder.bPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTotalClick(total, finalNumOfAccount);
            }
        });

    }

    /**
     * Builds a standalone service row inflated with no parent, showing the number, the name and a
     * selector icon chosen by service id. Ids with no branch here (the wll ids and OoredooOne
     * among them) keep whatever icon the layout defines. A null service id throws.
     */
    private View configureServiceNumber(Service serviceDetails) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ll = inflater.inflate(R.layout.payment_account_service_number, null, false);
        OoredooTextView tvNumber = (OoredooTextView) ll.findViewById(R.id.tvNumber);
        OoredooTextView tvType = (OoredooTextView) ll.findViewById(R.id.tvNumberType);
        ImageView ivType = (ImageView) ll.findViewById(R.id.ivIcon);
        tvNumber.setText(serviceDetails.getServiceNumber());
        tvType.setText(serviceDetails.getServiceName());
        if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString())) {
            ivType.setImageResource(R.drawable.mobile_broadband_selector);

        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
            ivType.setImageResource(R.drawable.shahry_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString())) {
            ivType.setImageResource(R.drawable.hala_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.hala.toString())) {
            ivType.setImageResource(R.drawable.hala_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString())) {
            ivType.setImageResource(R.drawable.call_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString())) {
            ivType.setImageResource(R.drawable.home_broadband_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString())) {
            ivType.setImageResource(R.drawable.home_broadband_selector);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.halaGO.toString())) {
            ivType.setImageResource(R.drawable.hala_go_grey);
        } else if (serviceDetails.getServiceId().equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString())) {
            ivType.setImageResource(R.drawable.tv_grey);
        }

        return ll;
    }

    /**
     * Holder for the pay-all header; the views are cast to the custom types the layout is expected
     * to use.
     */
    public static class MyViewHolderPaymentAll extends RecyclerView.ViewHolder {


        TextView totalAmountValueTV;
        OoredooButton bPay;
        OoredooLinearLayout llContainer;


        public MyViewHolderPaymentAll(View view) {
            super(view);
            totalAmountValueTV = (TextView) view.findViewById(R.id.totalAmountValueTV);
            bPay = (OoredooButton) view.findViewById(R.id.bPay);
            llContainer = (OoredooLinearLayout) view.findViewById(R.id.llContainer);

        }
    }

    //================MY ACCOUNTS===================================
    public static class MyViewHolderSeparator extends RecyclerView.ViewHolder {
        TextView tvAddOns;
        TextView tvPaymentHistory;

        public MyViewHolderSeparator(View view) {
            super(view);
            tvAddOns = (TextView) view.findViewById(R.id.tvAddOns);
            tvPaymentHistory = (TextView) view.findViewById(R.id.paymentHistory);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the same three checks as getItemViewType, so the single others row appears whenever
        // any of them fails.
        if (Utils.getUser() == null || accounts == null || !Utils.checkIfContainShahryAccount()) {
            Log.d(TAG, "getItemCount: lol");
            return 1;
        }
        // The logged value joins the count and the flag, for example "3true".
        Log.d(TAG, "getItemCount: "+accounts.length+ String.valueOf(hidePayAll));
        // Two fixed rows (separator and others), plus one for pay-all when shown. For three
        // accounts this gives 5 rows when hidden and 6 when shown.
        return hidePayAll?accounts.length + 2:accounts.length + 3;
    }

    @Override
    public void OnClick(int position) {

    }

    @Override
    public void OnClick(Object object) {

    }

    @Override
    public void OnClick(int position, View... v) {

    }

    /**
     * Callbacks the host supplies. Account rows pass the bound Account, the pay-all header passes
     * the clamped total and parsed count, and the others row passes two empty strings.
     */
    public interface OnItemClickListener {
        void onItemClick(Account clickedItem);

        void onViewPaymentHistoryClick();

        void onDownloadBill(Account clickedItem);

        void onTotalClick(float totalAmount, int numOfAccount);

        void onOtherClick(String accountNumber, String mobileNumber);
    }

    /**
     * Holder for terminated rows; here llNumbers is a LinearLayout, unlike the RecyclerView in
     * NormalViewHolderItem.
     */
    public static class TerminatedViewHolderItem extends RecyclerView.ViewHolder {
        public LinearLayout llNumbers;
        public TextView tvAccountNumber;
        public TextView tvAccountBalance;
        public Button bCancel;
        public Button bPay;

        public TerminatedViewHolderItem(View view) {
            super(view);
            tvAccountNumber = (TextView) view.findViewById(R.id.tvAccountNumber);
            tvAccountBalance = (TextView) view.findViewById(R.id.tvAccountBalance);
            bCancel = (Button) view.findViewById(R.id.bCancel);
            bPay = (Button) view.findViewById(R.id.bPay);
            llNumbers = (LinearLayout) view.findViewById(R.id.llNumbers);
        }
    }

    /**
     * Holder for the others row; the whole llOthers layout is the tap target.
     */
    public static class PayOthersHolder extends RecyclerView.ViewHolder {
        LinearLayout llOthers;

        public PayOthersHolder(View view) {
            super(view);
            llOthers = (LinearLayout) view.findViewById(R.id.llOthers);
        }
    }

    /**
     * Shared by the positive-balance and zero-balance layouts; findViewById returns null for any
     * id a layout lacks, and binding then fails when that view is used.
     */
    public static class NormalViewHolderItem extends RecyclerView.ViewHolder {
        OoredooLinearLayout llContainer;
        public RecyclerView llNumbers;
        public TextView tvDiscountDescription;
        public TextView tvAccountNumber;
        public TextView tvAccountBalance;
        public Button bCancel;
        public Button bPay;
        public TextView tvDueDate;

        public NormalViewHolderItem(View view) {
            super(view);
            // No cast is needed here because findViewById is generic and infers TextView from the
            // field.
            tvDiscountDescription = view.findViewById(R.id.tvDiscountDescription);
            tvAccountNumber = (TextView) view.findViewById(R.id.tvAccountNumber);
            tvAccountBalance = (TextView) view.findViewById(R.id.tvAccountBalance);
            tvDueDate = (TextView) view.findViewById(R.id.tvDueDate);
            bCancel = (Button) view.findViewById(R.id.bCancel);
            bPay = (Button) view.findViewById(R.id.bPay);
            llNumbers = (RecyclerView) view.findViewById(R.id.llNumbers);
            llContainer = (OoredooLinearLayout) view.findViewById(R.id.llContainer);
        }
    }

    /**
     * Holder built on its own set of ids (tvBillAmount, llAccount). llIcons and llNumbersAndPay
     * are not looked up in the constructor and stay null.
     */
    public static class MyViewHolderItem extends RecyclerView.ViewHolder {
        LinearLayout llIcons;
        LinearLayout llNumbersAndPay;
        LinearLayout llNumbers;
        LinearLayout llAccount;
        OoredooTextView tvBillAmount;
        OoredooTextView tvAccountNumber;
        Button bPay;
        Button bCancel;

        public MyViewHolderItem(View view) {
            super(view);
            llNumbers = (LinearLayout) view.findViewById(R.id.llNumbers);
            llAccount = (LinearLayout) view.findViewById(R.id.llAccount);
            tvBillAmount = (OoredooTextView) view.findViewById(R.id.tvBillAmount);
            tvAccountNumber = (OoredooTextView) view.findViewById(R.id.tvAccountNumber);
            bPay = (Button) view.findViewById(R.id.bPay);
            bCancel = (Button) view.findViewById(R.id.bCancel);
        }
    }

}
