package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;

/**
 * The older top-up home. Its kinds of recharge stay here (TYPE is the one the current flow is for);
 * the screen itself now is TopUpActivity, which this fragment opens before leaving the stack.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(requireContext(), TopUpActivity.class));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
