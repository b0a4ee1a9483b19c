/*
 * Runs the valet pass verification screen, where the user either scans a code with the camera or
 * types it in by hand. On the camera path, the button leads to a permission check.
 * openScanFragment then starts ValetPassScanActivity for a result, and onActivityResult sends the
 * returned code to viewModel.consumeOffer. The consumerOfferLiveData observer then shows a failure
 * or opens ValetPassSuccessFragment. Every navigation uses the NavController when the host is
 * DashboardRevampActivity; otherwise it adds a fragment to homeMainContainer. serviceNumber is
 * written in onActivityResult before the request and read later by the observer, so that order
 * matters.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentValetPassConfrimationBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersCloud
import qa.ooredoo.android.facelift.newnojoom.offers.data.NojoomOffersDataManager
import qa.ooredoo.android.facelift.newnojoom.offers.view_models.NojoomOffersViewModel

class ValetPassConfirmationFragment : NojoomBaseFragment() {
    /**
     * Set in onCreateView; every access goes through ?. so calls made before the view exists
     * change nothing.
     */
    private var binding: FragmentValetPassConfrimationBinding? = null
    private lateinit var viewModel: NojoomOffersViewModel
    /**
     * Stays empty until a scan result arrives; it keeps the number sent to consumeOffer so the
     * success screen gets that same number.
     */
    private var serviceNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentValetPassConfrimationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is built directly each time the view is created, so its observer below,
        // tied to viewLifecycleOwner, always belongs to the current view.
        viewModel =
            NojoomOffersViewModel(NojoomOffersDataManager(NojoomOffersCloud()))

        // The event is posted to the view's queue, so it is sent after this method returns;
        // productName is derived from "type", e.g. "VIP_Gold" contains "vip" ignoring case and
        // gives vip_valet_pass, while a null type gives standard_valet_pass.
        view.post {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                "screen_view",
                Utils.getFirebaseScreenParams("valet_pass_verification", "nojoom").apply {
                    putString("sub_journey_name", "benefits")
                    putString("category", arguments?.getString("productName"))
                    val type = arguments?.getString("type")
                    putString(
                        "productName",
                        if (type?.contains(
                                "vip",
                                true
                            ) == true
                        ) "vip_valet_pass" else "standard_valet_pass"
                    )
                }
            )
        }

        binding?.tvTitle?.text =
            Localization.getString(Constants.NOJOOM_OFFERS_VALET_VERIFICATION_SCREEN_TITLE, "")
        binding?.tvCameraAccess?.text =
            Localization.getString(
                Constants.NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_ACCESS_CAMERA,
                ""
            )
        binding?.tvCameraDesc?.text =
            Localization.getString(Constants.NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_SUB_TITLE, "")
        binding?.btnEnableCamera?.text =
            Localization.getString(Constants.NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_CAMERA, "")
        binding?.btnEnterManually?.text =
            Localization.getString(Constants.NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_MANUAL, "")

        binding?.btnEnableCamera?.setOnClickListener {
            checkAndRequestCameraPermission()
        }

        // Besides a tap, onActivityResult also triggers this via callOnClick when the scanner
        // returns OK without a code.
        binding?.btnEnterManually?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", " valet_pass_verification")
                    putString("journey_name", "nojoom")
                    putString(
                        "sub_journey_name",
                        if (activity is DashboardRevampActivity) { "dashboard" } else { "benefits" })
                    putString("category", "valet_pass")
                    val type = arguments?.getString("type")
                    putString(
                        "productName",
                        if (type?.contains(
                                "vip",
                                true
                            ) == true
                        ) "vip_valet_pass" else "standard_valet_pass"
                    )
                    putString("action", "manual")
                    putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                }
            )

            // The fragment instance is only used in the non-dashboard branch; the NavController
            // branch passes just the bundle with the action.
            val fragment = ValetPassManuallyFragment()
            val bundle = Bundle().apply {
                putString("type", arguments?.getString("type"))
                putString("id", arguments?.getString("id"))
                putString("productName", arguments?.getString("productName"))
                putString("benefitId", arguments?.getString("benefitId"))
                putString("transactionId", arguments?.getString("transactionId"))
                putString("membershipId", arguments?.getString("membershipId"))
                putString("srcTransactionId", arguments?.getString("srcTransactionId"))
            }
            fragment.arguments = bundle
            // Hosts other than DashboardRevampActivity stack the fragment over homeMainContainer
            // with a back stack entry, so back returns to this screen.
            if (activity is DashboardRevampActivity) {
                findNavController().navigate(
                    R.id.action_valet_pass_confirmation_nojoom_fragment_to_valet_pass_manual_fragment,
                    bundle
                )
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.homeMainContainer, fragment).addToBackStack(null)
                    .commit()
            }
        }

        // hideProgress pairs with the showProgress call made before consumeOffer in
        // onActivityResult.
        viewModel.consumerOfferLiveData.observe(viewLifecycleOwner) { response ->
            hideProgress()
            // An alert response shows its message and stays on this screen; any other response
            // counts as a success.
            if (response.hasAlert) {
                showFailureMessage(response.alertMessage)
            } else {
                val fragment = ValetPassSuccessFragment()
                val bundle = Bundle().apply {
                    putString("type", arguments?.getString("type"))
                    putString("id", arguments?.getString("id"))
                    putString("action", "camera")
                    putString("productName", arguments?.getString("productName"))
                    putString("category", response.benefitCategory)
                    putString("date", response.consumptionDate)
                    putString("code", response.consumptionCode)
                    putString("transactionNumber", response.transactionId)
                    putString("serviceNumber", serviceNumber)
                    // This second put under "type" replaces the argument value from the first put,
                    // so the success screen receives response.benefitTypeName.
                    putString("type", response.benefitTypeName)
                    putString(
                        "journeyID",
                        "Nojoom_baytna_benefits_valet_pass_mobile_android"
                    )
                }
                fragment.arguments = bundle
                if (activity is DashboardRevampActivity) {
                    findNavController().navigate(
                        R.id.action_valet_pass_confirmation_nojoom_fragment_to_valet_pass_success_fragment,
                        bundle
                    )
                } else {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(R.id.homeMainContainer, fragment).addToBackStack(null).commit()
                }
            }
        }

        // Back mirrors the forward navigation: pop the nav graph under DashboardRevampActivity,
        // otherwise pop the activity's fragment back stack.
        binding?.ivBack?.setOnClickListener {
            if (activity is DashboardRevampActivity) {
                findNavController().popBackStack()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * If the permission is already granted, the scanner opens at once; otherwise the result
     * arrives in onRequestPermissionsResult under request code 1010.
     */
    private fun checkAndRequestCameraPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                1010
            )
        } else {
            openScanFragment()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked and only the first result is read; a denial or an empty
        // result does nothing, leaving the user on this screen.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openScanFragment()
        }
    }

    /**
     * Logs the camera CTA and then starts the scanner with request code 111; "type" and "id" are
     * forwarded so the scanner knows which offer is being verified.
     */
    private fun openScanFragment() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", " valet_pass_verification")
                putString("journey_name", "nojoom")
                putString(
                    "sub_journey_name",
                    if (activity is DashboardRevampActivity) { "dashboard" } else { "benefits" })
                putString("category", "valet_pass")
                val type = arguments?.getString("type")
                putString(
                    "productName",
                    if (type?.contains(
                            "vip",
                            true
                        ) == true
                    ) "vip_valet_pass" else "standard_valet_pass"
                )
                putString("action", "camera")
                putString(
                    "environment",
                    Utils.getEnvironment()
                )
            }
        )
        val intent = Intent(requireContext(), ValetPassScanActivity::class.java)
        intent.putExtra("type", arguments?.getString("type"))
        intent.putExtra("id", arguments?.getString("id"))
        intent.putExtra("sub_journey_name", if (activity is DashboardRevampActivity) { "dashboard" } else { "benefits" })
        startActivityForResult(intent, 111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any OK result is handled; a cancelled or failed
        // result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            val code = data?.getStringExtra("code")
            if (code != null) {
                // A request is sent only when one of the two user sources exists; if neither does,
                // nothing happens and no progress is shown.
                if (Utils.getUser() != null || Utils.getUserByMSISDN() != null) {
                    showProgress()
                    // Prefers the primary number of getUser; otherwise it uses the first service
                    // of the first account from getUserByMSISDN.
                    serviceNumber = if (Utils.getUser() != null) {
                        Utils.getUser().primaryNumber
                    } else {
                        Utils.getUserByMSISDN().accounts[0].services.get(0).serviceNumber
                    }

                    // Missing arguments are sent as empty strings rather than null.
                    val benefitId = arguments?.getString("benefitId") ?: ""
                    val code = data?.getStringExtra("code") ?: ""
                    val transactionId = arguments?.getString("transactionId") ?: ""
                    val membershipId = arguments?.getString("membershipId") ?: ""
                    val srcTransactionId = arguments?.getString("srcTransactionId") ?: ""

                    viewModel.consumeOffer(
                        serviceNumber, benefitId, code, transactionId, membershipId, srcTransactionId, requireContext()
                    )
                }
            } else
                // No scanned code returned: fall back to manual entry
                binding?.btnEnterManually?.callOnClick()
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Left empty because the screen_view event is already logged in onViewCreated.
     */
    override fun logFirebaseEvent() {}

    override fun getErrorType(): String? {
        return null
    }
}
