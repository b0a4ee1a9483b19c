package qa.ooredoo.android.facelift.grantauthorization.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import qa.ooredoo.android.facelift.grantauthorization.activities.ChooseGrantActivity;
import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * Start of grant authorization: the grants list; the grant card opens the grant wizard, close ends the screen.
 */
public class GrantAuthorizationMainFragment extends Fragment {

    @BindView(R.id.rvGrantsList)
    RecyclerView rvGrantsList;
    @BindView(R.id.proceedBTn)
    OoredooButton grantCard;
    @BindView(R.id.closeImg)
    AppCompatImageView closeImg;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.grant_main_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        grantCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), ChooseGrantActivity.class)));
        closeImg.setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
