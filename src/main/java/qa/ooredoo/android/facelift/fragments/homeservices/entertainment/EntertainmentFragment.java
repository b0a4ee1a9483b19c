/*
 * Shows an entertainment screen whose list holds one group with two entries, radio and premium
 * SMS. After the view is inflated and bound, buildListItems fills items and attaches an adapter
 * whose click callback logs a cta_app analytics event and then either opens RadioActivity or shows
 * a number picker. For premium SMS, the picked number is AES/CBC encrypted, Base64 encoded and put
 * into a web page address with the app language. onCreate sets remote config to fetch with no
 * minimum interval, which fetchRadioStatus relies on when it rebuilds the list. getNumberString
 * picks the subscriber number used to label each analytics event as prepaid or postpaid.
 */
package qa.ooredoo.android.facelift.fragments.homeservices.entertainment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs;
import qa.ooredoo.android.facelift.activities.RadioActivity;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalisedNumberSelectionFragment;
import qa.ooredoo.android.facelift.models.GroupItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;

public class EntertainmentFragment extends RootFragment {

    /**
     * Remote config key whose value is compared case-insensitively with "on" in fetchRadioStatus.
     */
    private static final String RADIO_KEY = "Radio";
    public RecyclerView rvEntertainment;
    ArrayList<GroupItem> items;
    ArrayList<GroupItem> ooredoosItems;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;


    public EntertainmentFragment() {
        // Required empty public constructor
    }

    public static EntertainmentFragment newInstance() {
        Bundle args = new Bundle();
        EntertainmentFragment fragment = new EntertainmentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A minimum fetch interval of 0 lets every fetch() go to the server rather than return
        // cached values; the settings are applied asynchronously.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();


        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vView = inflater.inflate(R.layout.fragment_entertainment_list, container, false);
        // rvEntertainment must be bound here before onViewCreated calls buildListItems, which uses
        // it in createAdapter.
        bindView(vView);
        return vView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildListItems();

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Entertainment";
    }

    @Override
    protected void logFirebaseEvent() {
        // Screen-view logging uses the entertainment homepage screen name and class ids.
        triggerScreenViewEvent();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    private void triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.entertainmentHomepage.getValue(), FirebaseScreenClassIDs.Entertainment.getValue()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private void buildListItems() {
        // A new list is made on each call, so a rebuild replaces the entries rather than appending
        // to them.
        items = new ArrayList<>();
        createOoredooItems();
        createAdapter();
    }

    private void createAdapter() {
        // Each call adds another decoration to the same RecyclerView before setting a fresh
        // adapter.
        rvEntertainment.addItemDecoration(getAllItemDecoration());
        HomeGroupedItemsRecyclerViewAdapter adapter = new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {
            @Override
            public void onItemClick(GroupItem.MoreItems id) {
                // Only RADIO and premiumSMS have handlers; any other MoreItems value does nothing.
                // The analytics event is logged before navigation in both cases.
                switch (id) {
                    case RADIO:
                        triggerCtaAppFirebaseEvent("radio");
                        Intent intent = new Intent(getActivity(), RadioActivity.class);
                        startActivity(intent);
                        break;
                    case premiumSMS:
                        triggerCtaAppFirebaseEvent("digital_services");
                        showNumberSelection();
                        break;
                }
            }

            // The ServicesItems click and switch callbacks have empty bodies, so those
            // interactions do nothing here.
            @Override
            public void onItemClick(GroupItem.ServicesItems id) {

            }

            @Override
            public void onSwitchButtonClick(GroupItem.MoreItems id, boolean checked) {

            }
        });
        rvEntertainment.setAdapter(adapter);
    }

