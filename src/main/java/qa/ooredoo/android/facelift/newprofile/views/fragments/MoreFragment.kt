/*
 * Builds the account "More" screen: profile summary, member-profile progress and tier banner,
 * settings switches for fingerprint and contacts, language choice, preferred number, legal
 * dialogs, app rating, other apps and logout. onViewCreated reads the cached user, MSISDN user and
 * member-profile response from Utils, sets every view's visibility and text, and then attaches all
 * click and switch listeners. configureNojoom redraws the member-profile block and is called again
 * from onResume and reloadFragment, so the block follows whatever response Utils holds at that
 * time. Permission results and returns from system settings both end in applyContactsPermission,
 * which keeps the contacts switch, the contacts repository and the home screen's top section in
 * step.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.ReactContext
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.databinding.FragmentMoreBinding
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.MyLongTextDialog
import qa.ooredoo.android.facelift.custom.PreferredNumberChooser
import qa.ooredoo.android.facelift.fragments.cpi.ProfilePageActivity
import qa.ooredoo.android.facelift.fragments.homemain.HomeScreenFragment
import qa.ooredoo.android.facelift.fragments.homemore.MetrashProfileFragment
import qa.ooredoo.android.facelift.fragments.homemore.OoredooAppsFragment
import qa.ooredoo.android.facelift.fragments.homemore.PrivacySettingsFragment
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.viewmodels.MoreViewModels
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

/**
 * Child screens opened from here replace the container R.id.moreContent and go on the back stack,
 * so the back button returns to this screen.
 */
class MoreFragment : NojoomBaseFragment() {

    /**
     * View binding, set in onCreateView and cleared in onDestroy; every access goes through ?. so
     * calls made while it is null do nothing.
     */
    private var binding: FragmentMoreBinding? = null
    lateinit var viewModel: MoreViewModels
    /**
     * React Native context used by the ReactToNative bridge calls for logout, biometric and
     * language changes; those calls unwrap it with !!, so a React context must exist when they
     * run.
     */
    var reactContext: ReactContext? = null

    private var hasPreferred: Boolean = false
    /**
     * Set to true by hasPreferred() when the user has more than one qualifying number and
     * Utils.showPreferredNumber is on; it decides whether the preferred-number row is shown.
     */
    private var addPreferredItem: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read when the view is created, so a React context created later is not seen until the
        // view is built again.
        reactContext = ReactNativeInstance.getCurrentReactApplicationContext()
        Log.d("TEST","show More Screen")
        viewModel = MoreViewModels(MoreProfileDataManager(MoreProfileCloud()))
        // hasPreferred() must run before the preferred-number block further down, which reads
        // addPreferredItem.
        setVersionNumber()
        hasPreferred()
        val lmsMemberProfileResponse=Utils.getNojoomInfoResponse()
        // Three cases: a full user gets the profile card and back arrow; a user known only by
        // MSISDN gets no card; with neither, the card parts and the member-profile block are
        // hidden.
        if (Utils.getUser()!=null){
            Log.d("TEST","user is not null")
            binding?.layoutProfileDetails?.visibility = View.VISIBLE
            binding?.tvProfileDetails?.text = "${Utils.getUser().firstName} ${Utils.getUser().lastName}\n${Utils.getUser().primaryNumber}\n${Utils.getUser().email}"
            binding?.tvProfileDetails?.visibility = View.VISIBLE
            binding?.ivProfile?.visibility = View.VISIBLE
            // Falls back to the default profile drawable when no contact photo matches the primary
            // number.
            val contactImage=Utils.retrieveContactPhoto(requireContext(),Utils.getUser().primaryNumber)
            if (contactImage!=null){
                binding?.ivProfile?.setImageBitmap(contactImage)
            }else{
                binding?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
            }
            binding?.ivBack?.visibility = View.VISIBLE  //// daca uzer logat arata sageata go back
            // The member-profile block is shown only when the response, its profile info and the
            // enrolled flag are all present and true.
            if (lmsMemberProfileResponse != null && lmsMemberProfileResponse.lmsMemberProfileInfo!=null && lmsMemberProfileResponse!!.lmsMemberProfileInfo.isEnrolled)
                binding?.layoutNojoomProfileContainer?.visibility = View.VISIBLE
            else
                binding?.layoutNojoomProfileContainer?.visibility = View.GONE
        }else{
            if (Utils.getUserByMSISDN()!=null){
                Log.d("TEST","userByMsisdn is not null")
                binding?.tvProfileDetails?.visibility = View.GONE
                binding?.ivProfile?.visibility = View.GONE
                binding?.ivBack?.visibility = View.GONE
                if (lmsMemberProfileResponse != null && lmsMemberProfileResponse.lmsMemberProfileInfo!=null && lmsMemberProfileResponse!!.lmsMemberProfileInfo.isEnrolled) {
                    binding?.layoutNojoomProfileContainer?.visibility = View.VISIBLE
                }
                else
                    binding?.layoutNojoomProfileContainer?.visibility = View.GONE
            }else{
                Log.d("TEST","user is  null")
                binding?.tvProfileDetails?.visibility = View.GONE
                binding?.ivProfile?.visibility = View.GONE
                binding?.ivBack?.visibility = View.GONE
                binding?.layoutNojoomProfileContainer?.visibility = View.GONE
            }
        }

