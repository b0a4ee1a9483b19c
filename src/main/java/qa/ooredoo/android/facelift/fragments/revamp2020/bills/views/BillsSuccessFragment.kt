/*
 * Shows the confirmation screen after a bill payment, filling its views from the fragment
 * arguments ("TRANSACTION_ID", "paid", "serviceNumber", "giftID", "gameInfo", "Payment_Type").
 * onViewCreated binds the views, logs a "purchase" analytics event, embeds a RatingFragment and
 * signs in to Firebase anonymously. When sign-in succeeds, a fresh ID token is requested and
 * stored in token, and onStart requests it again. auth is assigned in onViewCreated, which runs
 * before onStart reads it. The view binding is cleared when the view is destroyed, so every later
 * access goes through safe calls.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.timwetech.generationon_sdk.api.to.EventRequest
import com.timwetech.generationon_sdk.api.to.UserMsisdn
import com.timwetech.generationon_sdk.api.to.UserProfile
import java.util.Collections
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentBillsSuccessBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.generalViews.rating.RatingFragment
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse

class BillsSuccessFragment : RootFragment() {
    private lateinit var auth: FirebaseAuth
    private var binding: FragmentBillsSuccessBinding? = null
    private var serviceNumber: String? = null
    private var gameInfoResponse: PaymentInitiationGameInfoResponse? = null
    private var ratingSelected = -1

    /**
     * Holds the Firebase ID token and stays empty until one of the asynchronous token requests
     * completes successfully.
     */
    private var token = ""
    private val asyncViewModel: AsyncViewModel by viewModels()
    /**
     * Taken from the "giftID" argument, falling back to an empty string.
     */
    private var gifterID: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBillsSuccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        auth = FirebaseAuth.getInstance()

        // The callback is bound to viewLifecycleOwner, so it is removed with the view. It pops
        // back to my_bills and keeps that destination on the stack because inclusive is false.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.my_bills, false)
            }
        })

        // The label and the reference are split across two lines, and the reference is blank when
        // no transaction id was passed.
        binding?.tvReferenceNumber?.text =
                "${getString(R.string.reference_number)}:\n ${arguments?.getString("TRANSACTION_ID")
                        ?: ""}"

        binding?.imgHome?.setOnClickListener {
            // Home closes the whole hosting activity rather than navigating within the graph.
            activity?.finish()
        }

        // With a logged-in user, the number comes from the activity intent's "homeScreenNumber"
        // extra; otherwise it comes from the arguments. Any exception is swallowed and leaves
        // serviceNumber null.
        try {
            serviceNumber = if (Utils.getUser() != null) {
                activity?.intent?.getStringExtra("homeScreenNumber")
            } else {
                arguments?.getString("serviceNumber")
            }
        } catch (e: Exception) {
        }

        gifterID = arguments?.getString("giftID") ?: ""
        // A non-null "gameInfo" value is cast directly to PaymentInitiationGameInfoResponse.
        if (arguments?.getSerializable("gameInfo") != null) {
            gameInfoResponse = arguments?.getSerializable("gameInfo") as PaymentInitiationGameInfoResponse
        }
        // The gift image and the game section are shown only when game info was passed; otherwise
        // both are removed from the layout.
        if (gameInfoResponse != null) {
            binding?.imgGiftSegmented?.visibility = View.VISIBLE
            binding?.segmentedGamificationContainer?.visibility = View.VISIBLE
            binding?.tvSegmentedTitle?.text = gameInfoResponse!!.getGameText()
            binding?.tvSegmentedDesc?.text = gameInfoResponse!!.getGameSubText()
            Glide.with(requireContext()).load(gameInfoResponse!!.getGameImage()).into(binding?.imgGiftSegmented!!)
        } else {
            binding?.imgGiftSegmented?.visibility = View.GONE
            binding?.segmentedGamificationContainer?.visibility = View.GONE
        }
        // The word order follows the locale, e.g. paid "150" becomes "150 " plus the currency
        // label in Arabic, and the label plus " 150" otherwise.
        binding?.tvRechargeValue?.text = if (Localization.isArabic(requireContext())) arguments?.getString("paid") + " " + getString(R.string.qr) else getString(R.string.qr) + " " + arguments?.getString("paid")
        fireAnalyticsEvent()

        val ratingFragment = RatingFragment()

        // The rating screen receives a fixed type tag, the resolved service number and the payment
        // type passed on from this fragment's arguments.
        val bundle = Bundle()
        bundle.apply {
            putString("type", "PayBill_mobile_Android")
            putString("serviceNumber", serviceNumber)
            putString("Payment_Type", arguments?.getString("Payment_Type"))
        }
        ratingFragment.arguments = bundle
        // commitAllowingStateLoss lets the transaction run even after the state has been saved, at
        // the cost that this child may not be restored.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.ratingContainer, ratingFragment)
                .commitAllowingStateLoss()


        // Both steps are asynchronous, so token is still empty when onViewCreated returns. The
        // true argument forces a fresh token rather than a cached one.
        auth.signInAnonymously().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                val user = auth.currentUser
                user?.getIdToken(true)
                        ?.addOnCompleteListener { tokenTaks ->
                            if (tokenTaks.isSuccessful) {
                                token = tokenTaks.result.token.toString()
                            }
                        }
            } else {
                Toast.makeText(
                        context, "Authentication failed.",
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not outlive the view it was inflated for.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Builds a purchase event whose "items" array holds one item bundle. The service number is
     * hashed with AeSimpleSHA1.SHA1, using an empty string when it is null. "paid" is parsed as a
     * double, with 0.0 when it is absent.
     */
    private fun fireAnalyticsEvent() {
        val simpleSHA1 = AeSimpleSHA1.SHA1(serviceNumber ?: "")
        val sessionId = RestClient.getInstance()?.apiSession?.sessionId
        // The payment type comes from the value stored under "BILLS_PAYMENT_TYPE_KEY", not from
        // this fragment's arguments.
        val paymentType = Utils.getStringValue("BILLS_PAYMENT_TYPE_KEY", requireContext())
        var bundle = Bundle()
        bundle.putString("item_category", "postpaid-billpayment")
        bundle.putString("item_category2", simpleSHA1)
        bundle.putString("currency", "QAR")
        bundle.putString("item_id", "")
        bundle.putString("item_name", "")
        bundle.putString("item_brand", "postpaid")
        bundle.putDouble("price", arguments?.getString("paid")?.toDouble() ?: 0.0)
        val params = Bundle()
        params.putString("currency", "QAR")
        params.putDouble("value", arguments?.getString("paid")?.toDouble() ?: 0.0)
        params.putString("transaction_id", arguments?.getString("TRANSACTION_ID"))
        params.putString("payment_type", paymentType)
        params.putParcelableArray("items", arrayOf<Parcelable>(bundle))
        FirebaseEventLogger.getInstance().logFirebaseEvent("purchase", params)
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * This refreshes the token only when a user is already signed in. On the first start, the
     * anonymous sign-in may still be pending, so currentUser can be null and nothing happens.
     */
    override fun onStart() {
        super.onStart()
        val user = auth.currentUser
        user?.getIdToken(true)
                ?.addOnCompleteListener { tokenTaks ->
                    if (tokenTaks.isSuccessful) {
                        token = tokenTaks.result.token.toString()
                    }
                }
    }

    /**
     * When an API session exists, its session id fills both sessionKey and transactionId.
     * eventDate is in whole seconds, e.g. 1700000000123 ms becomes "1700000000". The user profile
     * is attached only when a service is given.
     */
    private fun generateEventRequest(service: Service?, eventType: String?, eventValue: String): EventRequest {
        val eventRequest = EventRequest()
        eventRequest.eventValue = eventValue
        if (RestClient.getInstance().apiSession != null) {
            eventRequest.sessionKey = RestClient.getInstance().getApiSession().sessionId
            eventRequest.transactionId = RestClient.getInstance().getApiSession().sessionId
        }
        eventRequest.eventDate = (System.currentTimeMillis() / 1000).toString()
        if (service != null) {
            eventRequest.userProfile = createUserProfile(service)
        }
        eventRequest.eventType = eventType
        eventRequest.eventChannel = "IN_APP"
        return eventRequest
    }

    /**
     * Builds a profile with language "AR" or "ENG" and a single MSISDN entry, typed "PREPAID" or
     * "POST_PAID" from the service's prepaid flag.
     */
    private fun createUserProfile(service: Service): UserProfile {
        val userProfile = UserProfile()
        userProfile.lang = if (Localization.isArabic()) "AR" else "ENG"
        val userMsisdn = UserMsisdn()
        userMsisdn.msisdn = service.serviceNumber
        userMsisdn.type = if (service.prepaid) "PREPAID" else "POST_PAID"
        userProfile.userMsisdns = Collections.singletonList(userMsisdn)
        return userProfile
    }
}
