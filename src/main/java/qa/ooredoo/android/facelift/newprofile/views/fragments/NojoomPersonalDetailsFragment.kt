/*
 * Shows a loyalty member's personal details and lets the user resend an email verification by
 * resubmitting the profile. onViewCreated builds a view model and registers observers on three
 * live data streams. For non-B2B users it then shows progress and requests the profile. The
 * profile observer stores profileInfo and caches the response through Utils, then requests
 * countries, so the countries observer can turn the nationality code into a country name. Every
 * observer treats operation code "1004" as an expired token and asks the React Native side for a
 * session refresh only while Application.isSessionUpdated is false.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.ProfilePersonalDetailsBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.models.RetrieveCountriesResponse
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.models.LmsUpdateProfileParametersResponse
import qa.ooredoo.android.facelift.newprofile.viewmodels.NojoomProfileViewModel
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileInfo
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse

class NojoomPersonalDetailsFragment : NojoomBaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access goes through safe calls, so a
     * callback arriving after cleanup touches no views.
     */
    private var binding: ProfilePersonalDetailsBinding? = null
    lateinit var viewModel : NojoomProfileViewModel
    /**
     * Null until a non-alert profile response arrives; the countries observer reads it to resolve
     * nationality and does nothing while it is null.
     */
    var profileInfo: LmsMemberProfileInfo? = null

    override fun logFirebaseEvent() {}

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment manager inserts the returned root
        // itself.
        binding = ProfilePersonalDetailsBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built directly with its data manager and cloud source, so each view creation gets a new
        // instance with its own live data.
        viewModel = NojoomProfileViewModel(MoreProfileDataManager(MoreProfileCloud()))
        handleCloudError(viewModel)
        binding?.tvEditPersonalDetails?.setOnClickListener {
            showEditProfile()
        }

        viewModel.nojoomProfileLiveData.observe(viewLifecycleOwner) { response: LmsMemberProfileResponse ->
            when (response.operationCode) {
                "1004" -> {
                    // The flag is set to true even when no React context exists, so after the
                    // first expiry any later "1004" in any observer is ignored until the flag is
                    // reset elsewhere.
                    when(Application.isSessionUpdated) {
                        true -> {}
                        false -> {
                            if ((ReactNativeInstance.getCurrentReactApplicationContext() != null)) {
                                val context = ReactNativeInstance.getCurrentReactApplicationContext()
                                ReactToNative.triggerRefreshSessionKey(context)
                            }
                            Application.isSessionUpdated = true
                            Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                        }
                    }
                }
                else -> {
                    // On an alert the loading sequence ends here: progress is hidden and countries
                    // are never requested.
                    if (response.hasAlert) {
                        hideProgress()
                        showFailureMessage(response.alertMessage)
                    } else {
                        // profileInfo and the Utils cache are filled before the countries request,
                        // because the countries observer and the resend handler both read them.
                        profileInfo = response.lmsMemberProfileInfo
                        Utils.setNojoomInfoResponse(response)
                        viewModel.getCountries(requireActivity())

                        if (response.lmsMemberProfileInfo != null) {
                            Log.d("TEST", "member profile is not null in personal details")
                        } else {
                            Log.d("TEST", "member profile is null in personal details")
                            // Leaves only the observer lambda, so the fields stay empty; countries
                            // are still requested, and their observer hides progress but skips
                            // matching because profileInfo is null.
                            return@observe
                        }

                        binding?.etUserName?.setText(response.lmsMemberProfileInfo.firstName.toString())
                        binding?.etLastName?.setText(response.lmsMemberProfileInfo.lastName.toString())
                        binding?.spUserLanguage?.let {
                            it.setText(
                                when {
                                    // Case-insensitive substring checks with English tested first,
                                    // so "en" or "EN-us" both show the English label; anything
                                    // else shows dashes.
                                    response.lmsMemberProfileInfo.language.contains(
                                        "EN",
                                        true
                                    ) -> getString(R.string.english_nojoom)
                                    response.lmsMemberProfileInfo.language.contains(
                                        "AR",
                                        true
                                    ) -> getString(R.string.arabic)
                                    else -> "------"
                                }
                            )
                        }

                        binding?.tvUserDateOfBirth?.setText(response.lmsMemberProfileInfo.dob.toString())
                        binding?.spUserGender?.let {
                            it.setText(
                                when {
                                    // Same substring matching, with "M" tested before "F", so "m"
                                    // shows male and "f" shows female.
                                    response.lmsMemberProfileInfo.gender.contains(
                                        "M",
                                        true
                                    ) -> getString(R.string.male)
                                    response.lmsMemberProfileInfo.gender.contains(
                                        "F",
                                        true
                                    ) -> getString(R.string.female)
                                    else -> "-------"
                                }
                            )
                        }
                        if (!(response.lmsMemberProfileInfo.isPrimary)) {
                            binding?.spUserEmail?.visibility = View.VISIBLE
                            binding?.tvEmail?.visibility = View.VISIBLE
                            binding?.spUserEmail?.setText(response.lmsMemberProfileInfo.email.toString())

                            if ((response.lmsMemberProfileInfo.email.length > 0) && (!response.lmsMemberProfileInfo.isEmailVerified)) {
                                binding?.tvStatusVerification?.visibility = View.VISIBLE
                                binding?.tvResendEmail?.visibility = View.VISIBLE
                            } else {
                                binding?.tvStatusVerification?.visibility = View.GONE
                                binding?.tvResendEmail?.visibility = View.GONE
                            }
                        } else {
                            // Primary members get all four email views hidden.
                            binding?.spUserEmail?.visibility = View.GONE
                            binding?.tvEmail?.visibility = View.GONE
                            binding?.tvStatusVerification?.visibility = View.GONE
                            binding?.tvResendEmail?.visibility = View.GONE
                        }
                    }
                }
            }

        }

        // Hiding progress here closes the spinner shown before the profile request in the normal
        // path.
        viewModel.countries.observe(viewLifecycleOwner) { response: RetrieveCountriesResponse ->
            hideProgress()

            when (response.operationCode) {
                "1004" -> {
                    when (Application.isSessionUpdated) {
                        true -> {}
                        false -> {
                            if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                                val context = ReactNativeInstance.getCurrentReactApplicationContext()
                                ReactToNative.triggerRefreshSessionKey(context)
                            }
                            Application.isSessionUpdated = true
                            Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                        }
                    }
                }
                else -> {
                    if (response.hasAlert) {
                        showFailureMessage(response.alertMessage)
                    } else {
                        profileInfo?.let { info ->
                            for (country in response.countryList) {
                                // Nationality is compared to each ISO code with no break, so the
                                // last match wins; with no match the field keeps its previous
                                // text.
                                if (info.nationality == country.isoCode){
                                    binding?.spUserNationality?.setText(country.country.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
        // B2B users get no request and no spinner, so all three observers stay idle.
        if(!Utils.isB2BUser()) {
            showProgress()
            viewModel.getNojoomProfile(requireActivity())
        }
        // A result without an alert is also displayed through showFailureMessage, as "verification
        // email has been sent to" plus the email shown on screen.
        viewModel.updateProfileLiveDate.observe(viewLifecycleOwner) { response: LmsUpdateProfileParametersResponse ->
            hideProgress()

            when (response.operationCode) {
                "1004" -> { when (Application.isSessionUpdated) { true -> {}
                    false -> {
                        if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                            val context = ReactNativeInstance.getCurrentReactApplicationContext()
                            ReactToNative.triggerRefreshSessionKey(context)
                        }
                        Application.isSessionUpdated = true
                        Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                    }
                }
                }
                else -> {
                    if (response.hasAlert) {
                        showFailureMessage(response.alertMessage)
                    } else {
                        showFailureMessage(getString(R.string.verification_email_has_been_sent_to) + " " + binding?.spUserEmail?.text)
                    }
                }
            }
        }

        binding?.tvResendEmail?.setOnClickListener {
            showProgress()

            // resubmits the current profile, which triggers a new verification email
            val dob = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.dob!!
            // Expects "day-month-year"; "05-11-1990" gives day "05", month "11", year "1990". A
            // value with no dash makes indexOf return -1, and substring(0, -1) throws.
            val day = dob.substring(0, dob.indexOf("-"))
            val year = dob.substring(dob.lastIndexOf("-") + 1)
            val month = dob.substring(dob.indexOf("-") + 1, dob.lastIndexOf("-"))

            // Names, email and language come from the on-screen text, so language is sent as the
            // displayed label such as the English string, not the raw code; gender and nationality
            // come from the cached codes.
            val firstName = binding?.etUserName?.text.toString()
            val lastName = binding?.etLastName?.text.toString()
            val gender = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.gender
            val email = binding?.spUserEmail?.text.toString()
            val nationality = Utils.getNojoomInfoResponse().lmsMemberProfileInfo.nationality
            val language = binding?.spUserLanguage?.text.toString()
            viewModel.updateProfile(
                day,
                month,
                year,
                firstName,
                lastName,
                gender,
                email,
                nationality,
                language,
                requireActivity()
            )
        }
    }


    private fun showEditProfile() {
        // Replaces whatever is in personalDetailsContainer without adding a back stack entry, so
        // back navigation does not return to this fragment through this transaction.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left)
            .replace(R.id.personalDetailsContainer, EditNojoomProfileFragment())
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy; observers tied to viewLifecycleOwner have already stopped when
        // the view was destroyed.
        binding = null
    }

}
