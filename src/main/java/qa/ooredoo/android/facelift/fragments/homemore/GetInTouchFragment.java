/*
 * Builds a single group of four social-media rows (Facebook, Twitter, Instagram, Snapchat) and
 * shows it in a RecyclerView through the grouped home adapter. A tap on a row opens that network's
 * profile, in its app when possible and in a browser otherwise. onCreateView binds the
 * RecyclerView, then onViewCreated builds the item list and only after that creates the adapter
 * over it. onResume sets the header title and onDestroyView hands the activity title back to the
 * need-support string.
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
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.models.GroupItem;

public class GetInTouchFragment extends RootFragment {

    /**
     * Assigned in bindView during onCreateView and null before that, so createAdapter must only
     * run once the layout is inflated.
     */
    public RecyclerView rvGetInTouchItems;

    /**
     * Top-level groups handed to the grouped adapter; createSocialItems replaces the list on every
     * onViewCreated, so a recreated view never keeps rows from a previous one.
     */
    ArrayList<GroupItem> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_in_touch, container, false);
        bindView(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must exist before createAdapter passes it to the adapter; swapping these two
        // calls would hand the adapter null.
        createSocialItems();
        createAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHeaderTitle(R.string.social_media_menu);
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Get in Touch";
    }

    @Override
    protected void logFirebaseEvent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cast is guarded, so a host that is not a BaseScreenActivity simply skips the title
        // reset.
        if (getActivity() instanceof BaseScreenActivity) {
            ((BaseScreenActivity) getActivity()).setTitle(R.string.need_support);
        }
    }

    /**
     * Builds one titled group whose children appear in the order they are added; each child's id
     * is the MoreItems value that the click switch in createAdapter keys on.
     */
    private void createSocialItems() {
        items = new ArrayList<>();

        GroupItem item = new GroupItem();
        item.setTitle(getString(R.string.our_social_media));
        ArrayList<GroupItem> groupItems = new ArrayList<>();

        GroupItem facebookItem = new GroupItem();
        facebookItem.setId(GroupItem.MoreItems.FB);
        // setTitle is called with a resource id here and with a resolved string for Twitter and
        // Snapchat, so GroupItem offers both overloads.
        facebookItem.setTitle(R.string.facebookTV);
        facebookItem.setSubTitle(getString(R.string.ooredooqatar));
        facebookItem.setIcon(R.drawable.ic_facebook);
        facebookItem.setHaveArrow(true);
        groupItems.add(facebookItem);

        GroupItem twitterItem = new GroupItem();
        twitterItem.setId(GroupItem.MoreItems.twitter);
        twitterItem.setTitle(getString(R.string.twitterTV));
        // The subtitle is the account string with an "@" prefix, e.g. a string "name" shows as
        // "@name".
        twitterItem.setSubTitle("@" + getString(R.string.ooredooqatar));
        twitterItem.setIcon(R.drawable.twitter_icon);
        twitterItem.setHaveArrow(true);
        groupItems.add(twitterItem);

        GroupItem instaItem = new GroupItem();
        instaItem.setId(GroupItem.MoreItems.insta);
        instaItem.setTitle(R.string.instagram_title);
        instaItem.setSubTitle(getString(R.string.ooredooqatar));
        instaItem.setIcon(R.drawable.ic_insta);
        instaItem.setHaveArrow(true);
        groupItems.add(instaItem);

        GroupItem snapChatItem = new GroupItem();
        snapChatItem.setId(GroupItem.MoreItems.snapchat);
        snapChatItem.setTitle(getString(R.string.snapchat));
        snapChatItem.setSubTitle(getString(R.string.ooredooqatar));
        snapChatItem.setIcon(R.drawable.ic_snapchat);
        snapChatItem.setHaveArrow(true);
        groupItems.add(snapChatItem);

        item.setChilds(groupItems);
        items.add(item);

    }


    private void createAdapter() {
        rvGetInTouchItems.addItemDecoration(getAllItemDecoration());
        HomeGroupedItemsRecyclerViewAdapter rvAdapetr = new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {
            @Override
            public void onItemClick(GroupItem.MoreItems items) {
                // Each case tries a native app link first and falls back to a web URL, except
                // Snapchat, which goes straight to its web URL.
                switch (items) {
                    case FB:
                        try {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000" )));

                        } catch (Exception e) {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplecompany")));
                        }

                        break;
                    case twitter:
                        Intent intent;
                        try {
                            // getPackageInfo throws NameNotFoundException when the Twitter app is
                            // not installed, so the app's presence decides between the app URI and
                            // the web profile before any activity is started.
                            getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=ExampleCompany"));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        } catch (Exception e) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleCompany"));
                        }
                        getActivity().startActivity(intent);

                        break;
                    case insta:
                        Uri uri = Uri.parse("http://instagram.com/_u/examplecompany");
                        Intent intentInsta = new Intent(Intent.ACTION_VIEW, uri);
                        // setPackage pins the intent to the Instagram app; if that app is absent,
                        // startActivity throws ActivityNotFoundException and the catch opens the
                        // plain web profile instead.
                        intentInsta.setPackage("com.instagram.android");
                        try {
                            getActivity().startActivity(intentInsta);
                        } catch (android.content.ActivityNotFoundException anfe) {
                            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/examplecompany")));
                        }
                        break;
                    case snapchat:
                        Intent intentSnap = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.snapchat.com/add/examplecompany"));
                       getActivity().startActivity(intentSnap);
                        break;

                    // Ids not listed above are ignored on this screen.
                    default:
                        break;
                }
            }

            // Required by the ItemClick interface; this screen takes no action on services taps or
            // switch changes.
            @Override
            public void onItemClick(GroupItem.ServicesItems items) {

            }

            @Override
            public void onSwitchButtonClick(GroupItem.MoreItems items, boolean isChecked) {

            }
        });
        rvGetInTouchItems.setAdapter(rvAdapetr);
    }

    private void bindView(View view) {
        rvGetInTouchItems = (RecyclerView) view.findViewById(R.id.rvGetInTouchItems);
    }

}
