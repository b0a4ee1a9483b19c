/*
 * Binds the transaction_item layout, whose root is a custom layout type. inflate loads it
 * detached, optionally attaches it to a parent, and calls bind. bind finds three text views by ID
 * and wraps them with the root. The root is also exposed as llContainer, since that container is
 * the root itself. Binding stops with a NullPointerException that names the first text view not
 * found.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooRelativeLayout;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

/**
 * A view binding for the {@code transaction_item} view.
 */
public final class TransactionItemBinding implements ViewBinding {
    private final OoredooRelativeLayout rootView;

    public final OoredooRegularFontTextView amountPaid;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by searching.
     */
    public final OoredooRelativeLayout llContainer;

    public final OoredooRegularFontTextView paymentDate;

    public final OoredooRegularFontTextView referenceNumber;

    private TransactionItemBinding(OoredooRelativeLayout rootView,
            OoredooRegularFontTextView amountPaid, OoredooRelativeLayout llContainer,
            OoredooRegularFontTextView paymentDate, OoredooRegularFontTextView referenceNumber) {
        this.rootView = rootView;
        this.amountPaid = amountPaid;
        this.llContainer = llContainer;
        this.paymentDate = paymentDate;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public OoredooRelativeLayout getRoot() {
        return rootView;
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order amountPaid, paymentDate, referenceNumber. For example, if
     * paymentDate is missing, amountPaid is found and the root cast succeeds, but the message
     * names paymentDate and referenceNumber is never checked.
     */
    public static TransactionItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amountPaid;
            OoredooRegularFontTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
            if (amountPaid == null) {
                break missingId;
            }

            // Cast from the root rather than searched for, because the child search does not
            // examine the root. A root of another type throws ClassCastException here, after
            // amountPaid has been found.
            OoredooRelativeLayout llContainer = (OoredooRelativeLayout) rootView;

            id = R.id.paymentDate;
            OoredooRegularFontTextView paymentDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentDate == null) {
                break missingId;
            }

            id = R.id.referenceNumber;
            OoredooRegularFontTextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (referenceNumber == null) {
                break missingId;
            }

            return new TransactionItemBinding((OoredooRelativeLayout) rootView, amountPaid,
                    llContainer, paymentDate, referenceNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
