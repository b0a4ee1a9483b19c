/*
 * Full-screen dialog that lists Nojoom statements by month and shows the details of the chosen
 * one. Statements passed to the constructor become the spinner labels. Choosing a month takes that
 * statement's id, shows a loader and asks AsyncReop for the details. The Retrofit callback then
 * fills the balance text views and the detail list, or dismisses the loader and shows and reports
 * an error. The spinner and request setup run only when the statement array holds at least one
 * entry.
 */
package qa.ooredoo.android;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.adapters.NojoomStatmentAdapter;
import qa.ooredoo.android.adapters.viewHolder.NojoomStatmentViewHolder;
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop;
import qa.ooredoo.selfcare.sdk.model.NojoomStatement;
import qa.ooredoo.selfcare.sdk.model.NojoomStatementDetail;
import qa.ooredoo.selfcare.sdk.model.response.NojoomStatementDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NojoomStatmentDialog extends Dialog {

    Context context;

    LinearLayout llDetails;

    Spinner sMonths;

    private RecyclerView nojoomDetailsRV = null;
    NojoomStatmentAdapter nojoomStatmentAdapter = null;


    private LinearLayoutManager layoutManager;

    OoredooTextView tvOpening;

    OoredooTextView tvClosing;

    OoredooTextView tvEarned;

    OoredooTextView tvSpend;

    ImageView ivClose;

    ImageView ivArrow;

    /**
     * Set only by the constructor that takes the array; with the other constructors it stays null
     * and onCreate builds no spinner.
     */
    NojoomStatement[] nojoomStatements;
    /**
     * Id of the most recently selected statement. The callback reads it when it reports an error.
     */
    private String statmentId;


    public NojoomStatmentDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
    }

    public NojoomStatmentDialog(Context context, int themeResId) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
    }

    /**
     * Unlike the other constructors, this one passes no theme, so the dialog uses the default
     * theme from the cancelable/listener super constructor.
     */
    protected NojoomStatmentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public NojoomStatmentDialog(Context context, NojoomStatement[] nojoomStatements) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.nojoomStatements = nojoomStatements;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout being set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.nojoom_account_details);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The animation style is written straight into the window's attributes object before the
        // dialog is shown.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpDown;
        this.setCancelable(true);

        llDetails = (LinearLayout) findViewById(R.id.llDetails);
        sMonths = (Spinner) findViewById(R.id.sMonths);
        nojoomDetailsRV = (RecyclerView) findViewById(R.id.nojoomDetailsRV);
        tvOpening = (OoredooTextView) findViewById(R.id.tvOpening);
        tvClosing = (OoredooTextView) findViewById(R.id.tvClosing);
        tvEarned = (OoredooTextView) findViewById(R.id.tvEarned);
        tvSpend = (OoredooTextView) findViewById(R.id.tvSpend);
        ivClose = (ImageView) findViewById(R.id.ivClose);

        ivArrow = (ImageView) findViewById(R.id.ivArrow);


        // The arrow has no list of its own; clicking it opens the spinner's dropdown as if the
        // spinner itself were tapped.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sMonths.performClick();
            }
        });

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        Utils.setPadding(nojoomDetailsRV, context);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // A null or empty array leaves the spinner without an adapter, so no month can be chosen
        // and no detail request is made.
        if (nojoomStatements!=null&&nojoomStatements.length>0){
            setStatmentsMonths();
        }

    }
    /**
     * Builds one label per statement in array order, so spinner position i always matches
     * nojoomStatements[i].
     */
    private void setStatmentsMonths() {
        List<String> statementsDates =new ArrayList<String>();

        for (int i = 0; i <nojoomStatements.length ; i++) {
            // Locale.US keeps the month abbreviation in English whatever the device language,
            // giving a label made of the abbreviation, a hyphen and the four-digit year.
            SimpleDateFormat    format = new SimpleDateFormat("MMM-yyyy", Locale.US);
            String  date = format.format(nojoomStatements[i].getStatementDate());
            statementsDates.add(date);
        }

        // Both overrides apply the same grey 16sp text, one to the closed spinner view and one to
        // each dropdown row. The TextView casts depend on the framework dropdown item layout being
        // a single text view.
        ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, statementsDates) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextColor(context.getResources().getColor(R.color.grey_text_middle));
                ((TextView) v).setTextSize(16);
                return v;
            }
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v =super.getDropDownView(position, convertView,parent);
                ((TextView) v).setTextSize(16);
                ((TextView) v).setTextColor(context.getResources().getColor(R.color.grey_text_middle));
                return v;
            }
        };
        langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sMonths.setAdapter(langAdapter);


        // A Spinner reports its initial selection once laid out, so the first statement's details
        // load as soon as the dialog opens, without a tap.
        sMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sMonths.getSelectedItem().toString();

                // The position maps straight to the array index because the labels were added in
                // the same order.
                statmentId=nojoomStatements[i].getStatementId();

                // When there is no connection, nothing is requested and no message is shown.
                if (Utils.isConnectingToInternet(context)) {
                    // A failure to show the loader is caught and printed so the request below
                    // still goes out.
                    try {
                        Utils.showLoadingDialog(context);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    AsyncReop.INSTANCE.nojoomStatementDetail(statmentId).enqueue(new Callback<NojoomStatementDetailResponse>() {
                        @Override
                        public void onResponse(Call<NojoomStatementDetailResponse> call, Response<NojoomStatementDetailResponse> response) {
                            // Retrofit gives a null body for non-successful HTTP responses; that
                            // case only dismisses the loader.
                            NojoomStatementDetailResponse nojoomStatementDetailResponse=response.body();
                            if (nojoomStatementDetailResponse!=null){
                                try {

                                    // Codes 1000 to 1003 only dismiss the loader. 1004 also calls
                                    // init() on the application context cast to Application.
                                    if ("1000".equalsIgnoreCase(nojoomStatementDetailResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                    } else if ("1001".equalsIgnoreCase(nojoomStatementDetailResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                    } else if ("1002".equalsIgnoreCase(nojoomStatementDetailResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                    } else if ("1003".equalsIgnoreCase(nojoomStatementDetailResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                    } else if ("1004".equalsIgnoreCase(nojoomStatementDetailResponse.getOperationCode())) {
                                        Utils.dismissLoadingDialog();
                                        ((Application) context.getApplicationContext()).init();
                                    } else {
                                        // A false result normally shows and reports the server's
                                        // alert message. With the "UnAuthorized-Android" code,
                                        // this branch neither dismisses the loader nor shows
                                        // anything.
                                        if (!nojoomStatementDetailResponse.getResult()) {
                                            if (!"UnAuthorized-Android".equals(nojoomStatementDetailResponse.operationCode)) {
                                                Utils.dismissLoadingDialog();
                                                Utils.showErrorDialog(context, nojoomStatementDetailResponse == null ? context.getString(R.string.no_available_info) : nojoomStatementDetailResponse.getAlertMessage());
                                                if (nojoomStatementDetailResponse == null) {
                                                    Utils.triggerInAppError(context.getString(R.string.no_available_info), "", "NojoomStatementDetail", statmentId, "", "");
                                                } else {
                                                    Utils.triggerInAppError(nojoomStatementDetailResponse.getAlertMessage(), nojoomStatementDetailResponse.getAlertMessage(), "NojoomStatementDetail", statmentId, nojoomStatementDetailResponse.getOperationCode(), nojoomStatementDetailResponse.getOperationResult());
                                                }
                                            }

                                        } else {
                                            Utils.dismissLoadingDialog();
                                            // A successful result with no statement dismisses the
                                            // loader and shows nothing further.
                                            if (nojoomStatementDetailResponse.getStatement()!=null) {
                                                NojoomStatement statement = nojoomStatementDetailResponse.getStatement();
                                                if (statement.getStatementDetails()!=null){
                                                    NojoomStatementDetail statementsDetails[] = statement.getStatementDetails();
                                                    setAdapter(statementsDetails);

                                                    // The four totals are turned into text with
                                                    // String.valueOf, so numbers appear exactly as the
                                                    // model returns them.
                                                    tvOpening.setText(String.valueOf(statement.getOpeningPointsBalance()));
                                                    tvClosing.setText(String.valueOf(statement.getClosingPointsBalance()));
                                                    tvEarned.setText(String.valueOf(statement.getAccumulatedPoints()));
                                                    tvSpend.setText(String.valueOf(statement.getSpentPoints()));

                                                }else {
                                                    // The statement came back without a details array,
                                                    // so the alert message from the response is shown
                                                    // and reported with the statement id.
                                                    Utils.showErrorDialog(context, nojoomStatementDetailResponse == null ? context.getString(R.string.no_available_info) : nojoomStatementDetailResponse.getAlertMessage());
                                                    if (nojoomStatementDetailResponse == null) {
                                                        Utils.triggerInAppError(context.getString(R.string.no_available_info), "", "NojoomStatementDetail", statmentId, "", "");
                                                    } else {
                                                        Utils.triggerInAppError(nojoomStatementDetailResponse.getAlertMessage(), nojoomStatementDetailResponse.getAlertMessage(), "NojoomStatementDetail", statmentId, nojoomStatementDetailResponse.getOperationCode(), nojoomStatementDetailResponse.getOperationResult());
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } catch (NullPointerException e) {
                                    // A NullPointerException in the handling above dismisses the
                                    // loader and shows a generic error tagged with the statement
                                    // id. Any other exception only prints its stack trace.
                                    e.printStackTrace();
                                    Utils.dismissLoadingDialog();
                                    Utils.showErrorDialog(context, "", "NojoomStatementDetail", statmentId, "", "");

                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else {
                                Utils.dismissLoadingDialog();
                            }
                        }

                        @Override
                        public void onFailure(Call<NojoomStatementDetailResponse> call, Throwable t) {
                            // Runs when the request itself fails, for example on a network or
                            // parsing error. It closes the loader and shows the no-information
                            // message.
                            Utils.dismissLoadingDialog();
                            Utils.showErrorDialog(context, context.getString(R.string.no_available_info));
                        }
                    });

                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each call builds a new layout manager and adapter and replaces the previous ones on the
     * list, so the list is rebuilt on every month selection. The view holder is an anonymous
     * subclass created for each inflated row.
     */
    private void setAdapter(NojoomStatementDetail[] statementDetails) {
        layoutManager = new LinearLayoutManager(context);
        nojoomDetailsRV.setLayoutManager(layoutManager);

        // A statement detail reads no row fields, so the list gets no rows of its own.
        nojoomStatmentAdapter = new NojoomStatmentAdapter(null, R.layout.nojoom_detail_history, context) {
            @Override
            public NojoomStatmentViewHolder createViewHolder(View view) {
                return new NojoomStatmentViewHolder(view){};
            }
        };
        nojoomStatmentAdapter.notifyDataSetChanged();
        nojoomDetailsRV.setAdapter(nojoomStatmentAdapter);
    }
}
