/*
 * Binds the views of the fragment_login_recharge_pay_bills layout to typed fields: two text inputs
 * with their wrapping layouts, a proceed image and three text views. Both inflate overloads end in
 * bind. It looks up each required view by ID and builds the object only when all eight are found.
 * Otherwise it throws, naming the first absent ID. The root must be a LinearLayout, and the
 * instance only holds references into that one view tree.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView;

public final class FragmentLoginRechargePayBillsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    private final LinearLayout rootView;

    public final TextInputEditText edtBill;

    public final TextInputEditText edtMobileNumber;

    public final TextInputLayout inputAccount;

    public final TextInputLayout inputNumber;

    public final AppCompatImageView ivProceed;

    public final TextView tvPayBill;

    public final TextView tvRecharge;

    public final OoredooHeavyFontTextView txtWant;

    /**
     * Private, so bind is the only way to get an instance, and every view passed here has already
     * been checked for null.
     */
    private FragmentLoginRechargePayBillsBinding(LinearLayout rootView,
            TextInputEditText edtBill, TextInputEditText edtMobileNumber,
            TextInputLayout inputAccount, TextInputLayout inputNumber,
            AppCompatImageView ivProceed, TextView tvPayBill, TextView tvRecharge,
            OoredooHeavyFontTextView txtWant) {
        this.rootView = rootView;
        this.edtBill = edtBill;
        this.edtMobileNumber = edtMobileNumber;
        this.inputAccount = inputAccount;
        this.inputNumber = inputNumber;
        this.ivProceed = ivProceed;
        this.tvPayBill = tvPayBill;
        this.tvRecharge = tvRecharge;
        this.txtWant = txtWant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginRechargePayBillsBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginRechargePayBillsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view by hand lets the parent supply layout
        // params while bind still gets the layout's own root, not the parent. When attachToParent
        // is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.fragment_login_recharge_pay_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginRechargePayBillsBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id holding the view
        // that failed. If edtBill and edtMobileNumber are found but inputAccount is not, id is
        // R.id.inputAccount, and the later five IDs are never checked.
        missingId: {
            id = R.id.edtBill;
            TextInputEditText edtBill = ViewBindings.findChildViewById(rootView, id);
            if (edtBill == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.inputAccount;
            TextInputLayout inputAccount = ViewBindings.findChildViewById(rootView, id);
            if (inputAccount == null) {
                break missingId;
            }

            id = R.id.inputNumber;
            TextInputLayout inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            id = R.id.ivProceed;
            AppCompatImageView ivProceed = ViewBindings.findChildViewById(rootView, id);
            if (ivProceed == null) {
                break missingId;
            }

            id = R.id.tvPayBill;
            TextView tvPayBill = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBill == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            // The XML ID txt_want maps to the field txtWant, so renaming the ID in the layout has
            // to match here.
            id = R.id.txt_want;
            OoredooHeavyFontTextView txtWant = ViewBindings.findChildViewById(rootView, id);
            if (txtWant == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException at this point.
            return new FragmentLoginRechargePayBillsBinding((LinearLayout) rootView, edtBill,
                    edtMobileNumber, inputAccount, inputNumber, ivProceed, tvPayBill, tvRecharge,
                    txtWant);
        }
        // Reached only after a break. getResourceName turns the numeric ID into its
        // package:type/entry form, so the exception message names the absent view rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
