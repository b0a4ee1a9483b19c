/*
 * Binds spinner_payment_service, a LinearLayout root that is also exposed as llAccountAndServices
 * and contains llServices and three text views. inflate builds the tree and delegates to bind.
 * bind takes the root for llAccountAndServices without a lookup, then resolves llServices,
 * tvAccount, tvAccountValue and tvPayment in that order, throwing on the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class SpinnerPaymentServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as getRoot(), so edits to it affect the root view.
     */
    @NonNull
    public final LinearLayout llAccountAndServices;

    @NonNull
    public final LinearLayout llServices;

    @NonNull
    public final OoredooTextView tvAccount;

    @NonNull
    public final OoredooTextView tvAccountValue;

    @NonNull
    public final OoredooTextView tvPayment;

    private SpinnerPaymentServiceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAccountAndServices, @NonNull LinearLayout llServices,
            @NonNull OoredooTextView tvAccount, @NonNull OoredooTextView tvAccountValue,
            @NonNull OoredooTextView tvPayment) {
        this.rootView = rootView;
        this.llAccountAndServices = llAccountAndServices;
        this.llServices = llServices;
        this.tvAccount = tvAccount;
        this.tvAccountValue = tvAccountValue;
        this.tvPayment = tvPayment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; attachToParent true then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.spinner_payment_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerPaymentServiceBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // Taken before any id is assigned, so it can never be the reported view; a root that
            // is not a LinearLayout fails this cast with ClassCastException before any lookup.
            LinearLayout llAccountAndServices = (LinearLayout) rootView;

            // First lookup: a tree missing both llServices and tvPayment reports llServices.
            id = R.id.llServices;
            LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
            if (llServices == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            OoredooTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvAccountValue;
            OoredooTextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountValue == null) {
                break missingId;
            }

            id = R.id.tvPayment;
            OoredooTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            // Every required child has been found here, so each field of the new binding is
            // non-null.
            return new SpinnerPaymentServiceBinding((LinearLayout) rootView, llAccountAndServices,
                    llServices, tvAccount, tvAccountValue, tvPayment);
        }
        // Names the id from the last assignment, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
