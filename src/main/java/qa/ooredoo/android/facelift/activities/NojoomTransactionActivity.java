/*
 * Shows a month-by-month list of point transactions. On creation it fills a dropdown with the
 * months from Utils.getLastTwelveMonths, preselects the first one, and fetches it; picking another
 * month fetches again. Each fetch runs its network call on an AsyncTask background thread. Back on
 * the main thread it hides the progress indicator and then either fills the RecyclerView with a
 * new adapter or shows an error dialog. The isFirst flag is shared by the month setup and the
 * fetch callback, so only the first setup preselects a month and fetches; later setups just
 * reinstall the adapter.
 */
package qa.ooredoo.android.facelift.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.NojoomStatmentAdapter;
import qa.ooredoo.android.adapters.viewHolder.NojoomStatmentViewHolder;
import qa.ooredoo.android.data.RestClient;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.NojoomActivity;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRecentActivityResponse;

public class NojoomTransactionActivity extends BaseActivity {

    /**
     * Dropdown of month labels; the selected label's text, not the item position, is what becomes
     * the query period.
     */
    @BindView(R.id.actv_enter_choose_number)
    protected AutoCompleteTextView actvEnterChooseNumber;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ivBreakdownIcon)
    ImageView ivBreakdownIcon;

    @BindView(R.id.tv_title)
    OoredooBoldFontTextView tvTitle;

    @BindView(R.id.tvRemainingSomething)
    OoredooRegularFontTextView tvRemainingSomething;

    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tvOpeningBalance)
    OoredooBoldFontTextView tvOpeningBalance;

    @BindView(R.id.tvClosingBalance)
    OoredooBoldFontTextView tvClosingBalance;

    @BindView(R.id.tvPointsEarned)
    OoredooBoldFontTextView tvPointsEarned;

    @BindView(R.id.tvPointsSpend)
    OoredooBoldFontTextView tvPointsSpend;

    @BindView(R.id.nojoomDetailsRV)
    RecyclerView nojoomDetailsRV;

    @BindView(R.id.tvMessage)
    OoredooRegularFontTextView tvMessage;

    @BindView(R.id.llMessage)
    LinearLayout llMessage;

    /**
     * Month labels captured in onCreate; only its length is checked, and setStatmentsMonths reads
     * the month list again itself.
     */
    String []nojoomStatements;
    ArrayAdapter<String> dataAdapter;
    NojoomStatmentAdapter nojoomStatmentAdapter=null;
    /**
     * False until the first fetch finishes; it makes only the first setStatmentsMonths call
     * preselect a month and start a fetch.
     */
    boolean isFirst=false;
    private int nojoomColor;
    private boolean isNokhba;
    private LinearLayoutManager layoutManager;
    private String statmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nojoom_transaction);
        // Must come after setContentView: ButterKnife.bind resolves the matching _ViewBinding
        // class, which looks up every bound view and throws if one is missing.
        ButterKnife.bind(this);
        Utils.sendGoogleAnalytics(this, "Nojoom Details LoggedIn",
                "", "", "");

        // If the list is empty, no dropdown is set up and no fetch starts, so the list stays
        // empty.
        List<String> nojoomStatementsList = Utils.getLastTwelveMonths();
        nojoomStatements = nojoomStatementsList.toArray(new String[nojoomStatementsList.size()]);
        if (nojoomStatements.length > 0) {
            setStatmentsMonths();
        }

        isNokhba=getIntent().getBooleanExtra(Constants.IS_NOKHBA, false);
        // With no extra, the default -1 is 0xFFFFFFFF, opaque white, so the header, balances, icon
        // tint and status bar all turn white.
        nojoomColor=getIntent().getIntExtra(Constants.NOJOOM_COLOR, -1);
        rlHeader.setBackgroundColor(nojoomColor);
        tvOpeningBalance.setTextColor(nojoomColor);
        tvClosingBalance.setTextColor(nojoomColor);
        tvPointsEarned.setTextColor(nojoomColor);
        tvPointsSpend.setTextColor(nojoomColor);
        ivBreakdownIcon.setImageResource(R.drawable.nojoom_icon);
        ivBreakdownIcon.setColorFilter(nojoomColor);
        tvTitle.setText("\n"+getString(R.string.my_transaction));
        tvRemainingSomething.setText(getString(R.string.nojoom_details)+"\n");
        llMessage.setVisibility(View.GONE);
        Utils.setStatusBarColor(getWindow(), nojoomColor);

        actvEnterChooseNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // AutoCompleteTextView replaces its text with the chosen item before it calls this
                // listener, so reading the text gives the picked month label.
                String selectedDate=actvEnterChooseNumber.getText().toString();
                long dates[]=Utils.getStatEndDatesOfMonth(selectedDate);
                getStatmentsDetails(dates);
            }
        });
    }

    @OnClick(R.id.iv_arrow)
    public void onArrowClicked() {
            actvEnterChooseNumber.showDropDown();
    }

    @OnClick(R.id.iv_close)
    public void onCloseClicked() {
        finish();
    }

    /**
     * The first branch reads element 0, so the month list must be non-empty; onCreate checks this
     * only against its own earlier call.
     */
    private void setStatmentsMonths() {
        List<String> nojoomStatementsList = Utils.getLastTwelveMonths();

        dataAdapter= new ArrayAdapter<String>(this,
                R.layout.ooredoo_simple_dropdown_item,R.id.ooreedoTextView,nojoomStatementsList );
        // First call: install the adapter, show element 0 as the selection, and fetch that month's
        // activity right away.
        if(!isFirst){
            actvEnterChooseNumber.setAdapter(dataAdapter);
            actvEnterChooseNumber.setText(nojoomStatementsList.get(0));
            String selectedDate=actvEnterChooseNumber.getText().toString();
            long dates[]=Utils.getStatEndDatesOfMonth(selectedDate);
            getStatmentsDetails(dates);
        }else{
            // Later calls, made from the fetch callback, rebuild and reinstall the adapter from a
            // fresh month list without changing the text or fetching.
            dataAdapter = new ArrayAdapter<String>(this,
                    R.layout.ooredoo_simple_dropdown_item, R.id.ooreedoTextView, nojoomStatementsList);
            actvEnterChooseNumber.setAdapter(dataAdapter);
        }
    }

    /**
     * Each call starts an independent task, so overlapping picks can finish in any order, and the
     * last one to finish decides what the list shows.
     */
    private void getStatmentsDetails(final long dates[]){
        new AsyncTask<Void, Void, Void>(){
            // Written on the background thread and read in onPostExecute; AsyncTask orders these
            // so the read sees the write.
            NojoomRecentActivityResponse response;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                try{
                    showProgress();
                }catch (NullPointerException nullPointerException){
                    nullPointerException.printStackTrace();
                }
                catch (Exception exception){
                    exception.printStackTrace();
                }
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try{
                    // dates[0] and dates[1] are sent as decimal strings; for example, the long
                    // 1700000000000 becomes "1700000000000". Any exception leaves response null,
                    // which onPostExecute handles as the no-response case.
                    response=RestClient.getInstance().getApiSession().nojoomActivityForPeriod(String.valueOf(dates[0]),String.valueOf(dates[1]));
                }catch (NullPointerException nullPointerException){
                    nullPointerException.printStackTrace();
                }
                catch (Exception exception){
                    exception.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Hidden before any branch, so every outcome clears the progress indicator,
                // including one that throws inside the try below.
                hideProgress();
                if(response!=null){
                    try{
                        // A false result shows the server's alert message and clears the list with
                        // an empty adapter.
                        if(!response.getResult()){
                            // Every branch runs this same first-time step, so the dropdown is
                            // rebuilt once after the first response, whatever its outcome.
                            if(!isFirst){
                                isFirst=true;
                                setStatmentsMonths();
                            }
                            Utils.showErrorDialog(NojoomTransactionActivity.this, response==null?getString(R.string.no_available_info):response.getAlertMessage());
                            setAdapter(new NojoomActivity[0]);
                        }else if(response.getNojoomActivities()!=null){
                            if(!isFirst){
                                isFirst=true;
                                setStatmentsMonths();
                            }
                            setAdapter(response.getNojoomActivities());
                        }else {
                            // A success without activities shows the alert message and leaves any
                            // earlier list in place.
                            if(!isFirst){
                                isFirst=true;
                                setStatmentsMonths();
                            }
                            Utils.showErrorDialog(NojoomTransactionActivity.this, response==null?getString(R.string.no_available_info):response.getAlertMessage());
                        }
                    }catch (NullPointerException nullPointerException){
                        nullPointerException.printStackTrace();
                    }
                    catch (Exception exception){
                        exception.printStackTrace();
                    }
                }else {
                    // When no response object exists at all, for example because the request
                    // threw, this branch shows an error dialog with an empty message.
                    if(!isFirst){
                        isFirst=true;
                        setStatmentsMonths();
                    }
                    Utils.showErrorDialog(NojoomTransactionActivity.this, "");
                }
            }
        }.execute();
    }

    private void setAdapter(NojoomActivity[] nojoomActivities){
        // Builds a fresh adapter for each response; the anonymous subclass supplies the view
        // holder, which is itself an empty anonymous subclass.
        nojoomStatmentAdapter=new NojoomStatmentAdapter(nojoomActivities, R.layout.nojoom_detail_history,this) {
            @Override
            public NojoomStatmentViewHolder createViewHolder(View view) {
                return new NojoomStatmentViewHolder(view){};
            }
        };
        nojoomDetailsRV.setAdapter(nojoomStatmentAdapter);
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // This label differs from the one sent in the analytics event in onCreate.
        return "Nojoom Transactions";
    }
}
