/*
 * Binds the shahry_kids_benefit_item layout, a linear-layout row with a benefit icon, a name text
 * and a value text. The inflate overloads create the row and pass it to bind. bind finds the three
 * children in that order and either returns the holder or throws naming the first one missing.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class ShahryKidsBenefitItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBenefitIcon;

    @NonNull
    public final TextView tvBenefitName;

    @NonNull
    public final TextView tvBenefitValue;

    private ShahryKidsBenefitItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBenefitIcon, @NonNull TextView tvBenefitName,
            @NonNull TextView tvBenefitValue) {
        this.rootView = rootView;
        this.imgBenefitIcon = imgBenefitIcon;
        this.tvBenefitName = tvBenefitName;
        this.tvBenefitValue = tvBenefitValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShahryKidsBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShahryKidsBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params;
        // attachToParent then attaches explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.shahry_kids_benefit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShahryKidsBenefitItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return, so the code after it runs only on a failed
        // lookup, with id still holding the id that failed; if the icon and name are found but the
        // value is not, the message names tvBenefitValue.
        missingId: {
            id = R.id.imgBenefitIcon;
            ImageView imgBenefitIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBenefitIcon == null) {
                break missingId;
            }

            id = R.id.tvBenefitName;
            TextView tvBenefitName = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitName == null) {
                break missingId;
            }

            id = R.id.tvBenefitValue;
            TextView tvBenefitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitValue == null) {
                break missingId;
            }

            // The cast requires the inflated or supplied root to be a LinearLayout; any other root
            // type ends here with a ClassCastException.
            return new ShahryKidsBenefitItemBinding((LinearLayout) rootView, imgBenefitIcon,
                    tvBenefitName, tvBenefitValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
