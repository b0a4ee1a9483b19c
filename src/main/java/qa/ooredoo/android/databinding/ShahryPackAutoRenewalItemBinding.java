/*
 * Binds the shahry_pack_auto_renewal_item layout, whose constraint-layout root holds a radio
 * button and a title text view. Inflated and externally supplied views both reach bind. bind
 * checks the radio button first and the title second, and throws if either cannot be found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ShahryPackAutoRenewalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton radioShahryAutoRenewal;

    @NonNull
    public final TextView tvAutoRenewalTitle;

    private ShahryPackAutoRenewalItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton radioShahryAutoRenewal,
            @NonNull TextView tvAutoRenewalTitle) {
        this.rootView = rootView;
        this.radioShahryAutoRenewal = radioShahryAutoRenewal;
        this.tvAutoRenewalTitle = tvAutoRenewalTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShahryPackAutoRenewalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShahryPackAutoRenewalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, while attaching happens only
        // through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.shahry_pack_auto_renewal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShahryPackAutoRenewalItemBinding bind(@NonNull View rootView) {
        int id;
        // Because the radio button is looked up first, a layout lacking both children reports
        // radioShahryAutoRenewal; the title is searched only once the radio button has been found.
        missingId: {
            id = R.id.radioShahryAutoRenewal;
            RadioButton radioShahryAutoRenewal = ViewBindings.findChildViewById(rootView, id);
            if (radioShahryAutoRenewal == null) {
                break missingId;
            }

            id = R.id.tvAutoRenewalTitle;
            TextView tvAutoRenewalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoRenewalTitle == null) {
                break missingId;
            }

            return new ShahryPackAutoRenewalItemBinding((ConstraintLayout) rootView,
                    radioShahryAutoRenewal, tvAutoRenewalTitle);
        }
        // getResourceName turns the stored int id into its full package, type and entry name so
        // the exception text is readable; it throws its own exception for an id the resources do
        // not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
