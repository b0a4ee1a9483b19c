/*
 * Hosts a React Native view and turns EventServices messages posted on the EventBus into native
 * screen launches. The fragment is subscribed only between onStart and onStop, so events posted
 * while it is stopped are not handled here. Each message's screen name picks one branch, which
 * checks the stored user and loyalty data before starting the top-up, loyalty enrolment, bill
 * payment or travel screen; refusals end in an error dialog. A Builder and newInstance put the
 * component name and launch options into the fragment's arguments.
 */
package qa.ooredoo.android.facelift.fragments.homeservices

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.facebook.react.ReactFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.TravellingActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector

class RNHomeServicesContainerFragment : ReactFragment() {

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, so activity starts and dialogs run on the UI thread; a screen
     * name that matches no branch is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun navigateToScreen(screenName: EventServices) {
        when (screenName.screenName) {
            "RECHARGE_SCREEN" -> {
                val topup = Intent(requireContext(), TopUpActivity::class.java)
                requireContext().startActivity(topup)
            }

            "NOJOOM_SCREEN" -> {
                // Corporate users are refused whether they are found through the logged-in user or
                // through the first account of the MSISDN user; the check ignores case, so cor
                // also matches.
                if ((Utils.getUser() != null && Utils.getUser().userType != null &&
                            Utils.getUser().userType.equals("COR", ignoreCase = true)) ||
                    ((Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().accounts[0].userType != null) &&
                            Utils.getUserByMSISDN().accounts[0].userType.equals("COR", ignoreCase = true))
                ) {
                    showFailureMessage(getString(R.string.nojoom_corporate_users))
                } else if (Utils.getNojoomInfoResponse() != null) {
                    if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
                        //if user is already enrolled then open the enroll screen in enrolled mode
                        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isEnrolled) {
                            val redirectIntent = Intent(
                                ApplicationContextInjector.getApplicationContext(),
                                NojoomEnrollActivity::class.java
                            )
                            redirectIntent.putExtra("enrolled", true)
                            // Started through the host activity with request code 111, so the
                            // result goes to the activity's onActivityResult, not to this
                            // fragment.
                            activity?.startActivityForResult(redirectIntent, 111)
                        } else {
                            //check if the user holds QID, if it is other than QID we need to show error message
                            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.idType.equals("QID", ignoreCase = true)) {

                                activity?.startActivityForResult(Intent(activity, NojoomEnrollActivity::class.java),111)
                            } else {
                                showFailureMessage(getString(R.string.nojoom_qid))
                            }
                        }
                    } else {
                        // A missing profile shows the server's alertMessage, or the generic
                        // service error if that message is empty.
                        showFailureMessage(Utils.getNojoomInfoResponse().alertMessage)
                    }
                }

            }

            "PAYBILL_SCREEN" -> {
                if (Utils.getUser() != null) {
                    // Only the first service of the first account decides the route: prepaid sends
                    // "number" with IS_HALA_KEY (its history), otherwise "homeAccountNumber". Users found by MSISDN always send
                    // "number".
                    if (Utils.getUser().accounts[0].services[0].prepaid) {
                        val bills = Intent(requireContext(), Bills2021Activity::class.java)
                        bills.putExtra("number",Utils.getUser().accounts[0].services[0].serviceNumber)
                        bills.putExtra(Constants.IS_HALA_KEY, true)
                        startActivity(bills)
                    }else{
                        val bills = Intent(requireContext(), Bills2021Activity::class.java)
                        bills.putExtra("homeAccountNumber",Utils.getUser().accounts[0].accountNumber)
                       startActivity(bills)
                    }

                }else if (Utils.getUserByMSISDN() != null){
                    // Unlike the prepaid branch above, no IS_HALA_KEY extra is added here.
                    val bills = Intent(requireContext(), Bills2021Activity::class.java)
                    bills.putExtra("number",Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                    startActivity(bills)
                }
            }

            "TRAVELING_SCREEN" -> {
                // Users who are not B2B get no screen and no message.
                if (Utils.isB2BUser()){
                    val traveling = Intent(requireContext(), TravellingActivity::class.java)
                    // Started from the fragment with request code 1234, so the result comes back
                    // to this fragment, unlike the loyalty screens.
                    startActivityForResult(traveling,1234)
                }

            }
        }
    }

    /**
     * Falls back to the generic service error text when the message is empty, so the dialog never
     * shows blank.
     */
    fun showFailureMessage(message: String) {
        var message = message
        if (TextUtils.isEmpty(message)) {
            message = requireContext().getString(R.string.serviceError)
        }
        Utils.showErrorDialog(activity, message)
    }

    /**
     * The fluent setters only store values, and build passes them unchecked to newInstance, so a
     * null component name goes through as it is.
     */
    class Builder {
        var mComponentName: String? = null
        var mLaunchOptions: Bundle? = null
        fun setComponentName(componentName: String?): Builder {
            mComponentName = componentName
            return this
        }

        fun setLaunchOptions(launchOptions: Bundle?): Builder {
            mLaunchOptions = launchOptions
            return this
        }

        fun build(): RNHomeServicesContainerFragment {
            return newInstance(mComponentName, mLaunchOptions)
        }
    }


    companion object {
        fun newInstance(
            componentName: String?,
            launchOptions: Bundle?
        ): RNHomeServicesContainerFragment {
            val args = Bundle()
            val fragment = RNHomeServicesContainerFragment()
            // Kept in the arguments bundle, which the framework restores when it recreates the
            // fragment, so the values are not lost on recreation.
            args.putString("arg_component_name", componentName)
            args.putBundle("arg_launch_options", launchOptions)
            fragment.arguments = args
            return fragment
        }
    }
}
