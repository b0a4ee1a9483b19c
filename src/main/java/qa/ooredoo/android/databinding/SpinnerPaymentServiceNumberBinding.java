/*
 * Binds spin_payment_service_number's views: a RelativeLayout root, also exposed as
 * llServiceNumber, holding two text views, an image view, a LinearLayout and a nested
 * RelativeLayout. inflate builds the tree and hands it to bind. bind resolves cbNumberCheck,
 * ivChosen and llNumbers, takes the root for llServiceNumber, then resolves rlContainer and
 * tvNumberType, throwing on the first one missing. Unlike the other bindings here, getRoot returns
 * a RelativeLayout.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import qa.ooredoo.android.Customs.OoredooTextView;
import qa.ooredoo.android.R;

public final class SpinnerPaymentServiceNumberBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as llServiceNumber.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OoredooTextView cbNumberCheck;

    @NonNull
    public final AppCompatImageView ivChosen;

    @NonNull
    public final LinearLayout llNumbers;

    /**
     * Not found by id: bind assigns the root itself, so it is present whenever the root cast
     * succeeds.
     */
    @NonNull
    public final RelativeLayout llServiceNumber;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final OoredooTextView tvNumberType;

    private SpinnerPaymentServiceNumberBinding(@NonNull RelativeLayout rootView,
            @NonNull OoredooTextView cbNumberCheck, @NonNull AppCompatImageView ivChosen,
            @NonNull LinearLayout llNumbers, @NonNull RelativeLayout llServiceNumber,
            @NonNull RelativeLayout rlContainer, @NonNull OoredooTextView tvNumberType) {
        this.rootView = rootView;
        this.cbNumberCheck = cbNumberCheck;
        this.ivChosen = ivChosen;
        this.llNumbers = llNumbers;
        this.llServiceNumber = llServiceNumber;
        this.rlContainer = rlContainer;
        this.tvNumberType = tvNumberType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerPaymentServiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerPaymentServiceNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; attachToParent true needs a non-null
        // parent for the following addView.
        View root = inflater.inflate(R.layout.spinner_payment_service_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerPaymentServiceNumberBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // Lookup order sets the reported id: with cbNumberCheck and tvNumberType both absent,
            // cbNumberCheck is named.
            id = R.id.cbNumberCheck;
            // A view of another class under this id fails the assignment with ClassCastException
            // instead of reaching the error message.
            OoredooTextView cbNumberCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbNumberCheck == null) {
                break missingId;
            }

            id = R.id.ivChosen;
            AppCompatImageView ivChosen = ViewBindings.findChildViewById(rootView, id);
            if (ivChosen == null) {
                break missingId;
            }

            id = R.id.llNumbers;
            LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
            if (llNumbers == null) {
                break missingId;
            }

            // A root of any other type fails this cast with ClassCastException, after the three
            // lookups above have passed.
            RelativeLayout llServiceNumber = (RelativeLayout) rootView;

            id = R.id.rlContainer;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tvNumberType;
            OoredooTextView tvNumberType = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberType == null) {
                break missingId;
            }

            return new SpinnerPaymentServiceNumberBinding((RelativeLayout) rootView, cbNumberCheck,
                    ivChosen, llNumbers, llServiceNumber, rlContainer, tvNumberType);
        }
        // id holds the last assigned value, the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
