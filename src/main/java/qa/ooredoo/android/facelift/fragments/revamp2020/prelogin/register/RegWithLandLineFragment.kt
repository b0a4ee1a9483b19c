/*
 * Registration step for landline customers: it reads a landline number and an ID number, checks
 * that neither is empty, and passes them in a UserModel to RegistrationCheckLandLineVM. The
 * fragment observes the view model's userRegister stream. While it is loading, the fragment shows
 * progress. On a successful response whose result and validationResult are both true, it opens
 * RegistrationEmailActivity with the two values. The idNumber and serviceNumber fields are written
 * on each Next click and read later when navigation happens, so the next screen gets the values
 * from the last click.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.repos.UserModel
import qa.ooredoo.android.mvvm.viewmodel.register.landlinenumber.RegistrationCheckLandLineVM
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse

class RegWithLandLineFragment : RegisterBaseFragment() {
    override fun getResourceLayout(): Int {
        return R.layout.fragment_register_landline_no
    }

    /**
     * Obtained with this fragment as owner, so it outlives view recreation; onDestroy needs it to
     * have been set in onViewCreated.
     */
    lateinit var registrationCheckLandLineVM: RegistrationCheckLandLineVM

    /**
     * Captured on each Next click; navigateToEmailScreen reads these later, not the current text
     * of the fields.
     */
    var idNumber = ""
    var serviceNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (registration) |Landline Number"))

        view.findViewById<OoredooRegularFontTextView>(R.id.Manage_reg).text = Localization.getString("register.message.serviceNumber", "")
        registrationCheckLandLineVM = ViewModelProvider(this).get(RegistrationCheckLandLineVM::class.java)
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed. A
        // Success carrying null data throws at the !! below.
        registrationCheckLandLineVM.userRegister.observe(viewLifecycleOwner, Observer<Resource<RegistrationValidationResponse>> {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    it.data!!.let {
                        // When result is false, progress is already hidden and no message or
                        // navigation follows. Only result true with validationResult false shows
                        // alertMessage.
                        if (it.result) {
                            if (it.validationResult)
                                navigateToEmailScreen()
                            else
                                showFailureMessage(it.alertMessage)
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        })

        view.findViewById<OoredooButton>(R.id.bLogin).setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (registration) |Next"))

            val ettIdnumber = view.findViewById<TextInputEditText>(R.id.etValidID)
            idNumber = ettIdnumber.text.toString()
            val et = view.findViewById<TextInputEditText>(R.id.etMobileNUmber)
            serviceNumber = et.text.toString()
            // The service number is checked first, so with both fields empty only the landline
            // error appears. Text of only spaces passes isEmpty.
            if (serviceNumber.isEmpty()) {
                Utils.showErrorDialog(activity,resources.getString(R.string.please_enter_correct_landline_number))
                return@setOnClickListener
            }
            if (idNumber.isEmpty()) {
                Utils.showErrorDialog(activity,resources.getString(R.string.checkQid))
                return@setOnClickListener
            }

            val userModel = UserModel()
            userModel.setLandLineNumber(serviceNumber)
            userModel.setIdNumber(idNumber)
            registrationCheckLandLineVM.setUserId(userModel)
        }
    }

    private fun navigateToEmailScreen() {
        val intent = Intent(activity, RegistrationEmailActivity::class.java)
        // The landline number travels under extraMsisdn, the same key the mobile flow uses for its
        // number.
        intent.putExtra("extraMsisdn", serviceNumber)
        intent.putExtra("extraIdNumber", idNumber)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Called before super, so the view model's jobs are cancelled when the fragment itself is
        // destroyed, not merely its view.
        registrationCheckLandLineVM.cancelJobs()
        super.onDestroy()
    }
}
