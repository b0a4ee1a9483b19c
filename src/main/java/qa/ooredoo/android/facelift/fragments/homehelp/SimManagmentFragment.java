/*
 * Shows the SIM management help screen: one group of up to three tappable rows (eSIM, SIM swap,
 * PUK retrieval) whose presence and order come from remote data. After the view is created, the
 * fragment signs in to Firebase anonymously and refreshes the ID token. It then reads the "ESIM"
 * database node once and picks the JSON string that matches the user's login state.
 * loadItemsWithFirebase turns that string into the items list and calls createAdapter to attach it
 * to the RecyclerView. Tapping a row pushes the matching content fragment on top of this one in
 * the same container.
 */
package qa.ooredoo.android.facelift.fragments.homehelp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.adapters.HomeGroupedItemsRecyclerViewAdapter;
import qa.ooredoo.android.facelift.adapters.HomeGroupedSubItemRecyclerViewAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimSwapContentFragment;
import qa.ooredoo.android.facelift.fragments.homehelp.esims.EsimsContentFragment;
import qa.ooredoo.android.facelift.models.GroupItem;

/**
 * Uses setHeaderNormalTitle, setHeaderTitle and getAllItemDecoration without defining them, so
 * these come from the RootFragment superclass chain.
 */
public class SimManagmentFragment extends RootFragment {


    /**
     * Bound in onCreateView through bindView, so it is set before any Firebase callback can reach
     * createAdapter.
     */
    public RecyclerView rvEntertainment;
    /**
     * Null until the first successful database read; loadItemsWithFirebase replaces it with a
     * fresh list on each call.
     */
    ArrayList<GroupItem> items;
    private static final int LOGIN_REQUST_CODE = 8836;

    /**
     * Raw JSON array strings read from the Logged_out, Username and OTP children of the ESIM node;
     * only one of them is used, chosen by login state.
     */
    private String logOut, loginWithAccount, loginOTP;
    /**
     * Set true when the eSIM row is tapped and false for SIM swap; PUK taps leave it unchanged.
     */
    boolean isEsim;

