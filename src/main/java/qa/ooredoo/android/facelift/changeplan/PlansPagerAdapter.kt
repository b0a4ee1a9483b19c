/*
 * Supplies one PlanFragment per tariff to a ViewPager, reversing the page order when
 * Localization.isArabic() is true so pages run right to left. getItem, getTariff and
 * getAdjustedPosition use the same reversal formula. fragmentReferences caches created fragments
 * by pager position until destroyItem removes them.
 */
package qa.ooredoo.android.facelift.changeplan

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.selfcare.sdk.model.Tariff

class PlansPagerAdapter(fragmentManager: FragmentManager,
                        private val tariffs: List<Tariff>,
                        private val planListener: PlanListener) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentReferences = SparseArray<PlanFragment>()
    override fun getItem(position: Int): Fragment {
        // For example, with 4 tariffs in Arabic, position 0 maps to index 3 and position 3 maps to
        // index 0.
        val index = if (Localization.isArabic()) tariffs.size-position-1 else position
        val instance = PlanFragment.newInstance(tariffs[index], index, tariffs.size, planListener)
        // The cache is keyed by pager position, not tariff index, so getFragment uses the pager's
        // positions.
        fragmentReferences.put(position, instance)
        return instance
    }

    override fun getCount() = tariffs.size

    fun getFragment(position: Int): PlanFragment? {
        // This is null for pages not yet created or already destroyed.
        return fragmentReferences[position]
    }

    fun getTariff(position: Int): Tariff? {
        val position = if (Localization.isArabic()) tariffs.size-position-1 else position
        // getOrNull returns null instead of throwing for an out-of-range position.
        return tariffs.getOrNull(position)
    }

    fun getAdjustedPosition(position: Int): Int {
        return if (Localization.isArabic()) tariffs.size-position-1 else position
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        super.destroyItem(container, position, fragment)
        fragmentReferences.remove(position)
    }
}
