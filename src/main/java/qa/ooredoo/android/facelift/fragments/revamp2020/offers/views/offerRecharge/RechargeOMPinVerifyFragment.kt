/*
 * Collects the wallet PIN, hashes it with a key picked by environment, and asks the view model to
 * generate an OTP for the wallet service number and price. Arguments are read first in
 * onViewCreated, then the observer and click listeners are registered. The proceed click stores
 * the hashed PIN in mpin and posts the request. The observer then clears the field on Loading. On
 * a successful result it sends the rebuilt values and that same mpin to the OTP screen; otherwise
 * it shows the error or alert message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentOmmPinVerifyBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels.RechargePaymentViewModel
import qa.ooredoo.android.facelift.models.TopUpPaymentTypes
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

class RechargeOMPinVerifyFragment : RootFragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses ?., so calls made after
     * the view is gone do nothing.
     */
    private var binding: FragmentOmmPinVerifyBinding? = null
    var number = ""
    var subHandler = ""
    var fromList = false
    var isHala = false
    var subCode = ""
    var price = ""
    var topupType = ""
    /**
     * Hashed PIN, empty until the first proceed click. It is kept on the fragment so the success
     * observer can pass it to the OTP screen.
     */
    var mpin = ""
    var paymentType: TopUpPaymentTypes? = null
    private var offer: OfferRevampItem? = null


    /**
     * Created in onViewCreated with this fragment as owner, so it survives view recreation but not
     * the fragment.
     */
    lateinit var ommViewModel: RechargePaymentViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOmmPinVerifyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each string argument is required, and a missing one throws here. getBoolean returns
        // false for an absent key, so those two lines throw only when arguments is null. The casts
        // below throw if "paymentType" is absent; "offer" is sent only by the offer flow, not by the top-up one.
        price = arguments?.getString(Constants.PRICE_KEY)!!
        subCode = arguments?.getString(Constants.SUBSCRIPTION_CODE_KEY)!!
        subHandler = arguments?.getString(Constants.SUBSCRIPTION_HANDLE_KEY)!!
        number = arguments?.getString(Constants.SELECTED_NUMBER_KEY)!!
        isHala = arguments?.getBoolean(Constants.IS_HALA_KEY)!!
        fromList = arguments?.getBoolean(Constants.FROM_LIST_KEY)!!
        topupType = arguments?.getString(Constants.TOPUP_TYPE)!!
        paymentType = arguments?.getSerializable("paymentType") as TopUpPaymentTypes
        offer = arguments?.getSerializable("offer") as? OfferRevampItem

        binding?.tvTitle2?.text =  Localization.getString("omm.pin.title","")
        binding?.tvDesc?.text =  Localization.getString("omm.pin.subtitle","") + " " + paymentType!!.ooredooMoneyResponse?.walletId
        ommViewModel = ViewModelProvider(this)[RechargePaymentViewModel::class.java]

        // Bound to the view lifecycle, so emissions arrive only while the view exists. Loading
        // leaves the progress shown by the proceed click in place; Success and Error hide it.
        ommViewModel.generateOmmOtpLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {

                try {
                    binding?.etVerifyPIN?.setText("")
                } catch (e: Exception) {

                }

            }
            if (it is Resource.Success) {
                hideProgress()
                // Inside apply, result and alertMessage come from the response. If data is null,
                // nothing navigates and nothing is shown. The same holds when result is false and
                // alertMessage is null.
                it.data?.apply {
                    if (result) {
                        val bundle = Bundle()
                        bundle.putString(Constants.SELECTED_NUMBER_KEY, number)
                        bundle.putBoolean(Constants.FROM_LIST_KEY, fromList)
                        // The next screen reads its values from the offer, if any, rather than from
                        // this screen's arguments. A null offerID becomes "", and a null categoryName
                        // falls back to the fixed type string.
                        val offer = offer
                        bundle.putString(Constants.SUBSCRIPTION_HANDLE_KEY, if (offer != null) offer.offerID ?: "" else subHandler)
                        bundle.putString(Constants.SUBSCRIPTION_CODE_KEY, if (offer != null) offer.price else subCode)
                        bundle.putBoolean(Constants.IS_HALA_KEY, isHala)
                        bundle.putString(Constants.PRICE_KEY, if (offer != null) offer.price else price)
                        bundle.putString(Constants.TOPUP_TYPE, if (offer != null) offer.categoryName ?: "InitiatePaymentWithBillorBalance" else topupType)
                        bundle.putSerializable("paymentType", paymentType)
                        bundle.putSerializable("offer", offer)
                        bundle.putString("mpin", mpin)

                        findNavController().navigate(R.id.action_omVerifyPinFragment_omVerifyOtpFragment, bundle)

                    } else if (alertMessage != null) {
                        showFailureMessage(alertMessage)
                    }
                }
                // Runs after every Success, whether it navigated or not, but not after Error.
                ommViewModel.cancelJobs()
            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }
        }

        binding?.imgHelp?.setOnClickListener {
            openLiveChatSdk()
        }
        binding?.tvBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.imgProceed?.setOnClickListener {
            // Only an exact "PRODUCTION" environment picks the first key; any other value,
            // including an unexpected one, uses the second.
            val mKey = if (Utils.getEnvironment() == "PRODUCTION") ("OMM_PRODUCTION_KEY_PLACEHOLDER") else ("OMM_TEST_KEY_PLACEHOLDER")
            mpin = AeSimpleSHA1.ommEncryption(
                mKey,
                binding?.etVerifyPIN?.text.toString()
            )

            showProgress()
            // The view model receives the list in this order: wallet service number, price, hashed
            // PIN. Either !! throws if the payment type or its wallet response is null. Each click
            // posts a new request.
            ommViewModel.generateOmmOtp.postValue(
                listOf(
                    paymentType!!.ooredooMoneyResponse!!.walletServiceNumber,
                    price,mpin
                )
            )
        }
    }

    /**
     * Shows progress while a chat token is fetched with the stored access token, and hides it on
     * either callback. A failure message is shown only when the failure was not a session timeout.
     */
    fun openLiveChatSdk(){
        showProgress()
        // The stored token may be absent, so the call below receives "" in that case.
        val token = SecurePreferences(requireContext()).getString(Constants.ACCESS_TOKEN, "")
        LiveChatHelper.getTokenForChat(token ?: "", Localization.isArabic(requireContext()), Utils.isB2BUser(), requireActivity(), object : LiveChatHelper.ChatTokenCallback{
            override fun onSuccess(chatToken: String) {
                hideProgress()
            }

            override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                hideProgress()
                if(!sessionTimeout)
                    showFailureMessage(errorMessage)
            }
        })
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed makes later ?. accesses no-ops.
        binding = null
    }

    override fun onDestroy() {
        // ommViewModel is assigned only in onViewCreated, so it may be unset here.
        if (::ommViewModel.isInitialized) ommViewModel.cancelJobs()
        super.onDestroy()
        binding = null
    }

}
