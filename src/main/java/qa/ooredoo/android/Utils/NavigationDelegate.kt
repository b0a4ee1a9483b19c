/*
 * Adds fragments on top of each other in one container and, after every back-stack change, marks
 * the fragment then shown there as visible.
 */
package qa.ooredoo.android.Utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import qa.ooredoo.android.facelift.fragments.RootFragment

class NavigationDelegate(
    private val fragmentManager: FragmentManager?,
    @IdRes private val containerId: Int
) {
    init {
        fragmentManager?.addOnBackStackChangedListener {
            fragmentManager.findFragmentById(containerId)?.userVisibleHint = true
        }
    }

    fun navigate(
        from: RootFragment? = null,
        to: Fragment,
        addToBackStack: Boolean = true,
        tag: String?
    ) {
        from?.userVisibleHint = false
        // Add rather than replace keeps the previous fragment attached underneath; with a null
        // manager every step does nothing.
        val transaction = fragmentManager?.beginTransaction()?.add(containerId, to, tag)
        if (addToBackStack) transaction?.addToBackStack(null)
        transaction?.commitAllowingStateLoss()
    }
}
