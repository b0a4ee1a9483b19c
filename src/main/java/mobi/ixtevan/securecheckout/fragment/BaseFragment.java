/*
 * Base fragment that gives subclasses an onBackPressed hook, which does nothing unless overridden.
 */
package mobi.ixtevan.securecheckout.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public void onBackPressed() {

    }

}
