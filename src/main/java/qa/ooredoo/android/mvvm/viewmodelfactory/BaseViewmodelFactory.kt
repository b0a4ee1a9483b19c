/*
 * A ViewModelProvider.Factory declared open so that other factories can extend it and override
 * create.
 */
package qa.ooredoo.android.mvvm.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class BaseViewmodelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        TODO("Not yet implemented")
    }
}
