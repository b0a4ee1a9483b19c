/*
 * Dialog that lists the standard roaming rates of one partner network. newInstance puts the rate
 * object into the arguments and onCreate reads it back. onCreateView inflates and binds the views,
 * and onViewCreated then writes the partner heading and one line per rate. Each rate line follows
 * the same rule: an empty or null rate hides its whole row, while a non-empty rate is shown with a
 * unit string appended.
 */
package qa.ooredoo.android.facelift.fragments.homemain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.selfcare.sdk.model.OoredooPassportTelecom;

public class StandardRoamingRatesDialogFragment extends DialogFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String EXTRA_OOREDOO_OASSPORT_KEY = "extraOoredooPassportKey";

    /**
     * All views are assigned in bindView during onCreateView, before onViewCreated reads them.
     */
    public TextView txtooredooPassportPartner;
    public OoredooRegularFontTextView callingInsideCountryTV;
    public OoredooBoldFontTextView rateInsideCountryTV;
    public OoredooLinearLayout callingInsideCountryLL;
    public OoredooRegularFontTextView callingQatarTV;
    public OoredooBoldFontTextView rateQatarTV;
    public OoredooLinearLayout callingQatarLL;
    public OoredooRegularFontTextView callingAnotherCountryTV;
    public OoredooBoldFontTextView rateAnotherCountryTV;
    public OoredooLinearLayout callingAnotherCountryLL;
    public OoredooRegularFontTextView receivingCallTV;
    public OoredooBoldFontTextView rateReceivingCallTV;
    public OoredooLinearLayout receivingCallLL;
    public OoredooRegularFontTextView sendingSMSTV;
    public OoredooBoldFontTextView rateSendingSMSTV;
    public OoredooLinearLayout sendingSMSLL;
    public OoredooRegularFontTextView internetTV;
    public OoredooBoldFontTextView rateInternetTV;
    public OoredooLinearLayout internetLL;
    public OoredooLinearLayout llRates;
    /**
     * Read from the arguments in onCreate and used by onViewCreated for every row.
     */
    public OoredooPassportTelecom ooredooPassport;

    /**
     * The rate object is passed as a Serializable argument, so it survives when the framework
     * recreates the dialog.
     */
    public static StandardRoamingRatesDialogFragment newInstance(OoredooPassportTelecom ooredooPassport) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_OOREDOO_OASSPORT_KEY, ooredooPassport);
        StandardRoamingRatesDialogFragment standardRoamingRatesDialogFragment = new StandardRoamingRatesDialogFragment();
        standardRoamingRatesDialogFragment.setArguments(bundle);
        return standardRoamingRatesDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the dialog must be created through
        // newInstance.
        ooredooPassport = (OoredooPassportTelecom) getArguments().getSerializable(EXTRA_OOREDOO_OASSPORT_KEY);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getPassportSupport picks between the partner heading and the non-partner heading.
        txtooredooPassportPartner.setText(ooredooPassport.getPassportSupport() ? getContext().getString(R.string.ooredoo_passport_partner) : getString(R.string.non_ooredoo_passport_partner));

        // TextUtils.isEmpty is true for both null and "", so either hides the row; rows that are
        // shown keep the visibility set in the layout.
        if (TextUtils.isEmpty(ooredooPassport.getCallingSameCountryRate())) {
            callingInsideCountryLL.setVisibility(View.GONE);
        } else {
            // The rate text is appended directly to the unit string; a rate of "0.5", for example,
            // becomes "0.5" followed by the text of R.string.qr_min.
            rateInsideCountryTV.setText(ooredooPassport.getCallingSameCountryRate() + getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(ooredooPassport.getCallingQatarRate())) {
            callingQatarLL.setVisibility(View.GONE);
        } else {
            rateQatarTV.setText(ooredooPassport.getCallingQatarRate() + getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(ooredooPassport.getCallingAnotherCountryRate())) {
            callingAnotherCountryLL.setVisibility(View.GONE);
        } else {
            rateAnotherCountryTV.setText(ooredooPassport.getCallingAnotherCountryRate() + getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(ooredooPassport.getReceivingCallsRate())) {
            receivingCallLL.setVisibility(View.GONE);
        } else {
            rateReceivingCallTV.setText(ooredooPassport.getReceivingCallsRate() + getString(R.string.qr_min));
        }

        if (TextUtils.isEmpty(ooredooPassport.getSmsRate())) {
            sendingSMSLL.setVisibility(View.GONE);
        } else {
            // SMS uses the qr_sms unit, while the four call rows above all use qr_min.
            rateSendingSMSTV.setText(ooredooPassport.getSmsRate() + getString(R.string.qr_sms));
        }

        if (TextUtils.isEmpty(ooredooPassport.getInternetRate())) {
            internetLL.setVisibility(View.GONE);
        } else {
            // Internet uses the qr_mb unit.
            rateInternetTV.setText(ooredooPassport.getInternetRate() + getString(R.string.qr_mb));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_standar_roaming_rates, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each cast must match the view type declared in the dialog layout, or a ClassCastException is
     * thrown; the label views keep the text the layout gives them.
     */
    private void bindView(View view) {
        txtooredooPassportPartner = (TextView) view.findViewById(R.id.txtooredooPassportPartner);
        callingInsideCountryTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingInsideCountryTV);
        rateInsideCountryTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateInsideCountryTV);
        callingInsideCountryLL = (OoredooLinearLayout) view.findViewById(R.id.callingInsideCountryLL);
        callingQatarTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingQatarTV);
        rateQatarTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateQatarTV);
        callingQatarLL = (OoredooLinearLayout) view.findViewById(R.id.callingQatarLL);
        callingAnotherCountryTV = (OoredooRegularFontTextView) view.findViewById(R.id.callingAnotherCountryTV);
        rateAnotherCountryTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateAnotherCountryTV);
        callingAnotherCountryLL = (OoredooLinearLayout) view.findViewById(R.id.callingAnotherCountryLL);
        receivingCallTV = (OoredooRegularFontTextView) view.findViewById(R.id.receivingCallTV);
        rateReceivingCallTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateReceivingCallTV);
        receivingCallLL = (OoredooLinearLayout) view.findViewById(R.id.receivingCallLL);
        sendingSMSTV = (OoredooRegularFontTextView) view.findViewById(R.id.sendingSMSTV);
        rateSendingSMSTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateSendingSMSTV);
        sendingSMSLL = (OoredooLinearLayout) view.findViewById(R.id.sendingSMSLL);
        internetTV = (OoredooRegularFontTextView) view.findViewById(R.id.internetTV);
        rateInternetTV = (OoredooBoldFontTextView) view.findViewById(R.id.rateInternetTV);
        internetLL = (OoredooLinearLayout) view.findViewById(R.id.internetLL);
        llRates = (OoredooLinearLayout) view.findViewById(R.id.llRates);
    }


}
