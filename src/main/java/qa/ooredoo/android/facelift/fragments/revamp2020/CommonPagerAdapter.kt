package qa.ooredoo.android.facelift.fragments.revamp2020

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages the given fragments in order, one page each; only the current page reaches RESUMED.
 * Tab titles are set by the caller.
 */
class CommonPagerAdapter(manager: FragmentManager, val fragmentsList: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun getCount(): Int {
        return fragmentsList.size
    }
}
