/*
 * Binds the fragment_login_verify layout's nine views to typed fields under a RelativeLayout root.
 * These are a Lottie animation view, two buttons, an image, a PinView and four text views. Callers
 * reach it through inflate, which hands the inflated tree to bind. bind looks up each ID in
 * declaration order and either returns a fully populated instance or throws, naming the first view
 * it could not find.
 */
package qa.ooredoo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dpizarro.pinview.library.PinView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;

public final class FragmentLoginVerifyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LottieAnimationView animationView;

    public final OoredooButton bConfirm;

    public final OoredooButton btnManual;

    public final AppCompatImageView imageView2;

    public final PinView pinView;

    public final OoredooRegularFontTextView tvMsgContent;

    public final OoredooBoldFontTextView tvOtpDetect;

    public final OoredooBoldFontTextView tvOtpNew;

    public final OoredooRegularFontTextView tvResendCode;

    /**
     * Private; reached only from bind once all nine lookups are non-null, so callers may use every
     * field without null checks.
     */
    private FragmentLoginVerifyBinding(RelativeLayout rootView,
            LottieAnimationView animationView, OoredooButton bConfirm, OoredooButton btnManual,
            AppCompatImageView imageView2, PinView pinView,
            OoredooRegularFontTextView tvMsgContent, OoredooBoldFontTextView tvOtpDetect,
            OoredooBoldFontTextView tvOtpNew, OoredooRegularFontTextView tvResendCode) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.bConfirm = bConfirm;
        this.btnManual = btnManual;
        this.imageView2 = imageView2;
        this.pinView = pinView;
        this.tvMsgContent = tvMsgContent;
        this.tvOtpDetect = tvOtpDetect;
        this.tvOtpNew = tvOtpNew;
        this.tvResendCode = tvResendCode;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginVerifyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentLoginVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout root rather than the parent is returned by inflate because attachToParent is
        // passed as false. The root is added to parent afterwards only on request, and parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_login_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginVerifyBinding bind(View rootView) {
        int id;
        // Every step writes its ID to id before searching, and a null result breaks out with that
        // ID kept. If animation_view, bConfirm and btnManual are found but imageView2 is not, the
        // exception names imageView2, and the remaining five lookups are skipped.
        missingId: {
            // XML IDs here mix forms (animation_view, tv_otpDetect, tv_otp_new, tvResendCode)
            // while the fields are camel case. Each R.id reference must follow the exact ID
            // spelling used in the layout.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.bConfirm;
            OoredooButton bConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bConfirm == null) {
                break missingId;
            }

            id = R.id.btnManual;
            OoredooButton btnManual = ViewBindings.findChildViewById(rootView, id);
            if (btnManual == null) {
                break missingId;
            }

            id = R.id.imageView2;
            AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.pinView;
            PinView pinView = ViewBindings.findChildViewById(rootView, id);
            if (pinView == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            OoredooRegularFontTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_otpDetect;
            OoredooBoldFontTextView tvOtpDetect = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpDetect == null) {
                break missingId;
            }

            id = R.id.tv_otp_new;
            OoredooBoldFontTextView tvOtpNew = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpNew == null) {
                break missingId;
            }

            id = R.id.tvResendCode;
            OoredooRegularFontTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvResendCode == null) {
                break missingId;
            }

            // Requires the layout's root element to be a RelativeLayout; another type throws
            // ClassCastException before an instance exists.
            return new FragmentLoginVerifyBinding((RelativeLayout) rootView, animationView,
                    bConfirm, btnManual, imageView2, pinView, tvMsgContent, tvOtpDetect, tvOtpNew,
                    tvResendCode);
        }
        // Only reached through a break. The resource name of the failing ID replaces the bare
        // integer so the NullPointerException message identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
