/*
 * Shows a two-column grid menu of other services: a block SMS tile and a PUK retrieval tile.
 * onCreateView binds the list view, builds the items and then the adapter, in that order, because
 * the adapter needs both. The block SMS click opens a different screen depending on whether a
 * user, or a user found by MSISDN, is available. The PUK click only broadcasts a new title.
 * Detaching broadcasts the section's own title again.
 */
package qa.ooredoo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.SpaceItemDecoration;
import qa.ooredoo.android.Models.RecycleViewMenuItem;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.OtherServicesAdapter;
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSFragment;
import qa.ooredoo.android.facelift.fragments.homeservices.blocksms.BlockSMSNotLoggedInFragment;

public class OtherServicesFragment extends BaseFragment {

    ArrayList<RecycleViewMenuItem> otherServicesItems;

    RecyclerView rvOtherServices;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_services, container, false);
        // The list reference must be bound before createAdapter uses it, and the items must exist
        // before the adapter receives them.
        setReferences(view);
        createItems();
        createAdapter();
        return view;
    }

    /**
     * Rebuilt on every view creation. The two items carry ids 1 and 2, the same values the click
     * handler tests.
     */
    private void createItems() {

        otherServicesItems = new ArrayList<RecycleViewMenuItem>();

        RecycleViewMenuItem item;

        item = new RecycleViewMenuItem();
        item.setIcon(R.drawable.block_sms);
        item.setTitle(getString(R.string.block_sms_menu));
        item.setId(1);
        otherServicesItems.add(item);

        item = new RecycleViewMenuItem();
        item.setIcon(R.drawable.sim_puk);
        item.setTitle(getString(R.string.puk_retriveal_title));
        item.setId(2);
        otherServicesItems.add(item);
    }

    private void createAdapter() {
        // Two spans, orientation 1 (GridLayoutManager.VERTICAL), not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                2, 1, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With two items, the block SMS tile fills the whole first row and the PUK tile
                // sits alone in the left column of the second row.
                return (position == 0 ? 2 : 1);
            }

        });
        rvOtherServices.setLayoutManager(layoutManager);
        rvOtherServices.setHasFixedSize(true);
        rvOtherServices.setItemAnimator(new DefaultItemAnimator());
        // The 5 dp spacing is converted to pixels for the current screen density.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration((int) Utils.convertDpToPixel(5, getActivity()));
        rvOtherServices.addItemDecoration(itemDecoration);
        OtherServicesAdapter otherServicesAdapter = new OtherServicesAdapter(getActivity(), getFragmentManager()
                , otherServicesItems, new OtherServicesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the values 1 and 2 do anything; any other value passed to the click
                // listener is ignored.
                if (position == 1) {
                    if (Utils.getUser() != null) {
                        // A logged-in user without the needed service gets the back stack popped
                        // and a one-button dialog that only dismisses itself.
                        if(Utils.checkIfContainServices()) {
                            final BlockSMSFragment fragment = new BlockSMSFragment();
                            // commitAllowingStateLoss lets the transaction go through even after
                            // the activity has saved its state, at the cost of losing it if the
                            // activity is restored.
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, "going to block SMS screen").addToBackStack("going to block SMS screen").commitAllowingStateLoss();
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                            final MyDialog dialog = new MyDialog(getActivity());
                            dialog.init(getResources().getString(R.string.originatorDoesntExist), "", getResources().getString(R.string.close_label), null, getResources().getColor(R.color.grey_text_middle), getResources().getColor(R.color.grey_text_middle), getResources().getColor(R.color.colorPrimary), -1, getResources().getColor(R.color.white), -1, getResources().getColor(R.color.white), 3);
                            dialog.show();
                            dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        // Without a logged-in user, a user found by MSISDN still opens the same
                        // block SMS screen. Otherwise the not-logged-in screen opens. Both paths
                        // broadcast the title first.
                        if (Utils.getUserByMSISDN() != null) {
                            Intent realIntent = new Intent();
                            realIntent.setAction("changeTitle");
                            realIntent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.block_sms_menu));
                            getActivity().sendBroadcast(realIntent);
                            final BlockSMSFragment fragment = new BlockSMSFragment();
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, "going to block SMS screen").addToBackStack("going to block SMS screen").commitAllowingStateLoss();
                        } else {
                            Intent realIntent = new Intent();
                            realIntent.setAction("changeTitle");
                            realIntent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.block_sms_menu));
                            getActivity().sendBroadcast(realIntent);
                            final BlockSMSNotLoggedInFragment fragment = new BlockSMSNotLoggedInFragment();
                            // Plain commit() throws if the activity has already saved its state,
                            // unlike the other two branches.
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.content, fragment, "going to block SMS loggedIn screen").addToBackStack("going to block SMS loggedIn screen").commit();

                        }
                    }
                } else if (position == 2) {
                    // The PUK tile only sends the title change; this handler opens no screen for
                    // it.
                    Intent realIntent = new Intent();
                    realIntent.setAction("changeTitle");
                    realIntent.putExtra(Constants.TITLE_KEY, getResources().getString(R.string.puk_retriveal_title));
                    getActivity().sendBroadcast(realIntent);
                }
            }
        });
        rvOtherServices.setAdapter(otherServicesAdapter);
    }

    private void setReferences(View view) {
        rvOtherServices = (RecyclerView) view.findViewById(R.id.rvOtherServices);
    }

    @Override
    public void onDetach() {
        // The title is broadcast before super.onDetach, while getActivity still returns the host
        // activity.
        Intent realIntent=new Intent();
        realIntent.setAction("changeTitle");
        realIntent.putExtra(Constants.TITLE_KEY,getResources().getString(R.string.other_services_title));
        getActivity().sendBroadcast(realIntent);
        super.onDetach();
    }
}
