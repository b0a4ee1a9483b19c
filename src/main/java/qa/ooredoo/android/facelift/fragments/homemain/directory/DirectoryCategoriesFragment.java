/*
 * Shows a fixed list of twelve directory categories and turns a tapped one into a directory
 * search. Each category is a string resource paired by index with an icon. onCreate sets up the
 * fragment-scoped DirectoryViewModel and its observers; onCreateView then wires the RecyclerView,
 * builds the two lists and installs the adapter. A tap resolves the category title, logs a screen
 * view, maps the title to a search sub-category and, when online, asks the view model to search. A
 * successful result opens a DirectoryResultsFragment with the title and sub-category the tap left
 * in fields, and any scroll-state change sends a COLLAPSE_ADVANCED_SEARCH_KEY broadcast.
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

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.viewHolder.DirectoryViewHolder;
import qa.ooredoo.android.directory.DirectoryViewModel;
import qa.ooredoo.android.facelift.adapters.DirectoryCategoriesAdapter;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;

public class DirectoryCategoriesFragment extends RootFragment {

    private RecyclerView directoryRV = null;
    /**
     * Parallel lists: entry i of catAL and entry i of iconAL describe the same row, so both must
     * keep the same order and length.
     */
    private ArrayList<Integer> catAL, iconAL;

    /**
     * These fields are shared between the click handler and the search observer. CatTitle and
     * _subCategory are read only when the result arrives, so they hold the last tapped category.
     */
    String text = "", mainCategory = "", subCategory = "", CatTitle = "",
            _subCategory = "";
    private DirectoryViewModel viewModel;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and its observers are created here, before onCreateView, so they exist
        // before any tap can start a search.
        initViewModel();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories_directory, container, false);

        setReferences(view);
        // prepareList has to run before setAdapter, because the adapter is built from catAL and
        // iconAL.
        prepareList();
        setAdapter();
        directoryRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sent on every scroll-state change, including the return to idle. It relies on
                // getActivity() being non-null, that is, on the fragment still being attached.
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

    private void setReferences(View view) {


        directoryRV = (RecyclerView) view.findViewById(R.id.directoryRV);
        directoryRV.setHasFixedSize(true);
        directoryRV.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // directoryHeaderTV is a static field of DirectoryFragment; the header is only retitled
        // while that view exists.
        if (DirectoryFragment.directoryHeaderTV != null) {
            DirectoryFragment.directoryHeaderTV.setText(getResources().getString(R.string.topCategories));
        }

    }

    private void prepareList() {

        // The order of these adds is the order the rows are shown in.
        catAL = new ArrayList<>();

        catAL.add(R.string.cat_emergencyNumbers);
        catAL.add(R.string.cat_auto);
        catAL.add(R.string.cat_bank);
        catAL.add(R.string.cat_beauty);
        catAL.add(R.string.cat_education);
        catAL.add(R.string.cat_goverment);
        catAL.add(R.string.cat_health);
        catAL.add(R.string.cat_hotel);
        catAL.add(R.string.cat_shopping);
        catAL.add(R.string.cat_pharmacies);
        catAL.add(R.string.cat_resturant);
        catAL.add(R.string.cat_travel);

        // Icons follow the category order, e.g. index 9 is cat_pharmacies in catAL and ic_pharma
        // here.
        iconAL = new ArrayList<>();

        iconAL.add(R.drawable.ic_emergency);
        iconAL.add(R.drawable.ic_auto);
        iconAL.add(R.drawable.ic_banks);
        iconAL.add(R.drawable.ic_beauty);
        iconAL.add(R.drawable.ic_edu);
        iconAL.add(R.drawable.ic_gov);
        iconAL.add(R.drawable.health);
        iconAL.add(R.drawable.hotel);
        iconAL.add(R.drawable.ic_malls);
        iconAL.add(R.drawable.ic_pharma);
        iconAL.add(R.drawable.restaurants);
        iconAL.add(R.drawable.ic_travel);


    }

    private void setAdapter() {
        DirectoryCategoriesAdapter DirectoryCategoriesAdapter =
                new DirectoryCategoriesAdapter(catAL, iconAL, R.layout.directory_category_item, getActivity()) {
                    @Override
                    public DirectoryViewHolder createViewHolder(View itemView, Context context, ArrayList<Integer> catAL,
                                                                ArrayList<Integer> iconAL) {
                        return new DirectoryViewHolder(itemView, catAL, iconAL) {
                            @Override
                            public void onClickItem(ArrayList<Integer> catAL, int position) {
                                // position indexes catAL, and the title is the localized string
                                // from the current resources. The logged screen name is the
                                // directoryCategroies value, a space, then that title.
                                CatTitle = getResources().getString(catAL.get(position));
                                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                                        Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.directoryCategroies.getValue() + " "
                                                + CatTitle));
                                setClickableCat(CatTitle);
                            }

                        };

                    }
                };
        directoryRV.setAdapter(DirectoryCategoriesAdapter);
    }

    private void setClickableCat(String catItem) {
        // text is cleared to null and goes into the first slot of the search filter.
        text = null;
        mainCategory = "";
        // The localized title is compared case-insensitively with the same resources, and each
        // branch sets a fixed English search key. If no branch matches, subCategory keeps its
        // earlier value, which starts as "".
        if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_emergencyNumbers))) {
            subCategory = "emergency numbers";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_resturant))) {
            subCategory = "restaurants";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_shopping))) {
            subCategory = "Malls & Hypermarkets";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_pharmacies))) {
            subCategory = "pharmacies";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_hotel))) {
            subCategory = "hotels";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_bank))) {
            subCategory = "Banks";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_beauty))) {
            subCategory = "beauty";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_auto))) {
            subCategory = "Car";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_health))) {
            subCategory = "health";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_travel))) {
            subCategory = "travel";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_education))) {
            subCategory = "education";
        } else if (catItem.equalsIgnoreCase(getResources().getString(R.string.cat_goverment))) {
            subCategory = "Goverment Section";
        }
        // When offline nothing is sent and nothing is shown here. _subCategory is updated only
        // when a search is actually sent, so the results screen gets the sub-category that was
        // searched.
        if (Utils.isConnectingToInternet(getActivity())) {
            _subCategory = subCategory;
            // Five positional entries are sent in this order: text (null), the fixed string "200",
            // null, the sub-category, null.
            List<String> filterAL = new ArrayList<>();
            filterAL.add(text);
            filterAL.add("200");
            filterAL.add(null);
            filterAL.add(_subCategory);
            filterAL.add(null);
            viewModel.getDirectorySearch(filterAL);
        }
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    protected String getErrorType() {
        // Label this screen reports as its error type to RootFragment.
        return "Directory Cats Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Directory Categories";
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.directoryCategroies.getValue()));
    }

    private void initViewModel() {
        // The ViewModel is scoped to this fragment. Its observers use this fragment as lifecycle
        // owner, so they are removed when it is destroyed.
        viewModel = new ViewModelProvider(this).get(DirectoryViewModel.class);
        // Every error message the view model posts is shown in a dialog.
        viewModel.getErrorMessage().observe(this, errorMessage -> Utils.showErrorDialog(getContext(), errorMessage));
        viewModel.getDirectorySearch().observe(this, directorySearchResult -> {
            // A null result skips this block and falls through to the empty-message error dialog
            // at the end.
            if (directorySearchResult != null) {
                try {
                    // A failed result shows the server's alert message and stops. The null check
                    // in the ternary always passes here, because the outer if already excluded
                    // null.
                    if (!directorySearchResult.getResult()) {
                        Utils.showErrorDialog(getActivity(), directorySearchResult != null
                                ? directorySearchResult.getAlertMessage()
                                : getActivity().getString(R.string.serviceError));
                        return;
                    }
                    // On success the bundle carries the last tapped title, the searched
                    // sub-category, the next-page query and the entity collection as a
                    // Serializable under DIRECTORY_CATEGORY_KEY.
                    DirectoryResult directoryResult = directorySearchResult.getDirectoryResult();
                    DirectoryResultsFragment directoryResultsFragment = new DirectoryResultsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(Constants.CATEGORY_TITLE_KEY, CatTitle);
                    bundle.putString(Constants.SUB_CATEGORY_TITLE_KEY, _subCategory);
                    bundle.putString(Constants.NEXT_PAGE_QUERY, directorySearchResult.getNextPageQuery());
                    bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, directoryResult.getDirectoryEntity());
                    directoryResultsFragment.setArguments(bundle);
                    // add() rather than replace() stacks the results over the categories, and the
                    // back stack entry makes Back return here. commitAllowingStateLoss lets the
                    // commit go through even after the activity has saved its state.
                    getFragmentManager().beginTransaction()
                            .add(R.id.directoryContent, directoryResultsFragment, "go to directory Screen")
                            .addToBackStack(null).commitAllowingStateLoss();
                } catch (NullPointerException e) {
                    // Any exception here, for example from a null directory result, is only
                    // printed, and the screen stays on the category list.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here skips the empty-message dialog below, which only a null result
                // reaches.
                return;
            }
            Utils.showErrorDialog(getActivity(), "");
        });
    }
}
