/*
 * Binds the spin_token_track_layout resource, a LinearLayout root holding a TabLayout and an
 * RtlViewPager. The inflate overloads build the tree and hand it to bind, which resolves both
 * children by id and returns an immutable holder or throws naming the first one missing.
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

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.android.R;

public final class SpinTokenTrackLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final RtlViewPager viewpager;

    private SpinTokenTrackLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout slidingTabs, @NonNull RtlViewPager viewpager) {
        this.rootView = rootView;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinTokenTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinTokenTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than the parent; the parent,
        // when given, only shapes layout params until the explicit addView.
        View root = inflater.inflate(R.layout.spin_token_track_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinTokenTrackLayoutBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // Checked before viewpager, so a tree lacking both reports sliding_tabs.
            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.viewpager;
            RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new SpinTokenTrackLayoutBinding((LinearLayout) rootView, slidingTabs, viewpager);
        }
        // id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
