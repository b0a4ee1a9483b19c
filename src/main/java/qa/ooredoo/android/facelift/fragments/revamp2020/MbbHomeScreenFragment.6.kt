package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.loadOtpLoginProfileCT
import qa.ooredoo.android.Utils.clevertapevents.loadUserLoginProfileCT
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.presenter.revamp2020.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View,
    PersonalizedBannerContract.View, CallbackListener, CTInboxListener, CpiContract.View {
    lateinit var service: Service
    private var serviceType: String? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    lateinit var cleverTapDefaultInstance: CleverTapAPI
    private var paymentAmount: String? = null
    private var suspended: String? = null
    private var isSuspend = false
    private var isInHomeScreen = false

    override fun showUsageGraphs(graphs: List<UsageGraph>?) {
        try {
            // The list is made visible even when there are no graphs to show.
            binding?.usage?.userGraphsRv?.visibility = View.VISIBLE
            usageGraphAdapterPostpaid?.setItems(graphs)
            // Null or empty graphs leave the suspension views and dunningStage as they were.
            if (!graphs.isNullOrEmpty()) {
                // A single suspended graph marks the whole line as suspended.
                val isSuspended: List<UsageGraph> = graphs.filter { it.isSuspended }
                when {
                    isSuspended.isNotEmpty() && isSuspended[0].isSuspended -> {
                        binding?.usage?.btnServiceSuspended?.visibility = View.VISIBLE
                        binding?.billView?.tvLineSuspendedMsg?.visibility = View.VISIBLE
                        binding?.usage?.btnManageBenefits?.visibility = View.GONE
                        binding?.billView?.tvLineSuspendedMsg?.text =
                            Localization.getString("line.suspension.description", "")
                        binding?.usage?.btnServiceSuspended?.text =
                            Localization.getString("line.suspension.buttonText", "")
                        binding?.usage?.btnServiceSuspended?.isAllCaps = false
                        suspended = "Yes"
                        (activity as? BaseScreenActivity)?.dunningStage = "Suspended"
                        isSuspend = true
                    }
                    else -> {
                        (activity as? BaseScreenActivity)?.dunningStage = "Active"
                        binding?.billView?.tvLineSuspendedMsg?.visibility = View.GONE
                        binding?.usage?.btnServiceSuspended?.visibility = View.GONE
                    }
                }
            }
            // One-time tooltip above the usage graphs
            if (!RepositoriesInjector.inMemoryFirstTimeAppRepository().isFirstTimeBaloonPop && isInHomeScreen) {
                val builder = Balloon.Builder(requireContext())
                val balloon = builder
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(65)
                    .setCornerRadius(5f)
                    .setArrowPosition(0.5f)
                    .setPaddingLeft(4)
                    .setPaddingRight(4)
                    .setTextResource(R.string.home_tooltip_message)
                    .setTextColorResource(R.color.white)
                    .setTextSize(14f)
                    .setBackgroundColorResource(R.color.ooredoo_passport_roaming_KEY)
                    .setLifecycleOwner(builder.lifecycleOwner)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .build()
                val pixel = 70f
                // Converts 70 dp to pixels for the vertical offset; at density 3.0 this gives 210
                // px.
                val dp = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    pixel,
                    requireContext().resources.displayMetrics
                )
                balloon.showAlignTop(
                    binding!!.usage.userGraphsRv,
                    0,
                    dp.toInt()
                )
                // The tooltip closes itself after 15 seconds if not dismissed earlier.
                balloon.dismissWithDelay(15000L)
            }
            // Set on every call, whether or not the tooltip was shown, so after the first call the
            // tooltip check above always fails and it never appears.
            RepositoriesInjector.inMemoryFirstTimeAppRepository().saveFirstTimeBaloonPop(true)
            val baseActivity = activity as? BaseScreenActivity
            // Clearing the flag first means the login profile below is pushed once per activity
            // instance and not on every graph refresh.
            if (baseActivity != null && baseActivity.isNewInstant) {
                (activity as? BaseScreenActivity)?.isNewInstant = false
                // A full user object selects the account-login profile; otherwise the profile is
                // built from the MSISDN-based user.
                if (Utils.getUser() != null) {
                    loadUserLoginProfileCT(
                        Utils.getUser(),
                        cleverTapDefaultInstance,
                        FirebaseAnalytics.getInstance(requireContext()),
                        (activity as? BaseScreenActivity)?.dunningStage ?: "",
                        "",
                        getString(R.string.eshop_qar) + paymentAmount,
                        "",
                        "",
                        service)
                    // Returning skips setUserProperty below; it only runs when no login profile
                    // was pushed.
                    return
                }
                loadOtpLoginProfileCT(
                    Utils.getUserByMSISDN(),
                    cleverTapDefaultInstance,
                    FirebaseAnalytics.getInstance(requireContext()),
                    (activity as? BaseScreenActivity)?.dunningStage ?: "",
                    "",
                    getString(R.string.eshop_qar) + paymentAmount,
                    "",
                    "")
                return
            }

            setUserProperty(getString(R.string.eshop_qar) + paymentAmount, "")
        } catch (e: Exception) {
            e.message
        }
    }

    override fun refreshOffersInHomeScreen(intent: Intent?) {
        // An openManage extra takes priority over deeplink; any value other than "true" does
        // nothing and skips the reload.
        if (intent?.getStringExtra("openManage") != null) {
            if (intent.getStringExtra("openManage") == "true") {
                binding?.usage?.btnManageBenefits?.callOnClick()
            }
        } else if (intent?.getStringExtra("deeplink") != null) {
            (activity as BaseScreenActivity).goToScreen(intent.getStringExtra("deeplink"))
        } else {
            // Stops the pull-to-refresh spinner before the reloads start.
            binding?.swipeRefreshLayout?.isRefreshing = false
            homeScreenPresenter?.loadMbbDashboard(
                service.serviceNumber,
                requireContext(),
                service.isShahry2
            )
            bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
            // Roaming details are loaded only for services that are not Shahry2.
            if (!(service.isShahry2)) {
                homeScreenPresenter?.loadRoamingDetails(service.serviceNumber, requireContext())
            }
            homeScreenPresenter?.loadOffers(
                service.serviceNumber,
                UserDelegate.getServiceType(getServiceNumber())!!,
                service.isShahry2,
                requireContext()
            )
        }
    }
}
