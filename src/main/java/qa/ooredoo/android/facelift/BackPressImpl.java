package qa.ooredoo.android.facelift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Back handling for a fragment that hosts child fragments: the newest child gets the key first,
 * and when it does not handle it the child back stack is popped. Returns false when there is no
 * child to go back from.
 */
public class BackPressImpl implements OnBackPressListener {

    private final Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public boolean onBackPressed() {
        if (parentFragment == null) return false;
        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() == 0) return false;
        Fragment child = childFragmentManager.getFragments().get(childFragmentManager.getFragments().size() - 1);
        if (!(child instanceof OnBackPressListener) || !((OnBackPressListener) child).onBackPressed()) {
            childFragmentManager.popBackStackImmediate();
        }
        return true;
    }
}