    private void createOoredooItems() {
        // A single parent item holds both entries, and the order of subItems.add calls sets their
        // display order: radio first, then premium SMS.
        GroupItem item = new GroupItem();
        ArrayList<GroupItem> subItems = new ArrayList<>();


        GroupItem radioItem = new GroupItem();
        radioItem.setId(GroupItem.MoreItems.RADIO);
        radioItem.setTitle(R.string.radio);
        radioItem.setIcon(R.drawable.ic_radio);

        // Titles and icons are stored as resource ids, but notes are resolved with getString,
        // which needs the fragment to be attached to a context.
        radioItem.setNote(getString(R.string.radio_note));
        radioItem.setHaveArrow(true);
        subItems.add(radioItem);


        GroupItem premiumSms = new GroupItem();
        premiumSms.setId(GroupItem.MoreItems.premiumSMS);
        premiumSms.setTitle(R.string.premium_sms);
        premiumSms.setIcon(R.drawable.ic_digital_services_icon);
        premiumSms.setNote(getString(R.string.premium_sms_note));
        premiumSms.setHaveArrow(true);
        subItems.add(premiumSms);

        item.setChilds(subItems);

        items.add(item);


    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the header to the services title as this screen detaches, so the host shows that
        // heading after leaving.
        setHeaderTitle(R.string.services);
    }

