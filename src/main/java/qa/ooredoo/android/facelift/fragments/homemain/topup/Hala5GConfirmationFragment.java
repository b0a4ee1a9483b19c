/*
 * Confirmation screen for a top-up that adds an optional out-of-bundle list and a tappable terms
 * link to the inherited confirmation view. newInstance packs the payment summary, tariff, amount,
 * flags, validity message and selected option under param1 to param8, plus the out-of-bundle list
 * under param9. onCreate reads param9 and onViewCreated shows the list section only when it has
 * entries. createTermsView picks the passport or regular terms view by isPassport and turns the
 * terms phrase into a link that opens a dialog.
 */
package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.adapters.KeyValueRecyclerViewAdapter;
import qa.ooredoo.android.facelift.custom.MyLongTextDialog;
import qa.ooredoo.android.facelift.models.KeyValue;
import qa.ooredoo.selfcare.sdk.model.Tariff;

public class Hala5GConfirmationFragment extends TopUpConfirmationFragment {

    private LinearLayout llOutOfBundle;
    private RecyclerView rvOutOfBundle;

    /**
     * Null when param9 was absent or null; an empty list is treated the same way.
     */
    private ArrayList<KeyValue> outOfBundleItems;


    public static Hala5GConfirmationFragment newInstance(String validityMsg, ArrayList<KeyValue> paymentSummaryItems, ArrayList<KeyValue> outOfBundleList, Tariff tariff,
                                                         boolean isAutoPayment, boolean isPassport, double userEnteredAmount, int whichOptionWasSelected) {
        Hala5GConfirmationFragment fragment = new Hala5GConfirmationFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", paymentSummaryItems);
        args.putSerializable("param9", outOfBundleList);
        args.putSerializable("param2", tariff);
        args.putDouble("param5", userEnteredAmount);
        args.putBoolean("param3", isAutoPayment);
        args.putString("param6", validityMsg);
        args.putBoolean("param7", isPassport);
        args.putInt("param8", whichOptionWasSelected);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the stored value must be the ArrayList<KeyValue> that newInstance put
        // there.
        outOfBundleItems = (ArrayList<KeyValue>) getArguments().getSerializable("param9");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty list leaves llOutOfBundle at its layout visibility and rvOutOfBundle
        // without an adapter.
        if (outOfBundleItems != null && outOfBundleItems.size() > 0) {
            llOutOfBundle = (LinearLayout) view.findViewById(R.id.llOutOfBundle);
            llOutOfBundle.setVisibility(View.VISIBLE);

            rvOutOfBundle = (RecyclerView) view.findViewById(R.id.rvOutOfBundle);

            setCreateOutOfBundleAdapter();
        }
    }

    private void setCreateOutOfBundleAdapter() {
        // Each call adds another decoration; onViewCreated calls this once per view.
        rvOutOfBundle.addItemDecoration(getDividerDecoration());
        KeyValueRecyclerViewAdapter adapter = new KeyValueRecyclerViewAdapter(getActivity(), outOfBundleItems, true);
        rvOutOfBundle.setAdapter(adapter);
    }

    @Override
    protected void createTermsView() {

        // The text is read back with toString below, which drops this span, so the spans set later
        // decide the final look.
        if (isPassport) {
            tvPassTermsCondition.spanColor(tvPassTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));
        } else {
            tvTermsCondition.spanColor(tvTermsCondition.getText().toString().indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), 0, getActivity().getResources().getColor(R.color.colorPrimary));
        }

        // The text is trimmed, and all span indexes below are computed on this trimmed string.
        String termsConditions = isPassport ? tvPassTermsCondition.getText().toString().trim() : tvTermsCondition.getText().toString().trim();

        SpannableString ss = new SpannableString(termsConditions);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#ED1C24"));
        // updateDrawState sets only the underline and skips the default link colour, so the colour
        // comes from the separate ForegroundColorSpan.
        ClickableSpan termsAndConditionsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new MyLongTextDialog(getActivity())
                        .setTitle(getString(R.string.tvTermsConditionsAlone))
                        .setMessage(getString(R.string.termspay_hala_5g))
                        .setCancelText(getResources().getString(R.string.ok_label))
                        .show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        ss.setSpan(new UnderlineSpan(), termsConditions.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsConditions.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(termsAndConditionsSpan, termsConditions.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsConditions.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(color, termsConditions.indexOf(getActivity().getString(R.string.tvTermsConditionsAlone)), termsConditions.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        if (isPassport) {
            tvPassTermsCondition.setText(ss);
            // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link
            // does not respond.
            tvPassTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvTermsCondition.setText(ss);
            tvTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
