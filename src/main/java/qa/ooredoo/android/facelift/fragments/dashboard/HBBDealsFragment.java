/*
 * Deals screen variant that builds itself from a MyNumber and requests offers for it as soon as
 * its view exists. newInstance puts the number in the arguments under "param1". onViewCreated
 * first runs the base setup and then calls the inherited presenter with the inherited type and the
 * number's value.
 */
package qa.ooredoo.android.facelift.fragments.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.events.AvailableOffersEvent;
import qa.ooredoo.android.facelift.models.MyNumber;

public class HBBDealsFragment extends DealsFragment{
    private static final String TAG = "HBBDealsFragment";

    public static HBBDealsFragment newInstance(final MyNumber myNumber) {
        HBBDealsFragment fragment = new HBBDealsFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", myNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so presenter, type and myNumber must be set by then. A
        // null myNumber throws here.
        presenter.getOffers(type, myNumber.getNumber());
    }

    /**
     * The empty body overrides the base handler, so an AvailableOffersEvent that reaches this
     * fragment, delivered on the main thread, has no effect here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvailableOffersEvent event) {
    }
}
