/*
 * Binds the topup_number_dialog layout: a RelativeLayout root, exposed both by getRoot and as
 * llContainer, that holds one RecyclerView found by ID. inflate loads the layout detached,
 * optionally attaches it, and passes it to bind. bind throws a NullPointerException naming
 * rvChooseNumber when the list is absent.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;

/**
 * A view binding for the {@code topup_number_dialog} view.
 */
public final class TopupNumberDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout llContainer;

    public final RecyclerView rvChooseNumber;

    private TopupNumberDialogBinding(RelativeLayout rootView, RelativeLayout llContainer,
            RecyclerView rvChooseNumber) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.rvChooseNumber = rvChooseNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TopupNumberDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the layout root is what gets returned. Attaching it by
     * hand needs a non-null parent.
     */
    public static TopupNumberDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topup_number_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopupNumberDialogBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before the list is searched. No search is made for the container
        // because it is the root itself.
        RelativeLayout llContainer = (RelativeLayout) rootView;

        int id;
        missingId: {
            id = R.id.rvChooseNumber;
            RecyclerView rvChooseNumber = ViewBindings.findChildViewById(rootView, id);
            if (rvChooseNumber == null) {
                break missingId;
            }

            return new TopupNumberDialogBinding((RelativeLayout) rootView, llContainer,
                    rvChooseNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
