/*
 * Shows one entertainment benefit of a service and lets the user subscribe to it or unsubscribe
 * from it. onCreate reads the benefit, the service and the plan response from the arguments and
 * registers two activity-result launchers. onViewCreated then sets the button state, the
 * description and which sections are visible from the benefit's credits, price, terms and flags.
 * Subscribing calls OneDetailsViewModel.sub; its response may open a PIN screen, and that screen's
 * OK result opens a success activity or MiniSuccessFragment. Unsubscribing calls unSubscribe and
 * shows SuccessDialogFragment, and a close signal from SharedViewModel pops this fragment.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentEntertainmentDetailBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TermsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.MangeBottomDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MiniSuccessFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.StreamingDetailFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views.BeinConnectSubscriptionActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn.OsnSuccessStreamingActivity
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit

/**
 * Bundle keys that newInstance writes and onCreate reads back, one for each of the three
 * arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "detailedOoredooOnePlanResponse"


/**
 * Fields are filled in onCreate and onViewCreated. binding is non-null only between onCreateView
 * and onDestroyView, so view code reaches it through safe calls.
 */
class EntertainmentDetailFragment : RootFragment() {
    /**
     * Nullable here, but onViewCreated dereferences it with !!, so the arguments must hold a
     * benefit for the screen to open.
     */
    private var mBenefit: OoredooOneChannelModel? = null
    private var service: Service? = null
    /**
     * Assigned only when arguments exist; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  detailedOoredooOnePlanResponse : DetailedOoredooOnePlanResponse
    var binding: FragmentEntertainmentDetailBinding? = null
    private lateinit var viewModel: OneDetailsViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var termsAdapter: TermsAdapter
    /**
     * Running total from the TermsAdapter callback: a 0 adds one and any other value subtracts
     * one. Continue is enabled while the total is above zero. For example, check, check, uncheck
     * gives 1, so the button stays enabled.
     */
    private var count = 0
    /**
     * Both launchers are registered in onCreate because registerForActivityResult must be called
     * before the fragment is started.
     */
    private var resultLauncher:  ActivityResultLauncher<Intent>? = null
    private var resultEmailLauncher:  ActivityResultLauncher<Intent>? = null
    /**
     * JSON of the provision request built in subscribe. Its only use is as the request body in the
     * in-app error report; it stays empty until subscribe runs.
     */
    private var requestBodyToString: String = ""

