/*
 * Wraps the view tree of the shahry_additional_benifits_item layout, holding its root row together
 * with an image, a title text view and a value text view. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up each child by id and builds the holder only when all three are
 * found. The fields are final, so a holder keeps the views it was built with.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class ShahryAdditionalBenifitsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView shahryBenefitsImg;

    @NonNull
    public final OoredooBoldFontTextView shahryBenefitsTitle;

    @NonNull
    public final OoredooRegularFontTextView shahryBenefitsValue;

    private ShahryAdditionalBenifitsItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView shahryBenefitsImg,
            @NonNull OoredooBoldFontTextView shahryBenefitsTitle,
            @NonNull OoredooRegularFontTextView shahryBenefitsValue) {
        this.rootView = rootView;
        this.shahryBenefitsImg = shahryBenefitsImg;
        this.shahryBenefitsTitle = shahryBenefitsTitle;
        this.shahryBenefitsValue = shahryBenefitsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShahryAdditionalBenifitsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShahryAdditionalBenifitsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to addView below; when attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.shahry_additional_benifits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShahryAdditionalBenifitsItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id set
        // to the first view that was not found, and the message below names that view; for
        // example, a missing title gives the title id's resource name.
        missingId: {
            id = R.id.shahryBenefitsImg;
            AppCompatImageView shahryBenefitsImg = ViewBindings.findChildViewById(rootView, id);
            if (shahryBenefitsImg == null) {
                break missingId;
            }

            id = R.id.shahryBenefitsTitle;
            OoredooBoldFontTextView shahryBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
            if (shahryBenefitsTitle == null) {
                break missingId;
            }

            id = R.id.shahryBenefitsValue;
            OoredooRegularFontTextView shahryBenefitsValue = ViewBindings.findChildViewById(rootView, id);
            if (shahryBenefitsValue == null) {
                break missingId;
            }

            return new ShahryAdditionalBenifitsItemBinding((LinearLayout) rootView, shahryBenefitsImg, shahryBenefitsTitle, shahryBenefitsValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
