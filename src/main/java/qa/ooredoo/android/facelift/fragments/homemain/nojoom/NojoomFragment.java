/*
 * Shows a loyalty rewards home screen with a header chosen from the stored user and loyalty info,
 * a fixed list of four built-in reward types, and a server-driven list of partner categories with
 * earning-partner and scan cards. onViewCreated draws the header and the fixed list, then
 * getPartners loads reward groups on a background task. That result fills the fields nGroup and
 * partners, which the click handlers and goToPartner read later. Until the load succeeds, partners
 * stays null and the earning-partner card only shows an error. A deep-link tag passed at creation
 * opens one partner category automatically, once, after the first successful load.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.activities.TopUpScanItActivity;
import qa.ooredoo.android.adapters.NojoomAdapter;
import qa.ooredoo.android.facelift.adapters.NojoomPartnerCategoriesAdapter;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.NojoomGroup;
import qa.ooredoo.selfcare.sdk.model.NojoomPartner;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRewardGroupsResponse;

/**
 * Screen state comes from the arguments read in onCreate and the groups fetched in getPartners.
 * ButterKnife binds the view fields below in onCreateView and releases them in onDestroyView.
 */
public class NojoomFragment extends NojoomBaseFragment {
    @BindView(R.id.tvSeeAll)
    OoredooRegularFontTextView tvSeeAll;
    @BindView(R.id.rvNojoomPartner)
    RecyclerView rvNojoomPartner;
    @BindView(R.id.rvOoredooRewards)
    RecyclerView rvOoredooRewards;
    @BindView(R.id.card_view)
    OoredooRelativeLayout cardView;
    @BindView(R.id.scan_card_view)
    OoredooRelativeLayout scan_card_view;
    @BindView(R.id.earningPartnerTitle)
    LinearLayout earningPartnerTitle;
    @BindView(R.id.contentNojoomTop)
    FrameLayout contentNojoomTop;
    @BindView(R.id.llNojoomContent)
    LinearLayout llNojoomContent;
    @BindView(R.id.llEmptyNojoom)
    LinearLayout llEmptyNojoom;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the view
     * bindings.
     */
    Unbinder unbinder;

    /**
     * Holds the four fixed reward entries built in createOoredooRewards. The click listener reads
     * each entry's id to choose what the detail screen shows.
     */
    ArrayList<RecycleViewMenuItem> ooredooRewardsItems;

    /**
     * Holds one partner category item per distinct tag. shouldAddCategory2 reads this list, so it
     * must be created before any item is added.
     */
    private ArrayList<RecycleViewMenuItem> pratnerCategoriesItems;
    /**
     * Holds the reward groups from the last successful load, replaced after filtering by ID.
     * goToPartner searches this array by tag, so it is null until the load finishes.
     */
    private NojoomGroup[] nGroup;
    /**
     * Holds the earning partners from the last successful load. It is null before that, or when
     * the response has none; that hides the earning cards and makes the card tap show an error.
     */
    private NojoomPartner[] partners;
    private String parentTitle;
    /**
     * Holds the partner category tag to open automatically after loading. It is cleared once used,
     * so a later reload does not open it again.
     */
    private String deepLinkValue;
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";
    private static String EXTRA_DEEP_LINK = "extraDeepLink";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to pick
     * out the camera request.
     */
    private static final int CAMERA_REQUEST_CODE = 2234;

    private Context context;

