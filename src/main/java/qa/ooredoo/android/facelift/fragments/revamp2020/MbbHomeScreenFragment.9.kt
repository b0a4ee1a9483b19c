package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.os.CountDownTimer
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

/**
 * Handles the allowance list and routes deep links and identity flags to the
 * dashboard, add-on, subscription, third-party and top-up screens.
 */
class MbbHomeScreenFragment : Base2021Fragment(), GifterBoxesContract.View, HomeScreenView.View,
    PersonalizedBannerContract.View, CallbackListener,
    CTInboxListener, CpiContract.View{

    private var offers: AvailableOffersResponse? = null
    private var totalBenefit: String? = null
    /**
     * Must be set before showAllowances runs with any routing flag raised. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var accountNumber: String
    private var activeBenefit: String? = null
    lateinit var service: Service
    private var paymentAmount: String? = null
    private var listAllowanceCards: Array<AllowanceCardResponse> = arrayOf()

    override fun showAllowances(allowancesList: List<AllowanceCardResponse>) {
        // The array copy is what the dashboard intents carry. The host activity receives the list
        // itself.
        listAllowanceCards = allowancesList.toTypedArray()
        (activity as? BaseScreenActivity)?.listAllowanceCards = allowancesList
        // Each flag is cleared before its screen is started, so a deep link fires once rather than
        // on every later allowance load. The checks are independent, so several screens can start
        // from one call.
        if (BaseScreenActivity.isDashboardContainsIdentity == true) {
            BaseScreenActivity.isDashboardContainsIdentity = false
            startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                putExtra("selectedService", service)
                putExtra("accountNumber", accountNumber)
                putExtra("offersList", offers)
                putExtra("allowanceList", listAllowanceCards)
                putExtra("billAmount", paymentAmount)
                putExtra("openAllowances", true)
            })
        }
        if (BaseScreenActivity.isAddonsContainsIdentity == true) {
            BaseScreenActivity.isAddonsContainsIdentity = false
            // These three checks cannot overlap. If itemDetailsId is set but itemId is empty, none
            // of them starts a screen.
            if(BaseScreenActivity.itemId.isNullOrEmpty()&& BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }
            if(!BaseScreenActivity.itemId.isNullOrEmpty() && BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
            startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                putExtra("selectedService", service)
                putExtra("productId", BaseScreenActivity.itemId)
                putExtra("accountNumber", accountNumber)
                putExtra("offersList", offers)
                putExtra("allowanceList", listAllowanceCards)
                putExtra("billAmount", paymentAmount)
            })
        }
            if(!BaseScreenActivity.itemId.isNullOrEmpty() && !BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("productId", BaseScreenActivity.itemId)
                    putExtra("productDetails", BaseScreenActivity.itemDetailsId)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }

        }
        if (BaseScreenActivity.isSubscriptionContainsIdentity == true) {
            BaseScreenActivity.isSubscriptionContainsIdentity = false
            // Opens the dashboard after a short delay
            object : CountDownTimer(2000, 100) {
                override fun onTick(millisUntilFinished: Long) {

                }
                override fun onFinish() {
                    // The fragment can be detached during the two-second wait, and
                    // requireContext() would then throw, so the dashboard is only started while it
                    // is still added.
                    if (!isAdded) return
                    startActivity(
                        Intent(
                            requireContext(),
                            DashboardRevampActivity::class.java
                        ).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            // Only the delayed subscription routes pass the active and total
                            // benefit values. They may still be null here.
                            putExtra("active", activeBenefit)
                            putExtra("totalBenefit", totalBenefit)
                            // Product extras are added only when both ids are non-empty. A lone
                            // itemId is dropped on this route.
                            if(!BaseScreenActivity.itemId.isNullOrEmpty() && !BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                                putExtra("productId", BaseScreenActivity.itemId)
                                putExtra("productDetails", BaseScreenActivity.itemDetailsId)
                            }

                        })
                }
            }.start()
        }
        if (BaseScreenActivity.is3rdPartyContainsIdentity == true) {
            BaseScreenActivity.is3rdPartyContainsIdentity = false
            (activity as? BaseScreenActivity)?.goTo3rdParty()
        }
        if (BaseScreenActivity.isTopUpContainsIdentity == true) {
            BaseScreenActivity.isTopUpContainsIdentity = false
            startActivity(Intent(requireContext(), TopUpActivity::class.java).apply {
                // Both paths mark the launch as a deep link and pass IDENTITY. cardID is added
                // only when it is non-null.
                if (BaseScreenActivity.cardID != null) {
                    putExtra("IsFromDeeplink", true)
                    putExtra("cardID", BaseScreenActivity.cardID)
                    putExtra("IDENTITY", BaseScreenActivity.id)
                } else {
                    putExtra("IsFromDeeplink", true)
                    putExtra("IDENTITY", BaseScreenActivity.id)
                }
            })
        }
        // Unlike the companion flags above, the OTP flags are on the activity instance. If the
        // host is not a BaseScreenActivity the check is false and nothing happens.
        if ((activity as? BaseScreenActivity)?.is3rdPartyOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.is3rdPartyOTPDeepLink = false
            // The current activity is the launch context here, and nothing starts if there is
            // none.
            activity?.let {
                startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("openThirdPartTab", true)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }
        }
        if ((activity as? BaseScreenActivity)?.isSubscirptionsOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isSubscirptionsOTPDeepLink = false
            // CountDownTimer(2000, 100) calls the empty onTick every 100 ms and onFinish after
            // 2000 ms. Only onFinish does anything.
            object : CountDownTimer(2000, 100) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (!isAdded) return
                    activity?.let {
                        startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            putExtra("active", activeBenefit)
                            putExtra("totalBenefit", totalBenefit)
                        })

                    }
                }
            }.start()
        }
        if ((activity as? BaseScreenActivity)?.isDashboardOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isDashboardOTPDeepLink = false
            object : CountDownTimer(2000, 100) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (!isAdded) return
                    activity?.let {
                        startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            putExtra("openAllowances", true)
                        })
                    }
                }
            }.start()
        }
        if ((activity as? BaseScreenActivity)?.isMoreAddonsOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isMoreAddonsOTPDeepLink = false
            activity?.let {
                startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                    putExtra("openMoreAddons", true)
                    (activity as? BaseScreenActivity)?.moreAddonProductId?.ifBlank { null }?.let {
                        putExtra("productId", it)
                    }
                    (activity as? BaseScreenActivity)?.moreAddonProductDetailedId?.ifBlank { null }
                        ?.let {
                            putExtra("productDetails", it)
                        }
                })
            }
        }

    }

}
