package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;

/**
 * Tells the user the number is restricted for an unpaid bill: "pay bill" goes to the host through
 * DialogCloseListener, the other two buttons close the dialog.
 */
public class RestrictedPaymentDialogFragment extends DialogFragment {
    private static final String ARG_IS_HALA = "isHala";

    TextView cancelBtn;
    TextView payBillBtn;
    TextView payLaterBtn;

    private DialogCloseListener callbackListener;

    public interface DialogCloseListener {
        void onViewPayBillClick();
    }

    public static RestrictedPaymentDialogFragment newInstance(boolean isHala) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_HALA, isHala);
        RestrictedPaymentDialogFragment fragment = new RestrictedPaymentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallbackListener(DialogCloseListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restricted_payment_dialog, container, false);
        ButterKnife.bind(this, view);
        cancelBtn.setOnClickListener(v -> dismiss());
        payLaterBtn.setOnClickListener(v -> dismiss());
        payBillBtn.setOnClickListener(v -> {
            if (callbackListener != null) {
                callbackListener.onViewPayBillClick();
            }
        });
        return view;
    }
}
