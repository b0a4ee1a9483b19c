package qa.ooredoo.android.facelift.fragments.homemain.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity;

/**
 * The top-up shortcut under the Hala credit breakdown: one button that opens the top-up screen.
 */
public class QuickTopUpFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OoredooButton topUp = new OoredooButton(inflater.getContext());
        topUp.setText(R.string.topup);
        topUp.setOnClickListener(v -> startActivity(new Intent(requireContext(), TopUpActivity.class)));
        return topUp;
    }
}
