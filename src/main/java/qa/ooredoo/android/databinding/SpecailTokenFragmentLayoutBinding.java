/*
 * Holds typed references to the views of the specail_token_fragment_layout resource: a
 * LinearLayout root with a button, two image views, a RelativeLayout and two text views. The
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * the caller already has. bind resolves each required child in a fixed order. It either returns an
 * instance with every field set or throws, so a returned binding never holds a null view.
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

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class SpecailTokenFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OoredooButton btnRedeem;

    @NonNull
    public final AppCompatImageView ivRectangleBg;

    @NonNull
    public final AppCompatImageView ivToken;

    @NonNull
    public final RelativeLayout rlRedeemLayout;

    /**
     * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
     * returns and is present whenever the root cast succeeds.
     */
    @NonNull
    public final LinearLayout sTokenLayout;

    @NonNull
    public final OoredooRegularFontTextView tvNoTokensDescription;

    @NonNull
    public final OoredooRegularFontTextView tvTokenDescription;

    private SpecailTokenFragmentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull OoredooButton btnRedeem, @NonNull AppCompatImageView ivRectangleBg,
            @NonNull AppCompatImageView ivToken, @NonNull RelativeLayout rlRedeemLayout,
            @NonNull LinearLayout sTokenLayout,
            @NonNull OoredooRegularFontTextView tvNoTokensDescription,
            @NonNull OoredooRegularFontTextView tvTokenDescription) {
        this.rootView = rootView;
        this.btnRedeem = btnRedeem;
        this.ivRectangleBg = ivRectangleBg;
        this.ivToken = ivToken;
        this.rlRedeemLayout = rlRedeemLayout;
        this.sTokenLayout = sTokenLayout;
        this.tvNoTokensDescription = tvNoTokensDescription;
        this.tvTokenDescription = tvTokenDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a tree with no parent; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static SpecailTokenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecailTokenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root rather than the parent, which
        // is what bind needs. A non-null parent still lets the inflater build layout params suited
        // to that container before the separate attach below.
        View root = inflater.inflate(R.layout.specail_token_fragment_layout, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree inflated from this layout; the root must be a LinearLayout, or the cast
     * below fails with ClassCastException.
     */
    @NonNull
    public static SpecailTokenFragmentLayoutBinding bind(@NonNull View rootView) {
        // Any missing view leaves this block and is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in field order, so a tree missing both btnRedeem and ivToken reports
            // only btnRedeem.
            id = R.id.btnRedeem;
            // findChildViewById searches the root's descendants and returns null, rather than
            // throwing, when the id is absent.
            OoredooButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
            if (btnRedeem == null) {
                break missingId;
            }

            id = R.id.ivRectangleBg;
            AppCompatImageView ivRectangleBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRectangleBg == null) {
                break missingId;
            }

            id = R.id.ivToken;
            AppCompatImageView ivToken = ViewBindings.findChildViewById(rootView, id);
            if (ivToken == null) {
                break missingId;
            }

            id = R.id.rlRedeemLayout;
            RelativeLayout rlRedeemLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRedeemLayout == null) {
                break missingId;
            }

            LinearLayout sTokenLayout = (LinearLayout) rootView;

            id = R.id.tvNoTokensDescription;
            OoredooRegularFontTextView tvNoTokensDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvNoTokensDescription == null) {
                break missingId;
            }

            id = R.id.tvTokenDescription;
            OoredooRegularFontTextView tvTokenDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenDescription == null) {
                break missingId;
            }

            return new SpecailTokenFragmentLayoutBinding((LinearLayout) rootView, btnRedeem,
                    ivRectangleBg, ivToken, rlRedeemLayout, sTokenLayout, tvNoTokensDescription,
                    tvTokenDescription);
        }
        // id still holds the value whose lookup failed, and getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
