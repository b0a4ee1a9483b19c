/*
 * Binds the ten required views of a confirmation layout under a LinearLayout root: two buttons, an
 * ExpandableLayoutItem from the andexert expandable layout library, and seven text views. Both
 * inflate overloads end in bind, which resolves each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all ten are found does bind
 * call the private constructor. The fields are set once there and never reassigned, so a binding
 * stays tied to the one tree it was made from.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooButton;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * <p>Класс и метод bind(view) предназначены для инициализации UI элементов страницы Dawli Confirmation.
 * Поля класса {@link FragmentDawliConfirmationBinding} относятся к основным UI-элементам и помечаются как final,
 * так как их ссылка не меняется.</p>
 */
public final class FragmentDawliConfirmationBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns. bind obtains it by casting, not by an id
     * lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    //@formatter:off
    @NonNull public final OoredooButton btnDeductFromHalaBalance;
    @NonNull public final OoredooButton btnPayWithCreditCard;
    /**
     * bind casts the view found under this id to ExpandableLayoutItem, so the layout must declare
     * that class or a subclass there.
     */
    @NonNull public final ExpandableLayoutItem expandableLayout;
    @NonNull public final OoredooFontTextView tvDawliPrice;
    @NonNull public final OoredooFontTextView tvDawliType;
    @NonNull public final OoredooFontTextView tvDays;
    @NonNull public final OoredooFontTextView tvDescription;
    @NonNull public final OoredooFontTextView tvMinutes;
    @NonNull public final OoredooFontTextView tvMobileNumber;
    @NonNull public final OoredooFontTextView tvTermsCondition;
    //@formatter:on

    private FragmentDawliConfirmationBinding(
            @NonNull LinearLayout rootView,
            @NonNull OoredooButton btnDeductFromHalaBalance,
            @NonNull OoredooButton btnPayWithCreditCard,
            @NonNull ExpandableLayoutItem expandableLayout,
            @NonNull OoredooFontTextView tvDawliPrice,
            @NonNull OoredooFontTextView tvDawliType,
            @NonNull OoredooFontTextView tvDays,
            @NonNull OoredooFontTextView tvDescription,
            @NonNull OoredooFontTextView tvMinutes,
            @NonNull OoredooFontTextView tvMobileNumber,
            @NonNull OoredooFontTextView tvTermsCondition) {

        // The root is stored first. The views follow in the same order bind passes them to this
        // private constructor.
        this.rootView = rootView;

        //@formatter:off
        this.btnDeductFromHalaBalance = btnDeductFromHalaBalance;
        this.btnPayWithCreditCard = btnPayWithCreditCard;
        this.expandableLayout = expandableLayout;
        this.tvDawliPrice = tvDawliPrice;
        this.tvDawliType = tvDawliType;
        this.tvDays = tvDays;
        this.tvDescription = tvDescription;
        this.tvMinutes = tvMinutes;
        this.tvMobileNumber = tvMobileNumber;
        this.tvTermsCondition = tvTermsCondition;
        //@formatter:on
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The return type is narrowed to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentDawliConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout attributes are not resolved against a
        // container, and the returned tree is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDawliConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false in every case. parent only supplies layout params here, so
        // inflate returns the new root that bind needs rather than parent.
        View root = inflater.inflate(R.layout.fragment_dawli_confirmation, parent, false);

        if (attachToParent) {
            // attachToParent set to true requires a non-null parent. The root is added before bind
            // runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDawliConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.

        int id;

        // Labeled block that exits normally only through the return at its end. Each break skips
        // to the error path with id still set to the failed lookup.
        missingId:
        {
            // Lookups follow a fixed order, and only the first missing id is reported. If both
            // tvDays and tvMinutes are absent, the message names tvDays.
            id = R.id.btnDeductFromHalaBalance;
            // The generic lookup casts to the declared type on assignment. A view of the wrong
            // class under this id throws ClassCastException instead of reaching the null check.
            OoredooButton btnDeductFromHalaBalance = ViewBindings.findChildViewById(rootView, id);

            if (btnDeductFromHalaBalance == null) {
                break missingId;
            }

            id = R.id.btnPayWithCreditCard;
            OoredooButton btnPayWithCreditCard = ViewBindings.findChildViewById(rootView, id);

            if (btnPayWithCreditCard == null) {
                break missingId;
            }

            id = R.id.expandableLayout;
            ExpandableLayoutItem expandableLayout = ViewBindings.findChildViewById(rootView, id);

            if (expandableLayout == null) {
                break missingId;
            }

            id = R.id.tvDawliPrice;
            OoredooFontTextView tvDawliPrice = ViewBindings.findChildViewById(rootView, id);

            if (tvDawliPrice == null) {
                break missingId;
            }

            id = R.id.tvDawliType;
            OoredooFontTextView tvDawliType = ViewBindings.findChildViewById(rootView, id);

            if (tvDawliType == null) {
                break missingId;
            }

            id = R.id.tvDays;
            OoredooFontTextView tvDays = ViewBindings.findChildViewById(rootView, id);

            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            OoredooFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);

            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            OoredooFontTextView tvMinutes = ViewBindings.findChildViewById(rootView, id);

            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            OoredooFontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);

            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvTermsCondition;
            OoredooFontTextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);

            if (tvTermsCondition == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout. All ten
            // arguments are non-null here.
            return new FragmentDawliConfirmationBinding((LinearLayout) rootView,
                    btnDeductFromHalaBalance, btnPayWithCreditCard, expandableLayout, tvDawliPrice,
                    tvDawliType, tvDays, tvDescription, tvMinutes, tvMobileNumber, tvTermsCondition);
        }

        // id holds the lookup that broke out, and getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);

        // Throws instead of returning null, so callers of bind never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
