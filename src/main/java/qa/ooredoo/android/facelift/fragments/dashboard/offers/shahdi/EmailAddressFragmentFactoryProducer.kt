package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the host activity's default ViewModel factory whenever invoked; calling it before the
 * fragment is attached throws from requireActivity.
 */
class EmailAddressFragmentFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
