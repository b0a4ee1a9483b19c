package qa.ooredoo.android.facelift.fragments.dashboard.appletvhbb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView;
import qa.ooredoo.android.facelift.fragments.RootFragment;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;

/**
 * Success screen after an HBB plan change: shows the server's message; the close icon ends the
 * hosting activity.
 */
public class HbbSuccessFragment extends RootFragment {
    private static final String EXTRA_RESPONSE = "extraData";
    private static final String EXTRA_IS_UPGRADE = "isUpgrade";

    AppCompatImageView ivClose;
    AppCompatImageView ivCongrats;
    OoredooBoldFontTextView tvDescription1;
    OoredooBoldFontTextView tvDescription2;
    OoredooBoldFontTextView tvStoreLocator;

    public static HbbSuccessFragment newInstance(ProvisionServiceResponse response, boolean isUpgrade) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_RESPONSE, response);
        args.putBoolean(EXTRA_IS_UPGRADE, isUpgrade);
        HbbSuccessFragment fragment = new HbbSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hbb_success, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProvisionServiceResponse response = getArguments() == null ? null
                : (ProvisionServiceResponse) getArguments().getSerializable(EXTRA_RESPONSE);
        if (response != null) {
            tvDescription1.setText(response.getAlertMessage());
        }
        ivClose.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    protected String getGoogleAnalyticsScreenName() {
        return null;
    }

    @Override
    protected String getErrorType() {
        return null;
    }

    @Override
    protected void logFirebaseEvent() {

    }
}
