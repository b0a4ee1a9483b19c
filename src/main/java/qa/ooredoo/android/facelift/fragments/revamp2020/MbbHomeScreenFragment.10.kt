package qa.ooredoo.android.facelift.fragments.revamp2020

import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View,
    PersonalizedBannerContract.View, CallbackListener, CTInboxListener,
    CpiContract.View {
    /**
     * Every access uses safe calls, so updates that arrive while the binding is null are silently
     * dropped.
     */
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var usageGraphList: List<UsageGraph>? = null
    private var paymentAmount: String? = null
    /**
     * Assigned only in onLoadingRoamingDetails. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFlag : String


    /**
     * The list is kept so a later roaming call can filter it. Setting 100 of 100 draws a full ring
     * in the throttled colour.
     */
    override fun showThrottled(usageGraphList: List<UsageGraph>) {
        this.usageGraphList = usageGraphList
        binding?.usage?.userGraphsRv?.visibility = View.GONE
        binding?.usage?.progressCircleBg?.visibility = View.VISIBLE
        binding?.usage?.btnAdd?.visibility = View.GONE
        binding?.usage?.speedBoostView?.visibility = View.VISIBLE
        binding?.usage?.circularProgress?.setProgressColor(Utils.getColor(R.color.throttled_status))
        binding?.usage?.circularProgress?.setMaxProgress(100.0)
        binding?.usage?.circularProgress?.setCurrentProgress(100.0)
        binding?.usage?.normalStatusView?.visibility =View.GONE
        binding?.usage?.throttledStatusView?.visibility =View.VISIBLE
    }


    override fun showBillTotal(response: TotalBillAmountData) {

        // Any exception is swallowed, so views already updated keep their new values and the rest
        // stay unchanged.
        try {

            if (Utils.getUser() != null) {
                // set the total bill amount
                if (response.paymentAmount != null) {
                    paymentAmount = if (response.paymentAmount != null) response.paymentAmount.toString() else ""
                    // Arabic puts the amount first with a space, as in "250 <qr>". Otherwise the
                    // currency is prefixed with no space, as in "<qr>250".
                    binding?.billView?.billAmount?.text = if (Localization.isArabic(requireContext())) {
                        response.paymentAmount.toString() + " " + getString(R.string.qr)
                    } else {
                        getString(R.string.qr) + response.paymentAmount.toString()
                    }

                    billDueCleverTapEvent(response.paymentAmount.toString())

                }


                // set the box of joy text
                binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy", "")

                // set the pay bill button text
                binding?.billView?.btnPayBill?.text = Localization.getString("pay.now", "")
                binding?.billView?.billExpiryDate?.visibility = View.VISIBLE

                binding?.billView?.billDueDatee?.text = Localization.getString("my.bill", "")
                binding?.billView?.billExpiryDate?.text = getString(R.string.total_accounts)


            } else {
                val accountBalance = Localization.getString("bills.await", "")
                billDueCleverTapEvent(accountBalance)
                binding?.billView?.billAmount?.text = Localization.getString("bills.await", "")
                // set the box of joy text
                binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy", "")

                // set the pay bill button text
                binding?.billView?.btnPayBill?.text = Localization.getString("pay.now", "")

            }


            // INVISIBLE keeps the gift icon's space. Nothing here makes it visible again.
            if (Localization.getString("billpay.boxOfJoy", "").isEmpty()) {
                binding?.billView?.giftBill?.visibility = View.INVISIBLE

            }

        } catch (ex: Exception) {
            (ex.message)
        }
    }

    override fun onLoadingRoamingDetails(flag: String?, countryName: String?) {

        if (!flag.isNullOrBlank()) {
            mFlag = flag ?: ""

            binding?.usage?.roamingView?.visibility = View.VISIBLE
            binding?.usage?.roamingLocalView?.visibility = View.VISIBLE
            binding?.usage?.imgLocalFLag?.setImageResource(R.drawable.ic_qatar)
            // A non-null decoded bitmap swaps the local Qatar flag for the roaming flag. INVISIBLE
            // keeps the local view's layout space.
            if (Utils.decodeBase64(flag) != null) {

                binding?.usage?.roamingInternationalView?.visibility = View.VISIBLE
                binding?.usage?.imgRoamingFLag?.visibility = View.VISIBLE
                binding?.usage?.roamingLocalView?.visibility = View.INVISIBLE
                binding?.usage?.imgRoamingFLag?.setImageBitmap(Utils.decodeBase64(flag))


            }


            if (mFlag.isNotEmpty()) {
                // RLOCAL_UNITS and RLOCAL_DATA are kept here but are not excluded by the
                // non-roaming filter below, so those items show in both modes.
                usageGraphAdapterPostpaid?.setItems(usageGraphList?.filter {
                    it.type.equals(
                        "ROAMING_MINUTES", true
                    ) || it.type.equals("ROAMING_DATA", true) || it.type.equals(
                        "PAY_AS_YOU_GO", true
                    ) || it.type.equals("ROAMING_PROTECTED", true) ||
                            it.type.equals("RLOCAL_UNITS", true) || it.type.equals("RLOCAL_DATA", true) || it.type.equals(
                        "ROAMING_FLEXI_POINTS", true
                    )
                })             // set the adapter of user graph indicator.

            }
        } else {

            // A null or empty list skips the update, so the adapter keeps whatever items it
            // already had.
            if (!usageGraphList.isNullOrEmpty()) {
                usageGraphAdapterPostpaid?.setItems(usageGraphList?.filter {
                    !(it.type.equals("ROAMING_MINUTES", true) || it.type.equals(
                        "ROAMING_DATA",
                        true
                    ) || it.type.equals("PAY_AS_YOU_GO", true) || it.type.equals(
                        "ROAMING_PROTECTED",
                        true
                    ) || it.type.equals("ROAMING_FLEXI_POINTS", true))
                }) // set the adapter of the usage graph without roaming items
            }

            // Assigned here as well so that mFlag is always initialised after this call, even for
            // a blank flag.
            mFlag = flag ?: ""
        }


    }
    /**
     * Null entries, null offer lists and a null input are skipped, giving an empty list at worst.
     * Categories starting with "Postpaid Offer", in any case, are excluded, and order is
     * preserved.
     */
    fun getSDfOffer(offersDataList: List<OffersRevampData?>?): List<OfferRevampItem> {
        val filteredList = ArrayList<OfferRevampItem>()
        offersDataList?.forEach {
            if (it?.offers != null) {
                if (!it.categoryName.startsWith("Postpaid Offer", true)) {
                    it.offers.forEach { number ->
                        filteredList.add(number)
                    }
                }
            }
        }
        return filteredList
    }
}
