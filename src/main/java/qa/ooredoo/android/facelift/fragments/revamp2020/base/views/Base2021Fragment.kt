/*
 * Base fragment that, once its view exists, connects a BaseViewModel's loading flag to the
 * progress indicator and its error messages to failure UI.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel

abstract class Base2021Fragment : RootFragment() {

    /**
     * viewModels() scopes the instance to this fragment; subclasses may override it with their own
     * subtype.
     */
    open val viewModel: BaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleCloudError(viewModel)
        viewModel.mIsLoading.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }

    }




    /**
     * Each error first resets loading. If showing the message throws, the generic service error
     * string is shown instead.
     */
    open fun handleCloudError(viewModel: BaseViewModel) {
        viewModel.mCloudException.observe(viewLifecycleOwner, {
            viewModel.isLoading(false)
            try {
                showFailureMessage(it)
            } catch (e: Exception) {
                e.printStackTrace()
                showFailureMessage(getString(R.string.serviceError))
            }

        })
    }
}
