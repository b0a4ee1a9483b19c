package qa.ooredoo.android.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import qa.ooredoo.android.R;
import qa.ooredoo.android.ui.views.OoredooFontTextView;

/**
 * Screen of the other Shahry plans of a product group: the group's picture, name and description,
 * closed by its close button.
 */
public class OtherShahryPlansFragment extends Fragment {

    ImageView ivClose;
    ImageView imgServiceGroup;
    OoredooFontTextView productName;
    OoredooFontTextView productDescription;
    RelativeLayout parentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other_shahry_plans, container, false);
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }
}
