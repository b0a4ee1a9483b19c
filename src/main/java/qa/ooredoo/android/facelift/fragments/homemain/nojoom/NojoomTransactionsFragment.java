/*
 * Shows the user's Nojoom points activity for one month that they pick from a dropdown.
 * onViewCreated fills the dropdown with the last twelve months, colours the four balance labels by
 * loyalty tier and makes a selection trigger a fetch. A fetch also runs whenever the fragment
 * becomes visible. Each fetch turns the month text into two end dates and calls the API on an
 * AsyncTask, then fills the list or shows an error dialog. The shared isFirst flag makes the first
 * finished fetch rebuild the dropdown once, leaving the chosen month in place.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.adapters.NojoomStatmentAdapter;
import qa.ooredoo.android.adapters.viewHolder.NojoomStatmentViewHolder;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.selfcare.sdk.model.NojoomActivity;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRecentActivityResponse;

public class NojoomTransactionsFragment extends NojoomBaseFragment {
    private static final String TAG = "NojoomTransactionsFragm";

    /**
     * Bound to the layout by the generated NojoomTransactionsFragment_ViewBinding, whose
     * constructor and unbind set these view fields and clear them again.
     */
    @BindView(R.id.actvEnterChooseNumber)
    protected AutoCompleteTextView actvEnterChooseNumber;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvOpeningBalance)
    OoredooBoldFontTextView tvOpeningBalance;
    @BindView(R.id.tvClosingBalance)
    OoredooBoldFontTextView tvClosingBalance;
    @BindView(R.id.tvPointsEarned)
    OoredooBoldFontTextView tvPointsEarned;
    @BindView(R.id.tvPointsSpend)
    OoredooBoldFontTextView tvPointsSpend;
    /**
     * Holds the binding made in onCreateView so its views can be released later.
     */
    Unbinder unbinder;
    @BindView(R.id.nojoomDetailsRV)
    RecyclerView nojoomDetailsRV;
    private String badge;
    private int nojoomColor;
    ArrayAdapter<String> dataAdapter;
    /**
     * Read only to check that at least one month exists before setStatmentsMonths is called from
     * onViewCreated.
     */
    String[] nojoomStatements;
    private String statmentId;
    /**
     * Set only for the Nokhba tier, which shares the gold colour.
     */
    private boolean isNokhba;
    /**
     * Replaced on every successful fetch by setAdapter and stays null until then, yet the error
     * path calls notifyDataSetChanged on it.
     */
    NojoomStatmentAdapter nojoomStatmentAdapter = null;
    /**
     * Starts false and becomes true after the first completed fetch, so later calls to
     * setStatmentsMonths swap the adapter without resetting the text.
     */
    boolean isFirst = false;
    private static String EXTRA_PARENT_TITLE = "extraParentTitle";
    private String parentTitle;
    private LinearLayoutManager layoutManager;

    /**
     * Stores parentTitle in the argument Bundle under EXTRA_PARENT_TITLE, so the value survives
     * when the system recreates the fragment.
     */
    public static NojoomTransactionsFragment newInstance(String parentTitle) {
        Bundle args = new Bundle();
        args.putString(EXTRA_PARENT_TITLE, parentTitle);
        NojoomTransactionsFragment statmentDetails = new NojoomTransactionsFragment();
        statmentDetails.setArguments(args);
        return statmentDetails;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_nojoom_transaction, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without Nojoom info the method stops here, so the dropdown is never filled and no
        // selection listener is attached.
        if (Utils.getNojoomInfoResponse() == null || Utils.getNojoomInfoResponse().getNojoomInfo() == null) return;
        Utils.sendGoogleAnalytics(getActivity(), "Nojoom Details LoggedIn", "", "", "");

        List<String> lastTwelveMonths = Utils.getLastTwelveMonths();

        nojoomStatements = lastTwelveMonths.toArray(new String[lastTwelveMonths.size()]);

        // setStatmentsMonths reads element 0, so it needs a non-empty list.
        if (nojoomStatements.length > 0) {
            setStatmentsMonths();
        }

        badge = Utils.getNojoomInfoResponse().getNojoomInfo().getTierCode();

        // The order matters: Nokhba is tested before gold, and any tier matching none of the three
        // falls back to colorPrimary.
        if (isNokhba(badge)) {
            nojoomColor = getColor(R.color.nojoom_gold);
            isNokhba = true;
        } else if (isGold(badge)) {
            nojoomColor = getColor(R.color.nojoom_gold);
        } else if (isSilver(badge)) {
            nojoomColor = getColor(R.color.nojoom_silver);
        } else {
            nojoomColor = getColor(R.color.colorPrimary);
        }


        tvOpeningBalance.setTextColor(nojoomColor);
        tvClosingBalance.setTextColor(nojoomColor);
        tvPointsEarned.setTextColor(nojoomColor);
        tvPointsSpend.setTextColor(nojoomColor);


        actvEnterChooseNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // By the time this listener runs, AutoCompleteTextView has already put the chosen
                // item into the field, so the text is the selected month name.
                String monthName = actvEnterChooseNumber.getText().toString();
                long statEndDates[] = Utils.getStatEndDatesOfMonth(monthName);
                getStatmentsDetails(statEndDates);
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before onCreateView binds the views or after they are cleared; the
        // null check avoids a fetch without a field. The fetch uses whatever month text the field
        // shows at that moment.
        if (isVisibleToUser && actvEnterChooseNumber != null) {

            long statEndDates[] = Utils.getStatEndDatesOfMonth(actvEnterChooseNumber.getText().toString());
            getStatmentsDetails(statEndDates);

        }
        Log.d(TAG, "setUserVisibleHint: " + String.valueOf(isVisibleToUser));
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomTransactions.getValue()));
    }


    @OnClick(R.id.ivArrow)
    public void onArrowClicked() {
        actvEnterChooseNumber.showDropDown();
    }

    /**
     * The first call sets the adapter and shows the first month from Utils.getLastTwelveMonths.
     * Later calls, once isFirst is true, only rebuild the adapter, so the month text the user
     * chose stays unchanged.
     */
    private void setStatmentsMonths() {

        List<String> lastTwelveMonths = Utils.getLastTwelveMonths();

        dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, lastTwelveMonths);

        if (!isFirst) {
            actvEnterChooseNumber.setAdapter(dataAdapter);
            actvEnterChooseNumber.setText(lastTwelveMonths.get(0));
        } else {
            dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, lastTwelveMonths);
            actvEnterChooseNumber.setAdapter(dataAdapter);
        }
    }

    /**
     * statEndDates must hold at least two values; elements 0 and 1 go to nojoomActivityForPeriod
     * as strings. Every call starts its own AsyncTask.
     */
    private void getStatmentsDetails(final long statEndDates[]) {

        new AsyncTask<Void, Void, Void>() {
            NojoomRecentActivityResponse response;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Exceptions from showProgress are printed and swallowed, so the request still
                // goes ahead.
                try {
                    showProgress();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Any exception here leaves response null, and onPostExecute then takes its final
                // else branch with an empty error message.
                try {
                    response = RestClient.getInstance().getApiSession().nojoomActivityForPeriod(String.valueOf(statEndDates[0]), String.valueOf(statEndDates[1]));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // The progress indicator is hidden before any branch runs, so it closes whether
                // the fetch succeeded or failed.
                hideProgress();
                if (response != null) {
                    try {

                        // A false result shows the server's alert message in a dialog and keeps
                        // the current list.
                        if (!response.getResult()) {

                            if (!isFirst) {
                                isFirst = true;
                                setStatmentsMonths();
                            }

                            Utils.showErrorDialog(getActivity(), response == null ? getString(R.string.no_available_info) : response.getAlertMessage());
                            nojoomStatmentAdapter.notifyDataSetChanged();

                        } else {

                            // A successful result with null activities also ends in the error
                            // dialog; only a non-null array replaces the list.
                            if (response.getNojoomActivities() != null) {
                                if (!isFirst) {
                                    isFirst = true;
                                    setStatmentsMonths();
                                }
                                setAdapter(response.getNojoomActivities());
                            } else {
                                if (!isFirst) {
                                    isFirst = true;
                                    setStatmentsMonths();
                                }

                                Utils.showErrorDialog(getActivity(), response == null ? getString(R.string.no_available_info) : response.getAlertMessage());
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The null-response path still sets isFirst, so the dropdown rebuild happens
                    // once, whatever the outcome of the first fetch.
                    if (!isFirst) {
                        isFirst = true;
                        setStatmentsMonths();
                    }
                    Utils.showErrorDialog(getActivity(), "");
                }
            }
        }.

                execute();


    }

    /**
     * Builds a new adapter for each result and sets it on the RecyclerView, replacing the previous
     * one. The anonymous subclass only supplies a plain NojoomStatmentViewHolder for each row.
     */
    private void setAdapter(NojoomActivity[] nojoomActivities) {
        nojoomStatmentAdapter = new NojoomStatmentAdapter(nojoomActivities, R.layout.nojoom_detail_history, getActivity()) {
            @Override
            public NojoomStatmentViewHolder createViewHolder(View row) {
                return new NojoomStatmentViewHolder(row) {
                };
            }
        };
        nojoomDetailsRV.setAdapter(nojoomStatmentAdapter);

    }

    @Override
    protected String getErrorType() {
        return "Nojoom Transactions Failed";
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Nojoom Transactions";
    }
}
