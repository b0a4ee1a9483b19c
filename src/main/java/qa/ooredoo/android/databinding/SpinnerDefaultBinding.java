/*
 * Binds the spinner_default layout, a LinearLayout root with one required text view, tvDefault.
 * inflate builds the tree and calls bind, which finds tvDefault among the root's descendants and
 * returns the holder, or throws naming that id.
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

public final class SpinnerDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OoredooTextView tvDefault;

    private SpinnerDefaultBinding(@NonNull LinearLayout rootView,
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
    public static SpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root; the caller adds getRoot() to a container when needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so bind gets the layout root itself; passing true for attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.spinner_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDefaultBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // As the only lookup, this id is the only one that can appear in the error message.
            id = R.id.tvDefault;
            OoredooTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout.
            return new SpinnerDefaultBinding((LinearLayout) rootView, tvDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
