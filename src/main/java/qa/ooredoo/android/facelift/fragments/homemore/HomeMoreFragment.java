/*
 * Builds a settings and information screen: it inflates a layout, binds the footer views and their
 * click handlers, and fills a RecyclerView with grouped GroupItem entries. Which entries appear
 * depends on whether a user or an MSISDN user is cached in Utils, on the in-memory contacts and
 * touch-ID flags, on granted permissions and on fingerprint hardware. The adapter's item-click
 * callback sends each entry to a fragment swap in the moreContent container, a dialog, an activity
 * or a toggle. Switch toggles update the repositories, request permissions, then rebuild the list.
 * hasPreferred must run before buildListItems, because the addPreferredItem flag it sets decides
 * whether the preferred-number entry is built.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.SecurePreferences;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseActivity;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.cpi.ProfilePageActivity;
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener;
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberDialog;
import qa.ooredoo.android.facelift.models.GroupItem;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.android.react.ReactNativeInstance;
import qa.ooredoo.android.react.ReactToNative;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.Service;

public class HomeMoreFragment extends RootFragment {

    private static final String TAG = "HomeMoreFragment";
    /**
     * Matched in onRequestPermissionsResult, where a grant turns contacts integration on and
     * refreshes the list and the home screen.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 9383;
    private static final int PERMISSIONS_REQUEST_USE_FINGER_PRINT = 9385;
    /**
     * Matched in onActivityResult after the user comes back from the system app-details screen
     * opened by the contacts dialog.
     */
    private static final int SETTINGS_REQUEST_CODE = 9938;


    /**
     * Created once in createAdapter; every later refresh calls replaceList on this same instance
     * rather than building a new adapter.
     */
    HomeGroupedItemsRecyclerViewAdapter adapter;
    /**
     * Replaced by a fresh list on each buildListItems call, so the adapter has to be handed the
     * new reference with replaceList afterwards.
     */
    ArrayList<GroupItem> items;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it after launching the
     * settings screen.
     */
    MyDialog myDialog = null;
    /**
     * Kept so both language buttons can dismiss it and onDestroyView can dismiss it when the view
     * is torn down.
     */
    private MyDialog languagDialog;
    /**
     * addPreferredItem is set only by hasPreferred and read by createSettingItems; nothing in this
     * class sets it back to false once it is true.
     */
    private boolean addPreferredItem = false, hasPreferred = false;
    private int count = 0;
    private long startMillis = 0;

    public HomeMoreFragment() {

    }

    /**
     * Passes an empty argument bundle; the fragment reads no arguments.
     */
    public static HomeMoreFragment newInstance() {
        Bundle args = new Bundle();

        HomeMoreFragment fragment = new HomeMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * These view fields are null until bindView runs from onCreateView.
     */
    public RecyclerView rvMoreItems;
    public OoredooRegularFontTextView tvVersion;
    public OoredooButton bLogout;
    public LinearLayout content;
    public OoredooRegularFontTextView tvTerms;
    public AppCompatImageView imgOoredoo;
    public OoredooRegularFontTextView tvPolicy;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_more, container, false);
        // Must run before onViewCreated, which uses rvMoreItems, tvVersion and bLogout straight
        // away.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMoreItems.addItemDecoration(getAllItemDecoration());
        setVersionNumber();
        // Order matters: hasPreferred sets addPreferredItem, buildListItems reads it, and
        // createAdapter needs items to exist.
        hasPreferred();
        buildListItems();
        createAdapter();
        // The logout button is shown whenever either cached user object is present, and hidden
        // only when both are null.
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
            bLogout.setVisibility(View.GONE);
        } else {
            bLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume so permission, flag and login changes made elsewhere
        // show up; the adapter already exists because onViewCreated runs before onResume.
        buildListItems();
        adapter.replaceList(items);
        if (Utils.getUser() == null && Utils.getUserByMSISDN() == null) {
            bLogout.setVisibility(View.GONE);
        } else {
            bLogout.setVisibility(View.VISIBLE);
        }
    }

    private void createAdapter() {
        // The adapter's ItemClick callback routes plain taps through onItemClick and switch
        // toggles through onSwitchButtonClick, each switching on the entry's MoreItems id.
        adapter =
                new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {
                    @Override
                    public void onItemClick(GroupItem.MoreItems item) {
                        Intent myIntent;
                        switch (item) {
                            case myProfile:
                                setHeaderTitle(R.string.profile_menu);
                                // A B2B MSISDN user goes to MetrashProfileFragment. Otherwise
                                // getUser is dereferenced, which relies on createSettingItems
                                // listing myProfile only for a non-null user or for that same B2B
                                // MSISDN case. A user without contact info gets ProfileFragment,
                                // and anyone else gets ProfilePageActivity.
                                if (Utils.getUserByMSISDN() != null && Utils.isB2BUser()) {
                                    switchFragment(new MetrashProfileFragment());
                                } else if (Utils.getUser().getContactInfo() == null) {
                                    switchFragment(new ProfileFragment());
                                } else {
                                    Intent intent = new Intent(getActivity(), ProfilePageActivity.class);
                                    startActivity(intent);
                                }

                                break;
                            case DownloadMore:
                                switchFragment(new OoredooAppsFragment());
                                break;
                            case rateApp:
                                // Opens the store listing through an implicit VIEW intent, so
                                // whichever app handles that link opens it.
                                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=qa.ooredoo.android"));
                                startActivity(myIntent);
                                break;
                            case getInTouch:
                                switchFragment(new GetInTouchFragment());
                                break;

                            case termsAndConditions:
                                // Same dialog as onTvTermsClicked, reached from a list entry
                                // instead of the footer link.
                                new MyLongTextDialog(getActivity())
                                        .setTitle(getString(R.string.tvTermsConditionsAlone))
                                        .setMessage(getString(R.string.terms))
                                        .setCancelText(getString(R.string.close_label))
                                        .show();
                                break;
                            case privacyPolicy:
                                new MyLongTextDialog(getActivity())
                                        .setTitle(getString(R.string.privacy_label))
                                        .setMessage(getString(R.string.privacy))
                                        .setCancelText(getString(R.string.close_label))
                                        .show();
                                break;
                            case privacySettings:
                                // Logs a CTA click with the privacy-settings screen id before the
                                // header is changed and the fragment is swapped.
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.otpMorePrivacySettings.getValue()));
                                setHeaderTitle(getString(R.string.privacy_settings_title));
                                switchFragment(new PrivacySettingsFragment());
                                break;
                            case appLanguage:

                                try {
                                    // Cancel is the English button and action is the Arabic
                                    // button.
                                    languagDialog = new MyDialog(getActivity())
                                            .setTitle(getString(R.string.choose_language))
                                            .setMessage(getString(R.string.please_select_language))
                                            .setCancelText(getString(R.string.english))
                                            .setActionText(getString(R.string.arabic))
                                            .setCancelTextColor(getColor(Localization.isArabic() ? R.color.colorPrimary : R.color.grey))
                                            .setActionTextColor(getColor(Localization.isArabic() ? R.color.grey : R.color.colorPrimary));

                                    languagDialog.setActionListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Callback.onClick_enter(v);
                                            try {
                                                // Choosing Arabic while already Arabic only
                                                // dismisses the dialog. Otherwise both cached users
                                                // are cleared, the language is set to "ar", React
                                                // Native is told with true, and updateUIWithLanguage
                                                // applies the change.
                                                if (Localization.isArabic()) {
                                                    languagDialog.dismiss();
                                                } else {
                                                    Utils.setUser(null);
                                                    Utils.setUserByMSISDN(null);
                                                    Localization.getInstance(getActivity());
                                                    if (Localization.getInstance(getActivity()) != null) {
                                                        Localization.getInstance(getActivity()).setLanguage("ar");
                                                        ReactToNative.updateReactNativeLanguage(ReactNativeInstance.getCurrentReactApplicationContext(), true);
                                                    }
                                                    Localization.updateUIWithLanguage();
                                                }
                                            } finally {
                                                Callback.onClick_exit();
                                            }
                                        }
                                    });
                                    languagDialog.setCancelListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Callback.onClick_enter(v);
                                            try {
                                                // Mirror of the Arabic button: choosing English
                                                // while Arabic is active clears the users, sets "en"
                                                // and passes false to React Native; choosing it
                                                // while English is active only dismisses.
                                                if (Localization.isArabic()) {
                                                    Utils.setUser(null);
                                                    Utils.setUserByMSISDN(null);
                                                    Localization.getInstance(getActivity());
                                                    if (Localization.getInstance(getActivity()) != null) {
                                                        Localization.getInstance(getActivity()).setLanguage("en");

                                                        ReactToNative.updateReactNativeLanguage(ReactNativeInstance.getCurrentReactApplicationContext(), false);


                                                    }
                                                    Localization.updateUIWithLanguage();
                                                } else {
                                                    languagDialog.dismiss();
                                                }
                                            } finally {
                                                Callback.onClick_exit();
                                            }
                                        }
                                    });

                                    languagDialog.show();
                                } catch (Exception e) {
                                    // the language dialog is simply not shown
                                }
                                break;

                            case isUAT:
                                // Flips a static flag, so the value lasts across fragment
                                // instances for the life of the process; the snackbar shows the
                                // new state.
                                Utils.showLoginByServiceNumberWithoutVerify = !Utils.showLoginByServiceNumberWithoutVerify;
                                Snackbar.make(rvMoreItems, (Utils.showLoginByServiceNumberWithoutVerify ? "ON" : "OFF"), Snackbar.LENGTH_SHORT).show();
                                break;

                            case preferredNumber:
                                // Logs a screen view before the dialog opens.
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Change Personal Number"));

                                PreferredNumberDialog numberDialog = new PreferredNumberDialog(
                                        new CallbackListener() {
                                            @Override
                                            public void onNumberClicked(MyNumber myNumber) {
                                                // After a number is picked, the screen returns home
                                                // and the casted host activity updates its home
                                                // fragments. The cast requires the host to be a
                                                // BaseScreenActivity.
                                                goToHome();
                                                ((BaseScreenActivity) getActivity()).updateHomeFragments(myNumber);

                                            }

                                            // The dialog's other two callbacks are not used by
                                            // this screen: showStar does nothing and
                                            // getServiceNumber returns null.
                                            @Override
                                            public void showStar(boolean isFixedLine) {

                                            }

                                            @Override
                                            public String getServiceNumber() {
                                                return null;
                                            }
                                        });
                                // Not cancelable, so the dialog closes only through its own
                                // controls; it is added under the tag "signature".
                                numberDialog.setCancelable(false);
                                numberDialog.show(getParentFragmentManager(), "signature");
                                break;


                        }
                    }

                    // Service entries are not shown on this screen, so this callback does nothing.
                    @Override
                    public void onItemClick(GroupItem.ServicesItems item) {

                    }

                    @Override
                    public void onSwitchButtonClick(GroupItem.MoreItems item, boolean isSwitchOn) {
                        switch (item) {

                            case touchID:
                                // Turning touch ID on without the fingerprint permission asks for
                                // it and keeps the flag off. A later toggle, once the permission
                                // is granted, takes the else branch and enables it. This case does
                                // not rebuild the list.
                                if (isSwitchOn) {
                                    if (ContextCompat.checkSelfPermission(getActivity(),
                                            Manifest.permission.USE_FINGERPRINT)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT},
                                                PERMISSIONS_REQUEST_USE_FINGER_PRINT);
                                        RepositoriesInjector.inMemoryTouchIdRepository().enable(false);
                                    } else {
                                        RepositoriesInjector.inMemoryTouchIdRepository().enable(true);
                                    }
                                } else {
                                    RepositoriesInjector.inMemoryTouchIdRepository().enable(false);
                                }
                                break;

                            case contactsIntegration:
                                if (isSwitchOn) {
                                    // Turning contacts integration on has three paths: the
                                    // permission is already granted, so the flag is enabled; the
                                    // permission status is 2, so a dialog leads to settings; or a
                                    // runtime request is made.
                                    if (ContextCompat.checkSelfPermission(getActivity(),
                                            Manifest.permission.READ_CONTACTS)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        // status 2: send the user to the app settings instead of asking again
                                        if (Utils.getPermissionStatus(getActivity(), Manifest.permission.READ_CONTACTS) == 2) {
                                            myDialog = Utils.showSuccessDialog(getActivity(), getString(R.string.enable_contacts_permission), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Callback.onClick_enter(v);
                                                    try {
                                                        Intent intent = new Intent();
                                                        intent.setAction(
                                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                        Uri uri = Uri.fromParts("package",
                                                                getActivity().getPackageName(), null);
                                                        intent.setData(uri);
                                                        // The result comes back through onActivityResult
                                                        // with SETTINGS_REQUEST_CODE, where the flag is
                                                        // re-derived from the permission.
                                                        startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                                                        myDialog.dismiss();
                                                    } finally {
                                                        Callback.onClick_exit();
                                                    }
                                                }
                                            });
                                            // Keeps the flag off and returns early, skipping the
                                            // rebuild below; onActivityResult rebuilds once the
                                            // user is back from settings.
                                            RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(false);
                                            return;
                                        } else { // You can directly ask for the permission.
                                            // The callback method gets the result of the request.
                                            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},
                                                    PERMISSIONS_REQUEST_READ_CONTACTS);
                                        }
                                    } else {
                                        RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);
                                    }
                                } else {
                                    RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(false);
                                }
                                // replace items
                                buildListItems();
                                adapter.replaceList(items);
                                // The home screen is found by the "homeScreen" tag so its top
                                // section can refresh; the cast requires the host activity to be a
                                // BaseActivity, and the refresh is skipped if no such fragment is
                                // found.
                                HomeScreenFragment homeScreenFragment =
                                        (HomeScreenFragment) ((BaseActivity) getActivity()).getFragmentByTag("homeScreen",
                                                getActivity().getSupportFragmentManager().getFragments());
                                if (homeScreenFragment != null) {
                                    homeScreenFragment.refreshTop();
                                }
                                break;
                        }
                    }
                });
        // The adapter is attached only after the callback object is built, so taps are routed
        // through it from the first render.
        rvMoreItems.setAdapter(adapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip is handled. The permission is checked again because the
        // user may have granted or revoked it there, and the flag is set to match either way.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                //true means permission granted
                RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);
            } else {
                //contacts permission not granted
                RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(false);
            }
            buildListItems();
            adapter.replaceList(items);
            HomeScreenFragment homeScreenFragment =
                    (HomeScreenFragment) ((BaseActivity) getActivity()).getFragmentByTag("homeScreen",
                            getActivity().getSupportFragmentManager().getFragments());
            if (homeScreenFragment != null) {
                homeScreenFragment.refreshTop();
            }
        }
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // On denial, or an empty result array, nothing changes: the flag keeps its earlier value
        // and the list is not rebuilt.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);

                buildListItems();
                adapter.replaceList(items);
                HomeScreenFragment homeScreenFragment =
                        (HomeScreenFragment) ((BaseActivity) getActivity()).getFragmentByTag("homeScreen",
                                getActivity().getSupportFragmentManager().getFragments());
                if (homeScreenFragment != null) {
                    homeScreenFragment.refreshTop();
                }
            }
        }
    }

    /**
     * Replaces the moreContent container and adds to the back stack, so Back returns to this list.
     * commitAllowingStateLoss avoids an exception when committing after state is saved, but the
     * change can be lost if the activity is later restored.
     */
    private void switchFragment(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.moreContent, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Produces two groups in this order: settings, then the apps group.
     */
    private void buildListItems() {
        items = new ArrayList<GroupItem>();
        createSettingItems();
        createCommunicateItems();
    }

    /**
     * Entries are appended in a fixed order: profile, preferred number, contacts, touch ID,
     * language, privacy. The language entry is unconditional. For example, a fresh instance with
     * no cached user lists only the language entry.
     */
    private void createSettingItems() {
        GroupItem settings = new GroupItem();
        settings.setTitle(getString(R.string.settings));


        ArrayList<GroupItem> subItems = new ArrayList<>();
        GroupItem groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.myProfile);
        groupItem.setTitle(R.string.profile_menu);
        groupItem.setNote(getString(R.string.my_profile_note));
        groupItem.setIcon(R.drawable.ic_my_profile);
        groupItem.setHaveArrow(true);
        // Show my profile if : 1- MSISDN user and it is a B2B user OR 2- Normal user
        if (Utils.getUser() != null) {
            subItems.add(groupItem);
        } else if (Utils.getUserByMSISDN() != null && Utils.isB2BUser()) {
            //Hide Metrash profile details until login with username for MSISDN user
            if (Utils.getUserByMSISDN().getB2BDocument() != null) {
                subItems.add(groupItem);
            }
        }

        if (addPreferredItem) {
            groupItem = new GroupItem();
            groupItem.setId(GroupItem.MoreItems.preferredNumber);
            // The title reads "change" when a preferred number is already stored and "set" when
            // the stored value is empty.
            if (!Utils.getPreferredNumber(ApplicationContextInjector.getApplicationContext()).isEmpty()) {
                groupItem.setTitle(getString(R.string.change_preferred_number));
            } else {
                groupItem.setTitle(getString(R.string.set_preferred_number));
            }
            groupItem.setNote(getString(R.string.change_personal_number_note));
            groupItem.setIcon(R.drawable.ic_preferred_number);
            groupItem.setHaveArrow(true);
            subItems.add(groupItem);
        }
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            groupItem = new GroupItem();
            groupItem.setId(GroupItem.MoreItems.contactsIntegration);
            groupItem.setTitle(getString(R.string.contacts_integration));
            groupItem.setNote(getString(R.string.contacts_integration_note));
            groupItem.setIcon(R.drawable.ic_contact);
            groupItem.setHaveArrow(false);
            groupItem.setHaveSwitch(true);
            // The switch shows on only when the contacts permission is granted and the in-memory
            // flag is also enabled.
            groupItem.setSwitchBtnEnable(Utils.getPermissionStatus(getActivity(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled());
            subItems.add(groupItem);
        }
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            // Every rebuild rewrites HAS_FINGERPRINT in secure preferences, true only when the
            // fingerprint service exists and reports hardware. The touch-ID entry is listed only
            // in that same case.
            SecurePreferences sharedPreferences = new SecurePreferences(getContext());
            FingerprintManager fingerprintManager =
                    (FingerprintManager)getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                groupItem = new GroupItem();
                groupItem.setId(GroupItem.MoreItems.touchID);
                groupItem.setTitle(getString(R.string.touch_id));
                groupItem.setNote(getString(R.string.fingerprint_login_dec));
                groupItem.setIcon(R.drawable.ic_touch_id);
                groupItem.setHaveArrow(false);
                groupItem.setHaveSwitch(true);
                groupItem.setSwitchBtnEnable(RepositoriesInjector.inMemoryTouchIdRepository().isEnabled());

                subItems.add(groupItem);
                sharedPreferences.edit().putBoolean(Constants.HAS_FINGERPRINT, true).apply();
            } else {
                sharedPreferences.edit().putBoolean(Constants.HAS_FINGERPRINT, false).apply();
            }
        }
        groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.appLanguage);
        groupItem.setTitle(getString(R.string.app_language));
        // The subtitle shows the current language's own name.
        groupItem.setSubTitle(Localization.isArabic() ? "العربية" : "English");
        groupItem.setIcon(R.drawable.ic_app_language);
        groupItem.setHaveArrow(true);
        subItems.add(groupItem);
        if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
            GroupItem privacyGroupItem = new GroupItem();
            privacyGroupItem.setId(GroupItem.MoreItems.privacySettings);
            privacyGroupItem.setTitle(getString(R.string.privacy_settings_title));
            privacyGroupItem.setNote(getString(R.string.dnd_note));
            privacyGroupItem.setIcon(R.drawable.ic_privacy_settings);
            privacyGroupItem.setHaveArrow(true);
            subItems.add(privacyGroupItem);
        }
        settings.setChilds(subItems);
        items.add(settings);
    }

    /**
     * Refreshes the preferred-number check and the list each time the fragment becomes visible to
     * the user, but only once it is added to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded() && isVisibleToUser) {
            hasPreferred();
            buildListItems();
            adapter.replaceList(items);
        }
    }

    /**
     * Collects the service numbers of every shahry subscription service and every prepaid service
     * across all accounts of the regular user. For example, one prepaid line plus one postpaid
     * non-shahry line gives one number, so nothing changes. Two prepaid lines give two numbers,
     * which set addPreferredItem when Utils.showPreferredNumber is on.
     */
    private void hasPreferred() {
        if (Utils.getUser() != null && Utils.getUser().getAccounts() != null) {
            if (Utils.getUser().getAccounts() != null && Utils.getUser().getAccounts().length > 0) {
                ArrayList<String> allNumbers = new ArrayList<>();
                for (Account account : Utils.getUser().getAccounts()) {
                    if (account.getServices() != null && account.getServices().length > 0) {
                        for (Service service : account.getServices()) {
                            // Always add "SHAHRY" Service type whether it's prepay or postpaid
                            if (service.getServiceId() != null && service.getServiceId().equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString())) {
                                allNumbers.add(service.getServiceNumber());
                            } // Add any type of Prepay lines- Do not add postpaid lines
                            else if (service.getPrepaid()) {
                                allNumbers.add(service.getServiceNumber());
                            }
                        }
                    }
                }
                // trimToSize only shrinks capacity; the size test below is unaffected.
                allNumbers.trimToSize();
                if (allNumbers.size() > 1) {
                    if (Utils.showPreferredNumber) {
                        addPreferredItem = true;
                        if (TextUtils.isEmpty(Utils.getPreferredNumber(getActivity()))) {
                            hasPreferred = true;
                        }
                    }
                }
            }
        }
        hasPreferred = false;
    }

    /**
     * Builds the apps group with the rate entry, which has no arrow since it leaves the app,
     * followed by the download entry.
     */
    private void createCommunicateItems() {
        GroupItem subItems = new GroupItem();
        subItems.setTitle(getString(R.string.our_apps));

        ArrayList<GroupItem> groupItems = new ArrayList<>();
        GroupItem groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.rateApp);
        groupItem.setTitle(R.string.rate_label);
        groupItem.setNote(getString(R.string.rate_app_note));
        groupItem.setIcon(R.drawable.ic_rate_our_app);
        groupItem.setHaveArrow(false);
        groupItems.add(groupItem);

        groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.DownloadMore);
        groupItem.setTitle(getString(R.string.download_more));
        groupItem.setNote(getString(R.string.download_apps_note));
        groupItem.setIcon(R.drawable.ic_download_more_ooredoo_apps);
        groupItem.setHaveArrow(true);
        groupItems.add(groupItem);


        groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.getInTouch);
        groupItem.setTitle(getString(R.string.get_in_touch));
        groupItem.setIcon(R.drawable.vector_drawable_getintouch);
        groupItem.setHaveArrow(true);
        subItems.setChilds(groupItems);
        items.add(subItems);
    }

    /**
     * Builds a legal group whose terms and privacy entries open the same long-text dialogs as the
     * footer links.
     */
    private void createLegalItems() {
        GroupItem subItems = new GroupItem();
        subItems.setTitle(getString(R.string.legal));

        ArrayList<GroupItem> groupItems = new ArrayList<>();
        GroupItem groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.termsAndConditions);
        groupItem.setTitle(R.string.terms_label);
        groupItem.setIcon(R.drawable.ic_terms_and_conditions);
        groupItem.setHaveArrow(true);
        groupItems.add(groupItem);

        groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.privacyPolicy);
        groupItem.setTitle(getString(R.string.privacy_label));
        groupItem.setIcon(R.drawable.ic_privacy_policy);
        groupItem.setHaveArrow(true);
        groupItems.add(groupItem);
        subItems.setChilds(groupItems);
        items.add(subItems);
    }

    /**
     * Builds a group holding the isUAT entry, whose tap flips the static login flag handled in
     * onItemClick.
     */
    private void createIsUATItems() {
        GroupItem subItems = new GroupItem();
        subItems.setTitle("DEBUG");

        ArrayList<GroupItem> groupItems = new ArrayList<>();
        GroupItem groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.isUAT);
        groupItem.setTitle("Is UAT");
        groupItem.setIcon(R.drawable.ic_adb_black_24dp);
        groupItem.setHaveArrow(false);
        groupItems.add(groupItem);

        subItems.setChilds(groupItems);
        items.add(subItems);
    }

    /**
     * Builds an untitled group; the note is set on the group, not on the experimental entry inside
     * it.
     */
    private void createExperimentalItems() {

        GroupItem subItems = new GroupItem();
        subItems.setTitle("");
        ArrayList<GroupItem> groupItems = new ArrayList<>();
        GroupItem groupItem = new GroupItem();
        groupItem.setId(GroupItem.MoreItems.EXPERIMENTAL);
        groupItem.setTitle(getString(R.string.experimental_features));
        groupItem.setIcon(R.drawable.ic_experiment);
        subItems.setNote(getString(R.string.experimental_note));
        groupItem.setHaveArrow(true);
        groupItems.add(groupItem);

        subItems.setChilds(groupItems);
        items.add(subItems);
    }

    @Override protected String getGoogleAnalyticsScreenName() { return null; }

    @Override protected void logFirebaseEvent() {}

    /**
     * Appends the package versionName to whatever text tvVersion already holds, so the layout text
     * acts as a prefix. If the package lookup fails, a fixed string is appended instead.
     */
    private void setVersionNumber() {

        String version = "";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "4.50.0H";
        }

        tvVersion.append(version);
    }

    /**
     * Dismisses the language dialog with the view so it does not stay attached to a window that is
     * going away.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (languagDialog != null) {
            languagDialog.dismiss();
            languagDialog = null;
        }
    }

    /**
     * Clears stored data, nulls both cached user references (the MSISDN one through its field and
     * its setter), then tells React Native to log out. The button's visibility is recomputed only
     * on the next onViewCreated or onResume.
     */
    void onLogoutClicked() {
        Utils.clear(true);
        Utils.userByMSISDN = null;
        Utils.setUser(null, true);
        Utils.setUserByMSISDN(null);
        ReactToNative.logout(ReactNativeInstance.getCurrentReactApplicationContext(), "");
    }

    /**
     * Opens the privacy text in the same long-text dialog used by the privacyPolicy list entry.
     */
    void onTvPolicyClicked() {
        new MyLongTextDialog(getActivity()).setTitle(getString(R.string.privacy_label))
                .setMessage(getString(R.string.privacy))
                .setCancelText(getString(R.string.close_label))
                .show();
    }

    /**
     * Opens the terms text in the same long-text dialog used by the termsAndConditions list entry.
     */
    void onTvTermsClicked() {
        new MyLongTextDialog(getActivity()).setTitle(getString(R.string.tvTermsConditionsAlone))
                .setMessage(getString(R.string.terms))
                .setCancelText(getString(R.string.close_label))
                .show();
    }

    /**
     * Swaps in a new instance tagged "homeMoreFragment" without adding to the back stack, so Back
     * does not return to the old one. It returns early when detached, since there is no fragment
     * manager to use.
     */
    public void reloadFragment() {
        if (getActivity() == null)
            return;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.moreContent, new HomeMoreFragment(), "homeMoreFragment").commitAllowingStateLoss();
    }

    /**
     * Each footer listener wraps its handler in Callback enter and exit, with exit in finally so
     * it still runs if the handler throws.
     */
    private void bindView(View inflate) {
        rvMoreItems = (RecyclerView) inflate.findViewById(R.id.rvMoreItems);
        tvVersion = (OoredooRegularFontTextView) inflate.findViewById(R.id.tvVersion);
        bLogout = (OoredooButton) inflate.findViewById(R.id.bLogout);
        content = (LinearLayout) inflate.findViewById(R.id.content);
        tvTerms = (OoredooRegularFontTextView) inflate.findViewById(R.id.tvTerms);
        imgOoredoo = (AppCompatImageView) inflate.findViewById(R.id.imgOoredoo);
        tvPolicy = (OoredooRegularFontTextView) inflate.findViewById(R.id.tvPolicy);
        tvTerms = (OoredooRegularFontTextView) inflate.findViewById(R.id.tvTerms);
        bLogout.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onLogoutClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        tvPolicy.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onTvPolicyClicked();
            } finally {
                Callback.onClick_exit();
            }
        });
        tvTerms.setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                onTvTermsClicked();
            } finally {
                Callback.onClick_exit();
            }
        });

    }
}
