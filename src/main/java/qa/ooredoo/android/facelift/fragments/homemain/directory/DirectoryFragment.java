/*
 * Shows a directory screen with a search box, a collapsible advanced-search panel holding category
 * and subcategory spinners, and a container that first holds a category list and later stacks
 * search results. onCreate gets a DirectoryViewModel and observes its error, category and search
 * streams, and onCreateView then requests the flat category list. When that list arrives,
 * arrangeCategorySearchResults nests it, setInitSpinner installs one-item placeholder spinners,
 * and the real names are loaded on the first touch of the category spinner. Searching from the
 * keyboard or the search icon sends either a subcategory-filtered query or an all-categories
 * query, and the reply opens a DirectoryResultsFragment. The panel opens and closes by animating
 * its height, driven by the search field, the host activity's filter icon, broadcasts and the
 * category reply, while the fields text, subCategory, resultCategories and
 * builtCategoriesHierarchyList carry state between these steps.
 */
package qa.ooredoo.android.facelift.fragments.homemain.directory;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.android.Application;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.FontCache;
import qa.ooredoo.android.Utils.Localization;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.directory.DirectoryViewModel;
import qa.ooredoo.android.facelift.activities.BaseScreenActivity;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.DirectoryCategory;
import qa.ooredoo.selfcare.sdk.model.DirectoryResult;

/**
 * getErrorType, getGoogleAnalyticsScreenName and logFirebaseEvent below override hooks of
 * RootFragment. The fragment is its own click listener, and only the search icon is routed to
 * onClick.
 */
public class DirectoryFragment extends RootFragment implements View.OnClickListener {

    

    private static final String TAG = "DirectoryFragment";

    /**
     * Bundle key that newInstance writes and onCreate reads back.
     */
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";
    /**
     * Title of the screen that opened the directory. onDetach puts it back as the header title
     * when it is not null.
     */
    private String parentTitle;
    /**
     * Static, so it is shared by every instance. onDestroyView clears it only while it still
     * points at this instance's view, so a newer instance's header is left alone.
     */
    public static OoredooTextView directoryHeaderTV;

    public LinearLayout advancedSearchLL = null;
    public static int container;
    public LinearLayout llSearch = null;
    private EditText searchET = null;
    private ImageView SearchIV = null;
    private Spinner categorySpinner = null;
    private Spinner subcategorySpinner = null;
    /**
     * Query text as it was at the moment the last search was started, either from the keyboard
     * action or from the search icon.
     */
    String text = "";
    String mainCategory = "";
    /**
     * Name of the chosen subcategory. Empty means no filter, and the search then falls back to the
     * all-categories query. It is reset to empty when the chosen category has no subcategories.
     */
    String subCategory = "";
    /**
     * Category last chosen in the category spinner. Its getSubCategories array feeds the
     * subcategory spinner.
     */
    private DirectoryCategory selectedDC = null;
    /**
     * Subcategory names in adapter order, so a spinner position can be turned straight back into a
     * name.
     */
    private ArrayList<String> subCatNames;

