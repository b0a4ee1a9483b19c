/*
 * Shows a loyalty member's redeem-access screen. It has a profile header filled from member info
 * cached in Utils, a list of subscribers returned by the services call, and a button to request
 * redemption access. onViewCreated creates a NojoomHomeViewModel and registers observers on its
 * nojoomServices and requestRedeemAccess LiveData before starting the services load. The button
 * starts the access request, and the dialog shown on success closes the screen when dismissed. Row
 * changes come back through onChangeRedeemAccess, which for primary members opens
 * NojoomRedeemAccessProfileUpdate in the container id taken from this fragment's arguments.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.bridge.ReactContext
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentNojoomRedeemAccessBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeCloud
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.NojoomHomeDataManager
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemSubscriber
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.viewmodels.NojoomHomeViewModel
import qa.ooredoo.android.facelift.newnojoom.redeem.view.dialogs.RedeemDialog
import qa.ooredoo.android.facelift.newprofile.views.adapters.UsersRedeemAccessAdapter
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

/**
 * Serves as the adapter's listener, so every adapter built in the services observer reports row
 * changes to onChangeRedeemAccess.
 */
class NojoomRedeemAccessProfile : NojoomBaseFragment(), UsersRedeemAccessAdapter.RedeemAccessChangeListener {
    lateinit var viewModel: NojoomHomeViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView; because the getter is nullable, every view
     * access below uses ?. and does nothing once the view is gone.
     */
    private var _binding: FragmentNojoomRedeemAccessBinding? = null
    private val binding get() = _binding

    private var profileInfo: LmsMemberProfileInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNojoomRedeemAccessBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is built for each view, so a recreated view gets fresh LiveData and
        // sends its own services request.
        viewModel = NojoomHomeViewModel(NojoomHomeDataManager(NojoomHomeCloud()))
        handleCloudError(viewModel)
        viewModel.nojoomServices.observe(viewLifecycleOwner) {
            // Pairs with the showProgress call made before getNojoomServices, and runs on every
            // emission, including the 1004 branch.
            hideProgress()
            // "1004" means the access token expired: ask the React Native side to refresh the session once
            if (it.operationCode == "1004") {
                // The shared flag limits the refresh to one attempt. It is set only when a React
                // context exists, so a later 1004 can still send the refresh.
                if (!Application.isSessionUpdated()) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        val context: ReactContext = ReactNativeInstance.getCurrentReactApplicationContext()
                        ReactToNative.triggerRefreshSessionKey(context)
                        Application.setSessionUpdated(true)
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (it.hasAlert) {
                    showFailureMessage(it.alertMessage)
                } else {
                    val users: Array<LmsRedeemSubscriber> =
                        if (it.subscriberList != null) it.subscriberList else arrayOf()
                    binding?.recyclerUsers?.adapter = UsersRedeemAccessAdapter(users, this@NojoomRedeemAccessProfile)

                    // Applies only to a non-primary member with exactly one subscriber whose
                    // access is already allowed or requested. For example, one row with
                    // isRedemptionRequested true hides the button that the isPrimary check below
                    // made visible.
                    if (!Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isPrimary && users.size == 1 && (users[0]?.isRedemptionAllowed == true || users[0]?.isRedemptionRequested == true)) {
                        binding?.btnRedemptionRequest?.visibility = View.GONE
                    }
                }
            }
        }

        showProgress()
        // Both observers are registered before this call, so the first result reaches the services
        // observer.
        viewModel.getNojoomServices(requireActivity())

        profileInfo = if (arguments != null) {
            // The safe cast yields null when the argument is missing or is not an
            // LmsMemberProfileInfo.
            arguments?.getSerializable("profileInfo") as? LmsMemberProfileInfo
        } else {
            null
        }

        if (profileInfo != null) {
            Log.d("TEST", "nojoom profile is not null in click redeem access")
        } else {
            Log.d("TEST", "nojoom profile is null in click redeem access")
        }

        // Set before the services result arrives, so the adapter attached in the observer has a
        // layout manager.
        binding?.recyclerUsers?.layoutManager = LinearLayoutManager(requireContext())


