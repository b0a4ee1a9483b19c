/*
 * Binds the slots_item_view layout, a constraint-layout root with an inner constraint layout and a
 * free-slot text view. bind finds both children by id, in that order, and throws naming the first
 * one absent. The inflate overloads create the root and delegate to bind.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

public final class SlotsItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout deviceLayout;

    @NonNull
    public final TextView freeSlotTV;

    private SlotsItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout deviceLayout, @NonNull TextView freeSlotTV) {
        this.rootView = rootView;
        this.deviceLayout = deviceLayout;
        this.freeSlotTV = freeSlotTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlotsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlotsItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, but attaching is done only by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.slots_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlotsItemViewBinding bind(@NonNull View rootView) {
        int id;
        // The inner layout is searched among the root's descendants and not matched against the
        // root itself, so the root's own id cannot satisfy this lookup.
        missingId: {
            id = R.id.deviceLayout;
            ConstraintLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.freeSlotTV;
            TextView freeSlotTV = ViewBindings.findChildViewById(rootView, id);
            if (freeSlotTV == null) {
                break missingId;
            }

            // The root and the inner layout are both ConstraintLayouts but are distinct objects,
            // one obtained by cast and the other by id lookup.
            return new SlotsItemViewBinding((ConstraintLayout) rootView, deviceLayout, freeSlotTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
