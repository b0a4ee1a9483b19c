/*
 * Lists the watch add-ons of a service. onViewCreated logs a screen view, reads the primary, the
 * add-on list, the service and an image URL from the arguments, loads the banner with Glide and
 * builds the list. Tapping an add-on logs a click event. It then navigates with
 * action_apple_watch_unsub, passing the primary, the tapped add-on and the matching watch service
 * from getAppleWatchService. The binding is only set between onCreateView and onDestroyView.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentAppleWatchLayoutBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Primary
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.Secondary
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.AppleWatchManageAdapter
import qa.ooredoo.selfcare.sdk.model.Service

class AppleWatchManageFragment : RootFragment() {
    private var _binding: FragmentAppleWatchLayoutBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * These lateinit fields are filled from the arguments in onViewCreated. setupRecyclerView and
     * its click callback read them, so argument parsing must run first.
     */
    lateinit var primary: Primary
    lateinit var secondary: List<Secondary>
    lateinit var imageUrl: String
    lateinit var service: Service


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppleWatchLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Bundle().apply {
                putString("screen_name", "apple_watch_list")
                putString("screen_class", "apple_watch")
                putString("journey_name", "manage_apple_watch")
            }
        )

        arguments?.let {
            primary = it.getSerializable("primary") as Primary
            secondary = it.getSerializable("secondary") as List<Secondary>
            service = it.getSerializable("service") as Service
            imageUrl = it.getString("imageUrl") as String
        }
        // A blank URL skips the load, so ivOffer keeps whatever the layout gives it.
        if (imageUrl.isNotBlank()) {
            Glide.with(requireContext()).load(imageUrl).into(binding.ivOffer)
        }
        binding.tvAddOnsTitle.text = "Apple Watch Add-ons"
        setupRecyclerView()


        binding.ivBackArrow.setOnClickListener{
            // Back pops the activity's fragment manager stack, not the NavController stack used
            // for forward navigation.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun setupRecyclerView() {
        binding.rvAppleWatchAddons.layoutManager = LinearLayoutManager(binding.rvAppleWatchAddons.context)
        // The adapter's callback gets the tapped Secondary as it, and each bundle is built from
        // that item.
        binding.rvAppleWatchAddons.adapter = AppleWatchManageAdapter(secondary) {
            val bundle = Bundle().apply {
                putSerializable("primary", primary)
                putSerializable("secondary", it)
                // This can be null when no watch in the service has the same service number.
                putSerializable("appleWatchService",getAppleWatchService(service,it))

            }
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("environment", Utils.getEnvironment())
                    putString("clicked_item", "watch_clicked")
                    putString("status", "subscribed")
                    putString("category",it.name)
                    putString("action",it.price)
                    putString("journey_name", "manage_apple_watch")
                }
            )
            findNavController().navigate(
                R.id.action_apple_watch_unsub,
                bundle
            )
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun logFirebaseEvent() {

    }

    override fun getErrorType(): String? = null

    /**
     * Scans the service's watches in order and returns the first one whose serviceNumber equals
     * the add-on's. It returns null when the list is empty or nothing matches.
     */
    fun getAppleWatchService(service: Service, secondary: Secondary): Service? {
        val list = service.appleWatches
        for (heavySpec in list){
            if (secondary.serviceNumber == heavySpec.serviceNumber)
                return heavySpec
        }
        return null
    }

}
