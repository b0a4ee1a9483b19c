package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.android.Utils.Utils;
import qa.ooredoo.android.events.RechargePayBillPreLoginEvent;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;

/**
 * The older top-up home. Its kinds of recharge stay here (TYPE is the one the current flow is for);
 * the screen itself now is TopUpActivity, which this fragment opens before leaving the stack, with the
 * number typed on the signed-out home (the sticky RechargePayBillPreLoginEvent) as its "number" extra.
 */
public class TopUpFragment extends Fragment {

    public static final String HALA_TOPUP = "HALA_TOPUP";
    public static final String HALA_SMART = "HALA_SMART";
    public static final String DATA_RECHARGE = "DATA_RECHARGE";
    public static final String FLEX = "FLEX";
    public static final String DAWLI_CARDS = "DAWLI_CARDS";
    public static final String PASSPORT = "PASSPORT";
    public static final String HALA_FIVE_G = "HALA_FIVE_G";

    public static String TYPE = HALA_TOPUP;

    /** The page for a number typed before signing in ("" for none), kept in the "number" argument. */
    public static TopUpFragment newInstance(String number) {
        TopUpFragment fragment = new TopUpFragment();
        Bundle args = new Bundle();
        args.putString("number", number);
        fragment.setArguments(args);
        return fragment;
    }

    private String number;

    @Override
    public void onStart() {
        super.onStart();
        // the number typed on the signed-out home comes as a sticky event, delivered as this registers
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        startActivity(new Intent(requireContext(), TopUpActivity.class).putExtra("number", number));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /** Kept while nobody is signed in, as the other readers of the event keep it; taken once a user is. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RechargePayBillPreLoginEvent event) {
        if (event != null) {
            number = event.getMobileNumber();
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }
}
