package qa.ooredoo.android.facelift.fragments.homehelp.esims;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins.AccountLoginActivity;

/**
 * Shown on the eSIM screen when nobody is signed in; its button opens the sign-in screen.
 */
public class EsimsLogoutFragment extends RootFragment {

    AppCompatImageView ivLogo;
    OoredooRegularFontTextView productName;
    OoredooButton btnLogin;

    public static EsimsLogoutFragment newInstance() {
        return new EsimsLogoutFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.esims_logout_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnLogin.setOnClickListener(v -> startActivity(new Intent(getActivity(), AccountLoginActivity.class)));
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return "Esims";
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}
