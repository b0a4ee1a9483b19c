/*
 * Runs a directory search screen with a free-text field, an expandable advanced-search panel
 * holding category and subcategory spinners, and a container that first shows
 * DirectoryCategoriesFragment. When the view is created and a connection is available,
 * directorySearch loads the category list once per fragment instance and turns it into a
 * parent/child hierarchy. setInitSpinner fills both spinners with one placeholder row each, and
 * the real categories load only on the first touch of the category spinner. Submitting the text
 * calls advancedDirectorySearch, whose request shape depends on the panel's visibility and the
 * chosen subcategory, and adds a DirectoryResultsFragment over the categories on success.
 * Broadcasts registered between onResume and onPause open or close the panel, and expand and
 * collapse animate its layout height.
 */
package qa.ooredoo.android;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.DirectoryResultsFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DirectorySearchRequest;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.DirectoryCategory;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;
import qa.ooredoo.selfcare.sdk.model.response.DirectoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so the search icon can route its taps to onClick. The fields below
 * hold view references and the search state that the listeners and network callbacks share.
 */
public class DirectoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The panel's visibility is read in two places: GONE or VISIBLE chooses the animation
     * direction, and it also picks which request advancedDirectorySearch builds.
     */
    public LinearLayout advancedSearchLL = null;
    private EditText searchET = null;
    private ImageView SearchIV = null;
    private Spinner categorySpinner = null, subcategorySpinner = null;
    /**
     * text is copied from searchET only when a search is submitted. subCategory is written by the
     * spinner selection, and an empty string means no subcategory filter is sent.
     */
    String   text = "", mainCategory = "", subCategory = "";
    /**
     * The top-level category last picked in categorySpinner; its subcategories fill the second
     * spinner.
     */
    private DirectoryCategory selectedDC = null;
    /**
     * Holds only the index-1 categories, with their children attached by
     * arrangeCategorySearchResults. It stays null until directorySearch succeeds, so setSpinner
     * has nothing to show before that.
     */
    List<DirectoryCategory> builtCategoriesHierarchyList;
    /**
     * The flat category array from the server. It lives on the fragment instance, so a recreated
     * view with a non-empty array reuses it instead of fetching again.
     */
    DirectoryCategory[] resultCategories;
    /**
     * The subcategory names in adapter order, so a spinner position maps straight back to a name.
     */
    private ArrayList<String> subCatNames;
    /**
     * Static, so it outlives any one view. onDestroyView clears it only when it still points at
     * this fragment's header.
     */
    public static OoredooTextView directoryHeaderTV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        // Must run before the fetch or spinner setup, because both use the spinner and panel
        // fields bound here.
        setReferces(view);
        // With no connection, neither the category fetch nor the placeholder spinners are set up,
        // and the spinners keep whatever the layout gives them.
        if (Utils.isConnectingToInternet(getActivity())) {
          // Fetch only when nothing is cached. Otherwise the cached categories only need fresh
          // placeholder adapters on the new spinners.
          if(resultCategories == null || resultCategories.length == 0) {
              directorySearch();
          } else {
              setInitSpinner();
          }
        }
        // The categories fragment is always placed, whatever the connectivity. Later search
        // results are added on top of it in the same container.
        DirectoryCategoriesFragment directoryCategoriesFragment = new DirectoryCategoriesFragment();
        getFragmentManager().beginTransaction().replace(R.id.containerDirectoryFL, directoryCategoriesFragment).commit();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Identity comparison: clear the static reference only if it is this view's header, so a
        // newer instance that has already set its own header is not wiped.
        if (getView() != null && directoryHeaderTV == getView().findViewById(R.id.directoryHeaderTV)) {
            directoryHeaderTV = null;
        }
        super.onDestroyView();
    }

    /**
     * Binds the views, picks the field's typeface by locale, and wires the input listeners. The
     * IME search action and the icon both capture the text and start advancedDirectorySearch. A
     * tap on the field or focus on it opens the panel.
     */
    private void setReferces(View view) {
        directoryHeaderTV = (OoredooTextView) view.findViewById(R.id.directoryHeaderTV);
        this.advancedSearchLL = (LinearLayout) view.findViewById(R.id.advancedSearchLL);
        this.searchET = (EditText) view.findViewById(R.id.searchET);
        this.SearchIV = (ImageView) view.findViewById(R.id.SearchIV);
        this.categorySpinner = (Spinner) view.findViewById(R.id.categorySpinner);
        this.subcategorySpinner = (Spinner) view.findViewById(R.id.subcategorySpinner);
        this.SearchIV.setOnClickListener(this);

        if (Localization.isArabic()) {
            this.searchET.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            this.searchET.setTypeface(Localization.getFuturaMedium(getActivity()));
        }
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true. Other actions return false
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is snapshotted here rather than tracked while typing, so later
                    // edits do not change a request already sent.
                    text = searchET.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // When offline the keyboard is still hidden, but no request is made.
                    if (Utils.isConnectingToInternet(getActivity())) {
                        advancedDirectorySearch();
                    }
                    return true;
                }
                return false;
            }
        });

        searchET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GONE check stops a second expand on an open panel, which would restart the
                // height animation from 0.
                if (advancedSearchLL.getVisibility() == View.GONE) {
                    expand();
                }
            }
        });
        searchET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A focusable EditText usually takes its first tap as focus rather than a click.
                // This listener covers that tap, and the click listener covers taps while the
                // field already has focus.
                if(hasFocus){
                    if (advancedSearchLL.getVisibility() == View.GONE) {
                        expand();
                    }
                }
            }
        });
    }
    /**
     * Fetches the category list with fixed parameters (empty parent, category "BRANCH",
     * subCategory "categories"). On success it caches the array, builds the hierarchy, resets the
     * spinners, and toggles the panel.
     */
    private void directorySearch(){
        String parent = "";
        String searchRec = "200";
        String category =  "BRANCH";
        String subCategory = "categories";
        String officeMgrFlag = "";

        final DirectorySearchRequest request = new DirectorySearchRequest(parent, searchRec, category, subCategory, officeMgrFlag);
        // Serialized once up front so the error reports below can include the exact request that
        // was sent.
        final String requestBodyToString = new Gson().toJson(request);
        AsyncReop.INSTANCE.directorySearch(request).enqueue(new Callback<DirectoryResponse>() {
            @Override
            public void onResponse(Call<DirectoryResponse> call, Response<DirectoryResponse> response) {
                // Retrofit returns a null body for an unsuccessful HTTP status, and in that case
                // none of the handling below runs.
                DirectoryResponse directoryResponse = response.body();
                if (directoryResponse != null) try {
                    // These coded responses only log. Only code 1004 does more, asking the
                    // application object to init. None of them shows UI.
                    if ("1000".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Something Terrible happend
                        Log.d(Constants.TAG, "Error 1000 : Somthing Terrible has happend");
                    } else if ("1001".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Permission Denies

                        Log.d(Constants.TAG, "Error 1001 : Permission Denied");
                    } else if ("1002".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Invalid Parameters
                        Log.d(Constants.TAG, "Error 1002 : Invalid Parameters");
                    } else if ("1003".equalsIgnoreCase(directoryResponse.getOperationCode())) { //user Authentication is required
                        Log.d(Constants.TAG, "Error 1003 : user Authentication is required");
                    } else if ("1004".equalsIgnoreCase(directoryResponse.getOperationCode())) { //API Not Initialized or Time Out
                        Log.d(Constants.TAG, "Error 1004 : API Not Initialized or Time Out");
                        ((Application) getActivity().getApplication()).init();
                    } else if (!"UnAuthorized-Android".equals(directoryResponse.operationCode)) {
                        // A response whose operationCode is "UnAuthorized-Android" matches no
                        // branch and is dropped. For any other code, getResult decides between the
                        // error dialog and using the data.
                        if (!directoryResponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            // The dialog shows the server's alert message with a single close
                            // button, which dismisses it.
                            final MyDialog dialog = new MyDialog(getActivity());
                            dialog.init(
                                    directoryResponse == null ? getActivity().getString(R.string.serviceError) : directoryResponse.getAlertMessage(),
                                    "",
                                    getResources().getString(R.string.close_label),
                                    null,
                                    getActivity().getResources().getColor(R.color.grey_text_middle),
                                    getActivity().getResources().getColor(R.color.grey_text_middle),
                                    getActivity().getResources().getColor(R.color.colorPrimary),
                                    -1,
                                    getActivity().getResources().getColor(R.color.white),
                                    -1,
                                    getActivity().getResources().getColor(R.color.white),
                                    3);
                            dialog.show();
                            dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // The error report uses the serviceError string and an empty second
                            // field when the alert message is empty. Otherwise it passes the alert
                            // message as both texts.
                            if (directoryResponse.getAlertMessage().isEmpty()) {
                                Utils.triggerInAppError(getActivity()
                                                .getString(R.string.serviceError), "",
                                        "DirectorySearch", requestBodyToString, directoryResponse.getOperationCode(), directoryResponse.getOperationResult());
                            } else {
                                Utils.triggerInAppError(directoryResponse.getAlertMessage(), directoryResponse.getAlertMessage(),
                                        "DirectorySearch", requestBodyToString, directoryResponse.getOperationCode(), directoryResponse.getOperationResult());
                            }

                        } else {
                            Utils.dismissLoadingDialog();
                            // dr is used without a null check. A missing result lands in the
                            // NullPointerException handler, which dismisses the loading dialog.
                            DirectoryResult dr = directoryResponse.getDirectoryResult();
                            resultCategories = dr.getDirectoryCategory();
                            // The hierarchy must exist before the first touch on the category
                            // spinner, because setSpinner reads it through
                            // getListOfDirCatsWithIndex.
                            builtCategoriesHierarchyList = arrangeCategorySearchResults(resultCategories);
                            setInitSpinner();
                            // This toggles rather than opens. If the user has already opened the
                            // panel by focusing the field, it collapses here.
                            animateAdvancedSearch();

                        }
                    }
                } catch (NullPointerException e) {
                    // Only the NullPointerException path dismisses the loading dialog. Other
                    // exceptions are printed and the callback simply returns.
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            @Override
            public void onFailure(Call<DirectoryResponse> call, Throwable t) {
            }
        });
    }
    /**
     * Guard for the subcategory spinner while no category has been picked. It removes itself first
     * so repeated touches don't stack dialogs, and closing the dialog puts it back. Returning
     * false leaves the touch unconsumed, so the spinner still handles it.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            subcategorySpinner.setOnTouchListener(null);

            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.select_one_of_categories), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    subcategorySpinner.setOnTouchListener(onTouchListener);
                    if (Utils.errorDialog != null && Utils.errorDialog.isShowing()) {
                        Utils.errorDialog.dismiss();
                    }
                }
            });
            return false;
        }
    };


    /**
     * Gives each spinner a one-row adapter holding a prompt string. Real categories replace the
     * first adapter only when categorySpinner is first touched, which calls setSpinner and removes
     * both touch guards.
     */
    private void setInitSpinner() {
        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add(getActivity().getString(R.string.category));

        // The cast to TextView depends on android.R.layout.simple_spinner_item having a TextView
        // root. The closed row and the dropdown rows are styled separately.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // Non-Arabic rows are left-aligned with 10 px left and 40 px right padding. Arabic
                // rows are right-aligned with no padding change. setTextSize(16) is in sp.
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.LEFT);
                    ((TextView) row).setPadding(10, 0, 40, 0);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.RIGHT);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(adapter);
        // Runs once: both guards are cleared before setSpinner swaps in the real list. Returning
        // false lets the same touch open the spinner.
        categorySpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                categorySpinner.setOnTouchListener(null);
                subcategorySpinner.setOnTouchListener(null);
                setSpinner();
                return false;
            }
        });
        // The spinner must be enabled for the guard to work, because a View calls its
        // OnTouchListener only while enabled.
        subcategorySpinner.setEnabled(true);
        subcategorySpinner.setEnabled(true);
        List<String> spinnerArray2 = new ArrayList<String>();
        spinnerArray2.add(getActivity().getString(R.string.sub_category));

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerArray2) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.LEFT);
                    ((TextView) row).setPadding(10, 0, 40, 0);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.RIGHT);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }
        };
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subcategorySpinner.setAdapter(adapter1);
        // Installs the guard, so touching the subcategory placeholder before picking a category
        // shows the select-a-category dialog.
        subcategorySpinner.setOnTouchListener(onTouchListener);
    }


    /**
     * Shows the loading dialog, builds a free-text or subcategory request, and on success adds the
     * results fragment over the categories. Every path through the callback dismisses the loading
     * dialog except an unauthorized response and an exception other than NullPointerException.
     */
    private void advancedDirectorySearch() {
        try {
            // Any exception from showing the dialog is printed and ignored, so the request is
            // still sent.
            Utils.showLoadingDialog(getActivity());
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DirectorySearchRequest request = null;
        // Example: with text "bank" and the panel hidden, the request is ("bank", "200", ALL_KEY,
        // "", ""). With the panel open and a subcategory name chosen, it is ("bank", "200", null,
        // that name, null). Choosing a category with no subcategories clears subCategory, which
        // brings back the first form even while the panel is open.
        if (this.advancedSearchLL.getVisibility() == View.GONE || TextUtils.isEmpty(subCategory)) { //Hidden
            String parent = this.text;
            String searchRec = "200";
            String category = Constants.ALL_KEY;
            String subCategory = "";
            String officeMgrFlag = "";
            request = new DirectorySearchRequest(parent, searchRec, category, subCategory, officeMgrFlag);
        } else { // Showen
            String parent = this.text;
            String searchRec = "200";
            String category = null;
            // The local subCategory shadows the field, so the field is read explicitly. Only the
            // subcategory name is sent; the chosen top-level category is not part of the request.
            String subCategory = this.subCategory;
            String officeMgrFlag = null;
            request = new DirectorySearchRequest(parent, searchRec, category, subCategory, officeMgrFlag);
        }
        // Kept for the error reports and the null-body error dialog below.
        final String requestBodyToString = new Gson().toJson(request);

        AsyncReop.INSTANCE.directorySearch(request).enqueue(new Callback<DirectoryResponse>() {
            @Override
            public void onResponse(Call<DirectoryResponse> call, Response<DirectoryResponse> response) {
                DirectoryResponse directoryResponse = response.body();
                // A null body skips the coded branches and falls through to the generic error
                // dialog in the else branch.
                if (directoryResponse != null) {
                    try {
                        // Unlike directorySearch, these coded responses only dismiss the loading
                        // dialog and do not log.
                        if ("1000".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Something Terrible happend
                            Utils.dismissLoadingDialog();
                        } else if ("1001".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Permission Denies
                            Utils.dismissLoadingDialog();
                        } else if ("1002".equalsIgnoreCase(directoryResponse.getOperationCode())) { //Invalid Parameters
                            Utils.dismissLoadingDialog();
                        } else if ("1003".equalsIgnoreCase(directoryResponse.getOperationCode())) { //user Authentication is required
                            Utils.dismissLoadingDialog();
                        } else if ("1004".equalsIgnoreCase(directoryResponse.getOperationCode())) { //API Not Initialized or Time Out
                            Utils.dismissLoadingDialog();
                            ((Application) getActivity().getApplication()).init();
                        } else if (!"UnAuthorized-Android".equals(directoryResponse.operationCode)) {
                            // Read before the result check but used only in the success branch.
                            final DirectoryResult dr = directoryResponse.getDirectoryResult();
                            if (!directoryResponse.getResult()) {
                                Utils.dismissLoadingDialog();
                                final MyDialog dialog = new MyDialog(getActivity());
                                dialog.init(
                                        directoryResponse == null ? getActivity().getString(R.string.serviceError) : directoryResponse.getAlertMessage(),
                                        "",
                                        getResources().getString(R.string.close_label),
                                        null,
                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                        getActivity().getResources().getColor(R.color.colorPrimary),
                                        -1,
                                        getActivity().getResources().getColor(R.color.white),
                                        -1,
                                        getActivity().getResources().getColor(R.color.white),
                                        3);
                                dialog.show();
                                dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                if (directoryResponse.getAlertMessage().isEmpty()) {
                                    Utils.triggerInAppError(getActivity()
                                                    .getString(R.string.serviceError), "",
                                            "DirectorySearch", requestBodyToString, directoryResponse.getOperationCode(), directoryResponse.getOperationResult());
                                } else {
                                    Utils.triggerInAppError(directoryResponse.getAlertMessage(), directoryResponse.getAlertMessage(),
                                            "DirectorySearch", requestBodyToString, directoryResponse.getOperationCode(), directoryResponse.getOperationResult());
                                }
                            } else {
                                Utils.dismissLoadingDialog();
                                // The result list is passed to DirectoryResultsFragment through
                                // its arguments, with a search-results title.
                                DirectoryResultsFragment directoryResultsFragment = new DirectoryResultsFragment();
                                Bundle bundle = new Bundle();
                                // The title falls back to an empty string when the fragment is no
                                // longer attached.
                                bundle.putString(Constants.CATEGORY_TITLE_KEY,getActivity() == null ? "" : getActivity().getResources().getString(R.string.tvSearchResults));
                                // The entities travel in a Bundle, which putSerializable requires
                                // to be Serializable.
                                bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, dr.getDirectoryEntity());
                                directoryResultsFragment.setArguments(bundle);
                                // add() with addToBackStack keeps the categories fragment
                                // underneath, so Back pops the results and shows it again.
                                // commitAllowingStateLoss lets the commit go through after the
                                // activity has saved its state, at the risk of losing it on
                                // restore.
                                getFragmentManager().beginTransaction().add(R.id.containerDirectoryFL, directoryResultsFragment, "go to directory Screen").addToBackStack(null).commitAllowingStateLoss();
                            }
                        }
                    } catch(NullPointerException e) {
                        // Only a NullPointerException is caught here; it dismisses the loading
                        // dialog and returns.
                        Utils.dismissLoadingDialog();
                        return;
                    }
                } else {
                   Utils.showErrorDialog(getActivity(), "", "DirectorySearch", requestBodyToString,"","");
                    Utils.dismissLoadingDialog();
                }
            }
            @Override
            public void onFailure(Call<DirectoryResponse> call, Throwable t) {
                // On a transport failure the loading dialog is dismissed and the same generic
                // error dialog as the null-body case is shown.
                Utils.dismissLoadingDialog();
                Utils.showErrorDialog(getActivity(), "", "DirectorySearch", requestBodyToString,"","");
            }
        });
}

