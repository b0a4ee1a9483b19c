/*
 * Lets the user pick a preferred number from the signed-in subscriber's accounts and services,
 * then saves that choice. onCreate sets up the dimmed window and builds the list with
 * createAccounts from Utils.getUser(). It then binds the list to ChoosePreferredNumberAdapter.
 * Item clicks only store the number, service type and hala flag in fields. Confirm writes them to
 * SecurePreferences and the Utils setters and then dismisses. createAccounts turns the accounts
 * into type-1 header entries and type-2 service entries, flags entries whose number matches an
 * eSIM MSISDN, and gathers prepaid services separately so they are deduplicated and appended.
 */
package qa.ooredoo.android.facelift.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.ChoosePreferredNumberAdapter;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.ESimData;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public class PreferredNumberChooser extends Dialog {
    Context context;
    OoredooTextView bConfirm, bCancel, tvPleaseSelect;
    RecyclerView rvChooseNumber;
    ChoosePreferredNumberAdapter AccountAdapter;
    boolean showSkip = true;
    ESimData[] eSimData;
    ArrayList<AccountsAndServices> numbers = null, numbersHala = null;
    /**
     * Empty until an item is clicked; Confirm treats empty as no selection.
     */
    String preferredNumber = "", serviceType = "";
    boolean isHala = false,isHayada;
    /**
     * Counts the services added for the account being processed; it is reset for each account.
     */
    int count = 0;

    public PreferredNumberChooser(Context context, ESimData[] eSimData) {
        super(context);
        this.context = context;
        this.eSimData = eSimData;
    }

    /**
     * This constructor leaves eSimData null, so no entry gets marked as eSIM.
     */
    protected PreferredNumberChooser(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public PreferredNumberChooser(Context context, ESimData[] eSimData, int themeResId,boolean showSkip,boolean isHayada) {
        super(context, themeResId);
        this.context = context;
        this.showSkip = showSkip;
        this.eSimData = eSimData;
        this.isHayada = isHayada;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount=0.9f;
        getWindow().setAttributes(lp);
        this.setContentView(R.layout.preferred_number_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        //Initialize the resources
        rvChooseNumber = findViewById(R.id.rvChooseNumber);
        bConfirm = findViewById(R.id.bConfirm);
        bCancel = findViewById(R.id.bCancel);
        tvPleaseSelect = findViewById(R.id.tvPleaseSelect);

        bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //Set the adapter for the recycler view
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        rvChooseNumber.setHasFixedSize(true);
        rvChooseNumber.setLayoutManager(manager);
        Subscriber user = Utils.getUser();
        // createAccounts must run before the adapter is built, since it assigns numbers; with no
        // accounts, numbers stays null and the adapter receives null.
        createAccounts(user);

        AccountAdapter = new ChoosePreferredNumberAdapter(context, numbers, new ChoosePreferredNumberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isHala) {
                // The position indexes numbers, the same list the adapter displays.
                preferredNumber = numbers.get(position).getNumber();
                serviceType = numbers.get(position).getServiceType();
                PreferredNumberChooser.this.isHala = isHala;
            }
        });
        rvChooseNumber.setAdapter(AccountAdapter);
        AccountAdapter.notifyDataSetChanged();

        //Set Confirm Click Listener
        bConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null list or a single entry, Confirm returns without saving and the
                // dialog stays open.
                if (numbers == null || numbers.size()==1) {
                    return;
                }
                if (TextUtils.isEmpty(preferredNumber)) {
                    Utils.showErrorDialog(context, ApplicationContextInjector.getApplicationContext().getString(R.string.please_select_number));
                } else {
                    SecurePreferences preferences = new SecurePreferences(context);
                    // Each write uses a fresh SecurePreferences and commit, which saves
                    // synchronously before the next step.
                    preferences.edit().putBoolean(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY, false).commit();
                    preferences = new SecurePreferences(context);
                    preferences.edit().putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, isHala).commit();
                    // Besides being saved to preferences, the choice is also passed to the Utils
                    // setters.
                    Utils.setPreferredNumber(preferredNumber,getContext());
                    Utils.setServiceType(serviceType);
                    Utils.setPreferredNumberIsHala(isHala);
                    preferences = new SecurePreferences(context);
                    preferences.edit().putString(Constants.PREFERRED_NUMBER_KEY, preferredNumber).commit();
                    preferences = new SecurePreferences(context);
                    preferences.edit().putString(Constants.PREFERRED_NUMBER_KEY_TYPE, serviceType).commit();
                    dismiss();
                }
            }
        });
    }


    public void createAccounts(Subscriber user) {
        Service[] s;
        Account[] accounts = user.getAccounts();
        // A null or empty account array returns early and leaves numbers and numbersHala null.
        if (accounts == null || accounts.length <=0) {
            return;
        }
        numbers = new ArrayList<>();
        numbersHala = new ArrayList<>();
        boolean firstPrepaid = true;
        for (Account Account : accounts) {
            AccountsAndServices firstNumber = new AccountsAndServices();
            firstNumber.setType(1);
            // Every prepaid account shares the hala_accounts label instead of showing its account
            // number.
            firstNumber.setNumber(Account.getPrepaid() ? context.getString(R.string.hala_accounts) : Account.getAccountNumber());
            firstNumber.setServiceType("Account");
            // The header is flagged as eSIM when any service of the account matches any eSIM
            // MSISDN; the match ignores case, and null services are skipped.
            if (eSimData != null){
                for (ESimData esimServices : eSimData) {
                    if (Account.getServices()!=null){
                        for (Service service : Account.getServices()){
                            if (service != null && esimServices.getMsisdn().equalsIgnoreCase(service.getServiceNumber())){
                                firstNumber.setEsim(true);
                            }
                        }
                    }
                }
            }
            firstNumber.setNumberType(Account.getPrepaid() ? Constants.CRMIDs.hala.toString() : Account.getServiceType());
            // A header is added only for an account that has services; among prepaid accounts,
            // only the first one gets a header.
            if ((firstPrepaid || !Account.getPrepaid()) && Account.getServices()!=null && Account.getServices().length>0)
            numbers.add(firstNumber);
            // Only the first prepaid account header is listed
            if (Account.getPrepaid())
                firstPrepaid = false;
            s = Account.getServices();
            if (s != null) {
                if (s.length > 0) {
                    // Resetting count here lets the check after the loop see whether this account
                    // added any service.
                    count = 0;
                    for (int i = 0; i < s.length; i++) {
                        // Only non-null services whose id equals shahrySubscription, or that are
                        // prepaid, become list entries.
                        if ((s[i] != null) && ((s[i].getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
                                || (s[i].getPrepaid()))) {
                            count++;
                            AccountsAndServices ana = new AccountsAndServices();
                            if (eSimData != null) {
                                for (ESimData esimServices : eSimData) {
                                    if (esimServices.getMsisdn().equalsIgnoreCase(s[i].getServiceNumber())) {
                                        ana.setEsim(true);
                                    }
                                }
                            }
                            ana.setAccount(Account);
                            ana.setType(2);
                            ana.setNumberType(s[i].getPrepaid() ? Constants.CRMIDs.hala.toString() : s[i].getServiceId());
                            String number = s[i].getServiceNumber();
                            // Records the service's index within its account's services array.
                            ana.setServiceNumberPosition(i);
                            ana.setNumber(number);
                            ana.setServiceType(Account.getPrepaid() ? "Service" : s[i].getServiceName());
                            // Prepaid services go to numbersHala, with duplicates filtered through
                            // AccountsAndServices.equals; other services go straight into numbers.
                            if (Account.getPrepaid()) {
                                if (!numbersHala.contains(ana))
                                    numbersHala.add(ana);
                            } else {
                                numbers.add(ana);
                            }
                            if (i == s.length - 1 && count == 0 && firstPrepaid)
                                numbers.remove(numbers.size() - 1);
                        }
                    }
                    // Drops a header that ended with no services under it. For example, a postpaid
                    // account whose two services are neither shahry nor prepaid adds its header,
                    // leaves count at 0, and the header is removed. The comparison is by
                    // reference.
                    if (count == 0 && !numbers.isEmpty() && numbers.get(numbers.size() - 1) == firstNumber) {
                        numbers.remove(numbers.size() - 1);
                    }
                }
            }
            // Passing through a HashSet removes duplicates by equals and hashCode, but it also
            // drops numbersHala's insertion order.
            HashSet<AccountsAndServices> h = new HashSet<>();
            h.addAll(numbersHala);
            numbersHala.clear();
            numbersHala.addAll(h);
            // This runs after every account, so prepaid services follow the entries built so far,
            // and contains stops later passes from adding them again.
            for (AccountsAndServices ana : numbersHala) {
                if (!numbers.contains(ana))
                    numbers.add(ana);
            }
        }
    }
}
