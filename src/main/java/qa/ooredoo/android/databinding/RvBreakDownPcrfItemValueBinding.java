/*
 * Binds the rv_break_down_pcrf_item_value layout, whose LinearLayout root must contain one
 * required child LinearLayout, llPCRF; inflate builds the tree and bind checks for that child
 * before constructing the binding.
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

import qa.ooredoo.android.R;

public final class RvBreakDownPcrfItemValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference; bind throws rather than construct the binding if the layout lacks
     * it.
     */
    @NonNull
    public final LinearLayout llPCRF;

    private RvBreakDownPcrfItemValueBinding(@NonNull LinearLayout rootView,
                                            @NonNull LinearLayout llPCRF) {
        this.rootView = rootView;
        this.llPCRF = llPCRF;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBreakDownPcrfItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBreakDownPcrfItemValueBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so that it returns this row's root. Any attaching
        // happens through addView afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_break_down_pcrf_item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBreakDownPcrfItemValueBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break can only fire for llPCRF, so the exception always names
        // that id.
        missingId:
        {
            id = R.id.llPCRF;
            LinearLayout llPCRF = ViewBindings.findChildViewById(rootView, id);
            if (llPCRF == null) {
                break missingId;
            }

            return new RvBreakDownPcrfItemValueBinding((LinearLayout) rootView, llPCRF);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
