/*
 * Binds the main dashboard layout, whose root is a SwipeRefreshLayout, to typed references for
 * seventeen views found by ID, plus the root itself exposed as swipeRefreshLayout. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on a root already
 * inflated from a matching layout. bind requires every looked-up view to be present and throws an
 * exception naming the first absent one, so a constructed binding never holds a null field.
 * Because the root is also the swipeRefreshLayout field, getRoot and that field return the same
 * object.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import qa.ooredoo.android.Customs.OoredooLinearLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.views.CircleView;

public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * Same object as swipeRefreshLayout. bind casts the root to SwipeRefreshLayout for both, so a
     * root of another type fails with a ClassCastException.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final CircleView circleView;

    @NonNull
    public final FrameLayout contactView;

    @NonNull
    public final AppCompatImageView ivNoteIcon;

    @NonNull
    public final OoredooNumberCircleImageView ivNumberCircle;

    @NonNull
    public final CircleImageView ivNumberProfileImg;

    @NonNull
    public final AppCompatImageView ivTopup;

    @NonNull
    public final OoredooLinearLayout llRestricted;

    @NonNull
    public final OoredooLinearLayout llTopup;

    @NonNull
    public final NestedScrollView nestedContainer;

    @NonNull
    public final RelativeLayout rlt;

    @NonNull
    public final RecyclerView rvDashboard;

    /**
     * Not looked up by ID: it is the root view itself, assigned in bind by a cast.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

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
     * Only bind calls this, after every lookup has returned non-null, so all nineteen references,
     * the root included, are set.
     */
    private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull CircleView circleView, @NonNull FrameLayout contactView,
            @NonNull AppCompatImageView ivNoteIcon,
            @NonNull OoredooNumberCircleImageView ivNumberCircle,
            @NonNull CircleImageView ivNumberProfileImg, @NonNull AppCompatImageView ivTopup,
            @NonNull OoredooLinearLayout llRestricted, @NonNull OoredooLinearLayout llTopup,
            @NonNull NestedScrollView nestedContainer, @NonNull RelativeLayout rlt,
            @NonNull RecyclerView rvDashboard, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull OoredooRegularFontTextView tvLineStatus,
            @NonNull OoredooRegularFontTextView tvName, @NonNull OoredooBoldFontTextView tvNumber,
            @NonNull OoredooRegularFontTextView tvType,
            @NonNull AppCompatImageView typeNumberCircle, @NonNull LinearLayout viewLineStatus) {
        this.rootView = rootView;
        this.circleView = circleView;
        this.contactView = contactView;
        this.ivNoteIcon = ivNoteIcon;
        this.ivNumberCircle = ivNumberCircle;
        this.ivNumberProfileImg = ivNumberProfileImg;
        this.ivTopup = ivTopup;
        this.llRestricted = llRestricted;
        this.llTopup = llTopup;
        this.nestedContainer = nestedContainer;
        this.rlt = rlt;
        this.rvDashboard = rvDashboard;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLineStatus = tvLineStatus;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
        this.typeNumberCircle = typeNumberCircle;
        this.viewLineStatus = viewLineStatus;
    }

    /**
     * Returns the root as its concrete SwipeRefreshLayout type, so callers need no cast to use its
     * refresh methods.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so no parent shapes the root's layout parameters.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call, and attaching happens only through addView
        // below. The parent still supplies layout parameters, and with attachToParent true it must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that a break leaves it holding the ID that failed,
        // which the code after the labeled block reads.
        int id;
        missingId: {
            // Lookups run in this fixed order. When several views are absent, the exception names
            // the earliest one, for example circleView if both it and tvName are missing.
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

            id = R.id.ivNoteIcon;
            AppCompatImageView ivNoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoteIcon == null) {
                break missingId;
            }

            id = R.id.ivNumberCircle;
            OoredooNumberCircleImageView ivNumberCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberCircle == null) {
                break missingId;
            }

            id = R.id.ivNumberProfileImg;
            CircleImageView ivNumberProfileImg = ViewBindings.findChildViewById(rootView, id);
            if (ivNumberProfileImg == null) {
                break missingId;
            }

            id = R.id.ivTopup;
            AppCompatImageView ivTopup = ViewBindings.findChildViewById(rootView, id);
            if (ivTopup == null) {
                break missingId;
            }

            id = R.id.llRestricted;
            OoredooLinearLayout llRestricted = ViewBindings.findChildViewById(rootView, id);
            if (llRestricted == null) {
                break missingId;
            }

            id = R.id.llTopup;
            OoredooLinearLayout llTopup = ViewBindings.findChildViewById(rootView, id);
            if (llTopup == null) {
                break missingId;
            }

            id = R.id.nestedContainer;
            NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedContainer == null) {
                break missingId;
            }

            id = R.id.rlt;
            RelativeLayout rlt = ViewBindings.findChildViewById(rootView, id);
            if (rlt == null) {
                break missingId;
            }

            id = R.id.rvDashboard;
            RecyclerView rvDashboard = ViewBindings.findChildViewById(rootView, id);
            if (rvDashboard == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so the root cannot be found by its
            // own ID. This field is filled by casting rootView instead, and this step has no null
            // check or break.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

            // The root is cast again here, and the same object is passed a second time as
            // swipeRefreshLayout, so the two references always agree.
            return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, circleView,
                    contactView, ivNoteIcon, ivNumberCircle, ivNumberProfileImg, ivTopup,
                    llRestricted, llTopup, nestedContainer, rlt, rvDashboard, swipeRefreshLayout,
                    tvLineStatus, tvName, tvNumber, tvType, typeNumberCircle, viewLineStatus);
        }
        // getResourceName turns the saved ID into a readable name for the message. The
        // NullPointerException then propagates to whoever called inflate or bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
