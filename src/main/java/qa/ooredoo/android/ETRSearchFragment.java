/*
 * Lists reservable numbers passed in through the fragment arguments and lets the user search again
 * from a dialog. onCreateView reads the first results, the prefix list, the reservation flag, the
 * hold hours and the message texts from the arguments, fills a vertical RecyclerView through an
 * ETRSearchAdapter, and wires the search-again button. The dialog collects either a spinner prefix
 * plus digits or plain digits and hands them to searchForNumber. That method calls the API off the
 * main thread and, on a non-empty result, replaces the shared etrSearch array and the adapter.
 * When the adapter reports a finished reservation, the fragment tagged "going to etr screen" is
 * told to reload and this screen is closed with a back step.
 */
package qa.ooredoo.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.ooredoo.android.Customs.MyDialog;
import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.ETRSearchAdapter;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;

public class ETRSearchFragment extends BaseFragment {

    /**
     * Keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    RecyclerView rvETRSearch;
    /**
     * Current result set, first taken from the arguments in onCreateView and then replaced by each
     * successful, non-empty searchForNumber response before a new adapter is built from it.
     */
    ETR[] etrSearch;
    ETRSearchAdapter adapter;
    OoredooTextView tvNumbersCount;
    OoredooButton bSearchAgain;
    /**
     * Prefixes offered in the dialog's spinner; the spinner's selected position indexes this array
     * directly, so the spinner items and this array must keep the same order.
     */
    String[] etrsPrefix;
    /**
     * Passed unchanged to every ETRSearchAdapter built here, so the first list and any re-search
     * list behave the same way.
     */
    private String reserveMessage, dueDateMessage;
    boolean isReserved;
    /**
     * Hold duration handed to the adapter; it is 48 when the arguments carry no HOURS_KEY.
     */
    private int hours;


    /**
     * Stores only the two generic parameters; the search data that onCreateView reads under the
     * Constants keys has to be put into the arguments by the caller, or no list is attached.
     */
    public static ETRSearchFragment newInstance(String param1, String param2) {
        ETRSearchFragment fragment = new ETRSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_etr_search, container, false);
        tvNumbersCount = (OoredooTextView) rootView.findViewById(R.id.tvNumbersCount);
        bSearchAgain = (OoredooButton) rootView.findViewById(R.id.bSearchAgain);
        rvETRSearch = (RecyclerView) rootView.findViewById(R.id.rvETRSearch);

        // All result setup depends on ETR_SEARCH_KEY being present; without it no adapter is
        // attached and tvNumbersCount keeps its layout text, while the search-again button is
        // still wired below.
        if (getArguments() != null && getArguments().containsKey(Constants.ETR_SEARCH_KEY)) {
            etrSearch = (ETR[]) getArguments().getSerializable(Constants.ETR_SEARCH_KEY);
            etrsPrefix = getArguments().getStringArray(Constants.ETR_PREFIXES_KEY);
            boolean withPrefix = getArguments().getBoolean(Constants.ETR_WITH_PREFIX_KEY, false);
            isReserved = getArguments().getBoolean(Constants.ETR_IS_RESERVED_KEY, false);
            hours = getArguments().getInt(Constants.HOURS_KEY, 48);
            reserveMessage = getArguments().getString(Constants.RESERVE_MESSAGE_KEY, "");
            dueDateMessage = getArguments().getString(Constants.DUE_DATE_KEY, "");
            // For results from a prefix search the prefix is appended to the label's layout text
            // after a space; otherwise the label is hidden.
            if (!withPrefix) {
                tvNumbersCount.setVisibility(View.GONE);
            } else {
                tvNumbersCount.append(" " + getArguments().getString(Constants.ETR_PREFIX_KEY));
            }


            // A null or empty array leaves the RecyclerView without an adapter, so nothing is
            // listed.
            if (etrSearch != null && etrSearch.length > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
                rvETRSearch.setLayoutManager(layoutManager);
                rvETRSearch.setHasFixedSize(true);
                adapter = new ETRSearchAdapter(getActivity(), etrSearch, hours, reserveMessage, dueDateMessage, isReserved, new ETRSearchAdapter.OnItemClickListener() {
                    @Override
                    public void onReservationComplete() {
                        // The ETR fragment added earlier under this tag is asked to reload its
                        // reserved state, then the back step closes this results screen; if no
                        // fragment has that tag, only the back step runs.
                        ETRFragment fragment = (ETRFragment) getActivity().getSupportFragmentManager().findFragmentByTag("going to etr screen");
                        if (fragment != null) {
                            fragment.getAlreadyReserved(false);
                        }
                        getActivity().onBackPressed();
                    }
                });
                rvETRSearch.setAdapter(adapter);
            }

        }

