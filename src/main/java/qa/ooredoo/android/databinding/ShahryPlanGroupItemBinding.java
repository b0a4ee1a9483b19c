/*
 * Holds the views of the shahry_plan_group_item layout, a card root containing a plan image, a
 * description text and a name text. bind looks the three up in the order image, description, name
 * and only then builds the holder. Otherwise it throws with the missing view's resource name. Both
 * inflate overloads end in bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class ShahryPlanGroupItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView imgPlan;

    @NonNull
    public final OoredooFontTextView planDescription;

    @NonNull
    public final OoredooFontTextView planName;

    private ShahryPlanGroupItemBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView imgPlan, @NonNull OoredooFontTextView planDescription,
            @NonNull OoredooFontTextView planName) {
        this.rootView = rootView;
        this.imgPlan = imgPlan;
        this.planDescription = planDescription;
        this.planName = planName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShahryPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload for when no container is available: with no parent, the root gets no layout
        // params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShahryPlanGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.shahry_plan_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShahryPlanGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id the error reports: with the image present but the
        // description missing, id equals R.id.planDescription when the block is left, and the name
        // is never searched.
        missingId: {
            id = R.id.imgPlan;
            AppCompatImageView imgPlan = ViewBindings.findChildViewById(rootView, id);
            if (imgPlan == null) {
                break missingId;
            }

            id = R.id.planDescription;
            OoredooFontTextView planDescription = ViewBindings.findChildViewById(rootView, id);
            if (planDescription == null) {
                break missingId;
            }

            id = R.id.planName;
            OoredooFontTextView planName = ViewBindings.findChildViewById(rootView, id);
            if (planName == null) {
                break missingId;
            }

            return new ShahryPlanGroupItemBinding((CardView) rootView, imgPlan, planDescription,
                    planName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
