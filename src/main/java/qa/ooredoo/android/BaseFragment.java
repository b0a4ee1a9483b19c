package qa.ooredoo.android;

import qa.ooredoo.android.ui.fragments.OoredooBaseFragment;

/**
 * Base of the first-generation screens in this package. They use the same services as every other
 * fragment (progress, header title, permission requests), so it adds nothing to OoredooBaseFragment.
 */
public abstract class BaseFragment extends OoredooBaseFragment {
}
