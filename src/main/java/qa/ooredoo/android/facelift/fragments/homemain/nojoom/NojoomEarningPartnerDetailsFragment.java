/*
 * Shows one partner's details. newInstance stores a NojoomPartner in the arguments, onCreate reads
 * it back into nojoomPartner, onCreateView inflates the layout and binds the views, and
 * onViewCreated fills the icon, name, spend, earn and HTML description from it. The partner must
 * be set before any view or analytics method runs, because each of them dereferences nojoomPartner
 * directly. The Unbinder from onCreateView is released in onDestroyView, so the bound view fields
 * are only usable between those two calls.
 */
package qa.ooredoo.android.facelift.fragments.homemain.nojoom;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontLinkTextView;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.NojoomPartner;

public class NojoomEarningPartnerDetailsFragment extends RootFragment {
    @BindView(R.id.tvTitle)
    OoredooRegularFontTextView tvTitle;
    @BindView(R.id.valueQr)
    OoredooRegularFontTextView valueQr;
    @BindView(R.id.valuePoint)
    OoredooRegularFontTextView valuePoint;
    @BindView(R.id.howWorks)
    OoredooRegularFontLinkTextView howWorks;
    @BindView(R.id.terms)
    OoredooRegularFontTextView terms;
    @BindView(R.id.ivIcon)
    AppCompatImageView ivIcon;

    /**
     * Bundle key shared by newInstance and onCreate; both must use the same key or the partner is
     * not found.
     */
    private static final String EXTRA_NOJOOM_EARNING_PARTNER = "extraNojoomEarningPartner";

    /**
     * Set once in onCreate and read later by onViewCreated and getGoogleAnalyticsScreenName.
     */
    private NojoomPartner nojoomPartner;
    public static NojoomEarningPartnerDetailsFragment newInstance(NojoomPartner nojoomPartner) {

        Bundle bundle = new Bundle();
        // Stored as Serializable in the arguments bundle, which the framework restores when the
        // fragment is recreated, so the partner survives recreation.
        bundle.putSerializable(EXTRA_NOJOOM_EARNING_PARTNER, nojoomPartner);
        NojoomEarningPartnerDetailsFragment fragment = new NojoomEarningPartnerDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nojoomPartner = (NojoomPartner) getArguments().getSerializable(EXTRA_NOJOOM_EARNING_PARTNER);
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.nojoom_earning_partner_details_fragment,container,false);
        // Keeps the Unbinder so that onDestroyView can clear the bound fields; those fields stay
        // null until this call.
        unbinder=ButterKnife.bind( this,view  );
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // A blank URL (empty or only spaces) falls back to the bundled icon. A null URL throws
            // on trim() and is caught below, which also shows the bundled icon.
            if(nojoomPartner.getImageUrl().trim().length() == 0) {
                ivIcon.setImageResource(R.drawable.nojoom_icon);
            } else if (nojoomPartner.getImageUrl().startsWith("https")) {
                Glide.with(getActivity()).load(nojoomPartner.getImageUrl()).into(ivIcon);
            } else {
                Glide.with(getActivity()).load(nojoomPartner.getImageUrl().replaceFirst("^http","https")).into(ivIcon);
            }
        } catch (Exception e) {
            // Only failures thrown while choosing or starting the load end here, and they leave
            // the default icon in place.
            e.printStackTrace();
            ivIcon.setImageResource(R.drawable.nojoom_icon);
        }
        tvTitle.setText(nojoomPartner.getPartnerName());
        // Shows the spend, a space and the localized spent label, e.g. a spend of "50" becomes "50
        // " followed by that label.
        valueQr.setText(nojoomPartner.getSpend().concat(" ").concat(getString(R.string.spent)));
        valuePoint.setText(nojoomPartner.getEarn());
        Spanned spannedHtml;
        // The Html.fromHtml overload with a mode flag exists only from API 24 (N), so older
        // devices use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedHtml = Html.fromHtml(nojoomPartner.getFullDescription(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spannedHtml = Html.fromHtml(nojoomPartner.getFullDescription());
        }
        howWorks.setText(spannedHtml);
        // LinkMovementMethod makes anchors in the description respond to taps; without it the
        // links render but do nothing.
        howWorks.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        // The partner name is part of the screen name, so each partner is reported as a separate
        // screen.
        return "Nojoom Earning Partner Details " + nojoomPartner.getPartnerName();
    }

    @Override
    protected void logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenview, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomEarningPartnerDetails.getValue()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. A second unbind on the same binding
        // throws, so this must run once per created view.
        unbinder.unbind();
    }

    @Override
    protected String getErrorType() {
        return "Nojoom Earning Partners Failed";
    }
}
