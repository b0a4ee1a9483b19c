package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;

/**
 * The older top-up page of the international (Dawli) cards. Like TopUpFragment, it marks the kind of recharge (TopUpFragment.TYPE)
 * and opens TopUpActivity before leaving the stack.
 */
public class TopUpDawliCardsFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopUpFragment.TYPE = TopUpFragment.DAWLI_CARDS;
        startActivity(new Intent(requireContext(), TopUpActivity.class));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
