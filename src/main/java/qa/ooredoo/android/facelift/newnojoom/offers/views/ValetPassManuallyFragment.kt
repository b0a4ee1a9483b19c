/*
 * Lets the user enter a five-digit valet pass PIN to consume a benefit offer, then opens a success
 * screen or shows the failure alert. onViewCreated creates the view model, sets up the views and
 * observes consumerOfferLiveData. Tapping next picks a service number, keeps it in a field and
 * calls consumeOffer; the observer then hides the progress indicator shown before that call.
 * Navigation uses the nav controller inside DashboardRevampActivity and a fragment transaction on
 * the activity's manager otherwise, and Firebase events are logged along the way.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentValetPassMauallyCodeBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersCloud
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersDataManager
import qa.ooredoo.android.facelift.newnojoom.offers.view_models.NojoomOffersViewModel

class ValetPassManuallyFragment : NojoomBaseFragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so a null binding skips the view update
     * instead of throwing.
     */
    private var binding: FragmentValetPassMauallyCodeBinding? = null
    private lateinit var viewModel: NojoomOffersViewModel
    /**
     * Written on each submit just before consumeOffer and read by the observer when building the
     * success arguments; it stays empty until the first submit.
     */
    private var serviceNumber: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValetPassMauallyCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built directly rather than through a provider, so each onViewCreated gets a fresh
        // instance wired to a new data manager.
        viewModel = NojoomOffersViewModel(NojoomOffersDataManager(NojoomOffersCloud()))
        // Posted to the view's message queue, so the screen_view event is logged after this method
        // has returned.
        view.post {
            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            var map =
                Utils.getFirebaseScreenParams("valet_pass_pin_verification", "nojoom")
            map.putString("sub_journey_name", "benefits")
            map.putString("category", arguments?.getString("productName"))
            val productName = arguments?.getString("type")
            // A case-insensitive match on the type argument picks the label: "VIP Valet" gives
            // vip_valet_pass, while null or any other text gives standard_valet_pass.
            if (productName != null && productName.contains("vip", true)) map.putString(
                "productName",
                "vip_valet_pass"
            )
            else map.putString("productName", "standard_valet_pass")
            firebaseEventLogger.logFirebaseEvent("screen_view", map)
        }


        binding?.tvTitle?.setText(
            Localization.getString(
                Constants.NOJOOM_OFFERS_VALET_PIN_TITLE,
                ""
            )
        )
        binding?.tvDescription?.setText(
            Localization.getString(
                Constants.NOJOOM_OFFERS_VALET_PIN_MESSAGE,
                ""
            )
        )
        binding?.tvBack?.setOnClickListener {
            // The back action must match how this screen was opened: the nav graph inside the
            // dashboard activity, the fragment back stack elsewhere.
            if (activity is DashboardRevampActivity)
                findNavController().popBackStack()
            else
                requireActivity().supportFragmentManager.popBackStack()
        }
        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered.
        viewModel.consumerOfferLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.hasAlert) {
                showFailureMessage(it.alertMessage)
            } else {
                // This instance is only used by the fragment-transaction path; the nav controller
                // path builds its own destination from the same bundle.
                val fragment = ValetPassSuccessFragment()
                val bundle = Bundle().apply {
                    putString("type", arguments?.getString("type"))
                    putString("id", arguments?.getString("id"))
                    putString("action", "manual")
                    putString("productName", arguments?.getString("productName"))
                    putString("category", it.benefitCategory)
                    putString("date", it.consumptionDate)
                    putString("code", it.consumptionCode)
                    putString("transactionNumber", it.transactionId)
                    putString("serviceNumber", serviceNumber)
                    putString("type", it.benefitTypeName)
                    putString("journeyID", "Nojoom_baytna_benefits_valet_pass_mobile_android")
                }
                fragment.arguments = bundle

                // The success screen is reached through the same host check used by the back
                // button, so back from it returns here.
                if (activity is DashboardRevampActivity)
                    findNavController().navigate(
                        R.id.action_valet_pass_manual_fragment_to_valet_pass_success_fragment,
                        bundle
                    )
                else
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.homeMainContainer, fragment)
                        .addToBackStack(null)
                        .commit()
            }
        }
        binding?.ivLiveChat?.setOnClickListener {
            openLiveChatSdk()
        }
        binding?.etVerifyPIN?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The next button is only enabled once a five-digit PIN is entered
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only at exactly five characters; typing a sixth disables
                // it again.
                if (s?.toString()?.length == 5) {
                    binding?.ivNext?.isEnabled = true
                    binding?.ivNext?.setImageResource(R.drawable.ic_arrow_red_filled)
                } else {
                    binding?.ivNext?.isEnabled = false
                    binding?.ivNext?.setImageResource(R.drawable.ic_shahid_arrow)
                }
            }
        })
        binding?.ivNext?.setOnClickListener {

            val firebaseEventLogger = FirebaseEventLogger.getInstance()
            firebaseEventLogger.logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", " valet_pass_pin_verification")
                    putString("journey_name", "nojoom")
                    putString(
                        "sub_journey_name",
                        if (activity is DashboardRevampActivity) "dashboard" else "benefits"
                    )
                    putString("category", "valet_pass")
                    val productName = arguments?.getString("type")
                    if (productName != null && productName.contains("vip", true)) putString(
                        "productName",
                        "vip_valet_pass"
                    )
                    else putString("productName", "standard_valet_pass")
                    putString("action", "manual")
                    putString("environment", Utils.getEnvironment())
                })

            // Without either kind of user, the tap only logs the click and sends nothing.
            if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                showProgress()

                // Uses the logged-in user's primary number when there is one, otherwise the first
                // service of the first account from the MSISDN lookup.
                serviceNumber =
                    if (Utils.getUser() != null) Utils.getUser().primaryNumber else Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

                // Missing fragment arguments are sent as empty strings, and the PIN text is sent
                // as typed.
                viewModel.consumeOffer(
                    serviceNumber,
                    arguments?.getString("benefitId") ?: "",
                    binding?.etVerifyPIN?.text.toString(),
                    arguments?.getString("transactionId") ?: "",
                    arguments?.getString("membershipId") ?: "",
                    arguments?.getString("srcTransactionId") ?: "",
                    requireContext()
                )
            }
        }
    }

    fun openLiveChatSdk() {
        // Both callback paths hide this progress indicator.
        showProgress()
        LiveChatHelper.getTokenForChat(
            SecurePreferences(requireContext()).getString(
                Constants.ACCESS_TOKEN,
                ""
            ) ?: "", Localization.isArabic(requireContext()),
            Utils.isB2BUser(), requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                    hideProgress()
                    // A session timeout hides the indicator without showing a failure message.
                    if (!sessionTimeout) {
                        showFailureMessage("")
                    }
                }
            })
    }

    /**
     * Returns null, so no analytics screen name is given through this hook.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Left empty because this screen logs its Firebase events directly in onViewCreated.
     */
    override fun logFirebaseEvent() {
    }
}
