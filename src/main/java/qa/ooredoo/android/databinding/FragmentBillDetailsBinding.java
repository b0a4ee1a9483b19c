/*
 * Holds typed references to the views of the fragment_bill_details layout, whose top view must be
 * a LinearLayout. Among them are two ConstraintLayout containers, a RecyclerView, and several text
 * and image views. Either inflate overload leads to bind, which finds each view by id once and
 * only then calls the private constructor. As a result, an instance exists only when every lookup
 * found a view. The references are final, and nothing else is stored.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;

public final class FragmentBillDetailsBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to LinearLayout. A root of another
     * class is detected only by that cast, after all lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout billsContainer;

    @NonNull
    public final ConstraintLayout billsHistoryContainer;

    /**
     * btnPDF is declared as TextView, so the layout may use any TextView subclass at this id. A
     * view that is not a TextView makes bind throw ClassCastException when the lookup result is
     * assigned.
     */
    @NonNull
    public final TextView btnPDF;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBillGo;

    /**
     * Only the reference is held. No adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView rvServices;

    @NonNull
    public final TextView tvAccountNumberValue;

    @NonNull
    public final TextView tvBillAmountLabel;

    @NonNull
    public final TextView tvBillAmountValue;

    @NonNull
    public final TextView tvBillDueDateLabel;

    @NonNull
    public final TextView tvBillDueDateValue;

    @NonNull
    public final TextView tvBillIssueDateLabel;

    @NonNull
    public final TextView tvBillIssueDateValue;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPayOther;

    @NonNull
    public final TextView tvPayOtherDesc;

    @NonNull
    public final TextView tvServices;

    /**
     * tvTitle1 is the only field of the bold-font type. Unlike the other text fields, which accept
     * any TextView, it requires that exact class or a subclass at its id.
     */
    @NonNull
    public final OoredooBoldFontTextView tvTitle1;

    private FragmentBillDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout billsContainer,
            @NonNull ConstraintLayout billsHistoryContainer, @NonNull TextView btnPDF,
            @NonNull ImageView imgBack, @NonNull ImageView imgBillGo,
            @NonNull RecyclerView rvServices, @NonNull TextView tvAccountNumberValue,
            @NonNull TextView tvBillAmountLabel, @NonNull TextView tvBillAmountValue,
            @NonNull TextView tvBillDueDateLabel, @NonNull TextView tvBillDueDateValue,
            @NonNull TextView tvBillIssueDateLabel, @NonNull TextView tvBillIssueDateValue,
            @NonNull TextView tvDate, @NonNull TextView tvPayOther,
            @NonNull TextView tvPayOtherDesc, @NonNull TextView tvServices,
            @NonNull OoredooBoldFontTextView tvTitle1) {
        this.rootView = rootView;
        this.billsContainer = billsContainer;
        this.billsHistoryContainer = billsHistoryContainer;
        this.btnPDF = btnPDF;
        this.imgBack = imgBack;
        this.imgBillGo = imgBillGo;
        this.rvServices = rvServices;
        this.tvAccountNumberValue = tvAccountNumberValue;
        this.tvBillAmountLabel = tvBillAmountLabel;
        this.tvBillAmountValue = tvBillAmountValue;
        this.tvBillDueDateLabel = tvBillDueDateLabel;
        this.tvBillDueDateValue = tvBillDueDateValue;
        this.tvBillIssueDateLabel = tvBillIssueDateLabel;
        this.tvBillIssueDateValue = tvBillIssueDateValue;
        this.tvDate = tvDate;
        this.tvPayOther = tvPayOther;
        this.tvPayOtherDesc = tvPayOtherDesc;
        this.tvServices = tvServices;
        this.tvTitle1 = tvTitle1;
    }

    /**
     * Returns the exact view passed to bind, typed as LinearLayout because bind cast it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent is given, so the top view gets no layout
     * parameters from the inflater, and nothing is attached.
     */
    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can derive layout parameters from it. Attach stays
        // false so the returned view is the fragment_bill_details root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the inflated tree already
        // added to parent.
        return bind(root);
    }

    /**
     * Searches below rootView for each id in declaration order and stops at the first absent one.
     * Later ids are never looked up, so only the first gap is reported. A view of the wrong class
     * at an id throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Any null result breaks out of this block. That skips construction and reaches the throw
        // with id still set to the id whose lookup failed.
        missingId: {
            id = R.id.billsContainer;
            ConstraintLayout billsContainer = ViewBindings.findChildViewById(rootView, id);
            if (billsContainer == null) {
                break missingId;
            }

            id = R.id.billsHistoryContainer;
            ConstraintLayout billsHistoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (billsHistoryContainer == null) {
                break missingId;
            }

            id = R.id.btnPDF;
            TextView btnPDF = ViewBindings.findChildViewById(rootView, id);
            if (btnPDF == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgBillGo;
            ImageView imgBillGo = ViewBindings.findChildViewById(rootView, id);
            if (imgBillGo == null) {
                break missingId;
            }

            id = R.id.rvServices;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices == null) {
                break missingId;
            }

            id = R.id.tvAccountNumberValue;
            TextView tvAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberValue == null) {
                break missingId;
            }

            id = R.id.tvBillAmountLabel;
            TextView tvBillAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBillAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvBillAmountValue;
            TextView tvBillAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBillAmountValue == null) {
                break missingId;
            }

            id = R.id.tvBillDueDateLabel;
            TextView tvBillDueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDueDateLabel == null) {
                break missingId;
            }

            id = R.id.tvBillDueDateValue;
            TextView tvBillDueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBillDueDateValue == null) {
                break missingId;
            }

            id = R.id.tvBillIssueDateLabel;
            TextView tvBillIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBillIssueDateLabel == null) {
                break missingId;
            }

            id = R.id.tvBillIssueDateValue;
            TextView tvBillIssueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBillIssueDateValue == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPayOther;
            TextView tvPayOther = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOther == null) {
                break missingId;
            }

            id = R.id.tvPayOtherDesc;
            TextView tvPayOtherDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayOtherDesc == null) {
                break missingId;
            }

            id = R.id.tvServices;
            TextView tvServices = ViewBindings.findChildViewById(rootView, id);
            if (tvServices == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            OoredooBoldFontTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view. The cast to LinearLayout is the
            // last check, so a root of another class fails here with ClassCastException.
            return new FragmentBillDetailsBinding((LinearLayout) rootView, billsContainer,
                    billsHistoryContainer, btnPDF, imgBack, imgBillGo, rvServices,
                    tvAccountNumberValue, tvBillAmountLabel, tvBillAmountValue, tvBillDueDateLabel,
                    tvBillDueDateValue, tvBillIssueDateLabel, tvBillIssueDateValue, tvDate,
                    tvPayOther, tvPayOtherDesc, tvServices, tvTitle1);
        }
        // Resolves the numeric id to its resource name and appends it to the fixed message prefix.
        // For example, a missing tvTitle1 yields a name ending in ":id/tvTitle1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
