package qa.ooredoo.android;

import androidx.fragment.app.Fragment;

/**
 * Page of the passport packs pager (PassportPackViewPagerAdapter); it is created with empty
 * arguments.
 */
public class PassportPackGraphFragment extends Fragment {
}
