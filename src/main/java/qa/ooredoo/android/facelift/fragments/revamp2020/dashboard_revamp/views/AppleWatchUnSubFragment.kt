/*
 * Shows one watch add-on passed in through fragment arguments, lets the user unsubscribe it once a
 * terms checkbox is ticked, and reacts to the result of that request. onCreate reads the primary
 * line, the secondary (watch) line and an optional service from the arguments. onViewCreated fills
 * the views from the secondary line and wires the listeners. The unsubscribe button sends
 * identifiers from both lines to the view model, and the view model's LiveData drives the
 * progress, success and error handling. The binding exists only between onCreateView and
 * onDestroyView.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentAppleWatchUnsubscribeBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Primary
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Secondary
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.DashboardHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class AppleWatchUnSubFragment : RootFragment() {
    /**
     * Backing field for the view binding. It is null outside the view lifecycle, so the fragment
     * does not hold on to destroyed views.
     */
    private var _binding: FragmentAppleWatchUnsubscribeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while a view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment by viewModels(). Its unSubAppleWatchLiveData is observed in
     * onViewCreated.
     */
    private val viewModel: DashboardHomeViewModel by viewModels()
    /**
     * Set only when the arguments hold a Service under "appleWatchService". Check it with
     * isInitialized before reading it, as the subscriptions link does.
     */
    lateinit var appleWatchService: Service

    /**
     * primary and secondary must be set in onCreate before onViewCreated reads them. If arguments
     * are null they stay uninitialized, and the first read throws.
     */
    lateinit var primary: Primary
    lateinit var secondary: Secondary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppleWatchUnsubscribeBinding.inflate(inflater, container, false)
        val root: NestedScrollView = binding.root
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Hard casts: a missing or wrongly typed "primary" or "secondary" entry throws here,
            // during creation.
            primary = requireArguments().getSerializable("primary") as Primary
            secondary = requireArguments().getSerializable("secondary") as Secondary
            (requireArguments().getSerializable("appleWatchService") as? Service)?.let {
                // Reached only when the safe cast yields a Service. Otherwise the property stays
                // uninitialized and the screen still opens.
                appleWatchService = it
            }

        }
    }

    /**
     * These RootFragment hooks return empty or null values, or do nothing here. The screen-view
     * event is logged directly in onViewCreated instead.
     */
    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun logFirebaseEvent() {}
    override fun getErrorType(): String? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(
                FirebaseEventID.screen_view,
                Bundle().apply {
                    putString("screen_name", "apple_watch_selected")
                    putString("screen_class", "apple_watch")
                    // The secondary line's name is the category on every event this screen logs.
                    putString("category", secondary.name)
                    putString("journey_name", "manage_apple_watch")
                }
            )
        binding.btnUnsubscribe.text = getString(R.string.unsubscribe)
        // The button starts disabled and grey. Only the checkbox listener enables it, so no
        // request can be sent until the terms are ticked.
        binding.btnUnsubscribe.isEnabled = false
        binding.btnUnsubscribe.setTextColor(
            resources.getColor(
                R.color.lightgrey
            )
        )
        // The image load is skipped when the URL is null or blank, leaving ivOffer as laid out.
        if (!secondary.imageurl.isNullOrBlank()) Glide.with(requireContext()).load(secondary.imageurl)
            .into(binding.ivOffer)
        binding.tvAddOnsTitle.text = secondary.name
        binding.tvPrice.text = secondary.price
        binding.desc.text = secondary.description
        binding.tvTermsDesc.text = secondary.tocText

        // Enabled state and text colour always change together, so the button looks the way it
        // behaves. Unticking disables it again.
        binding.cbTermsAndConditions.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.btnUnsubscribe.isEnabled = true
                binding.btnUnsubscribe.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
            } else {
                binding.btnUnsubscribe.isEnabled = false
                binding.btnUnsubscribe.setTextColor(
                    resources.getColor(
                        R.color.lightgrey
                    )
                )
            }
        }
        // Bound to viewLifecycleOwner, so the observer is removed with the view. Success and Error
        // both hide the progress that Loading showed; other states are ignored.
        viewModel.unSubAppleWatchLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Assumes the success payload is a BaseResponse. Any other type throws
                    // ClassCastException here.
                    val apiResponseBaseResponse = (it.data as BaseResponse)

                    val _message=apiResponseBaseResponse.alertMessage
                    // The analytics events and the navigation sit in the callback passed to
                    // showSuccessDialog, not inline, so they run only when that callback is
                    // invoked.
                    Utils.showSuccessDialog(requireContext(), _message) {
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(
                                FirebaseEventID.cta_app,
                                Bundle().apply {
                                    putString("environment", Utils.getEnvironment())
                                    putString("clicked_item", "watch_unsubscribed_success")
                                    putString("status", "subscribed")
                                    putString("category", secondary.name)
                                    putString("action", secondary.price)
                                    putString("journey_name", "manage_apple_watch")
                                })
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(
                                FirebaseEventID.screen_view,
                                Bundle().apply {
                                    putString("screen_name","apple_watch_unsubscribed")
                                    putString("screen_class","apple_watch")
                                    putString("category",secondary.name)
                                    putString("journey_name","manage_apple_watch")
                                })
                        // Pops back to dashboard_home and keeps it (inclusive is false), removing
                        // this screen and anything above it from the back stack.
                        findNavController().popBackStack(R.id.dashboard_home, false)
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // The same exception value goes both to the failure message and to the event's
                    // "label" parameter.
                    showFailureMessage(it.exception)
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("environment", Utils.getEnvironment())
                                putString("clicked_item", "watch_unsubscribed_success")
                                putString("status", "subscribed")
                                putString("category", secondary.name)
                                putString("action", secondary.price)
                                putString("label", it.exception)
                                putString("journey_name", "manage_apple_watch")
                            })
                }
                else -> {}
            }
        }


        // Argument order matters: the primary's service number, ICCID and IMSI come first, then
        // the secondary's service number, ICCID, IMSI and EID. Each click starts a new request.
        binding.btnUnsubscribe.setOnClickListener {
            viewModel.unSubAppleWatch(
                primary.serviceNumber, primary.ICCID,
                primary.IMSI, secondary.serviceNumber, secondary.ICCID,
                secondary.IMSI, secondary.EID
            )
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("clicked_item", "watch_unsubscribed")
                        putString("status", "subscribed")
                        putString("category", secondary.name)
                        putString("action", secondary.price)
                        putString("journey_name", "manage_apple_watch")

                    })
        }

        binding.ivBackArrow.setOnClickListener {

            // Pops the activity's fragment back stack rather than going through the nav controller
            // used elsewhere in this screen.
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.tvSubscriptionsLink.setOnClickListener {
            val args = Bundle()
            // The service is forwarded only if it was received, which avoids reading an
            // uninitialized property. The activity is then cast to DashboardRevampActivity, so any
            // other host activity throws.
            if (::appleWatchService.isInitialized) args.putSerializable("appleWatchService", appleWatchService)
            (activity as DashboardRevampActivity).setReCallShahryUsageAPI(
                true
            )
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("clicked_item", "watch_subscriptions")
                        putString("status", "subscribed")
                        putString("category", secondary.name)
                        putString("action", secondary.price)
                        putString("sub_journey", "subcriptions")
                        putString("journey_name", "manage_apple_watch")

                    })
            // args may be empty when no service was received.
            findNavController().navigate(
                R.id.action_apple_watch_manage_to_dashboard_home,
                args
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. After this, binding throws until onCreateView runs again.
        _binding = null
    }

}
