/*
 * Holds the views of the shahry_bouns_item layout: a square constraint layout root, an inner card
 * layout, an icon and a data-plan text view. Both inflate overloads funnel into bind. bind
 * resolves the card, icon and text view by id among the root's descendants and throws if any one
 * is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooSquareConstraintLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

public final class ShahryBounsItemBinding implements ViewBinding {
    @NonNull
    private final OoredooSquareConstraintLayout rootView;

    @NonNull
    public final OoredooSquareConstraintLayout cardView;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * Refers to the same object as the root; bind fills it by casting rootView rather than by an
     * id lookup.
     */
    @NonNull
    public final OoredooSquareConstraintLayout rlCardContainer;

    @NonNull
    public final OoredooFontTextView tvDataPlan;

    private ShahryBounsItemBinding(@NonNull OoredooSquareConstraintLayout rootView,
                                   @NonNull OoredooSquareConstraintLayout cardView,
                                   @NonNull AppCompatImageView ivIcon,
                                   @NonNull OoredooSquareConstraintLayout rlCardContainer,
                                   @NonNull OoredooFontTextView tvDataPlan) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.rlCardContainer = rlCardContainer;
        this.tvDataPlan = tvDataPlan;
    }

    @Override
    @NonNull
    public OoredooSquareConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShahryBounsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShahryBounsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but the view is attached only by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shahry_bouns_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShahryBounsItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view; lookups
        // run card, then icon, then text, so with the icon absent the message reports ivIcon even
        // if tvDataPlan is also absent.
        missingId: {
            id = R.id.card_view;
            OoredooSquareConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // No lookup here and no id change: the root itself serves as the card container, so
            // this cast, like the constructor call below, needs the root to be that square layout
            // type.
            OoredooSquareConstraintLayout rlCardContainer = (OoredooSquareConstraintLayout) rootView;

            id = R.id.tvDataPlan;
            OoredooFontTextView tvDataPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvDataPlan == null) {
                break missingId;
            }

            return new ShahryBounsItemBinding((OoredooSquareConstraintLayout) rootView, cardView,
                    ivIcon, rlCardContainer, tvDataPlan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
