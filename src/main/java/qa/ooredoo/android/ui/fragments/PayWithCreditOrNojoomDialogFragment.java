/*
 * Shows a dialog that offers ways to pay for an Account: credit card, debit card, Nojoom points
 * and credit transfer, plus cancel. newInstance puts the account and two visibility flags into the
 * arguments bundle, onCreate reads them back, and onCreateView hides options and sends each button
 * to the DialogCloseListener. That listener is held only in a field, so the host must call
 * setCallbackListener on this instance before any button can be tapped. Each time the view is
 * built, a Firebase screen_view event is logged.
 */
package qa.ooredoo.android.ui.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Constants;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.selfcare.sdk.model.Account;

public class PayWithCreditOrNojoomDialogFragment extends DialogFragment {

    /**
     * Argument keys used by this class alone; newInstance writes them and onCreate reads them
     * back, so both must use the same constants.
     */
    private static final String SHOW_NOJOOM_INFO = "extraShowNojoomInfo";
    private static final String SHOW_EASY_TRANSFER = "extraShowEasyTransfer";

    private Account account;
    private boolean showNojoomOption;
    private boolean showEasyTransfer;
    private DialogCloseListener callback;

    /**
     * Values go into the arguments bundle rather than constructor fields, so the fragment
     * framework can hand them back when it recreates the fragment.
     */
    public static PayWithCreditOrNojoomDialogFragment newInstance(Account account, boolean showNojoomInfo, boolean showEasyTransfer) {
        Bundle args = new Bundle();
        args.putSerializable(Constants.ACCOUNT_KEY, account);
        args.putBoolean(SHOW_NOJOOM_INFO, showNojoomInfo);
        args.putBoolean(SHOW_EASY_TRANSFER, showEasyTransfer);
        PayWithCreditOrNojoomDialogFragment fragment = new PayWithCreditOrNojoomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to come from newInstance; without an arguments bundle these reads
        // would throw a NullPointerException.
        showNojoomOption = getArguments().getBoolean(SHOW_NOJOOM_INFO);
        showEasyTransfer = getArguments().getBoolean(SHOW_EASY_TRANSFER);
        account = (Account) getArguments().getSerializable(Constants.ACCOUNT_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout's own background visible
        // around the options.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        final View rootView = inflater.inflate(R.layout.select_credit_card_or_nojoom_payment, container, false);
        View creditTransferView = rootView.findViewById(R.id.creditTransferView);
        // These two checks together show credit transfer only when the user is not B2B and
        // showEasyTransfer is true; for example, a B2B user with showEasyTransfer true still does
        // not see it.
        if (Utils.isB2BUser()) {
            creditTransferView.setVisibility(View.GONE);
        }
        
        if (!showEasyTransfer) {
            creditTransferView.setVisibility(View.GONE);
        }

        View nojoomView = rootView.findViewById(R.id.nojoomView);
        // The Nojoom row follows the flag directly, so its layout default has no effect.
        if (showNojoomOption) {
            nojoomView.setVisibility(View.VISIBLE);
        } else {
            nojoomView.setVisibility(View.GONE);
        }

        ((TextView) rootView.findViewById(R.id.btnCreditCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card and points buttons pass the account on and leave the dialog open, so
                // the listener decides whether to close it.
                callback.onPayWithCreditClick(account);
            }
        });

        ((TextView) rootView.findViewById(R.id.btnDebitCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPayWithDebitCard(account);
            }
        });

        ((TextView) rootView.findViewById(R.id.btnNojoomPoints)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onPayWithNojoomPoints(account);
            }
        });

        ((TextView) rootView.findViewById(R.id.tvCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        ((TextView) rootView.findViewById(R.id.btnCreditTransfer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the card and points buttons, credit transfer closes the dialog before
                // notifying the listener.
                dismiss();
                callback.onCreditTransferClick();
            }
        });


        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.bilPaymentPaymentOptions.getValue()));

        return rootView;
    }

    public void setCallbackListener(DialogCloseListener listener) {
        callback = listener;
    }

    /**
     * Host callbacks. The three payment choices receive the account this dialog was built with,
     * while credit transfer receives nothing.
     */
    public interface DialogCloseListener {
        void onPayWithCreditClick(Account account);

        void onPayWithDebitCard(Account account);

        void onPayWithNojoomPoints(Account account);

        void onCreditTransferClick();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the dialog window's animation style once the view exists, because getDialog()
        // supplies the window here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

}