    companion object {

        /**
         * All three values go in with putSerializable, so their model types must implement
         * Serializable.
         */
        fun newInstance(benefit: OoredooOneChannelModel, service: Service, detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse): EntertainmentDetailFragment {
            return EntertainmentDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, benefit)
                    putSerializable(ARG_PARAM2, service)
                    putSerializable(ARG_PARAM3, detailedOoredooOnePlanResponse)
                }
            }
        }

        /**
         * Companion state shared by every instance in the process. It is set true on a successful
         * unsubscribe and reset in onDestroy, and it is public, so other classes can read it.
         */
        var isSucess = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The benefit is cast to a nullable type, but the service and plan casts below are
            // not, so a missing service or plan throws here.
            mBenefit = it.getSerializable(ARG_PARAM1) as OoredooOneChannelModel?
            service = it.getSerializable(ARG_PARAM2) as Service
            detailedOoredooOnePlanResponse =
                it.getSerializable(ARG_PARAM3) as DetailedOoredooOnePlanResponse
        }

        // Handles the result of the PIN verification screen
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // Only RESULT_OK is handled; a cancelled PIN screen leaves this screen as it was.
            if (resultCode == Activity.RESULT_OK) {
                // Expects the "data" extra to hold an OoredooOnePlanUpdateResponse. The cast is to
                // a non-null type, so a missing extra throws.
                val oooResponse = data?.getSerializableExtra("data") as OoredooOnePlanUpdateResponse
                // A false result shows nothing further.
                if (oooResponse.result) {

                    // The precondition is compared case-insensitively. The email case opens the
                    // success activity with the return URL and message; every other benefit gets
                    // MiniSuccessFragment.
                    if (mBenefit?.preCondition != null && mBenefit!!.preCondition!!.equals("MS_EMAIL", ignoreCase = true)) {
                        val i = Intent(requireActivity() as Context, OsnSuccessStreamingActivity::class.java)
                        i.putExtra("url", oooResponse.returnUrl)
                        i.putExtra("message", oooResponse.alertMessage)
                        i.putExtra("title", mBenefit!!.name)
                        i.putExtra("category", mBenefit?.ooneCategory?.category)
                        i.putExtra("serviceType", Utils.getServiceType(context))
                        i.putExtra("preCondition", mBenefit?.preCondition)
                        startActivity(i)
                    } else {
                        // add rather than replace keeps this fragment under the success screen,
                        // and the back-stack entry lets Back return to it.
                        activity?.supportFragmentManager?.beginTransaction()?.let {
                            it.add(
                                R.id.oneContainer,
                                MiniSuccessFragment.newInstance(mBenefit!!, oooResponse.alertMessage, service?.serviceNumber ?: "", true),
                                ""
                            )
                                ?.addToBackStack("")
                                ?.commit()
                        }
                    }
                }
            }
        }

            // Add email launcher
        resultEmailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // The email result leads to subscribe only when the returned intent carries the
            // "beinEmail" extra. The email itself is not passed on.
            if (resultCode == Activity.RESULT_OK) {
                val email = data?.getStringExtra("beinEmail")

                if (email != null) {
                    subscribe()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentEntertainmentDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // Loads the benefit's background image into bgImg only while a context is available.
            Glide.with(it).load(mBenefit?.backgroundImage).into(binding!!.bgImg)
        }

        binding?.let {

              it.back?.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
              }

              // The terms page is chosen by Localization.isArabic. Any exception, such as no app
              // handling ACTION_VIEW, is swallowed, so the tap does nothing.
              it.tvTermOfUse?.setOnClickListener {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = if (Localization.isArabic(requireContext())) Uri.parse("https://www.telco.example/web/ar/home-plus/#terms-and-conditions") else
                            Uri.parse("https://www.telco.example/web/en/home-plus/#terms-and-conditions")
                        startActivity(intent)
                    } catch (ignore: Exception) {

                    }
                }

            // Opens the help page in the same language-dependent and exception-swallowing way as
            // the terms link.
            it.clickHere?.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = if (Localization.isArabic(requireContext())) Uri.parse("https://www.telco.example/web/ar/help-centre/") else
                        Uri.parse("https://www.telco.example/help-centre/#/faq/home-broadband")
                    startActivity(intent)
                } catch (ignore: Exception) {

                }
            }
        }

        // termsAdapter is lateinit, so it must be built before setTermsAdapter below uses it.
        iniAdapters()

        // Decides the first button state. If credits are 0 and the price is above 0, terms present
        // means disabled until one is checked. Otherwise terms present and enough total credits
        // also means disabled until checked. Every other case is enabled. Example: benefit credits
        // 5, total 3, terms present gives enabled here, and the credit check further down then
        // disables it.
        if (mBenefit?.credits == 0 && mBenefit?.price?.toInt()!! > 0) {
            if (mBenefit?.termsAndConditions != null && mBenefit?.termsAndConditions!!.isNotEmpty()) {
                binding?.btnContinue?.isEnabled = false
                setTermsAdapter(mBenefit?.termsAndConditions!!)
            } else {
                binding?.btnContinue?.isEnabled = true
                binding?.btnContinue?.setBackgroundResource(R.drawable.one_button_red_background)
            }
        } else if (mBenefit?.termsAndConditions != null && mBenefit?.termsAndConditions!!.isNotEmpty() && detailedOoredooOnePlanResponse.credits.totalCredits >= mBenefit!!.credits) {
            binding?.btnContinue?.isEnabled = false
            setTermsAdapter(mBenefit?.termsAndConditions!!)
        } else {
            binding?.btnContinue?.isEnabled = true
            binding?.btnContinue?.setBackgroundResource(R.drawable.one_button_red_background)
        }

        // The same isSubscribed flag picks the click branch in the btnContinue handler below, so
        // the label and the action match.
        if (mBenefit!!.isSubscribed) {
            binding?.btnContinue?.text = getString(R.string.Unsubscribe)
        } else {
            binding?.btnContinue?.text = getString(R.string.subscribe)
        }

        // Opens channelDetails when it is non-empty. It falls back to about:blank when the details
        // are null or empty, or when there is no benefit.
        binding?.tvClickHere?.visibility = View.VISIBLE
        binding?.tvClickHere?.setOnClickListener {
            try {

                mBenefit?.let {
                    if (it.channelDetails != null && it.channelDetails?.isNotEmpty() == true) {
                        val uri = Uri.parse(it.channelDetails)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } else {
                        val uri = Uri.parse("about:blank")
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }?: kotlin.run {
                    val uri = Uri.parse("about:blank")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Priority order: the unsubscribe description when subscribed and non-blank, then the
        // activate-later description when that flag is set, then the plain description.
        binding?.tvDescription?.text = if (mBenefit?.isSubscribed == true &&
            mBenefit?.unSubDescription?.isNotBlank() == true) mBenefit?.unSubDescription else
                if (mBenefit?.isBeinConnectActivateLater == true)
                    mBenefit?.activateLaterDescription else mBenefit?.description

        // Activate-later mode hides the terms, the credit warnings and Continue, and shows only
        // the proceed container. Its button logs the click and opens the benefit's return URL.
        if (mBenefit?.isBeinConnectActivateLater == true) {
            binding?.rvTermsAndCondition?.visibility = View.GONE
            binding?.noCredit?.visibility = View.GONE
            binding?.buyMore?.visibility = View.GONE
            binding?.terms?.visibility = View.GONE
            binding?.askQuestion?.visibility = View.GONE
            binding?.btnContinue?.visibility = View.GONE
            binding?.needActionContainer?.visibility = View.VISIBLE
            binding?.tvDescription6?.text = mBenefit?.activateLaterSubText

            binding?.btnProceed?.text = Localization.getString("proceed.to", "") + " " + mBenefit?.name
            binding?.btnProceed?.setOnClickListener {
                val fireStreamItemName =
                    mBenefit?.name ?: ""
                val category = mBenefit?.ooneCategory?.category ?: ""
                val action = "proceed_to_bein_connect "
                fireCtaClickedItemEvent(fireStreamItemName, category, action)
                val uri = Uri.parse(mBenefit?.beinConnectReturnUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        } else {
            // Not enough credits for a benefit that is not yet subscribed: this shows the warning
            // and buy-more, disables Continue and greys it out, overriding any enabling done
            // above.
            if (detailedOoredooOnePlanResponse.credits.totalCredits < mBenefit!!.credits && !mBenefit!!.isSubscribed) {
                binding?.noCredit?.visibility = View.VISIBLE
                binding?.buyMore?.visibility = View.VISIBLE
                binding?.btnContinue?.isEnabled = false
                binding?.btnContinue?.setBackgroundResource(R.drawable.one_button_white_background)
            }
        }

        // viewModel is scoped to this fragment. sharedViewModel is scoped to the activity, so
        // signals sent by other screens of the same activity reach this observer.
        viewModel = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Button Click
        binding?.btnContinue?.setOnClickListener {

            // Both branches log a CTA event first. The action name tells subscribe and unsubscribe
            // apart in analytics.
            if (mBenefit!!.isSubscribed) {
                val fireStreamItemName =
                    mBenefit?.name ?: ""
                val category = mBenefit?.ooneCategory?.category ?: ""
                val action = "unsubscribe"
                fireCtaClickedItemEvent(fireStreamItemName, category, action)
                unSubscribe()
            } else {
                val fireStreamItemName =
                    mBenefit?.name ?: ""
                val category = mBenefit?.ooneCategory?.category ?: ""
                val action = "subscribe"
                fireCtaClickedItemEvent(fireStreamItemName, category, action)


                // Benefits with the MS_EMAIL precondition collect an email first, and
                // resultEmailLauncher calls subscribe on success. The "action" extra is always
                // "subscribe" here, since this branch runs only when the benefit is not
                // subscribed.
                if (mBenefit != null && mBenefit?.preCondition != null
                    && mBenefit?.preCondition.equals("MS_EMAIL", ignoreCase = true)) {
                    val intent =
                        Intent(requireContext(), BeinConnectSubscriptionActivity::class.java)
                    intent.putExtra("serviceNumber", service?.serviceNumber)
                    intent.putExtra("productName", mBenefit?.name)
                    intent.putExtra("category", mBenefit?.ooneCategory?.category)
                    intent.putExtra(
                        "action",
                        if (mBenefit?.isSubscribed == true) "unsubscribe" else "subscribe"
                    )
                    resultEmailLauncher?.launch(intent)
                } else {
                    subscribe()
                }
            }
        }

        // Resets the shared close flag before observing, so a true value left over from an earlier
        // screen does not pop this fragment as soon as it is observed.
        sharedViewModel.sendClose(false)
        sharedViewModel.isClose().observe(viewLifecycleOwner) {
            if (it) {

                // Reports success to the shared model before popping, so observers of that signal
                // learn of it as this fragment leaves.
                sharedViewModel.sendSuccess(true)
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Lets a user short of credits buy more through the manage-plan dialog.
        binding?.buyMore?.setOnClickListener {
            showDialogForManagePlan()
        }

        triggerScreenViewEvent()
    }

    /**
     * Builds the adapter whose selection callback updates count and the button. The trailing !!
     * throws if the fragment has no context, so this runs only from onViewCreated.
     */
    private fun iniAdapters() {
        termsAdapter = context?.let {
            TermsAdapter(it) { select ->
                if (select == 0) {
                    count++
                } else {
                    count--
                }

                if (count > 0) {
                    binding?.btnContinue?.isEnabled = true
                    binding?.btnContinue?.setBackgroundResource(R.drawable.one_button_red_background)
                } else {
                    binding?.btnContinue?.isEnabled = false
                    binding?.btnContinue?.setBackgroundResource(R.drawable.one_button_white_background)
                }
            }
        }!!
    }

    /**
     * Attaches a LinearLayoutManager and the shared adapter to the list, then hands the terms over
     * as a mutable list copy.
     */
    private fun setTermsAdapter(tAndC: Array<SdfOfferBenefit>) {
        binding?.rvTermsAndCondition?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            binding?.rvTermsAndCondition?.layoutManager = it.layoutManager
            it.adapter = termsAdapter
        }

        termsAdapter.setItems(tAndC.toMutableList())
    }

    /**
     * The dialog is created only when service is non-null; otherwise nothing is shown. The
     * purchase limits come from the plan's credit block.
     */
    private fun showDialogForManagePlan() {

        val bottomDialog = service?.let { service ->
            MangeBottomDialog.newInstance(
                this.detailedOoredooOnePlanResponse.credits.minPurchaseCredit,
                this.detailedOoredooOnePlanResponse.credits.price_minPurchaseCredit,
                this.detailedOoredooOnePlanResponse.credits.maxBlockOfPurchase, service = service
            )
        }

        bottomDialog?.setCallback(object : MangeBottomDialog.Callback {
            override fun onOtpChecked(message: String) {}
            // Dismisses the dialog and keeps buy-more and the warning visible. binding is checked
            // because the view may have been destroyed while the dialog was open.
            override fun onConfirmClick() {
                bottomDialog?.dismiss()
                if (binding != null) {
                    binding?.buyMore?.visibility = View.VISIBLE
                    binding?.noCredit?.visibility = View.VISIBLE
                }
            }
        })

        // Shown in childFragmentManager so the dialog belongs to this fragment.
        bottomDialog?.show(childFragmentManager, bottomDialog.tag)
    }

    /**
     * Sends the subscribe request with the service and the benefit's handle and code, leaving the
     * other arguments empty. A matching ProvisionOoredooOneRequest, built from service.toString(),
     * is kept only as JSON for error reports.
     */
    private fun subscribe() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams
                ("Telco One| Subscribe TV " + mBenefit!!.name))
        service?.let {
            mBenefit?.let { streamBenefit ->
                viewModel.sub(
                    it, "", "", streamBenefit.subscriptionHandle,
                    streamBenefit.subscriptionCode, "", "", ""
                )
                val provision = ProvisionOoredooOneRequest(
                    it.toString(), "", "", streamBenefit.subscriptionHandle,
                    streamBenefit.subscriptionCode, "", "", ""
                )
                requestBodyToString = Gson().toJson(provision)
            }
        }

        // Loading shows the progress dialog. Operation code "1006", whether on success or error,
        // opens OfferPinActivity through resultLauncher, and that launcher's result continues the
        // flow. Any other success opens MiniSuccessFragment. An error with an empty message only
        // hides the progress dialog.
        viewModel.subResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> Utils.showLoadingDialog(context)
                is Resource.Success -> {

                    Utils.hideLoadingDialog(context)
                    if (it.data.operationCode == "1006") {
                        val intent = Intent(requireActivity() as Context, OfferPinActivity::class.java)
                        intent.putExtra("number", service?.serviceNumber)
                        intent.putExtra("type", "")
                        intent.putExtra("isAddon", true)
                        intent.putExtra("operationName", "ProvisionOoredooOneNGBenefits")
                        intent.putExtra("message", it.data.alertMessage)
                        resultLauncher?.launch(intent)
                    } else {
                        activity?.supportFragmentManager?.beginTransaction()?.let {it2 ->
                            it2.add(R.id.oneContainer, MiniSuccessFragment
                                .newInstance(mBenefit!!, it.data.alertMessage, service?.serviceNumber ?: "", true), "")
                                .addToBackStack("")
                                .commit()
                        }
                    }
                }
                is Resource.Error -> {
                    Utils.hideLoadingDialog(context)
                    if (it.operationCode == "1006") {
                        val intent = Intent(requireActivity() as Context, OfferPinActivity::class.java)
                        intent.putExtra("number", service?.serviceNumber)
                        intent.putExtra("type", "")
                        intent.putExtra("isAddon", true)
                        intent.putExtra("operationName", "ProvisionOoredooOneNGBenefits")
                        intent.putExtra("message", it.exception)
                        resultLauncher?.launch(intent)
                    } else if (it.exception.isNotEmpty()) {
                        // Shows the message and files an in-app error with the stored request
                        // JSON, so the report carries what was sent.
                        showFailureMessage(it.exception)
                        Utils.triggerInAppError(it.exception, it.exception,
                            "ProvisionOoredooOneNGBenefits", requestBodyToString, "", "")
                    }
                }
            }
        })

    }

    /**
     * Sends the unsubscribe request only when both service and benefit exist, then follows its
     * progress through unSubResponse.
     */
    private fun unSubscribe() {
        service?.let {
            mBenefit?.let { streamBenefit ->
                viewModel.unSubscribe(
                    it, "", streamBenefit.subscriptionHandle,
                    streamBenefit.subscriptionCode
                )
            }
        }

        viewModel.unSubResponse.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> Utils
                    .showLoadingDialog(context)
                is Resource.Success -> {
                    // Sets the shared success flag before showing the dialog, which uses the alert
                    // message for both of its arguments.
                    isSucess = true
                    Utils.hideLoadingDialog(context)
                    SuccessDialogFragment
                        .newInstance(
                            it.data.alertMessage,
                            it.data.alertMessage
                        )
                        .show(childFragmentManager, "SuccessDialogFragment")
                }
                is Resource.Error -> {
                    // An empty error message shows nothing, but the progress dialog is still
                    // hidden.
                    if (it.exception.isNotEmpty()) {
                        showFailureMessage(it.exception)
                    }
                    Utils.hideLoadingDialog(context)
                }
            }
        })
    }

    /**
     * Both return empty strings.
     */
    override fun getErrorType(): String {
        return ""
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    /**
     * Clearing binding stops handlers that outlive the view from touching destroyed views; their
     * binding?. calls become no-ops.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Resets the shared success flag and cancels the view model's jobs. viewModel is lateinit and
     * is assigned in onViewCreated.
     */
    override fun onDestroy() {
        isSucess = false
        viewModel.cancelJobs()
        binding = null
        super.onDestroy()
    }


    override fun logFirebaseEvent() {
        //No Operation
    }

    /**
     * The screen name is the benefit name plus "_view". A null name gives "null_view", and a null
     * category gives the string "null".
     */
    private fun triggerScreenViewEvent() {
        val params1 = Bundle()
        params1.putString(
            "screen_name",
            mBenefit?.name + "_view"
        )
        params1.putString(
            "screen_class",
            mBenefit?.ooneCategory?.category.toString()
        )
        params1.putString(
            "productName",
            mBenefit?.name
        )
        params1.putString("environment", Utils.getEnvironment());
        params1.putString("journey_name", "dashboard");

        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, params1)

    }

    /**
     * Logs a cta_app event. A product named "Sports" gives clicked_productName "Sports_selected",
     * and sub_journey carries the action passed in.
     */
    private fun fireCtaClickedItemEvent(fireStreamItemName : String, categoryName : String, sub_journey: String) {
        val params = Bundle()
        params.putString("clicked_productName", "${fireStreamItemName}_selected")
        params.putString("category", categoryName)
        params.putString("sub_journey", sub_journey)
        params.putString("productName", fireStreamItemName)
        params.putString("environment", Utils.getEnvironment());
        params.putString("journey_name", "dashboard");
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app, params)
    }
}
