/*
 * Collects the customer's ID number (QID), full name, email and mobile number for an FTTR order,
 * then submits them through FTTRViewModel. Firebase Analytics events are logged when the form is
 * shown and again when the order call succeeds. As the QID field is edited, it is checked against
 * the view model. The result lands in isQidValid, which validateBtn reads together with the text
 * fields to enable or disable the submit button. A successful order swaps this screen for
 * HomePlusSuccessFragment, while failures are shown as messages.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.FttrDeviceFormBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data.Router
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.viewmodels.FTTRViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.HomePlusSuccessFragment
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel

class FTTRDeviceFormFragment : RootFragment() {
    private val viewModel by viewModels<FTTRViewModel>()
    private var selectedRouter: Router? = null
    /**
     * Read from the "plan" argument in onViewCreated. It is used by both analytics bundles and
     * passed on to the success screen, so it must be set before the applyFTTR observer can fire.
     */
    private lateinit var plan: OoredooOneBasePlanModel
    /**
     * Cleared by the QID text watcher on every edit and by a validation error, and set only by a
     * successful validateQID result. validateBtn reads it as one of its enabling conditions.
     */
    private var isQidValid = false
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so every later access finds it
     * set.
     */
    private lateinit var binding: FttrDeviceFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FttrDeviceFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        run {
            val serializable = arguments?.getSerializable("device")
            if (serializable is OoredooOneChannelModel) {
                val device = serializable
            }
        }
        // Read before any observer is registered because both the view_item bundle below and the
        // success branch dereference plan.
        plan = arguments?.getSerializable("plan") as OoredooOneBasePlanModel
        // A single item at index 0, with its price converted to a double. It is wrapped in a
        // one-element ITEMS array for the event bundle.
        val itemParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, plan?.crmTariffID)
            putString(FirebaseAnalytics.Param.ITEM_NAME, plan?.name)
            putInt(FirebaseAnalytics.Param.INDEX, 0)
            putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "FTTR")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
            putDouble(FirebaseAnalytics.Param.PRICE, plan?.price!!.toDouble())
        }
        val eventBundle = Bundle().apply {
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemParams))
        }

        // Logged each time the view is created, so returning to this fragment logs view_item
        // again.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventBundle)


        // Receives the outcome of applyFTTROder from the submit button. Loading shows progress,
        // and both Success and Error hide it.
        viewModel.applyFTTR.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Same item as the view_item event, but this bundle also carries CURRENCY and
                    // a VALUE equal to the plan price.
                    val itemParams = Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, plan?.crmTariffID)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, plan?.name)
                        putInt(FirebaseAnalytics.Param.INDEX, 0)
                        putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                        putString(FirebaseAnalytics.Param.ITEM_BRAND, "FTTR")
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "postpaid-plans")
                        putDouble(FirebaseAnalytics.Param.PRICE, plan?.price!!.toDouble())
                    }

                    val eventBundle = Bundle().apply {
                        putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemParams))
                        putString(FirebaseAnalytics.Param.CURRENCY, "QAR")
                        putDouble(FirebaseAnalytics.Param.VALUE, plan?.price!!.toDouble())
                    }


                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, eventBundle)
                    // Only a true result navigates. The replacement is not added to the back
                    // stack, so pressing back from the success screen does not return to this
                    // form. Missing mainSr or serviceNumber values are passed as empty strings.
                    if (it.data.result) {
                        activity?.supportFragmentManager?.beginTransaction()?.replace(
                            R.id.oneContainer,
                            HomePlusSuccessFragment.newInstance(
                                it.data.mainSr.orEmpty(),
                                plan,
                                arguments?.getString("serviceNumber").orEmpty(),
                                null,
                                "FTTR"
                            )
                        )?.disallowAddToBackStack()?.commit()
                    } else {
                        // A completed call with a false result shows the server's alertMessage
                        // instead of navigating.
                        showFailureMessage(it.data.alertMessage)
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }


        // Loading does nothing here, so QID checks show no progress indicator. Success copies the
        // result into isQidValid and the verify icon, then re-evaluates the button.
        viewModel.validateQIDLiveData.observe(viewLifecycleOwner) { it ->
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    hideProgress()
                    if (it.data.result) {
                        isQidValid = true
                        binding.imgQIDVerify.visibility = View.VISIBLE
                    } else {
                        isQidValid = false
                        binding.imgQIDVerify.visibility = View.GONE
                    }
                    validateBtn()
                }
                is Resource.Error -> {
                    // An error counts as an invalid QID, so the button stays disabled until a
                    // later successful check.
                    hideProgress()
                    isQidValid = false
                    binding.imgQIDVerify.visibility = View.GONE
                    validateBtn()

                    showFailureMessage(it.exception)
                }
            }
        }


        // The watcher is attached before the prefill below, so setting the stored idNumber runs
        // afterTextChanged and, if it has 11 characters, starts validation at once.
        binding.etQID.editText?.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A validation request goes out only when the text is exactly 11 characters.
                    // Every edit clears isQidValid until the validateQIDLiveData observer sets it
                    // again, and validateBtn still runs on every edit.
                    isQidValid = false
                    if (s.toString().length == 11) {
                        viewModel.validateQID(s.toString())
                    }
                    validateBtn()
                }
            }
        )

        // Both branches leave the field enabled; a logged-in user only gets the QID prefilled.
        if (Utils.getUser() != null) {
            binding.etQID.editText?.setText(Utils.getUser().idNumber)
            binding.etQID.editText?.isEnabled = true
        } else {
            binding.etQID.editText?.isEnabled = true
        }

        // Email edits re-run validateBtn, but validateBtn does not check the email, so an empty
        // email does not block submission.
        binding.etEmail.editText?.addTextChangedListener(setTextListener())
        binding.etFullName.editText?.addTextChangedListener(setTextListener())
        binding.etMobileNumber.editText?.addTextChangedListener(setTextListener())




        // Sends the "landLine" argument (or an empty string) together with the current field
        // texts. The response arrives through the applyFTTR observer.
        binding.btnValidate.setOnClickListener {
            viewModel.applyFTTROder(
                arguments?.getString("landLine").orEmpty(),
                binding.etQID.editText?.text.toString(),
                binding.etFullName.editText?.text.toString(),
                binding.etEmail.editText?.text.toString(),
                binding.etMobileNumber.editText?.text.toString()
            )
        }


        binding.imageViewClose.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Each call returns a new watcher, so each field gets its own instance; each one only
     * re-evaluates the button after an edit.
     */
    private fun setTextListener(): TextWatcher {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //nothing to do

            }

            override fun afterTextChanged(s: Editable?) {
                validateBtn()
            }

        }
        return textWatcher

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Left empty; the analytics events for this screen are logged directly in onViewCreated.
     */
    override fun logFirebaseEvent() {
    }

    /**
     * The button is enabled only when full name, QID and mobile are all non-blank and isQidValid
     * is true. For example, filled name and mobile with a 10-character QID keeps it disabled,
     * because no validation ran and the flag is false.
     */
    private fun validateBtn() {
        if (binding.etFullName.editText?.text.isNullOrBlank() || binding.etQID.editText?.text.isNullOrBlank() || binding.etMobileNumber.editText?.text.isNullOrBlank() || !isQidValid) {
            binding.btnValidate.isEnabled = false
            binding.btnValidate.background =
                resources.getDrawable(R.drawable.background_button_white)
        } else {
            binding.btnValidate.isEnabled = true
            binding.btnValidate.background =
                resources.getDrawable(R.drawable.background_button)
        }
    }

}