        // Applied whether or not results were attached.
        Utils.setPadding(rvETRSearch, getActivity());

        bSearchAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reuses the rv_etr_item layout and shows its tvSearchNumber section,
                // which offers two modes: a prefix from the spinner with digits, or digits alone.
                final Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.rv_etr_item);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.show();
                dialog.findViewById(R.id.tvSearchNumber).setVisibility(View.VISIBLE);
                // Pan mode makes the keyboard shift the window rather than resize it, so the
                // focused dialog field stays in view.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                final EditText etNumberSearch = (EditText) dialog.findViewById(R.id.etNumberSearch);
                final EditText etNumberStarting = (EditText) dialog.findViewById(R.id.etNumberStarting);
                etNumberSearch.setTypeface(Typeface.createFromAsset(getActivity()
                        .getAssets(), "fonts/FuturaMedium.otf"));
                etNumberStarting.setTypeface(Typeface.createFromAsset(getActivity()
                        .getAssets(), "fonts/FuturaMedium.otf"));
                final Spinner sStartingNumbers = (Spinner) dialog.findViewById(R.id.sStartingNumbers);
                LinearLayout spinnerContainer = (LinearLayout) dialog.findViewById(R.id.llSpinnerContainer);
                // Spinner adapter backed by etrsPrefix; getDropDownView inflates a new row on
                // every call and ignores convertView, then sets the font, colour, 22sp text and
                // padding of 10dp left, 5dp top, 20dp right and 5dp bottom.
                ArrayAdapter<String> array_spinner = new ArrayAdapter<String>(getActivity(),
                        R.layout.etr_spinner_text, etrsPrefix) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, null);
                        TextView tv = (TextView) v;
                        tv.setTypeface(Typeface.createFromAsset(getActivity()
                                .getAssets(), "fonts/FuturaMedium.otf"));
                        tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_middle));
                        tv.setTextSize(22);
                        tv.setText(etrsPrefix[position]);
                        tv.setPadding((int) Utils.convertDpToPixel(10, getActivity()), (int) Utils.convertDpToPixel(5, getActivity()), (int) Utils.convertDpToPixel(20, getActivity()), (int) Utils.convertDpToPixel(5, getActivity()));
                        return v;
                    }
                };
                // Because getDropDownView inflates its own row without calling super, the
                // drop-down rows come from that override.
                array_spinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sStartingNumbers.setAdapter(array_spinner);
                // Taps anywhere on the surrounding container open the spinner, so the whole row
                // acts as the picker.
                spinnerContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sStartingNumbers.performClick();
                    }
                });

                ImageView ivNumberStarting = (ImageView) dialog.findViewById(R.id.ivNumberStarting);
                ImageView ivNumberSearch = (ImageView) dialog.findViewById(R.id.ivNumberSearch);
                // Prefix mode: the selected spinner position picks the prefix from etrsPrefix and
                // the trimmed typed digits are the number; withPrefix true makes a successful
                // result show the prefix in the label.
                ivNumberStarting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        searchForNumber(etrsPrefix[sStartingNumbers.getSelectedItemPosition()], etNumberStarting.getText().toString().trim(), true);
                    }
                });
                // Plain mode: an empty prefix is sent with the trimmed digits, and a successful
                // result hides the label.
                ivNumberSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        searchForNumber("", etNumberSearch.getText().toString().trim(), false);
                    }
                });
                // The keyboard is hidden on any editor action, but only the search action
                // dismisses the dialog and runs the search, returning true to consume it; other
                // actions return false so default handling still applies.
                etNumberSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            dialog.dismiss();
                            searchForNumber("", etNumberSearch.getText().toString().trim(), false);
                            return true;
                        }
                        return false;
                    }
                });
                // Keyboard search in the prefix field runs the same prefix search as the
                // ivNumberStarting button.
                etNumberStarting.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            dialog.dismiss();
                            searchForNumber(etrsPrefix[sStartingNumbers.getSelectedItemPosition()], etNumberStarting.getText().toString().trim(), true);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
        // Reports the screen each time the view is created.
        Utils.sendGoogleAnalytics(getActivity(), "ETR Search Results", "", "", "");
        return rootView;
    }


    /**
     * Runs the search in an AsyncTask: prefix and number go through execute and arrive as
     * parametrs[0] and parametrs[1], while prefix and withPrefix are also captured for the UI
     * step. The loading dialog shown in onPreExecute is dismissed in onPostExecute before the
     * response is looked at.
     */
    private void searchForNumber(final String prefix, final String number, final boolean withPrefix) {
        new AsyncTask<String, Void, ETRListResponse>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.showLoadingDialog(getActivity());
            }

            @Override
            protected ETRListResponse doInBackground(String... parametrs) {
                try {
                    // Any exception from the API call is printed and turned into a null result,
                    // which onPostExecute shows as the serviceError message.
                    return RestClient.getInstance().getApiSession().searchReserveNumber(
                            parametrs[0], parametrs[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(ETRListResponse response) {
                super.onPostExecute(response);
                Utils.dismissLoadingDialog();

                try {
                    // Three outcomes: a successful result with at least one ETR replaces the list;
                    // a successful result with none shows a "no record" dialog and keeps the
                    // current list; a null or failed result shows an error dialog.
                    if (response != null && response.getResult()) {
                        if (response.getEtr() != null && response.getEtr().length > 0) {

                            // A new adapter is built instead of updating the old one, using the
                            // same hours, messages and reservation flag as the first list, with
                            // the same completion handling.
                            etrSearch = response.getEtr();
                            if (withPrefix) {
                                tvNumbersCount.setVisibility(View.VISIBLE);
                                // Unlike onCreateView, which appends to the layout text, this
                                // replaces the label with the tvNumbersContaining string, a space
                                // and the prefix.
                                tvNumbersCount.setText(getActivity().getString(R.string.tvNumbersContaining) + " " + prefix);
                            } else {
                                tvNumbersCount.setVisibility(View.GONE);
                            }
                            adapter = new ETRSearchAdapter(getActivity(), etrSearch, hours, reserveMessage, dueDateMessage, isReserved, new ETRSearchAdapter.OnItemClickListener() {
                                @Override
                                public void onReservationComplete() {
                                    ETRFragment fragment = (ETRFragment) getActivity().getSupportFragmentManager().findFragmentByTag("going to etr screen");
                                    if (fragment != null) {
                                        fragment.getAlreadyReserved(false);
                                    }
                                    getActivity().onBackPressed();
                                }
                            });
                            rvETRSearch.setAdapter(adapter);
                        } else {

                            // The second button gets a null text and -1 colours; only the yes
                            // button receives a click handler below.
                            MyDialog myDialog = new MyDialog(getActivity());
                            final MyDialog dialog = myDialog;
                            String message = getActivity().getString(R.string.no_record_found);
                            String subMessage = getActivity().getString(R.string.try_other_criteria);
                            String yesText = getActivity().getString(R.string.close_label);
                            String noText = null;
                            int titleColor = getActivity().getResources().getColor(R.color.grey_text);
                            int subMsgColor = getActivity().getResources().getColor(R.color.grey_text_middle);
                            int yesBgColor = getActivity().getResources().getColor(R.color.colorPrimary);
                            int noBgColor = -1;
                            int yesTextColor = getActivity().getResources().getColor(R.color.white);
                            int noTextColor = -1;
                            int yesRectTextColor = getActivity().getResources().getColor(R.color.white);
                            int gravity = 3;
                            dialog.init(message, subMessage, yesText, noText, titleColor, subMsgColor, yesBgColor, noBgColor, yesTextColor, noTextColor, yesRectTextColor, gravity);
                            dialog.show();
                            // Closing just dismisses the dialog; the list shown before the search
                            // stays in place.
                            dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        MyDialog myDialog = new MyDialog(getActivity());
                        final MyDialog dialog = myDialog;
                        // The server's alert message is used only when a response arrived with a
                        // false result; a null response shows the generic serviceError string.
                        String message = response == null ? getActivity().getString(R.string.serviceError) : response.getAlertMessage();
                        String subMessage = "";
                        String yesText = getActivity().getString(R.string.close_label);
                        String noText = null;
                        int titleColor = getActivity().getResources().getColor(R.color.grey_text_middle);
                        int subMsgColor = getActivity().getResources().getColor(R.color.grey_text_middle);
                        int yesBgColor = getActivity().getResources().getColor(R.color.colorPrimary);
                        int noBgColor = -1;
                        int yesTextColor = getActivity().getResources().getColor(R.color.white);
                        int noTextColor = -1;
                        int yesRectTextColor = getActivity().getResources().getColor(R.color.white);
                        int gravity = 3;
                        dialog.init(message, subMessage, yesText, noText, titleColor, subMsgColor, yesBgColor, noBgColor, yesTextColor, noTextColor, yesRectTextColor, gravity);
                        dialog.show();
                        dialog.getYesButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any exception while updating the views is printed and dropped; the loading
                    // dialog was already dismissed above.
                    e.printStackTrace();
                }
            }
        }.execute(prefix, number);
    }
}
