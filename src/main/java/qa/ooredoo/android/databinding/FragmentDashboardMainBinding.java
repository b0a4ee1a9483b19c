/*
 * Binds the dashboard main layout, rooted in a LinearLayout, to typed references for fifteen
 * views, among them a TabLayout, an RtlViewPager, frame containers, a nested scroll view, circular
 * images and custom font text views. Callers obtain an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on an existing root. bind finds each view
 * by ID below the root and constructs the binding only when all are present. The first absent ID,
 * in lookup order, is reported by name in a NullPointerException. The fields are final and hold no
 * state besides these references.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class FragmentDashboardMainBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so a layout with a different root
     * type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleView circleView;

    @NonNull
    public final FrameLayout contactView;

    @NonNull
    public final FrameLayout dashboardConatianer;

    @NonNull
    public final CircleImageView imgRoamingFLag;

    @NonNull
    public final AppCompatImageView ivNoteIcon;

    @NonNull
    public final CircleImageView ivNumberProfileImg;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final OoredooRegularFontTextView tvLineStatus;

    @NonNull
    public final OoredooRegularFontTextView tvName;

    @NonNull
    public final OoredooBoldFontTextView tvNumber;

    @NonNull
    public final OoredooRegularFontTextView tvType;

    @NonNull
    public final AppCompatImageView typeNumberCircle;

    @NonNull
    public final LinearLayout viewLineStatus;

    /**
     * Looked up last in bind, so its absence is reported only when every earlier view is present.
     */
    @NonNull
    public final RtlViewPager viewpager;

    /**
     * Private, and called only from bind after all fifteen lookups succeed, so no field of an
     * instance is ever null.
     */
    private FragmentDashboardMainBinding(@NonNull LinearLayout rootView,
            @NonNull CircleView circleView, @NonNull FrameLayout contactView,
            @NonNull FrameLayout dashboardConatianer, @NonNull CircleImageView imgRoamingFLag,
            @NonNull AppCompatImageView ivNoteIcon,
            @NonNull CircleImageView ivNumberProfileImg, @NonNull NestedScrollView nestedScroll,
            @NonNull TabLayout slidingTabs, @NonNull OoredooRegularFontTextView tvLineStatus,
            @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooBoldFontTextView tvNumber,
            @NonNull OoredooRegularFontTextView tvType,
            @NonNull AppCompatImageView typeNumberCircle, @NonNull LinearLayout viewLineStatus,
            @NonNull RtlViewPager viewpager) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.contactView = contactView;
        this.dashboardConatianer = dashboardConatianer;
        this.imgRoamingFLag = imgRoamingFLag;
        this.ivNoteIcon = ivNoteIcon;
        this.ivNumberProfileImg = ivNumberProfileImg;
        this.nestedScroll = nestedScroll;
        this.slidingTabs = slidingTabs;
        this.tvLineStatus = tvLineStatus;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
        this.typeNumberCircle = typeNumberCircle;
        this.viewLineStatus = viewLineStatus;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent and without attaching; the result is detached until
     * the caller adds it somewhere.
     */
    @NonNull
    public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters, with attaching forced
        // off. addView below attaches when requested, and with attachToParent true a null parent
        // would fail there.
        View root = inflater.inflate(R.layout.fragment_dashboard_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardMainBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so on a break the variable names the view that was
        // missing when control leaves the labeled block.
        int id;
        missingId: {
            id = R.id.circleView;
            CircleView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.contactView;
            FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.dashboardConatianer;
            FrameLayout dashboardConatianer = ViewBindings.findChildViewById(rootView, id);
            if (dashboardConatianer == null) {
                break missingId;
            }

            id = R.id.imgRoamingFLag;
            CircleImageView imgRoamingFLag = ViewBindings.findChildViewById(rootView, id);
            if (imgRoamingFLag == null) {
                break missingId;
            }

            id = R.id.ivNoteIcon;
            AppCompatImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoteIcon == null) {
                break missingId;
            }

            id = R.id.ivNumberProfileImg;
            CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberProfileImg == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            // The resource name here is sliding_tabs while the field is slidingTabs. Renaming that
            // view ID in the layout means changing this reference, not the field.
            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.tvLineStatus;
            OoredooRegularFontTextView tvLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLineStatus == null) {
                break missingId;
            }

            id = R.id.tvName;
            OoredooRegularFontTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNumber;
            OoredooBoldFontTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tvType;
            OoredooRegularFontTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.typeNumberCircle;
            AppCompatImageView typeNumberCircle = ViewBindings.findChildViewById(rootView, id);
            if (typeNumberCircle == null) {
                break missingId;
            }

            id = R.id.viewLineStatus;
            LinearLayout viewLineStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewLineStatus == null) {
                break missingId;
            }

            id = R.id.viewpager;
            RtlViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only once all fifteen lookups have succeeded. The cast to LinearLayout fails
            // with a ClassCastException if the layout root is another type.
            return new FragmentDashboardMainBinding((LinearLayout) rootView, circleView,
                    contactView, dashboardConatianer, imgRoamingFLag, ivNoteIcon,
                    ivNumberProfileImg, nestedScroll, slidingTabs, tvLineStatus, tvName,
                    tvNumber, tvType, typeNumberCircle, viewLineStatus, viewpager);
        }
        // Converts the saved ID to its resource name for the message. For example, if
        // imgRoamingFLag is absent but circleView, contactView and dashboardConatianer are
        // present, the name for R.id.imgRoamingFLag is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
