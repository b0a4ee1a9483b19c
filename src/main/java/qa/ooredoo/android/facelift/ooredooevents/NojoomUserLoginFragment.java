/*
 * Reuses the login account screen from LoginAccountFragment with a different layout, and adds a
 * guest container view that the binding looks up as optional.
 */
package qa.ooredoo.android.facelift.ooredooevents;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.fragments.logins.LoginAccountFragment;

public class NojoomUserLoginFragment extends LoginAccountFragment {

    @BindView(R.id.guestView)
    LinearLayout llguestView;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    protected int getlayoutRes() {
        // This is the layout id that the LoginAccountFragment hook receives for this screen.
        return R.layout.fragment_fibre_checkout;
    }
}
