/*
 * Lets a loyalty member edit their profile: first and last name, language, nationality, gender,
 * date of birth and, for non-primary members, email. Fields start from the profile held in
 * Utils.nojoomInfoResponse.lmsMemberProfileInfo. Nationalities come from the view model's
 * countries LiveData after getCountries runs, while the other spinners are filled locally. The
 * date-of-birth spinners shorten each other's lists as values are picked. Save checks the inputs
 * and passes them to updateProfile; its observer either refreshes the session, shows an alert, or
 * swaps in NojoomPersonalDetailsFragment. The view model must exist before the spinner setup runs,
 * because setup observes its LiveData.
 */
package qa.ooredoo.android.facelift.newprofile.views.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import java.util.Calendar

import qa.ooredoo.android.Application
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FragmentEditNojoomProfileBinding
import qa.ooredoo.android.facelift.newnojoom.base.mvvm.views.NojoomBaseFragment
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileCloud
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileDataManager
import qa.ooredoo.android.facelift.newprofile.data.MoreProfileServiceImpl
import qa.ooredoo.android.facelift.newprofile.viewmodels.EditNojoomProfileViewModel
import qa.ooredoo.android.react.ReactNativeInstance
import qa.ooredoo.android.react.ReactToNative

class EditNojoomProfileFragment : NojoomBaseFragment() {
    /**
     * Built in onViewCreated before any setup method runs; those methods call its countries
     * LiveData and getCountries.
     */
    lateinit var viewModel : EditNojoomProfileViewModel
    private var binding : FragmentEditNojoomProfileBinding? = null
    /**
     * Written by the save handler and read later by the update observer to decide whether to show
     * the email-confirmation dialog first.
     */
    private var isEmailChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditNojoomProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the data chain by hand, from service to data manager to view model, so each new
        // view gets its own view model.
        val moreProfileServiceImpl: MoreProfileServiceImpl = MoreProfileCloud()
        val moreProfileDataManager = MoreProfileDataManager(moreProfileServiceImpl)
        viewModel = EditNojoomProfileViewModel(moreProfileDataManager)
        handleCloudError(viewModel)

