/*
 * Shows a screen where the member sets redemption access for one linked account, using a switch
 * for whether redemption is allowed and a relationship dropdown. onViewCreated reads the account
 * from the fragment arguments and fills the profile header from the current user, or the MSISDN
 * user, and from the Nojoom info response. It then builds parallel name and code lists for the
 * spinner and wires the update button to MoreViewModels. The observer on updateRedeemAccess is
 * registered before the button can be pressed, and it ends the progress that the click starts.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.Observer

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.Utils.getNojoomInfoResponse
import qa.ooredoo.android.Utils.Utils.getUser
import qa.ooredoo.android.Utils.Utils.getUserByMSISDN
import qa.ooredoo.android.Utils.Utils.retrieveContactPhoto
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentNojoomRedeemAccessUpdateBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models.LmsRedeemSubscriber
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.viewmodels.MoreViewModels
import qa.ooredoo.android.injectors.RepositoriesInjector.inMemoryContactsIntegrationRpository
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo

class NojoomRedeemAccessProfileUpdate : NojoomBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy; every use goes through !!,
     * so it is only usable while the view exists.
     */
    private var binding: FragmentNojoomRedeemAccessUpdateBinding? = null
    lateinit var viewModel: MoreViewModels
    private var profileInfo: LmsMemberProfileInfo? = null
    /**
     * Read from the "selectedAccount" argument and dereferenced with !!, so the argument must hold
     * an LmsRedeemSubscriber or onViewCreated throws.
     */
    private var account: LmsRedeemSubscriber? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNojoomRedeemAccessUpdateBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so any later access through binding!! throws.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new instance, with its own data manager and cloud source, is made on every
        // onViewCreated.
        viewModel = MoreViewModels(MoreProfileDataManager(MoreProfileCloud()))
        profileInfo = arguments?.getSerializable("profileInfo") as? LmsMemberProfileInfo
        account = arguments?.getSerializable("selectedAccount") as? LmsRedeemSubscriber
        // The switch starts from the account's current permission, so pressing update without
        // touching it resends the same value.
        binding!!.redemptionAccessSwitch.isChecked = account!!.isRedemptionAllowed
        // Uses the logged-in user's primary number, else the first service of the first account of
        // the MSISDN user; the latter throws if either list is empty.
        binding!!.profileHeader.tvUserNumber.text = if (getUser() != null) {
            getUser().primaryNumber
        } else {
            getUserByMSISDN().accounts[0].services[0].serviceNumber
        }

        // The photo is looked up by the same number shown in the header, only when contacts
        // integration is enabled; a null bitmap leaves the image empty rather than falling back to
        // the default icon.
        if (getUser() != null) {
            if (inMemoryContactsIntegrationRpository().isEnabled()) {
                var bitmap: Bitmap? = retrieveContactPhoto(requireContext(), getUser().primaryNumber)
                binding!!.profileHeader.ivProfile.setImageBitmap(bitmap)
            } else binding!!.profileHeader.ivProfile.setImageResource(R.drawable.ic_my_profile)
        } else {
            if (inMemoryContactsIntegrationRpository().isEnabled()) {
                var bitmap: Bitmap? = retrieveContactPhoto(
                    requireContext(),
                    getUserByMSISDN().accounts[0].services[0].serviceNumber
                )
                binding!!.profileHeader.ivProfile.setImageBitmap(bitmap)
            } else binding!!.profileHeader.ivProfile.setImageResource(R.drawable.ic_my_profile)
        }
        // The header background is optional in the layout. The tier is tested by case-sensitive
        // substring in this order, so "GOLD PLUS" gets the gold background and "Silver" falls
        // through to the red default.
        binding!!.profileHeader.nojoomProfileBG?.let {
            it.let {
                var tierText = getNojoomInfoResponse().lmsMemberProfileInfo.currentTier
                when {
                    tierText.contains("SILVER") -> {
                        it.setBackgroundResource(R.drawable.profile_silver_bg)
                    }
                    tierText.contains("GOLD") -> {
                        it.setBackgroundResource(R.drawable.profile_gold_bg)
                    }
                    tierText.contains("Al Nokhba") -> {
                        it.setBackgroundResource(R.drawable.profile_nokhba_bg)
                    }
                    else -> {
                        it.setBackgroundResource(R.drawable.profile_red_bg)
                    }
                }
            }
        }
        binding!!.profileHeader.tvUserCode.text =
            getString(R.string.member_id) + " " + getNojoomInfoResponse().lmsMemberProfileInfo.memberShipID
        // English puts the score first ("80%  " plus the updated text); Arabic adds a leading
        // string before the same score and suffix.
        binding!!.profileHeader.tvProgress.text =
            if (!Localization.isArabic())
                getNojoomInfoResponse().lmsMemberProfileInfo.profileScore.toString() + "%  " + getString(
                    R.string.interests_profile_updated
                )
            else
                getString(R.string.interests_profile_updated1) + " " + getNojoomInfoResponse().lmsMemberProfileInfo.profileScore
                    .toString() + "%  " + getString(R.string.interests_profile_updated)
        // The score is converted with toInt for the bar, and a null score shows as 0.
        binding!!.profileHeader.pbUpdate.setProgress(
            getNojoomInfoResponse().lmsMemberProfileInfo.profileScore?.toInt() ?: 0
        )

        binding!!.profileHeader.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Parallel lists: the same index names and codes the same relationship, and the spinner
        // position is used to index both.
        var relationShipNames = ArrayList<String>()
        var relationShipCodes = ArrayList<String>()
        for (relationship in getNojoomInfoResponse().lmsMemberProfileInfo.relationships) {
            relationShipNames.add(relationship.name)
            relationShipCodes.add(relationship.code)
        }
        binding!!.spinnerRelationShip.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_list_item_1,
                relationShipNames
            )
        )
        // Preselects the saved relationship by its code; indexOf returns the first match if codes
        // repeat.
        if (account!!.relationship != null && account!!.relationship!!.isNotEmpty() && relationShipCodes.contains(account?.relationship)) {
            binding!!.spinnerRelationShip.setSelection(relationShipCodes.indexOf(account?.relationship))
        } else {
            // Without a saved relationship found in the codes, a placeholder goes in at index 0 of both lists so
            // names and codes keep the same indexes. Its code is empty, and the adapter is rebuilt
            // so the spinner shows the longer list.
            relationShipNames.add(0, getString(R.string.nojoom_enroll_select))
            relationShipCodes.add(0, "")
            binding!!.spinnerRelationShip.setAdapter(
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    relationShipNames
                )
            )
        }

        binding!!.spinnerRelationShip.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // Position 0 is not logged. That is the placeholder when one was inserted, but
                    // when a saved relationship was found it is a real relationship, whose
                    // selection then also goes unlogged.
                    if (position != 0) {
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                                FirbaseScreenNameIDs.newNojoomRedemptionAccessSelectDropDown.value
                            )
                        )
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }

            }

        // Tied to the view lifecycle, so no response is delivered after onDestroyView. Progress is
        // hidden first so every outcome clears the spinner shown on click.
        viewModel.updateRedeemAccess.observe(viewLifecycleOwner, Observer {
            var response: LmsAckResponse = it
            hideProgress()
            // "1004" is handled as an expired access token. The refresh runs at most once per
            // session flag, and the flag is only set when a React context exists, so a later 1004
            // retries if it was missing. The screen stays open and no message is shown.
            if (response.operationCode == "1004") {
                if (!Application.isSessionUpdated()) {
                    val currentCtx = ReactNativeInstance.getCurrentReactApplicationContext()
                    if (currentCtx != null) {
                        ReactToNative.triggerRefreshSessionKey(currentCtx)
                        //Set session updated True
                        Application.setSessionUpdated(true)
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                // Any other code is a failure when hasAlert is set; without an alert it counts as
                // success, which is logged before returning to the previous screen.
                if (response.hasAlert)
                    showFailureMessage(response.alertMessage)
                else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                            FirbaseScreenNameIDs.newNojoomGrantedAccessSuccessfully.value
                        )
                    )
                    activity?.onBackPressed()
                }
            }
        })
        binding!!.btnUpdate.setOnClickListener {
            // Validation compares the displayed name with the placeholder text, not the position.
            // The placeholder only exists when no saved relationship was found.
            if (relationShipNames[binding!!.spinnerRelationShip.selectedItemPosition] == getString(
                    R.string.nojoom_enroll_select
                )
            ) {
                showFailureMessage(getString(R.string.please_relationship))
                return@setOnClickListener
            }
            // Only granting access is logged here; turning it off sends the update without this
            // event.
            if (binding!!.redemptionAccessSwitch?.isChecked!!) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                        FirbaseScreenNameIDs.newNojoomAllowRedemptionAccess.value
                    )
                )
            }
            // Shown before the request and hidden in the updateRedeemAccess observer.
            showProgress()
            // Sends the account number, the switch state and the code at the selected index; the
            // placeholder's empty code is not sent because the check above returns first.
            viewModel.updateRedeemAccess(
                account!!.msisdn,
                binding!!.redemptionAccessSwitch!!.isChecked,
                relationShipCodes[binding!!.spinnerRelationShip.selectedItemPosition],
                requireActivity()
            )
        }
    }

    /**
     * These empty overrides give the base fragment no screen event, analytics screen name or error
     * type.
     */
    override fun logFirebaseEvent() {
    }
    override fun getGoogleAnalyticsScreenName() = null

    override fun getErrorType(): String? = null
}
