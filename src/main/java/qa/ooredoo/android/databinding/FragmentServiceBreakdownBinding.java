package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.R;

/** A ViewBinding for layout fragment_service_breakdown.xml. */
public final class FragmentServiceBreakdownBinding implements ViewBinding {
    /** The root view. */
    private final NestedScrollView rootView;

    /** A {@link NestedScrollView} view. */
    public final NestedScrollView nestedContainer;

    /** A {@link RecyclerView} view. */
    public final RecyclerView rvAddons;

    /** A {@link RecyclerView} view. */
    public final RecyclerView rvBreakdown;

    /** A {@link OoredooTextView} view. */
    public final OoredooTextView tvHeader;

    /** Inflates the layout and optionally attaches it to the parent. */
    public static FragmentServiceBreakdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent false still lets it build the root's layout
        // params. It also makes inflate return the new root rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.fragment_service_breakdown, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Inflates the layout without a parent. */
    public static FragmentServiceBreakdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Binds the views of an inflated layout. */
    public static FragmentServiceBreakdownBinding bind(View rootView) {
        // Holds the id of the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw below, while id still holds the
        // view that was not found.
        missingId:
        {
            // The root doubles as nestedContainer. A root of another type fails here with
            // ClassCastException, before any lookup.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;
            id = R.id.rvAddons;
            // A view with this id but another type throws ClassCastException here, not the
            // missing-view error.
            RecyclerView rvAddons = ViewBindings.findChildViewById(rootView, id);
            if (rvAddons == null) {
                break missingId;
            }

            id = R.id.rvBreakdown;
            RecyclerView rvBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (rvBreakdown == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            OoredooTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The same object is passed twice, so getRoot() and nestedContainer are identical.
            return new FragmentServiceBreakdownBinding(nestedScrollView, nestedScrollView, rvAddons, rvBreakdown, tvHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private FragmentServiceBreakdownBinding(NestedScrollView rootView, NestedScrollView nestedContainer, RecyclerView rvAddons, RecyclerView rvBreakdown, OoredooTextView tvHeader) {
        this.rootView = rootView;
        this.nestedContainer = nestedContainer;
        this.rvAddons = rvAddons;
        this.rvBreakdown = rvBreakdown;
        this.tvHeader = tvHeader;
    }

    /** Returns the root view. */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

}
