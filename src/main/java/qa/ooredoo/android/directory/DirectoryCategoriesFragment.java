/*
 * Shows a two-column grid of twelve fixed directory categories and, when one is tapped, asks the
 * directory view model for a search on that category. The tapped item's localized title is mapped
 * back to a fixed English sub-category keyword and sent in a five-entry request list. The answer
 * comes back through a LiveData observer set up in onCreate. A successful answer opens a results
 * fragment over the grid with the category title and the returned entities; other answers dismiss
 * the loading dialog, reinitialise the application or show the server's alert message. The last
 * tapped title is kept in a field between the tap and the answer.
 */
package qa.ooredoo.android.directory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.DirectoryResultsFragment;
import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.SpaceItemDecoration;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.DirectoryCategoriesAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryViewHolder;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DirectorySearchRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;
import qa.ooredoo.selfcare.sdk.model.response.DirectoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The grid, the request and the response handling all run through fields of this instance, so the
 * tap handler and the observer share state only through those fields.
 */
public class DirectoryCategoriesFragment extends BaseFragment {

    private RecyclerView directoryRV = null;
    /**
     * Category title string resource ids, filled by prepareList; index i lines up with index i of
     * iconAL.
     */
    private ArrayList<Integer> catAL;
    private DirectoryViewModel viewModel;

    private ArrayList<Integer> iconAL;

    /**
     * text, mainCategory and subCategory are rewritten on each tap in setClickableCat, but
     * subCategory keeps its previous value when the tapped title matches none of the twelve
     * checks.
     */
    String text = "";
    String mainCategory = "";
    String subCategory = "";
    /**
     * Localized title of the last tapped category. The observer reads it when the answer arrives,
     * to label the results screen, so a second tap before the first answer changes the label used
     * for that first answer.
     */
    String CatTitle = "";

    public DirectoryCategoriesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model and its observers are set up here, once per fragment instance, before any
        // view exists. The observers take this fragment as lifecycle owner, so they follow the
        // fragment's lifecycle rather than its view's.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_categories_directory, container, false);

        setReferences(view);
        prepareList();
        setAdapter();
        // Every scroll-state change, whether drag, settle or idle, sends a broadcast with action
        // COLLAPSE_ADVANCED_SEARCH_KEY, so one fling can send more than one broadcast.
        directoryRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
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


    private void setReferences(View view) {
        directoryRV = view.findViewById(R.id.directoryRV);
        directoryRV.setHasFixedSize(true);
        // Two columns, so the twelve categories from prepareList lay out as six rows.
        directoryRV.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // The header view is a static field of DirectoryFragment; it is only retitled when that
        // field has been set.
        if (DirectoryFragment.directoryHeaderTV != null)
            DirectoryFragment.directoryHeaderTV.setText(getResources().getString(R.string.topCategories));

    }

    /**
     * Builds two parallel lists that the adapter reads by the same index, e.g. position 0 pairs
     * cat_emergencyNumbers with ic_emergency and position 11 pairs cat_travel with travel. Adding,
     * removing or reordering an entry in one list must be mirrored in the other, or titles and
     * icons go out of step. Tapping a title also has to match a branch in setClickableCat for a
     * sub-category to be chosen.
     */
    private void prepareList()
    {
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
        iconAL.add(R.drawable.travel);
    }

    private void setAdapter() {

        // The adapter is subclassed so that each view holder it creates reports taps back into
        // this fragment through onClickItem.
        DirectoryCategoriesAdapter directoryAdapter = new DirectoryCategoriesAdapter(catAL, iconAL, R.layout.home_menu_view, getActivity()) {

            @Override
            public DirectoryViewHolder createViewHolder(final View itemView, Context context, ArrayList<Integer> catAL, ArrayList<Integer> iconAL) {

                return new DirectoryViewHolder(itemView, catAL, iconAL) {
                    @Override
                    public void onClickItem(ArrayList<Integer> catAL, int pos) {

                         // Turns the tapped position's resource id into the localized string and
                         // stores it, because setClickableCat matches on that string and the
                         // observer later puts it in the results bundle.
                         CatTitle = getResources().getString(catAL.get(pos));
                        setClickableCat(CatTitle);
                    }


                };
            }
        };

        directoryRV.setAdapter(directoryAdapter);

        // The 5 dp gap between grid cells is converted to pixels for the current screen density.
        directoryRV.addItemDecoration(new SpaceItemDecoration((int) Utils.convertDpToPixel(5, getActivity())));
    }

