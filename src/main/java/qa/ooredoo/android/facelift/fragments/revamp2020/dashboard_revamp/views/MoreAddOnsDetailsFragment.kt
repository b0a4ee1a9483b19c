package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

class MoreAddOnsDetailsFragment : RootFragment(), SubscribeDialog.OnOtpRequiredListener {

    /**
     * Set in onCreateView, so it is null before the view exists.
     */
    private var binding: FragmentDashboardMoreAddOnsDetailsBinding? = null

    private var service: Service? = null
    private var product: Product? = null
    private var tariff: Tariff? = null
    private var selectedTariffIndex: Int = 0

    private var isAutoRenewalChecked: Boolean = false

    private var dialog: MyDialog? = null

    private var subscription: String? = null

    private var renewalOptionID = ""

    private val viewModel: MoreAddOnsDetailsViewModel by viewModels()
    private var requiredEmail: String? = null
    private var response: ProvisionServiceResponse? = null
    private var isFromAutoRenewed = false
    private var sharedViewModel: SharedViewModel? = null
    private var firstSubscribeClick = 0
    var isDeeplink = false

    private var deepLink: String = ""
    private var auth: FirebaseAuth? = null
    private var copyFlag = true
    private var itemCategory3 = ""
    private var thirdPartyService: TimweListServices? = null

    /**
     * Registered as a property initializer so it runs at construction, since Activity Result
     * launchers must be registered before the fragment is created.
     */
    private val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    // Cancelled or failed results are ignored.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A missing result intent or "data" extra throws on !! and is only printed
                        // by the catch below, so nothing is handled in that case.
                        val data = result.data!!
                        val serializableExtra =
                            data.getSerializableExtra("data") as ProvisionServiceResponse?
                        serializableExtra!!.alertMessage = data.getStringExtra("alertMessage")
                        handelProvisionServiceResponse(serializableExtra, "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    // Continues the subscription once the QID has been verified.
    private var QIDVerification: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Only an explicit true continues; an absent extra or false leaves the subscription
            // untouched.
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY)) {
                val message = intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)
                if (message) {
                    subscribe()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDashboardMoreAddOnsDetailsBinding.inflate(inflater, container, false)
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        // The shared-element enter transition waits until startPostponedEnterTransition is called
        // or 250 ms pass, whichever comes first.
        postponeEnterTransition(250, TimeUnit.MILLISECONDS)

        return binding?.root
    }

}
