package qa.ooredoo.android.mvvm.viewmodel

/**
 * Base of the sign-in and registration view models. The same base as the revamped screens' view
 * models (loading flag, cloud errors), under the package these view models import it from.
 */
open class BaseViewModel : qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel()