    /**
     * Packs both values into the arguments bundle so they survive fragment re-creation. Either may
     * be null, and onCreate then leaves the matching field null.
     */
    public static NojoomFragment newInstance(String parentTitle, String extraDeepLink) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PARENT_TITLE, parentTitle);
        args.putString(EXTRA_DEEP_LINK, extraDeepLink);
        NojoomFragment fragment = new NojoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Nojoom Main";
    }

    /**
     * Reads the arguments once, before the view exists, so getPartners finds deepLinkValue when
     * its load completes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deepLinkValue = getArguments().getString(EXTRA_DEEP_LINK);
            parentTitle = getArguments().getString(EXTRA_PARENT_TITLE);
        }
    }

    /**
     * Inflates the layout and binds the annotated view fields, which are usable from here until
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nojoom2, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws the header from whatever user and loyalty info is already stored; getPartners
        // redraws it once fresh info arrives.
        replaceFragment();
        // Starts in the content state; showEmptyNojoom flips these two layouts if the load fails
        // or returns no groups.
        llNojoomContent.setVisibility(View.VISIBLE);
        llEmptyNojoom.setVisibility(View.GONE);
        createOoredooRewards();
        // Starts the asynchronous load after the fixed list exists; its result only touches the
        // partner views and fields.
        getPartners();

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // partners is null until getPartners succeeds with earning partners, so a tap
                // during loading or after a failure only shows the service error.
                if(partners == null){
                    showFailureMessage(getString(R.string.serviceError));
                    return;
                }

                NojoomEarningPartnersFragment nojoomEarningPartnersFragment = new NojoomEarningPartnersFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.NOJOOM_GROUPS_KEY, partners);
                nojoomEarningPartnersFragment.setArguments(bundle);

                // The fragment is added on top of this screen with a back stack entry, so back
                // returns here. commitAllowingStateLoss lets the commit run even after state has
                // been saved.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.nojomContent, nojoomEarningPartnersFragment)
                        .addToBackStack(null).commitAllowingStateLoss();

            }
        });

        scan_card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When permission is missing, checkCCameraPermission only asks for it and returns
                // false. The scan screen is then opened from onRequestPermissionsResult once the
                // user grants it.
                if (checkCCameraPermission()) {
                    Intent scanIntent = new Intent(getActivity(), qa.ooredoo.android.facelift.activities.TopUpScanItActivity.class);
                    // Flag telling the scan screen it was opened from this loyalty screen.
                    scanIntent.putExtra("isNojoom", true);
                    startActivity(scanIntent);
                }

            }
        });
    }

    /**
     * Returns true when the camera may be used now: always below Android M, where permissions are
     * granted at install, and on M or later only if already granted. Otherwise it starts the
     * request and returns false.
     */
    private boolean checkCCameraPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Uses the fragment's requestPermissions so the result comes back to this
                // fragment's onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
                return false;
            }
        }

        return true;
    }

    /**
     * Finishes the scan flow started in checkCCameraPermission, but only for the camera request
     * code and only when the first result is a grant. An empty grantResults array opens nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("", "onRequestPermissionsResult: " + requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Launch errors are caught and logged, so a failed start does not crash the
                // permission callback.
                try {
                    Intent scanIntent = new Intent(getActivity(), qa.ooredoo.android.facelift.activities.TopUpScanItActivity.class);
                    scanIntent.putExtra("isNojoom", true);
                    startActivity(scanIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("", "onRequestPermissionsResult: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onDetach() {
        if (parentTitle != null) {
            setHeaderTitle(parentTitle);
        }
        super.onDetach();
    }

    /**
     * Shows the logged-in header only when a user exists and the stored loyalty response has info;
     * otherwise it shows the logged-out header. replace keeps a single header child in the
     * container, so calling this again swaps headers rather than stacking them.
     */
    public void replaceFragment() {
        if (Utils.getUser() != null && Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().getNojoomInfo() != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.contentNojoomTop,
                    new NojoomLoggedInFragmentTopFragment()).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.contentNojoomTop,
                    new NojoomLoggedOutNotRolledTopFragment()).commitAllowingStateLoss();
        }
    }

    /**
     * Loads reward groups off the main thread, then builds the partner list or the empty state.
     * Progress is shown in onPreExecute and hidden in onPostExecute, both on the main thread.
     */
    private void getPartners() {
        new AsyncTask<Void, Void, NojoomRewardGroupsResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress();
            }

            @Override
            protected NojoomRewardGroupsResponse doInBackground(Void... voids) {
                NojoomRewardGroupsResponse response;
                try {
                    // A logged-in user first refreshes the loyalty info, stores it for other
                    // screens and redraws the header. The groups call is then chosen by whether
                    // that info came back.
                    if (Utils.getUser() != null) {
                        NojoomInfoResponse nojoomInfoResponse = RestClient.getInstance().getApiSession().nojoomInfo();
                        Utils.setNojoomInfoResponse(nojoomInfoResponse);
                        replaceFragment();
                        if (nojoomInfoResponse != null && nojoomInfoResponse.getNojoomInfo() != null) {
                            // Logged in and rolled
                            response = RestClient.getInstance().getApiSession().nojoomGroups();
                        } else {
                            // Logged in & not rolled
                            response = RestClient.getInstance().getApiSession().nojoomGroupsNonLoggedIn();
                        }

                    } else {
                        // A logged-out user reads the in-memory cache unless the repository asks
                        // for a refresh; onPostExecute puts successful fresh responses back into
                        // that cache.
                        if (RepositoriesInjector.inMemoryNojoomGroupsNonLoggedIn().forceUpdate()) {
                            response = RestClient.getInstance().getApiSession().nojoomGroupsNonLoggedIn();
                        } else {
                            response = RepositoriesInjector.inMemoryNojoomGroupsNonLoggedIn().loadCachedResponse();
                        }
                    }
                    return response;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(NojoomRewardGroupsResponse response) {
                super.onPostExecute(response);
                hideProgress();
                try {
                    if (response != null) {
                        if (response.getResult()) {
                            // Only logged-out results are cached, matching the cache read in
                            // doInBackground.
                            if (Utils.getUser() == null) {
                                RepositoriesInjector.inMemoryNojoomGroupsNonLoggedIn().cacheResponse(response);
                            }
                            ArrayList<NojoomGroup> groups = new ArrayList<NojoomGroup>();
                            nGroup = response.getNojoomGroups();
                            partners = response.getNojoomEarningPartners();

                            // The earning-partner card, the scan card and their title appear only
                            // when the response carries partners.
                            if (partners != null) {
                                cardView.setVisibility(View.VISIBLE);
                                scan_card_view.setVisibility(View.VISIBLE);
                                earningPartnerTitle.setVisibility(View.VISIBLE);
                            } else {
                                cardView.setVisibility(View.GONE);
                                scan_card_view.setVisibility(View.GONE);
                                earningPartnerTitle.setVisibility(View.GONE);
                            }

                            if (nGroup != null && nGroup.length >= 1) {
                                // Keep only groups with an ID above 2, except 6
                                for (NojoomGroup loyaltyGroup : nGroup) {
                                    // All three branches below apply the same ID filter. For
                                    // example, IDs "1", "3", "6" and "9" keep only the groups with
                                    // 3 and 9. An empty ID is skipped, and an ID that is not a
                                    // number throws into the catch at the end, which stops further
                                    // processing.
                                    if (Utils.getUser() != null) {
                                        if (Utils.getNojoomInfoResponse() != null) {
                                            if (!loyaltyGroup.getAwardGroupID().equalsIgnoreCase("")) {
                                                int id = Integer.parseInt(loyaltyGroup.getAwardGroupID());
                                                if (id > 2 && id != 6) {
                                                    groups.add(loyaltyGroup);
                                                }
                                            }
                                        } else if (!loyaltyGroup.getAwardGroupID().equalsIgnoreCase("")) {
                                            int id = Integer.parseInt(loyaltyGroup.getAwardGroupID());
                                            if (id > 2 && id != 6) {
                                                groups.add(loyaltyGroup);
                                            }
                                        }
                                    } else if (!loyaltyGroup.getAwardGroupID().equalsIgnoreCase("")) {
                                        int id = Integer.parseInt(loyaltyGroup.getAwardGroupID());
                                        if (id > 2 && id != 6) {
                                            groups.add(loyaltyGroup);
                                        }
                                    }
                                }
                                // Replaces nGroup with the kept groups, so goToPartner and the
                                // partner list see only those. If none are kept, no list is built
                                // and the empty state is not shown.
                                nGroup = groups.toArray(new NojoomGroup[groups.size()]);
                                if (nGroup.length > 0) {
                                    createPartnersRewards();
                                    // The deep link is used only after the list exists, and it is
                                    // cleared only after goToPartner returns. goToPartner checks
                                    // deepLinkValue to choose the outer container, so clearing it
                                    // first would send the screen to the inner one.
                                    if (deepLinkValue != null && !deepLinkValue.isEmpty()) {
                                        goToPartner(deepLinkValue, 0);
                                        deepLinkValue = null;
                                    }
                                }
                            } else {
                                // No groups at all, a false result flag and a null response all
                                // end in the empty state.
                                showEmptyNojoom();
                            }
                        } else {
                            showEmptyNojoom();
                         }
                     } else {
                          showEmptyNojoom();
                      }

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }.execute();
    }

    /**
     * Swaps the content layout for the empty-state layout; nothing switches back until
     * onViewCreated runs again.
     */
    private void showEmptyNojoom() {
        llNojoomContent.setVisibility(View.GONE);
        llEmptyNojoom.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one menu item per distinct tag, in nGroup order, then attaches the adapter.
     */
    private void createPartnersRewards() {

        pratnerCategoriesItems = new ArrayList<>();

        for (int i = 0; i < nGroup.length; i++) {
            RecycleViewMenuItem item = new RecycleViewMenuItem();
            item.setTitle(nGroup[i].getTag());
            // In Arabic, tags are matched against localized category names in getIcon. Other
            // locales derive a drawable name from the tag itself, so "Gourmet Food" becomes
            // "gourmet_food", and getIdentifier returns 0 when no such drawable exists.
            if (Localization.isArabic()) {
                item.setIcon(getIcon(nGroup[i].getTag()));
                item.setColor(getPartnerColor(nGroup[i].getTag()));

            } else {
                int resID = getResources().getIdentifier(nGroup[i].getTag().replace(" ", "_").toLowerCase().trim(), "drawable", "qa.ooredoo.android");
                item.setIcon(resID);
                item.setColor(getPartnerColor(nGroup[i].getTag()));
            }
            item.setTag(nGroup[i].getTag());
            // For tags that differ only in case, only the first item is kept, so "Travel" and
            // "travel" give one row. goToPartner still collects every group with that tag.
            if (shouldAddCategory2(nGroup[i].getTag())) {
                pratnerCategoriesItems.add(item);
            }
        }

        createPartnersRewardsAdapter();
    }


    /**
     * Wires the partner category list: a tap logs the category for analytics and opens it by the
     * item's tag and color.
     */
    private void createPartnersRewardsAdapter() {
        NojoomPartnerCategoriesAdapter pratnerCategoriesAdapter = new NojoomPartnerCategoriesAdapter(getActivity(),
                getChildFragmentManager(), getActivity().getString(R.string.featured_partners), pratnerCategoriesItems, new NojoomPartnerCategoriesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                logFirebaseEventPartnersCats(pratnerCategoriesItems.get(position).getTag());
                goToPartner(pratnerCategoriesItems.get(position).getTag(), pratnerCategoriesItems.get(position).getColor());

            }
        });
        rvNojoomPartner.setAdapter(pratnerCategoriesAdapter);
    }

    /**
     * Opens the partners screen for the groups whose tag equals title, ignoring case. An empty
     * title instead passes every group in nGroup, as the see-all link does. A non-empty title that
     * matches no group opens nothing.
     */
    private void goToPartner(String title, int color) {
        NojoomPartnersFragment fragment = new NojoomPartnersFragment();
        Bundle bundle = new Bundle();
        ArrayList<NojoomGroup> items = new ArrayList<>();
        if (!title.equalsIgnoreCase("")) {
            for (int nCount = 0; nCount < nGroup.length; nCount++) {
                if (nGroup[nCount].getTag().toLowerCase().equalsIgnoreCase(title))
                    items.add(nGroup[nCount]);
            }
            if (items.size() > 0) {
                NojoomGroup[] arrayItems = items.toArray(new NojoomGroup[items.size()]);
                bundle.putSerializable(Constants.NOJOOM_GROUPS_KEY, arrayItems);
                bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 5);
                bundle.putString(Constants.TITLE_KEY, title);
                bundle.putString(Constants.PAGE_TITLE_KEY, getString(R.string.featured_partners));
                bundle.putString(Constants.PREV_PAGE_TITLE_KEY, getString(R.string.nojoom_title));

                fragment.setArguments(bundle);
                // Deep-link openings are added to the outer home container; taps on this screen
                // use the inner container, like the other detail screens.
                if (deepLinkValue != null && !deepLinkValue.isEmpty()) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.homeMainContainer, fragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                } else {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.nojomContent, fragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }

            }

        } else {
            // The see-all path passes nGroup unchanged and sets no page titles.
            bundle.putSerializable(Constants.NOJOOM_GROUPS_KEY, nGroup);
            bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 5);
            bundle.putString(Constants.TITLE_KEY, title);
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.nojomContent, fragment)
                    .addToBackStack(null).commitAllowingStateLoss();
        }
    }

    /**
     * Only the travel and hotel categories, compared ignoring case with their localized names, log
     * a screen view; other taps log nothing here.
     */
    private void logFirebaseEventPartnersCats(String title) {
        if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_travel))) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                    Utils.getFirebaseScreenParams("Nojoom Redeem Partners Travel"));
        }

        if (title.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_hotel))) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                    Utils.getFirebaseScreenParams("Nojoom Redeem Partners Hotel"));
        }
    }

    /**
     * Maps a localized category name, ignoring case, to its drawable by checking each name in
     * turn. An unknown name returns 0, which is not a resource ID.
     */
    private int getIcon(String icon) {
        if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_confectionary))) {
            return R.drawable.reward;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_charity))) {
            return R.drawable.charity;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_travel))) {
            return R.drawable.ic_travel_nojoom;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_electronics))) {
            return R.drawable.electronics;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_finance))) {
            return R.drawable.finance;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_gourmet_food))) {
            return R.drawable.gourmet_foods;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_floral))) {
            return R.drawable.floral;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_insurance))) {
            return R.drawable.insurance;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_grocery))) {
            return R.drawable.grocery;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_hotel))) {
            return R.drawable.hotel;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_health))) {
            return R.drawable.health;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_optics))) {
            return R.drawable.optics;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_restaurants))) {
            return R.drawable.restaurants;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_jewellery))) {
            return R.drawable.jewellery;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_perfumes))) {
            return R.drawable.perfumes;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_automotive))) {
            return R.drawable.automotive;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_retail_outlets))) {
            return R.drawable.retail_outlets;
        } else if (icon.equalsIgnoreCase(getActivity().getString(R.string.cat_partners_entertainment))) {
            return R.drawable.entertainment;
        }
        return 0;
    }

    /**
     * Returns false when pratnerCategoriesItems already holds an item with the same tag, ignoring
     * case, so callers add each tag once. The list must not be null when this is called.
     */
    private boolean shouldAddCategory2(String tag) {
        for (RecycleViewMenuItem item : pratnerCategoriesItems) {
            if (item.getTag().toLowerCase().equalsIgnoreCase(tag.toLowerCase())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds the four fixed reward entries in display order. Their ids 2, 1, 3 and 6 are the
     * values the click listener maps to the detail screen's group key.
     */
    private void createOoredooRewards() {

        ooredooRewardsItems = new ArrayList<RecycleViewMenuItem>();

        RecycleViewMenuItem shahry = new RecycleViewMenuItem();
        shahry.setTitle(getActivity().getString(R.string.tvShahry));
        shahry.setIcon(R.drawable.shahry_white);
        shahry.setId(2);
        shahry.setColor(Color.parseColor("#F6656B"));
        ooredooRewardsItems.add(shahry);

        RecycleViewMenuItem hala = new RecycleViewMenuItem();
        hala.setTitle(getActivity().getString(R.string.hala));
        hala.setIcon(R.drawable.hala_white);
        hala.setId(1);
        hala.setColor(Color.parseColor("#FAAD28"));
        ooredooRewardsItems.add(hala);

        RecycleViewMenuItem ooredooVoucher = new RecycleViewMenuItem();
        ooredooVoucher.setTitle(getActivity().getString(R.string.ooredoo_voucher));
        ooredooVoucher.setIcon(R.drawable.ooredoo_voucher);
        ooredooVoucher.setId(3);
        ooredooVoucher.setColor(Color.parseColor("#5ACFE2"));
        ooredooRewardsItems.add(ooredooVoucher);

        RecycleViewMenuItem ooredooTvVoucher = new RecycleViewMenuItem();
        ooredooTvVoucher.setTitle(getActivity().getString(R.string.ooredoo_tv_menu));
        ooredooTvVoucher.setIcon(R.drawable.ooredoo_tv);
        ooredooTvVoucher.setId(6);
        ooredooTvVoucher.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        ooredooRewardsItems.add(ooredooTvVoucher);

        NojoomAdapter ooredooRewardsAdapter = new NojoomAdapter(getActivity(),
                getChildFragmentManager(), null, null, getActivity().getString(R.string.ooredoo_redeem), ooredooRewardsItems, new NojoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int subPosition) {


                NojoomDetailFragment nojoomDetailFragment = new NojoomDetailFragment();

                Bundle bundle = new Bundle();
                if (ooredooRewardsItems.get(position).getId() == 1) {
                    bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 1);
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                            Utils.getFirebaseScreenParams("Nojoom Hala Ooredoo Rewards"));
                } else if (ooredooRewardsItems.get(position).getId() == 2) {
                    bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 2);
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                            Utils.getFirebaseScreenParams("Nojoom Shahry Ooredoo Rewards"));
                } else if (ooredooRewardsItems.get(position).getId() == 3) {
                    bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 3);
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                            Utils.getFirebaseScreenParams("Nojoom Ooredoo voucher"));
                } else if (ooredooRewardsItems.get(position).getId() == 6) {
                    bundle.putInt(Constants.NOJOOM_OOREDOO_GROUPS_KEY, 6);
                    FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                            Utils.getFirebaseScreenParams("Nojoom Ooredoo Tv voucher"));
                }
                bundle.putSerializable(Constants.NOJOOM_GROUPS_KEY, ooredooRewardsItems.get(position));
                bundle.putInt(Constants.NOJOOM_COLOR, ooredooRewardsItems.get(position).getColor());
                // Line breaks in the title become spaces for the one-line page title, so "A\nB"
                // becomes "A B".
                bundle.putString(Constants.TITLE_KEY, ooredooRewardsItems.get(position).getTitle().replace("\n", " "));
                bundle.putString(Constants.PAGE_TITLE_KEY, getString(R.string.ooredoo_rewards));
                bundle.putString(Constants.PREV_PAGE_TITLE_KEY, getString(R.string.nojoom_title));

                nojoomDetailFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.nojomContent, nojoomDetailFragment)
                        .addToBackStack(null).commitAllowingStateLoss();

            }
        });
        rvOoredooRewards.setAdapter(ooredooRewardsAdapter);

    }

    /**
     * Picks a tier color from the stored loyalty info. The first two tier checks share the gold
     * color, then comes silver, and any other tier gets the primary color. The stored loyalty info
     * must be present.
     */
    private int getNojoomColor() {
        String tier = Utils.getNojoomInfoResponse().getNojoomInfo().getTierCode();
        if (isNokhba(tier)) {
            return getColor(R.color.nojoom_gold);
        } else if (isGold(tier)) {
            return getColor(R.color.nojoom_gold);
        } else if (isSilver(tier)) {
            return getColor(R.color.nojoom_silver);
        } else {
            return getColor(R.color.colorPrimary);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Logs the home screen view under its shared screen ID.
     */
    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomHome.getValue()));
    }

    /**
     * Keeps the attached context in a field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView; the view fields must not be used
     * after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The see-all link opens every kept group by passing an empty title to goToPartner.
     */
    @OnClick(R.id.tvSeeAll)
    public void onViewClicked() {
        goToPartner("", getColor(R.color.colorPrimary));
    }
}
