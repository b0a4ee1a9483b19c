/*
 * Shows a full-screen dialog that cannot be cancelled, listing the logged-in user's accounts and
 * eligible services so one can be saved as the preferred number. onCreate styles the window, then
 * createAccounts builds the numbers list from Utils.getUser() before the adapter receives it.
 * Tapping a row records its number and hala flag and enables Confirm. Confirm saves the choice to
 * SecurePreferences and Utils and then closes the dialog. numbers is the list the adapter shows
 * and also the list the click handler indexes into, so both must stay in step.
 */
package qa.ooredoo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Models.AccountsAndServices;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.ChoosePreferredNumberAdapter;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;

public class PreferredNumberChooser extends Dialog {
    Context context;
    /**
     * Only the three-argument constructor sets this to anything but true.
     */
    boolean showSkip = true;
    RecyclerView rvChooseNumber;
    /**
     * Rows for the adapter: type 1 is an account header, type 2 a selectable service. It stays
     * null when the user has no accounts.
     */
    ArrayList<AccountsAndServices> numbers = null;
    /**
     * Prepaid service rows collected across accounts, then appended to the end of numbers.
     */
    ArrayList<AccountsAndServices> numbersHala = null;

    ChoosePreferredNumberAdapter AccountAdapter;
    OoredooButton bConfirm;
    OoredooButton bCancel;
    OoredooTextView tvPleaseSelect;
    String preferredNumber = "";
    boolean isHala = false;
    /**
     * Counts matching services of the current account; it is reset for each account that has
     * services.
     */
    int count = 0;

    public PreferredNumberChooser(Context context) {
        super(context);
        this.context = context;
    }

