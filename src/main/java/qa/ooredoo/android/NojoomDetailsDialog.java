/*
 * Shows a full-screen dialog with a month picker built from an array of NojoomStatement, plus four
 * rows inflated from nojoom_detail_history into llDetails. onCreate sets up the window and calls
 * setStatmentsMonths, which formats each statement's date as a month-year label. The spinner's
 * listener then records the selected statement's id in statmentId and warns when there is no
 * connection. Only the constructor that takes the array sets nojoomStatements, and
 * setStatmentsMonths reads its length, so the dialog must be built with that constructor.
 */
package qa.ooredoo.android;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.selfcare.sdk.model.NojoomStatement;

public class NojoomDetailsDialog extends Dialog {

    /**
     * Kept for inflating the history rows and for the connectivity check and error strings in the
     * spinner listener.
     */
    Context context;
    OoredooTextView tvMonth, tvOpening, tvClosing, tvEarned, tvSpend, tvHistory;
    LinearLayout llDetails;
    Spinner sMonths;
    ImageView ivClose;
    private String statmentId;
    NojoomStatement[] nojoomStatements;

    public NojoomDetailsDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
    }

    /**
     * Unlike the other constructors, this one does not pick the fullscreen theme, and it leaves
     * nojoomStatements null.
     */
    protected NojoomDetailsDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public NojoomDetailsDialog(@NonNull Context context, int themeResId) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
    }

    public NojoomDetailsDialog(@NonNull Context context, NojoomStatement[] nojoomStatements) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        this.nojoomStatements = nojoomStatements;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.nojoom_account_details);

        // Sets the up-and-down animation style on this window's layout parameters.
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpDown;

        setCancelable(true);

        llDetails = (LinearLayout) findViewById(R.id.llDetails);

        sMonths = (Spinner) findViewById(R.id.sMonths);

        // The spinner is filled before the history rows are added, and both happen inside
        // onCreate.
        setStatmentsMonths();

        // Exactly four history rows are added every time onCreate runs, however many statements
        // there are.
        for (int i = 0; i < 4; i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.nojoom_detail_history, null);
            llDetails.addView(rowView);
        }

    }

    private void setStatmentsMonths() {
        ArrayList<String> months = new ArrayList<>();

        // One label per statement, in array order, so spinner position i maps to
        // nojoomStatements[i]. The pattern MMM-yyyy gives a short month name, a hyphen and a
        // four-digit year in the default locale.
        for (int i = 0; i < nojoomStatements.length; i++) {
            months.add(new SimpleDateFormat("MMM-yyyy").format(nojoomStatements[i].getStatementDate()));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, months) {

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(18);
                return v;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getDropDownView(position, convertView, parent);
                ((TextView) v).setTextSize(18);
                return v;
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sMonths.setAdapter(arrayAdapter);
        sMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Callback.onItemSelected_enter(view, position);
                try {
                    sMonths.getSelectedItem().toString();
                    // Position indexes the array directly because each label matches one
                    // statement.
                    statmentId = nojoomStatements[position].getStatementId();
                    // The offline check only shows a message. statmentId is updated either way.
                    if (!Utils.isConnectingToInternet(context)) {
                        Utils.showErrorDialog(context, context.getString(R.string.internetMessage));
                    }
                } finally {
                    Callback.onItemSelected_exit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
