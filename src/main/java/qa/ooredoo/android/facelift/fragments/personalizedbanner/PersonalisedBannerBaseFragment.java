package qa.ooredoo.android.facelift.fragments.personalizedbanner;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import qa.ooredoo.android.facelift.custom.OoredooButton;
import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

/**
 * Base of the personalised-banner screens: the banner image, its close icon, its action button and
 * the root view, bound by PersonalisedBannerBaseFragment_ViewBinding. Screen name, error type and
 * screen event default as in FIrebaseEventsFragment.
 */
public abstract class PersonalisedBannerBaseFragment extends FIrebaseEventsFragment {

    public AppCompatImageView ivPersonalizedBanner;
    public AppCompatImageView ivClose;
    public OoredooButton buttonAction;
    public RelativeLayout rootView;
}
