/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * are shared.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.osn

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OsnEmailFragmentStoreProducer(private val fragment: Fragment) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
