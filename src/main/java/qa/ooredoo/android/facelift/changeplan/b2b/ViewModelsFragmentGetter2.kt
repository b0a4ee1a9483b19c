/*
 * Returns the fragment given at construction each time it is invoked, as a no-argument function.
 */
package qa.ooredoo.android.facelift.changeplan.b2b

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentGetter2(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
