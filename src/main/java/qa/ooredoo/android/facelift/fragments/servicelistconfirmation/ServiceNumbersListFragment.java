/*
 * Shows the signed-in user's postpaid accounts and services as a list the user can prune before
 * confirming. createMyNumbers flattens the user's accounts into account header rows and service
 * rows, and that list feeds the adapter. The adapter reports removals and undos through
 * onRemoveNumber and onUndoNumber, which keep numbersList (raw number strings) and confirmList
 * (rows to drop) in step. The agree button's label doubles as the screen mode. In update mode a
 * tap drops the confirmList rows, and in confirm mode it opens the terms screen with numbersList.
 */
package qa.ooredoo.android.facelift.fragments.servicelistconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragment;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;

public class ServiceNumbersListFragment extends ServiceDashboardBaseFragment implements ServiceListNumberAdapter.onCloseClick {
    MyNumber mynumber;
    ServiceListNumberAdapter adapter;
    public RecyclerView rvNumbers;
    public OoredooButton agreeButton;
    public OoredooBoldFontTextView tvEditList;
    /**
     * Raw number strings the user removed, in tap order. This is the list sent on to the terms
     * screen.
     */
    ArrayList<String> numbersList;
    public AppCompatImageView ivClose;
    /**
     * myNumbers is the list shown by the adapter, confirmList collects rows marked for removal,
     * and updatedNumberList is the filtered list built when edits are applied.
     */
    private ArrayList<MyNumber> myNumbers, confirmList, updatedNumberList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_list_confirmation_fragment, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvEditList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode starts only while the button shows the confirm text, so tapping the
                // edit label again while already editing does nothing.
                if (agreeButton.getText().toString().equalsIgnoreCase(getString(R.string.service_list_confirm))) {
                    agreeButton.setText(getString(R.string.service_list_update));
                    adapter.editList(true);
                }
            }
        });
        // confirmList is created before createData builds the adapter, so the remove and undo
        // callbacks find it in place.
        confirmList = new ArrayList<>();
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two modes are told apart by comparing the button text, ignoring case, with
                // the localized update and confirm strings.
                if (agreeButton.getText().toString().equalsIgnoreCase(getString(R.string.service_list_update))) {
                    adapter.editList(false);
                    agreeButton.setText(getString(R.string.service_list_confirm));
                    updatedNumberList = new ArrayList<>();
                    // Keeps only the rows not found in confirmList, using MyNumber's equals for
                    // contains. For example, rows [H100, A, B, H200, C] with confirmList [H100, A,
                    // B] leave [H200, C]. With nothing marked, the list and adapter are left as
                    // they were.
                    if (confirmList.size() > 0) {
                        for (MyNumber myNumber1 : myNumbers) {
                            if (confirmList.contains(myNumber1)) {

                            } else {
                                updatedNumberList.add(myNumber1);
                            }
                        }
                        // clear empties the old list object, which is also the list handed to the
                        // adapter in createData, before updateList supplies the filtered one.
                        myNumbers.clear();
                        myNumbers = updatedNumberList;
                        adapter.updateList(myNumbers, true);
                    }


                } else {

                    Intent intent = new Intent(getActivity(), TermsAndConditionsActivity.class);
                    // The ArrayList of strings is read back on the terms screen with
                    // getStringArrayListExtra under the same "serviceList" key.
                    intent.putExtra("serviceList", numbersList);
                    startActivity(intent);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        createData();

    }

    /**
     * When a user is present the list is built twice: the first result is discarded, and the
     * second goes to the adapter, so the myNumbers field and the adapter share that second list.
     * With no user, createMyNumbers ends in its catch block and the adapter receives null.
     */
    void createData() {
        if (Utils.getUser() != null) {
            createMyNumbers();
        }
        adapter = new ServiceListNumberAdapter(getActivity(), createMyNumbers(), this);
        rvNumbers.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The remove and undo callbacks that fill numbersList arrive later, from taps on the list
        // rows.
        numbersList = new ArrayList<>();

    }

    /**
     * Builds the list of non-prepaid accounts and their non-prepaid services from the logged-in user's accounts.
     *
     * @return myNumbers list, or null when the user has no accounts or building fails
     */
    private ArrayList<MyNumber> createMyNumbers() {
        try {
            Account[] array = null;
            array = Utils.getUser().getAccounts();
            // myNumbers is reset before the null check, so when the accounts array is null the
            // field holds an empty list even though null is returned.
            myNumbers = new ArrayList<>();
            if (array == null) {
                return null;
            }
            for (Account accountObj : array) {
                Service[] servicesArray = accountObj.getServices();
                // An account with no services adds nothing, not even a header row.
                if (servicesArray != null && servicesArray.length != 0) {
                    MyNumber myNumber = new MyNumber();
                    myNumber.setAccount(true);
                    // A header row is added only for a non-prepaid account. Its text is the
                    // localized account label, a space, then the account number.
                    if (!accountObj.getPrepaid()) {
                        myNumber.setNumber(getString(R.string.tvServiceAccountNo) + " " + accountObj.getAccountNumber());
                        myNumber.setAccountNumber(accountObj.getAccountNumber());
                        myNumbers.add(myNumber);
                    }
                    for (Service service : servicesArray) {
                        if (!service.getPrepaid()) {
                            MyNumber myNumber1 = new MyNumber();
                            // This counts every service on the account, prepaid ones included. So
                            // an account with one postpaid and one prepaid service still marks its
                            // single postpaid row true.
                            if (servicesArray.length == 1) {
                                myNumber1.setHasSameAccount(false);
                            } else {
                                myNumber1.setHasSameAccount(true);
                            }
                            myNumber1.setIsSelected("");
                            myNumber1.setAccountNumber(accountObj.getAccountNumber());
                            myNumber1.setAccount(false);
                            myNumber1.setNumber(service.getServiceNumber());
                            myNumber1.setType(service.getServiceName());
                            myNumber1.setEsim(false);
                            myNumber1.setIcon(getIcon(service.getServiceId(), service.getPrepaid()));
                            // A row is preferred only when the preferred-number feature is visible
                            // and the stored preferred number equals this service number, ignoring
                            // case.
                            myNumber1.setPreferred(
                                    getPreferredNumberVisibility() &&
                                            new SecurePreferences(getActivity()).getString(Constants.PREFERRED_NUMBER_KEY, "").equalsIgnoreCase(service.getServiceNumber())
                            );
                            myNumber1.setColor(getColor(service.getServiceId(), service.getPrepaid()));
                            myNumber1.setRoaming(false);
                            // Only non-prepaid services reach this point, so hala, the icon and
                            // the color are all computed with prepaid false.
                            myNumber1.setHala(service.getPrepaid());
                            myNumber1.setServiceID(service.getServiceId());
                            myNumber1.setEligibleForOffers(service.getHasOffers());
                            myNumbers.add(myNumber1);
                        }
                    }

                }
            }

            return myNumbers;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void onUndoNumber(String number, MyNumber position) {
        // ArrayList.remove drops only the first equal string, so a number removed twice needs two
        // undos to leave the list.
        numbersList.remove(number);
        mynumber = position;
        // Undo works on the whole account: every row that shares the tapped row's account number
        // is taken out of confirmList, one occurrence per row.
        for (MyNumber myNumber1 : myNumbers) {
            if (position.getAccountNumber().equals(myNumber1.getAccountNumber())) {
                confirmList.remove(myNumber1);
            }
        }
        Log.e("NUMBERSLIST=======", numbersList.toString());
    }

    @Override
    public void onRemoveNumber(String number, MyNumber position) {
        numbersList.add(number);
        mynumber = position;
        // Removal also works on the whole account. If account 100 holds services A and B, removing
        // A adds the 100 header, A and B to confirmList, so applying the edit drops all three.
        // mynumber keeps only the last tapped row.
        for (MyNumber myNumber : myNumbers) {
            if (position.getAccountNumber().equals(myNumber.getAccountNumber())) {
                confirmList.add(myNumber);
            }
        }
        Log.e("NUMBERSLIST=======", numbersList.toString());
    }

    @Override
    public String getServiceNumber() {
        return null;
    }

    @Override
    public String getServiceId() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    /**
     * These lookups run in onCreateView, before onViewCreated sets listeners on the same fields.
     */
    private void bindView(View view) {
        rvNumbers = (RecyclerView) view.findViewById(R.id.rvNumbers);
        tvEditList = (OoredooBoldFontTextView) view.findViewById(R.id.tvEditList);
        agreeButton = (OoredooButton) view.findViewById(R.id.agreeButton);
        ivClose = (AppCompatImageView) view.findViewById(R.id.ivClose);

    }
}
