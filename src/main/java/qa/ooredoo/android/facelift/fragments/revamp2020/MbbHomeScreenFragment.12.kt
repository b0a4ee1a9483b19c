package qa.ooredoo.android.facelift.fragments.revamp2020

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeRemoteConfigFragment
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse

class MbbHomeScreenFragment : Base2021Fragment(),
    HomeScreenView.View, GifterBoxesContract.View,
    PersonalizedBannerContract.View, CallbackListener,
    CTInboxListener, CpiContract.View {
    
    private var addOns: List<Product>? = null
    lateinit var service: Service
    private var binding: MbbHomeRevampFragmentBinding? = null
    private lateinit var asyncViewModel: AsyncViewModel
    private val PERSONALISED_BANNER_REQUEST_CODE = 56
    
    private fun showBottomView() {
        childFragmentManager.beginTransaction()
            .replace(R.id.shopContainer, HomeRemoteConfigFragment())
            .commitAllowingStateLoss()
        childFragmentManager.beginTransaction().replace(
            R.id.linksContainer,
            HomeBenefitFragment.newInstance(false, service.serviceNumber, "mbb")
        )
            .commitAllowingStateLoss()
        binding?.bottomView?.more?.text = Localization.getString("looking.for.more", "")
        binding?.bottomView?.links?.text = Localization.getString("quick.links", "")
    }
    

    private fun initViewModel() {
        asyncViewModel.personalizedBannerResponse.observe(
            viewLifecycleOwner
        ) { response: PersonalizedBannerResponse ->
            if (response.showBanner) {
                DataHolder.getInstance().ramdanBannerLogin = false;
                val personalizedBannerIntent = Intent(
                    activity,
                    PersonalizedBannerActivity::class.java
                )
                personalizedBannerIntent.putExtra("bannerResponse", response)
                startActivityForResult(
                    personalizedBannerIntent,
                    PERSONALISED_BANNER_REQUEST_CODE
                )
            }
        }
    }

    private fun showArrow() {
        if (hasOnlyOneNumber()) {
            binding?.usage?.imArrow?.visibility = View.GONE
        } else if (Utils.getUser() != null) {
            binding?.usage?.imArrow?.visibility = View.VISIBLE
        }
    }

    private fun hasOnlyOneNumber(): Boolean {
        var count = 0
        val user = Utils.getUser() ?: return false
        user.accounts?.forEach { item ->
            count += item.services?.size ?: 0
        }
        return count <= 1
    }

    fun openPlans() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Shahry | Plans")
        )

        val product = addOns?.firstOrNull {
            it.mainProduct
        }
        if (product?.availableTariffs != null) {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity, service.serviceNumber,
                        product.availableTariffs, product.subscribedTariff.name,
                        product.subscribedTariff.crmTariffId.toString(),"change_plan",0,true
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                    FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        startActivity(
                            ChangePlanActivity.newIntent(
                                activity, service.serviceNumber,
                                product.availableTariffs, tariffList.toList().toTypedArray(),
                                product.subscribedTariff.name, product.subscribedTariff.crmTariffId.toString(),"change_plan",0,true
                            )
                        )
                        hideProgress()
                    }

                    override fun onError(errorMessage: String) {
                        hideProgress()
                        showFailureMessage(errorMessage)
                    }

                })

            }
        }
    }

    fun openPlans(id: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Shahry | Plans")
        )

        val product = addOns?.firstOrNull {
            it.mainProduct
        }
        if (product?.availableTariffs != null) {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity, service.serviceNumber,
                        product.availableTariffs, product.subscribedTariff.name,
                        product.subscribedTariff.crmTariffId.toString(),id,changeplan=true
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                    FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        startActivity(
                            ChangePlanActivity.newIntent(
                                activity, service.serviceNumber,
                                product.availableTariffs, tariffList.toList().toTypedArray(),
                                product.subscribedTariff.name, product.subscribedTariff.crmTariffId.toString(),id,changeplan=true
                            )
                        )
                        hideProgress()
                    }

                    override fun onError(errorMessage: String) {
                        hideProgress()
                        showFailureMessage(errorMessage)
                    }

                })

            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8859 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = Uri.parse(data.getStringExtra("deeplinkHost"))
                    val id = uri.pathSegments[0]
                    if (uri.pathSegments[0].equals("Webview", true)) {
                        val url :String? = uri.getQueryParameter("url")
                        if (uri.getQueryParameter("isweb").equals("0", true)) {
                            FinestWebView.Builder(requireActivity().applicationContext)
                                .theme(R.style.RedTheme)
                                .webViewBuiltInZoomControls(false)
                                .webViewDisplayZoomControls(false)
                                .showMenuCopyLink(false)
                                .showMenuOpenWith(false)
                                .showMenuShareVia(false)
                                .showSwipeRefreshLayout(false)
                                .disableIconForward(true)
                                .showIconForward(false)
                                .urlSize(0)
                                .swipeRefreshColorRes(R.color.colorPrimary)
                                .progressBarColorRes(R.color.colorPrimary)
                                .dividerHeight(0)
                                .gradientDivider(false)
                                .webViewJavaScriptEnabled(true)
                                .setCustomAnimations(
                                    R.anim.activity_open_enter,
                                    R.anim.activity_open_exit,
                                    R.anim.activity_close_enter,
                                    R.anim.activity_close_exit
                                )
                                .show(uri.getQueryParameter("url")!!)
                        }else {
                            val urlIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(uri.getQueryParameter("url"))
                            )
                            startActivity(urlIntent)
                        }

                    }

                    else
                        (activity as BaseScreenActivity).goToScreen(id)

                }
            }

        }
    }

}
