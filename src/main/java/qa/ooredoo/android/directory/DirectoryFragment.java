/*
 * Runs a directory search screen: a search box, a collapsible advanced-search panel with category
 * and subcategory spinners, and a child container that first shows DirectoryCategoriesFragment.
 * When the view is created, the fragment asks DirectoryViewModel for the category list. The first
 * observer regroups that flat list into head categories with their subcategories, resets the
 * spinners to placeholders and toggles the panel. A search from the keyboard action or the search
 * icon calls getAdvancedSearch, either across all categories or for the chosen subcategory, and
 * the second observer adds DirectoryResultsFragment to the back stack. Two broadcasts toggle or
 * collapse the panel; their receivers are registered only between onResume and onPause.
 */
package qa.ooredoo.android.directory;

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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.BaseFragment;
import qa.ooredoo.android.DirectoryResultsFragment;
import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.DirectoryCategory;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;

public class DirectoryFragment extends BaseFragment implements
        OnClickListener {

    /**
     * Static, so every instance shares it; setReferces assigns it and onDestroyView clears it only
     * while it still points at this fragment's own header view.
     */
    public static OoredooTextView directoryHeaderTV;
    public LinearLayout advancedSearchLL = null;
    /**
     * Holds only index-1 head categories, each carrying its index-2 children, as built by
     * arrangeCategorySearchResults. It stays null until the first successful category response, so
     * reading it earlier throws inside setSpinner, where the exception is caught.
     */
    List<DirectoryCategory> builtCategoriesHierarchyList;
    /**
     * Raw flat category array from the last successful response; onCreateView requests categories
     * only while this is null or empty.
     */
    DirectoryCategory[] resultCategories;
    /**************************************************************************************************************/
    private EditText searchET = null;
    private ImageView SearchIV = null;
    private Spinner categorySpinner = null, subcategorySpinner = null;
    private DirectoryViewModel viewModel;
    /**************************************************************************************************************/
    String text = "";
    String mainCategory = "";
    /**
     * Name of the chosen subcategory. When it is empty, a search goes across all categories. It
     * becomes the first subcategory's name when a category with children is selected, and it is
     * reset to empty when the selected category has none.
     */
    String subCategory = "";
    /**
     * Names backing the current subcategory adapter, in spinner order, so a selected position
     * indexes straight into this list.
     */
    private ArrayList<String> subCatNames;
    /**************************************************************************************************************/
    //for the new hierarchy
    private DirectoryCategory selectedDC = null;


    /**
     * Attached to the subcategory spinner while it holds only its placeholder, so touching it
     * before a category list is loaded shows an error dialog instead.
     */
    OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Detaching first means further touches can't open more dialogs while this one is up;
            // the dialog's button callback re-attaches the listener.
            subcategorySpinner.setOnTouchListener(null);
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.select_one_of_categories),
                    v1 -> {
                        subcategorySpinner.setOnTouchListener(onTouchListener);
                        if (Utils.errorDialog != null && Utils.errorDialog.isShowing()) {
                            Utils.errorDialog.dismiss();
                        }
                    });
            // Returning false leaves the touch unconsumed, so the spinner still gets its normal
            // touch handling.
            return false;
        }
    };

    /**
     * Toggles the advanced panel whenever the broadcast registered under
     * Constants.DIRECTORY_SEARCH_KEY arrives.
     */
    BroadcastReceiver directorySearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            animateAdvancedSearch();
        }
    };

    /**
     * Collapses the advanced panel when the broadcast registered under
     * Constants.COLLAPSE_ADVANCED_SEARCH_KEY arrives; it does nothing if the panel is already
     * hidden.
     */
    BroadcastReceiver collapseAdvancedSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            collapseAdvancedSearch();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        // Views are bound before the view model is set up because the observers and listeners
        // dereference these fields.
        setReferces(view);
        initViewModel();

        // Categories are fetched only when online and none are held yet. The five positional
        // parameters are sent as given: an empty query, "200", "BRANCH", "categories" and an empty
        // last value. Offline, nothing is requested and no message is shown.
        if (Utils.isConnectingToInternet(getActivity())) {
            if (resultCategories == null || resultCategories.length == 0) {
                List<String> param = new ArrayList<>();
                param.add("");
                param.add("200");
                param.add("BRANCH");
                param.add("categories");
                param.add("");
                viewModel.getDirectorySearch(param);
            }
        }
        // The categories list goes into containerDirectoryFL whether or not a category request was
        // sent; search results are later added on top of it in the same container.
        DirectoryCategoriesFragment fragmentFuel = new DirectoryCategoriesFragment();
        getFragmentManager().beginTransaction().replace(R.id.containerDirectoryFL,
                fragmentFuel).commit();
        return view;
    }

    /**
     * Binds the view fields, picks the search box font by locale, and wires the three ways the
     * search box reacts: keyboard search action, click and focus.
     */
    private void setReferces(View view) {
        directoryHeaderTV = view.findViewById(R.id.directoryHeaderTV);
        advancedSearchLL = view.findViewById(R.id.advancedSearchLL);
        searchET = view.findViewById(R.id.searchET);
        SearchIV = view.findViewById(R.id.SearchIV);
        categorySpinner = view.findViewById(R.id.categorySpinner);
        subcategorySpinner = view.findViewById(R.id.subcategorySpinner);
        SearchIV.setOnClickListener(this);
        if (Localization.isArabic()) {
            searchET.setTypeface(Localization.getGESSLight(getActivity()));
        } else {
            searchET.setTypeface(Localization.getFuturaMedium(getActivity()));
        }
        searchET.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; any other action returns
                // false so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is read before the keyboard is hidden; hideSoftInputFromWindow uses
                    // the edit text's window token.
                    text = searchET.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // When offline, the keyboard is still hidden and the action is consumed, but
                    // no request is made and no message appears.
                    if (Utils.isConnectingToInternet(getActivity())) {
                        // A hidden panel or an empty subCategory means a search across all
                        // categories: ALL_KEY sits in the third slot and empty strings in the
                        // fourth and fifth. Otherwise the third and fifth slots are null and the
                        // fourth holds the subcategory name. For example, the query "bank" with
                        // the panel open and subcategory "Banks" sends ["bank", "200", null,
                        // "Banks", null].
                        if (advancedSearchLL.getVisibility() == View.GONE || TextUtils.isEmpty(subCategory)) {
                            List<String> paramsDirSearch = new ArrayList<>();
                            paramsDirSearch.add(text);
                            paramsDirSearch.add("200");
                            paramsDirSearch.add(Constants.ALL_KEY);
                            paramsDirSearch.add("");
                            paramsDirSearch.add("");
                            viewModel.getAdvancedSearch(paramsDirSearch);
                        } else {
                            List<String> paramsDirSearch = new ArrayList<>();
                            paramsDirSearch.add(text);
                            paramsDirSearch.add("200");
                            paramsDirSearch.add(null);
                            paramsDirSearch.add(subCategory);
                            paramsDirSearch.add(null);
                            viewModel.getAdvancedSearch(paramsDirSearch);
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Both click and focus listeners expand the panel, because in touch mode the first tap on
        // an unfocused EditText only gives it focus and does not fire onClick; later taps on the
        // focused field fire onClick.
        searchET.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (advancedSearchLL.getVisibility() == View.GONE) {
                    expand();
                }
            }
        });

        searchET.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (advancedSearchLL.getVisibility() == View.GONE) {
                        expand();
                    }
                }

            }
        });
    }
    /***************************************************************************************************************/

    private void setInitSpinner() {
        // Installs placeholder adapters holding one label each. The real category list is loaded
        // lazily by setSpinner on the first touch of the category spinner, not when the response
        // arrives.
        List<String> categoriesList = new ArrayList<>();
        categoriesList.add(getActivity().getString(R.string.category));
        // Every adapter in this class styles its rows the same way. The collapsed view gets grey
        // 16sp text, left gravity with padding for non-Arabic or right gravity for Arabic, and the
        // locale font. Drop-down rows only get size, colour and font. The casts rely on the
        // platform simple spinner layouts having a TextView as their root.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, categoriesList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {

                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.LEFT);
                    ((TextView) v).setPadding(10, 0, 40, 0);
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.RIGHT);
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return v;
            }
        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(dataAdapter);

        // The first touch removes the touch listeners from both spinners and then fills the
        // category spinner. Clearing the subcategory listener stops the error dialog from
        // appearing once real data is in place. Returning false lets this same touch still open
        // the drop-down.
        categorySpinner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                categorySpinner.setOnTouchListener(null);
                subcategorySpinner.setOnTouchListener(null);
                setSpinner();
                return false;
            }
        });

        // The subcategory spinner stays enabled with only its placeholder, so its touches reach
        // onTouchListener and show the error dialog rather than being ignored.
        subcategorySpinner.setEnabled(true);
        subcategorySpinner.setEnabled(true);
        List<String> subCategoriesList = new ArrayList<>();
        subCategoriesList.add(getActivity().getString(R.string.sub_category));
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, subCategoriesList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.LEFT);
                    ((TextView) v).setPadding(10, 0, 40, 0);
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.RIGHT);
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                } else {
                    ((TextView) v).setTextSize(16);
                    ((TextView) v).setTextColor(getActivity().getResources()
                            .getColor(R.color.grey_text_middle));
                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                }
                return v;
            }
        };
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subcategorySpinner.setAdapter(dataAdapter1);
        // Re-attached each time placeholders are installed, so after a fresh category response the
        // subcategory spinner again warns until a category list is loaded.
        subcategorySpinner.setOnTouchListener(onTouchListener);
    }

    /** MethodName:getListOfDirCatsWithIndex() */
    public List<DirectoryCategory> getListOfDirCatsWithIndex(int index) {
        // Filters the built hierarchy by index and keeps its order. The hierarchy only ever holds
        // index-1 entries, so index 1 returns all of them and any other index returns an empty
        // list. It throws if the hierarchy has not been built yet.
        List<DirectoryCategory> directoryCategoryList = new ArrayList<>();
        for (DirectoryCategory directoryCategory : builtCategoriesHierarchyList) {
            if (directoryCategory.getIndex() == index) {
                directoryCategoryList.add(directoryCategory);
            }
        }
        return directoryCategoryList;
    }

    /** MethodName:setSpinner() */
    public void setSpinner() {
        try {

            // The list is captured by the selection listener below; spinner positions match list
            // positions because the names are added in the same order.
            List<DirectoryCategory> dirCatsList = getListOfDirCatsWithIndex(1);
            List<String> categoriesList = new ArrayList<>();
            for (DirectoryCategory directoryCategory : dirCatsList) {
                categoriesList.add(directoryCategory.getName());
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                    categoriesList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) v).setTextColor(getActivity().getResources()
                                .getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.LEFT);
                        ((TextView) v).setPadding(10, 0, 40, 0);
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                    } else {
                        ((TextView) v).setTextColor(getActivity().getResources()
                                .getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.RIGHT);
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                    }
                    return v;
                }

                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View v = super.getDropDownView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTextColor(getActivity().getResources()
                                .getColor(R.color.grey_text_middle));
                        ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                    } else {
                        ((TextView) v).setTextSize(16);
                        ((TextView) v).setTextColor(getActivity().getResources()
                                .getColor(R.color.grey_text_middle));
                        ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                    }
                    return v;
                }
            };
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(dataAdapter);
            // Spinner reports the initial selection at position 0 after a new adapter is laid out,
            // so the first category's subcategories load without any user choice.
            categorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                           long arg3) {
                    // Selection re-enables the subcategory spinner first; the branch below then
                    // disables it again if this category has no children.
                    selectedDC = dirCatsList.get(position);
                    DirectoryCategory[] subDirCats = selectedDC.getSubCategories();
                    subcategorySpinner.setEnabled(true);

                    // With no children, the subcategory spinner is disabled and emptied, and
                    // subCategory is cleared, so the next search falls back to the all-categories
                    // parameters.
                    if (subDirCats == null || subDirCats.length == 0) {
                        subcategorySpinner.setEnabled(false);
                        subCategory = "";
                        subcategorySpinner.setAdapter(null);
                    } else {
                        subcategorySpinner.setEnabled(true);

                        // A fresh list for each category keeps subCatNames in step with the
                        // adapter built just below it.
                        subCatNames = new ArrayList<>();
                        for (DirectoryCategory subDirCategory : subDirCats) {
                            subCatNames.add(subDirCategory.getName());
                        }

                        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(getActivity()
                                , android.R.layout.simple_spinner_item,
                                subCatNames) {
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                if (!Localization.isArabic()) {
                                    ((TextView) v).setTextColor(getActivity().getResources()
                                            .getColor(R.color.grey_text_middle));
                                    ((TextView) v).setGravity(Gravity.LEFT);
                                    ((TextView) v).setPadding(10, 0, 40, 0);
                                    ((TextView) v).setTextSize(16);
                                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                                } else {
                                    ((TextView) v).setTextColor(getActivity().getResources()
                                            .getColor(R.color.grey_text_middle));
                                    ((TextView) v).setGravity(Gravity.RIGHT);
                                    ((TextView) v).setTextSize(16);
                                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                                }
                                return v;
                            }

                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View v = super.getDropDownView(position, convertView, parent);
                                if (!Localization.isArabic()) {
                                    ((TextView) v).setTextSize(16);
                                    ((TextView) v).setTextColor(getActivity().getResources()
                                            .getColor(R.color.grey_text_middle));
                                    ((TextView) v).setTypeface(Localization.getFuturaMedium(getActivity()));
                                } else {
                                    ((TextView) v).setTextSize(16);
                                    ((TextView) v).setTextColor(getActivity().getResources()
                                            .getColor(R.color.grey_text_middle));
                                    ((TextView) v).setTypeface(Localization.getGESSLight(getActivity()));
                                }
                                return v;
                            }
                        };
                        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        subcategorySpinner.setAdapter(dataAdapter2);
                        // Read straight after setAdapter, the selected item is position 0. So
                        // subCategory defaults to the first subcategory before the user picks one:
                        // for children ["ATM", "Branch"] it becomes "ATM".
                        String firstName = subcategorySpinner.getSelectedItem().toString();
                        Log.e(">>>>>>", firstName);
                        subCategory = firstName;
                        // Replaced on every category change. It also fires for the initial
                        // position 0, which sets the same first name again.
                        subcategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> view, View selectedItemView,
                                                       int position, long id) {
                                subCategory = subCatNames.get(position);
                                Log.e(">>>>>> subCategory", subCategory);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }

                        });

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** MethodName:arrangeCategorySearchResults() */
    public List<DirectoryCategory> arrangeCategorySearchResults(
            DirectoryCategory[] directoryCategories) {
        // Walks the flat array in order: an index-1 entry starts a new head, index-2 entries
        // collect under the most recent head, and any other index is skipped. For [A(1), a1(2),
        // a2(2), B(1), C(1), c1(2)] the result is [A, B, C], with A getting [a1, a2] and C getting
        // [c1]. The input objects themselves are modified, and a null array throws.
        List<DirectoryCategory> builtDirCatsList = new ArrayList<>();

        List<DirectoryCategory> subDirCatList = new ArrayList<DirectoryCategory>();
        // Starts as a throwaway placeholder that is never added to the result, so index-2 entries
        // that come before the first index-1 entry end up attached to it and are dropped.
        DirectoryCategory directoryCategory = new DirectoryCategory();

        for (DirectoryCategory currentDirectoryCategory : directoryCategories) {

            if (currentDirectoryCategory.getIndex() == 1) {
                // Children gathered so far belong to the previous head and are set on it before
                // the variable moves to the new head. A head with no collected children keeps
                // whatever subcategories the response already gave it.
                if (subDirCatList.size() > 0) {
                    directoryCategory.setSubCategories(subDirCatList
                            .toArray(new DirectoryCategory[subDirCatList.size()]));
                }
                // create the new category
                directoryCategory = currentDirectoryCategory;
                builtDirCatsList.add(directoryCategory);
                // re-initialise subDirCatList
                subDirCatList = new ArrayList<>();

            } else if (currentDirectoryCategory.getIndex() == 2) {
                subDirCatList.add(currentDirectoryCategory);
            }
        }
        // attach the sub categories collected for the last head category
        if (subDirCatList.size() > 0) {
            // Without this final step the last head would never receive its children, because no
            // later index-1 entry comes along to trigger the attachment.
            directoryCategory.setSubCategories(subDirCatList
                    .toArray(new DirectoryCategory[subDirCatList.size()]));
        }
        return builtDirCatsList;
    }

    @Override
    public void onClick(View v) {
        // Same flow and parameter choice as the keyboard search action; here the keyboard is
        // hidden using the icon's window token.
        if (v.getId() == R.id.SearchIV) {
            text = searchET.getText().toString();
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            if (Utils.isConnectingToInternet(getActivity())) {
                if (advancedSearchLL.getVisibility() == View.GONE || TextUtils.isEmpty(subCategory)) {
                    List<String> paramsDirSearch = new ArrayList<>();
                    paramsDirSearch.add(text);
                    paramsDirSearch.add("200");
                    paramsDirSearch.add(Constants.ALL_KEY);
                    paramsDirSearch.add("");
                    paramsDirSearch.add("");
                    viewModel.getAdvancedSearch(paramsDirSearch);
                } else {
                    List<String> paramsDirSearch = new ArrayList<>();
                    paramsDirSearch.add(text);
                    paramsDirSearch.add("200");
                    paramsDirSearch.add(null);
                    paramsDirSearch.add(subCategory);
                    paramsDirSearch.add(null);
                    viewModel.getAdvancedSearch(paramsDirSearch);
                }
            }
        }
    }

    /** MethodName:animateAdvancedSearch() */
    private void animateAdvancedSearch() {
        // Toggles the panel by its current visibility, so each DIRECTORY_SEARCH_KEY broadcast, and
        // each successful category response, flips it between shown and hidden.
        if (advancedSearchLL.getVisibility() == View.GONE) {
            expand();
        } else {
            collapse();
        }
    }

    private void collapseAdvancedSearch() {
        // Acts only when the panel is shown, so a collapse request never opens a hidden panel the
        // way animateAdvancedSearch would.
        if (advancedSearchLL.getVisibility() == View.VISIBLE)
            collapse();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Receivers live only while the fragment is resumed. Each register must stay paired with
        // the unregister in onPause, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        IntentFilter directorySearchFilter = new IntentFilter(Constants.DIRECTORY_SEARCH_KEY);
        IntentFilter openAdvancedSearchFilter = new IntentFilter(Constants.COLLAPSE_ADVANCED_SEARCH_KEY);
        getActivity().registerReceiver(directorySearchReceiver, directorySearchFilter);
        getActivity().registerReceiver(collapseAdvancedSearchReceiver,
                openAdvancedSearchFilter);
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(directorySearchReceiver);
        getActivity().unregisterReceiver(collapseAdvancedSearchReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The static header is cleared only if it is still this view's instance, so a newer
        // fragment that has already reassigned it keeps its reference.
        if (getView() != null && directoryHeaderTV == getView().findViewById(R.id.directoryHeaderTV)) {
            directoryHeaderTV = null;
        }
        super.onDestroyView();
    }

    private void expand() {
        // The panel must be VISIBLE before measuring and animating. Its layout height can still be
        // 0 from an earlier collapse until the first animation frame writes a new value.
        advancedSearchLL.setVisibility(View.VISIBLE);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED specs gives the panel's natural content height, which becomes
        // the animation target; after the animation that pixel height stays in the layout params.
        advancedSearchLL.measure(widthSpec, heightSpec);
        ValueAnimator mAnimator = slideAnimator(0, advancedSearchLL.getMeasuredHeight());
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end) {
        // ValueAnimator.ofInt uses the default duration and interpolator because none is set here.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = advancedSearchLL.getLayoutParams();
                layoutParams.height = value;
                // Reassigning the layout params is what requests a relayout; changing the height
                // field alone would not redraw the panel.
                advancedSearchLL.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    private void collapse() {
        // Starts from the height currently on screen, so a collapse during an expand shrinks from
        // wherever the panel has reached.
        final int initialHeight = advancedSearchLL.getHeight();

        ValueAnimator mAnimator = slideAnimator(initialHeight, 0);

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

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its LiveData survive view recreation
        // along with this fragment instance.
        viewModel = new ViewModelProvider(this).get(DirectoryViewModel.class);
        // Both observers are tied to the lifecycle of this fragment's view.
        viewModel.getDirectorySearch().observe(getViewLifecycleOwner(), directorySearchResponse -> {
            if (directorySearchResponse != null) {
                try {
                    // Comparing from the literal side means a null operation code doesn't throw
                    // and falls through to the result check.
                    if ("1000".equalsIgnoreCase((directorySearchResponse.getOperationCode()))) {
                        // Codes 1000 to 1003 are only logged and the response is otherwise
                        // ignored; code 1004 re-runs the application's init and skips the result
                        // handling.
                        Log.d(Constants.TAG, "Error 1000 : Somthing Terrible has happend");
                        return;
                    } else if ("1001".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1001 : Permission Denied");
                        return;
                    } else if ("1002".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1002 : Invalid Parameters");
                        return;
                    } else if ("1003".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1003 : user Authentication is required");
                        return;
                    } else if ("1004".equalsIgnoreCase(directorySearchResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1004 : API Not Initialized or Time Out");
                        //retry to init api
                        ((Application) getActivity().getApplication()).init();
                    } else if (directorySearchResponse.getResult()) {
                        // On success the raw array is kept, the hierarchy is rebuilt from it, the
                        // spinners return to placeholders so the next touch loads the new list,
                        // and the panel toggles.
                        Utils.dismissLoadingDialog();
                        resultCategories = directorySearchResponse.getDirectoryResult().getDirectoryCategory();

                        //set the initial dirCatsList to the hierarchy list
                        //Reset the built List and refill it
                        builtCategoriesHierarchyList = arrangeCategorySearchResults(resultCategories);

                        setInitSpinner();
                        animateAdvancedSearch();
                    } else {
                        // On a failed result, a dialog shows the response's alert message; its
                        // single button only dismisses the dialog.
                        Utils.dismissLoadingDialog();
                        MyDialog noInternetDialog = new MyDialog(getActivity());
                        noInternetDialog
                                .init(directorySearchResponse == null ? getActivity().getString(R.string.serviceError) : directorySearchResponse.getAlertMessage(),
                                        "",
                                        getResources()
                                                .getString(R.string.close_label),
                                        null, getActivity().getResources().getColor(R.color.grey_text_middle),
                                        getActivity().getResources().getColor(R.color.grey_text_middle),
                                        getActivity()
                                                .getResources().getColor(R.color.colorPrimary), -1,
                                        getActivity()
                                                .getResources()
                                                .getColor(R.color.white),
                                        -1,
                                        getActivity()
                                                .getResources()
                                                .getColor(R.color.white), 3);
                        noInternetDialog.show();
                        noInternetDialog.getYesButton().setOnClickListener(
                                new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        noInternetDialog.dismiss();

                                    }
                                });

                    }
                } catch (NullPointerException ne) {
                    // A null anywhere in the chain, such as a missing directory result, ends here
                    // and the loading dialog is dismissed; other exceptions are only printed.
                    ne.printStackTrace();
                    Utils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Handles search responses. Unlike the category observer, it dismisses the loading dialog
        // on every branch and shows a service error when the response is null.
        viewModel.getAdvancedSearch().observe(getViewLifecycleOwner(), directorySearchResponse -> {
            if (directorySearchResponse != null) {
                try {
                    if ("1000".equalsIgnoreCase((directorySearchResponse.getOperationCode()))) {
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
                        //retry to init api
                        ((Application) getActivity().getApplication()).init();
                    } else {
                        // The directory result is read before the success check and is used only
                        // on success.
                        DirectoryResult directoryResult = directorySearchResponse.getDirectoryResult();
                        if (directorySearchResponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            // Results are added over the categories list, not replacing it, and
                            // put on the back stack, so Back returns to the list beneath.
                            DirectoryResultsFragment fragment = new DirectoryResultsFragment();
                            Bundle bundle = new Bundle();
                            // When detached, an empty title is stored instead of the
                            // search-results label.
                            bundle.putString(Constants.CATEGORY_TITLE_KEY, getActivity() == null ? "" : getActivity().getResources().getString(R.string.tvSearchResults));
                            // The entity from the directory result is handed over as a
                            // Serializable under DIRECTORY_CATEGORY_KEY for the results fragment
                            // to read.
                            bundle.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, directoryResult.getDirectoryEntity());
                            fragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().
                                    add(R.id.containerDirectoryFL, fragment, "go to directory Screen").addToBackStack(null).commit();

                        } else {
                            Utils.dismissLoadingDialog();
                            // A failed search shows the response's alert message in a one-button
                            // dialog that only dismisses itself.
                            MyDialog noInternetDialog = new MyDialog(getActivity());
                            noInternetDialog.init(directorySearchResponse == null ? getActivity().getString(R.string.serviceError) : directorySearchResponse.getAlertMessage(),
                                    "",
                                    getResources().getString(R.string.close_label),
                                    null, getActivity().getResources().getColor(R.color.grey_text_middle),
                                    getActivity().getResources().getColor(R.color.grey_text_middle),
                                    getActivity().getResources().getColor(R.color.colorPrimary), -1,
                                    getActivity().getResources().getColor(R.color.white),
                                    -1,
                                    getActivity().getResources().getColor(R.color.white), 3);
                            noInternetDialog.show();
                            noInternetDialog.getYesButton().setOnClickListener(
                                    new OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            noInternetDialog.dismiss();

                                        }
                                    });
                        }
                    }
                } catch (NullPointerException ne) {
                    // Only NullPointerException is caught here; it dismisses the loading dialog
                    // without showing a message.
                    Utils.dismissLoadingDialog();
                }
            } else {
                // A null response shows the generic service error and clears the loading dialog.
                Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.serviceError));
                Utils.dismissLoadingDialog();
            }
        });
    }
    ///////////////////////////////////////////////////////////////////
}
