/*
 * Binds the topup_info_dialog layout, resolving a close button and an info container under a
 * RelativeLayout root. inflate loads the layout and optionally attaches it before calling bind.
 * bind throws a NullPointerException naming the first of the two IDs it cannot find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

/**
 * A view binding for the {@code topup_info_dialog} view.
 */
public final class TopupInfoDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final OoredooButton bClose;

    public final LinearLayout llInfo;

    private TopupInfoDialogBinding(RelativeLayout rootView, OoredooButton bClose,
            LinearLayout llInfo) {
        this.rootView = rootView;
        this.bClose = bClose;
        this.llInfo = llInfo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TopupInfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached, so the returned root is the dialog layout itself. Attaching
     * it afterwards by hand requires a non-null parent.
     */
    public static TopupInfoDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topup_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopupInfoDialogBinding bind(View rootView) {
        int id;
        // If bClose is found but llInfo is not, id was last set to R.id.llInfo, so the message
        // reports llInfo. If bClose is missing, binding stops before llInfo is checked.
        missingId: {
            id = R.id.bClose;
            OoredooButton bClose = ViewBindings.findChildViewById(rootView, id);
            if (bClose == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            return new TopupInfoDialogBinding((RelativeLayout) rootView, bClose, llInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