        // All three text fields share one listener type that shows the keyboard on focus; the
        // spinners below get a touch listener that hides it.
        binding?.etUserName?.onFocusChangeListener = EditNojoomProfileFocusChangeListener(requireContext())
        binding?.etLastName?.onFocusChangeListener = EditNojoomProfileFocusChangeListener(requireContext())
        binding?.editEmail?.onFocusChangeListener = EditNojoomProfileFocusChangeListener(requireContext())
        binding?.spUserNationality?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))
        binding?.spUserLanguage?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))
        binding?.spDay?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))
        binding?.spMonth?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))
        binding?.spYear?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))
        binding?.spUserGender?.setOnTouchListener(EditNojoomProfileOnTouchListener(requireContext()))

        // Nationalities are filled asynchronously, while language, gender and date of birth are
        // filled at once from the stored profile.
        setUpNationalitiesSpinner()
        setUpLanguagesSpinner()
        setUpGendersSpinner()
        setUpDateOfBirthSpinner()

        // Primary members cannot edit email, so the field and its label are hidden and the field
        // is left empty here.
        if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.isPrimary){
            binding?.editEmail?.visibility = View.GONE
            binding?.tvEmail?.visibility = View.GONE
        }else{
            binding?.editEmail?.visibility = View.VISIBLE
            binding?.tvEmail?.visibility = View.VISIBLE
            binding?.editEmail?.setText(Utils.nojoomInfoResponse.lmsMemberProfileInfo.email)
        }

        val dialogName = Utils.nojoomInfoResponse.lmsMemberProfileInfo.firstName.toString()
        binding?.etUserName?.setText(dialogName)
        binding?.etLastName?.setText(Utils.nojoomInfoResponse.lmsMemberProfileInfo.lastName.toString())

        binding?.tvSave?.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure, so only one message is
            // shown. Position 0 of every spinner is the placeholder entry, so 0 means nothing was
            // chosen.
            if (binding?.etUserName?.text.toString().isBlank()){
                showFailureMessage(getString(R.string.nojoom_enter_first_name))
                return@setOnClickListener
            }else if (binding?.etLastName?.text.toString().isBlank()){
                showFailureMessage(getString(R.string.nojoom_enter_last_name))
                return@setOnClickListener
            }
            else if (binding?.spUserLanguage?.selectedItemPosition == 0){
                showFailureMessage(getString(R.string.nojoom_choose_language))
                return@setOnClickListener
            }else if (binding?.spUserNationality?.selectedItemPosition == 0){
                showFailureMessage(getString(R.string.nojoom_choose_nationality))
                return@setOnClickListener
            }else if (binding?.spYear?.selectedItemPosition == 0){
                showFailureMessage(getString(R.string.nojoom_choose_year))
                return@setOnClickListener
            }else if (binding?.spMonth?.selectedItemPosition == 0){
                showFailureMessage(getString(R.string.nojoom_select_month_mandatory))
                return@setOnClickListener
            }else if (binding?.spDay?.selectedItemPosition == 0){
                showFailureMessage(getString(R.string.nojoom_choose_day))
                return@setOnClickListener
            }else{
                showProgress()
                // Puts the stored email into the hidden field for primary members so the field's
                // text matches the stored value.
                if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.isPrimary) {
                    binding?.editEmail?.setText(Utils.nojoomInfoResponse.lmsMemberProfileInfo.email)
                }

                isEmailChanged = false
                // An email counts as changed only for non-primary members, when the field is
                // non-empty and differs from the stored value. Otherwise an empty string is sent
                // below.
                if (!Utils.nojoomInfoResponse.lmsMemberProfileInfo.isPrimary && (binding?.editEmail?.text.toString().isNotEmpty() && binding?.editEmail?.text.toString() != Utils.nojoomInfoResponse.lmsMemberProfileInfo.email)) {
                    isEmailChanged = true
                }

                // Day and year are sent from the selected items, which are Ints after the
                // placeholder. Month is sent as its spinner position, 1 to 12, so March goes as
                // "3". Gender is sent as its position (1 male, 2 female). Nationality is shifted
                // by one to index countryList past the placeholder. Language is sent as its
                // display text.
                viewModel.updateProfile(
                    (binding?.spDay?.selectedItem as Int).toString(),
                    binding?.spMonth?.selectedItemPosition.toString(),
                    (binding?.spYear?.selectedItem as Int).toString(),
                    binding?.etUserName?.text.toString(),
                    binding?.etLastName?.text.toString(),
                    binding?.spUserGender?.selectedItemPosition ?: 0,
                    if (!isEmailChanged) "" else binding?.editEmail?.text.toString(),
                    (binding?.spUserNationality?.selectedItemPosition ?: 0) - 1,
                    binding?.spUserLanguage?.selectedItem as String,
                    requireActivity()
                )
            }
        }

        // Hides the progress shown by the save handler.
        viewModel.updateProfileLiveDate.observe(viewLifecycleOwner){
            hideProgress()
            // "1004": access token expired
            if (it.operationCode == "1004") {
                // A session refresh is started at most once while Application.isSessionUpdated
                // stays false. If the flag is already set, an expired-token response does nothing
                // here.
                if (!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext()!!)
                        Application.isSessionUpdated = true
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                    return@observe
                }
            } else {
                if (it.hasAlert){
                    showFailureMessage(it.alertMessage)
                    return@observe
                }
                // When the email changed, the personal-details screen waits until the dialog
                // naming the new email is dismissed; otherwise it opens at once.
                if (it.result){
                    if (isEmailChanged){
                        val alertDialog = Utils.showErrorDialog(requireContext(), getString(R.string.secondary_profile_nojoom_email_update) + " " + binding?.editEmail?.text)
                        alertDialog.setOnDismissListener {
                            showPersonalDetails()
                        }
                        return@observe
                    }
                    showPersonalDetails()
                }
            }
        }
        handleCloudError(viewModel)
    }

    private fun showPersonalDetails() {
        // Replaces whatever occupies personalDetailsContainer in the activity, so this fragment is
        // swapped out rather than stacked.
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
            .replace(R.id.personalDetailsContainer, NojoomPersonalDetailsFragment())
            .commit()
    }

    private fun setUpNationalitiesSpinner() {
        // The observer runs on every countries update. It rebuilds the adapter each time and ends
        // the progress started just before getCountries.
        viewModel.countries.observe(viewLifecycleOwner){
            // "1004": access token expired
            if(it.operationCode == "1004") {
                if(!Application.isSessionUpdated) {
                    if (ReactNativeInstance.getCurrentReactApplicationContext() != null) {
                        ReactToNative.triggerRefreshSessionKey(ReactNativeInstance.getCurrentReactApplicationContext()!!)
                        Application.isSessionUpdated = true
                    }
                    Log.d("Session_Trigger", "intercept- ACCESS TOKEN EXPIRED")
                }
            }
            // The placeholder sits at index 0, so country i in countryList appears at spinner
            // position i + 1.
            val nationalityNames = arrayListOf<Any?>()
            nationalityNames.add(getString(R.string.nojoom_enroll_select))
            it.countryList.forEach { countries ->
                nationalityNames.add(countries.country)
            }

            binding?.spUserNationality?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, nationalityNames)

            // Finds the country whose isoCode equals the stored nationality. For example, a match
            // at list index 4 selects spinner position 5.
            var position = 0
            for (countries in it.countryList) {
                if (countries.isoCode == Utils.nojoomInfoResponse.lmsMemberProfileInfo.nationality){
                    position = it.countryList.indexOf(countries)
                    break
                }
            }

            binding?.spUserNationality?.setSelection(position + 1)
            hideProgress()

        }
        showProgress()
        viewModel.getCountries(requireActivity())
    }

    private fun setUpLanguagesSpinner() {

        // Positions are 0 placeholder, 1 Arabic and 2 English. The stored language is matched by a
        // case-insensitive substring, with "AR" checked first.
        val languageNames = arrayListOf(getString(R.string.nojoom_enroll_select), getString(R.string.arabic), getString(R.string.english))
        binding?.spUserLanguage?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, languageNames)

        when{
            Utils.nojoomInfoResponse.lmsMemberProfileInfo.language.contains("AR", true) -> {
                binding?.spUserLanguage?.setSelection(1)
            }
            Utils.nojoomInfoResponse.lmsMemberProfileInfo.language.contains("EN", true) -> {
                binding?.spUserLanguage?.setSelection(2)
            }
            else -> {
                binding?.spUserLanguage?.setSelection(0)
            }
        }
    }

    private fun setUpGendersSpinner() {
        val gender = arrayListOf(getString(R.string.nojoom_enroll_select), getString(R.string.male), getString(R.string.female))
        binding?.spUserGender?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, gender)

        // "F" is tested before "M" because "female" also contains an "m", so the reverse order
        // would select male for every female profile.
        when{
            Utils.nojoomInfoResponse.lmsMemberProfileInfo.gender.contains("F", true) -> {
                binding?.spUserGender?.setSelection(2)
            }
            Utils.nojoomInfoResponse.lmsMemberProfileInfo.gender.contains("M", true) -> {
                binding?.spUserGender?.setSelection(1)
            }
            else -> {
                binding?.spUserGender?.setSelection(0)
            }
        }
    }

    private fun setUpDateOfBirthSpinner() {
        // Each day list starts with the same placeholder, so a day's number equals its spinner
        // position. For example, day 5 is at position 5 in every list.
        val days = (1..31).toList().toCollection(ArrayList<Any>())
        val nonLeapYearDays_30 = (1..30).toList().toCollection(ArrayList<Any>())
        val leapYearDays_28 = (1..28).toList().toCollection(ArrayList<Any>())
        val leapYearDays_29 = (1..29).toList().toCollection(ArrayList<Any>())

        days.add(0, getString(R.string.day))
        nonLeapYearDays_30.add(0, getString(R.string.day))
        leapYearDays_29.add(0, getString(R.string.day))
        leapYearDays_28.add(0, getString(R.string.day))

        // Runs from 1 to today's day of month, after the same placeholder entry.
        val daysTillNow = (1..Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).toList().toCollection(ArrayList<Any>())
        daysTillNow.add(0, getString(R.string.day))

        val months = arrayListOf(getString(R.string.nojoom_select_month),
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

        // Years run from 1930 up to the current year minus 18, so the latest allowed birth year is
        // endYear. Each year sits at position year - 1929, so 1990 is at 61.
        val endYear = Calendar.getInstance().get(Calendar.YEAR) - 18
        val years = (1930..endYear).toList().toCollection(ArrayList<Any>())
        years.add(0, getString(R.string.year))

        //current
        val endMonth = Calendar.getInstance().get(Calendar.MONTH)

        binding?.spDay?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, days)
        binding?.spMonth?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, months)
        binding?.spYear?.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)

        var durYear = 0
        var durMonth = 0
        var durDay = 0

        // The stored date is read as day-month-year split on '-'. For "05-03-1990", the day
        // becomes "5" after leading zeros are trimmed, the month becomes 3, and the year becomes
        // "1990". Day and year are found by matching text in the lists. A value that matches
        // nothing leaves that spinner on its placeholder.
        if (Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob != null && Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.isNotEmpty()){
            val fullDob = Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!
            val day = Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.substring(0, Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.indexOf("-")).trimStart('0')
            val month = Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.substring(Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.indexOf("-") + 1, fullDob.lastIndexOf("-"))
            val year = Utils.nojoomInfoResponse.lmsMemberProfileInfo.dob!!.substring(fullDob.lastIndexOf("-")+1)

            years.forEach {
                if (it.toString() == year){
                    durYear = years.indexOf(it)
                    return@forEach
                }
            }
            days.forEach {
                if (it.toString() == day) {
                    durDay = days.indexOf(it)
                    return@forEach
                }
            }

            // The month number is used directly as the position, which lines up with the
            // placeholder at 0. For example, 3 selects March.
            durMonth = month.toInt()

            Log.d("TEST", "dob year: " + durYear)
            Log.d("TEST", "dob day: " + durDay)
            // Selections are set before the listeners below are attached, but they can still fire
            // afterwards for these initial selections.
            binding?.spMonth?.setSelection(durMonth)
            binding?.spYear?.setSelection(durYear)
            binding?.spDay?.setSelection(durDay)
        }

        binding?.spYear?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // When the latest allowed year is picked, the month list is cut down to months up
                // to the current one.
                if (years[p2] == endYear){

                    val step = ArrayList<String>()
                    step.addAll(months)
                    Log.d("TEST", "endMonth: " + endMonth)
                    // Months after the current one are removed from the end, so the remaining
                    // positions still equal calendar months. Indices past step's size are skipped.
                    for (i in months.size - 1 downTo endMonth + 2) {
                        Log.d("TEST", "remove month")
                        if (i >= step.size) continue
                        step.removeAt(i)
                    }

                    binding?.spMonth?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, step)

                    return
                }else{
                    // For any other year, the full month list is restored, but only while no month
                    // is chosen, so a picked month is kept.
                    if (binding?.spMonth?.selectedItemPosition == 0){
                        binding?.spMonth?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, months)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
        binding?.spMonth?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Day lists are swapped only while no day is chosen, so once a day is picked its
                // list stays as it is.
                if (binding?.spDay?.selectedItemPosition == 0){
                    // Applies only when the latest allowed year is selected and the month position
                    // equals Calendar.MONTH plus 1.
                    if (p2 == endMonth + 1 && years[binding?.spYear?.selectedItemPosition ?: 0] == endYear){
                        binding?.spDay?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, daysTillNow)
                        return
                    }
                    when {
                        //31 days
                        (p2 == 0 || p2 == 1 || p2 == 3 || p2 == 5 || p2 == 7 || p2 == 8 || p2 == 10 || p2 == 12) -> {
                            binding?.spDay?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, days)
                        }
                        //30 days
                        (p2 == 4 || p2 == 6 || p2 == 9 || p2 == 11) -> {
                            binding?.spDay?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, nonLeapYearDays_30)
                        }
                        //28 days, February of a year chosen that is not a leap year
                        (p2 == 2 && (years[binding?.spYear?.selectedItemPosition ?: 0] as? Int ?: 0) % 4 != 0) -> {
                            binding?.spDay?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, leapYearDays_28)
                        }
                        //29 days: February of a leap year, or before a year is chosen
                        else -> {
                            binding?.spDay?.adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, leapYearDays_29)
                        }
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    private class EditNojoomProfileFocusChangeListener(private val context : Context) : View.OnFocusChangeListener{
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Shows the keyboard only when one of the three text fields gains focus. Losing focus,
            // or any other view, hides it.
            if (v.id == R.id.etUserName || v.id == R.id.etLastName || v.id == R.id.editEmail){
                if (hasFocus){
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(v, 0)
                    return
                }
            }

            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // hideSoftInputFromWindow uses the view's window token, so this closes the keyboard
            // for that window.
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0);

        }
    }


    private class EditNojoomProfileOnTouchListener(private val context : Context) : View.OnTouchListener{
        override fun onTouch(v: View, event: MotionEvent?): Boolean {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            (v as Spinner).onTouchEvent(event)
            return false
        }
    }

    /**
     * This screen reports no analytics screen name or error type, and it logs no Firebase event.
     */
    override fun getGoogleAnalyticsScreenName(): String?  = null
    override fun getErrorType(): String? = null

    override fun logFirebaseEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so the fragment no longer holds the inflated views; every binding
        // access above is null-safe.
        binding = null
    }
}