    /**
     * The arguments bundle is empty; the screen takes no parameters.
     */
    public static SimManagmentFragment newInstance() {

        Bundle args = new Bundle();

        SimManagmentFragment fragment = new SimManagmentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView runs here so rvEntertainment exists before the asynchronous read started in
        // onViewCreated completes.
        View view = inflater.inflate(R.layout.fragment_sim_management_list, container, false);
        bindView(view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderNormalTitle(getString(R.string.sim_managment));


        buildListItems();


        FirebaseAuth mAuth;

        mAuth = FirebaseAuth.getInstance();
        // Anonymous sign-in gives the database read an authenticated user; if sign-in fails or
        // yields no current user, the list is never built and the RecyclerView stays empty.
        mAuth.signInAnonymously()
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null) {
                                // getIdToken(true) forces a refresh from the server instead of
                                // using a cached token; both nested refreshes must succeed before
                                // the read starts.
                                user.getIdToken(true)
                                        .addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                            public void onComplete(@NonNull Task<GetTokenResult> task) {
                                                if (task != null && task.isSuccessful()) {

                                                    FirebaseDatabase database = FirebaseDatabase.getInstance();

                                                    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                                    if (user != null) {
                                                        user.getIdToken(true)
                                                                .addOnCompleteListener(task1 -> {
                                                                    if (task1 != null && task1.isSuccessful()) {

                                                                        // A single-value read fetches the node once, so
                                                                        // later server changes do not rebuild the list while
                                                                        // the screen is open.
                                                                        DatabaseReference myRef = database.getReference("ESIM");
                                                                        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                                                                            @Override
                                                                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                                                                // The read may finish after the user has left the
                                                                                // screen; getString inside loadItemsWithFirebase
                                                                                // needs an attached fragment, so the callback stops
                                                                                // here when detached.
                                                                                if (!isAdded()) return;

                                                                                logOut = dataSnapshot.child("Logged_out").getValue().toString();
                                                                                loginWithAccount = dataSnapshot.child("Username").getValue().toString();
                                                                                loginOTP = dataSnapshot.child("OTP").getValue().toString();
                                                                                // A full account login takes priority over an
                                                                                // MSISDN-only login: with both present, the Username
                                                                                // list is used. The last branch covers the remaining
                                                                                // case where neither is set.
                                                                                if (Utils.getUser() != null) {
                                                                                    loadItemsWithFirebase(loginWithAccount);
                                                                                } else if (Utils.getUserByMSISDN() != null) {
                                                                                    loadItemsWithFirebase(loginOTP);
                                                                                } else if (Utils.getUserByMSISDN() == null && Utils.getUser() == null) {
                                                                                    loadItemsWithFirebase(logOut);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onCancelled(@NonNull DatabaseError error) {

                                                                            }
                                                                        });

                                                                    }

                                                                });
                                                    }
                                                }
                                            }
                                        });


                            }
                        }
                    }
                });

    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Sim Management";
    }


    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen_view event tagged with the SIM management screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.helpSimManagment.getValue()));
    }

    private void createAdapter() {
        rvEntertainment.addItemDecoration(getAllItemDecoration());

        HomeGroupedItemsRecyclerViewAdapter recyclerAdapter = new HomeGroupedItemsRecyclerViewAdapter(getActivity(), items, new HomeGroupedSubItemRecyclerViewAdapter.ItemClick() {
            @Override
            public void onItemClick(GroupItem.ServicesItems item) {

            }

            @Override
            public void onItemClick(GroupItem.MoreItems item) {
                // Only MoreItems rows are handled; ServicesItems clicks and switch toggles do
                // nothing on this screen.
                switch (item) {
                    case SIMSWAP:
                        isEsim = false;
                        // The new fragment is added, not replaced, into the container holding this
                        // fragment's view, so this list stays underneath and reappears on back.
                        // commitAllowingStateLoss lets the commit go through even after state has
                        // been saved, at the cost of the transaction being dropped if the activity
                        // is later restored.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(((ViewGroup) getView().getParent()).getId(), EsimSwapContentFragment.newInstance())
                                .addToBackStack(null).commitAllowingStateLoss();
                        break;
                    case PUKCode:
                        // Same add-on-top pattern as SIM swap, with a freshly constructed
                        // PukFragment.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(((ViewGroup) getView().getParent()).getId(), new PukFragment())
                                .addToBackStack(null).commitAllowingStateLoss();
                        break;
                    case ESIMS:
                        isEsim = true;
                        // Same add-on-top pattern, opening the eSIM content screen.
                        getActivity().getSupportFragmentManager().beginTransaction()
                                .add(((ViewGroup) getView().getParent()).getId(), EsimsContentFragment.newInstance())
                                .addToBackStack(null).commitAllowingStateLoss();
                        break;
                }
            }

            @Override
            public void onSwitchButtonClick(final GroupItem.MoreItems item, boolean checked) {

            }
        });
        rvEntertainment.setAdapter(recyclerAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void buildListItems() {

    }

    private void createOoredooItems() {
        // Builds the same three rows in a fixed order (eSIM, SIM swap, PUK) without consulting the
        // remote data; items must already be non-null, since this appends to it rather than
        // creating it.
        GroupItem groupItem1 = new GroupItem();

        ArrayList<GroupItem> childItemList1 = new ArrayList<>();
        GroupItem childItem101 = new GroupItem();

        childItem101.setId(GroupItem.MoreItems.ESIMS);
        childItem101.setTitle(R.string.eSIM);
        childItem101.setIcon(R.drawable.ic_esim_service);
        childItem101.setNote(getString(R.string.esim_note));
        childItem101.setHaveArrow(true);

        childItemList1.add(childItem101);

        GroupItem childItem102 = new GroupItem();
        childItem102.setId(GroupItem.MoreItems.SIMSWAP);
        childItem102.setTitle(getString(R.string.sim_swap));
        childItem102.setIcon(R.drawable.ic_swap_sim);
        childItem102.setNote(getString(R.string.sim_swap_note));
        childItem102.setHaveArrow(true);
        childItemList1.add(childItem102);


        GroupItem childItem103 = new GroupItem();
        childItem103.setId(GroupItem.MoreItems.PUKCode);
        childItem103.setTitle(R.string.puk_retriveal_title);
        childItem103.setIcon(R.drawable.ic_puk);
        childItem103.setNote(getString(R.string.puk_note));
        childItem103.setHaveArrow(true);
        childItemList1.add(childItem103);

        groupItem1.setChilds(childItemList1);
        items.add(groupItem1);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        // Restores the host's header to the services title as this screen detaches, replacing the
        // title set in onViewCreated.
        setHeaderTitle(getString(R.string.services));
        super.onDetach();
    }


    // Parses a JSON array of item codes ("1", "2", "3") and shows the matching SIM items
    private void loadItemsWithFirebase(String loginWithAccount) {
        // A new list on every call, so an earlier result is discarded rather than merged.
        items = new ArrayList<>();

        GroupItem groupItem0 = new GroupItem();

        ArrayList<GroupItem> childItemList2 = new ArrayList<>();
        // This eSIM row object is created once and reused; a code "1" that appears twice adds the
        // same object twice, giving two eSIM rows.
        GroupItem childItem10 = new GroupItem();

        List<String> mQastring = null;
        // A malformed string throws JSONException, which is only logged; mQastring then stays null
        // and nothing is shown.
        try {
            JSONArray jsonArray = new JSONArray(loginWithAccount);
            mQastring = new ArrayList<String>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // toString also accepts numeric entries: [1, 3] yields "1" and "3" just as
                // ["1","3"] does.
                String temp = jsonArray.get(i).toString();
                mQastring.add(temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty array or a parse failure skips the adapter entirely. Codes other than "1", "2"
        // and "3" are ignored, so ["9"] still creates the adapter, but with an empty group.
        if (mQastring != null && mQastring.size() > 0) {
            // Rows follow the array's order: ["3","1"] shows PUK first, then eSIM.
            for (int i=0;i<mQastring.size();i++){
                if (mQastring.get(i).equalsIgnoreCase("1")) {
                    childItem10.setId(GroupItem.MoreItems.ESIMS);
                    childItem10.setTitle(R.string.eSIM);
                    childItem10.setIcon(R.drawable.ic_esim_service);
                    childItem10.setNote(getString(R.string.esim_note));
                    childItem10.setHaveArrow(true);
                    childItemList2.add(childItem10);
                } else if (mQastring.get(i).equalsIgnoreCase("2")) {
                    GroupItem childItem11 = new GroupItem();
                    childItem11.setId(GroupItem.MoreItems.SIMSWAP);
                    childItem11.setTitle(getString(R.string.sim_swap));
                    childItem11.setIcon(R.drawable.ic_swap_sim);
                    childItem11.setNote(getString(R.string.sim_swap_note));
                    childItem11.setHaveArrow(true);
                    childItemList2.add(childItem11);
                } else if (mQastring.get(i).equalsIgnoreCase("3")) {
                    GroupItem childItem12 = new GroupItem();
                    childItem12.setId(GroupItem.MoreItems.PUKCode);
                    childItem12.setTitle(R.string.puk_retriveal_title);
                    childItem12.setIcon(R.drawable.ic_puk);
                    childItem12.setNote(getString(R.string.puk_note));
                    childItem12.setHaveArrow(true);
                    childItemList2.add(childItem12);
                }
            }

            // The group is added even when no code matched, so the adapter receives exactly one
            // group from this path.
            groupItem0.setChilds(childItemList2);
            items.add(groupItem0);


            createAdapter();
        }


    }


    /**
     * Must run before createAdapter uses rvEntertainment; it is called from onCreateView.
     */
    private void bindView(View v) {
        rvEntertainment = v.findViewById(R.id.rvEntertainment);
    }

}
