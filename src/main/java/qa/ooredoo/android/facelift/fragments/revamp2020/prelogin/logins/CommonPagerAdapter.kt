/*
 * Supplies pager pages by position from a caller-owned fragment list, and only the visible page is
 * moved to the resumed state.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class CommonPagerAdapter(manager: FragmentManager, val fragmentsList: ArrayList<Fragment>) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentsList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        // The page count is fixed at two, so the supplied list must hold at least two fragments or
        // getItem will throw.
        return 2
    }

}
