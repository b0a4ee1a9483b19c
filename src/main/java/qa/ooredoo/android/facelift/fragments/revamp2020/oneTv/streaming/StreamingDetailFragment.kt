/*
 * Shows the detail screen for one streaming benefit of a bundle plan and drives subscribing to it
 * or unsubscribing from it. onCreate reads the benefit, the service and the plan response from the
 * arguments. onViewCreated fills the views, chooses which widgets show from the subscription
 * state, the activate-later flag and the plan's credits, and wires the confirm button. That button
 * either unsubscribes or, by the benefit's preCondition, opens an email-capture activity or
 * subscribes at once; results come back through onActivityResult, which calls subscribe or
 * unSubscribe or opens the success screen. An activity-scoped shared view model and static back
 * flags on the success screens let other screens close this one.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.io.Serializable

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentStreamingDetailBinding
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardBaseFragmentSecond
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.EventObserver
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.StreamsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.TermsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.MangeBottomDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.views.BeinConnectSubscriptionActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn.OsnEmailStreamingActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn.OsnSuccessStreamingActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn.OsnSuccessStreamingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.EmailAddressStreamingActivty
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.ShahidiSuccessStramingFragment
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.OoredooOnePlanBenefits
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit

class StreamingDetailFragment :
    ServiceDashboardBaseFragmentSecond() {
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Set only in onCreate and only when arguments exist. Its credits drive the credit check in
     * onViewCreated and the buy-more dialog, so reading it without arguments throws an
     * uninitialized-property exception.
     */
    private lateinit var detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
    /**
     * Non-null from onCreateView until onDestroyView. Click handlers and observers reach views
     * through safe calls, so anything that fires after the view is gone does nothing to the UI.
     */
    var binding: FragmentStreamingDetailBinding? = null
    private lateinit var termsAdapter: TermsAdapter
    private lateinit var streamsAdapter: StreamsAdapter
    private lateinit var viewModel: OneDetailsViewModel
    /**
     * Running number of ticked terms, changed by the terms adapter callback in iniAdapters. The
     * confirm button is enabled only while it is above zero.
     */
    private var count = 0
    lateinit var myNumber: MyNumber
    /**
     * Service taken from the arguments. getServiceNumber and getServiceId dereference it with !!,
     * so they throw when it is null.
     */
    var mServiceNumber: Service? = null
    /**
     * JSON of the last provisioning request built in subscribe. It is sent with in-app error
     * reports when provisioning fails and stays empty until subscribe has run with both a service
     * and a benefit.
     */
    private var requestBodyToString = ""
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var url = ""

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance of this fragment. Each
         * onCreate overwrites it, which means all instances read the benefit of whichever instance
         * was created last.
         */
        var mBenefit: OoredooOneChannelModel? = null

        /**
         * Packs the three objects as Serializable under the keys "param1", "param2" and
         * "detailedOoredooOnePlanResponse", which onCreate reads back under the same keys.
         */
        fun newInstance(
            benefit: OoredooOneChannelModel,
            serviceNumber: Service,
            detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
        ) =
            StreamingDetailFragment().apply {
                arguments = Bundle().apply {

                    putSerializable("param1", benefit)
                    putSerializable("param2", serviceNumber)
                    putSerializable(
                        "detailedOoredooOnePlanResponse",
                        detailedOoredooOnePlanResponse
                    )
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The first two casts allow null. The plan response cast does not, so a missing entry
            // throws here instead of later.
            mBenefit = it.getSerializable("param1") as OoredooOneChannelModel?
            mServiceNumber = it.getSerializable("param2") as Service?
            detailedOoredooOnePlanResponse =
                it.getSerializable("detailedOoredooOnePlanResponse") as DetailedOoredooOnePlanResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentStreamingDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both images come from URLs on the benefit. The !! on binding holds because this runs
        // right after onCreateView has set it.
        Glide.with(requireContext()).load(mBenefit?.backgroundImage).into(binding!!.ivBgImage)
        Glide.with(requireContext()).load(mBenefit?.icon).into(binding!!.ivIcon)
        binding?.ivBack?.setOnClickListener {
            // Back returns to the previous fragment on the activity's back stack.
            requireActivity().supportFragmentManager.popBackStack()
        }

        binding?.tvTermOfUse?.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no app can handle ACTION_VIEW.
            // The empty catch turns that into a tap that does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // The page language follows Localization.isArabic, so Arabic users get the Arabic
                // terms page and everyone else the English one.
                intent.data =
                    if (Localization.isArabic(
                            requireContext()
                        )
                    ) Uri.parse("https://www.telco.example/web/ar/home-plus/#terms-and-conditions") else Uri.parse(
                        "https://www.telco.example/web/en/home-plus/#terms-and-conditions"
                    )
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        binding?.clickHere?.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse(if (Localization.isArabic(requireContext())) "https://www.telco.example/web/ar/help-centre/" else "https://www.telco.example/help-centre/#/faq/home-broadband")
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        // Must run before any setTermsAdapter call, because termsAdapter is lateinit and
        // setTermsAdapter pushes items into it.
        iniAdapters()

        // The !! throws if the benefit or its flag is null. An unsubscribed benefit starts with
        // confirm disabled, and the terms callback enables it once at least one term is ticked.
        if (!(mBenefit?.isSubscribed)!!) {
            binding?.btnConfirm?.isEnabled = false
        }
        if (mBenefit?.termsAndConditions != null && mBenefit?.termsAndConditions?.isNotEmpty()!!) {
            setTermsAdapter(mBenefit?.termsAndConditions?.toMutableList()!!)
        }
        // The details view model is scoped to this fragment. The shared one is scoped to the
        // activity, so other screens in the same activity see the same instance.
        viewModel = ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Description priority: unSubDescription when subscribed and that text is not blank,
        // otherwise activateLaterDescription when isBeinConnectActivateLater is true, otherwise
        // description. Example: isSubscribed false and activate-later true give
        // activateLaterDescription.
        binding?.tvDescription?.text =
            if (mBenefit != null &&
                mBenefit?.isSubscribed == true &&
                !mBenefit?.unSubDescription.isNullOrBlank()
            ) {
                mBenefit?.unSubDescription
            } else {
                if (mBenefit?.isBeinConnectActivateLater() == true) {
                    mBenefit?.activateLaterDescription
                } else {
                    mBenefit?.description
                }
            }


        // A subscribed benefit with unsubscribe text shows only the description and the confirm
        // button, which then reads Unsubscribe.
        if (mBenefit?.isSubscribed == true && !mBenefit?.unSubDescription.isNullOrBlank()) {
            binding?.rvTermsAndCondition?.visibility = View.GONE
            binding?.rvStreams?.visibility = View.GONE
            binding?.txtNoCredit?.visibility = View.GONE
            binding?.txtBuyMore?.visibility = View.GONE
            binding?.terms?.visibility = View.GONE
            binding?.askQuestion?.visibility = View.GONE
        } else {
            // In the activate-later state the confirm button is hidden too. A need-action panel
            // appears instead, with its own text and a continue button.
            if (mBenefit?.isBeinConnectActivateLater() == true) {
                binding?.rvTermsAndCondition?.visibility = View.GONE
                binding?.rvStreams?.visibility = View.GONE
                binding?.txtNoCredit?.visibility = View.GONE
                binding?.txtBuyMore?.visibility = View.GONE
                binding?.terms?.visibility = View.GONE
                binding?.askQuestion?.visibility = View.GONE
                binding?.btnConfirm?.visibility = View.GONE
                binding?.needActionContainer?.visibility = View.VISIBLE
                binding?.tvDescription6?.text = mBenefit?.activateLaterSubText
                // Label is the localized "proceed.to" text, a space, then the benefit name.
                binding?.btnContinue?.text =
                    Localization.getString("proceed.to", "") + " " + mBenefit?.name
                binding?.btnContinue?.setOnClickListener {
                    fireCtaClickedItemEvent(
                        mBenefit?.name ?: "",
                        mBenefit?.ooneCategory?.category ?: "",
                        "proceed_to_bein_connect "
                    )
                    // Raising this static flag before leaving for the browser makes onResume pop
                    // this fragment when the user comes back.
                    OsnSuccessStreamingFragment.isBackOsn = true
                    // Opens beinConnectReturnUrl in whatever app handles ACTION_VIEW. Unlike the
                    // terms links, this call has no try/catch around it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mBenefit?.beinConnectReturnUrl))
                    startActivity(intent)
                }
            }
        }

        // Non-empty terms fill the list again. With no terms to tick, the confirm button only gets
        // the red background.
        val benefits = mBenefit?.termsAndConditions
        if (benefits != null && benefits.isNotEmpty()) {
            setTermsAdapter(benefits.toMutableList())
        } else {
            binding?.btnConfirm?.setBackgroundResource(R.drawable.one_button_red_background)
        }
        // The !! throws if the benefit or its flag is null, the same as in the check above.
        if (mBenefit?.isSubscribed!!) {
            binding?.btnConfirm?.text = getString(R.string.Unsubscribe)
        } else {
            binding?.btnConfirm?.text = getString(R.string.subscribe)
        }

        // Example: totalCredits 2 and benefit credits 3 mean too few credits. An unsubscribed user
        // then sees the no-credit and buy-more texts, the terms list is hidden, and confirm is
        // disabled with the white background. A subscribed user is not affected, so unsubscribing
        // still works.
        if (detailedOoredooOnePlanResponse.credits.totalCredits < mBenefit!!.credits) {
            if (!mBenefit?.isSubscribed!!) {
                binding?.txtNoCredit?.visibility = View.VISIBLE
                binding?.txtBuyMore?.visibility = View.VISIBLE
                binding?.rvTermsAndCondition?.visibility = View.GONE
                binding?.btnConfirm?.isEnabled = false
                binding?.btnConfirm?.setBackgroundResource(R.drawable.one_button_white_background)
            }
        }
        // Subscribed benefits go to unSubscribe. Otherwise preCondition picks the flow, and any
        // value other than the four handled below does nothing on tap.
        binding?.btnConfirm?.setOnClickListener {
            if (mBenefit?.isSubscribed!!) {
                fireCtaClickedItemEvent(
                    mBenefit?.name ?: "",
                    mBenefit?.ooneCategory?.category ?: "",
                    "unsubscribe"
                )
                unSubscribe()
            } else {
                // "EMAIL_VERFN" and "EMAIL" are compared case-sensitively, "MS_EMAIL" ignoring
                // case, and an empty preCondition subscribes at once with no email.
                if (mBenefit!!.preCondition.equals("EMAIL_VERFN")) {
                    fireCtaClickedItemEvent(
                        mBenefit?.name ?: "",
                        mBenefit?.ooneCategory?.category ?: "",
                        "subscribe"
                    )
                    // Builds the number model the email activity expects from the service's number
                    // and id, a colour from getColor, and both offer flags set to true.
                    myNumber = MyNumber()
                    myNumber.number = mServiceNumber!!.serviceNumber
                    myNumber.serviceID = mServiceNumber!!.serviceId
                    myNumber.color = getColor(mServiceNumber!!.serviceId, mServiceNumber!!.prepaid)
                    myNumber.isHala = true
                    myNumber.setEligibleForOffers(true)
                    if (mServiceNumber == null) {
                        return@setOnClickListener
                    }
                    val intent = Intent(requireActivity(), EmailAddressStreamingActivty::class.java)
                    intent.putExtra("mynumber", myNumber as Serializable)
                    intent.putExtra("serviceType", serviceType)
                    intent.putExtra("sdfOffer", mBenefit as Serializable)
                    intent.putExtra("mServiceNumber", mServiceNumber as Serializable)
                    // Request code 8989 comes back to onActivityResult, which reads the email
                    // extra and subscribes or unsubscribes.
                    startActivityForResult(intent, 8989)
                } else if (mBenefit!!.preCondition.equals("EMAIL")) {
                    fireCtaClickedItemEvent(
                        mBenefit?.name ?: "",
                        mBenefit?.ooneCategory?.category ?: "",
                        "subscribe"
                    )
                    // This branch runs only for an unsubscribed benefit, so the action extra sent
                    // for analytics is "subscribe".
                    val intent = Intent(requireActivity(), OsnEmailStreamingActivity::class.java)
                    intent.putExtra("productName", mBenefit?.name)
                    intent.putExtra("category", mBenefit?.ooneCategory?.category)
                    intent.putExtra("action", if (mBenefit != null && mBenefit?.isSubscribed == true)"unsubscribe" else "subscribe")
                    // Request code 7784 comes back to onActivityResult, which reads the email
                    // extra and subscribes or unsubscribes.
                    startActivityForResult(intent, 7784)
                } else if (mBenefit!!.preCondition.equals("MS_EMAIL", true)) {
                    fireCtaClickedItemEvent(
                        mBenefit?.name ?: "",
                        mBenefit?.ooneCategory?.category ?: "",
                        "subscribe"
                    )
                    // Passes the raw service number and analytics labels. Request code 1007 comes
                    // back to onActivityResult, which only ever subscribes.
                    val intent =
                        Intent(requireContext(), BeinConnectSubscriptionActivity::class.java)
                    intent.putExtra("serviceNumber", mServiceNumber?.serviceNumber)
                    intent.putExtra("productName", mBenefit?.name)
                    intent.putExtra("category", mBenefit?.ooneCategory?.category)
                    intent.putExtra("action", if (mBenefit != null && mBenefit?.isSubscribed == true)"unsubscribe" else "subscribe")
                    startActivityForResult(intent, 1007)


                } else if (mBenefit!!.preCondition.isEmpty()) {
                    fireCtaClickedItemEvent(
                        mBenefit?.name ?: "",
                        mBenefit?.ooneCategory?.category ?: "",
                        "subscribe"
                    )
                    // With no precondition the subscription goes out at once with an empty email.
                    subscribe("")
                }
            }

        }

        // Opens the credit purchase dialog.
        binding?.txtBuyMore?.setOnClickListener {
            showDialogForManagePlan()
        }
        // The close flag is reset to false before the observer is registered. Whenever isClose
        // then emits true, this fragment posts success to the shared view model and pops itself.
        sharedViewModel.sendClose(false)
        sharedViewModel.isClose.observe(viewLifecycleOwner) {
            if (it) {
                sharedViewModel.sendSuccess(true)
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        // Logs the screen view after the screen is filled.
        triggerScreenViewEvent()
    }

    /**
     * An empty string is returned as the screen name for analytics.
     */
    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }

    override fun getErrorType(): String = ""


    /**
     * Both getters throw through !! when the fragment was built without a service.
     */
    override fun getServiceNumber(): String = mServiceNumber!!.serviceNumber
    override fun getServiceId(): String = mServiceNumber!!.serviceId

    /**
     * The dialog is built only when a service is present. Otherwise dialog stays null, every later
     * call is skipped through safe calls, and the tap shows nothing.
     */
    private fun showDialogForManagePlan() {

        // Sends the plan's minimum purchase credit, that block's price and the maximum number of
        // blocks, so the dialog can offer only amounts in that range.
        val dialog = mServiceNumber?.let { serviceNumber ->

            MangeBottomDialog.newInstance(
                detailedOoredooOnePlanResponse.credits.minPurchaseCredit,
                detailedOoredooOnePlanResponse.credits.price_minPurchaseCredit,
                detailedOoredooOnePlanResponse.credits.maxBlockOfPurchase,
                serviceNumber
            )
        }
        dialog?.setCallback(object : MangeBottomDialog.Callback {
            // Confirm only closes the dialog and leaves the no-credit and buy-more messages
            // visible.
            override fun onConfirmClick() {
                dialog.dismiss()
                binding?.txtBuyMore?.visibility = View.VISIBLE
                binding?.txtNoCredit?.visibility = View.VISIBLE
            }

            // When a PIN is needed, the PIN activity opens with request code 1006. Its result
            // takes the first branch of onActivityResult, which expects alertMessage and returnUrl
            // extras.
            override fun onOtpChecked(message: String) {
                dialog.dismiss()
                val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                intent.putExtra("number", mServiceNumber?.serviceNumber)
                intent.putExtra("type", "")
                intent.putExtra("isAddon", true)
                intent.putExtra("operationName", "ProvisionOoredooOneNGBenefits")
                intent.putExtra("message", message)
                intent.putExtra("category", mBenefit?.ooneCategory?.category);
                intent.putExtra("productName", mBenefit?.name);
                intent.putExtra("action", if (mBenefit != null && mBenefit?.isSubscribed == true)"unsubscribe" else "subscribe")
                startActivityForResult(intent, 1006)
            }


        })
        dialog?.show(childFragmentManager, dialog.tag)


    }


    /**
     * The !! throws if the fragment has no context. It is called from onViewCreated, where the
     * fragment is attached.
     */
    private fun iniAdapters() {
        termsAdapter = context?.let {
            // The callback reports 0 for a tick and anything else for an untick. Example: tick two
            // terms (count 2) and untick one (1), and confirm stays enabled; untick the other (0),
            // and it turns disabled and white.
            TermsAdapter(it) { positionActtion ->
                if (positionActtion == 0)
                    count++
                else
                    count--

                if (count > 0) {
                    binding?.btnConfirm?.isEnabled = true
                    binding?.btnConfirm?.setBackgroundResource(R.drawable.one_button_red_background)
                } else {
                    binding?.btnConfirm?.isEnabled = false
                    binding?.btnConfirm?.setBackgroundResource(R.drawable.one_button_white_background)
                }
            }
        }!!
    }

    /**
     * Sets a vertical linear layout and the shared termsAdapter, then hands the adapter its own
     * mutable copy of the items.
     */
    private fun setTermsAdapter(data: List<SdfOfferBenefit>) {
        binding?.rvTermsAndCondition?.apply {
            layoutManager = LinearLayoutManager(context)
            binding?.rvTermsAndCondition?.layoutManager = this.layoutManager
            adapter = termsAdapter
        }
        termsAdapter.setItems(data.toMutableList())
    }


    /**
     * Lays the stream items out in a vertical grid of three columns and hands the adapter a
     * mutable copy of them.
     */
    private fun setStreamAdapter(data: List<OoredooOnePlanBenefits>) {
        binding?.rvStreams?.apply {

            layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            binding?.rvStreams?.layoutManager = this.layoutManager
            adapter = streamsAdapter
        }
        streamsAdapter.setItems(data.toMutableList())
    }


    /**
     * Drops the view binding so the fragment does not keep the destroyed view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    /**
     * Logs the subscribe click, then runs only when both a service and a benefit are present. It
     * sends the email with the subscription handle and code, leaving the other fields empty, and
     * keeps the same values as JSON for error reports.
     */
    private fun subscribe(mail: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("Telco One | Subscribe Streaming Services " + mBenefit!!.getName())
        )

        mServiceNumber?.let {
            mBenefit?.let { sdfOfferBenefit ->
                viewModel.sub(
                    it,
                    "",
                    mail,
                    sdfOfferBenefit.subscriptionHandle,
                    sdfOfferBenefit.subscriptionCode,
                    "",
                    "",
                    ""

                )
                requestBodyToString = Gson().toJson(
                    ProvisionOoredooOneRequest(
                        it.toString(),
                        "",
                        mail,
                        sdfOfferBenefit.subscriptionHandle,
                        sdfOfferBenefit.subscriptionCode,
                        "",
                        "",
                        ""
                    )
                )

            }
        }

        // EventObserver wraps the response so that each posted value is handled once by this
        // observer. It is tied to the view lifecycle, so it stops with the view.
        viewModel.subResponse.observe(
            viewLifecycleOwner, EventObserver {
                when (it) {
                    is Resource.Loading -> {
                        Utils.showLoadingDialog(context)
                    }
                    is Resource.Success -> {
                        Utils.hideLoadingDialog(context)
                        // A success that carries operationCode "1006" opens PIN entry with the
                        // alert message instead of finishing. The PIN result then arrives under
                        // request code 1006.
                        if (it.data?.operationCode == "1006") {
                            val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                            intent.putExtra("number", mServiceNumber?.serviceNumber)

                            intent.putExtra("type", "")
                            intent.putExtra("isAddon", true)
                            intent.putExtra("operationName", "ProvisionOoredooOneNGBenefits")
                            intent.putExtra("message", it.data.alertMessage)
                            startActivityForResult(intent, 1006)
                        } else {
                            // For an "EMAIL" precondition, in any letter case, a success opens the
                            // success activity with returnUrl, and the !! throws when that URL is
                            // missing. Every other precondition logs the subscribed event and
                            // shows the success dialog.
                            if (mBenefit!!.preCondition.equals("EMAIL", ignoreCase = true)) {
                                val intent = Intent(
                                    requireActivity(),
                                    OsnSuccessStreamingActivity::class.java
                                )
                                url = it.data?.returnUrl!!
                                intent.putExtra("url", it.data.returnUrl)
                                intent.putExtra("message", it.data.alertMessage)
                                intent.putExtra("title", mBenefit!!.name)
                                intent.putExtra("category", mBenefit?.ooneCategory?.category)
                                intent.putExtra("serviceType", serviceType)
                                intent.putExtra("preCondition", mBenefit?.preCondition)


                                startActivity(intent)
                            } else {
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.cta_clicks,
                                    Utils.getFirebaseButtonParams("Telco One | " + mBenefit!!.getName() + " | Subscribed")
                                )
                                SuccessDialogFragment.newInstance(
                                    it.data.alertMessage, it.data.alertMessage,
                                    mBenefit?.name ?: "",
                                    mBenefit?.ooneCategory?.category ?: "", "subscribe"
                                )
                                    .show(childFragmentManager, "SuccessDialogFragment")
                            }
                        }
                    }
                    is Resource.Error -> {
                        // A non-empty error with operationCode "1006" also opens PIN entry. Other
                        // errors show their text and report it, while an empty error shows and
                        // reports the generic service error; the loading dialog is hidden after
                        // every error path.
                        if (it.exception.isNotEmpty()) {
                            if (it.operationCode == "1006") {
                                val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                                intent.putExtra("number", mServiceNumber?.serviceNumber)
                                intent.putExtra("type", "")
                                intent.putExtra("isAddon", true)
                                intent.putExtra("operationName", "ProvisionOoredooOneNGBenefits")
                                intent.putExtra("message", it.exception)
                                startActivityForResult(intent, 1006)
                            } else {
                                showFailureMessage(it.exception)
                                Utils.triggerInAppError(
                                    it.exception,
                                    it.exception,
                                    "ProvisionOoredooOneNGBenefits",
                                    requestBodyToString,
                                    "",
                                    ""
                                )
                            }
                        } else {
                            showFailureMessage(requireContext().getString(R.string.serviceError))
                            Utils.triggerInAppError(
                                requireContext().getString(R.string.serviceError),
                                "",
                                "ProvisionOoredooOneNGBenefits",
                                requestBodyToString,
                                "",
                                ""
                            )
                        }
                        Utils.hideLoadingDialog(context)
                    }
                }
            }
        )
    }

    private fun showDevices() {

    }

    private fun showWifi() {

    }

    /**
     * Runs only when both service and benefit are present. It sends the subscription handle and
     * code to the view model, then observes the one-shot unsubscribe response.
     */
    private fun unSubscribe() {

        mServiceNumber?.let {
            mBenefit?.let { sdfOfferBenefit ->
                viewModel.unSubscribe(
                    it,
                    "",
                    sdfOfferBenefit.subscriptionHandle,
                    sdfOfferBenefit.subscriptionCode
                )
            }
        }


        viewModel.unSubResponse.observe(
            viewLifecycleOwner, EventObserver {
                when (it) {
                    is Resource.Loading -> {
                        Utils.showLoadingDialog(context)
                    }
                    is Resource.Success -> {
                        Utils.hideLoadingDialog(context)
                        // On success the alert message is used as both title and body of the
                        // dialog, tagged with the "unsubscribe" action for analytics.
                        SuccessDialogFragment.newInstance(
                            it.data.alertMessage, it.data.alertMessage,
                            mBenefit?.name ?: "",
                            mBenefit?.ooneCategory?.category ?: "", "unsubscribe"
                        )
                            .show(childFragmentManager, "SuccessDialogFragment")

                    }
                    is Resource.Error -> {
                        // Errors show the exception text as it comes, with no generic fallback for
                        // an empty message.
                        showFailureMessage(it.exception)
                        Utils.hideLoadingDialog(context)

                    }
                }
            }
        )

    }

    override fun logFirebaseEvent() {

    }

    /**
     * Only RESULT_OK results are handled. Cancelled or failed child activities leave the screen as
     * it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // Any request other than the e-mail flows carries the provisioning result
            if (requestCode != 1007 && requestCode != 7784 && requestCode != 8989) {
                // The extras are read with !! and hard casts, so a result missing alertMessage or
                // returnUrl throws. Example: the PIN activity returns code 1006 with both extras,
                // and the success activity opens.
                val msg = data!!.extras!!["alertMessage"] as String
                val url = data.extras!!["returnUrl"] as String

                val intent = Intent(requireActivity(), OsnSuccessStreamingActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("message", msg)
                intent.putExtra("title", mBenefit!!.name)
                intent.putExtra("category", mBenefit?.ooneCategory?.category);
                intent.putExtra("serviceType", serviceType)
                intent.putExtra("preCondition", mBenefit?.preCondition)

                startActivity(intent)


            } else if (requestCode == 8989) {
                // Request 8989 returns the entered email. The benefit's current state decides
                // whether to unsubscribe or to subscribe with that email.
                val shahidEmail = data?.getStringExtra("shahidEmail")
                shahidEmail.toString()
                if (mBenefit!!.getIsSubscribed()) {
                    unSubscribe()
                } else {

                    subscribe(shahidEmail.toString())
                }

            } else if (requestCode == 7784) {
                // Request 7784 follows the same rule as 8989, using its own email extra.
                val osnEmail = data?.getStringExtra("osnEmail")
                osnEmail.toString()
                if (mBenefit!!.getIsSubscribed()) {
                    unSubscribe()
                } else {

                    subscribe(osnEmail.toString())
                }

            } else if (requestCode == 1007) {
                // Request 1007 subscribes only when its email extra is present and never
                // unsubscribes.
                val beinEmail = data?.getStringExtra("beinEmail")
                beinEmail?.let {
                    subscribe(data?.getStringExtra("beinEmail") ?: "")
                }
            }
        }

    }


    /**
     * Worked out anew on each read, with a preference write as a side effect. With no current
     * service it returns "postpaid" and writes nothing. Otherwise the service id is matched,
     * ignoring case, against the CRM ids in a fixed order, then the prepaid flag, then "postpaid",
     * and the result is stored as "OfferType".
     */
    private val serviceType: String
        get() {

            // getServiceNumber throws through !! when the service is null, so reading serviceType
            // needs a service.
            return if (getCurrentService(getServiceNumber(), getUser()) == null) {
                "postpaid"
            } else {
                if (getCurrentService(getServiceNumber(), getUser()).getServiceId()
                        .equals(Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true)
                ) {
                    Utils.setPreference(context, "OfferType", "shahry")
                    "shahry"
                } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId()
                        .equals(Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true)
                ) {
                    Utils.setPreference(context, "OfferType", "mbb")
                    "mbb"
                } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId()
                        .equals(Constants.CRMIDs.fibreVoice.toString(), ignoreCase = true)
                ) {
                    Utils.setPreference(context, "OfferType", "landline")
                    "landline"
                } else if (getCurrentService(getServiceNumber(), getUser()).getServiceId()
                        .equals(Constants.CRMIDs.halaGO.toString(), ignoreCase = true)
                ) {
                    Utils.setPreference(context, "OfferType", "halago")
                    "halago"
                } else if (getCurrentService(getServiceNumber(), getUser()).getPrepaid()) {
                    Utils.setPreference(context, "OfferType", "prepaid")
                    "prepaid"
                } else {
                    Utils.setPreference(context, "OfferType", "postpaid")
                    "postpaid"
                }
            }
        }

    /**
     * Success screens and the activate-later button raise static flags. On return, this fragment
     * removes itself from the back stack.
     */
    override fun onResume() {
        super.onResume()
        if (ShahidiSuccessStramingFragment.isBack) {
            requireActivity().supportFragmentManager.popBackStack()
        }
        if (OsnSuccessStreamingFragment.isBackOsn) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Screen name is the benefit name plus "_view", and the screen class is the category turned to
     * text.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view, Bundle().apply {
                putString("screen_name", "${mBenefit?.name}_view")
                putString("screen_class", mBenefit?.ooneCategory?.category.toString())
                putString("productName", mBenefit?.name)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
            }
        )
    }

    /**
     * Logs a click event named "<streamerName>_selected", with the category, the action passed as
     * sub_journey, and fixed environment and journey values.
     */
    private fun fireCtaClickedItemEvent(
        streamerName: String, streamerCategory: String, action: String
    ) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_productName", "${streamerName}_selected")
                putString("category", streamerCategory)
                putString("sub_journey", action)
                putString("productName", streamerName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
            }
        )
    }
}