    /**
     * Top-level categories with their level-2 children attached. It is null until the first
     * category reply arrives. getListOfDirCatsWithIndex loops over it, so setSpinner only succeeds
     * after that reply.
     */
    List<DirectoryCategory> builtCategoriesHierarchyList;
    /**
     * Flat category array as the server returned it. onCreateView checks it to decide whether it
     * must fetch again or can build the spinners at once.
     */
    DirectoryCategory[] resultCategories;
    private DirectoryViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without newInstance, and parentTitle
        // then stays null.
        if (getArguments() != null) {
            parentTitle = getArguments().getString(EXTRA_PARENT_TITLE);
        }
        // Observers are attached here, before onCreateView sends the first request, so the reply
        // cannot be missed.
        initViewModel();

    }

    /**
     * this method to get instance of this Fragment, passing the title of the
     * parent screen as argument.
     *
     * @return instance of Directory Fragment.
     */
    public static DirectoryFragment newInstance(String title) {
        // The title travels in the arguments Bundle, so the framework gives it back when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_PARENT_TITLE, title);
        DirectoryFragment fragment = new DirectoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_directory, container, false);
        // Must run before setInitSpinner, which uses the spinner references it assigns.
        setReferces(view);


        // Categories are fetched only when none are held yet. resultCategories lives on the
        // fragment instance, so a recreated view reuses them for its spinners. With no connection
        // nothing is requested, and the spinners get no adapter.
        if (Utils.isConnectingToInternet(getActivity())) {
            List<String> params;
            if (resultCategories == null || resultCategories.length == 0) {
                // Five positional slots, in the same layout the search requests below use. Here
                // the query slot and the last slot are empty, and the middle three are fixed
                // literals.
                params = new ArrayList();
                params.add("");
                params.add("200");
                params.add("BRANCH");
                params.add("categories");
                params.add("");
                viewModel.getDirectorySearch(params);
            } else {
                // builtCategoriesHierarchyList is kept on the instance as well, so the lazy
                // setSpinner still has data to work with.
                setInitSpinner();
            }

        }
       
        try {
            // The category list is added without a back-stack entry, so it becomes the base layer
            // that results fragments are stacked on. A failure here is only logged.
            DirectoryCategoriesFragment mainCategoryFragment = new DirectoryCategoriesFragment();
            getFragmentManager().beginTransaction().add(R.id.containerDirectoryFL, mainCategoryFragment).commit();
        } catch (Exception e) {
            Log.d(TAG, "onCreateView: " + e.getMessage());
        }
       
        return view;
    }

    /**
     * this method to get references of views in this fragment and set events
     * for this view.
     *
     * @param view inflated view to detect views references
     */
    private void setReferces(View view) {
        directoryHeaderTV = (OoredooTextView) view.findViewById(R.id.directoryHeaderTV);
        advancedSearchLL = (LinearLayout) view.findViewById(R.id.advancedSearchLL);
        llSearch = (LinearLayout) view.findViewById(R.id.llSearch);
        searchET = (EditText) view.findViewById(R.id.searchET);
        SearchIV = (ImageView) view.findViewById(R.id.SearchIV);
        categorySpinner = (Spinner) view.findViewById(R.id.categorySpinner);
        subcategorySpinner = (Spinner) view.findViewById(R.id.subcategorySpinner);
        // The search icon's click goes to this fragment's onClick, which repeats the keyboard
        // search below.
        SearchIV.setOnClickListener(this);


        // Only IME_ACTION_SEARCH is handled. Returning false for other actions leaves them to the
        // default handling.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    text = searchET.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    List<String> params = null;
                    if (Utils.isConnectingToInternet(getActivity())) {
                        // A filtered search needs two things: the panel must not be GONE, and a
                        // subcategory must be set. For example, with the panel open and
                        // subcategory "X", the params are [text, "200", null, "X", null]. With the
                        // panel closed the params are [text, "200", ALL_KEY, "", ""], even if
                        // subCategory is set. collapse sets GONE only when its animation ends, so
                        // a panel that is still collapsing counts as open.
                        if (advancedSearchLL.getVisibility() != View.GONE && !TextUtils.isEmpty(subCategory)) {
                            params = new ArrayList();
                            params.add(text);
                            params.add("200");
                            params.add(null);
                            params.add(subCategory);
                            params.add(null);
                            viewModel.getAdvancedSearch(params);
                        } else {
                            params = new ArrayList();
                            params.add(text);
                            params.add("200");
                            params.add(Constants.ALL_KEY);
                            params.add("");
                            params.add("");
                            viewModel.getAdvancedSearch(params);
                        }
                    }

                    // Consumes the search action so the editor does nothing further with it.
                    return true;
                }
                return false;
            }
        });
        // A click expands the panel even when the field already has focus, because a focus change
        // would not fire again in that case.
        searchET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (advancedSearchLL.getVisibility() == View.GONE) {
                    expand();
                }
            }
        });
        // Focus from any source, such as keyboard navigation, also opens a closed panel.
        searchET.setOnFocusChangeListener(new View.OnFocusChangeListener() {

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

   


    /**
     * Installs placeholder adapters that hold one hint string each. The real category names
     * replace them only when the user first touches the category spinner, through setSpinner.
     */
    private void setInitSpinner() {
        List<String> category = new ArrayList<String>();
        category.add(getActivity().getString(R.string.category));
        // Each of the four adapters in this class styles its rows the same way. Non-Arabic rows
        // are left-aligned with padding and use the REGULAR font. Arabic rows are right-aligned
        // and use the REGULAR_AR font. A style change has to be made in all four copies.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, category) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.LEFT);
                    ((TextView) v).setPadding(10, 0, 40, 0);
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.RIGHT);
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                }
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                } else {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                }
                return view;
            }
        };

        // Sets the layout used for each row of the opened list, while getView styles the closed
        // spinner.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        categorySpinner.setAdapter(dataAdapter);
        // A one-shot listener. It removes itself and the subcategory warning listener, then loads
        // the real lists. Returning false lets the same touch go on to open the spinner.
        categorySpinner.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                categorySpinner.setOnTouchListener(null);
                subcategorySpinner.setOnTouchListener(null);
                setSpinner();

                return false;
            }
        });

        // The subcategory spinner stays enabled so that touching it can show the "select a
        // category first" warning.
        subcategorySpinner.setEnabled(true);
        subcategorySpinner.setEnabled(true);
        List<String> subCategory = new ArrayList<String>();
        subCategory.add(getActivity().getString(R.string.sub_category));
        ArrayAdapter<String> subCatdataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subCategory) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.LEFT);
                    ((TextView) v).setPadding(10, 0, 40, 0);
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                } else {
                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) v).setGravity(Gravity.RIGHT);
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                }
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                if (!Localization.isArabic()) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                } else {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                }
                return view;
            }
        };
        subCatdataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        subcategorySpinner.setAdapter(subCatdataAdapter);

        // Until a category spinner touch runs setSpinner, touching the subcategory spinner shows
        // that warning.
        subcategorySpinner.setOnTouchListener(onTouchListener);
    }
    /**
     * The listener detaches itself while its dialog is up, so repeated touches cannot stack
     * dialogs. The dialog's button puts it back. Returning false still lets the spinner handle the
     * touch.
     */
    View.OnTouchListener onTouchListener=new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            subcategorySpinner.setOnTouchListener(null);
            Utils.showErrorDialog(getActivity(), getActivity().getString(R.string.select_one_of_categories), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    subcategorySpinner.setOnTouchListener(onTouchListener);
                    // The dialog is held in the shared Utils.errorDialog field, so it is checked
                    // for both being present and showing before it is dismissed.
                    if (Utils.errorDialog != null && Utils.errorDialog.isShowing())
                        Utils.errorDialog.dismiss();
                }
            });
            return false;
        }
    };

    
    /**
     * Linear filter by level. Index 1 gives the top-level categories. arrangeCategorySearchResults
     * keeps only level-1 entries in the list, so index 2 gives an empty list.
     */
    public List<DirectoryCategory> getListOfDirCatsWithIndex(int index) {

        List<DirectoryCategory> resultList = new ArrayList<DirectoryCategory>();
        for (DirectoryCategory singleCategory : builtCategoriesHierarchyList) {
            if (singleCategory.getIndex() == index)
                resultList.add(singleCategory);
        }
        return resultList;
    }

    public void setSpinner() {
        try {
            // Names are added in list order, so spinner position p always matches
            // dirCatsList.get(p) in the listener below.
            final List<DirectoryCategory> dirCatsList = getListOfDirCatsWithIndex(1);
            List<String> mainCategories = new ArrayList<>();
            for (DirectoryCategory mainCategoryDC : dirCatsList) {
                mainCategories.add(mainCategoryDC.getName());
            }
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, mainCategories) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.LEFT);
                        ((TextView) v).setPadding(10, 0, 40, 0);
                        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                        ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                    } else {
                        ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) v).setGravity(Gravity.RIGHT);
                        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                        ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                    }
                    return v;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    if (!Localization.isArabic()) {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                    } else {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                        ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                    }
                    return view;
                }
            };
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            categorySpinner.setAdapter(dataAdapter);

            // spinner item selection listener
            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedDC = dirCatsList.get(position);
                    DirectoryCategory[] subCategories = selectedDC.getSubCategories();

                    subcategorySpinner.setEnabled(true);
                    // A category without subcategories disables the subcategory spinner, clears
                    // subCategory and removes its adapter. Any later search then uses the
                    // all-categories query.
                    if (subCategories == null || subCategories.length == 0) {

                        subcategorySpinner.setEnabled(false);

                        subCategory = "";
                        subcategorySpinner.setAdapter(null);
                    } else {
                        subcategorySpinner.setEnabled(true);
                        // get all second level categories
                        subCatNames = new ArrayList<String>();
                        for (DirectoryCategory singleSubCategory : subCategories) {
                            String subCategoryName = singleSubCategory.getName();
                            subCatNames.add(subCategoryName);
                        }

                        // populating spinner with sub Categories
                        ArrayAdapter<String> subCatdataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subCatNames) {
                            public View getView(int position, View convertView, ViewGroup parent) {
                                View v = super.getView(position, convertView, parent);
                                if (!Localization.isArabic()) {
                                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                    ((TextView) v).setGravity(Gravity.LEFT);
                                    ((TextView) v).setPadding(10, 0, 40, 0);
                                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                                } else {
                                    ((TextView) v).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                    ((TextView) v).setGravity(Gravity.RIGHT);
                                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                                    ((TextView) v).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                                }
                                return v;
                            }

                            @Override
                            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                                View view = super.getDropDownView(position, convertView, parent);
                                if (!Localization.isArabic()) {
                                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR));
                                } else {
                                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edittext_size));
                                    ((TextView) view).setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                                    ((TextView) view).setTypeface(FontCache.getFont(getActivity(), Constants.REGULAR_AR));
                                }
                                return view;
                            }
                        };
                        subCatdataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        // attaching data adapter to spinner
                        subcategorySpinner.setAdapter(subCatdataAdapter);



                        // Right after setAdapter, the spinner's selection is position 0.
                        // subCategory therefore defaults to the first subcategory name before the
                        // user picks one.
                        String tmpSelectedSubCat = subcategorySpinner.getSelectedItem().toString();
                        Log.e(">>>>>>", tmpSelectedSubCat);
                        subCategory = tmpSelectedSubCat;
                        // Position indexes subCatNames, which was built in the same order as the
                        // adapter's items.
                        subcategorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                subCategory = subCatNames.get(position);
                                Log.e(">>>>>> subCategory", subCategory);

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });
        } catch (NullPointerException e) {
            // When no category reply has arrived yet, builtCategoriesHierarchyList is null and the
            // loop throws. The catch only prints the error, so the placeholder adapter stays.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single pass over the flat array, which is assumed ordered. Each level-2 entry goes to the
     * nearest level-1 entry before it. Example: [A1, a2, b2, B1, C1, c2] gives A{a,b}, B and C{c}.
     * Level-2 entries that come before any level-1 entry go to the initial placeholder object,
     * which is never returned. Other levels are skipped. The input objects are changed in place.
     * An empty array gives an empty list, and a null array throws a NullPointerException.
     */
    public List<DirectoryCategory> arrangeCategorySearchResults(DirectoryCategory[] unarrangedDirectoryCategories) {
        List<DirectoryCategory> directoryCategories = new ArrayList<DirectoryCategory>();

        List<DirectoryCategory> tmpSubCategories = new ArrayList<DirectoryCategory>();
        DirectoryCategory lastRootDC = new DirectoryCategory();
        for (DirectoryCategory singleUnarrangedDC : unarrangedDirectoryCategories) {
            if (singleUnarrangedDC.getIndex() == 1) {
                // setSubCategories is not called for a root with no collected children, so that
                // root keeps whatever subcategories it already had.
                if (tmpSubCategories.size() > 0)
                    lastRootDC.setSubCategories(tmpSubCategories.toArray(new DirectoryCategory[tmpSubCategories.size()]));
                directoryCategories.add(singleUnarrangedDC);
                // A new list is started for each root, so children never carry over to the next
                // root.
                tmpSubCategories = new ArrayList<DirectoryCategory>();
                lastRootDC = singleUnarrangedDC;
            } else if (singleUnarrangedDC.getIndex() == 2) {
                tmpSubCategories.add(singleUnarrangedDC);
            }

        } // end of for
        // attach the sub categories collected for the last root category
        if (tmpSubCategories.size() > 0)
            lastRootDC.setSubCategories(tmpSubCategories.toArray(new DirectoryCategory[tmpSubCategories.size()]));
        return directoryCategories;
    }


    /**
     * The same branching as the keyboard search action. The keyboard is hidden using the icon's
     * window token.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.SearchIV) {
            text = searchET.getText().toString();

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            List<String> params;
            if (Utils.isConnectingToInternet(getActivity())) {
                if (advancedSearchLL.getVisibility() != View.GONE && !TextUtils.isEmpty(subCategory)) {
                    params = new ArrayList();
                    params.add(text);
                    params.add("200");
                    params.add(null);
                    params.add(subCategory);
                    params.add(null);
                    viewModel.getAdvancedSearch(params);
                } else {
                    params = new ArrayList();
                    params.add(text);
                    params.add("200");
                    params.add(Constants.ALL_KEY);
                    params.add("");
                    params.add("");
                    viewModel.getAdvancedSearch(params);
                }
            }
        }
    }

    // using broadcast receiver
    BroadcastReceiver directorySearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            animateAdvancedSearch();
        }
    };

    /**
     * Toggles the panel. While a collapse is still animating the panel is VISIBLE, so a second
     * call collapses it again from its current height.
     */
    private void animateAdvancedSearch() {
        if (advancedSearchLL.getVisibility() == View.GONE) {
            expand();
        } else {
            collapse();
        }
    }

    // using broadcast receiver
    BroadcastReceiver collapseAdvancedSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            collapseAdvancedSearch();
        }
    };

    private void collapseAdvancedSearch() {
        if (advancedSearchLL.getVisibility() == View.VISIBLE) {
            collapse();
        }
    }

    /**
     * Registers the collapse receiver, which onPause must unregister in turn. It also shows the
     * host activity's filter icon and wires it to toggle the panel. Any exception is swallowed,
     * including a ClassCastException when the host is not a BaseScreenActivity.
     */
    public void onResume() {
        super.onResume();
        try {
            IntentFilter intentFilter1 = new IntentFilter(Constants.DIRECTORY_SEARCH_KEY);

            IntentFilter intentFilter2 = new IntentFilter(Constants.COLLAPSE_ADVANCED_SEARCH_KEY);
            getActivity().registerReceiver(collapseAdvancedSearchReceiver, intentFilter2);

            ((BaseScreenActivity) getActivity()).ivDirectoryFilter.setVisibility(View.VISIBLE);
            ((BaseScreenActivity) getActivity()).ivDirectoryFilter.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (advancedSearchLL.getVisibility() == View.GONE) {
                                                    expand();
                                                } else {
                                                    collapse();
                                                }
                                            }
                                        }
            );

            // showLogo runs only when the host activity reports that the logo should be shown.
            if (((BaseScreenActivity) getActivity()).shouldShowLogo()) {
                showLogo();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    protected String getErrorType() {
        // Error-type label that RootFragment's hook receives for this screen.
        return "Directory Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // Screen name that RootFragment's analytics hook receives.
        return "Directory Fragment";
    }

    @Override
    protected void logFirebaseEvent() {
        // Logs a screen_view event whose parameters carry the directory screen id.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.directory.getValue()));
    }
    
    

    @Override
    public void onDestroyView() {
        // Reference comparison with this view's header. Because the field is static, another
        // instance may already have replaced it.
        if (getView() != null && directoryHeaderTV == getView().findViewById(R.id.directoryHeaderTV)) {
            directoryHeaderTV = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Puts the parent title back in the header and hides the activity's filter icon. Any
        // exception is swallowed.
        try {
            if (this.parentTitle != null) {
                setHeaderTitle(this.parentTitle);
            }
            super.onDetach();
            Log.d(TAG, "onDetach: ");
            ((BaseScreenActivity) getActivity()).ivDirectoryFilter.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onPause() {

        // Pairs with the registration in onResume.
        getActivity().unregisterReceiver(collapseAdvancedSearchReceiver);
        super.onPause();
    }

    // Expand the advancedSearchLL
    private void expand() {
        // The panel must be VISIBLE before measure can report a height. UNSPECIFIED specs measure
        // the contents at their natural size. For example, a measured height of 300 px animates
        // the height from 0 to 300, and the panel then keeps that fixed pixel height.
        advancedSearchLL.setVisibility(View.VISIBLE);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        advancedSearchLL.measure(widthSpec, heightSpec);

        ValueAnimator mAnimatorSlideDown = slideAnimator(0, advancedSearchLL.getMeasuredHeight());

        mAnimatorSlideDown.start();
    }

    /**
     * Each frame writes the animated int into layoutParams.height, and setLayoutParams then
     * triggers a new layout. No duration is set, so ValueAnimator's default applies.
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
                advancedSearchLL.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    // Collapse the advancedSearchLL
    private void collapse() {
        // Starts from the height currently laid out, so a panel that is only partly open shrinks
        // from where it is.
        int finalHeight = advancedSearchLL.getHeight();
        ValueAnimator mAnimatorSlideUp = slideAnimator(finalHeight, 0);
        mAnimatorSlideUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
            // GONE is set only at the end, which is why visibility checks treat the panel as open
            // for the whole animation.
            advancedSearchLL.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mAnimatorSlideUp.start();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same ViewModel and its cached data survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(DirectoryViewModel.class);

        // These observers use this fragment as lifecycle owner, so they are removed when it is
        // destroyed.
        viewModel.getErrorMessage().observe(this, message -> {
            // Any error message the ViewModel posts is shown in a dialog.
            Utils.showErrorDialog(getContext(),message);
        });

        viewModel.getDirectorySearch().observe(this, directoryResponse -> {
            // Operation codes are compared case-insensitively. For codes 1000–1003 only a log line
            // is written, and 1004 also calls the Application's init. Any other code goes on to
            // the result check.
            if (directoryResponse != null) {
                try {
                    if ("1000".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1000 : Somthing Terrible has happend");
                    } else if ("1001".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1001 : Permission Denied");
                    } else if ("1002".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1002 : Invalid Parameters");
                    } else if ("1003".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1003 : user Authentication is required");
                    } else if ("1004".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Log.d(Constants.TAG, "Error 1004 : API Not Initialized or Time Out");
                        ((Application) getActivity().getApplication()).init();
                    } else {

                        // When the result is false, the loading dialog is dismissed and the
                        // server's alert message is shown. The spinners and panel are left as they
                        // were.
                        if (!directoryResponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            MyDialog dialog = new MyDialog(getActivity());

                            dialog.setMessage(directoryResponse == null ? getActivity().getString(R.string.serviceError) : directoryResponse.getAlertMessage()).setCancelText(getString(R.string.close_label)).show();
                            return;
                        }
                        Utils.dismissLoadingDialog();
                        // The flat array is stored, the hierarchy is built and the placeholders
                        // are installed. animateAdvancedSearch then opens a closed panel, or
                        // closes an open one.
                        resultCategories = directoryResponse.getDirectoryResult().getDirectoryCategory();


                        builtCategoriesHierarchyList = arrangeCategorySearchResults(resultCategories);
                        setInitSpinner();
                        animateAdvancedSearch();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Utils.dismissLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // For codes 1000–1004 this observer only dismisses the loading dialog, and 1004 also calls
        // init. Any other code continues to show the results.
        viewModel.getAdvancedSearch().observe(this, directoryResponse -> {
            if (directoryResponse != null) {
                try {
                    if ("1000".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1001".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1002".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    } else if ("1003".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                    }
                    else if ("1004".equalsIgnoreCase(directoryResponse.getOperationCode())) {
                        Utils.dismissLoadingDialog();
                        ((Application) getActivity().getApplication()).init();
                    }
                    else {
                        // Read before the result check, but used only after the check passes.
                        DirectoryResult directoryResult = directoryResponse.getDirectoryResult();

                        if (!directoryResponse.getResult()) {
                            Utils.dismissLoadingDialog();
                            MyDialog dialog = new MyDialog(getActivity());

                            dialog.setMessage(directoryResponse == null ? getActivity().getString(R.string.serviceError) : directoryResponse.getAlertMessage()).setCancelText(getString(R.string.close_label)).show();
                            return;
                        }
                        Utils.dismissLoadingDialog();
                        DirectoryResultsFragment categoryFragment = new DirectoryResultsFragment();
                        Bundle args = new Bundle();
                        // Falls back to an empty title when the fragment is no longer attached to
                        // an activity.
                        args.putString(Constants.CATEGORY_TITLE_KEY, (getActivity() == null) ? "" : getActivity().getResources().getString(R.string.tvSearchResults));

                        // The entities go into the arguments as a Serializable, so the results
                        // fragment receives them through its Bundle.
                        args.putSerializable(Constants.DIRECTORY_CATEGORY_KEY, directoryResult.getDirectoryEntity());
                        categoryFragment.setArguments(args);
                        // Adds the results over the category list with a back-stack entry, so back
                        // returns to the list. commitAllowingStateLoss avoids an exception when
                        // the reply arrives after the activity saved its state.
                        getFragmentManager().beginTransaction().add(R.id.containerDirectoryFL, categoryFragment, "go to directory Screen").addToBackStack(null).commitAllowingStateLoss();




                    }

                } catch (NullPointerException e) {

                    // A NullPointerException only dismisses the loading dialog, and no results are
                    // shown.
                    Utils.dismissLoadingDialog();
                }
            } else {
                // A null response shows the generic service error and dismisses the loading
                // dialog.
                Utils.showErrorDialog(getActivity(),getActivity().getString(R.string.serviceError));
                Utils.dismissLoadingDialog();
            }
        });
    }
}
