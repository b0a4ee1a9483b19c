/*
 * Binds spinner_services_header, a LinearLayout root with two required text views and a separator
 * view. inflate builds the tree and passes it to bind, which looks up tvAccount, tvAccountValue
 * and viewSeperator in that order and returns the holder or throws naming the first missing id.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SpinnerServicesHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OoredooRegularFontTextView tvAccount;

    @NonNull
    public final OoredooRegularFontTextView tvAccountValue;

    /**
     * Typed as a plain View, so any widget class under this id satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View viewSeperator;

    private SpinnerServicesHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull OoredooRegularFontTextView tvAccount,
            @NonNull OoredooRegularFontTextView tvAccountValue, @NonNull View viewSeperator) {
        this.rootView = rootView;
        this.tvAccount = tvAccount;
        this.tvAccountValue = tvAccountValue;
        this.viewSeperator = viewSeperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerServicesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the returned root is unattached and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root that bind expects, while a given
        // parent still supplies layout params; the following addView needs a non-null parent.
        View root = inflater.inflate(R.layout.spinner_services_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerServicesHeaderBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.tvAccount;
            OoredooRegularFontTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvAccountValue;
            OoredooRegularFontTextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountValue == null) {
                break missingId;
            }

            // Last lookup, so it is reported only when both text views were found.
            id = R.id.viewSeperator;
            View viewSeperator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeperator == null) {
                break missingId;
            }

            return new SpinnerServicesHeaderBinding((LinearLayout) rootView, tvAccount,
                    tvAccountValue, viewSeperator);
        }
        // getResourceName turns the failing id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
