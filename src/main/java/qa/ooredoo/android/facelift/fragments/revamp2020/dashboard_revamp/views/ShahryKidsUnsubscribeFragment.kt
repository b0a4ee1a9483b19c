/*
 * Shows a subscribed add-on from its fragment arguments and lets the user unsubscribe from it.
 * onCreate reads the tariff, product and service, and onViewCreated fills the views from them and
 * wires the buttons. The unsubscribe button calls unSubscribe, which may first ask for QID
 * verification, and then deProvisionService sends a prepaid or a postpaid deprovision request
 * depending on the service. Non-null responses whose operation code is not UnAuthorized-Android go
 * to handleProvisionServiceResponse, which opens OfferPinActivity for PIN confirmation, shows a
 * success dialog and returns to the dashboard home, or shows an error. A PIN result comes back
 * through onActivityResult and enters that same handler again.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentShahryKidsUnsubscribeBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShahryKidsUnsubscribeFragment : RootFragment() {

    private val viewModel: MoreAddOnsDetailsViewModel by viewModels()
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws because of the non-null assertion.
     */
    private var _binding: FragmentShahryKidsUnsubscribeBinding? = null
    private val binding get() = _binding!!

    /**
     * tariff, product and service are filled once in onCreate from the arguments; a missing key or
     * a value of another type leaves the field null.
     */
    private var tariff: Tariff? = null
    private var product: Product? = null
    private var service: Service? = null
    /**
     * Only the prepaid request path stores its response here; the postpaid path passes the body
     * straight to the handler.
     */
    private var response: ProvisionServiceResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShahryKidsUnsubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tariff = it.getSerializable("tariff") as? Tariff
            product = it.getSerializable("product") as? Product
            service = it.getSerializable("service") as? Service
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is reset to its enabled, white-text state every time the view is created,
        // including after returning from the back stack.
        binding.btnUnsubscribe.text = getString(R.string.unsubscribe)
        binding.btnUnsubscribe.isEnabled = true
        binding.btnUnsubscribe.setTextColor(resources.getColor(R.color.white))

        // The image comes from the tariff first and from the product only when the tariff has no
        // URL; when neither has one, ivOffer keeps its layout default.
        if (!tariff?.imageURL.isNullOrEmpty()) {
            Glide.with(requireContext()).load(tariff?.imageURL).into(binding.ivOffer)
        } else if (!product?.imageURL.isNullOrEmpty()) {
            Glide.with(requireContext()).load(product?.imageURL).into(binding.ivOffer)
        }

        binding.tvAddOnsTitle.text = tariff?.name ?: product?.productName

        // The currency label comes after the number in Arabic and before it otherwise. For a price
        // of 25, Arabic shows the number then the label, and other languages show the label then
        // the number.
        binding.tvPrice.text = if (Localization.isArabic())
            "${tariff?.price} ${getString(R.string.qr)}"
        else
            "${getString(R.string.qr)} ${tariff?.price}"

        // The description falls back to the note and then to an empty string, so a missing tariff
        // clears the text.
        binding.desc.text = tariff?.description ?: tariff?.note ?: ""

        // The terms block is shown only when the tariff has terms text; otherwise it is removed
        // from the layout.
        if (!tariff?.tocText.isNullOrEmpty()) {
            binding.tvTermsDesc.text = tariff?.tocText
            binding.termsContainer.visibility = View.VISIBLE
        } else {
            binding.termsContainer.visibility = View.GONE
        }

        setupTermsAndConditionsText()

        // The analytics event is logged before unSubscribe runs, so it records the tap even if
        // verification or the request later fails.
        binding.btnUnsubscribe.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString("environment", Utils.getEnvironment())
                        putString("clicked_item", "Unsubscribe")
                        putString("status", "subscribed")
                        putString("category", "add-ons")
                        putString("journey_name", "dashboard")
                        putString("sub_journey_name", "subscriptions")
                    }
                )
            unSubscribe()
        }

        binding.ivBackArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvSubscriptionsLink.setOnClickListener {
            val args = Bundle()
            // Prefer the Shahry Kids watch line; fall back to the main service
            val appleWatchService = service?.appleWatches?.firstOrNull { it.isShahryKid() }
            args.putSerializable("appleWatchService", appleWatchService ?: service)
            (activity as? DashboardRevampActivity)?.setReCallShahryUsageAPI(true)
            findNavController().navigate(
                R.id.action_shahry_kids_unsubscribe_to_dashboard_home,
                args
            )
        }
    }

    /**
     * Makes only the localized terms phrase inside the confirmation sentence clickable. The phrase
     * must appear exactly as written in the string resource, or no span is added.
     */
    private fun setupTermsAndConditionsText() {
        val fullString = getString(R.string.shahry_kids_unsubscribe_terms_confirmation)
        val linkText = if (Localization.isArabic()) "الشروط والأحكام" else "Terms & Conditions"
        val spannable = SpannableString(fullString)
        val start = fullString.indexOf(linkText)
        val end = start + linkText.length
        if (start >= 0 && end <= fullString.length) {
            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL is read at tap time, not when the span is built, so the tap uses the
                    // tariff's current tocUrl; an empty or null URL makes the tap do nothing.
                    val url = tariff?.tocUrl
                    if (!url.isNullOrEmpty()) {
                        // startActivity throws when no app can handle the URI; the catch keeps the
                        // tap from crashing the screen.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#37524F")),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The spannable is set even when no span was added. LinkMovementMethod is needed for
        // ClickableSpan taps to reach onClick, and the transparent highlight hides the tap flash.
        binding.tvTermsLink.text = spannable
        binding.tvTermsLink.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsLink.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * QID verification is shown only for a non-null service explicitly marked postpaid, with a
     * user found by MSISDN, and only when the user is not B2B. A null prepaid flag skips
     * verification and still leads to a postpaid request.
     */
    private fun unSubscribe() {
        if (service != null && service?.prepaid == false && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            // The bottom sheet gets a new Service that carries only the number and the postpaid
            // flag, not the original service object.
            val s = Service()
            s.serviceNumber = service?.serviceNumber ?: ""
            s.prepaid = false
            val bottomSheet = QIDVerificationBottomSheetFragment.newInstance(s)
            bottomSheet.setCallback { isCorporate ->
                if (isCorporate == "1") {
                    deProvisionService()
                }
            }
            bottomSheet.show(childFragmentManager, QIDVerificationBottomSheetFragment::class.java.name)
        } else {
            deProvisionService()
        }
    }

    /**
     * Missing identifiers become empty strings rather than stopping the call. Prepaid requests
     * send serviceGroup and subscriptionCode, and postpaid requests send subscriptionHandle.
     */
    private fun deProvisionService() {
        // Showing the dialog can throw when the fragment has no context; the exception is logged
        // and the request is still sent.
        try { Utils.showLoadingDialog(context) } catch (e: NullPointerException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
        val msisdn = service?.serviceNumber ?: ""
        val subscriptionHandle = tariff?.subscriptionHandle ?: ""
        val subscriptionCode = tariff?.subscriptionCode ?: ""
        val serviceGroup = tariff?.serviceGroup ?: ""

        if (service?.prepaid == true) {
            val request = DeprovisionFromPrepaidServiceRequest(msisdn, serviceGroup, subscriptionCode)
            AsyncReop.deprovisionFromPrepaidService(request).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>) {
                    // A null body means no parsed response, so the loading dialog is closed and a
                    // generic service error is shown.
                    if (response.body() == null) {
                        Utils.dismissLoadingDialog()
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                    } else {
                        this@ShahryKidsUnsubscribeFragment.response = response.body()
                        // A response with operation code UnAuthorized-Android is not passed to the
                        // handler, so no dialog is shown for it here.
                        if (this@ShahryKidsUnsubscribeFragment.response?.operationCode != "UnAuthorized-Android")
                            handleProvisionServiceResponse(this@ShahryKidsUnsubscribeFragment.response, "DeprovisionFromPrepaidService")
                    }
                }
                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    Utils.dismissLoadingDialog()
                    // When the fragment is already detached, context is null and the callback
                    // returns after the first dismiss, without showing an error.
                    val ctx = context ?: return
                    Utils.hideLoadingDialog(ctx)
                    Utils.showErrorDialog(ctx, ctx.getString(R.string.serviceError))
                }
            })
        } else {
            val request = DeprovisionFromPostpaidServiceRequest(msisdn, subscriptionHandle)
            AsyncReop.deprovisionFromPostpaidService(request).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>) {
                    if (response.body() == null) {
                        Utils.dismissLoadingDialog()
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                    } else {
                        if (response.body()?.operationCode != "UnAuthorized-Android")
                            handleProvisionServiceResponse(response.body(), "DeprovisionFromPostpaidService")
                    }
                }
                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    Utils.dismissLoadingDialog()
                    val ctx = context ?: return
                    Utils.hideLoadingDialog(ctx)
                    Utils.showErrorDialog(ctx, ctx.getString(R.string.serviceError))
                }
            })
        }
    }

    /**
     * Handles three outcomes in order: code 1006 starts PIN confirmation, a true result shows
     * success, and anything else shows the server's alert message. A null response, or any
     * exception thrown while handling one, ends in the generic service error.
     */
    private fun handleProvisionServiceResponse(response: ProvisionServiceResponse?, operationName: String) {
        if (response != null) {
            try {
                Utils.hideLoadingDialog(requireContext())
                Utils.dismissLoadingDialog()

                // Operation code 1006 sends the user to PIN confirmation
                if ("1006".equals(response.operationCode, ignoreCase = true)) {
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")
                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", operationName)
                    intent.putExtra("tariff", tariff)
                    intent.putExtra("product", product)
                    // 1102 must match both the startActivityForResult request code and the check
                    // in onActivityResult, or the PIN result is ignored.
                    intent.putExtra("requestCode", 1102)
                    intent.putExtra("message", response.alertMessage)
                    intent.putExtra("userType", (activity as? DashboardRevampActivity)?.userType)
                    // The loading dialog is already dismissed above, so the user sees the PIN
                    // screen with no spinner behind it.
                    startActivityForResult(intent, 1102)
                } else if (response.result) {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_app,
                            Bundle().apply {
                                putString("environment", Utils.getEnvironment())
                                putString("clicked_item", "Unsubscribe_successful")
                                putString("status", "unsubscribed")
                                putString("category", "add-ons")
                                putString("journey_name", "dashboard")
                                putString("sub_journey_name", "subscriptions")
                            }
                        )
                    // The dialog variable is declared before the call so that the button lambda
                    // can refer to the dialog that the same call returns.
                    var dialog: MyDialog? = null
                    dialog = Utils.showSuccessDialog(
                        requireContext(),
                        response.alertMessage
                    ) {
                        dialog?.dismiss()
                        (activity as? DashboardRevampActivity)?.setReCallShahryUsageAPI(true)
                        // The isAdded check stops navigation after the fragment has been detached.
                        // Popping to dashboard_home with inclusive false leaves the dashboard home
                        // on top.
                        if (isAdded) findNavController().popBackStack(R.id.dashboard_home, false)
                    }
                } else {
                    Utils.dismissLoadingDialog()
                    Utils.showErrorDialog(context, response.alertMessage)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            }
        } else {
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here lets the view be collected; the network callbacks above use
        // context and Utils, not binding, so they can still finish after this point.
        _binding = null
    }

    /**
     * An empty screen name and a no-op logFirebaseEvent mean this screen adds no screen-level
     * analytics through RootFragment.
     */
    override fun getGoogleAnalyticsScreenName(): String? = ""
    override fun getErrorType(): String? = null
    override fun logFirebaseEvent() {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful PIN result that carries data is handled; a cancelled result or one
        // without data leaves the screen unchanged.
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getSerializableExtra("data") as? ProvisionServiceResponse)?.let {
                // The alert message is taken from its own extra and replaces the one in the
                // serialized response. The handler always gets the postpaid operation name, and a
                // returned 1006 code opens the PIN screen again.
                it.alertMessage = data.getStringExtra("alertMessage")
                handleProvisionServiceResponse(it, "DeprovisionFromPostpaidService")
            }
        }
    }
}