        viewModel.requestRedeemAccess.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.operationCode == "1004") {
                // On 1004 the progress stays hidden and no dialog opens, so the user remains on
                // this screen and can press the button again.
                if (!Application.isSessionUpdated()) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        val context: ReactContext = ReactNativeInstance.getCurrentReactApplicationContext()
                        ReactToNative.triggerRefreshSessionKey(context)
                        Application.setSessionUpdated(true)
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (it.hasAlert) {
                    showFailureMessage(it.alertMessage)
                } else {
                    val dialog = RedeemDialog(requireContext())
                    // The transparent window background lets the dialog's own layout define its
                    // visible shape.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.content = (getString(R.string.redeem_request_sent_msg))
                    dialog.setTitle(getString(R.string.redeem_request_sent_title))
                    // Dismissing the confirmation in any way navigates back, so a successful
                    // request always leaves this screen.
                    dialog.setOnDismissListener {
                        activity?.onBackPressed()
                    }
                    dialog.show()
                }
            }
        }

        // Primary members never see the request button. Secondary members see it unless the
        // services result hides it.
        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isPrimary) {
            binding?.btnRedemptionRequest?.visibility = View.GONE
        } else {
            binding?.btnRedemptionRequest?.visibility = View.VISIBLE
        }

        binding?.btnRedemptionRequest?.setOnClickListener {
            showProgress()
            viewModel.requestRedeemAccess(requireActivity())
        }


        // Without a cached user, the number comes from the first service of the first account,
        // which needs at least one of each.
        binding?.profileHeader?.tvUserNumber?.text =
            if (Utils.getUser() != null)
                Utils.getUser().primaryNumber
            else
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber

        if (Utils.getUser() != null) {
            // The contact photo is looked up only when contacts integration is enabled. If
            // integration is off or no photo is found, ic_my_profile is shown.
            if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                val contactImage =
                    Utils.retrieveContactPhoto(requireContext(), Utils.getUser().primaryNumber)
                if (contactImage != null) {
                    binding?.profileHeader?.ivProfile?.setImageBitmap(contactImage)
                } else {
                    binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                }
            } else {
                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
            }
        } else {
            if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                val contactImage =
                    Utils.retrieveContactPhoto(requireContext(),
                        Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                if (contactImage != null) {
                    binding?.profileHeader?.ivProfile?.setImageBitmap(contactImage)
                } else {
                    binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                }
            } else {
                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
            }
        }

        binding?.profileHeader?.tvUserCode?.text =
            getString(R.string.member_id) + " " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID

        // Arabic adds a leading string before the score. In English a score of "80" becomes "80%
        // " followed by the updated-profile text.
        binding?.profileHeader?.tvProgress?.text = if (!Localization.isArabic()) {
            Utils.getNojoomInfoResponse().lmsMemberProfileInfo.profileScore + "%  " + getString(R.string.interests_profile_updated)
        } else {
            getString(R.string.interests_profile_updated1) + " " + Utils.getNojoomInfoResponse().lmsMemberProfileInfo.profileScore + "%  " + getString(R.string.interests_profile_updated)
        }


        // The score string is parsed as an integer: "80" gives 80, while text such as "80.5"
        // throws NumberFormatException.
        binding?.profileHeader?.pbUpdate?.progress = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.profileScore.toInt()

        binding?.profileHeader?.ivBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.profileHeader?.nojoomProfileBG?.let {
            // Tier names are matched by case-sensitive substring in the order SILVER, GOLD, Al
            // Nokhba. For example, "GOLD PLUS" gets the gold background, and anything unmatched
            // gets the red one.
            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("SILVER")) {
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_silver_bg)
            } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("GOLD")) {
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_gold_bg)
            } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("Al Nokhba")) {
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_nokhba_bg)
            } else {
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_red_bg)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after the view is destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onChangeRedeemAccess(account: LmsRedeemSubscriber) {
        // Only primary members act on a row, and "fixed" service types in any letter case, such as
        // "FIXED", are ignored.
        if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.isPrimary) {
            if (account.originalServiceType.lowercase() != "fixed") {
                val updateProfileFragment = NojoomRedeemAccessProfileUpdate()

                val bundle = Bundle()
                // The update screen receives the cached member profile, not the profileInfo
                // argument read above.
                bundle.putSerializable("profileInfo", Utils.getNojoomInfoResponse().lmsMemberProfileInfo)
                bundle.putSerializable("selectedAccount", account)
                updateProfileFragment.arguments = bundle

                // requireArguments throws when the fragment has no arguments. If the key is
                // absent, getInt returns 0 as the container id, and a null fragmentManager makes
                // the whole transaction a no-op.
                fragmentManager?.beginTransaction()
                    ?.replace(requireArguments().getInt("fragmentContainerId"), updateProfileFragment)
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }
    }

    /**
     * The base-class hooks are answered with null or an empty body, so this screen reports no
     * error type, Firebase event or analytics screen name.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

}
