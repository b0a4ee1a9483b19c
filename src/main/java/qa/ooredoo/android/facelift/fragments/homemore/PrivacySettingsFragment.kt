/*
 * Shows and changes the Do Not Disturb setting for a phone number on a privacy settings screen.
 * After inflation, onViewCreated picks one of two flows. A user known by number gets the switch at
 * once and the status of their first service fetched. An account user must first type or pick one
 * of their own numbers before the switch is enabled. Both flows go through callDndService, whose
 * response either presets the switch or writes back the server's value, and the isFirstTime flag
 * is shared between the switch listener and that response so a preset sends no change request.
 */
package qa.ooredoo.android.facelift.fragments.homemore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.suke.widget.SwitchButton

import java.util.ArrayList

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.adapters.ServiceBreakdownAdapter
import qa.ooredoo.android.databinding.FragmentPrivacySettingsBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DoNotDisturbStatusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DoNotDisturbSettingResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own listener for picks in the number list and for the switch; enableLayout,
 * disableLayout and the response handler attach and detach it as the switch changes state.
 */
class PrivacySettingsFragment : RootFragment(), NumbersAdapter.OnServiceClickListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Numbers of the services offered in the dropdown, filled by generateNumberList; isValidNumber
     * accepts only text found here, so a number outside this list never reaches the status query
     * from the text field.
     */
    private val myNumbers = mutableListOf<String>()

    /**
     * These getters read binding on each access, so they may only be used after onCreateView has
     * assigned it.
     */
    private val privacySectionLayout get() = binding.llContainer
    private val accountLayout get() = binding.accountLayout
    private val numberEditText get() = binding.autoCompleteName
    private val dndSwitchButton get() = binding.swtBtn
    private val dndMainDescriptionTextView get() = binding.tvDescription
    /**
     * True while the switch has not yet been set from a status query. While true, onCheckedChanged
     * sends nothing, and the first change it sees sets it false. disableLayout sets it back to
     * true so the next chosen number starts with a fresh preset.
     */
    private var isFirstTime = true
    private lateinit var binding: FragmentPrivacySettingsBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init runs before either flow so the texts and the switch listener are in place before
        // any status response can arrive.
        init()

        if (Utils.getUser() != null) {
            accountLoginScenario()
        }

        if (Utils.getUserByMSISDN() != null) {
            otpLoginScenario()
            // An empty dndValue asks for the current status; the number comes from the first
            // service of the first account, so the user needs at least one of each.
            callDndService(
                "",
                Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber
            )
        }
    }

    private fun accountLoginScenario() {

        // Account users see the number field and a greyed, disabled switch until a valid number
        // has been answered for.
        accountLayout.visibility = View.VISIBLE

        dndMainDescriptionTextView.text = Localization.getString("dnd.main.desc", "")

        privacySectionLayout.setBackgroundColor(getColor(R.color.dnd_grey))
        dndSwitchButton.setBackgroundColor(getColor(R.color.dnd_grey))
        binding.tvTitle.setTextColor(getColor(R.color.grey))

        autocompleteInit()

        // Only enableLayout, run from a status response, turns the switch back on.
        dndSwitchButton.isEnabled = false
    }

    private fun otpLoginScenario() {

        // Number users have no choice of number, so the field is hidden and the section is drawn
        // in its enabled colours at once.
        accountLayout.visibility = View.GONE

        dndMainDescriptionTextView.text = Localization.getString("dnd.privacy.setting", "")

        privacySectionLayout.setBackgroundColor(getColor(R.color.white))
        dndSwitchButton.setBackgroundColor(getColor(R.color.white))
        binding.tvTitle.setTextColor(getColor(R.color.black))
    }

    /**
     * Builds the dropdown entries from getAllServiceNumbers and records each kept number in
     * myNumbers. A service is kept when isInAllServiceIds accepts its id; otherwise only if its id
     * is "-999", ignoring case, or it is not prepaid. For example, a prepaid service whose id
     * isInAllServiceIds rejects is left out and cannot be chosen.
     */
    private fun generateNumberList(): List<Service> {
        val serviceNumbers: MutableList<Service> = ArrayList()
        val services: List<Service> = getAllServiceNumbers()
        Log.d("TEST", "getNumbers: " + services.size)
        for (serv in services) {
            Log.d("TEST", "getNumbers: " + serv.serviceId)
            if (isInAllServiceIds(serv.serviceId)) {
                serviceNumbers.add(serv)
                myNumbers.add(serv.serviceNumber)
            } else {
                if (serv.serviceId.equals("-999", ignoreCase = true) || !serv.prepaid) {
                    serviceNumbers.add(serv)
                    myNumbers.add(serv.serviceNumber)
                }
            }
        }
        return serviceNumbers
    }

    private fun enableLayout() {
        privacySectionLayout.setBackgroundColor(getColor(R.color.white))
        dndSwitchButton.setBackgroundColor(getColor(R.color.white))

        binding.tvTitle.setTextColor(getColor(R.color.black))
        dndSwitchButton.isEnabled = true
        // Reattaching the listener undoes disableLayout, which removed it.
        dndSwitchButton.setOnCheckedChangeListener(this)
    }

    internal fun disableLayout() {
        // Resetting the flag makes the next status response for a newly chosen number preset the
        // switch instead of writing a change back.
        isFirstTime = true
        privacySectionLayout.setBackgroundColor(getColor(R.color.dnd_grey))
        dndSwitchButton.setBackgroundColor(getColor(R.color.dnd_grey))
        binding.tvTitle.setTextColor(getColor(R.color.grey))

        // The listener is removed before unchecking so that clearing the switch is not taken as a
        // user change and sends no "false" request.
        dndSwitchButton.setOnCheckedChangeListener(null)
        dndSwitchButton.isChecked = false
        dndSwitchButton.isEnabled = false
    }

    private fun init() {

        binding.tvTitle.text = Localization.getString("dnd.title", "")
        binding.tvNote.text = Localization.getString("dnd.sub.desc", "")

        // Account login: the switch stays disabled until a valid number is chosen.
        if (Utils.getUser() != null) {
            dndSwitchButton.isEnabled = false
        }

        // Attached in both flows; for account users the switch is disabled, so no change arrives
        // before enableLayout.
        dndSwitchButton.setOnCheckedChangeListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the header title to the more screen's title when this fragment goes away.
        setHeaderTitle(R.string.more)
    }

    private fun autocompleteInit() {

        // Clears the field when its trailing icon is tapped: rawX is compared with the right edge
        // minus the icon width for left-to-right text, and with the left edge plus the icon width
        // for Arabic, where the check applies only while the field has text. Clearing also greys
        // the switch out through disableLayout.
        numberEditText.setOnTouchListener(object : View.OnTouchListener {
            // Indices into compoundDrawables, which Android orders left, top, right, bottom, so
            // index 2 is the right-side icon.
            val DRAWABLE_LEFT = 0
            val DRAWABLE_TOP = 1
            val DRAWABLE_END = 2
            val DRAWABLE_BOTTOM = 3

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!Localization.isArabic()) {
                        if (event.rawX >= numberEditText.right - numberEditText.compoundDrawables[DRAWABLE_END].bounds.width()) {
                            numberEditText.setText("")
                            disableLayout()
                            return true
                        }
                    } else {
                        if (!numberEditText?.text.toString().isBlank()) {
                            if (event.rawX <= numberEditText.left + numberEditText.compoundDrawables[DRAWABLE_LEFT].bounds.width()) {
                                numberEditText.setText("")
                                disableLayout()
                                return true
                            }
                        }
                    }
                }
                // Returning false for every other touch lets the field handle it normally,
                // including the click listener below.
                return false
            }
        })

        if (Localization.isArabic()) {
            numberEditText.typeface = Localization.getGESSLight(requireContext())
        } else {
            numberEditText.typeface = Localization.getFuturaBook(requireContext())
        }

        // Opens the list of own numbers as soon as the field gains focus, without waiting for
        // typed text.
        numberEditText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                numberEditText.showDropDown()
            }
        }
        // A threshold of 9 is above the 8 characters checked below, so typing a number never opens
        // the list by itself; focus and click open it and the watcher filters it.
        numberEditText.threshold = 9
        val adapter = NumbersAdapter(requireContext(), R.layout.adapter_number_etopup, generateNumberList(), this)
        numberEditText.setAdapter(adapter)
        numberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                adapter.filter.filter(s)
                // Only text of exactly 8 characters is checked. For example, typing "12345678"
                // when it is in myNumbers fetches its status, while an 8-character text not in the
                // list greys the switch out again; other lengths leave the current state as it is.
                if (s.toString().length == 8) {
                    if (isValidNumber(s.toString())) {
                        callDndService("", s.toString())
                    } else {
                        disableLayout()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        numberEditText.setOnClickListener {
            Utils.hideSoftKeyboard(ServiceBreakdownAdapter.context)
            numberEditText.showDropDown()
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "Otp | Privacy Settings | Do Not disturb"
    }

    override fun logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.OtpPrivacySettingsDoNotDisturb.value)
        )
    }

    override fun onServiceClicked(serviceNumber: String) {
        // Setting the text runs the TextWatcher, so picking an 8-character number from the list
        // both fills the field and fetches its status.
        numberEditText.setText(serviceNumber)
    }


    /**
     * When User toggle the switch button for "Do not disturb", either it will be a flip(use interact with it)
     * or preset value coming from API call. So DND fragment will set preset value.
     * When user interact and gets flip, then firebase trigger will be sent.
     */
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {

        // Number users always act on their first service, account users on the text in the field.
        // In both branches a change seen while isFirstTime is true only clears the flag; any later
        // change logs a click event and sends "true" or "false".
        if (Utils.getUserByMSISDN() != null) {
            // on
            if (isChecked) {
                if (!isFirstTime) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.OtpPrivacySettingsToggleOn.value)
                    )
                    callDndService("true", Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                }
                isFirstTime = false
            } else {

                if (!isFirstTime) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.OtpPrivacySettingsToggleOff.value)
                    )
                    callDndService("false", Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                }
                isFirstTime = false
            }
        } else {
            if (isChecked) {
                if (!isFirstTime) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.AccountPrivacySettingsToggleOn.value)
                    )
                    callDndService("true", numberEditText?.text.toString())
                }
                isFirstTime = false
            } else {
                if (!isFirstTime) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseScreenParams(FirbaseScreenNameIDs.AccountPrivacySettingsToggleOn.value)
                    )
                    callDndService("false", numberEditText?.text.toString())
                }
                isFirstTime = false
            }
        }
    }

    /**
     * Call sites pass an empty dndValue to read the status and "true" or "false" from the switch
     * to change it. The request is also turned into JSON so each error dialog can show what was
     * sent.
     */
    internal fun callDndService(dndValue: String, serviceNo: String) {
        // Every path through both callbacks hides this progress again before it ends.
        showProgress()
        val request = DoNotDisturbStatusRequest(dndValue, serviceNo)
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.doNotDisturbStatus(request).enqueue(object : Callback<DoNotDisturbSettingResponse?> {
            override fun onFailure(call: Call<DoNotDisturbSettingResponse?>, t: Throwable) {
                hideProgress()
                Utils.showErrorDialog(
                        context,
                        "",
                        "DoNotDisturbStatus",
                        requestBodyToString,
                        "",
                        ""
                )
            }

            override fun onResponse(
                call: Call<DoNotDisturbSettingResponse?>,
                response: Response<DoNotDisturbSettingResponse?>
            ) {
                // A reply with no body, as Retrofit gives for a non-2xx status, is shown as an
                // error and handled no further.
                if (response.body() == null) {
                    hideProgress()
                    Utils.showErrorDialog(
                            context,
                            "",
                            "DoNotDisturbStatus",
                            requestBodyToString,
                            response.body()?.operationCode ?: "",
                            response.body()?.operationResult ?: ""
                    )
                    return
                }
                val dndSettingResponse = response.body()!!

                hideProgress()
                // Account users get the switch enabled once any body arrives, whether or not
                // result is true.
                if (Utils.getUser() != null) {
                    enableLayout()
                }
                if (dndSettingResponse.result) {

                    // Preset path. Example: the switch is off and the server says "false", so the
                    // flag is cleared and the switch stays off. If it says "true", the flag is set
                    // true again, and checking the switch fires onCheckedChanged, which sends
                    // nothing and then clears the flag.
                    if (isFirstTime) {

                        // Setting the preset value below fires the listener again; isFirstTime keeps
                        // that callback from calling the service once more.
                        if (!dndSwitchButton.isChecked && isFirstTime)  // Preset Value of DND switch is false
                            isFirstTime = false

                        if (dndSettingResponse.dndStatus.equals("true", ignoreCase = true)) {
                            isFirstTime = true
                            dndSwitchButton.isChecked = true
                            return
                        }
                    } else {
                        // After a user change, the server's value is written back with the
                        // listener detached so it cannot start another request, and the switch
                        // ends up showing what the server reports even when that differs from the
                        // user's pick.
                        dndSwitchButton.setOnCheckedChangeListener(null)
                        dndSwitchButton.isChecked = dndSettingResponse.dndStatus.equals("true", ignoreCase = true)
                        dndSwitchButton.setOnCheckedChangeListener(this@PrivacySettingsFragment)
                        return
                    }
                } else if (dndSettingResponse.operationCode != "UnAuthorized-Android") {
                    if (dndSettingResponse.alertMessage.isNullOrEmpty()) {
                        Utils.showErrorDialog(
                                context,
                                "",
                                "DoNotDisturbStatus",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                        )
                    } else {
                        Utils.showErrorDialog(
                                context,
                                dndSettingResponse.alertMessage,
                                "DoNotDisturbStatus",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                        )
                    }
                }
            }
        })
    }

    internal fun isValidNumber(number: String?): Boolean {
        // Exact, case-sensitive match against the numbers from generateNumberList; a null number
        // is not in the list and gives false.
        return myNumbers.contains(number)
    }

    override fun getErrorType(): String? {
        return null
    }
}