/**
 * Linear filter of the hierarchy by index. Since arrangeCategorySearchResults keeps only index-1
 * entries, index 1 returns the whole list in order. A null hierarchy throws NullPointerException,
 * which setSpinner catches.
 */
public List<DirectoryCategory> getListOfDirCatsWithIndex(int index) {

    List<DirectoryCategory> dirCatsList = new ArrayList<DirectoryCategory>();
    for (DirectoryCategory dirCat : builtCategoriesHierarchyList) {
        if (dirCat.getIndex() == index)
            dirCatsList.add(dirCat);
    }
    return dirCatsList;
}

/**
 * Replaces the category placeholder with the real top-level names and wires selection to rebuild
 * the subcategory spinner. Any exception, such as a hierarchy that was never loaded, is printed
 * and leaves the spinners as they were.
 */
public void setSpinner() {
    try {
        final List<DirectoryCategory> dirCatsList = getListOfDirCatsWithIndex(1);
        List<String> spinnerArray = new ArrayList<String>();
        // spinnerArray is built in the same order as dirCatsList, so a spinner position indexes
        // straight into dirCatsList.
        for (DirectoryCategory dirCat : dirCatsList) {
            spinnerArray.add(dirCat.getName());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, spinnerArray) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.LEFT);
                    ((TextView) row).setPadding(10, 0, 40, 0);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setGravity(Gravity.RIGHT);
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) row).setTextSize(16);
                    ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return row;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting a non-empty adapter makes position 0 the selection, and Spinner reports it
        // through onItemSelected after layout. That loads the first category's subcategories
        // without any user action.
        categorySpinner.setAdapter(adapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDC = dirCatsList.get(position);
                DirectoryCategory[] subs = selectedDC.getSubCategories();
                subcategorySpinner.setEnabled(true);
                // With no subcategories, the spinner is disabled and emptied, and subCategory is
                // cleared so the next search falls back to the ALL_KEY request.
                if (subs == null || subs.length == 0) { //it has no sub category
                    subcategorySpinner.setEnabled(false);
                    subCategory = "";
                    subcategorySpinner.setAdapter(null);
                } else { //It has subs
                    subcategorySpinner.setEnabled(true);
                    // A fresh list on every selection. The subcategory listener reads the field,
                    // so it always sees the current category's names.
                    subCatNames = new ArrayList<String>();
                    for (DirectoryCategory dc : subs) {
                        subCatNames.add(dc.getName());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subCatNames) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View row = super.getView(position, convertView, parent);
                            if (!Localization.isArabic()) {
                                ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                ((TextView) row).setGravity(Gravity.LEFT);
                                ((TextView) row).setPadding(10, 0, 40, 0);
                                ((TextView) row).setTextSize(16);
                                ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                            } else {
                                ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                ((TextView) row).setGravity(Gravity.RIGHT);
                                ((TextView) row).setTextSize(16);
                                ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                            }
                            return row;
                        }

                        public View getDropDownView(int position, View convertView, ViewGroup parent) {
                            View row = super.getDropDownView(position, convertView, parent);
                            if (!Localization.isArabic()) {
                                ((TextView) row).setTextSize(16);
                                ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                ((TextView) row).setTypeface(Localization.getFuturaMedium(getActivity()));
                            } else {
                                ((TextView) row).setTextSize(16);
                                ((TextView) row).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                ((TextView) row).setTypeface(Localization.getGESSLight(getActivity()));
                            }
                            return row;
                        }
                    };
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    subcategorySpinner.setAdapter(adapter);

                    // The new adapter is non-empty, so the selected item is the first name. This
                    // seeds subCategory so a search works without an explicit pick. Example:
                    // subcategories [A, B] give "A" until B is chosen.
                    String selectedString = subcategorySpinner.getSelectedItem().toString();
                    Log.e(">>>>>>", selectedString);
                    subCategory = selectedString;
                    // Replaced on each category change. Later picks overwrite subCategory by
                    // position in subCatNames.
                    subcategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            subCategory = subCatNames.get(position);
                            Log.e(">>>>>> subCategory", subCategory);
                        }

                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    } catch (NullPointerException e) {
        e.printStackTrace();
        return;
    } catch (Exception e) {
        e.printStackTrace();
        return;
    }
}


    /**
     * Groups a flat array in which index 1 marks a parent and the following index-2 entries are
     * its children. Example: [A(1), a1(2), a2(2), B(1), C(1), c1(2)] returns [A, B, C], with A
     * given [a1, a2] and C given [c1]. B is not touched, so it keeps whatever subcategories it
     * arrived with. Other index values are skipped. The input objects are modified in place.
     */
    public List<DirectoryCategory> arrangeCategorySearchResults(DirectoryCategory[] directoryCategories) {
        List<DirectoryCategory> noSubCategories = new ArrayList<DirectoryCategory>();
        List<DirectoryCategory> categorySubsList = new ArrayList<DirectoryCategory>();


        // A throwaway holder. Any index-2 entries that come before the first parent are attached
        // to it and then discarded.
        DirectoryCategory mainCategory = new DirectoryCategory();
        for (DirectoryCategory dc : directoryCategories) {
            if (dc.getIndex() == 1) { // This is main category
                // A new parent closes the previous group, so the collected children are attached
                // to the previous parent before the holder moves on.
                if (categorySubsList.size() > 0) {
                    mainCategory.setSubCategories(categorySubsList.toArray(new DirectoryCategory[categorySubsList.size()]));
                }
                noSubCategories.add(dc);
                categorySubsList = new ArrayList<DirectoryCategory>();
                mainCategory = dc;
            } else {
                if (dc.getIndex() == 2) { // This is sub category

                    categorySubsList.add(dc);
                }
            }
        }
        // Attach the sub categories collected for the last main category
        if (categorySubsList.size() > 0) {
            mainCategory.setSubCategories(categorySubsList.toArray(new DirectoryCategory[categorySubsList.size()]));
        }
        return noSubCategories;
    }

    /**
     * Only SearchIV registers this fragment as its click listener. The steps match the IME search
     * path.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.SearchIV) {
            text = searchET.getText().toString();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (Utils.isConnectingToInternet(getActivity())) {
                advancedDirectorySearch();
            }
        }
    }

    /**
     * Toggles by current visibility. It is called after categories load and by the search
     * broadcast.
     */
    private void animateAdvancedSearch() {
        if (this.advancedSearchLL.getVisibility() == View.GONE) {
            expand();
        } else {
            collapse();
        }
    }
    /**
     * Collapses only an open panel, so a collapse broadcast on a closed panel does nothing.
     */
    private void collapseAdvancedSearch(){
        if (this.advancedSearchLL.getVisibility() == View.VISIBLE) {
            collapse();
        }
    }
    /*
    * Receivers that toggle or collapse the advanced search panel
    * */
    BroadcastReceiver directorySearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            animateAdvancedSearch();
        }
    };
    BroadcastReceiver collapseAdvancedSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            collapseAdvancedSearch();
        }
    };

    /**
     * Registration here is paired with unregistration in onPause, so the receivers are active only
     * while the fragment is resumed. Unregistering a receiver that was never registered would
     * throw, and the pairing keeps the two balanced.
     */
    @Override
    public void onResume() {
        super.onResume();
        IntentFilter searchFilter = new IntentFilter(Constants.DIRECTORY_SEARCH_KEY);
        IntentFilter collapseSearchFilter = new IntentFilter(Constants.COLLAPSE_ADVANCED_SEARCH_KEY);
        getActivity().registerReceiver(directorySearchReceiver, searchFilter);
        getActivity().registerReceiver(collapseAdvancedSearchReceiver, collapseSearchFilter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(directorySearchReceiver);
        getActivity().unregisterReceiver(collapseAdvancedSearchReceiver);
        super.onPause();
    }

    /**
     * The panel is made visible first so it takes space. It is then measured with UNSPECIFIED
     * specs so it reports its full content height whatever its current layout height, which is 0
     * after a collapse. The height is then animated from 0 to that value.
     */
    private void expand() {
        //set Visible
        this.advancedSearchLL.setVisibility(View.VISIBLE);

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.advancedSearchLL.measure(widthSpec, heightSpec);

        ValueAnimator alphaAnimator = slideAnimator(0, this.advancedSearchLL.getMeasuredHeight());
        alphaAnimator.start();
    }

    /**
     * Shared by expand and collapse. Each frame writes the animated integer into the panel's
     * layout height, and the animator uses ValueAnimator's default duration. The panel keeps the
     * last value written, which is 0 after a collapse.
     */
    private ValueAnimator slideAnimator(int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = advancedSearchLL.getLayoutParams();
                layoutParams.height = value;
                // Reassigning the params makes the panel lay out again. Changing the height field
                // alone would not redraw it.
                advancedSearchLL.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Animates from the current on-screen height down to 0 and sets GONE only at the end. Until
     * then the panel still reads as VISIBLE, so a toggle during the animation starts another
     * collapse rather than an expand.
     */
    private void collapse() {
        int finalHeight = this.advancedSearchLL.getHeight();

        ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                //Height=0, but it set visibility to GONE
                advancedSearchLL.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mAnimator.start();
    }
}
