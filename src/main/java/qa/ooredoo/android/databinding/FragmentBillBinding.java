/*
 * Holds typed references to the views of the fragment_bill layout, whose top view must be a
 * ScrollView. Either inflate overload leads into bind. bind finds each child view by id once and
 * passes them all to the private constructor, so bind is the only way an instance is made. An
 * instance exists only if every lookup found a view, which is what backs the non-null fields.
 * Nothing else is stored beyond these final references, and the fields can be read in any order
 * once bind returns.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooButton;
import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class FragmentBillBinding implements ViewBinding {
    /**
     * This is the very object the caller passed to bind, cast to ScrollView, not a copy or a
     * wrapper.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The button fields are assigned from a generic lookup result. If the layout puts a view of
     * another class at one of these ids, bind throws ClassCastException at that assignment instead
     * of the missing-view error.
     */
    @NonNull
    public final OoredooButton bDownloadBill;

    @NonNull
    public final OoredooButton bPay;

    /**
     * The LinearLayout fields require the view at each id to be a LinearLayout or a subclass of
     * it, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llCreditLimit;

    @NonNull
    public final LinearLayout llDueDate;

    @NonNull
    public final LinearLayout llExposure;

    @NonNull
    public final LinearLayout llIssueDate;

    @NonNull
    public final LinearLayout llUnbilled;

    /**
     * Most text fields come in pairs such as tvCreditLimit and tvCreditLimitValue. Each member of
     * a pair is its own id and its own lookup, so removing either one from the layout makes bind
     * throw.
     */
    @NonNull
    public final OoredooTextView tvAccountNumber;

    @NonNull
    public final OoredooTextView tvAmounToPayValue;

    @NonNull
    public final OoredooTextView tvAmountToPay;

    @NonNull
    public final OoredooTextView tvBillAmount;

    @NonNull
    public final OoredooTextView tvCreditBalance;

    @NonNull
    public final OoredooTextView tvCreditBalanceValue;

    @NonNull
    public final OoredooTextView tvCreditExposure;

    @NonNull
    public final OoredooTextView tvCreditExposureValue;

    @NonNull
    public final OoredooTextView tvCreditLimit;

    @NonNull
    public final OoredooTextView tvCreditLimitValue;

    @NonNull
    public final OoredooTextView tvDueDate;

    @NonNull
    public final OoredooTextView tvDueDateValue;

    @NonNull
    public final OoredooTextView tvIssueDate;

    @NonNull
    public final OoredooTextView tvIssueDateValue;

    @NonNull
    public final OoredooTextView tvUnbilledBalance;

    @NonNull
    public final OoredooTextView tvUnbilledBalanceValue;

    /**
     * The fields declared as plain View accept whatever view class the layout holds at their id.
     * Changing that view's type in the layout cannot break bind; only removing it can.
     */
    @NonNull
    public final View vBalance;

    @NonNull
    public final View vExposure;

    @NonNull
    public final View vIssueDate;

    @NonNull
    public final View viewDueDate;

    @NonNull
    public final View vlimit;

    @NonNull
    public final View vunbilled;

    /**
     * Private, so the only caller is bind, which reaches it only after every argument was found
     * non-null. The arguments arrive in declaration order and are stored unchanged.
     */
    private FragmentBillBinding(@NonNull ScrollView rootView,
            @NonNull OoredooButton bDownloadBill, @NonNull OoredooButton bPay,
            @NonNull LinearLayout llBalance, @NonNull LinearLayout llCreditLimit,
            @NonNull LinearLayout llDueDate, @NonNull LinearLayout llExposure,
            @NonNull LinearLayout llIssueDate, @NonNull LinearLayout llUnbilled,
            @NonNull OoredooTextView tvAccountNumber, @NonNull OoredooTextView tvAmounToPayValue,
            @NonNull OoredooTextView tvAmountToPay, @NonNull OoredooTextView tvBillAmount,
            @NonNull OoredooTextView tvCreditBalance, @NonNull OoredooTextView tvCreditBalanceValue,
            @NonNull OoredooTextView tvCreditExposure,
            @NonNull OoredooTextView tvCreditExposureValue, @NonNull OoredooTextView tvCreditLimit,
            @NonNull OoredooTextView tvCreditLimitValue, @NonNull OoredooTextView tvDueDate,
            @NonNull OoredooTextView tvDueDateValue, @NonNull OoredooTextView tvIssueDate,
            @NonNull OoredooTextView tvIssueDateValue, @NonNull OoredooTextView tvUnbilledBalance,
            @NonNull OoredooTextView tvUnbilledBalanceValue, @NonNull View vBalance,
            @NonNull View vExposure, @NonNull View vIssueDate, @NonNull View viewDueDate,
            @NonNull View vlimit, @NonNull View vunbilled) {
        this.rootView = rootView;
        this.bDownloadBill = bDownloadBill;
        this.bPay = bPay;
        this.llBalance = llBalance;
        this.llCreditLimit = llCreditLimit;
        this.llDueDate = llDueDate;
        this.llExposure = llExposure;
        this.llIssueDate = llIssueDate;
        this.llUnbilled = llUnbilled;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmounToPayValue = tvAmounToPayValue;
        this.tvAmountToPay = tvAmountToPay;
        this.tvBillAmount = tvBillAmount;
        this.tvCreditBalance = tvCreditBalance;
        this.tvCreditBalanceValue = tvCreditBalanceValue;
        this.tvCreditExposure = tvCreditExposure;
        this.tvCreditExposureValue = tvCreditExposureValue;
        this.tvCreditLimit = tvCreditLimit;
        this.tvCreditLimitValue = tvCreditLimitValue;
        this.tvDueDate = tvDueDate;
        this.tvDueDateValue = tvDueDateValue;
        this.tvIssueDate = tvIssueDate;
        this.tvIssueDateValue = tvIssueDateValue;
        this.tvUnbilledBalance = tvUnbilledBalance;
        this.tvUnbilledBalanceValue = tvUnbilledBalanceValue;
        this.vBalance = vBalance;
        this.vExposure = vExposure;
        this.vIssueDate = vIssueDate;
        this.viewDueDate = viewDueDate;
        this.vlimit = vlimit;
        this.vunbilled = vunbilled;
    }

    /**
     * Returns the view that was handed to bind, already typed as ScrollView because bind cast it
     * before construction.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no layout parameters for the top view from its
     * layout_ attributes, and nothing is attached.
     */
    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout parameters from the
        // parent while still returning the fragment_bill root itself. With attach true it would
        // return the parent, which bind cannot use as the root.
        View root = inflater.inflate(R.layout.fragment_bill, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, or this addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Looks up each id below rootView in declaration order and stops at the first one that is
     * absent. Later ids are never looked up, so the error names only the first gap even when
     * several views are missing.
     */
    @NonNull
    public static FragmentBillBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block has one normal exit, the return at its end. Every null check breaks
        // out of it, which skips construction and falls through to the throw below with id still
        // holding the failed lookup.
        missingId: {
            id = R.id.bDownloadBill;
            OoredooButton bDownloadBill = ViewBindings.findChildViewById(rootView, id);
            if (bDownloadBill == null) {
                break missingId;
            }

            id = R.id.bPay;
            OoredooButton bPay = ViewBindings.findChildViewById(rootView, id);
            if (bPay == null) {
                break missingId;
            }

            id = R.id.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.llCreditLimit;
            LinearLayout llCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (llCreditLimit == null) {
                break missingId;
            }

            id = R.id.llDueDate;
            LinearLayout llDueDate = ViewBindings.findChildViewById(rootView, id);
            if (llDueDate == null) {
                break missingId;
            }

            id = R.id.llExposure;
            LinearLayout llExposure = ViewBindings.findChildViewById(rootView, id);
            if (llExposure == null) {
                break missingId;
            }

            id = R.id.llIssueDate;
            LinearLayout llIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (llIssueDate == null) {
                break missingId;
            }

            id = R.id.llUnbilled;
            LinearLayout llUnbilled = ViewBindings.findChildViewById(rootView, id);
            if (llUnbilled == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            OoredooTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAmounToPayValue;
            OoredooTextView tvAmounToPayValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmounToPayValue == null) {
                break missingId;
            }

            id = R.id.tvAmountToPay;
            OoredooTextView tvAmountToPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountToPay == null) {
                break missingId;
            }

            id = R.id.tvBillAmount;
            OoredooTextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tvCreditBalance;
            OoredooTextView tvCreditBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditBalance == null) {
                break missingId;
            }

            id = R.id.tvCreditBalanceValue;
            OoredooTextView tvCreditBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditBalanceValue == null) {
                break missingId;
            }

            id = R.id.tvCreditExposure;
            OoredooTextView tvCreditExposure = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditExposure == null) {
                break missingId;
            }

            id = R.id.tvCreditExposureValue;
            OoredooTextView tvCreditExposureValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditExposureValue == null) {
                break missingId;
            }

            id = R.id.tvCreditLimit;
            OoredooTextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimit == null) {
                break missingId;
            }

            id = R.id.tvCreditLimitValue;
            OoredooTextView tvCreditLimitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimitValue == null) {
                break missingId;
            }

            id = R.id.tvDueDate;
            OoredooTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }

            id = R.id.tvDueDateValue;
            OoredooTextView tvDueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDateValue == null) {
                break missingId;
            }

            id = R.id.tvIssueDate;
            OoredooTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDate == null) {
                break missingId;
            }

            id = R.id.tvIssueDateValue;
            OoredooTextView tvIssueDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvIssueDateValue == null) {
                break missingId;
            }

            id = R.id.tvUnbilledBalance;
            OoredooTextView tvUnbilledBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbilledBalance == null) {
                break missingId;
            }

            id = R.id.tvUnbilledBalanceValue;
            OoredooTextView tvUnbilledBalanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbilledBalanceValue == null) {
                break missingId;
            }

            // From here on the locals are typed View, so these lookups can only fail by the view
            // being absent, never by its class.
            id = R.id.vBalance;
            View vBalance = ViewBindings.findChildViewById(rootView, id);
            if (vBalance == null) {
                break missingId;
            }

            id = R.id.vExposure;
            View vExposure = ViewBindings.findChildViewById(rootView, id);
            if (vExposure == null) {
                break missingId;
            }

            id = R.id.vIssueDate;
            View vIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (vIssueDate == null) {
                break missingId;
            }

            id = R.id.viewDueDate;
            View viewDueDate = ViewBindings.findChildViewById(rootView, id);
            if (viewDueDate == null) {
                break missingId;
            }

            id = R.id.vlimit;
            View vlimit = ViewBindings.findChildViewById(rootView, id);
            if (vlimit == null) {
                break missingId;
            }

            id = R.id.vunbilled;
            View vunbilled = ViewBindings.findChildViewById(rootView, id);
            if (vunbilled == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view. The ScrollView cast is the one
            // check the lookups do not make: a root of another class that still contains all the
            // ids passes every null check and then throws ClassCastException here.
            return new FragmentBillBinding((ScrollView) rootView, bDownloadBill, bPay, llBalance,
                    llCreditLimit, llDueDate, llExposure, llIssueDate, llUnbilled, tvAccountNumber,
                    tvAmounToPayValue, tvAmountToPay, tvBillAmount, tvCreditBalance,
                    tvCreditBalanceValue, tvCreditExposure, tvCreditExposureValue, tvCreditLimit,
                    tvCreditLimitValue, tvDueDate, tvDueDateValue, tvIssueDate, tvIssueDateValue,
                    tvUnbilledBalance, tvUnbilledBalanceValue, vBalance, vExposure, vIssueDate,
                    viewDueDate, vlimit, vunbilled);
        }
        // getResourceName turns the numeric id into its full name, in the form package:type/entry.
        // For example, if the bPay lookup returned null, the message ends with the package name
        // followed by ":id/bPay".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of bind and
        // inflate need no try block. A layout mismatch surfaces at binding time unless it is
        // caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
