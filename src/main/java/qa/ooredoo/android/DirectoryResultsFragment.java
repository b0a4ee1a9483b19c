/*
 * Shows a list of directory search results built from a DirectoryEntity array passed in the
 * fragment arguments. arrangeSearchResults groups the flat array into top-level entries (index 0),
 * each carrying the index-1 entries that follow it as children. getListOfDirEntityWithIndex(0) and
 * getPresentationText produce the row labels. Both keep the index-0 entries in array order, so a
 * row position also indexes the grouped list handed to the details screen. Broadcasts go out when
 * the view is created, on each scroll-state change and on detach, and the static header on
 * DirectoryFragment shows the category title while this screen is resumed.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.DirectoryResultsAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryResultsViewHolder;
import qa.ooredoo.selfcare.sdk.model.DirectoryEntity;

public class DirectoryResultsFragment extends BaseFragment {

    private RecyclerView directoryResultsRV = null;
    DirectoryResultsAdapter directoryResultsAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Index-0 entries in array order; the row labels are built from these.
     */
    List<DirectoryEntity> dirEntityList;
    /**
     * Row labels, one per entry of dirEntityList at the same position; the adapter is built over
     * this list.
     */
    ArrayList<String> dirEntityListNames;
    /**
     * Flat array from the arguments; getListOfDirEntityWithIndex reads this field, so it must be
     * set before that call.
     */
    DirectoryEntity[] dirEnt;
    /**
     * Top-level entries with their children and fax attached, passed whole to the details screen
     * on a row click.
     */
    List<DirectoryEntity> builtDirectoryHierarchyList;
    /**
     * Starts empty so the analytics comparison in onCreateView still has a string when no
     * arguments were given.
     */
    String catTitle = "";

    public DirectoryResultsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_directory_results, container, false);

        /**************************
         * SET REFERENCES
         **********************************/
        setReferences(view);


        sendBroadcastHideFilterIcon();


        Bundle bundle = getArguments();
        if (bundle != null) {
            // Expected to be a non-null array, since both arrangeSearchResults and
            // getListOfDirEntityWithIndex iterate it without a null check.
            dirEnt = (DirectoryEntity[]) bundle.getSerializable(Constants.DIRECTORY_CATEGORY_KEY);
            catTitle = bundle.getString(Constants.CATEGORY_TITLE_KEY);
            // Grouping runs first and mutates the same entity objects, setting children and fax on
            // each index-0 entry that the row list then reuses.
            builtDirectoryHierarchyList = arrangeSearchResults(dirEnt);

            dirEntityList = getListOfDirEntityWithIndex(0);
            dirEntityListNames = new ArrayList<>();
            for (DirectoryEntity entity : dirEntityList) {
                dirEntityListNames.add(getPresentationText(entity));
            }

            // An empty label list still gets an adapter, so the list is shown with no rows.
            if (dirEntityListNames.size() > 0) {
                setAdapter();
            } else {
                setAdapter();
                directoryResultsAdapter.notifyDataSetChanged();
                directoryResultsRV.setAdapter(directoryResultsAdapter);
            }

        }


        // Picks the analytics screen name: the generic search results title gives one fixed name,
        // and any other title is embedded, e.g. a title of Hotels gives "Directory Hotels Search
        // Results".
        if (catTitle.equalsIgnoreCase(getActivity().getResources().getString(R.string.tvSearchResults))) {
            Utils.sendGoogleAnalytics(getActivity(), "Directory Search Results", "", "", "");
        } else {
            Utils.sendGoogleAnalytics(getActivity(), "Directory " + catTitle + " Search Results", "", "", "");
        }


        // Every scroll-state change, including the return to idle, broadcasts the
        // COLLAPSE_ADVANCED_SEARCH_KEY action.
        directoryResultsRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Intent intent = new Intent();
                intent.setAction(Constants.COLLAPSE_ADVANCED_SEARCH_KEY);
                getActivity().sendBroadcast(intent);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        return view;
    }


    /**
     * Broadcasts the SHOW_FILTER_KEY action with no extras; called when the view is created and
     * again on detach, so receivers hear of both transitions.
     */
    private void sendBroadcastHideFilterIcon() {
        final Intent intent = new Intent();
        intent.setAction(Constants.SHOW_FILTER_KEY);
        getActivity().sendBroadcast(intent);
    }


    /**
     * Returns, in array order, the entries whose index string parses to the given value; a
     * non-numeric index throws NumberFormatException. The Integer is unboxed for the comparison
     * with the int argument, so values outside the Integer cache still compare correctly.
     */
    public List<DirectoryEntity> getListOfDirEntityWithIndex(int index) {

        List<DirectoryEntity> dirList = new ArrayList<>();
        List<DirectoryEntity> listOfDirectoryEnt = Arrays.asList(dirEnt);
        for (DirectoryEntity ent : listOfDirectoryEnt) {
            Integer anInt = Integer.valueOf(ent.getIndex());
            if (anInt == index) {
                dirList.add(ent);
            }
        }
        return dirList;
    }


    private void setReferences(View view) {
        directoryResultsRV = (RecyclerView) view.findViewById(R.id.directoryResultsRV);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Fixed size tells the RecyclerView that item changes do not alter its own dimensions.
        directoryResultsRV.setHasFixedSize(true);
        directoryResultsRV.setLayoutManager(layoutManager);
        Utils.setPadding(directoryResultsRV, getActivity());

    }


    /**
     * A row click opens DirectoryResultsDetailsFragment with the clicked position and the whole
     * grouped list; the position fits that list because the labels and the grouped list hold the
     * same index-0 entries in the same order. The details fragment is added over R.id.content and
     * pushed on the back stack, so Back returns to this list.
     */
    private void setAdapter() {
        directoryResultsAdapter = new DirectoryResultsAdapter(dirEntityListNames, R.layout.directory_search_result_list_item, getActivity()) {

            @Override
            public DirectoryResultsViewHolder createViewHolder(View itemView, Context ctx, ArrayList<String> list) {
                DirectoryResultsViewHolder mv = new DirectoryResultsViewHolder(itemView, list) {


                    @Override
                    public void onClickItem(ArrayList<String> list, int presentationPOS) {

                        DirectoryResultsDetailsFragment fragment = new DirectoryResultsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt(Constants.POSITION_KEY, presentationPOS);
                        bundle.putSerializable(Constants.DIRECTORY_RESULT_LIST_KEY, (Serializable) builtDirectoryHierarchyList);
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction().add(R.id.content, fragment, "go to directory result Details Screen").addToBackStack(null).commit();
                    }
                };

                return mv;
            }
        };
        directoryResultsRV.setAdapter(directoryResultsAdapter);
    }


    /**
     * Walks the flat array once, starting a new top-level entry at each index 0 and collecting the
     * following index-1 entries as its children; a child whose label equals the fax label instead
     * copies its fax onto the parent, and other indices are skipped. Example: [A(0), B(1), Fax(1),
     * C(0), D(1)] gives [A, C], with A's children {B}, A's fax taken from the Fax entry, and C's
     * children {D}. The array must start with an index-0 entry, as parentEnt is only set there.
     */
    public List<DirectoryEntity> arrangeSearchResults(DirectoryEntity[] dirEnt) {
        List<DirectoryEntity> subentityList = new ArrayList<>();
        List<DirectoryEntity> searchResultList = new ArrayList<>();
        DirectoryEntity parentEnt = null;
        for (DirectoryEntity subEnt : dirEnt) {
            if (Integer.parseInt(subEnt.getIndex()) == 0) {
                // Children of the previous parent are attached only when it collected any; a
                // parent with none keeps whatever children it already had.
                if (subentityList.size() > 0) {
                    parentEnt.setChildren(subentityList.toArray(new DirectoryEntity[subentityList.size()]));
                }
                searchResultList.add(subEnt);
                subentityList = new ArrayList<>();
                parentEnt = subEnt;
            } else if (Integer.parseInt(subEnt.getIndex()) == 1) {
                String fax = getResources().getString(R.string.fax_label);
                // Labels end in a space and join empty name parts with spaces, so trimming and
                // collapsing whitespace is needed: a first name of Fax with the other parts empty
                // gives "Fax     ", which becomes "Fax" and matches case-insensitively.
                if (getPresentationText(subEnt).trim().replaceAll("\\s+", " ").equalsIgnoreCase(fax)) {
                    parentEnt.setFax(subEnt.getFax());
                } else {
                    subentityList.add(subEnt);
                }
            }

        }
        // attach the children collected for the last parent
        if (parentEnt != null && subentityList.size() > 0) {
            parentEnt.setChildren(subentityList.toArray(new DirectoryEntity[subentityList.size()]));
        }
        return searchResultList;
    }

    /**
     * Joins the five name parts, each trimmed, with single spaces and a trailing space, using the
     * Arabic fields when Localization.isArabic() is true; empty parts leave runs of spaces, e.g.
     * only first name A and family name B gives "A    B ".
     */
    public String getPresentationText(DirectoryEntity entity) {
        String presentationText = null;

        if (!Localization.isArabic()) {
            String firsNameEN = entity.getFirstNameEN().toString();
            String seconNameEN = entity.getSecondNameEN().toString();
            String thirdNameEN = entity.getThirdNameEN().toString();
            String fourthNameEN = entity.getFourthNameEN().toString();
            String familyNameEN = entity.getFamilyNameEN().toString();
            presentationText = firsNameEN.trim() + " " + seconNameEN.trim() + " " + thirdNameEN.trim() + " " + fourthNameEN.trim() + " " + familyNameEN.trim() + " ";
        } else {
            String firsNameAR = entity.getFirstNameAR().toString();
            String seconNameAR = entity.getSecondNameAR().toString();
            String thirdNameAR = entity.getThirdNameAR().toString();
            String fourthNameAR = entity.getFourthNameAR().toString();
            String familyNameAR = entity.getFamilyNameAR().toString();
            presentationText = firsNameAR.trim() + " " + seconNameAR.trim() + " " + thirdNameAR.trim() + " " + fourthNameAR.trim() + " " + familyNameAR.trim() + " ";

        }


        return presentationText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is a static view on DirectoryFragment, null once that fragment's view is
        // destroyed. It shows the category title while this screen is shown, and onDetach restores
        // the top categories label.
        if (DirectoryFragment.directoryHeaderTV != null)
            DirectoryFragment.directoryHeaderTV.setText(catTitle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Sent again on detach so receivers of the filter broadcast also learn this screen is
        // gone; the header text is then reset from the resources.
        sendBroadcastHideFilterIcon();
        if (DirectoryFragment.directoryHeaderTV != null)
            DirectoryFragment.directoryHeaderTV.setText(getResources().getString(R.string.topCategories));
    }

}
