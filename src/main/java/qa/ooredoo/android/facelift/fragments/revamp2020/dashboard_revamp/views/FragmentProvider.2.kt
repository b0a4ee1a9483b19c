package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.fragment.app.Fragment

/**
 * Producer that returns the same fragment instance on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
