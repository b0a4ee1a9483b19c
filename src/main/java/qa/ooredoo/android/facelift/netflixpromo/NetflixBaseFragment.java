package qa.ooredoo.android.facelift.netflixpromo;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

/**
 * Base of the Netflix promotion screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 */
public abstract class NetflixBaseFragment extends FIrebaseEventsFragment {
}
