/*
 * Shows a directory search result list and loads more results when the user scrolls to the bottom.
 * The flat DirectoryEntity array from the arguments is kept in dirEnt. arrangeSearchResults groups
 * it into top-level entries with their index-1 children, getListOfDirEntityWithIndex picks out the
 * top-level entries, and getPresentationText turns each one into the row text handed to the
 * adapter. Scrolling to the bottom asks DirectoryViewModel for the next page; the observer set up
 * in onCreate appends that page to dirEnt and rebuilds all three lists before replacing the
 * adapter. Tapping a row opens the details screen with the grouped list.
 */
package qa.ooredoo.android.facelift.fragments.homemain.directory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.DirectoryResultsAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsViewHolder;
import qa.ooredoo.android.directory.DirectoryViewModel;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

public class DirectoryResultsFragment extends RootFragment {

    private RecyclerView directoryResultsRV = null;

    DirectoryResultsAdapter directoryResultsAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Flat list of every entry received so far, in server order; each entry's index string marks
     * it as a top-level item (0) or a sub-item of the preceding top-level item (1).
     */
    DirectoryEntity[] dirEnt;
    List<DirectoryEntity> dirEntityList;
    List<DirectoryEntity> updatedDirEntityList;
    /**
     * Top-level entries with their children and fax attached; its order matches
     * dirEntityListNames, so a row position indexes it directly.
     */
    List<DirectoryEntity> builtDirectoryHierarchyList;
    ArrayList<String> dirEntityListNames;

    String catTitle = "";

    String _subCategory = "";

    /**
     * Query for the next page; it is null when the arguments carry none or once a page has been
     * loaded, and then scrolling to the bottom requests nothing.
     */
    String nextPageQuery = "";

