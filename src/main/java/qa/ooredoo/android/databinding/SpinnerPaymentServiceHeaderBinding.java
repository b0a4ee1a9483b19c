/*
 * Binds spinner_payment_service_header, a LinearLayout root with two required text views,
 * tvAccount and tvAccountValue. inflate builds the tree and passes it to bind, which looks up both
 * in that order and returns the holder or throws naming the first missing id.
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

public final class SpinnerPaymentServiceHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OoredooTextView tvAccount;

    @NonNull
    public final OoredooTextView tvAccountValue;

    private SpinnerPaymentServiceHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull OoredooTextView tvAccount, @NonNull OoredooTextView tvAccountValue) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvAccountValue = tvAccountValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerPaymentServiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerPaymentServiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater's return value the layout root that bind needs; the optional
        // parent only supplies layout params before the separate addView.
        View root = inflater.inflate(R.layout.spinner_payment_service_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerPaymentServiceHeaderBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // Looked up first, so if both text views are missing only tvAccount is named.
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

            // The root cast requires the layout's top element to be a LinearLayout.
            return new SpinnerPaymentServiceHeaderBinding((LinearLayout) rootView, tvAccount,
                    tvAccountValue);
        }
        // getResourceName renders the failing id as a package:type/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
