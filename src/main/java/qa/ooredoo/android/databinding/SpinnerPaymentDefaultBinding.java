/*
 * Binds the spinner_payment_default layout, a LinearLayout root with a single required text view,
 * tvDefault, in the same shape as SpinnerDefaultBinding. inflate creates the tree and passes it to
 * bind, which returns the holder or throws when tvDefault is absent.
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

public final class SpinnerPaymentDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OoredooTextView tvDefault;

    private SpinnerPaymentDefaultBinding(@NonNull LinearLayout rootView,
            @NonNull OoredooTextView tvDefault) {
        this.rootView = rootView;
        this.tvDefault = tvDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root, which bind expects; attaching happens next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.spinner_payment_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerPaymentDefaultBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvDefault;
            // Returns null rather than throwing when no descendant has this id, which sends
            // control to the error below.
            OoredooTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            return new SpinnerPaymentDefaultBinding((LinearLayout) rootView, tvDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
