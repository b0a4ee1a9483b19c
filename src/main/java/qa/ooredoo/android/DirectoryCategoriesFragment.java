/*
 * Shows a two-column grid of twelve fixed directory categories and, when one is tapped, maps its
 * displayed title to a sub-category string and searches the directory for it. A tap flows from the
 * anonymous view holder's onClickItem into setClickableCat, which sets the shared text,
 * subCategory and CatTitle fields before directorySearch builds the request from them. The network
 * callback then either opens a results fragment on top of this one or shows and reports the
 * server's alert message. onCreateView must run setReferences, prepareList and setAdapter in that
 * order, because the adapter needs both the RecyclerView and the filled lists.
 */
package qa.ooredoo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.SpaceItemDecoration;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.facelift.adapters.DirectoryCategoriesAdapter;
import qa.ooredoo.android.adapters.viewHolder.DirectoryViewHolder;
import qa.ooredoo.android.DirectoryResultsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DirectorySearchRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;
import qa.ooredoo.selfcare.sdk.model.response.DirectoryResponse;

import retrofit2.Call;
import retrofit2.Response;

public class DirectoryCategoriesFragment extends BaseFragment {
    private RecyclerView directoryRV = null;
    /**
     * Parallel lists filled by prepareList: the title string resource at index i belongs to the
     * icon drawable at index i.
     */
    private ArrayList<Integer> catAL, iconAL = null;
    /**
     * Search text sent with every request; setClickableCat sets it to null before each search.
     */
    String text = "";
    String mainCategory = "";
    String subCategory = "";
    /**
     * Display title of the last tapped category; the response callback reads this field itself,
     * not a copy taken at request time, when it builds the results screen.
     */
    String CatTitle = "";
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater,
                         ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories_directory, container, false);
        setReferences(view);
        prepareList();
        setAdapter();
        // Every change in scroll state, such as the start of a drag or the return to idle,
        // broadcasts an intent with the action COLLAPSE_ADVANCED_SEARCH_KEY; onScrolled adds
        // nothing beyond the default.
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
        // Two columns, so the twelve categories fill six rows.
        directoryRV.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The header TextView is a static field of DirectoryFragment and may not exist yet, hence
        // the null check; when present it is set to the top-categories title.
        if (DirectoryFragment.directoryHeaderTV != null)
            DirectoryFragment.directoryHeaderTV.setText(getResources().getString(R.string.topCategories));
    }

    /**
     * Builds the two parallel lists of twelve entries each. Order matters because the adapter and
     * the click handler look up both lists by position: position 2 gives cat_bank with ic_banks,
     * and inserting a category into one list without the other shifts every later icon onto the
     * wrong title.
     */
    private void prepareList() {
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
        // The anonymous adapter subclass supplies the view holder, and its click hook turns the
        // tapped position into the title text. For example, position 10 resolves cat_resturant,
        // and that text is handed to setClickableCat.
        DirectoryCategoriesAdapter adapter = new DirectoryCategoriesAdapter(catAL, iconAL, R.layout.home_menu_view, getActivity()) {

            @Override
            public DirectoryViewHolder createViewHolder(View view, Context AL, ArrayList<Integer> titleIds, ArrayList<Integer> iconIds) {
                return new DirectoryViewHolder(view, titleIds, iconIds) {
                    @Override
                    public void onClickItem(ArrayList<Integer> titleIds, int itemPosition) {
                        DirectoryCategoriesFragment.this.CatTitle = DirectoryCategoriesFragment.this.getResources().getString(titleIds.get(itemPosition));
                        DirectoryCategoriesFragment.this.setClickableCat(DirectoryCategoriesFragment.this.CatTitle);
                    }
                };
            }
        };
        directoryRV.setAdapter(adapter);
        // Adds 5 dp of spacing between items, converted to pixels for the current screen density.
        directoryRV.addItemDecoration(new SpaceItemDecoration((int) Utils.convertDpToPixel(5, getActivity())));
    }


    /**
     * Maps a category title to the sub-category value the search sends. It compares
     * case-insensitively against the same string resources the grid shows, so a tap always matches
     * whatever the current locale. Tapping the restaurants tile, for example, sets subCategory to
     * restaurants. A title that matches no branch leaves subCategory at its previous value, which
     * is the empty string on first use.
     */
    private void setClickableCat(String CatTitle) {
        text = null;
        mainCategory = "";
        if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_emergencyNumbers)))
            subCategory = "emergency numbers";
        else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_resturant)))
        {
            subCategory = "restaurants";

        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_shopping))) {
            subCategory = "Malls & Hypermarkets";

        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_pharmacies))) {
            subCategory = "pharmacies";


        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_hotel))) {
            subCategory = "hotels";

        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_bank))) {
            subCategory = "Banks";


        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_beauty))) {
            subCategory = "beauty";


        } else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_auto))) {
            subCategory = "Car";


        }else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_health))) {
            subCategory = "health";

        }else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_travel))) {
            subCategory = "travel";


        }else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_education))) {
            subCategory = "education";


        }else if (CatTitle.equalsIgnoreCase(getResources().getString(R.string.cat_goverment))) {
            subCategory = "Goverment Section";


        }
        // Without a connection the tap ends here, with no request, no loading dialog and no
        // message.
        if (Utils.isConnectingToInternet(getActivity())) {
            directorySearch();
        }
    }


    /**
     * Sends the search built from text and subCategory and handles the reply asynchronously
     * through Retrofit's enqueue, so the callback may run after the user has tapped another
     * category.
     */
    private void directorySearch() {
        // Failures while showing the loading dialog are printed and ignored, so the search request
        // is still sent.
        try {
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DirectorySearchRequest directorySearchRequest = new DirectorySearchRequest(text, "200", null, subCategory, null);

        // The request serialised to JSON is used only as an attachment to the in-app error report
        // when the search comes back with a false result.
        String gson = new Gson()
                .toJson(directorySearchRequest);

        AsyncReop.INSTANCE.directorySearch(directorySearchRequest).enqueue(new retrofit2.Callback<DirectoryResponse>() {
            @Override
            public void onResponse(Call<DirectoryResponse> call, final Response<DirectoryResponse> response) {

                // A null body, as Retrofit gives for a non-success HTTP status, only closes the
                // loading dialog through the outer else branch.
                final DirectoryResponse directoryResponse = response.body();
                if (directoryResponse != null) {

                    try {

                        // Codes 1000 to 1003 only dismiss the loading dialog, and 1004 also calls
                        // init on the app's Application instance. Any other code except
                        // UnAuthorized-Android goes on to read the result flag.
                        if ("1000".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();

                        } else if ("1001".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();

                        } else if ("1002".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();

                        } else if ("1003".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();

                        } else if ("1004".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                            Utils.dismissLoadingDialog();

                            final Application application = ((Application) getActivity().getApplication());
                            application.init();

                        } else if (!"UnAuthorized-Android".equals(directoryResponse.getOperationCode())) {
                            final DirectoryResult data = directoryResponse.getDirectoryResult();

                            // A false result shows the server's alert message in a one-button
                            // dialog and then logs an in-app error; a true result opens the
                            // results screen.
                            if (!directoryResponse.getResult()) {//false
                                Utils.dismissLoadingDialog();


                                MyDialog dialog = new MyDialog(getActivity());
                                dialog.init((directoryResponse == null) ? getActivity().getString(R.string.serviceError) :
                                                directoryResponse.getAlertMessage(), "",
                                        getResources().getString(R.string.close_label), null
                                        , getActivity().getResources().getColor(R.color.grey_text_middle)
                                        , getActivity().getResources().getColor(R.color.grey_text_middle)
                                        , getActivity().getResources().getColor(R.color.colorPrimary)
                                        , -1, getActivity().getResources().getColor(R.color.white)
                                        , -1,
                                        getActivity().getResources().getColor(R.color.white), 3);
                                dialog.show();
                                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });


                                // An empty alert message is reported with the generic service
                                // error text in its place, and only a non-empty message is also
                                // passed as the second argument.
                                if (directoryResponse.getAlertMessage().isEmpty())
                                    Utils.triggerInAppError(getActivity().getString(R.string.serviceError), "", "DirectorySearch", gson, "", "");
                                else
                                    Utils.triggerInAppError(directoryResponse.getAlertMessage(), directoryResponse.getAlertMessage(), "DirectorySearch", gson, "", "");
                            } else {//true
                                Utils.dismissLoadingDialog();


                                // The results fragment receives the tapped title and the directory
                                // entities from the response as arguments. It is added over this
                                // fragment in containerDirectoryFL rather than replacing it, and
                                // is put on the back stack so Back returns to the category grid.
                                DirectoryResultsFragment directoryResultsFragment = new DirectoryResultsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString(Constants.CATEGORY_TITLE_KEY, CatTitle);
                                bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY,
                                        data.getDirectoryEntity());
                                directoryResultsFragment.setArguments(bundle);

                                getFragmentManager().beginTransaction()
                                        .add(R.id.containerDirectoryFL, directoryResultsFragment,
                                                "go to directory Screen")
                                        .addToBackStack(null).commit();

                            }
                        }
                    } catch (NullPointerException e) {
                        // Any exception while handling the body is printed, and the loading dialog
                        // is closed so it does not stay on screen.
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.dismissLoadingDialog();
                    }
                } else {//null
                    Utils.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<DirectoryResponse> call, Throwable t) {
                // A transport failure only closes the loading dialog, and the user sees no
                // message.
                Utils.dismissLoadingDialog();
            }
        });

    }
}