    // Rebuilds the list once remote config reports the radio feature as "on"
    private void fetchRadioStatus() {
        showProgress();
        // activate() is chained after fetch() so getString reads the newly fetched values; the
        // listener is bound to the activity and is dropped when it stops. On failure nothing is
        // rebuilt.
        mFirebaseRemoteConfig.fetch().continueWithTask(fetched -> mFirebaseRemoteConfig.activate()).addOnCompleteListener(getActivity(), new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                if (task.isSuccessful()) {
                    hideProgress();
                    String radioStatus = mFirebaseRemoteConfig.getString(RADIO_KEY);
                    if (radioStatus.equalsIgnoreCase("on")) {
                        buildListItems();
                    }
                }
            }
        });
    }


    // AES/CBC encrypts the number and returns it Base64 encoded
    private String getEncyptedNumber(String phoneToBeEnrypted) throws Exception {
        // Each character becomes one byte in ISO-8859-1, so an 8-digit number gives 8 plaintext
        // bytes.
        byte[] plainText = phoneToBeEnrypted.getBytes(StandardCharsets.ISO_8859_1);
        byte[] key = "YOUR_AES_256_KEY_PLACEHOLDER_32B".getBytes(StandardCharsets.ISO_8859_1);
        byte[] iv = "YOUR_IV_16_BYTES".getBytes(StandardCharsets.ISO_8859_1);
        return encryptStrAndToBase64(iv, key, plainText);
    }

    /**
     * The AES key size follows the length of the key bytes (16, 24 or 32), and CBC needs a 16-byte
     * IV, or init throws. PKCS5 padding rounds the output up to the next 16-byte block, so 8 input
     * bytes give 16 output bytes and 16 input bytes give 32.
     */
    private byte[] encrypt(byte[] iv, byte[] key, byte[] phoneToBeEnrypted) throws Exception {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        return cipher.doFinal(phoneToBeEnrypted);
    }

    private String encryptStrAndToBase64(byte[] iv, byte[] key, byte[] phoneToBeEnrypted) throws Exception {
        byte[] byteResult = encrypt(iv, key, phoneToBeEnrypted);
        // Base64.DEFAULT ends the output with a newline, which trim removes; 16 cipher bytes give
        // 24 Base64 characters.
        String result = new String(Base64.encode(byteResult, Base64.DEFAULT), StandardCharsets.ISO_8859_1).trim();
        return result;
    }

    private void showNumberSelection() {
        // The numbers from getNumbers are copied into a new list before being handed to the
        // dialog.
        PersonalisedNumberSelectionFragment configurationDialog = PersonalisedNumberSelectionFragment.newInstance(new ArrayList<>(getNumbers()));
        configurationDialog.setCallbackListener(new PersonalisedNumberSelectionFragment.DialogCloseListener() {
            @Override
            public void onViewClose(String number) {
                try {
                    String url;
                    String lang;
                    // The page language is AR when the app is in Arabic and EN in every other
                    // case.
                    if (Localization.isArabic()) {
                        lang = "AR";
                    } else
                        lang = "EN";
                    url = "https://vas-webview.example/?t=" + getEncyptedNumber(number) + "&lang=" + lang;
                    Utils.loadWeb(getActivity().getApplicationContext(), url, false);

                } catch (Exception e) {
                    // If encryption or loading throws, the trace is printed and no page is opened.
                    e.printStackTrace();
                }

            }
        });
        configurationDialog.show(getChildFragmentManager(), "tag");
    }

    private void bindView(View vView) {
        rvEntertainment = vView.findViewById(R.id.rvEntertainment);
    }

    private void triggerCtaAppFirebaseEvent(String clickedItem) {
        MyNumber myNumber = getNumberString();
        // A missing number counts as prepaid, as does any type that isHalaServiceNumber accepts;
        // everything else is postpaid.
        String selectedType = (myNumber == null || isHalaServiceNumber(myNumber.getType())) ? "prepaid" : "postpaid";


        Bundle bundle = new Bundle();
        bundle.putString("environment", Utils.getEnvironment());
        bundle.putString("journey_name", "entertainment");
        bundle.putString("selected_msisdn_type", selectedType);
        bundle.putString("clicked_item", clickedItem);

        // cta_app
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundle);

    }

    /**
     * Returns true for a null type, or when the trimmed, lower-cased type contains "prepaid" or
     * "hala". For example " Hala Plus " becomes "hala plus" and gives true, while "Shahry" gives
     * false.
     */
    public boolean isHalaServiceNumber(String type) {
        if (type == null) {
            return true;
        } else {
            String trimmed = type.trim().toLowerCase();
            return trimmed.contains("prepaid") || trimmed.contains("hala");
        }
    }

    /**
     * Looks for a number in order: the MSISDN user's first account and first service, then the
     * preferred number, then Utils.selectedNumber, then the first service of the first account
     * whose first service has a number. Returns null when none apply.
     */
    public MyNumber getNumberString() {
        if (Utils.getUserByMSISDN() != null) {
            MyNumber myNumber = new MyNumber();
            // This branch reads index 0 of the accounts and services arrays directly, with no
            // length check.
            myNumber.setNumber(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceNumber());
            myNumber.setType(Utils.getUserByMSISDN().getAccounts()[0].getServices()[0].getServiceName());
            return myNumber;
        } else {
            if (Utils.getUser() != null && Utils.getPreferredNumber(requireContext()) != null) {
                Service mService = getNumber(Utils.getPreferredNumber(requireContext()));
                if (mService != null) {
                    MyNumber myNumber = new MyNumber();
                    myNumber.setNumber(mService.getServiceNumber());
                    myNumber.setType(mService.getServiceName());
                    return myNumber;
                }
            }
            if (Utils.getUser() != null && Utils.selectedNumber != null) {
                Service mService = getNumber(Utils.selectedNumber);
                if (mService != null) {
                    MyNumber myNumber = new MyNumber();
                    myNumber.setNumber(mService.getServiceNumber());
                    myNumber.setType(mService.getServiceName());
                    return myNumber;
                }
            }
            if (Utils.getUser() != null && Utils.getUser().getAccounts() != null && Utils.getUser().getAccounts().length > 0) {
                // Accounts are scanned in order, and only each account's first service is
                // considered.
                for (Account account : Utils.getUser().getAccounts()) {
                    if (account.getServices().length > 0 && account.getServices()[0].getServiceNumber() != null) {
                        MyNumber myNumber = new MyNumber();
                        myNumber.setNumber(account.getServices()[0].getServiceNumber());
                        myNumber.setType(account.getServices()[0].getServiceName());
                        return myNumber;
                    }
                }

            }
            return null;
        }
    }

    /**
     * Matches case-insensitively and returns the first match in account then service order, or
     * null. It expects Utils.getUser() to be non-null, which every caller checks first.
     */
    private Service getNumber(String number) {
        for (Account account : Utils.getUser().getAccounts()) {
            for (Service service : account.getServices()) {
                if (number.equalsIgnoreCase(service.getServiceNumber()))
                    return service;
            }
        }
        return null;
    }
}