 /**
  * Maps a localized category title back to a fixed sub-category keyword by comparing it, ignoring
  * case, with each category's resource string in turn; the first match wins. For example, tapping
  * the cat_resturant cell gives "restaurants" and tapping cat_auto gives "Car". A request is only
  * sent when the device reports a connection; offline, the tap has no visible effect.
  */
 private void setClickableCat(String categoryTitle) {

        // Cleared on every tap, so the search text sent as the first request entry is null for
        // category browsing.
        text = null;
        mainCategory = "";


        if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_emergencyNumbers))) {
            subCategory = "emergency numbers";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_resturant))) {
            subCategory = "restaurants";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_shopping))) {
            subCategory = "Malls & Hypermarkets";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_pharmacies))) {
            subCategory = "pharmacies";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_hotel))) {
            subCategory = "hotels";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_bank))) {
            subCategory = "Banks";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_beauty))) {
            subCategory = "beauty";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_auto))) {
            subCategory = "Car";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_health))) {
            subCategory = "health";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_travel))) {
            subCategory = "travel";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_education))) {
            subCategory = "education";

        } else if (categoryTitle.equalsIgnoreCase(getResources().getString(R.string.cat_goverment))) {
            subCategory = "Goverment Section";

        }

        if (Utils.isConnectingToInternet(getActivity()))
        {

            // Five entries in fixed positions: the search text (null here), the literal "200",
            // null, the mapped sub-category and null. The order has to be kept as is.
            List<String> request = new ArrayList<>();

            request.add(text);
            request.add("200");
            request.add(null);
            request.add(subCategory);
            request.add(null);

       // The call returns at once; the response is delivered later to the getDirectorySearch
       // observer registered in initViewModel.
       viewModel.getDirectorySearch(request);
        }
    }
    private void directorySearch() {
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        DirectorySearchRequest request = new DirectorySearchRequest(text, "200", "null", subCategory, null);


        AsyncReop.INSTANCE.directorySearch(request).enqueue(new Callback<DirectoryResponse>() {
            @Override
            public void onResponse(Call<DirectoryResponse> call, Response<DirectoryResponse> response) {
                DirectoryResponse directorySearchResponse = response.body();
                if (directorySearchResponse != null) {
                    try {
                        if ("1000".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1001".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1002".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1003".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            return;
                        } else if ("1004".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();
                            ((qa.ooredoo.android.Application) getActivity().getApplication()).init();
                            return;
                        } else if (!"UnAuthorized-Android".equals(directorySearchResponse.operationCode)) {
                            DirectoryResult directoryResult = directorySearchResponse.getDirectoryResult();
                            if (directorySearchResponse.getResult()) {
                                Utils.dismissLoadingDialog();
                                DirectoryResultsFragment directoryResultsFragment = new DirectoryResultsFragment();

                                Bundle bundle = new Bundle();
                                bundle.putString(Constants.CATEGORY_TITLE_KEY,CatTitle);

                                bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, directoryResult.getDirectoryEntity());
                                directoryResultsFragment.setArguments(bundle);
                                getFragmentManager().beginTransaction().add(R.id.containerDirectoryFL, directoryResultsFragment, "go to directory Screen").addToBackStack(null).commit();
                                return;
                            } else {
                                Utils.dismissLoadingDialog();
                                final MyDialog myDialog = new MyDialog(getActivity());
                                String message = (directorySearchResponse == null) ? getActivity().getString(R.string.serviceError) : directorySearchResponse.getAlertMessage();
                                myDialog.init(message, "", getResources().getString(R.string.close_label), null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity().getResources().getColor(R.color.white), -1, getActivity().getResources().getColor(R.color.white), 3);
                                myDialog.show();
                                myDialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myDialog.dismiss();
                                    }
                                });

                                return;
                            }
                        }
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                        Utils.dismissLoadingDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                } else {
                    Utils.dismissLoadingDialog();
                    return;
                }
            }

            @Override
            public void onFailure(Call<DirectoryResponse> call, Throwable t) {
            }
        });
    }

    private void initViewModel() {
        // Scoping the provider to this fragment returns the same view model for this fragment
        // across configuration changes, so an answer still in flight reaches the observers.
        viewModel = new  ViewModelProvider(this).get(DirectoryViewModel.class);

        // Error messages published by the view model are shown in an error dialog with the
        // fragment's current context.
        viewModel.getErrorMessage().observe(this, errorMessage -> {
            Utils.showErrorDialog(getContext(), errorMessage);
        });

        // Handles each directory search answer. A null answer, or operation codes "1000" to
        // "1003", only dismiss the loading dialog. "1004" also calls init on the Application. Any
        // other code is judged by getResult: true opens the results screen and false shows the
        // alert message in a dialog.
        viewModel.getDirectorySearch().observe(this, directorySearchResponse -> {
            try {
                if (directorySearchResponse != null) {
                    if ("1000".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        return;
                    } else if ("1001".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        return;
                    } else if ("1002".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        return;
                    } else if ("1003".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        return;
                    } else if ("1004".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        ((qa.ooredoo.android.Application) getActivity().getApplication()).init();
                        return;
                    } else {
                        // If getDirectoryResult returns null on a successful answer, the
                        // NullPointerException from getDirectoryEntity is caught below and only
                        // the loading dialog is dismissed.
                        DirectoryResult directoryResult = directorySearchResponse.getDirectoryResult();
                        if (directorySearchResponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            DirectoryResultsFragment directoryResultsFragment = new DirectoryResultsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString(Constants.CATEGORY_TITLE_KEY,CatTitle);
                            bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, directoryResult.getDirectoryEntity());
                            directoryResultsFragment.setArguments(bundle);
                            // add, not replace, keeps the category grid under the results in
                            // containerDirectoryFL, and addToBackStack(null) lets Back remove the
                            // results and show the grid again.
                            getFragmentManager().beginTransaction().add(R.id.containerDirectoryFL, directoryResultsFragment, "go to directory Screen").addToBackStack(null).commit();
                            return;
                        } else {
                            Utils.dismissLoadingDialog();
                            // Shows the server's alert message with a single close button whose
                            // click only dismisses the dialog.
                            final MyDialog myDialog = new MyDialog(getActivity());
                            String message = (directorySearchResponse == null) ? getActivity().getString(R.string.serviceError) : directorySearchResponse.getAlertMessage();
                            myDialog.init(message, "", getResources().getString(R.string.close_label), null, getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.grey_text_middle), getActivity().getResources().getColor(R.color.colorPrimary), -1, getActivity().getResources().getColor(R.color.white), -1, getActivity().getResources().getColor(R.color.white), 3);
                            myDialog.show();
                            myDialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                }
                            });

                            return;
                        }
                    }
                } else {
                    Utils.dismissLoadingDialog();
                    return;
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                Utils.dismissLoadingDialog();
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.dismissLoadingDialog();
            }
        });

    }
}
