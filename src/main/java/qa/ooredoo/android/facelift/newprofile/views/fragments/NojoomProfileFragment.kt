/*
 * Shows a loyalty member's profile screen: a header with the phone number, contact photo, member
 * ID, profile-completion score and a tier-coloured background, plus an embedded personal-details
 * fragment, an optional referral invite block and links to the interests and services screens.
 * onViewCreated first fills the header from the cached Utils.nojoomInfoResponse. It then observes
 * the view model's LiveData, and each successful response overwrites the same header fields. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through
 * safe calls and is skipped when the binding is null.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomProfileBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments.InterestsFragment
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileServiceImpl
import qa.ooredoo.android.facelift.newprofile.viewmodels.NojoomProfileViewModel
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class NojoomProfileFragment : NojoomBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: FragmentNojoomProfileBinding? = null
    /**
     * Built anew in onViewCreated, so each view recreation gets a fresh instance with its own
     * LiveData.
     */
    lateinit var viewModel: NojoomProfileViewModel
    /**
     * Assigned only when a successful profile response arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileInfo: LmsMemberProfileInfo

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNojoomProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.newNojoomProfileScreenName.getValue())
        )

        // A fresh view model each time the view is created; it only publishes results, and nothing
        // in this file triggers a load.
        viewModel =
            NojoomProfileViewModel(MoreProfileDataManager(MoreProfileCloud() as MoreProfileServiceImpl))

        // Added before the header is filled; the transaction itself runs later because commit() is
        // asynchronous.
        showProfilePersonalDetails()

        // A logged-in user supplies the number; otherwise the number comes from the first service
        // of the first account on the MSISDN user, which must have at least one account and one
        // service or the indexing throws.
        if (Utils.user != null) {
            binding?.profileHeader?.tvUserNumber?.text = Utils.user.primaryNumber
            if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                // Uses the device contact's photo when contact integration is on and a photo
                // exists; otherwise the default profile icon is shown.
                Utils.retrieveContactPhoto(requireContext(), Utils.user.primaryNumber)?.let {
                    binding?.profileHeader?.ivProfile?.setImageBitmap(it)
                } ?: run {
                    binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                }
            } else {
                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
            }
        } else {
            binding?.profileHeader?.tvUserNumber?.text =
                Utils.userByMSISDN.accounts!![0].services[0].serviceNumber

            if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                Utils.retrieveContactPhoto(
                    requireContext(),
                    Utils.userByMSISDN.accounts!![0].services[0].serviceNumber
                )?.let {
                    binding?.profileHeader?.ivProfile?.setImageBitmap(it)
                } ?: run {
                    binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                }
            } else {
                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
            }
        }
        // This first pass uses the cached response, so the header has content before the view
        // model publishes anything.
        binding?.profileHeader?.tvUserCode?.text =
            getString(R.string.member_id) + ": " + Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getMemberShipID();
        // For example, a profileScore of "75" reads "75%  " followed by the updated-text string in
        // non-Arabic locales; Arabic places an extra leading string and a space before the same
        // text.
        binding?.profileHeader?.tvProgress?.text = if (!Localization.isArabic()) {
            Utils.nojoomInfoResponse.getLmsMemberProfileInfo().profileScore + "%  " + getString(R.string.interests_profile_updated)
        } else {
            getString(R.string.interests_profile_updated1) + " " + Utils.nojoomInfoResponse.getLmsMemberProfileInfo().profileScore + "%  " + getString(
                R.string.interests_profile_updated
            )
        }
        // profileScore must be whole-number text, since toInt() throws on values such as "75.5" or
        // an empty string.
        binding?.profileHeader?.pbUpdate?.progress = Utils.nojoomInfoResponse.getLmsMemberProfileInfo().profileScore.toInt()
        // The let only checks that the background view exists; the branches re-read it through the
        // binding.
        binding?.profileHeader?.nojoomProfileBG?.let {

            // The matches are case-sensitive substrings checked in order, so "GOLD_PLUS" picks the
            // gold background, while "Gold" or any unmatched tier falls back to red.
            if (Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getCurrentTier().contains("SILVER", false)){
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_silver_bg)
            }else if (Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getCurrentTier().contains("GOLD", false)){
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_gold_bg)
            }
            else if (Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getCurrentTier().contains("Al Nokhba", false)){
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_nokhba_bg)
            }
            else{
                binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_red_bg)
            }
        }


        // Bound to the view lifecycle, so no updates arrive after onDestroyView. The progress
        // indicator is hidden for every response, whatever its outcome.
        viewModel.nojoomProfileLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            // "1004": the access token has expired
            if (it.operationCode == "1004") {
                // The refresh is triggered at most once while Application.isSessionUpdated stays
                // false. The flag is set only when a React context exists, so later 1004
                // responses can retry.
                if (!Application.isSessionUpdated) {
                    ReactNativeInstance.getCurrentReactApplicationContext()?.let { reactApp ->
                        ReactToNative.triggerRefreshSessionKey(
                            reactApp
                        )
                        Application.isSessionUpdated = true
                    };

                    // Logged even when no React context exists and nothing was triggered.
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED");
                }
            } else {
                // An alert response only shows its message; the header keeps whatever the cached
                // pass wrote.
                if (it.hasAlert) {
                    showFailureMessage(it.alertMessage)
                } else {
                    // Only the photo, member ID, progress text and bar are refreshed here; the
                    // phone-number label is not rewritten.
                    profileInfo = it.getLmsMemberProfileInfo()


                    if (Utils.user != null) {
                        if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                            Utils.retrieveContactPhoto(requireContext(), Utils.user.getPrimaryNumber())?.let {
                                binding?.profileHeader?.ivProfile?.setImageBitmap(it)
                            } ?: run {
                                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                            }
                        } else {
                            binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                        }
                    } else {
                        if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled) {
                            Utils.retrieveContactPhoto(
                                requireContext(),
                                Utils.userByMSISDN.getAccounts()!![0].getServices()[0].getServiceNumber()
                            )?.let {
                                binding?.profileHeader?.ivProfile?.setImageBitmap(it)
                            } ?: run {
                                binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                            }
                        } else {
                            binding?.profileHeader?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
                        }
                    }
                    // The fresh response writes the labelled member ID and the localized progress
                    // text.
                    binding?.profileHeader?.tvUserCode?.text =
                        getString(R.string.member_id) + ": " + it.getLmsMemberProfileInfo().getMemberShipID()
                    binding?.profileHeader?.tvProgress?.text = if (!Localization.isArabic()) {
                        it.getLmsMemberProfileInfo().getProfileScore() + "%  " + getString(R.string.interests_profile_updated)
                    } else {
                        getString(R.string.interests_profile_updated1) + " " + it.getLmsMemberProfileInfo().getProfileScore() + "%  " + getString(
                            R.string.interests_profile_updated
                        )
                    }
                    // The same whole-number requirement as the cached pass applies; non-numeric
                    // score text throws here inside the observer.
                    binding?.profileHeader?.pbUpdate?.progress = it.getLmsMemberProfileInfo().getProfileScore().toInt()

                    // Only an exact "Red" tier changes the background here; other tiers keep the
                    // background chosen from the cached response.
                    if (it.getLmsMemberProfileInfo().getCurrentTier() == "Red"){
                        binding?.profileHeader?.nojoomProfileBG?.setBackgroundResource(R.drawable.profile_red_bg);

                    }

                }
            }
        }
        // The scan stops at the first available REFERRAL campaign, which shows the four invite
        // views. Each earlier non-referral or unavailable referral hides them. For [REFERRAL
        // unavailable, REFERRAL available] the views end up shown, and for [REFERRAL available,
        // OTHER] the break leaves them shown. An empty list changes nothing, so the layout
        // defaults stay.
        if (Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getCampaignInfo() != null) {
            for (i in Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getCampaignInfo()) {
                val campaignType = i.campaignType;
                // The match ignores case, so "referral_v2" also counts.
                if (campaignType.contains("REFERRAL", true)) {
                    if (i.isAvailable) {
                        binding?.tvInvitationDesc?.visibility = View.VISIBLE
                        binding?.tvInviteToEnroll?.visibility = View.VISIBLE
                        binding?.btnInvite?.visibility = View.VISIBLE
                        binding?.imgInvite?.visibility = View.VISIBLE
                        binding?.btnInvite?.setOnClickListener {
                            // The share text is read when the button is clicked, not when the
                            // listener is set. With no invite text, the click does nothing.
                            if (Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getInviteToEnroll() != null) {
                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.putExtra(
                                    Intent.EXTRA_TEXT,
                                    Utils.nojoomInfoResponse.getLmsMemberProfileInfo().getInviteToEnroll()
                                )
                                sendIntent.type = "text/plain"
                                startActivity(sendIntent)
                            }
                        }

                        // With no description, the text view keeps its layout text.
                        if (i.campaignDescription != null) {
                            binding?.tvInvitationDesc?.text = i.campaignDescription
                        }
                        break
                    } else {
                        binding?.tvInvitationDesc?.visibility = View.GONE
                        binding?.tvInviteToEnroll?.visibility = View.GONE
                        binding?.btnInvite?.visibility = View.GONE
                        binding?.imgInvite?.visibility = View.GONE
                    }
                }
                else {
                    binding?.tvInvitationDesc?.visibility = View.GONE
                    binding?.tvInviteToEnroll?.visibility = View.GONE
                    binding?.btnInvite?.visibility = View.GONE
                    binding?.imgInvite?.visibility = View.GONE
                }
            }
        } else {
            binding?.tvInvitationDesc?.visibility = View.GONE
            binding?.tvInviteToEnroll?.visibility = View.GONE
            binding?.btnInvite?.visibility = View.GONE
            binding?.imgInvite?.visibility = View.GONE
        }

        // Coming from "MoreFragment", the interests screen is added on top in the caller-supplied
        // container, so this fragment stays underneath. From anywhere else, it replaces the home
        // container. Both push onto the back stack, and commitAllowingStateLoss lets the commit go
        // through even after the state is saved.
        binding?.profilePreferences?.interestsContainer?.setOnClickListener {
            val fragObj =
                InterestsFragment()
            val bundle = Bundle()
            bundle.putString("previous", "profile")
            fragObj.arguments = bundle
            // requireArguments() throws IllegalStateException if the fragment was created without
            // arguments.
            if (requireArguments().getString("previousScreen") == "MoreFragment") {
                fragmentManager?.let {
                    it.beginTransaction()
                        ?.add(requireArguments().getInt("fragmentContainerId"), fragObj)
                        ?.addToBackStack(null)
                        ?.commitAllowingStateLoss()
                }
            } else {
                fragmentManager?.let {
                    it.beginTransaction()
                        ?.replace(
                            R.id.homeMainContainer,
                            fragObj
                        )
                        ?.addToBackStack(null)
                        ?.commitAllowingStateLoss()
                }
            }
        }

        // The services screen receives the cached profile info and the container ID. getInt yields
        // 0 when "fragmentContainerId" is absent.
        binding?.profilePreferences?.servicesContainer?.setOnClickListener {
            val fragObj =
                NojoomRedeemAccessProfile()
            val bundle = Bundle()
            bundle.putSerializable(
                "profileInfo",
                Utils.nojoomInfoResponse.getLmsMemberProfileInfo()
            )
            bundle.putInt(
                "fragmentContainerId",
                requireArguments().getInt("fragmentContainerId")
            )
            fragObj.arguments = bundle

            // Unlike the interests path, this branch replaces instead of adding and uses commit(),
            // which throws if called after the activity has saved its state.
            if (requireArguments().getString("previousScreen") == "MoreFragment") {
                fragmentManager?.let {
                    it.beginTransaction()
                        ?.replace(requireArguments().getInt("fragmentContainerId"), fragObj)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            } else {
                fragmentManager?.let {
                    it.beginTransaction()
                        ?.replace(R.id.homeMainContainer, fragObj)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        }

        binding?.profileHeader?.ivBack?.setOnClickListener {
            // Pops the activity's back stack, which undoes whichever transaction most recently
            // showed this screen.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * No analytics screen name is reported for this screen.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String?
    {
        return null
    }

    /**
     * Empty because the screen-name event is already logged at the start of onViewCreated.
     */
    override fun logFirebaseEvent() {
    }

    /**
     * Goes through the activity's fragment manager, not the child fragment manager, and replaces
     * whatever sits in personalDetailsContainer with a new instance. Each view creation therefore
     * swaps in a fresh details fragment, with the slide animations applied to the enter and exit.
     */
    private fun showProfilePersonalDetails() {
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_out_left,
                R.anim.slide_in_right
            )
            .replace(R.id.personalDetailsContainer, NojoomPersonalDetailsFragment()).commit()
    }

    /**
     * Dropping the binding here stops the fragment from holding views after they are destroyed;
     * later safe calls become no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the clear for the case where onDestroy runs with the binding still set.
        binding = null
    }
}
