package qa.ooredoo.android.facelift.adapters.eshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;

import qa.ooredoo.android.databinding.EshopFragmentSliderItemBinding;

/**
 * One page per product picture; each picture is loaded from the image base address followed by
 * its name.
 */
public class EshopImageSliderPagerAdapter extends FragmentStatePagerAdapter {

    private String[] imageNames;
    private final String imageBaseUrl;

    public EshopImageSliderPagerAdapter(FragmentManager fm, String[] imageNames, String imageBaseUrl) {
        super(fm);
        this.imageNames = imageNames;
        this.imageBaseUrl = imageBaseUrl;
    }

    /** Shows another set of pictures (another variant of the product). */
    public void update(String[] imageNames) {
        this.imageNames = imageNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SlideFragment.newInstance(imageBaseUrl + imageNames[position]);
    }

    @Override
    public int getCount() {
        return imageNames == null ? 0 : imageNames.length;
    }

    /** One picture of the slider (eshop_fragment_slider_item). */
    public static class SlideFragment extends Fragment {

        private static final String EXTRA_URL = "extraUrl";

        static SlideFragment newInstance(String url) {
            Bundle args = new Bundle();
            args.putString(EXTRA_URL, url);
            SlideFragment fragment = new SlideFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            EshopFragmentSliderItemBinding binding = EshopFragmentSliderItemBinding.inflate(inflater, container, false);
            Glide.with(this).load(requireArguments().getString(EXTRA_URL)).into(binding.img);
            return binding.getRoot();
        }
    }
}
