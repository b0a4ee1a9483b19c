/*
 * Handles the callbacks of OmmDownloadBottomSheet: proceeding opens the download link from
 * paymentType's ooredooMoneyResponse through an ACTION_VIEW intent started by owner, then closes
 * sheet; dismissing does nothing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.content.Intent
import android.net.Uri

import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.fragments.OmmDownloadBottomSheet
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes

class RechargeOfferPaymentTypeNonOmmUser1(
    private val paymentType: TopUpPaymentTypes,
    private val owner: RechargeOfferPaymentType,
    private val sheet: OmmDownloadBottomSheet
) : OmmDownloadBottomSheet.CallBack {

    override fun onProceed() {
        val uri = Uri.parse(paymentType.ooredooMoneyResponse.downloadLink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        owner.startActivity(intent)
        // Runs only after startActivity returns, so if starting the intent throws, the sheet stays
        // open.
        sheet.dismiss()
    }

    override fun onDismiss() {
    }

}
