package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff

class MoreAddOnsDetailsFragment : RootFragment(),
    SubscribeDialog.OnOtpRequiredListener {

    private var binding: FragmentDashboardMoreAddOnsDetailsBinding? = null

    private var isDeeplink: Boolean = false
    private var product: Product? = null
    private var service: Service? = null
    private var tariff: Tariff? = null
    private var thirdPartyService: TimweListServices? = null
    private var deepLink: String? = null
    private var copyFlag: Boolean = false

    /**
     * Branches are tried in order and only the first match runs: Constants.NETFLIX, then
     * Constants.EGAMING_PROD_ID, then any non-main product, then any tariff that has actions.
     * Every branch after the first needs tariff to be set, because of the !! on it.
     */
    private fun netflixOrEgamingUnsubscribeClick(me: MoreAddOnsDetailsFragment, it: View) {
        if (me.product?.productId.equals(Constants.NETFLIX, true)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "addon_detail::netflix::unsubscribe")
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            // A missing service or service number is passed on as an empty string.
            me.callNetflixDeProvision(me.service?.getServiceNumber() ?: "")
        } else if (me.product?.productId.equals(Constants.EGAMING_PROD_ID, true)) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)
            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                for (action in actions) {
                    // Only an "UNSUB" action, matched in any case, leads to unsubscribing. A
                    // tariff without it makes the click a no-op after the event is logged.
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        // The break makes unSubscribe run at most once, even when "UNSUB" is
                        // listed more than once.
                        break
                    }
                }
            }
        } else if (me.product != null && !me.product!!.mainProduct) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)

            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                for (action in actions) {
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        break
                    }
                }
            }
        } else if (me.tariff!!.availableActions != null && me.tariff!!.availableActions.isNotEmpty()) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)
            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                for (action in actions) {
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        break
                    }
                }
            }
        }
    }

    // Alternates between copying the voucher number to the clipboard and showing it again
    private fun copyVoucherClick(me: MoreAddOnsDetailsFragment, it: View) {
        // copyFlag starts false, so the first tap only shows the voucher number in grey. The next
        // tap copies it. The flag flips after either branch.
        if (me.copyFlag) {

            val clipboard: ClipboardManager =
                me.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy must happen before the text is replaced by the "copied" label. Otherwise
            // the label would be copied instead of the voucher number.
            val clip: ClipData = ClipData.newPlainText("nonsense_data", me.binding?.tvVoucherNumber?.text.toString())
            clipboard.setPrimaryClip(clip)


            me.binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)

        }else {
            me.binding?.tvVoucherNumber?.text = me.tariff?.voucherNumber
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
        }
        me.copyFlag = !me.copyFlag
    }

    /**
     * This shares copyFlag with copyVoucherClick, so taps on either view advance the same
     * alternation.
     */
    private fun copyVoucherLabelClick(me: MoreAddOnsDetailsFragment, it: View) {
        if (me.copyFlag) {

            val clipboard: ClipboardManager =
                me.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("nonsense_data", me.binding?.tvVoucherNumber?.text.toString())
            clipboard.setPrimaryClip(clip)


            me.binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)

        }else
        {
            me.binding?.tvVoucherNumber?.text = me.tariff?.voucherNumber
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
        }
        me.copyFlag = !me.copyFlag
    }

    private fun subscribeClick(args: Bundle, me: MoreAddOnsDetailsFragment, it: View) {
        // Only the presence of the "unsubscribe" key matters, not its value. A missing product id
        // or service number is sent as an empty string.
        if (args.containsKey("unsubscribe")) {
            me.showProgress()
            me.viewModel.unSubscribeToThirdPartyService(
                me.thirdPartyService?.productId?:"",
                me.service?.getServiceNumber()?:""
            )
        } else {

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString(
                    "clicked_item",
                    "thirdparty_detail::${me.binding?.tvAddOnsTitle?.text?.trim()?.toString()?.lowercase()}_subscribe"
                )
                putString("selected_msisdn_type", (me.activity as? DashboardRevampActivity)?.userType)
                putString("environment", Utils.getEnvironment())
            })

            // Each level is checked for null before the next getter is called on it.
            if(Utils.getUser()!=null)
            {
                if(Utils.getUser().getContactInfo()!=null)
                {
                    if (Utils.getUser().getContactInfo().getIsUpdateRequired())
                    {
                        // This reads the first popup option, so the options list must hold at
                        // least one entry.
                        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                                .getPopupOptions()[0].getIsEnabled()
                        )
                        {
                            val cpiDialogFragment =
                                CpiDialogFragment.newInstance(false)
                            // The callback only dismisses the dialog. Subscribing is not resumed
                            // afterwards, and the user has to tap again.
                            cpiDialogFragment.setCallback {
                                cpiDialogFragment.dismiss()
                            }
                            cpiDialogFragment.show(me.childFragmentManager, "")
                        }


                        // This return sits outside the popup check. Subscribing is blocked
                        // whenever an update is required, even if no dialog is shown.
                        return
                    }
                }
            }

            me.subscribeToThirdPartyService(me.thirdPartyService?.productId ?:"")
        }
    }

    private fun backClick(me: MoreAddOnsDetailsFragment, it: View) {
        // When the screen was opened from a deep link, the whole activity is closed instead of
        // going back. The flag is then cleared.
        if (me.isDeeplink) {
            me.activity?.finish()
            me.isDeeplink = false
        } else
            me.activity?.onBackPressed()
    }

    private fun liveChatClick(me: MoreAddOnsDetailsFragment, it: View) {
        me.openLiveChatSdk()
        // Live chat always opens, but the event is logged only when a tariff is set.
        me.tariff?.let {
            me.triggerAskQuestionEvent(it.name)
        }
    }

    private fun dismissDialogClick(it: MyDialog, view: View) {
        it.dismiss()
    }

    private fun openDeepLinkClick(me: MoreAddOnsDetailsFragment, it: View) {
        me.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(me.deepLink)))
    }
}