    private DirectoryViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer must exist before the scroll listener can send any page request.
        initViewModel();
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Compares against the localized search results label, so a plain search gets a fixed name
        // and a category search carries its title in the name.
        if (catTitle.equalsIgnoreCase(getActivity().getResources().getString(R.string.tvSearchResults))) {
            return "Directory Search Results";
        } else {
            return "Directory " + catTitle + " Search Results";
        }
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.directoryResults.getValue()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory_results, container, false);
        setReferences(view);
        sendBroadcastHideFilterIcon();


        Bundle bundle = getArguments();
        if (bundle != null) {
            dirEnt = (DirectoryEntity[]) bundle.getSerializable(Constants.DIRECTORY_CATEGORY_KEY);
            catTitle = bundle.getString(Constants.CATEGORY_TITLE_KEY);
            _subCategory = bundle.getString(Constants.SUB_CATEGORY_TITLE_KEY);
            nextPageQuery = bundle.getString(Constants.NEXT_PAGE_QUERY);

            // Grouping must run before the row list is built, since it changes the top-level
            // entries by attaching children and fax values to them.
            builtDirectoryHierarchyList = arrangeSearchResults(dirEnt);
            dirEntityList = getListOfDirEntityWithIndex(0);

            dirEntityListNames = new ArrayList<>();
            for (DirectoryEntity dirEntity : dirEntityList) {
                dirEntityListNames.add(getPresentationText(dirEntity));
            }

            // Both branches install an adapter; with no top-level entries the list is simply
            // empty.
            if (dirEntityListNames.size() > 0) {
                setAdapter();
            } else {
                setAdapter();
                directoryResultsAdapter.notifyDataSetChanged();
                directoryResultsRV.setAdapter(directoryResultsAdapter);
            }


        }

        directoryResultsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // canScrollVertically(1) being false means the list cannot move further down;
                // together with IDLE this fires once when a scroll settles at the bottom, not on
                // every frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (Utils.isConnectingToInternet(getActivity())) {
                        // nextPageQuery is null when the bundle had no value for the key or after
                        // the observer has loaded a page.
                        if (nextPageQuery == null) {
                            // No further page: stop here without collapsing the advanced search
                            return;
                        } else {
                            // Five positional values are passed to the view model; the subcategory
                            // and the next page query fill the last two.
                            List<String> queryList = new ArrayList<>();
                            queryList.add(null);
                            queryList.add("200");
                            queryList.add(null);
                            queryList.add(_subCategory);
                            queryList.add(nextPageQuery);
                            viewModel.getDirectorySearch(queryList);
                        }

                    }

                }

                // Reached on every settled scroll except the bottom-of-list case with no next page
                // while connected, so it also runs when offline at the bottom.
                Intent intent = new Intent();
                intent.setAction(Constants.COLLAPSE_ADVANCED_SEARCH_KEY);
                getActivity().sendBroadcast(intent);
            }
        });

        return view;
    }

    /**
     * Filters dirEnt by exact index match and keeps server order; e.g. indices 0,1,1,0 with index
     * 0 give the first and fourth entries. Integer.parseInt throws NumberFormatException if an
     * entry's index is not a plain integer.
     */
    public List<DirectoryEntity> getListOfDirEntityWithIndex(int index) {
        List<DirectoryEntity> filteredList = new ArrayList<>();

        List<DirectoryEntity> dirEntList = Arrays.asList(dirEnt);

        for (DirectoryEntity dirEntity : dirEntList) {
            int indexDE = Integer.valueOf(Integer.parseInt(dirEntity.getIndex()));

            if (indexDE == index) {
                filteredList.add(dirEntity);
            }
        }
        return filteredList;
    }

    private void setReferences(View view) {
        directoryResultsRV = (RecyclerView) view.findViewById(R.id.directoryResultsRV);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        directoryResultsRV.setHasFixedSize(true);
        directoryResultsRV.setLayoutManager(layoutManager);
        Utils.setPadding(directoryResultsRV, getActivity());
    }

    private void setAdapter() {

        // The adapter is rebuilt from scratch on each call and bound to the current
        // dirEntityListNames.
        directoryResultsAdapter = new DirectoryResultsAdapter(dirEntityListNames, R.layout.directory_search_result_list_item, getActivity()) {
            @Override
            public DirectoryResultsViewHolder createViewHolder(View view, Context context, ArrayList<String> dataList) {
                return new DirectoryResultsViewHolder(view, dataList) {
                    @Override
                    public void onClickItem(ArrayList<String> dataList, int position) {

                        DirectoryResultsDetailsFragment directoryResultsDetailsFragment = new DirectoryResultsDetailsFragment();

                        Bundle bundle = new Bundle();
                        // The position counts only top-level rows, which line up one-to-one with
                        // builtDirectoryHierarchyList because both hold the index-0 entries in
                        // dirEnt order.
                        bundle.putInt(Constants.POSITION_KEY, position);
                        bundle.putSerializable(Constants.DIRECTORY_RESULT_LIST_KEY, ((Serializable) builtDirectoryHierarchyList));

                        directoryResultsDetailsFragment.setArguments(bundle);

                        // The details screen is added on top instead of replacing this one, so
                        // going back returns to the list with its scroll position;
                        // commitAllowingStateLoss lets the commit go through even after the
                        // activity has saved its state.
                        getFragmentManager().beginTransaction().
                                add(R.id.directoryContent,
                                        directoryResultsDetailsFragment,
                                        "go to directory result Details Screen")
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                };
            }
        };
        directoryResultsRV.setAdapter(directoryResultsAdapter);
    }

    /**
     * Walks the array once. Each index-0 entry opens a group, and the index-1 entries that follow
     * are collected as its children; they are attached when the next group opens or after the
     * loop. For indices 0,1,1,0,1 the result holds two entries with two and one children. An
     * index-1 entry whose name reads as the fax label is not kept as a child; instead its fax
     * value is copied to the group head. Entries with any other index are dropped. The method
     * relies on an index-0 entry coming before any index-1 entry.
     */
    public List<DirectoryEntity> arrangeSearchResults(DirectoryEntity[] directoryEntities) {
        List<DirectoryEntity> finalDirectoryEntityList = new ArrayList<>();
        List<DirectoryEntity> subList = new ArrayList<>();
        DirectoryEntity Comp = null;

        for (DirectoryEntity de : directoryEntities) {
            if (Integer.parseInt(de.getIndex()) == 0) {
                if (subList.size() > 0) {
                    Comp.setChildren(subList.toArray(new DirectoryEntity[subList.size()]));
                }
                finalDirectoryEntityList.add(de);
                subList = new ArrayList<>();
                Comp = de;
            } else if (Integer.parseInt(de.getIndex()) == 1) {
                // Whitespace is collapsed because getPresentationText leaves runs of spaces where
                // name parts are empty, and the comparison ignores case.
                if (getPresentationText(de).trim().replaceAll("\\s+", " ").equalsIgnoreCase(getResources().getString(R.string.fax_label))) {
                    Comp.setFax(de.getFax());
                } else {
                    subList.add(de);
                }
            }
        }
        // attach the children collected for the last top-level item
        if (Comp != null && subList.size() > 0) {
            Comp.setChildren(subList.toArray(new DirectoryEntity[subList.size()]));
        }
        return finalDirectoryEntityList;
    }

    /**
     * Joins the five name parts of the current app language, trims each one, and puts a space
     * after every part. For parts "A", "", "", "", "B" the result is "A    B " with four inner
     * spaces, which is why callers that compare the text trim it and collapse the spaces.
     */
    public String getPresentationText(DirectoryEntity directoryEntity) {
        if (!Localization.isArabic()) {
            return directoryEntity.getFirstNameEN().toString().trim() + " " +
                    directoryEntity.getSecondNameEN().toString().trim() + " " +
                    directoryEntity.getThirdNameEN().toString().trim() + " " +
                    directoryEntity.getFourthNameEN().toString().trim() + " " +
                    directoryEntity.getFamilyNameEN().toString().trim() + " ";
        } else {
            return directoryEntity.getFirstNameAR().toString().trim() + " " +
                    directoryEntity.getSecondNameAR().toString().trim() + " " +
                    directoryEntity.getThirdNameAR().toString().trim() + " " +
                    directoryEntity.getFourthNameAR().toString().trim() + " " +
                    directoryEntity.getFamilyNameAR().toString().trim() + " ";
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void sendBroadcastHideFilterIcon() {
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(DirectoryViewModel.class);
        // This fragment is the lifecycle owner, so the observer is removed when it is destroyed.
        viewModel.getDirectorySearch().observe(this, response -> {
            if (response != null) {
                try {
                    if (response.getResult()) {
                        // Cleared after one successful page, so later scrolls to the bottom
                        // request nothing more.
                        nextPageQuery = null;
                        // the page's entries follow those already listed
                        updatedDirEntityList = new ArrayList<>(Arrays.asList(dirEnt));
                        updatedDirEntityList.addAll(Arrays.asList(response.getDirectoryResult().getDirectoryEntity()));
                        dirEnt = updatedDirEntityList.toArray(new DirectoryEntity[0]);
                        // Regrouping runs over the whole combined array, so top-level entries from
                        // the earlier pages have their children set again.
                        builtDirectoryHierarchyList = arrangeSearchResults(dirEnt);
                        dirEntityList = getListOfDirEntityWithIndex(0);

                        dirEntityListNames = new ArrayList<>();
                        for (DirectoryEntity dirEntity : dirEntityList) {
                            dirEntityListNames.add(getPresentationText(dirEntity));
                        }

                        // When there are rows, the adapter is recreated around the new names;
                        // notifyDataSetChanged on the old adapter would not see the new list
                        // object.
                        if (dirEntityListNames.size() > 0) {
                            setAdapter();
                        } else {
                            directoryResultsAdapter.notifyDataSetChanged();
                            directoryResultsRV.setAdapter(directoryResultsAdapter);
                        }

                    } else {
                        // A response marked unsuccessful shows the server's alert message.
                        Utils.showErrorDialog(getActivity(), response == null ? getActivity().getString(R.string.serviceError) : response.getAlertMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Utils.showErrorDialog(getActivity(), "");
            }
        });
    }


}
