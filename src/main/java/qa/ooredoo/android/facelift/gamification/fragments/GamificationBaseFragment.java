package qa.ooredoo.android.facelift.gamification.fragments;

import qa.ooredoo.android.facelift.fragments.FIrebaseEventsFragment;

/**
 * Base of the game (boxes and tokens) screens. Screen name, error type and screen event default as in FIrebaseEventsFragment.
 */
public abstract class GamificationBaseFragment extends FIrebaseEventsFragment {
}
