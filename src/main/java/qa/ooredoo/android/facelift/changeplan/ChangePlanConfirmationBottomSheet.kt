package qa.ooredoo.android.facelift.changeplan

import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.selfcare.sdk.model.Tariff

/**
 * The plan change confirmation for users who are not asked for their QID (B2B users): the same
 * sheet without the QID field, where Confirm goes straight to the success path and its callback.
 */
class ChangePlanConfirmationBottomSheet : ChangePlanQidValidationBottomSheet() {

    companion object {
        fun newInstance(serviceNumber: String?, matrixxProduct: Tariff?, id: Int, price: Double, name: String) =
            ChangePlanConfirmationBottomSheet().apply {
                arguments = ChangePlanQidValidationBottomSheet
                    .newInstance(serviceNumber, matrixxProduct, id, price, name).arguments
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.llQID)?.visibility = View.GONE
    }

    override fun onConfirmClick() {
        onValidateSuccess()
    }
}
