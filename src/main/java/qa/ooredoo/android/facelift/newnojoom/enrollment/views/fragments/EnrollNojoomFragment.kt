/*
 * Runs the enrollment form screen. It fills the member's number and name from the stored user,
 * builds spinners for language, gender, nationality and a three-part date of birth, and submits
 * the form through EnrllNojoomViewModel. Each request (countries, promo code, enrollment, profile)
 * is started by the fragment, and its answer arrives through a LiveData observer registered in
 * onViewCreated against viewLifecycleOwner. A successful enrollment triggers a profile fetch, and
 * only the fetched profile moves the user on to SuccessEnrollFragment. The day, month and year
 * spinners replace each other's adapters to limit the choices around the cutoff year of the
 * current year minus 18.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.views.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import java.util.Calendar

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentEnrollNojoomBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentCloud
import qa.ooredoo.android.facelift.newnojoom.enrollment.data.EnrollmentDataManager
import qa.ooredoo.android.facelift.newnojoom.enrollment.viewmodels.EnrllNojoomViewModel
import qa.ooredoo.android.facelift.newnojoom.enrollment.views.dialogs.SuccessDialog
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class EnrollNojoomFragment : NojoomBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span. Every
     * access goes through ?., which means a click handled after teardown does nothing instead of
     * throwing.
     */
    var binding: FragmentEnrollNojoomBinding? = null
    /**
     * Built by hand in onViewCreated rather than through a ViewModel provider. A new instance with
     * its own LiveData is therefore created each time the view is created, and it does not carry
     * state across configuration changes.
     */
    private lateinit var enrollmentViewModel: EnrllNojoomViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEnrollNojoomBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Reports a screen_view event with the earning-enroll screen id. onViewCreated separately logs
     * a screenName event with a different id.
     */
    override fun logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.nojoomEarningEnroll.value)
        )
    }

    /**
     * Fixed screen name for the analytics hook the base class declares.
     */
    override fun getGoogleAnalyticsScreenName(): String {
        return "Nojoom enroll"
    }

    override fun getErrorType(): String {
        return "Nojoom Enrollment Failed"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName,
            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.enrollNewNojoomScreenName.value)
        )

        // Must run before any observer below touches enrollmentViewModel, since reading a lateinit
        // property before assignment throws.
        enrollmentViewModel = EnrllNojoomViewModel(
            EnrollmentDataManager(
                EnrollmentCloud()
            )
        )

        val user = Utils.getUser()
        val userMsisdn = Utils.getUserByMSISDN()

        // A stored user takes precedence over the MSISDN user for display. Its primary number is
        // shown as the id.
        if (user != null) {
            binding?.txtNojoomUserId?.text = user.primaryNumber
            val accounts = user.accounts
            if (accounts != null && !accounts.isEmpty()) {
                // Only the first service of the first account supplies the name. An empty account
                // or service list leaves the text as laid out.
                if (accounts[0].services != null && !accounts[0].services.isEmpty()) {
                    binding?.txtNojommUserName?.text = accounts[0].services[0].serviceName
                }
            }
        } else if (userMsisdn != null) {
            val account = userMsisdn.accounts
            if (account != null && !account.isEmpty()) {
                if (account[0].services != null && !account[0].services.isEmpty()) {
                    binding?.txtNojoomUserId?.text = userMsisdn.accounts[0].services[0].serviceNumber
                    binding?.txtNojommUserName?.text = userMsisdn.accounts[0].services[0].serviceName
                }
            }
        } else {
            // With no stored user of either kind, both fields are hidden rather than left blank.
            binding?.txtNojoomUserId?.visibility = GONE
            binding?.txtNojommUserName?.visibility = GONE
        }

        // The done button gets the heavy font and the promo button the regular one, each in its
        // Arabic variant when Localization reports Arabic.
        binding?.btnEnrollNojoomDone?.typeface =
            FontCache.getFont(context, if (Localization.isArabic()) Constants.HEAVY_AR else Constants.HEAVY)
        binding?.btnEnrollNojoomPromoCode?.typeface =
            FontCache.getFont(context, if (Localization.isArabic()) Constants.REGULAR_AR else Constants.REGULAR)

        // May be null. In that case isPrimary is not true, so the email fields are shown, and the
        // promo section is hidden further down.
        val nojoomInfoResponse = Utils.getNojoomInfoResponse()

        val primary = nojoomInfoResponse?.lmsMemberProfileInfo
        // Primary members get no email field. This visibility later decides whether
        // SuccessEnrollFragment receives the email argument.
        if (primary?.isPrimary == true) {
            binding?.editEnrollNojoomUpdateInfoEmail?.visibility = GONE
            binding?.txtEnrollNojoomUpdateInfoEmail?.visibility = GONE
        } else {
            binding?.editEnrollNojoomUpdateInfoEmail?.visibility = VISIBLE
            binding?.txtEnrollNojoomUpdateInfoEmail?.visibility = VISIBLE
        }

        // Index 0 of every list below is a placeholder string. Validation and the date logic treat
        // selectedItemPosition 0 as nothing chosen.
        val languages =
            arrayListOf(
                getString(R.string.nojoom_enroll_select),
                getString(R.string.arabic),
                getString(R.string.english)
            )
        val genders = arrayListOf(
            getString(R.string.nojoom_enroll_select),
            getString(R.string.male),
            getString(R.string.female)
        )
        // Day lists mix a String placeholder with Int days in ArrayList<Any>, so the selected item
        // can be cast to Int only at positions above 0. Example: thirtyDaysMonth ends up with 31
        // entries, and position 30 holds day 30.
        val thirtyOneDaysMonth = (1..31).toList().toCollection(ArrayList<Any>())
        val thirtyDaysMonth = (1..30).toList().toCollection(ArrayList<Any>())
        val twentyEightDaysMonth = (1..28).toList().toCollection(ArrayList<Any>())
        val twentyNineDaysMonth = (1..29).toList().toCollection(ArrayList<Any>())

        thirtyOneDaysMonth.add(0, getString(R.string.day))
        thirtyDaysMonth.add(0, getString(R.string.day))
        twentyNineDaysMonth.add(0, getString(R.string.day))
        twentyEightDaysMonth.add(0, getString(R.string.day))

        // Days up to today, offered when the latest allowed month and year are chosen
        val daysForCurrentMonth = (1..Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toList().toCollection(ArrayList<Any>())
        daysForCurrentMonth.add(0, getString(R.string.day))
        // Month names are fixed English strings, unlike the localized placeholder. Position n (1
        // to 12) is month n, and the enroll click sends that position as the month number.
        val months = arrayListOf(
            getString(R.string.nojoom_select_month),
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December",
        )

        // Members must be at least 18 years old
        val endYear = Calendar.getInstance().get(Calendar.YEAR) - 18
        // Position p holds year 1929 + p, so the last entry, at position endYear − 1929, is
        // endYear itself. The month listener drops that entry when a month later than the current
        // one is chosen.
        val years = (1930..endYear).toList().toCollection(ArrayList<Any>())
        years.add(0, getString(R.string.year))
        // Zero-based, with January as 0, so currentMonth + 1 is the current month's position in
        // the months spinner.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        // Fills the nationality spinner when the country list arrives. An operationCode of "1004"
        // instead asks the React Native side to refresh the session key;
        // Application.isSessionUpdated limits this to once, and the same block recurs in the other
        // observers.
        enrollmentViewModel.countries.observe(viewLifecycleOwner) {
            Log.d("TEST", "setNationalities from fragment " + it.countryList.size)
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.Companion.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                // The placeholder comes first and countries follow in response order, so spinner
                // position p maps to countryList[p − 1]. The enroll click relies on this mapping.
                val listNationalities: ArrayList<String?> = ArrayList()
                listNationalities.add(this.getString(R.string.nojoom_enroll_select))
                for (countryDetail in it.countryList) {
                    listNationalities.add(countryDetail.country)
                }
                val adapterNationalities: ArrayAdapter<String?> =
                    ArrayAdapter<String?>(
                        requireContext(),
                        android.R.layout.simple_spinner_dropdown_item,
                        listNationalities
                    )
                binding?.spinnerEnrollNojoomUpdateInfoNationality?.setAdapter(adapterNationalities)
                // The progress shown before getCountries is hidden only on this branch. The "1004"
                // branch leaves it on screen.
                this.hideProgress()
            }
        }
        // The nationality spinner has no adapter until the observer above receives the countries.
        showProgress()
        enrollmentViewModel.getCountries(requireActivity())
        val adapterLanguage =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, languages)
        binding?.spinnerEnrollNojoomUpdateInfoLanguage?.setAdapter(adapterLanguage)

        // Until a month is chosen, the day spinner offers the full 31-day list.
        val adapterDays = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            thirtyOneDaysMonth
        )
        binding?.spDay?.setAdapter(adapterDays)

        val adapterMonths = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            months
        )
        binding?.spMonth?.setAdapter(adapterMonths)

        val adapterYear =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)
        binding?.spYear?.setAdapter(adapterYear)

        val adapterGender =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, genders)
        binding?.spinnerEnrollNojoomUpdateInfoGender?.setAdapter(adapterGender)



        // The promo code section is shown only when a referral campaign is marked available in the
        // cached profile.
        var campaignType: String
        if (nojoomInfoResponse != null && nojoomInfoResponse.lmsMemberProfileInfo != null
            && nojoomInfoResponse.lmsMemberProfileInfo.campaignInfo != null
        ) {
            for (lmsCampaignInfo in nojoomInfoResponse.lmsMemberProfileInfo.campaignInfo) {
                campaignType = lmsCampaignInfo.campaignType

                // contains(..., true) ignores case, so any casing of REFERRAL inside the type
                // matches. The first matching campaign decides and the loop stops. If none
                // matches, the promo views keep their layout visibility.
                if (campaignType.contains("REFERRAL", true)) {
                    if (lmsCampaignInfo.isAvailable) {
                        binding?.linearEditContainerPromo?.visibility = VISIBLE
                        binding?.txtPromo?.visibility = VISIBLE
                    } else {
                        binding?.linearEditContainerPromo?.visibility = GONE
                        binding?.txtPromo?.visibility = GONE
                    }
                    break
                }
            }
        } else {
            binding?.linearEditContainerPromo?.visibility = GONE
            binding?.txtPromo?.visibility = GONE
        }

        // Reacts to a year choice by narrowing or restoring the month list.
        binding?.spYear?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // years holds Any, and the equality with the Int endYear is true only for the last
                // entry. When it holds and no month is chosen yet, the month list is cut down to
                // the months up to the current one.
                if (years[position] == endYear && binding?.spMonth?.selectedItemPosition == 0) {
                    val preDay = binding?.spMonth?.selectedItemPosition ?: 0
                    val endMonth: MutableList<String> = ArrayList()
                    endMonth.addAll(months)
                    Log.d("TEST", "endMonth: " + months.size + ", " + endMonth.size)
                    // Removing from the end keeps the lower indices valid. Example: with
                    // currentMonth 4 the loop removes indices 12 down to 6, leaving the
                    // placeholder plus January to May (6 entries).
                    for (i in months.size - 1 downTo currentMonth + 2) {
                        Log.d("TEST", "remove month")
                        endMonth.removeAt(i)

                    }
                    binding?.spMonth?.setAdapter(
                        ArrayAdapter(
                            activity!!,
                            android.R.layout.simple_spinner_dropdown_item,
                            endMonth
                        )
                    )
                    // preDay holds the month position, which is 0 in this branch. The clamp keeps
                    // the selection inside the shortened list.
                    if (preDay < endMonth.size) {
                        binding?.spMonth?.setSelection(preDay)
                    } else {
                        binding?.spMonth?.setSelection(endMonth.size - 1)
                    }
                } else if (binding?.spYear?.selectedItemPosition != 0) {
                    if (binding?.spMonth?.selectedItemPosition == 0) {
                        binding?.spMonth?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                months
                            )
                        )
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })

        // Reacts to a month choice by picking the day list and by deciding whether endYear stays
        // selectable.
        binding?.spMonth?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The placeholder month leaves both the day and year lists as they are.
                if (binding?.spMonth?.selectedItemPosition != 0) {
                    val preDay = binding?.spDay?.selectedItemPosition ?: 0
                    // The selected year is looked up in the full years list. This still works
                    // while spYear shows the shortened list, because that list is a prefix of
                    // years with the same positions. For the current month of endYear, only days
                    // up to today are offered.
                    if (position == currentMonth + 1 && years[binding?.spYear?.selectedItemPosition ?: 0] == endYear) {
                        binding?.spDay?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                daysForCurrentMonth
                            )
                        )
                    } else if (position == 0 || position == 1 || position == 3 || position == 5 || position == 7 || position == 8 || position == 10 || position == 12) {
                        binding?.spDay?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                thirtyOneDaysMonth
                            )
                        )
                    } else if (position == 4 || position == 6 || position == 9 || position == 11) {
                        binding?.spDay?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                thirtyDaysMonth
                            )
                        )
                    } else if (position == 2) {
                        binding?.spDay?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                twentyNineDaysMonth
                            )
                        )
                    } else {
                        binding?.spDay?.setAdapter(
                            ArrayAdapter(
                                activity!!,
                                android.R.layout.simple_spinner_dropdown_item,
                                twentyNineDaysMonth
                            )
                        )
                    }

                    // Keeps the previously chosen day, clamped to the new list. Example: day 31
                    // (position 31) followed by a switch to April gives a count of 31, so position
                    // 30, day 30, is selected.
                    binding?.spDay?.setSelection(minOf(preDay, (binding?.spDay?.count ?: 1) - 1))
                    // Because of the placeholder, position equals the month number, so position >
                    // currentMonth + 1 holds for the months after the current one. Example: with
                    // currentMonth 4, positions 6 to 12 (June to December) drop the last year from
                    // the list.
                    if (position > currentMonth + 1) {
                        // Copying first leaves years whole for the else branch and for both
                        // listeners, which index it directly.
                        val preYear = binding?.spYear?.selectedItemPosition ?: 0
                        val prevYears = ArrayList<Any>()
                        prevYears.addAll(years)
                        prevYears.removeAt(years.size - 1)
                        binding?.spYear?.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                prevYears
                            )
                        )

                        // If endYear was selected, its old position equals prevYears.size, so the
                        // selection falls back to the year before it.
                        if (preYear < prevYears.size) {
                            binding?.spYear?.setSelection(preYear)
                        } else {
                            binding?.spYear?.setSelection(prevYears.size - 1)
                        }
                    } else {
                        // Restores the full year list at the same position, so endYear becomes
                        // selectable again for the current or earlier months.
                        val preYear = binding?.spYear?.selectedItemPosition ?: 0
                        binding?.spYear?.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_spinner_dropdown_item,
                                years
                            )
                        )
                        if (preYear < years.size) {
                            binding?.spYear?.setSelection(preYear)
                        } else {
                            binding?.spYear?.setSelection(years.size - 1)
                        }
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        })
        enrollmentViewModel.let {
            handleCloudError(enrollmentViewModel)
        }

        // Checks first name, last name, language and nationality in that order and reports only
        // the first failure. Date, gender, email and promo code are not checked.
        binding?.btnEnrollNojoomDone?.setOnClickListener {

            // A string template turns null into the text "null", which is not blank. isBlank
            // therefore rejects only empty or whitespace input.
            if ("${binding?.editEnrollNojoomUpdateInfoFullName?.text}".isBlank()) {
                showFailureMessage(getString(R.string.nojoom_enter_first_name))
            } else if ("${binding?.editEnrollNojoomUpdateInfoLastName?.text}".isBlank()) {
                showFailureMessage(getString(R.string.nojoom_enter_last_name))
            } else if (binding?.spinnerEnrollNojoomUpdateInfoLanguage?.selectedItemPosition == 0) {
                showFailureMessage(getString(R.string.nojoom_choose_language))
            } else if (binding?.spinnerEnrollNojoomUpdateInfoNationality?.selectedItemPosition == 0) {
                showFailureMessage((getString(R.string.nojoom_choose_nationality)))
            } else {
                // Analytics events are logged only once validation has passed.
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomEnrollSubmit.value)
                )
                CleverTapEventLogger.getInstance()
                    .logCleverTapEvent(CleverTapEventNameIDs.NojoomEnroll.value)

                showProgress()

                // Here the MSISDN user takes precedence, the reverse of the display order above.
                // Its number comes from the first service of the first account.
                val msisdn = if (Utils.getUserByMSISDN() != null) Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber else Utils.getUser().primaryNumber

                // A date of birth is sent only when day, month and year are all chosen
                if (binding?.spDay?.selectedItemPosition == 0 || binding?.spMonth?.selectedItemPosition == 0 || binding?.spYear?.selectedItemPosition == 0) {
                    // If any date part is still its placeholder, all three parts are sent as "-1".
                    enrollmentViewModel.enrollUser(
                        "-1",
                        "-1",
                        "-1",
                        "${binding?.editEnrollNojoomUpdateInfoFullName?.text}",
                        "${binding?.editEnrollNojoomUpdateInfoLastName?.text}",
                        binding?.spinnerEnrollNojoomUpdateInfoGender?.selectedItem as String,
                        "${binding?.editEnrollNojoomUpdateInfoEmail?.text}",
                        (binding?.spinnerEnrollNojoomUpdateInfoNationality?.selectedItemPosition ?: 0) - 1,
                        "${binding?.editPromo?.text}",
                        msisdn,
                        binding?.spinnerEnrollNojoomUpdateInfoLanguage?.selectedItem as String,
                        requireActivity()
                    )
                } else {
                    // Day and year are sent as the Int values of the selected entries, and the
                    // month as its position; day 5 in March sends "5" and "3". Nationality is sent
                    // as position − 1, the zero-based index into the country list. Gender and
                    // language are sent as their displayed text.
                    enrollmentViewModel.enrollUser(
                        (binding?.spDay?.selectedItem as Int).toString(),
                        binding?.spMonth?.selectedItemPosition.toString(),
                        (binding?.spYear?.selectedItem as Int).toString(),
                        "${binding?.editEnrollNojoomUpdateInfoFullName?.text}",
                        "${binding?.editEnrollNojoomUpdateInfoLastName?.text}",
                        binding?.spinnerEnrollNojoomUpdateInfoGender?.selectedItem as String,
                        "${binding?.editEnrollNojoomUpdateInfoEmail?.text}",
                        (binding?.spinnerEnrollNojoomUpdateInfoNationality?.selectedItemPosition ?: 0) - 1,
                        "${binding?.editPromo?.text}",
                        msisdn,
                        binding?.spinnerEnrollNojoomUpdateInfoLanguage?.selectedItem as String,
                        requireActivity()
                    )
                }
            }
        }

        // Sends the promo code text for checking, logging the tap first.
        binding?.btnApply?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomApplyPromoCode.value)
            )

            showProgress()
            // Hides any earlier invalid-code notice so only the new answer shows.
            binding?.txtInvalidPromoCode?.visibility = GONE

            enrollmentViewModel.applyPromoCode(
                "${binding?.editPromo?.text}",
                requireActivity()
            )
        }

        // A valid code opens the success dialog. An invalid one shows the inline notice and, when
        // the response carries a non-null alert message, that message too.
        enrollmentViewModel.applyPromoCodeResponse.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.Companion.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (it.isValid()) {
                    getDialog().show()
                } else {
                    binding?.txtInvalidPromoCode?.visibility = VISIBLE
                    if (it.hasAlert) {
                        val alertMsg = it.alertMessage
                        if (alertMsg == null) {
                            return@observe
                        } else {
                            showFailureMessage(alertMsg)
                        }
                    }
                }
            }
        }

        // An alert ends the flow with its message. Without one, non-B2B users get a profile fetch
        // whose observer finishes the navigation; for B2B users nothing further happens here.
        enrollmentViewModel.enrollNojoomLiveData.observe(viewLifecycleOwner) {
            val sef = SuccessEnrollFragment()
            if (it.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.Companion.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (it.hasAlert) {
                    hideProgress()
                    showFailureMessage(it.alertMessage)
                } else if (!it.hasAlert) {
                    if (!Utils.isB2BUser()) {
                        showProgress()
                        enrollmentViewModel.getNojoomProfile(requireActivity())
                    }
                }
            }
        }

        // Saves the fresh profile through Utils.setNojoomInfoResponse, so later reads of
        // getNojoomInfoResponse see the enrolled member. It then opens SuccessEnrollFragment.
        enrollmentViewModel.nojoomProfileLiveData.observe(viewLifecycleOwner) {
            hideProgress()
            if (it!!.operationCode == "1004") {
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.Companion.triggerRefreshSessionKey(
                            ReactNativeInstance.getCurrentReactApplicationContext()
                        )
                    }
                    Application.isSessionUpdated = true
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            } else {
                if (it.hasAlert) {
                    showFailureMessage(it.alertMessage)
                } else {
                    Utils.setNojoomInfoResponse(it)

                    val fragment = SuccessEnrollFragment()
                    val bundle = Bundle()
                    bundle.putString("email", "${binding?.editEnrollNojoomUpdateInfoEmail?.text}")

                    // The email argument is attached only when the email field was visible,
                    // meaning for non-primary members. Otherwise SuccessEnrollFragment gets no
                    // arguments.
                    if (binding?.editEnrollNojoomUpdateInfoEmail?.visibility == VISIBLE) {
                        fragment.arguments = bundle
                    }
                    // Replaces homeMainContainer and keeps this screen on the back stack. If the
                    // fragment is no longer attached, fragmentManager is null and nothing happens.
                    fragmentManager?.beginTransaction()
                        ?.replace(R.id.homeMainContainer, fragment)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        }

        // Closes the whole host activity with RESULT_CANCELED rather than popping this fragment.
        binding?.imgNojoomClose?.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        binding?.linearNojoomUpdateInfoTermsContainer?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(FirbaseScreenNameIDs.newNojoomEnrollTerms.value)
            )

            // Opens the terms page in whichever app handles ACTION_VIEW for the URI.
            val intent =
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.operator.example/portal/nojoom-terms")
                )
            startActivity(intent)
        }
    }

    /**
     * Builds a fresh dialog on each call. The transparent window background lets only the dialog's
     * own layout show, without the default window frame.
     */
    private fun getDialog(): SuccessDialog {
        val successDialog = SuccessDialog(requireContext())
        successDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return successDialog
    }

    /**
     * Drops the binding with the view so the fragment does not keep the destroyed view hierarchy
     * alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