        // Called after the visibility set above, so the member-profile block and progress views
        // are drawn from the same response once more.
        configureNojoom()
        // The logout button and the contacts switch state are set only when some kind of user is
        // present.
        if (Utils.getUser() != null || Utils.getUserByMSISDN()!=null) {
            if (Utils.getPermissionStatus(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                Log.d("TEST","contact Permission granted")
            }
            // The switch is changed here, before its listener is attached further down, so this
            // initial state does not trigger the listener's permission and refresh logic.
            if (RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled()) {
                binding?.settingsLayout?.contactsSwitch?.isChecked =
                    Utils.getPermissionStatus(
                        activity,
                        Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED &&
                            RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled()
            }
            binding?.btnLogOut?.visibility = View.VISIBLE
        }

        val preferences = SecurePreferences(requireContext())
        //FINGER PRINTS
        val fingerPrintManager: FingerprintManager? =
            requireContext().getSystemService(FingerprintManager::class.java)
        if (fingerPrintManager != null && fingerPrintManager.isHardwareDetected) {
            // Reflects the stored touch-ID setting; set before the switch listener is attached, so
            // it does not call the React bridge.
            binding?.settingsLayout?.fingerprintSwitch?.isChecked =
                RepositoriesInjector.inMemoryTouchIdRepository().isEnabled
            preferences.edit().putBoolean(Constants.HAS_FINGERPRINT, true).apply()
        } else
            preferences.edit().putBoolean(Constants.HAS_FINGERPRINT, false).apply()

        //Preferred Number
        if (addPreferredItem) {
            binding?.settingsLayout?.tvPreferredNumber?.visibility = View.VISIBLE
            binding?.settingsLayout?.tvPreferredDesc?.visibility = View.VISIBLE
            binding?.settingsLayout?.ivPreferredNumber?.visibility = View.VISIBLE
            binding?.settingsLayout?.ivBackPreferred?.visibility = View.VISIBLE
            binding?.settingsLayout?.preferredSeparator?.visibility = View.VISIBLE
            // With a saved preferred number the row reads "change", otherwise "set".
            val preferredNumber = Utils.getPreferredNumber(requireContext())
            if (preferredNumber.isNotEmpty()) {
                binding?.settingsLayout?.tvPreferredNumber?.text =
                    getString(R.string.change_preferred_number)
            } else {
                binding?.settingsLayout?.tvPreferredNumber?.text =
                    getString(R.string.set_preferred_number)
            }
            binding?.settingsLayout?.tvPreferredDesc?.text =
                getString(R.string.change_personal_number_note)
            binding?.settingsLayout?.ivPreferredNumber?.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_preferred_number
                )
            )
        }else {
            binding?.settingsLayout?.tvPreferredNumber?.visibility = View.GONE
            binding?.settingsLayout?.tvPreferredDesc?.visibility = View.GONE
            binding?.settingsLayout?.ivPreferredNumber?.visibility = View.GONE
            binding?.settingsLayout?.ivBackPreferred?.visibility = View.GONE
            binding?.settingsLayout?.preferredSeparator?.visibility = View.GONE
        }

