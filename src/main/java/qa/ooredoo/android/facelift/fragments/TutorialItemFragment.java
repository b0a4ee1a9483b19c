package qa.ooredoo.android.facelift.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qa.ooredoo.android.R;
import qa.ooredoo.android.facelift.custom.OoredooButton;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;
import butterknife.BindView;

/**
 * One tutorial page: its picture; the last page's Get Started button ends the tutorial.
 */
public class TutorialItemFragment extends Fragment {

    @BindView(R.id.img_pager_item)
    ImageView imgPagerItem;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.btnGetStart)
    OoredooButton btnGetStart;
    private static final String EXTRA_IMAGE_URL = "extraImageUrl";
    private static final String EXTRA_LAST = "extraLast";

    public static TutorialItemFragment newInstance(String imageUrl, boolean last) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMAGE_URL, imageUrl);
        args.putBoolean(EXTRA_LAST, last);
        TutorialItemFragment fragment = new TutorialItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutorial_pager_item, container, false);
        ButterKnife.bind(this, view);
        Glide.with(this).load(requireArguments().getString(EXTRA_IMAGE_URL)).into(imgPagerItem);
        btnGetStart.setVisibility(requireArguments().getBoolean(EXTRA_LAST) ? View.VISIBLE : View.GONE);
        btnGetStart.setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
