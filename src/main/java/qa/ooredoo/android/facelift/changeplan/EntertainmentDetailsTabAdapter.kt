/*
 * Supplies the prebuilt detail tab fragments to the ViewPager, reversing their order in Arabic so
 * that page 0 shows the last fragment. Only the current page is resumed.
 */
package qa.ooredoo.android.facelift.changeplan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import qa.ooredoo.android.Utils.Localization

class EntertainmentDetailsTabAdapter(fragmentManager: FragmentManager, private val listFragments: List<EntertainmentDetailsTabFragment>) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val adjustedPosition = getAdjustedPosition(position)
        return listFragments[adjustedPosition]
    }

    override fun getCount(): Int = listFragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    /**
     * With 4 fragments in Arabic, position 0 maps to 3 and position 3 maps to 0.
     */
    private fun getAdjustedPosition(position: Int): Int {
        return if (Localization.isArabic()) {
            listFragments.size - position - 1
        } else {
            position
        }
    }
}
