/*
 * Lists apps as a grouped RecyclerView, where a tap opens the matching app's Play Store page.
 * onCreateView binds the RecyclerView, and onViewCreated builds the list and then the adapter,
 * which must see the finished list. The list currently holds one group with a single mobile-money
 * row. onResume sets the header title, logFirebaseEvent records a screen view, and onDestroyView
 * sets the activity title back to the More string.
 */
package qa.ooredoo.android.facelift.fragments.homemore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.GroupItem;

public class OoredooAppsFragment extends RootFragment {
    /**
     * Assigned in bindView during onCreateView; createAdapter depends on it being non-null.
     */
    public RecyclerView rvOoredooApps;


    /**
     * Top-level groups shown by the adapter; buildListItems replaces this list on each
     * onViewCreated, so rows never pile up across view recreations.
     */
    ArrayList<GroupItem> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ooredoo_apps, container, false);
        bindView(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the list before createAdapter matters because the adapter receives this list
        // reference when it is constructed.
        buildListItems();
        createAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(R.string.ooredoo_apps_menu);
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Example Apps";
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen_view event with parameters built by Utils.getFirebaseScreenParams from
        // this screen label.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(" Other Example Apps"));
    }

    private void buildListItems() {
        // Starting from a fresh list means only the groups added below are shown.
        items = new ArrayList<>();
        createOoredooItems();
    }

    /**
     * Adds one group under the "your apps" title whose only child is the mobile-money row, tagged
     * with the MoreItems id the click switch matches.
     */
    private void createOoredooItems() {

        GroupItem item = new GroupItem();
        item.setTitle(getString(R.string.your_ooredoo_apps));
        ArrayList<GroupItem> groupItems = new ArrayList<>();

        GroupItem ooredooMoneyItem = new GroupItem();
        ooredooMoneyItem.setId(GroupItem.MoreItems.OoredooMobileMoney);
        ooredooMoneyItem.setTitle(R.string.mobile_money_menu);
        ooredooMoneyItem.setIcon(R.drawable.mobile_money_new);
        ooredooMoneyItem.setHaveArrow(true);
        groupItems.add(ooredooMoneyItem);



        item.setChilds(groupItems);
        items.add(item);
    }

    private void createOtherOoredooItems() {

        GroupItem item = new GroupItem();
        item.setTitle(getString(R.string.expand_your_collection));
        ArrayList<GroupItem> groupItems = new ArrayList<>();

        GroupItem ooredooMoneyItem = new GroupItem();
        ooredooMoneyItem.setId(GroupItem.MoreItems.OoredooMobileMoney);
        ooredooMoneyItem.setTitle(R.string.mobile_money_menu);
        ooredooMoneyItem.setIcon(R.drawable.ic_mobile_money);
        ooredooMoneyItem.setHaveArrow(true);
        groupItems.add(ooredooMoneyItem);

        GroupItem mozaicItem = new GroupItem();
        mozaicItem.setId(GroupItem.MoreItems.OoredooMozaic);
        mozaicItem.setTitle(getString(R.string.mozaic_go_menu));
        mozaicItem.setIcon(R.drawable.mozaic_ico);
        mozaicItem.setHaveArrow(true);
        groupItems.add(mozaicItem);
        item.setChilds(groupItems);
        items.add(item);
    }

    private void createAdapter() {
        rvOoredooApps.addItemDecoration(getAllItemDecoration());
        HomeGroupedItemsRecyclerViewAdapter rvAdapetr = new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {
            @Override
            public void onItemClick(GroupItem.MoreItems items) {
                // Each handled id opens a Play Store details URL with ACTION_VIEW; if no activity
                // can take it, the ActivityNotFoundException is printed and the tap does nothing
                // further.
                switch (items) {
                    case OoredooTV:
                        try {
                            Intent intentTV = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvapp"));
                            // This uses the fragment's own startActivity, whereas the social
                            // screen goes through getActivity().
                            startActivity(intentTV);
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        break;
                    case OoredooMobileMoney:
                        try {
                            Intent intentOmm = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.moneyapp"));
                            startActivity(intentOmm);
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        break;
                    case OoredooMozaic:

                        try {
                            Intent intentMozaic = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.goapp"));
                            startActivity(intentMozaic);
                        } catch (android.content.ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Ids without a case here are ignored.
                    default:
                        break;
                }
            }

            @Override
            public void onItemClick(GroupItem.ServicesItems items) {
                switch (items) {
                }
            }

            @Override
            public void onSwitchButtonClick(GroupItem.MoreItems items, boolean isChecked) {

            }
        });
        rvOoredooApps.setAdapter(rvAdapetr);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cast is guarded, so a host that is not a BaseScreenActivity keeps its current title.
        if (getActivity() instanceof BaseScreenActivity) {
            ((BaseScreenActivity) getActivity()).setTitle(R.string.more);
        }
    }

    private void bindView(View view) {
        rvOoredooApps = (RecyclerView) view.findViewById(R.id.rvOoredooApps);
    }

}
