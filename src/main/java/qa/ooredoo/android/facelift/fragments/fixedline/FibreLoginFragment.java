/*
 * Reuses LoginAccountFragment as the login screen for the fibre flow, supplying its own layout and
 * hiding the guest option once the view exists.
 */
package qa.ooredoo.android.facelift.fragments.fixedline;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.logins.LoginAccountFragment;

public class FibreLoginFragment extends LoginAccountFragment {

    @BindView(R.id.guestView)
    LinearLayout llguestView;
    /**
     * The result code the hosting activity receives when the user continues as a guest.
     */
    private static final int LOGIN_RESULT_CODE=1114;

    @Override
    protected int getlayoutRes() {
        // The parent inflates this layout, so it must contain every view the parent's binding and
        // this class's binding require.
        return R.layout.fragment_fibre_checkout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the parent's view setup is complete before the
        // guest option is hidden.
        llguestView.setVisibility(View.GONE);
    }
    @OnClick(R.id.guestView)
    public void onContinueAsGust(){

        // The result is set before finish so that the caller's onActivityResult sees
        // LOGIN_RESULT_CODE.
        getActivity().setResult(LOGIN_RESULT_CODE);
        getActivity().finish();
    }
}