    protected PreferredNumberChooser(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public PreferredNumberChooser(Context context, int themeResId, boolean showSkip) {
        super(context, themeResId);
        this.context = context;
        this.showSkip = showSkip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window lets the layout's own background and margins show on the
        // full-screen window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(R.layout.preferred_number_dialog);
        // The user cannot leave with Back or an outside tap; the dialog closes only through
        // Confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        rvChooseNumber = (RecyclerView) findViewById(R.id.rvChooseNumber);
        bConfirm = (OoredooButton) findViewById(R.id.bConfirm);
        bCancel = (OoredooButton) findViewById(R.id.bCancel);
        tvPleaseSelect = (OoredooTextView) findViewById(R.id.tvPleaseSelect);

        // Confirm stays disabled until a row is tapped.
        bConfirm.setEnabled(false);
        // The Arabic locale uses the bold GE SS typeface and a 14sp prompt.
        if ( Localization.isArabic()){
            tvPleaseSelect.setTypeface(Localization.getGESSBold(context));
            tvPleaseSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            bCancel.setTypeface(Localization.getGESSBold(context));
            bConfirm.setTypeface(Localization.getGESSBold(context));

        }

        // set drawable code here



        Drawable drawable = context.getResources().getDrawable(
                R.drawable.menu_preferred_number);
        if (drawable != null) {
            // The drawable gets fixed 20dp square bounds, because an ImageSpan draws within the
            // drawable's bounds.
            drawable.setBounds(
                    0,
                    0,
                    (int) Utils.convertDpToPixel(20, context),
                    (int) Utils.convertDpToPixel(20, context));
        }

        ImageSpan preferred_drawable = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);



        // Vertical list; setHasFixedSize assumes item changes do not resize the RecyclerView
        // itself.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        layoutManager1.setSmoothScrollbarEnabled(true);
        rvChooseNumber.setHasFixedSize(true);
        rvChooseNumber.setLayoutManager(layoutManager1);

        // Must run before the adapter is built, since it creates numbers.
        createAccounts(Utils.getUser());

        AccountAdapter = new ChoosePreferredNumberAdapter(context, numbers, new ChoosePreferredNumberAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isHala) {

                // position indexes the same numbers list the adapter was given. The adapter's
                // isHala flag is copied to the dialog field.
                preferredNumber = numbers.get(position).getNumber();
                PreferredNumberChooser.this.isHala = isHala;
                // The button is enabled and turned white only on the first tap; later taps just
                // replace the choice.
                if (!bConfirm.isEnabled()) {
                    bConfirm.setEnabled(true);
                    bConfirm.setTextColor(Color.WHITE);
                }
            }
        });

        rvChooseNumber.setAdapter(AccountAdapter);
        AccountAdapter.notifyDataSetChanged();

        bConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    // Checks the chosen entry's number as well, since a row with a null or empty
                    // number also enables Confirm. dismiss runs only once a number is saved.
                    if (TextUtils.isEmpty(preferredNumber)) {
                        Utils.showErrorDialog(context, "Please Select a number");
                    } else {
                        // Saves the first-time flag as false, the hala flag and the number, all
                        // before the dialog is dismissed.
                        new SecurePreferences(context).edit().putBoolean(Constants.PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY, false).commit();
                        new SecurePreferences(context).edit().putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, isHala).commit();
                        Utils.setPreferredNumber(preferredNumber, getContext());
                        Utils.setPreferredNumberIsHala(isHala);
                        new SecurePreferences(context).edit().putString(Constants.PREFERRED_NUMBER_KEY, preferredNumber).commit();
                        dismiss();
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * Builds numbers from the subscriber's accounts. Each account adds a header, then its
     * shahry-subscription or prepaid services. Postpaid services go straight under their header,
     * while prepaid ones are pooled in numbersHala and appended at the end. For postpaid P
     * (services s1 shahry, s2 other) and prepaid H1 (h1) and H2 (h2), the result is P, s1, hala
     * header, h1, h2.
     */
    public void createAccounts(Subscriber subscriberData) {

        Account[] Accounts = subscriberData.getAccounts();

        if (Accounts != null && Accounts.length > 0) {
            numbers = new ArrayList<>();
            numbersHala = new ArrayList<>();
            boolean isPostpaid = true;
            for (int i = 0; i < Accounts.length; i++) {
                Account A = Accounts[i];
                AccountsAndServices aas = new AccountsAndServices();

                aas.setType(1);
                // Prepaid accounts are labelled with the shared hala string instead of their own
                // number, so one header covers all of them.
                aas.setNumber(A.getPrepaid() ? context.getString(R.string.hala_accounts) : A.getAccountNumber());
                aas.setServiceType("Account");
                aas.setNumberType(A.getPrepaid() ? Constants.CRMIDs.hala.toString() : A.getServiceType());

                // A header is added only for accounts that have services; among prepaid accounts,
                // only the first one gets a header.
                if (isPostpaid || !A.getPrepaid()) {
                    // Accounts without services get no header at all.
                    if (A.getServices() != null && A.getServices().length > 0) {
                        numbers.add(aas);
                    }
                }

                // Once a prepaid account is met, later prepaid accounts get no header row.
                if (A.getPrepaid()) {
                    isPostpaid = false;
                }

                Service[] Services = A.getServices();
                if (Services != null && Services.length > 0) {
                    count = 0;
                    for (int j = 0; j < Services.length; j++) {
                        Service S = Services[j];
                        if (S != null && (S.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()) ||
                                Services[j].getPrepaid())) {
                            count = count + 1;
                            AccountsAndServices aas1 = new AccountsAndServices();
                            aas1.setAccount(A);
                            aas1.setType(2);
                            aas1.setNumberType(Services[j].getPrepaid() ? Constants.CRMIDs.hala.toString() : Services[j].getServiceId());
                            String number = Services[j].getServiceNumber();
                            // j is the service's index in this account's services array, kept for
                            // later lookup.
                            aas1.setServiceNumberPosition(j);
                            aas1.setNumber(number);
                            aas1.setServiceType(A.getPrepaid() ? "Service" : Services[j].getServiceName());

                            // contains relies on AccountsAndServices equality to avoid adding the
                            // same prepaid service twice.
                            if (A.getPrepaid()) {
                                if (!numbersHala.contains(aas1))
                                    numbersHala.add(aas1);
                            } else {
                                numbers.add(aas1);
                            }
                            if ((j == Services.length - 1) && (count == 0)) {
                                if (isPostpaid) {
                                    numbers.remove(numbers.size() - 1);
                                }

                            }
                        }
                    }
                    // An account with services but no match removes its own header. The reference
                    // check makes sure only this account's header is dropped, e.g. a postpaid
                    // account with only non-shahry services.
                    if (count == 0 && !numbers.isEmpty() && numbers.get(numbers.size() - 1) == aas) {
                        numbers.remove(numbers.size() -1);
                    }
                }
                // This dedup-and-append runs after every account. The HashSet may reorder the
                // prepaid rows, and numbers.contains keeps rows appended earlier from being added
                // again.
                Set<AccountsAndServices> set = new HashSet<>();
                set.addAll(numbersHala); // HashSet prevents duplicates.
                numbersHala.clear();
                numbersHala.addAll(set);
                for (AccountsAndServices hala : numbersHala) {
                    if (!numbers.contains(hala))
                        numbers.add(hala);
                }
            }
        }
    }
}
