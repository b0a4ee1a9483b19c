package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import qa.ooredoo.android.databinding.NetworkErrorViewLayoutBinding;

/**
 * Fills the home container when there is no connection: shows the "message" argument, and
 * "Try again" starts the host screen over so it checks the connection again.
 */
public class NetworkErrorMessageFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NetworkErrorViewLayoutBinding binding = NetworkErrorViewLayoutBinding.inflate(inflater, container, false);
        if (getArguments() != null) binding.tvAlertReadMore.setText(getArguments().getString("message"));
        binding.tryAgainButton.setOnClickListener(v -> requireActivity().recreate());
        return binding.getRoot();
    }
}
