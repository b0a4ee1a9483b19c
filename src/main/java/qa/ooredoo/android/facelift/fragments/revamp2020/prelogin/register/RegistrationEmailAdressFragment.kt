/*
 * Collects an email address as one step of registration. newInstance puts a service number and an
 * ID number into the fragment's arguments, and onCreate copies them into fields. onViewCreated
 * logs a screen event, sets the title and wires up the email field, the next arrow and the back
 * text. Each keystroke swaps the arrow icon according to isValidEmail. A tap on the arrow checks
 * the text again, stores it in email and starts RegistrationPasswordActivity with all three values
 * as extras.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.LoginBaseFragment
import qa.ooredoo.android.injectors.ApplicationContextInjector

class RegistrationEmailAdressFragment : LoginBaseFragment() {

    lateinit var serviceNumber: String
    lateinit var idNumber: String
    /**
     * Assigned only in the arrow click handler after the text passes isValidEmail, so
     * navigateToPassWordScreen always reads a checked address.
     */
    lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.getString(EXTRA_MSISDN) != null) {
                serviceNumber = it.getString(EXTRA_MSISDN)!!
            }
        }

        arguments?.let {
            if (it.getString(EXTRA_ID_NUMBER) != null) {
                idNumber = it.getString(EXTRA_ID_NUMBER)!!
            }
        }
    }

    override fun getResourceLayout() = R.layout.fragment_register_email_address

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(getResourceLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName,
                Utils.getFirebaseScreenParams("New Pre Login | Complete Registration")
        )

        val txtTitle = requireView().findViewById<OoredooRegularFontTextView>(R.id.txtReg)
        txtTitle.text = Localization.getString("complete.registeration", "")

        requireView().findViewById<TextInputEditText>(R.id.edtEmailAddress_).addTextChangedListener(object :
                TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (isValidEmail(s.toString())) {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_arrow_red_filled)
                            .into(requireView().findViewById<AppCompatImageView>(R.id.ivNext))
                } else {
                    Glide.with(ApplicationContextInjector.getApplicationContext()).load(R.drawable.ic_shahid_arrow)
                            .into(requireView().findViewById<AppCompatImageView>(R.id.ivNext))
                }
            }
        })
        // The arrow stays clickable even when it is not red; the check below decides the outcome,
        // and invalid text produces only the logged click event.
        requireView().findViewById<AppCompatImageView>(R.id.ivNext).setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Pre Login (registeration) | Email submit")
            )
            val editTxtEmail = requireView().findViewById<TextInputEditText>(R.id.edtEmailAddress_)
            if (isValidEmail(editTxtEmail.text.toString())) {
                email = requireView().findViewById<TextInputEditText>(R.id.edtEmailAddress_).text.toString()
                navigateToPassWordScreen()
            }
        }

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.txtBack).setOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Null or empty input fails before the matcher runs; otherwise the whole string must match the
     * platform EMAIL_ADDRESS pattern, so leading or trailing spaces make it fail.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return !target.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun navigateToPassWordScreen() {
        val intent = Intent(activity, RegistrationPasswordActivity::class.java)
        intent.putExtra(EXTRA_MSISDN, serviceNumber)
        intent.putExtra(EXTRA_ID_NUMBER, idNumber)
        // This literal key and the values of the two constants must equal the literal keys
        // RegistrationPasswordActivity reads.
        intent.putExtra("extraEmail", email)
        startActivity(intent)
    }

    companion object {
        /**
         * These values are repeated as literals in RegistrationPasswordActivity, so changing one
         * here breaks the hand-off.
         */
        private const val EXTRA_MSISDN = "extraMsisdn"
        private const val EXTRA_ID_NUMBER = "extraIdNumber"

        /**
         * Both values go into the argument bundle rather than constructor parameters, so they
         * survive fragment recreation and are read back in onCreate.
         */
        fun newInstance(serviceNumber: String, idNumber: String): RegistrationEmailAdressFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, serviceNumber)
            args.putString(EXTRA_ID_NUMBER, idNumber)
            val fragment = RegistrationEmailAdressFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
