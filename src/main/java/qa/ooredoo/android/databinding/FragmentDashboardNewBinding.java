/*
 * Holds typed references to the views of the dashboard layout, looked up once and kept for the
 * life of the binding. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated tree straight to bind. bind resolves each
 * required child by id and fails fast with a NullPointerException naming the first id it cannot
 * find. Only after every lookup succeeds does it call the private constructor, so a constructed
 * binding never holds a null view. The root of the tree must be a SwipeRefreshLayout, and it is
 * exposed twice: through getRoot and through the public swipeRefreshLayout field.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

/**
 * <p>Класс и метод bind(view) предназначены для инициализации UI элементов дашборда.
 * Поля класса {@link FragmentDashboardNewBinding} относятся к основным UI-элементам и помечаются как final,
 * так как их ссылка не меняется.</p>
 */
public final class FragmentDashboardNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind passes this same object as the
     * swipeRefreshLayout argument, so both fields refer to one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    //@formatter:off
    @NonNull public final CircleView circleView;
    @NonNull public final FrameLayout contactView;
    @NonNull public final AppCompatImageView ivFiveG;
    @NonNull public final AppCompatImageView ivNoteIcon;
    @NonNull public final OoredooNumberCircleImageView ivNumberCircle;
    @NonNull public final CircleImageView ivNumberProfileImg;
    /**
     * Looked up in bind under the id ll_pending_termination, whose form differs from this field
     * name. The layout id and the lookup in bind must change together.
     */
    @NonNull public final AppCompatImageView llPendingTermination;
    @NonNull public final OoredooLinearLayout llRestricted;
    @NonNull public final AppCompatImageView llTopup;
    @NonNull public final NestedScrollView nestedContainer;
    @NonNull public final FrameLayout rightView;
    @NonNull public final RelativeLayout rlt;
    @NonNull public final RecyclerView rvDashboard;
    @NonNull public final OoredooRegularFontTextView tvLineStatus;
    @NonNull public final OoredooRegularFontTextView tvName;
    @NonNull public final OoredooBoldFontTextView tvNumber;
    @NonNull public final OoredooRegularFontTextView tvType;
    @NonNull public final AppCompatImageView typeNumberCircle;
    @NonNull public final LinearLayout viewLineStatus;
    //@formatter:on

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Private, so bind is the only way to build an instance. Its arguments arrive already checked
     * non-null, in the order bind passes them, with swipeRefreshLayout placed between rvDashboard
     * and tvLineStatus.
     */
    private FragmentDashboardNewBinding(@NonNull SwipeRefreshLayout rootView,
                                        @NonNull CircleView circleView,
                                        @NonNull FrameLayout contactView,
                                        @NonNull AppCompatImageView ivFiveG,
                                        @NonNull AppCompatImageView ivNoteIcon,
                                        @NonNull OoredooNumberCircleImageView ivNumberCircle,
                                        @NonNull CircleImageView ivNumberProfileImg,
                                        @NonNull AppCompatImageView llPendingTermination,
                                        @NonNull OoredooLinearLayout llRestricted,
                                        @NonNull AppCompatImageView llTopup,
                                        @NonNull NestedScrollView nestedContainer,
                                        @NonNull FrameLayout rightView,
                                        @NonNull RelativeLayout rlt,
                                        @NonNull RecyclerView rvDashboard,
                                        @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                        @NonNull OoredooRegularFontTextView tvLineStatus,
                                        @NonNull OoredooRegularFontTextView tvName,
                                        @NonNull OoredooBoldFontTextView tvNumber,
                                        @NonNull OoredooRegularFontTextView tvType,
                                        @NonNull AppCompatImageView typeNumberCircle,
                                        @NonNull LinearLayout viewLineStatus) {
        // Stored apart from swipeRefreshLayout even though bind supplies the same object for both.
        this.rootView = rootView;

        //@formatter:off
        this.circleView = circleView;
        this.contactView = contactView;
        this.ivFiveG = ivFiveG;
        this.ivNoteIcon = ivNoteIcon;
        this.ivNumberCircle = ivNumberCircle;
        this.ivNumberProfileImg = ivNumberProfileImg;
        this.llPendingTermination = llPendingTermination;
        this.llRestricted = llRestricted;
        this.llTopup = llTopup;
        this.nestedContainer = nestedContainer;
        this.rightView = rightView;
        this.rlt = rlt;
        this.rvDashboard = rvDashboard;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLineStatus = tvLineStatus;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvType = tvType;
        this.typeNumberCircle = typeNumberCircle;
        this.viewLineStatus = viewLineStatus;
        //@formatter:on
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        // The return type is narrowed from the View in the ViewBinding contract, so callers get
        // the SwipeRefreshLayout without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root's layout attributes from the XML are
        // therefore not resolved against any container, and the result is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true. Here parent only
        // supplies layout params for the root. With attach true, inflate would return parent
        // rather than the inflated root, and bind below needs the root itself.
        View root = inflater.inflate(R.layout.fragment_dashboard_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // If a view is missing, bind throws here after the root has already been added to parent
        // when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardNewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Labeled block whose only normal exit is the return at its end. Any break lands after the
        // block, with id still holding the lookup that failed.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. For example, if both rvDashboard and tvName are absent, the
            // message names rvDashboard.
            id = R.id.circleView;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that has this id but a different class throws ClassCastException
            // here, not the NullPointerException below.
            CircleView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.contactView;
            FrameLayout contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.ivFiveG;
            AppCompatImageView ivFiveG = ViewBindings.findChildViewById(rootView, id);
            if (ivFiveG == null) {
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

            id = R.id.ll_pending_termination;
            AppCompatImageView llPendingTermination = ViewBindings.findChildViewById(rootView, id);
            if (llPendingTermination == null) {
                break missingId;
            }

            id = R.id.llRestricted;
            OoredooLinearLayout llRestricted = ViewBindings.findChildViewById(rootView, id);
            if (llRestricted == null) {
                break missingId;
            }

            id = R.id.llTopup;
            AppCompatImageView llTopup = ViewBindings.findChildViewById(rootView, id);
            if (llTopup == null) {
                break missingId;
            }

            id = R.id.nestedContainer;
            NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
            if (nestedContainer == null) {
                break missingId;
            }

            id = R.id.rightView;
            FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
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

            // The root is not looked up by id but cast directly, so id is not updated. A root of
            // another class throws ClassCastException here, before the remaining lookups run.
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

            // rootView is cast again for the first argument, which yields the same object as
            // swipeRefreshLayout. Every argument is non-null at this point, because any null broke
            // out above.
            return new FragmentDashboardNewBinding((SwipeRefreshLayout) rootView, circleView,
                    contactView, ivFiveG, ivNoteIcon, ivNumberCircle, ivNumberProfileImg,
                    llPendingTermination, llRestricted, llTopup, nestedContainer, rightView, rlt,
                    rvDashboard, swipeRefreshLayout, tvLineStatus, tvName, tvNumber,
                    tvType, typeNumberCircle, viewLineStatus);
        }
        // id still holds the id that failed. getResourceName turns it into the full resource name,
        // made of package, type and entry, so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract of bind. The layout
        // must contain every id checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