        binding?.settingsLayout?.ivFingerPrint?.setImageDrawable(resources.getDrawable(R.drawable.ic_touch_id))

        binding?.settingsLayout?.ivLanguage?.setImageDrawable(resources.getDrawable(R.drawable.ic_app_language))

        binding?.ourAppLayout?.ivRateApp?.setImageDrawable(resources.getDrawable(R.drawable.ic_rate_our_app))

        binding?.ourAppLayout?.ivOoredooApps?.setImageDrawable(resources.getDrawable(R.drawable.ic_download_more_ooredoo_apps))

        // Arabic uses the localized string; any other locale shows the literal "English".
        binding?.settingsLayout?.tvCurrentLanguage?.text = if (Localization.isArabic())
            getString(R.string.arabic)
        else
            "English"

        binding?.tvTermsConditions?.setOnClickListener {
            val termsDialog = MyLongTextDialog(requireContext())
            termsDialog.setTitle(getString(R.string.tvTermsConditionsAlone))
            termsDialog.setMessage(getString(R.string.terms))
            termsDialog.setCancelText(getString(R.string.close_label))

            termsDialog.show()
        }

        // The title, arrow and icon below forward their taps here with performClick, so the
        // analytics event is logged once per tap whichever view is used.
        binding?.settingsLayout?.tvPrivacyDesc?.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.otpMorePrivacySettings.getValue()));

            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.moreContent, PrivacySettingsFragment())
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        }
        binding?.settingsLayout?.tvPrivacy?.setOnClickListener{
            binding?.settingsLayout?.tvPrivacyDesc?.performClick()
        }
        binding?.settingsLayout?.ivBackPrivacy?.setOnClickListener{
            binding?.settingsLayout?.tvPrivacyDesc?.performClick()
        }
        binding?.settingsLayout?.ivPrivacy?.setOnClickListener{
            binding?.settingsLayout?.tvPrivacyDesc?.performClick()
        }

        binding?.tvPolicy?.setOnClickListener {
            val policyDialog = MyLongTextDialog(requireContext())
            policyDialog.setTitle(getString(R.string.privacy_label))
            policyDialog.setMessage(getString(R.string.privacy))
            policyDialog.setCancelText(getString(R.string.close_label))

            policyDialog.show()
        }


        // Logout order: clear the auto-login, B2B and OTP flags and the reminder, clear the cached
        // users and the REST client, then tell the React Native side to log out.
        binding?.btnLogOut?.setOnClickListener {
            showProgress()
            SecurePreferences(activity).edit()
                .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false).apply()
            SecurePreferences(activity).edit().putBoolean(Constants.LOGIN_B2B, false).apply()
            SecurePreferences(activity).edit().putBoolean(Constants.LOGIN_WITH_OTP_KEY, false)
                .apply()
            Utils.setShowReminder("reminder", false, requireContext())
            Utils.clear(true)
            Utils.userByMSISDN = null
            Utils.setUser(null, true)
            Utils.setUserByMSISDN(null)
            RestClient.getInstance().clear()

            ReactToNative.logout(reactContext!!)
        }
        // Four views (arrow, icon, title, description) each open the same in-app review flow.
        binding?.ourAppLayout?.ivBackRateApp?.setOnClickListener {
            handleRateAppClick()
        }
        binding?.ourAppLayout?.ivRateApp?.setOnClickListener {
            handleRateAppClick()
        }
        binding?.ourAppLayout?.tvOurAppTitle?.setOnClickListener {
            handleRateAppClick()
        }
        binding?.ourAppLayout?.tvOurAppTitleDesc?.setOnClickListener {
            handleRateAppClick()
        }
        // The same four-view pattern opens the other-apps list.
        binding?.ourAppLayout?.ivBackMoreApps?.setOnClickListener {
            handleMoreAppsClick()
        }
        binding?.ourAppLayout?.ivOoredooApps?.setOnClickListener {
            handleMoreAppsClick()
        }
        binding?.ourAppLayout?.tvOoredooAppTitle?.setOnClickListener {
            handleMoreAppsClick()
        }
        binding?.ourAppLayout?.tvOoredooDesc?.setOnClickListener {
            handleMoreAppsClick()
        }
        binding?.settingsLayout?.ivBackLanguage?.setOnClickListener {
            handleLanguageClick()
        }
        // Opens the preferred-number chooser with the eSIM data from DataHolder; the two trailing
        // false values are passed as they stand.
        binding?.settingsLayout?.ivBackPreferred?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, Utils.getFirebaseScreenParams("Change Personal Number"))
            val dialog = PreferredNumberChooser(
                requireContext(),
                DataHolder.getInstance().geteSimData(),
                R.style.DialogStyle,false,false
            )
            dialog.show()
            // The listener is attached after show(); on dismiss the home screen is refreshed only
            // if a preferred number was saved, and a missing home fragment is skipped by the safe
            // cast.
            dialog.setOnDismissListener {
                if(!TextUtils.isEmpty(Utils.getPreferredNumber(requireContext()))) {
                    val homeScreenFragment: HomeScreenFragment? =
                        (activity as BaseActivity).getFragmentByTag(
                            "homeScreen",
                            requireActivity().supportFragmentManager.fragments
                        ) as? HomeScreenFragment
                    homeScreenFragment?.let {
                        it.changePreferredNumber()
                        it.refreshTop()
                    }
                }
            }
        }

        binding?.settingsLayout?.tvCurrentLanguage?.setOnClickListener {
            handleLanguageClick()
        }
        // Turning the switch on with permission missing only asks for it and leaves biometrics off
        // on both the React and native sides; onRequestPermissionsResult handles only the contacts
        // code, so the user must turn the switch on again after granting.
        binding?.settingsLayout?.fingerprintSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.USE_FINGERPRINT
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    //permission not granted
                    requestPermissions(
                        arrayOf(Manifest.permission.USE_FINGERPRINT),
                        PERMISSIONS_REQUEST_USE_FINGER_PRINT
                    )
                    ReactToNative.changeBiometricSetting(reactContext!!, false)
                    RepositoriesInjector.inMemoryTouchIdRepository().enable(false)
                } else {
                    ReactToNative.changeBiometricSetting(reactContext!!, true)
                    RepositoriesInjector.inMemoryTouchIdRepository().enable(true)
                }
            } else {
                ReactToNative.changeBiometricSetting(reactContext!!, false)
                RepositoriesInjector.inMemoryTouchIdRepository().enable(false)
            }

        }

        // Every path except the settings-dialog path ends by looking up the "homeScreen" fragment
        // and refreshing its top section.
        binding?.settingsLayout?.contactsSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_CONTACTS
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    // status 2 from Utils.getPermissionStatus: the user has to enable it in the app settings
                    if (Utils.getPermissionStatus(
                            requireActivity(),
                            Manifest.permission.READ_CONTACTS
                        ) == 2
                    ) {
                        Utils.showSuccessDialog(
                            requireContext(),
                            getString(R.string.enable_contacts_permission)
                        ) {
                            // Opens this app's system details page; the result returns to
                            // onActivityResult with SETTINGS_REQUEST_CODE, which checks the
                            // permission again.
                            startActivityForResult(
                                Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data = Uri.fromParts("package", requireContext().packageName, null)
                                },
                                SETTINGS_REQUEST_CODE
                            )
                        }
                        // The repository stays off until the permission is granted in system
                        // settings, which onActivityResult checks on return.
                        RepositoriesInjector.inMemoryContactsIntegrationRpository()
                            .enable(false)
                        // Leaves before the home refresh below, because nothing has changed until
                        // the user comes back from settings.
                        return@setOnCheckedChangeListener
                    } else {
                        //permission not granted
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            PERMISSIONS_REQUEST_READ_CONTACTS
                        )
                    }

                } else {
                    // Permission already granted, so the repository is turned on at once.
                    RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true)
                }
            } else {
                RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(false)
            }
            // Cast without a safe operator, so this needs the "homeScreen" fragment to exist in
            // the activity's fragment manager.
            val homeScreenFragment: HomeScreenFragment =
                (activity as BaseScreenActivity).getFragmentByTag(
                    "homeScreen",
                    requireActivity().supportFragmentManager.fragments
                ) as HomeScreenFragment
            Log.d("TEST","refresh top from homeScreen")
            homeScreenFragment.refreshTop()
        }
        // B2B users known by MSISDN get MetrashProfileFragment; full users with contact info get
        // ProfilePageActivity (result code 7786, read in onActivityResult); other full users get
        // PrimaryProfileFragment; in any other case the tap does nothing.
        binding?.layoutProfileDetails?.setOnClickListener {
            if(Utils.getUserByMSISDN()!=null && Utils.isB2BUser()){
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.moreContent,
                    MetrashProfileFragment()
                )
                    ?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
            }else{
                if (Utils.getUser() != null && Utils.getUser().contactInfo != null){
                    var i = Intent(activity, ProfilePageActivity::class.java)
                    startActivityForResult(i, 7786)
                }else if(Utils.getUser() != null  ){
                    activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.moreContent,
                        PrimaryProfileFragment()
                    )
                        ?.addToBackStack(null)
                        ?.commitAllowingStateLoss()
                }
            }

        }
        binding?.layoutNojoomProfileContainer?.setOnClickListener {
            // Opens the member profile only for an MSISDN user or when
            // Utils.checkIfContainServices() is true; the "previousScreen" argument tells the
            // profile screen where it was opened from.
            if (Utils.getUserByMSISDN()!= null || Utils.checkIfContainServices()) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomProfile.getValue()));
                val personalInfoFragment = NojoomProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString("previousScreen","MoreFragment")
                    }
                }
                // Uses commit() rather than commitAllowingStateLoss(), so a tap after state has
                // been saved throws.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.moreContent, personalInfoFragment)
                    ?.addToBackStack(null)
                    ?.commit()
            }

        }

        // Does the same work as configureNojoom, run a second time on the same response.
        var profileScore =0
        Log.d("PROGRESS","profileScore.toString()")
        if (lmsMemberProfileResponse != null && lmsMemberProfileResponse.lmsMemberProfileInfo!=null) {

            // Example: a profileScore of 75 becomes 75, which shows the bar at 75 and the text
            // "75% " followed by the profile-updated string; 100 or more hides the bar, prompt and
            // text.
            profileScore = if (lmsMemberProfileResponse.lmsMemberProfileInfo != null){
                val profileScore = lmsMemberProfileResponse.lmsMemberProfileInfo.profileScore
                profileScore.toInt()
            }else
                0
            if (profileScore<100) {
                Log.d("PROGRESS", "${profileScore.toString()}")
                binding?.pbProfile?.visibility = View.VISIBLE
                binding?.tvProfileUpdate?.visibility=View.VISIBLE
                val campaignInfo = lmsMemberProfileResponse.lmsMemberProfileInfo.campaignInfo
                // The loop stops at the first campaign whose type contains "PROFILE" in any case,
                // even when that campaign is unavailable, in which case the prompt keeps its
                // layout visibility.
                if(campaignInfo!=null && campaignInfo.isNotEmpty()){
                    for(info in campaignInfo){
                        if(info.campaignType.contains("PROFILE",true)) {
                            if (info.isAvailable && info.campaignDescription != null) {
                                binding?.tvPromptPoints?.visibility = View.VISIBLE
                                binding?.tvPromptPoints?.text = info.campaignDescription
                            }
                            break
                        }
                    }
                }else{
                    binding?.tvPromptPoints?.visibility = View.GONE
                }
                binding?.tvProfileUpdate?.text = profileScore.toString() + "% " + getString(R.string.interests_profile_updated)

                binding?.pbProfile?.setProgress(profileScore)
                binding?.tvSubtitle?.visibility = View.VISIBLE

            } else {
                Log.d("PROGRESS", "${profileScore.toString()}")
                binding?.pbProfile?.visibility = View.GONE
                binding?.tvPromptPoints?.visibility=View.GONE
                binding?.tvProfileUpdate?.visibility=View.GONE
                binding?.tvSubtitle?.visibility = View.VISIBLE
            }

            // Case-sensitive substring checks in this order; a tier matching none of the three
            // literals gets the red banner.
            if (lmsMemberProfileResponse.lmsMemberProfileInfo.currentTier.contains("SILVER"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_silver_bg))
            else if (lmsMemberProfileResponse.lmsMemberProfileInfo.currentTier.contains("GOLD"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_gold_bg))
            else if (lmsMemberProfileResponse.lmsMemberProfileInfo.currentTier.contains("Al Nokhba"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_nokhba_bg))
            else
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_red_bg))
        }
    }

    /**
     * Redraws the member-profile block from Utils' cached response: container visibility from the
     * enrolled flag, progress and prompt from the score, and the banner from the tier. It reads
     * the response again on each use instead of holding it in a local.
     */
    private fun configureNojoom() {

        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo!=null && Utils.getNojoomInfoResponse()!!.lmsMemberProfileInfo.isEnrolled) {
            binding?.layoutNojoomProfileContainer?.visibility = View.VISIBLE
        } else {
            binding?.layoutNojoomProfileContainer?.visibility = View.GONE
        }

       var profileScore = 0
        if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo!=null) {
            profileScore = if (Utils.getNojoomInfoResponse() != null && Utils.getNojoomInfoResponse().lmsMemberProfileInfo!=null){
                val profileScore = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.profileScore
                profileScore.toInt()
            }else
                0
            if (profileScore<100) {
                Log.d("PROGRESS", "${profileScore.toString()}")
                binding?.pbProfile?.visibility = View.VISIBLE
                binding?.tvProfileUpdate?.visibility=View.VISIBLE
                val campaignInfo = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.campaignInfo
                // Unlike the same step in onViewCreated, an empty list does not reach the else
                // branch, so the prompt keeps its earlier visibility.
                if(campaignInfo!=null){
                    for(info in campaignInfo){
                        if(info.campaignType.contains("PROFILE",true)) {
                            if (info.isAvailable && info.campaignDescription != null) {
                                binding?.tvPromptPoints?.visibility = View.VISIBLE
                                binding?.tvPromptPoints?.text = info.campaignDescription
                            }
                            break
                        }
                    }
                }else{
                    binding?.tvPromptPoints?.visibility = View.GONE
                }
                binding?.tvProfileUpdate?.text = profileScore.toString() + "% " + getString(R.string.interests_profile_updated)

                binding?.pbProfile?.setProgress(profileScore)
                binding?.tvSubtitle?.visibility = View.VISIBLE

            } else {
                Log.d("PROGRESS", "${profileScore.toString()}")
                binding?.pbProfile?.visibility = View.GONE
                binding?.tvPromptPoints?.visibility=View.GONE
                binding?.tvProfileUpdate?.visibility=View.GONE
                binding?.tvSubtitle?.visibility = View.VISIBLE
            }

            // Same tier order as in onViewCreated: SILVER, then GOLD, then the third literal, else
            // red.
            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("SILVER"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_silver_bg))
            else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("GOLD"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_gold_bg))
            else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.currentTier.contains("Al Nokhba"))
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_nokhba_bg))
            else
                binding?.imgNojoomSettings?.setImageDrawable(resources.getDrawable(R.drawable.ic_more_red_bg))
        }
    }

    /**
     * Public refresh for callers outside this fragment: redraws the member-profile block, and the
     * profile card only when a full user is cached.
     */
    fun reloadFragment(){

        configureNojoom()
        if (Utils.getUser() != null) {
            loadProfileContainer()
        }
    }

    /**
     * Repeats the full-user branch of onViewCreated; it reads Utils.getUser() without a null
     * check, so callers must make sure a user exists.
     */
    fun loadProfileContainer(){
        Log.d("TEST","user is not null")
        binding?.layoutProfileDetails?.visibility = View.VISIBLE
        binding?.tvProfileDetails?.text = "${Utils.getUser().firstName} ${Utils.getUser().lastName}\n${Utils.getUser().primaryNumber}\n${Utils.getUser().email}"
        binding?.tvProfileDetails?.visibility = View.VISIBLE
        binding?.ivProfile?.visibility = View.VISIBLE
        val contactImage=Utils.retrieveContactPhoto(requireContext(),Utils.getUser().primaryNumber)
        if (contactImage!=null){
            binding?.ivProfile?.setImageBitmap(contactImage)
        }else{
            binding?.ivProfile?.setImageResource(R.drawable.ic_my_profile)
        }
        binding?.ivBack?.visibility = View.VISIBLE  //// daca uzer logat arata sageata go back
        val lmsMemberProfileResponse=Utils.getNojoomInfoResponse()
        if (lmsMemberProfileResponse != null && lmsMemberProfileResponse.lmsMemberProfileInfo!=null && lmsMemberProfileResponse!!.lmsMemberProfileInfo.isEnrolled)
            binding?.layoutNojoomProfileContainer?.visibility = View.VISIBLE
        else
            binding?.layoutNojoomProfileContainer?.visibility = View.GONE
    }

    /**
     * Appends to the layout's existing text, so the text set in the layout acts as a prefix to the
     * version name.
     */
    private fun setVersionNumber() {
        val pInfo: PackageInfo
        var version: String? = null
        try {
            pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            version = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Fallback literal used only when the package manager cannot find this app's own
            // package.
            version = "4.50.0H"
        }
        binding?.tvVersionName?.append(version)
    }

    /**
     * This hook and getGoogleAnalyticsScreenName return null and logFirebaseEvent is empty; this
     * screen's analytics events are logged inside its click handlers.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun logFirebaseEvent() {

    }

    /**
     * Two-button dialog: cancel is English and action is Arabic, and the current language's button
     * is drawn in colorPrimary while the other is grey.
     */
    private fun handleLanguageClick() {
        val dialog = MyDialog(requireContext())
        dialog.setTitle(getString(R.string.choose_language))
        dialog.setMessage(getString(R.string.please_select_language))
        dialog.setCancelText(getString(R.string.english))
        dialog.setActionText(getString(R.string.arabic))
        dialog.setCancelTextColor(
            getColor(
                if (Localization.isArabic())
                    R.color.colorPrimary
                else
                    R.color.grey
            )
        )
        dialog.setActionTextColor(
            getColor(
                if (Localization.isArabic())
                    R.color.grey
                else
                    R.color.colorPrimary
            )
        )
        // Choosing the language already in use only closes the dialog; otherwise the cached users
        // are cleared, the language is saved, React Native is told, and the UI is rebuilt.
        dialog.setActionListener {
            if (Localization.isArabic()) {
                dialog.dismiss()
                return@setActionListener
            }
            Utils.setUser(null)
            Utils.setUserByMSISDN(null)
            if (Localization.getInstance(requireContext()) != null) {
                Localization.getInstance(requireContext()).setLanguage("ar");
                ReactToNative.updateReactNativeLanguage(reactContext!!, true)
            }
            // Called after setLanguage so the rebuilt UI uses the new language.
            Localization.updateUIWithLanguage()
        }
        dialog.setCancelListener {
            if (!Localization.isArabic()) {
                dialog.dismiss()
                return@setCancelListener
            }
            Utils.setUser(null)
            Utils.setUserByMSISDN(null)
            if (Localization.getInstance(requireContext()) != null) {
                Localization.getInstance(requireContext()).setLanguage("en");
                ReactToNative.updateReactNativeLanguage(reactContext!!, false)
            }
            Localization.updateUIWithLanguage()
        }
        dialog.show()
    }

    /**
     * Play in-app review: requestReviewFlow runs asynchronously, and only a successful request
     * yields the ReviewInfo that launchReviewFlow needs.
     */
    private fun handleRateAppClick() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // requireActivity() throws if the fragment has been detached by the time the
                // request finishes.
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener {
                    if (it.isSuccessful)
                        return@addOnCompleteListener
                    Log.e("rate app", it.exception!!.message.toString())
                    // There was some problem, continue regardless of the result.
                }
            } else {
                // There was some problem, log or handle the error code.
                (task.exception as ReviewException).errorCode
                Log.e("rate app", task.exception!!.message.toString())
            }
        }
    }

    /**
     * Uses the fragment's own fragmentManager rather than the activity's supportFragmentManager
     * used by the other screens opened here; if it is null, nothing happens.
     */
    private fun handleMoreAppsClick() {
       fragmentManager?.beginTransaction()?.replace(R.id.moreContent, OoredooAppsFragment())
            ?.addToBackStack(null)
            ?.commitAllowingStateLoss()
    }

    /**
     * Collects the user's service numbers that match the subscription service ID or are prepaid.
     * Example: two prepaid services give a list of size 2, and if Utils.showPreferredNumber is
     * set, addPreferredItem becomes true. The same number under two accounts counts twice.
     */
    private fun hasPreferred() {
        val user = Utils.getUser()
        if (user != null && user.accounts != null && user.accounts.isNotEmpty()) {
            val activeNumbers: ArrayList<String> = ArrayList()
            for (account in user.accounts) {
                if (account.services != null && account.services.isNotEmpty()) {
                    for (service in account.services) {
                        if (service.serviceId == Constants.CRMIDs.shahrySubscription.toString()) {
                            activeNumbers.add(service.serviceNumber)
                        } else {
                            if (service.prepaid)
                                activeNumbers.add(service.serviceNumber)
                        }
                    }
                }
            }
            activeNumbers.trimToSize()
            if (activeNumbers.size > 1) {
                if (Utils.showPreferredNumber) {
                    addPreferredItem = true
                    if (TextUtils.isEmpty(Utils.getPreferredNumber(requireContext())))
                        hasPreferred = true
                }
            }
            // Because of these assignments, hasPreferred holds false after every call whatever the
            // branch above set.
            hasPreferred = false
        }
        hasPreferred = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Request codes used to match permission and activity results back to the calls that started
     * them.
     */
    companion object {
        const val PERMISSIONS_REQUEST_READ_CONTACTS = 9383
        const val PERMISSIONS_REQUEST_USE_FINGER_PRINT = 9385
        const val SETTINGS_REQUEST_CODE = 9938
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Coming back from the app's system settings page, the contacts permission is checked
        // again.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            applyContactsPermission()
        }
        // 7786 is the code used when ProfilePageActivity was started; the card text is rebuilt
        // from the user, which may have changed there.
        if (requestCode == 7786) {
            if(Utils.getUser() != null) {
                binding?.tvProfileDetails?.text = "${Utils.getUser().firstName} ${Utils.getUser().lastName}\n${Utils.getUser().primaryNumber}\n${Utils.getUser().email}"
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the contacts request is handled; the fingerprint request code gets no follow-up
        // here.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            applyContactsPermission()
        }
    }

    /**
     * With permission granted, contacts integration is turned on and the home top section
     * refreshed, skipping the refresh if no home fragment is found. Without it, unchecking the
     * switch fires its listener with false only if the switch was on, which turns the repository
     * off and refreshes the home screen.
     */
    private fun applyContactsPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true)
            val homeScreenFragment = (activity as? BaseScreenActivity)?.getFragmentByTag(
                "homeScreen",
                requireActivity().supportFragmentManager.fragments
            ) as? HomeScreenFragment
            homeScreenFragment?.refreshTop()
        } else {
            binding?.settingsLayout?.contactsSwitch?.isChecked = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the member-profile block on each resume, so changes to the cached response made
        // on other screens show up when the user comes back.
        configureNojoom()
    }
}
