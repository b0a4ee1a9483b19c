/*
 * Wraps the soc_error_activity layout, whose relative-layout root is the only view the holder
 * keeps; bind needs no id lookups and only checks for a null root before casting.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import qa.ooredoo.android.R;

public final class SocErrorActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private SocErrorActivityBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given; attaching happens only through
        // addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.soc_error_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocErrorActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the root to be a RelativeLayout.
        return new SocErrorActivityBinding((RelativeLayout) rootView);
    }
}
