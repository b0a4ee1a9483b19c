package qa.ooredoo.android.facelift.fragments;

/**
 * Base of the fragments that fill one page of the signed-in home's tab pager (HomeMainContainer and
 * its kind). They hold a layout with a frame that the home activity puts the tab's screen into;
 * HomeScreenViewPagerAdapter removes any that a fragment manager still holds before the tabs are
 * built again.
 */
public abstract class ContainerFragment extends RootFragment {
}
