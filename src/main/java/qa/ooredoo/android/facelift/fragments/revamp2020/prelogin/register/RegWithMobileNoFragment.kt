/*
 * Registration step for mobile customers: it reads a mobile number and an ID number, rejects empty
 * input and sends them in a UserModel to RegistrationCheckSubscriberVM. On the same click it
 * starts the Play services SMS Retriever so a verification SMS can be picked up. The observer on
 * userRegister shows progress while loading. It opens RegisterVerifyActivity when both result and
 * validationResult are true, and otherwise shows the alert or error message. The class is open and
 * the request step is a protected open method, so a subclass can change what is sent while keeping
 * the validation, logging and SMS listening in the click handler.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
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
import qa.ooredoo.android.mvvm.viewmodel.register.mobileuser.RegistrationCheckSubscriberVM
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse

open class RegWithMobileNoFragment : RegisterBaseFragment() {
    override fun getResourceLayout(): Int {
        return R.layout.fragment_register_mob_no
    }

    /**
     * Obtained with this fragment as owner, so it survives view recreation; cancelJobs in
     * onDestroy ends its work.
     */
    lateinit var registrationCheckSubscriberVM: RegistrationCheckSubscriberVM
    var idNumber = ""
    var serviceNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getResourceLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (registration) | Mobile Number"))
        view.findViewById<OoredooRegularFontTextView>(R.id.Manage_reg_txt).text = Localization.getString("register.message.serviceNumber", "")
        registrationCheckSubscriberVM = ViewModelProvider(this).get(RegistrationCheckSubscriberVM::class.java)
        // A Success with null data fails at the !!. One with result false only hides progress,
        // with no message or navigation.
        registrationCheckSubscriberVM.userRegister.observe(viewLifecycleOwner, Observer<Resource<RegistrationValidationResponse>> {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    it.data!!.let {
                        if (it.result) {
                            if (it.validationResult)
                                navigateToVerifyPIN()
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

        view.findViewById<OoredooButton>(R.id.btnNext).setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Pre Login (registration) |Next"))

            val ettIdnumber = view.findViewById<TextInputEditText>(R.id.etValidID)
            idNumber = ettIdnumber.text.toString()

            val et = view.findViewById<TextInputEditText>(R.id.etMobileNUmber)
            serviceNumber = et.text.toString()
            // The mobile number is checked before the ID, so with both empty only the
            // mobile-number error shows. Text of only spaces is not rejected.
            if (serviceNumber.isEmpty()) {
                Utils.showErrorDialog(activity, resources.getString(R.string.validMobileNo))
                return@setOnClickListener
            }
            if (idNumber.isEmpty()) {
                Utils.showErrorDialog(activity, resources.getString(R.string.checkQid))
                return@setOnClickListener
            }

            // Sent before the retriever starts; the view model's answer arrives through the
            // observer above, not here.
            performRegisterChecSubscriberCall()
            // Start listening for the incoming verification SMS
            val task: Task<Void> = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
            // Whether the retriever starts or fails is only logged, and the request already sent
            // is unaffected. A started retriever listens for a matching SMS for up to five
            // minutes.
            task.addOnSuccessListener {
                Log.d("OTP BROADCAST====", "SUCCESS")
            }
            task.addOnFailureListener {
                Log.d("OTP BROADCAST====", "FAILED")
            }
        }
    }

    private fun navigateToVerifyPIN() {
        val intent = Intent(activity, RegisterVerifyActivity::class.java)
        intent.putExtra("extraMsisdn", serviceNumber)
        intent.putExtra("extraIdNumber", idNumber)
        startActivity(intent)
    }

    /**
     * Reads the ID field again, getting the same text the click just read. It puts the mobile
     * number through setLandLineNumber, as the landline screen does. Subclasses override this to
     * change the request.
     */
    protected open fun performRegisterChecSubscriberCall() {
        val ettIdnumber = requireView().findViewById<TextInputEditText>(R.id.etValidID)
        idNumber = ettIdnumber.text.toString()
        val userModel = UserModel()
        userModel.setLandLineNumber(serviceNumber)
        userModel.setIdNumber(idNumber)
        registrationCheckSubscriberVM.setUserId(userModel)
    }

    override fun onDestroy() {
        registrationCheckSubscriberVM.cancelJobs()
        super.onDestroy()
    }
}
