package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.PromotionFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.ramadan.RamadanBottomSheet
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.android.react.MainActivity
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View,
    PersonalizedBannerContract.View, CallbackListener, CTInboxListener,
    CpiContract.View {

    private var binding: MbbHomeRevampFragmentBinding? = null
    lateinit var service: Service

    private var usageGraphList: List<UsageGraph>? = null

    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var mFlag: String? = null

    private var bannerPresenter: PersonalizedBannerPresenter? = null


    private var isInHomeScreen: Boolean = false


    override fun onPause() {
        super.onPause()
        isInHomeScreen = false
    }

    private fun onNojoomClick(fragment: MbbHomeScreenFragment, view: View) {
        // While the Nojoom refresh view is showing, a tap only retries the Nojoom fetch for this
        // service number and skips navigation and analytics.
        if (fragment.binding?.boxAndNojoomView?.clRefresh?.visibility == View.VISIBLE) {

            fragment.bannerPresenter?.getNojoom(
                fragment.requireActivity(),
                fragment.service.serviceNumber
            )

            return
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|Nojoom")
        )

        (fragment.activity as BaseScreenActivity).showTitleHideLogo(true)
        fragment.setHeaderTitle(R.string.nojoom_title)

        // Only the first account's userType is checked; "COR" (any case) users get a message and
        // never reach Nojoom.
        if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN()
                .accounts[0].userType != null && Utils.getUserByMSISDN()
                .accounts[0].userType.equals("COR", ignoreCase = true)
        ) {
            fragment.showFailureMessage(fragment.getString(R.string.nojoom_corporate_users))
            return
        }
        // With no Nojoom info cached, the app restarts at MainActivity, with CLEAR_TOP dropping
        // the activities above it.
        if (Utils.getNojoomInfoResponse() == null) {
            val i = Intent(fragment.activity, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.requireActivity().startActivity(i)
        } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            // Enrolled members go straight to the Nojoom container; the isAdded check keeps a
            // detached fragment from adding it.
            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIsEnrolled()) {
                if (fragment.isAdded) {
                    RootFragment.safelyAddFragment(
                        fragment.activity,
                        R.id.homeMainContainer, NojoomMainContainerFragment(),
                        "nojoom", ""
                    )
                }
            } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIdType()
                    .equals("QID", ignoreCase = true)
            ) {
                // A QID member with no primary defined gets no feedback at all.
                if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIsPrimaryDefined()) {
                    // Started from the activity, so request code 111 comes back to the activity's
                    // onActivityResult, not this fragment's.
                    fragment.requireActivity().startActivityForResult(
                        Intent(
                            fragment.activity,
                            NojoomEnrollActivity::class.java
                        ), 111
                    )
                }
            } else {
                fragment.showFailureMessage(fragment.getString(R.string.nojoom_qid))
            }
        }
    }

    private fun onPromotionClick(fragment: MbbHomeScreenFragment, view: View) {
        if (fragment.isAdded) {
            RootFragment.safelyAddFragment(
                fragment.activity,
                R.id.homeMainContainer, PromotionFragment(),
                "going to promotion screen", ""
            )
        }
    }

    private fun onRechargeClick(fragment: MbbHomeScreenFragment, view: View) {
        fragment.triggerCtaAppFirebaseEvent()
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("Home|Recharge")
        )
        Utils.rechargeJourney = "recharge&transfer"
        val intent = Intent(fragment.requireContext(), TopUpActivity::class.java)
        intent.putExtra("homeScreenNumber", fragment.service.serviceNumber)
        fragment.startActivity(intent)
    }

    private fun onSpeedBoostClick(fragment: MbbHomeScreenFragment, view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|SpeedBoost")
        )
        // The deep link comes from the first usage graph only; a null or empty list passes null.
        fragment.mbbDeepLinking(fragment.usageGraphList?.firstOrNull()?.ctaDeepLink)
    }

    private fun onPayBillClick(fragment: MbbHomeScreenFragment, view: View) {
        // Reuses the bill view's own button so both entry points run the same handler.
        fragment.binding?.billView?.btnPayBill?.performClick()
    }

    private fun onDropdownClick(fragment: MbbHomeScreenFragment, view: View) {
        // With a single number there is nothing to switch to, so the arrow is hidden on first tap
        // and no event is logged.
        if (fragment.hasOnlyOneNumber()) {
            fragment.binding?.usage?.imArrow?.visibility = View.GONE
            return
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("Account Login | Dropdown Event")
        )
        // The picker opens only when no user matches the current MSISDN; it cannot be dismissed
        // without a choice.
        if (Utils.getUserByMSISDN() == null) {
            val dnd = PreferredNumberDialog(fragment)
            dnd.isCancelable = false
            dnd.show(fragment.parentFragmentManager, "signature")
        }
    }

    private fun onToggleLocalClick(fragment: MbbHomeScreenFragment, view: View) {
        // Local view showing means this tap switches to roaming and shows only roaming-type
        // graphs.
        if (fragment.binding?.usage?.roamingLocalView?.visibility == View.VISIBLE) {
            fragment.binding?.usage?.roamingLocalView?.visibility = View.GONE
            fragment.binding?.usage?.roamingInternationalView?.visibility = View.VISIBLE
            // RLOCAL_UNITS and RLOCAL_DATA are kept here, and the local filter below does not drop
            // them, so they appear in both views.
            fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList?.filter { item ->
                item.type.equals(
                    "ROAMING_MINUTES",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_DATA", ignoreCase = true) || item.type.equals(
                    "PAY_AS_YOU_GO",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_PROTECTED", ignoreCase = true) || item.type.equals(
                    "RLOCAL_UNITS",
                    ignoreCase = true
                ) || item.type.equals(
                    "RLOCAL_DATA",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_FLEXI_POINTS", ignoreCase = true)
            })
            // In the roaming view the Add button follows the first item's ctaText; in the local
            // view below it follows ctaDeepLink.
            if (fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaText == null
                || fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaText == ""
            ) {
                fragment.binding?.usage?.btnAdd?.visibility = View.GONE
            } else {
                fragment.binding?.usage?.btnAdd?.visibility = View.VISIBLE
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    "New Shahry | Local home screen"
                )
            )
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams(
                    "New Shahry | Roaming home screen"
                )
            )
        } else {
            fragment.binding?.usage?.roamingLocalView?.visibility = View.VISIBLE
            fragment.binding?.usage?.roamingInternationalView?.visibility = View.GONE
            // mFlag must be set before this toggle runs, or the !! throws; an empty flag shows
            // every graph unfiltered.
            if (fragment.mFlag!!.isNotEmpty()) {
                fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList?.filter { item ->
                    !item.type.equals("ROAMING_MINUTES", ignoreCase = true)
                            && !item.type.equals("ROAMING_DATA", ignoreCase = true)
                            && !item.type.equals("PAY_AS_YOU_GO", ignoreCase = true)
                            && !item.type.equals("ROAMING_PROTECTED", ignoreCase = true)
                            && !item.type.equals("ROAMING_FLEXI_POINTS", ignoreCase = true)
                })
            } else {
                fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList)
            }

            if (fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaDeepLink == null
                || fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaDeepLink!!.isEmpty()
            ) {
                fragment.binding?.usage?.btnAdd?.visibility = View.GONE
            } else {
                fragment.binding?.usage?.btnAdd?.visibility = View.VISIBLE
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    " New Shahry | Toggle local"
                )
            )
        }
    }

    private fun onRamadanClick(fragment: MbbHomeScreenFragment, view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "prayer_time_crescent")
            putString("journey_name", "homepage")
            putString("environment", Utils.getEnvironment())
        })

        // The callback gets the sheet itself so it can act on that instance.
        val ramadanBottomSheet = RamadanBottomSheet.newInstance().apply {
            setCallBack(RamadanCallBack(this))
        }
        // Shown on the child manager, so the sheet lives and is removed with this fragment.
        ramadanBottomSheet.show(fragment.childFragmentManager, "")

        fragment.triggerScreenViewOfRamadan()
    }

    fun openLiveChatSdk() {
        triggerCtaChatButton()
        showProgress()
        // A missing stored access token is sent as an empty string rather than stopping the
        // request.
        LiveChatHelper.getTokenForChat(
            SecurePreferences(requireContext()).getString(
                Constants.ACCESS_TOKEN,
                ""
            ).orEmpty(),
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    // Progress is hidden on both outcomes so the spinner cannot stay up.
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeOut: Boolean) {
                    hideProgress()
                    // A timed-out session shows no error message here.
                    if (!sessionTimeOut) showFailureMessage(errorMessage)

                }

            }
        )
    }

    private fun triggerCtaChatButton() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "live_chat")
                putString("journey_name", "homepage")
                putString("environment", Utils.getEnvironment())
            })
    }
}
