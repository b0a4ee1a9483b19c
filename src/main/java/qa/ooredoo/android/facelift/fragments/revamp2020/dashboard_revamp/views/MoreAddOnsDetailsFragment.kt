/*
 * Shows one add-on tariff or third-party service and runs its subscribe and unsubscribe flows.
 * onViewCreated fills service, product and tariff, either from a JSON extra via loadProductData or
 * from arguments. It binds the view and observes MoreAddOnsDetailsViewModel, whose LiveData
 * results move each flow on. Subscribing runs continueWithAddOn, validateActiveAddOn, then
 * subscribeToNetflix or subscribeToOtherAddOns, with QID or contact-info checks, ending in
 * provisionService or callNetflixProvision; unsubscribing runs through unSubscribe,
 * deProvisionService or callNetflixDeProvision. Replies meet in handelProvisionServiceResponse,
 * which may open OfferPinActivity and receive its answer in onActivityResult or resultLauncher,
 * while shared auto-renewal fields shape the analytics.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.TimeUnit
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.databinding.FragmentDashboardMoreAddOnsDetailsBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.thefinestartist.finestwebview.FinestWebView
import java.util.regex.Pattern
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.adapters.AvailableRoamLikeHomeCountriesAdapter
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeResponse
import qa.ooredoo.android.facelift.fragments.dashboard.offers.DealsBenefitsAdapter as OffersBenefitsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import android.content.ClipData
import android.content.ClipboardManager
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.injectors.RepositoriesInjector
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import qa.ooredoo.android.BuildConfig
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.TariffBenefit
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment
import qa.ooredoo.selfcare.sdk.model.RenewalOption
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import java.io.Serializable
import qa.ooredoo.android.Utils.AeSimpleSHA1
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import qa.ooredoo.android.Models.ProductResources
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.getChargedMap
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.selfcare.sdk.model.RoamLikeHomeCountry

/**
 * Add-on detail screen that logs analytics for the add-on flow and opens OfferPinActivity when
 * subscribing needs an OTP. Most casts of activity to DashboardRevampActivity assume it is hosted
 * there and still attached.
 */
class MoreAddOnsDetailsFragment : RootFragment(), SubscribeDialog.OnOtpRequiredListener {

    /**
     * Non-null only between onCreateView and onDestroyView (or onDestroy). Every access goes
     * through binding?. so callbacks arriving after the view is gone do nothing; only the image
     * loads inside onViewCreated use binding!!.
     */
    private var binding: FragmentDashboardMoreAddOnsDetailsBinding? = null

    /**
     * Filled in onViewCreated, either by loadProductData in intent mode or from the
     * selectedService extra and the tariff/selectedProduct arguments otherwise. service supplies
     * the number and the prepaid flag that choose between prepaid and postpaid endpoints.
     */
    private var service: Service? = null
    private var product: Product? = null
    private var tariff: Tariff? = null
    /**
     * Position of the tariff in its list, taken from the INDEX argument and 0 when absent. It is
     * only passed on: as a string in bundles and intents, as an Int in analytics items.
     */
    private var selectedTariffIndex: Int = 0

    /**
     * Set together with isFromAutoRenewed by subscribeAutoRenewal. provisionService then switches
     * to the first renewal option's code, and the analytics helpers turn the pair into
     * itemCategory3.
     */
    private var isAutoRenewalChecked: Boolean = false

    /**
     * Assigned only in callNetflixDeProvision, to the success dialog whose button dismisses it and
     * pops the back stack.
     */
    private lateinit var dialog: MyDialog

    private var subscription: String? = null

    /**
     * Change-pack choice sent as the subscription code, in the form subscriptionCode + ":" +
     * option id; for example code S1 with option id 3 gives "S1:3". It stays empty until the
     * tariff has change-pack options, and provisionService ignores it while it is empty or "0".
     */
    private var renewalOptionID = ""

    /**
     * Fragment-scoped view model. Its LiveData streams are observed with viewLifecycleOwner, so
     * results reach this screen only while its view exists.
     */
    private val viewModel: MoreAddOnsDetailsViewModel by viewModels()
    /**
     * E-mail returned under request code 8989. provisionService appends it to the subscription
     * code when the tariff requires e-mail verification.
     */
    private var requiredEmail: String? = null
    /**
     * Last prepaid de-provision response body, stored before it is handed to
     * handelProvisionServiceResponse.
     */
    private var response: ProvisionServiceResponse? = null
    /**
     * True once subscribeAutoRenewal has run. While it is false, itemCategory3 stays empty
     * whatever isAutoRenewalChecked holds.
     */
    private var isFromAutoRenewed = false
    /**
     * Activity-scoped, so its isClose flag is shared with other screens of the same activity; a
     * true value pops this screen.
     */
    private lateinit var sharedViewModel: SharedViewModel
    private var firstSubscribeClick = 0
    /**
     * Set from the isDeeplink argument. When true, backClick finishes the whole activity instead
     * of a normal back press, then clears the flag.
     */
    var isDeeplink = false

    /**
     * Value of the signup_url argument, empty when absent. A non-empty value switches the screen
     * to the link layout and is what btnLinkWithApple opens.
     */
    private var deepLink: String = ""
    /**
     * Initialised in onViewCreated. appleWatch reads its current user, so appleWatch must not run
     * before the view has been created.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Toggle state for the voucher row. false means the next tap shows the voucher number; true
     * means the next tap copies it and shows the copied label.
     */
    private var copyFlag: Boolean = false
    /**
     * Scratch value rewritten by each analytics helper right before use: empty unless
     * isFromAutoRenewed, then auto_renewal or one_time according to isAutoRenewalChecked.
     */
    private var itemCategory3 = ""
    /**
     * Set only in third-party mode, from the selectedThirdPartyService argument. Its productId
     * feeds the OTP generation and third-party unsubscribe calls.
     */
    private var thirdPartyService: TimweListServices? = null

    /**
     * Registered in a field initializer so it exists before the fragment starts, which the
     * Activity Result API requires. handleOtpRequired launches OfferPinActivity through it.
     */
    private val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                try {
                    // Only RESULT_OK is handled; a cancelled PIN screen leaves this screen as it
                    // is. The data extra must be a ProvisionServiceResponse, and the alertMessage
                    // extra is copied onto it before handling. Any exception, such as a missing
                    // extra, is only printed.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data!!
                        val serializableExtra =
                            data.getSerializableExtra("data") as ProvisionServiceResponse?
                        serializableExtra!!.alertMessage = data.getStringExtra("alertMessage")
                        // The empty action string matters only if the response again carries
                        // operation code 1006, because it then becomes the operationName of the
                        // next PIN screen.
                        handelProvisionServiceResponse(serializableExtra, "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    // Continues the subscription once the QID has been verified.
    private var QIDVerification: BroadcastReceiver = object : BroadcastReceiver() {

        // Intents without QID_VERIFIED_KEY are ignored. Only a true value calls subscribe(), which
        // provisions with the current tariff and auto-renewal state.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra(Constants.QID_VERIFIED_KEY)) {
                val message = intent.getBooleanExtra(Constants.QID_VERIFIED_KEY, false)
                if (message) {
                    subscribe()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a nullable field so that onDestroyView can drop it and release
        // the view tree.
        binding = FragmentDashboardMoreAddOnsDetailsBinding.inflate(inflater, container, false)
        // The shared-element entry uses the platform move transition. postponeEnterTransition with
        // a timeout makes it wait at most 250 ms before starting.
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.move)
        postponeEnterTransition(250, TimeUnit.MILLISECONDS)

        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched here because appleWatch needs the signed-in Firebase user.
        auth = FirebaseAuth.getInstance()

        // Intent mode needs both the productData JSON and the serviceNumber extra. If either is
        // missing, the else branch below reads everything from arguments and the selectedService
        // extra.
        if (requireActivity()!!.getIntent()!!.hasExtra("productData") && requireActivity()!!.getIntent()!!.hasExtra("serviceNumber")) {
            binding?.ivBackArrow?.setOnClickListener { view ->
                backClick(this, view)

            }
            // loadProductData replaces tariff, product and service, so all the binding below reads
            // the parsed values.
            val productData = requireActivity().getIntent()!!.getStringExtra("productData") as String
            loadProductData(productData);
            binding?.tvAddOnsTitle?.setText(tariff?.name)
            // Price rule, worked in English: a paid product with promoPrice "50" and price "30"
            // shows a struck-through "<nojoom_qr> 50" and a current "<qr> 30". Arabic swaps the
            // order of amount and label. A promoPrice that is null or "0" falls through to the
            // later branches.
            if (product != null && !product!!.isFreeBenefit() && tariff?.promoPrice != null && tariff?.promoPrice != "0") {
                var nojom = ""

                if (Localization.isArabic()) {
                    nojom = "${tariff?.promoPrice} ${getString(R.string.nojoom_qr)}"
                } else {
                    nojom = "${getString(R.string.nojoom_qr)} ${tariff?.promoPrice}"
                }

                var builder = SpannableStringBuilder(nojom as CharSequence)

                // The strikethrough covers the whole label, from index 0 to its length.
                builder.setSpan(StrikethroughSpan(), 0, nojom.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding?.tvOldPrice?.visibility = View.VISIBLE
                binding?.tvOldPrice?.setText(builder)


                if (Localization.isArabic()) {
                    binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                } else {
                    binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                }

            } else if (product?.isFreeBenefit() != false) {
                // Reached when product is null or is a free benefit, since isFreeBenefit() !=
                // false holds in both cases; no price is shown then.
                binding?.tvPrice?.visibility = View.GONE

            } else {

                // The regular price without a promotion uses nojoom_qr as its label in this mode.
                // The old-price view is set INVISIBLE, so it keeps its space.
                if (Localization.isArabic()) {
                    binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.nojoom_qr)}")
                } else {
                    binding?.tvPrice?.setText("${getString(R.string.nojoom_qr)} ${tariff?.price}")
                }
                binding?.tvOldPrice?.visibility = View.INVISIBLE

            }


            Log.e("ImageURL", product?.imageURL.toString())

            // Image choice: the tariff image first, then the product image. The view is hidden
            // only when neither URL is set.
            if (tariff?.imageURL != null) {
                Glide.with(view).load(tariff?.imageURL).into(binding!!.ivOffer)
            } else if (product?.imageURL != null) {
                Glide.with(view).load(product?.imageURL).into(binding!!.ivOffer)
            } else if (product?.imageURL == null) {
                binding?.ivOffer?.visibility = View.GONE
            }

            // With change-pack options, the first option is preselected both on screen and in
            // renewalOptionID. provisionService therefore sends it even if the user never opens
            // the pack sheet.
            if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.isNotEmpty()) {
                binding?.shahryPackContainer?.visibility = View.VISIBLE
                binding?.changePackSelected?.visibility = View.VISIBLE
                binding?.tvAddOnsTitle2?.visibility = View.VISIBLE
                binding?.tvAddOnsTitle2?.setText(tariff?.name)
                binding?.changePackSelected?.setText(tariff?.changePackOptionList!![0].title ?: "")

                renewalOptionID = tariff?.subscriptionCode + ":" + tariff?.changePackOptionList!![0].id

                // Click handling lives in separate handler methods.
                binding?.changePack?.setOnClickListener { view ->
                    openPackChoice(view)

                }
            } else {
                binding?.shahryPackContainer?.visibility = View.GONE
                binding?.changePackSelected?.visibility = View.GONE
            }

            // Products matching Constants.NETFLIX, ignoring case, get a terms-gated layout: no
            // price, no benefits list, and Continue disabled until the terms checkbox is ticked.
            if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true)) {
                if (tariff?.note.isNullOrBlank()) {
                    binding?.tvDesc?.visibility=View.GONE
                } else {
                    binding?.tvDesc?.text = tariff?.note
                }
                binding?.tvPrice?.visibility = View.GONE
                binding?.btnContinue?.isEnabled = false
                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                binding?.termsContainer?.visibility = View.VISIBLE
                // Title and checkbox text come from Localization keys. The terms body here is a
                // fixed key, not the tariff's tocText.
                binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                binding?.tvTermsDesc?.setText(Localization.getString("netflix.subscription.terms", ""))
                binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))
                binding?.terms?.visibility = View.VISIBLE
                binding?.benefitsContainer?.visibility = View.GONE
                binding?.terms?.visibility = View.VISIBLE

                binding?.terms?.setOnClickListener { view ->
                    toggleTerms(view)

                }
                // The checkbox alone controls Continue. Checking it enables the button with white
                // text; unchecking disables it and greys the text.
                binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding?.btnContinue?.isEnabled = true
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    }
                }

                binding?.btnContinue?.setOnClickListener { view ->
                    continueWithAddOn(view)

                }

            } else {
                // Terms gating also applies to the four eGaming tariff ids, compared as text
                // ignoring case, and to any tariff with non-blank tocText.
                if (tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_LITE, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_PRO, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_LITE, ignoreCase = true) ||
                    tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_PRO, ignoreCase = true) ||
                    !tariff?.tocText.isNullOrBlank()
                ) {
                    binding?.btnContinue?.isEnabled = false
                    binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    binding?.termsContainer?.visibility = View.VISIBLE
                    binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                    // For these tariffs the terms body is the tariff's own tocText.
                    binding?.tvTermsDesc?.setText(tariff?.tocText)
                    binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))
                    binding?.terms?.visibility = View.VISIBLE

                    binding?.terms?.setOnClickListener { view ->
                        toggleTerms(view)

                    }
                }
                // The link and checkbox listeners are attached even when the terms container stays
                // hidden, so they act only if the container is shown.
                binding?.tvTermsContainerLink?.setOnClickListener { view ->
                    openTerms(view)

                }
                binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding?.btnContinue?.isEnabled = true
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                    } else {
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                    }
                }
                // A missing or empty benefit list hides the container. The adapter is still set,
                // with an empty array in that case.
                if (tariff?.benefits == null || tariff?.benefits!!.isEmpty()) {
                    binding?.benefitsContainer?.visibility = View.GONE
                }
                binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                binding?.rvBenefits?.adapter =
                    AddOnsBenefitsAdapter(tariff?.benefits ?: emptyArray())
                // Every benefit rewrites the same terms-link view, so the last benefit decides.
                // For benefits [A with url, B without], the link ends hidden. For [B, A], it shows
                // A's value and opens A's url.
                for (benefit in tariff?.benefits ?: emptyArray()) {
                    if (benefit.url.isNullOrEmpty()) {
                        binding?.tvTermsLink?.visibility = View.GONE
                    } else {
                        // Any benefit with a url also sets the terms title, link text and checkbox
                        // label, even while the terms container stays hidden.
                        binding?.tvTermsTitle?.setText(Localization.getString("egaming.tnc.title", ""))
                        binding?.tvTermsContainerLink?.setText(Localization.getString("egaming.tnc.link", ""))
                        binding?.cbTermsAndConditions?.setText(Localization.getString("egaming.checkbox.text", ""))

                        binding?.tvTermsLink?.visibility = View.VISIBLE
                        binding?.tvTermsLink?.setText(benefit.value)

                        binding?.tvTermsLink?.setOnClickListener { view ->
                            openBenefitPage(benefit, view)

                        }
                    }
                }

                // Roam-like-home countries appear in a two-column grid only when the list is
                // non-empty.
                if (tariff?.roamLikeHomeCountries != null && tariff?.roamLikeHomeCountries!!.isNotEmpty()) {
                    binding?.countriesLayout?.visibility = View.VISIBLE
                    binding?.tvValidCountriesTitle?.setText(Localization.getString("rlh.countries.title", ""))
                    binding?.rvValidCountries?.layoutManager = GridLayoutManager(getContext(), 2)
                    binding?.rvValidCountries?.adapter =
                        AvailableRoamLikeHomeCountriesAdapter(tariff?.roamLikeHomeCountries ?: emptyArray())
                } else {
                    binding?.countriesLayout?.visibility = View.GONE
                }
                binding?.btnContinue?.setOnClickListener { view ->
                    continueWithAddOn(view)

                }
            }

            // Note and description are applied after the Netflix/other split, so both cases show
            // them the same way.
            if (tariff?.note.isNullOrBlank()) {
                binding?.tvDesc?.visibility=View.GONE
            } else {
                binding?.tvDesc?.text = tariff?.note
            }

            // A null or empty description hides the desc view.
            if ((tariff?.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                binding?.desc?.visibility = View.GONE
            }


        } else {
            // Argument mode. The selectedService extra is cast without a null check, so the host
            // activity must provide it here.
            service = activity?.intent?.getSerializableExtra("selectedService") as Service

            if (arguments != null) {
                // signup_url defaults to empty, so deepLink stays empty unless a link was passed.
                deepLink = arguments?.getString("signup_url", "")!!;

                // A tariff argument selects add-on mode. Without one, the else branch below treats
                // the screen as a third-party service.
                if (arguments?.containsKey("tariff") == true) {
                    isDeeplink = arguments?.getBoolean("isDeeplink", false) == true
                    tariff = arguments?.getSerializable("tariff") as Tariff
                    val data = arguments?.getSerializable("selectedProduct")
                    // selectedProduct may be absent or of another type. product is then null,
                    // which hides the price through the free-benefit branch.
                    product =
                        (if (data is Product) data else null)
                    selectedTariffIndex = arguments?.getInt("INDEX", 0)!!
                    binding?.tvAddOnsTitle?.setText(tariff?.name)

                    // Same price rule as intent mode, with two differences: the regular-price
                    // label uses qr instead of nojoom_qr, and tvOldPrice visibility is left
                    // unchanged.
                    if (product != null && !product!!.isFreeBenefit() && tariff?.promoPrice != null && tariff?.promoPrice != "0") {
                        var nojom = ""
                        if (Localization.isArabic()) {
                            nojom = "${tariff?.promoPrice} ${getString(R.string.nojoom_qr)}"
                        } else {
                            nojom = "${getString(R.string.nojoom_qr)} ${tariff?.promoPrice}"
                        }

                        var builder = SpannableStringBuilder(nojom as CharSequence)
                        builder.setSpan(StrikethroughSpan(), 0, nojom.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding?.tvOldPrice?.visibility = View.VISIBLE
                        binding?.tvOldPrice?.setText(builder)

                        if (Localization.isArabic()) {
                            binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                        } else {
                            binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                        }
                    } else if (product?.isFreeBenefit() != false) {
                        binding?.tvPrice?.visibility = View.GONE
                    } else {

                        if (Localization.isArabic()) {
                            binding?.tvPrice?.setText("${tariff?.price} ${getString(R.string.qr)}")
                        } else {
                            binding?.tvPrice?.setText("${getString(R.string.qr)} ${tariff?.price}")
                        }
                    }
                    // Both images load when both URLs exist. The product image, requested second
                    // into the same ImageView, is the one that remains.
                    if (tariff?.imageURL != null) {
                        Glide.with(view).load(tariff?.imageURL).into(binding!!.ivOffer)
                    }
                    if (product?.imageURL != null) {
                        Glide.with(view).load(product?.imageURL).into(binding!!.ivOffer)
                    }
                    if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.isNotEmpty()) {
                        binding?.shahryPackContainer?.visibility = View.VISIBLE
                        binding?.changePackSelected?.visibility = View.VISIBLE
                        binding?.tvAddOnsTitle2?.visibility = View.VISIBLE
                        binding?.tvAddOnsTitle2?.setText(tariff?.name)
                        binding?.changePackSelected?.setText(tariff?.changePackOptionList!![0].title ?: "")

                        renewalOptionID = tariff?.subscriptionCode + ":" + tariff?.changePackOptionList!![0].id

                        binding?.changePack?.setOnClickListener { view ->
                            openPackChoice(view)

                        }
                    } else {
                        binding?.shahryPackContainer?.visibility = View.GONE
                        binding?.changePackSelected?.visibility = View.GONE
                    }
                    // Same terms gating for Constants.NETFLIX as in intent mode.
                    if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true)) {
                        if (tariff?.note.isNullOrBlank()) {
                            binding?.tvDesc?.visibility=View.GONE
                        } else {
                            binding?.tvDesc?.text = tariff?.note
                        }
                        binding?.tvPrice?.visibility = View.GONE
                        binding?.btnContinue?.isEnabled = false
                        binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                        binding?.termsContainer?.visibility = View.VISIBLE
                        binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                        binding?.tvTermsDesc?.text = Localization.getString("netflix.subscription.terms", "")
                        binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                        binding?.terms?.visibility = View.VISIBLE
                        binding?.benefitsContainer?.visibility = View.GONE
                        binding?.terms?.visibility = View.VISIBLE
                        binding?.terms?.setOnClickListener { view ->
                            toggleTerms(view)

                        }

                        binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                binding?.btnContinue?.isEnabled = true
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                            } else {
                                binding?.btnContinue?.isEnabled = false
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            }
                        }

                        binding?.btnContinue?.setOnClickListener { view ->
                            continueWithAddOn(view)

                        }
                    } else {
                        // Same terms, benefits and country handling as in intent mode.
                        if (tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_LITE, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_MBB_PRO, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_LITE, ignoreCase = true) ||
                            tariff?.crmTariffId.toString().equals(Constants.EGAMING_SHAHRY_PRO, ignoreCase = true) ||
                            !tariff?.tocText.isNullOrBlank()
                        ) {
                            binding?.btnContinue?.isEnabled = false
                            binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            binding?.termsContainer?.visibility = View.VISIBLE
                            binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                            binding?.tvTermsDesc?.text = tariff?.tocText
                            binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                            binding?.terms?.visibility = View.VISIBLE
                            binding?.terms?.setOnClickListener { view ->
                                toggleTerms(view)

                            }
                        }
                        binding?.tvTermsContainerLink?.setOnClickListener { view ->
                            openTerms(view)

                        }
                        binding?.cbTermsAndConditions?.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                binding?.btnContinue?.isEnabled = true
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.white))
                            } else {
                                binding?.btnContinue?.isEnabled = false
                                binding?.btnContinue?.setTextColor(resources.getColor(R.color.lightgrey))
                            }
                        }
                        if (tariff?.benefits == null || tariff!!.benefits!!.isEmpty()) {
                            binding?.benefitsContainer?.visibility = View.GONE
                        }
                        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.rvBenefits?.adapter =
                            AddOnsBenefitsAdapter(tariff?.benefits ?: emptyArray())
                        for (benefit in tariff?.benefits ?: emptyArray()) {
                            if (benefit.url.isNullOrEmpty()) {
                                binding?.tvTermsLink?.visibility = View.GONE
                            } else {
                                binding?.tvTermsTitle?.text = Localization.getString("egaming.tnc.title", "")
                                binding?.tvTermsContainerLink?.text = Localization.getString("egaming.tnc.link", "")
                                binding?.cbTermsAndConditions?.text = Localization.getString("egaming.checkbox.text", "")
                                binding?.tvTermsLink?.visibility = View.VISIBLE
                                binding?.tvTermsLink?.text = benefit.value
                                binding?.tvTermsLink?.setOnClickListener { view ->
                                    openBenefitPage(benefit, view)

                                }
                            }
                        }

                        if (tariff?.roamLikeHomeCountries != null && tariff?.roamLikeHomeCountries!!.isNotEmpty()) {
                            binding?.countriesLayout?.visibility = View.VISIBLE
                            binding?.tvValidCountriesTitle?.text = Localization.getString("rlh.countries.title", "")
                            binding?.rvValidCountries?.layoutManager = GridLayoutManager(getContext(), 2)
                            binding?.rvValidCountries?.adapter =
                                AvailableRoamLikeHomeCountriesAdapter(tariff?.roamLikeHomeCountries ?: emptyArray())
                        } else {
                            binding?.countriesLayout?.visibility = View.GONE
                        }
                        binding?.btnContinue?.setOnClickListener { view ->
                            continueWithAddOn(view)

                        }
                        // Only in argument mode: a tariff whose availableActions are null or empty
                        // hides Continue.
                        if (tariff?.availableActions == null || (tariff!!.availableActions!!.size) < (1)) {
                            binding?.btnContinue?.visibility = View.GONE
                        }
                    }

                    if (tariff?.note.isNullOrBlank()) {
                        binding?.tvDesc?.visibility = View.GONE
                    } else {
                        binding?.tvDesc?.text = tariff?.note
                    }

                    if ((tariff?.description?.length ?: 0) > 0) {
                        binding?.desc?.text = tariff?.description
                        binding?.desc?.visibility = View.VISIBLE
                    } else {
                        binding?.desc?.visibility = View.GONE
                    }
                    // Only a present unsubscribe argument changes Continue. true turns it into an
                    // Unsubscribe button; false, together with a voucher number, swaps the button
                    // for the voucher layout.
                    if (arguments?.containsKey("unsubscribe") == true) {
                        if (arguments?.getBoolean("unsubscribe") == true) {
                            binding?.btnContinue?.setText(getString(R.string.Unsubscribe))
                            binding?.btnContinue?.setEnabled(true)
                            // netflixOrEgamingUnsubscribeClick chooses the de-provisioning path
                            // from the product and tariff.
                            binding?.btnContinue?.setOnClickListener { view ->
                                netflixOrEgamingUnsubscribeClick(this, view)

                            }
                        } else if (!tariff?.voucherNumber.isNullOrEmpty()) {
                            binding?.tvDesc?.visibility = View.VISIBLE
                            binding?.tvDesc?.movementMethod = LinkMovementMethod.getInstance()

                            // Highlight the first link in the description and open it in the in-app web view
                            val urlPattern =
                                Pattern.compile("(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
                            // The matcher finds the first http or https run in the description,
                            // and only that run becomes a link.
                            val matcher = urlPattern.matcher(tariff?.description)
                            if (matcher.find()) {
                                val begIndex = matcher.start()
                                // Worked example: a match starting at 4 with 13 characters gives
                                // begIndex 4 and endIdx 17. firstHalf is characters 0 to 3, and
                                // secondHalf runs from 17 to the end.
                                val endIdx = matcher.group().length + begIndex
                                val firstHalf =
                                    tariff!!.description!!.subSequence(0, begIndex)
                                val secondHalf =
                                    tariff!!.description!!.subSequence(
                                        endIdx,
                                        tariff!!.description!!.length
                                    )
                                val spannable = SpannableStringBuilder()
                                spannable.append(firstHalf)

                                // The colour is resolved through Utils.context, not this
                                // fragment's context.
                                val fcs =
                                    ForegroundColorSpan(Utils.context.getColor(R.color.red_pager))
                                // Tapping the link opens the matched text in FinestWebView with
                                // the given activity class. Zoom controls, menus and forward
                                // navigation are off, and JavaScript is on.
                                val cs = object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        FinestWebView.Builder(requireActivity().getApplicationContext())
                                            .theme(R.style.RedTheme)
                                            .webViewBuiltInZoomControls(false)
                                            .webViewMediaPlaybackRequiresUserGesture(false)
                                            .webViewMediaPlaybackRequiresUserGesture(true)
                                            .webViewDisplayZoomControls(false)
                                            .showMenuCopyLink(false).showMenuOpenWith(false).showMenuShareVia(false)
                                            .showSwipeRefreshLayout(false).disableIconForward(true).showIconForward(false)
                                            .urlSize(0)
                                            .swipeRefreshColorRes(R.color.colorPrimary)
                                            .progressBarColorRes(R.color.colorPrimary)
                                            .dividerHeight(0)
                                            .gradientDivider(false).webViewJavaScriptEnabled(true)
                                            .setCustomAnimations(
                                                R.anim.activity_open_enter,
                                                R.anim.activity_open_exit,
                                                R.anim.activity_close_enter,
                                                R.anim.activity_close_exit
                                            )
                                            .show(
                                                tariff?.description?.subSequence(begIndex, endIdx).toString(),
                                                null,
                                                OoredooFinestWebViewActivity::class.java
                                            )
                                        Log.e("spp", "clicked")
                                    }
                                }

                                // linkStart equals begIndex because firstHalf holds exactly
                                // begIndex characters. The colour span and the click span
                                // therefore cover the same range, 4 to 17 in the example.
                                val linkStart = spannable.length
                                spannable.append(tariff?.description?.subSequence(begIndex, endIdx))
                                spannable.setSpan(fcs, linkStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                // The click span uses positions from the original description.
                                // They are valid in the builder only because the prefix was copied
                                // unchanged.
                                spannable.setSpan(cs, begIndex, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannable.append(secondHalf)
                                binding?.tvDesc?.text = spannable

                            } else {
                                binding?.tvDesc?.text = tariff?.description
                            }

                            // A voucher replaces the subscribe controls: Continue and the benefits
                            // list are hidden, and the copy row is shown.
                            binding?.btnContinue?.visibility = View.GONE
                            binding?.rvBenefits?.visibility = View.GONE
                            binding?.voucherLayout?.visibility = View.VISIBLE
                            binding?.tvVoucher?.visibility = View.VISIBLE
                            binding?.tvVoucherNumber?.text = tariff?.voucherNumber
                            binding?.tvVoucher?.text = Localization.getString("offers.label.voucherNumber", "")
                            // The copy icon and the whole voucher row run the same toggle, so a
                            // tap on either advances copyFlag.
                            binding?.ivCopy?.setOnClickListener { view ->
                                copyVoucherClick(this, view)

                            }
                            binding?.voucherLayout?.setOnClickListener { view ->
                                copyVoucherLabelClick(this, view)

                            }
                        }
                    }
                } else {
                    // Third-party mode. The selectedThirdPartyService argument must be a
                    // TimweListServices, because the cast fails otherwise.
                    thirdPartyService = arguments?.getSerializable("selectedThirdPartyService") as TimweListServices
                    binding?.tvAddOnsTitle?.setText(thirdPartyService?.productName)
                    // The price text is thirdPartyService.value in both languages.
                    binding?.tvPrice?.setText("${if (Localization.isArabic()) thirdPartyService?.value else thirdPartyService?.value}")
                    Glide.with(view).load(thirdPartyService?.actionIcon).into(binding!!.ivOffer)
                    if (!thirdPartyService?.description.isNullOrBlank()) {
                        binding?.tvDesc?.visibility = View.VISIBLE
                        binding?.tvDesc?.setText(thirdPartyService?.description)
                    } else {
                        binding?.tvDesc?.visibility = View.GONE
                    }
                    binding?.shahryPackContainer?.visibility = View.GONE
                    binding?.changePackSelected?.visibility = View.GONE
                    // When the unsubscribe key is present, whatever its value, benefits are hidden
                    // and Continue is enabled. subscribeClick then runs the unsubscribe call.
                    if (arguments?.containsKey("unsubscribe") == true) {
                        binding?.benefitsContainer?.visibility = View.GONE
                        binding?.btnContinue?.setText(getString(R.string.Unsubscribe))
                        binding?.btnContinue?.isEnabled = true
                    } else {
                        // An empty, non-null benefit list needs no confirmation, so Continue is
                        // enabled at once. Otherwise benefits must be non-null, because the next
                        // branch dereferences them with !!.
                        if(thirdPartyService?.benefits != null && thirdPartyService?.benefits!!.isEmpty()){
                            binding?.benefitsContainer?.visibility = View.GONE
                            binding?.btnContinue?.isEnabled=true
                        }
                        else{
                        binding?.rvBenefits?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.btnContinue?.isEnabled = false
                        // One false flag per benefit seeds the adapter's checked states.
                        val arrayList = ArrayList<Boolean>()
                        (thirdPartyService?.benefits!!).forEach { _ ->
                            arrayList.add(false)
                        }
                        binding?.rvBenefits?.adapter =
                            OffersBenefitsAdapter(thirdPartyService?.benefits ?: emptyList(),
                                arrayList,
                                object : OffersBenefitsAdapter.OnCheckListener {
                                    override fun onCheckedlistener(isAllChecked: ArrayList<Boolean>) {
                                        // Continue is enabled as soon as any benefit is checked,
                                        // not only when all of them are.
                                        binding?.btnContinue?.isEnabled = isAllChecked.contains(true)
                                    }
                                })
                    }
                    }

                    // Terms and the terms link are never shown for third-party services.
                    binding?.termsContainer?.visibility = View.GONE
                    binding?.tvTermsLink?.visibility = View.GONE
                    binding?.btnContinue?.setOnClickListener { view ->
                        subscribeClick(arguments!!, this, view)

                    }
                }
            }
            // The back arrow is wired after both argument branches, so it works in add-on and
            // third-party modes alike.
            binding?.ivBackArrow?.setOnClickListener { view ->
                backClick(this, view)

            }
        }

        // In every mode, askQuestion opens live chat and logs the got_questions event.
        binding?.askQuestion?.setOnClickListener { view ->
            liveChatClick(this, view)

        }

        // Prepaid provisioning reply. null shows the generic error. A body goes to
        // handelProvisionServiceResponse tagged ProvisionToPrepaidService, which becomes the PIN
        // screen's operationName if one is needed.
        viewModel.provisionPrepaidServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<ProvisionServiceResponse?> { response: ProvisionServiceResponse? ->
                if (response == null) {
                    Utils.showErrorDialog(context, getString(R.string.serviceError))
                } else {
                    handelProvisionServiceResponse(response, "ProvisionToPrepaidService")
                }
            })

        // In this observer only Resource.Loading carries a result; other states are ignored.
        viewModel.subscribeToThirdPartyServiceLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                when (response) {
                    is Resource.Loading -> {
                        if (response.data == null) {
                            hideProgress()
                            showFailureMessage(getString(R.string.serviceError))
                        } else {
                            hideProgress()
                            // A result of false shows the response's alert instead of moving on to
                            // OTP entry.
                            if (response.data != null && !response.data.result) {
                                showFailureMessage((response.data as TimweSubscribeResponse?)?.alertMessage)
                                return@Observer
                            }
                            val bundle = Bundle()
                            bundle.putString("message", (response.data as TimweSubscribeResponse?)?.alertMessage)
                            bundle.putSerializable("thirdPartyService", thirdPartyService)
                            bundle.putSerializable("tariff", tariff)
                            bundle.putSerializable("product", product)
                            bundle.putString("INDEX", selectedTariffIndex.toString())
                            bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                            bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)

                            // A successful OTP generation moves to the OTP screen, carrying the
                            // third-party service, tariff, product, index and auto-renewal flags.
                            findNavController().navigate(
                                R.id.action_dashboard_add_ons_details_to_dashboard_verify_otp_fragment,
                                bundle
                            );
                            // The value is reset to an Error right after navigating. The observer
                            // ignores Error, so when the view returns and LiveData redelivers its
                            // last value, the navigation does not repeat.
                            viewModel.subscribeToThirdPartyServiceLiveData.value = Resource.Error("")
                        }
                    }

                }
            }
        )

        // Third-party unsubscribe reply. Success shows the alert in a dialog whose dismissal
        // returns to dashboard_home; Error shows its exception text.
        viewModel.unSubscribeToThirdPartyServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<Resource<TimweSubscribeResponse>?> { response: Resource<TimweSubscribeResponse>? ->
                if (response is Resource.Success) {
                    hideProgress()

                    val dialog = MyDialog(context)
                    dialog.setMessage(((response as Resource.Success<*>).data as TimweSubscribeResponse?)?.alertMessage).setCancelText(
                        resources.getString(R.string.close_label)
                    ).setCancelListener { view ->
                        dismissDialogClick(dialog, view)

                    }
                    dialog.setOnDismissListener { dialog1 -> findNavController().popBackStack(R.id.dashboard_home, false) }
                    dialog.show()
                } else if (response is Resource.Error) {
                    hideProgress()

                    showFailureMessage((response as Resource.Error<*>).exception)
                }
            }
        )

        // provisionToNetflix reply; null shows the generic error. Logged-in users (Utils.getUser)
        // continue only on operation code 1006, to the PIN screen. MSISDN users with a true result
        // go straight to the partner page with the returned token.
        viewModel.provisionNetflixLiveData.observe(viewLifecycleOwner,
            Observer<NetflixResponse?> { response: NetflixResponse? ->
                if (response == null) {
                    hideProgress()
                    showFailureMessage(getString(R.string.serviceError))
                } else {
                    hideProgress()

                    if (Utils.getUser() != null) {
                        if (response.operationCode.equals("1006", ignoreCase = true)) {
                            val intent = Intent(requireContext(), OfferPinActivity::class.java)
                            intent.putExtra("number", service?.serviceNumber)
                            intent.putExtra("type", getServiceType())
                            intent.putExtra("isAddon", true)
                            intent.putExtra("operationName", "ProvisioningToNetflix")
                            intent.putExtra("requestCode", 1101)
                            intent.putExtra("message", response.alertMessage)
                            intent.putExtra("index", selectedTariffIndex.toString())
                            intent.putExtra("userType", (activity as DashboardRevampActivity).userType)
                            // Request code 1101 routes the PIN result to the token-opening branch
                            // of onActivityResult.
                            this.startActivityForResult(intent, 1101)
                        } else {
                            Utils.showErrorDialog(requireContext(), response.alertMessage)
                        }
                    } else if (Utils.getUserByMSISDN() != null) {
                        if (response.result) {
                            val NETFLIX_SUBSCRIPTION_LINK = "https://www.netflix.com/partner/home?ptoken="
                            val uri = Uri.parse(NETFLIX_SUBSCRIPTION_LINK + response.token)
                            this.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        } else {
                            Utils.showErrorDialog(requireContext(), response.alertMessage)
                        }

                    }
                }
            })

        // Postpaid provisioning reply. A non-empty signup URL navigates to
        // action_addons_details_to_apple_music_success with the URL, tariff, product and
        // auto-renewal flags. Otherwise the normal response handling runs.
        viewModel.provisionPostpaidServiceLiveData.observe(
            viewLifecycleOwner,
            Observer<ProvisionServiceResponse?> { response: ProvisionServiceResponse? ->
                if (response == null) {
                    Utils.showErrorDialog(context, getString(R.string.serviceError))
                } else {
                    // Loading dialogs are closed before any navigation, so none stays over the
                    // next screen.
                    Utils.hideLoadingDialog(requireContext())

                    if (response.getSignupURL() != null && !response.getSignupURL().isEmpty()) {
                        hideProgress()
                        Utils.hideLoadingDialog(requireContext())
                        Utils.dismissAllLoadingDialog()

                        val signup_url = response.getSignupURL()
                        val bundle = Bundle()
                        bundle.putString("signup_url", signup_url.toString())
                        bundle.putSerializable("tariff", tariff)
                        bundle.putSerializable("product", product)
                        bundle.putString("FromAddOns", "true")
                        bundle.putString("INDEX", selectedTariffIndex.toString())
                        bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                        bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)
                        findNavController().navigate(R.id.action_addons_details_to_apple_music_success, bundle)
                    } else {
                        handelProvisionServiceResponse(response, "ProvisionToPostpaidService")
                    }
                }


            })


        // Reply to validateActiveAddOn. A non-null message opens
        // AccidentalMultipleSubscriptionBottomSheet with its title, description and
        // isAllowedToProceed. null lets the subscription start at once.
        viewModel.validateActiveAddOn.observe(viewLifecycleOwner,
            object :
                Observer<ValidateActiveAddOnConfirmationMessage?> {
                override fun onChanged(message: ValidateActiveAddOnConfirmationMessage?) {
                    hideProgress()
                    if (message != null) {
                        val bundle = Bundle()
                        bundle.putString("title", message.title)
                        bundle.putString("desc", message.description)
                        bundle.putString("productId", product?.productId)
                        bundle.putBoolean("isAllowedToProceed", message.isAllowedToProceed)
                        val accidentalMultipleSubscriptionBottomSheet = AccidentalMultipleSubscriptionBottomSheet()
                        accidentalMultipleSubscriptionBottomSheet.setArguments(bundle)
                        accidentalMultipleSubscriptionBottomSheet.show(
                            childFragmentManager,
                            "AccidentalMultipleSubscription"
                        )
                    } else {
                        // The null case continues by product: Constants.NETFLIX goes to
                        // subscribeToNetflix, anything else to subscribeToOtherAddOns.
                        if (product?.productId.equals(Constants.NETFLIX, ignoreCase = true))
                            subscribeToNetflix()
                        else
                            subscribeToOtherAddOns()
                    }
                }
            })

        // A non-empty deepLink switches to the link layout: benefits and Continue are hidden, the
        // box message depends on whether the product is a paid one, and the link button gets its
        // label.
        if (deepLink!!.length > 0) {
            binding?.benefitsContainer?.visibility = View.GONE
            binding?.appleMusicContainerBox?.visibility = View.VISIBLE
            binding?.btnContinue?.visibility = View.GONE
            binding?.tvBoxMessage?.text = if (product != null && !product!!.isFreeBenefit()) Localization.getString(
                "appleMusic.addon.subscribedOffer.detail.label.linkDescription",
                ""
            ) else Localization.getString("appleMusic.subscribedOffer.detail.label.linkDescription", "")
            // Description fallback: the tariff description if non-empty, else the first benefit
            // with a non-blank value. In this path tariff and its benefits must be non-null, since
            // they are dereferenced with !!.
            if (tariff != null && (tariff!!.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                if (!getFirstNonEmptyName(tariff?.benefits!!.toList()).isNullOrEmpty()) {
                    binding?.desc?.text = getFirstNonEmptyName(tariff?.benefits!!.toList())
                    binding?.desc?.visibility = View.VISIBLE
                } else {
                    binding?.desc?.visibility = View.GONE
                }
            }
            binding?.btnLinkWithApple?.text =
                Localization.getString("appleMusic.subscribedOffer.detail.cta.linkAppleID", "")
        }

        // Opens deepLink through ACTION_VIEW; the button only appears in the link layout set up
        // above.
        binding?.btnLinkWithApple?.setOnClickListener { view ->
            openDeepLinkClick(this, view)

        }

        // Tariffs whose name equals the apple_music string, ignoring case, get the same
        // description fallback with a null-safe benefit list, and never show the benefits
        // container.
        if (tariff?.name.equals(resources.getString(R.string.apple_music), ignoreCase = true)) {
            binding?.benefitsContainer?.visibility = View.GONE
            if (tariff != null && (tariff!!.description?.length ?: 0) > 0) {
                binding?.desc?.text = tariff?.description
                binding?.desc?.visibility = View.VISIBLE
            } else {
                if (!getFirstNonEmptyName((tariff?.benefits ?: emptyArray()).toList()).isNullOrEmpty()) {
                    binding?.desc?.text = getFirstNonEmptyName((tariff?.benefits ?: emptyArray()).toList())
                    binding?.desc?.visibility = View.VISIBLE
                } else {
                    binding?.desc?.visibility = View.GONE
                }
            }
        }


        // sendClose(false) runs before isClose is observed. After that, any true value pops this
        // screen off the back stack. The value must never be null, because of aBoolean!!.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        sharedViewModel.sendClose(false)
        sharedViewModel.isClose.observe(viewLifecycleOwner,
            Observer<Boolean?> { aBoolean: Boolean? ->
                if (aBoolean!!)
                    findNavController().popBackStack()
            })

        // Screen-view needs a tariff name, and view_item needs both tariff and product. So
        // third-party mode, which has neither, logs neither event.
        tariff?.name?.let { triggerScreenViewEvent(it) }
        if (tariff != null && product != null)
            triggerViewItemEvent(tariff!!, product!!)
    }

    // Click handlers the two entry modes of onViewCreated attach to the same views.

    /** The change-pack row opens the pack choice; the sheet hands the chosen option to changePackMonthSelected. */
    private fun openPackChoice(view: View) {
        val bundle = Bundle()
        bundle.putSerializable("tariff", tariff)
        bundle.putSerializable("product", product)
        val shahryPackSheet = ShahryPackAutoRenewalBottomSheet()
        shahryPackSheet.arguments = bundle
        shahryPackSheet.show(childFragmentManager, "ShahryPackAutoRenewal")
    }

    /** A tap on the terms row ticks or unticks the terms checkbox, whose listener enables Continue. */
    private fun toggleTerms(view: View) {
        binding?.cbTermsAndConditions?.toggle()
    }

    /**
     * Continue first asks whether an active add-on conflicts; the validateActiveAddOn observer
     * then subscribes (Netflix or any other add-on) or shows the conflict.
     */
    private fun continueWithAddOn(view: View) {
        // add_to_cart is logged before the active add-on check starts, and only when both tariff
        // and product exist.
        tariff?.let { local -> product?.let { local2 -> triggerAddToCartEvent(local, local2) } }
        validateActiveAddOn()
    }

    /** The terms link opens the tariff's terms page, when it has one. */
    private fun openTerms(view: View) {
        // Without a tocUrl, the tap does nothing.
        if (!tariff?.tocUrl.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tariff?.tocUrl)))
    }

    /** A benefit's link opens the benefit's page. */
    private fun openBenefitPage(benefit: TariffBenefit, view: View) {
        // benefit.url is non-empty here, because this listener is attached only to benefits that
        // have a url.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(benefit.url)))
    }

    /**
     * Branch order decides the path. A Constants.NETFLIX product goes to callNetflixDeProvision.
     * An EGAMING_PROD_ID product, any non-main product, and finally any tariff with actions each
     * log cta_app and call unSubscribe only if the actions contain UNSUB, ignoring case. Anything
     * else does nothing.
     */
    private fun netflixOrEgamingUnsubscribeClick(me: MoreAddOnsDetailsFragment, it: View) {
        if (me.product?.productId.equals(Constants.NETFLIX, true)) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString("clicked_item", "addon_detail::netflix::unsubscribe")
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            // A missing service number is sent as an empty string.
            me.callNetflixDeProvision(me.service?.getServiceNumber() ?: "")
        } else if (me.product?.productId.equals(Constants.EGAMING_PROD_ID, true)) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)
            // On these branches tariff must be non-null, because of the !!.
            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                // The first UNSUB match starts one unsubscribe and stops the loop, so a repeated
                // UNSUB does not cause a second call.
                for (action in actions) {
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        break
                    }
                }
            }
        } else if (me.product != null && !me.product!!.mainProduct) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)

            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                for (action in actions) {
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        break
                    }
                }
            }
        } else if (me.tariff!!.availableActions != null && me.tariff!!.availableActions.isNotEmpty()) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "addon_detail::${me.tariff?.name?.trim()?.lowercase()}::unsubscribe"
                    )
                    putString(
                        "selected_msisdn_type",
                        (me.activity as? DashboardRevampActivity)?.userType
                    )
                    putString("environment", Utils.getEnvironment())
                })

            val tariffDetails =
                Utils.productResourcesHashMap.get(me.product?.productId)
            val actions =
                me.tariff!!.availableActions
            if (actions != null) {
                for (action in actions) {
                    if (action.equals("UNSUB", true)) {
                        me.unSubscribe()
                        break
                    }
                }
            }
        }
    }

    // Alternates between copying the voucher number to the clipboard and showing it again
    private fun copyVoucherClick(me: MoreAddOnsDetailsFragment, it: View) {
        // Worked sequence, starting with copyFlag false. The first tap shows the voucher number in
        // grey. The second copies the displayed text to the clipboard and shows the copied label
        // in green. The third shows the number again. The copied text is whatever is displayed at
        // that moment.
        if (me.copyFlag) {

            val clipboard: ClipboardManager =
                me.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The ClipData label is fixed; only the text is what gets pasted.
            val clip: ClipData = ClipData.newPlainText("nonsense_data", me.binding?.tvVoucherNumber?.text.toString())
            clipboard.setPrimaryClip(clip)


            me.binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)

        }else {
            me.binding?.tvVoucherNumber?.text = me.tariff?.voucherNumber
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
        }
        me.copyFlag = !me.copyFlag
    }

    /**
     * Same toggle as copyVoucherClick, attached to the voucher row. Both share copyFlag, so taps
     * on the icon and the row interleave.
     */
    private fun copyVoucherLabelClick(me: MoreAddOnsDetailsFragment, it: View) {
        if (me.copyFlag) {

            val clipboard: ClipboardManager =
                me.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("nonsense_data", me.binding?.tvVoucherNumber?.text.toString())
            clipboard.setPrimaryClip(clip)


            me.binding?.tvVoucherNumber?.text = Localization.getString("offers.label.voucherCopied", "")
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_green)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_green)

        }else
        {
            me.binding?.tvVoucherNumber?.text = me.tariff?.voucherNumber
            me.binding?.ivCopy?.setImageResource(R.drawable.ic_copy_grey)
            me.binding?.voucherLayout?.setBackgroundResource(R.drawable.background_copy_grey)
        }
        me.copyFlag = !me.copyFlag
    }

    /**
     * Third-party Continue. When the unsubscribe key is present, it calls
     * unSubscribeToThirdPartyService, whose reply reaches the
     * unSubscribeToThirdPartyServiceLiveData observer. Otherwise it logs the click and may first
     * require a contact-info update.
     */
    private fun subscribeClick(args: Bundle, me: MoreAddOnsDetailsFragment, it: View) {
        if (args.containsKey("unsubscribe")) {
            me.showProgress()
            me.viewModel.unSubscribeToThirdPartyService(
                me.thirdPartyService?.productId?:"",
                me.service?.getServiceNumber()?:""
            )
        } else {

            // clicked_item is built from the on-screen title, trimmed and lower-cased; a title
            // "Music Plus" gives thirdparty_detail::music plus_subscribe.
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString(
                    "clicked_item",
                    "thirdparty_detail::${me.binding?.tvAddOnsTitle?.text?.trim()?.toString()?.lowercase()}_subscribe"
                )
                putString("selected_msisdn_type", (me.activity as? DashboardRevampActivity)?.userType)
                putString("environment", Utils.getEnvironment())
            })

            // A logged-in user whose contact info needs an update stops here. The CPI dialog
            // appears only when the first popup option is enabled, and either way the method
            // returns without requesting an OTP. onUpdate only dismisses the dialog and does not
            // resume the subscription.
            if(Utils.getUser()!=null)
            {
                if(Utils.getUser().getContactInfo()!=null)
                {
                    if (Utils.getUser().getContactInfo().getIsUpdateRequired())
                    {
                        // getPopupOptions()[0] requires the list to hold at least one entry.
                        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                                .getPopupOptions()[0].getIsEnabled()
                        )
                        {
                            val cpiDialogFragment =
                                CpiDialogFragment.newInstance(false)
                            cpiDialogFragment.callback = object : CpiDialogFragment.Callback {
                                override fun onUpdate() {
                                cpiDialogFragment.dismiss()
                                }
                                override fun skip() {}
                                override fun changePassword() {}
                            }
                            cpiDialogFragment.show(me.childFragmentManager, "")
                        }


                        return
                    }
                }
            }

            // OTP generation starts here. Its reply arrives in the
            // subscribeToThirdPartyServiceLiveData observer.
            me.subscribeToThirdPartyService(me.thirdPartyService?.productId ?:"")
        }
    }

    /**
     * Deep-link entries finish the activity; normal entries use the activity's back handling.
     */
    private fun backClick(me: MoreAddOnsDetailsFragment, it: View) {
        if (me.isDeeplink) {
            me.activity?.finish()
            me.isDeeplink = false
        } else
            me.activity?.onBackPressed()
    }

    private fun liveChatClick(me: MoreAddOnsDetailsFragment, it: View) {
        // Live chat opens even without a tariff, but the analytics event is logged only when a
        // tariff name is available.
        me.openLiveChatSdk()
        me.tariff?.let {
            me.triggerAskQuestionEvent(it.name)
        }
    }

    private fun dismissDialogClick(it: MyDialog, view: View) {
        it.dismiss()
    }

    private fun openDeepLinkClick(me: MoreAddOnsDetailsFragment, it: View) {
        // Hands deepLink to whichever app handles ACTION_VIEW for it.
        me.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(me.deepLink)))
    }
    /**
     * Progress is shown until LiveChatHelper reports back. The chat token is requested with the
     * stored access token, the language and the B2B flag. A session-timeout failure only hides
     * progress; any other failure shows errorMessage.
     */
    fun openLiveChatSdk() {

        showProgress()
        LiveChatHelper.getTokenForChat(
            SecurePreferences(requireContext()).getString(Constants.ACCESS_TOKEN, "") ?: "",
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()

                }

                override fun onFailure(errorMessage: String, sessionTimeout: Boolean) {
                    hideProgress()
                    if (!sessionTimeout) {
                        showFailureMessage(errorMessage)
                    }

                }
            })
    }


    /**
     * Returns the first benefit value that is not blank, or an empty string; for values ["", "  ",
     * "5 GB"] it returns "5 GB".
     */
    private fun getFirstNonEmptyName(list: List<TariffBenefit>): String {
        for (obj in list) {
            if (!obj.value.isNullOrBlank()) {
                return obj.value
            }
        }
        return ""
    }


    /**
     * Reached from unSubscribe for crmTariffId 30411 and 25144. It needs a signed-in Firebase
     * user, forces a fresh ID token, then reads AppleWatchUrl once. Every outcome, including no
     * user or a failed token, only hides the progress indicator.
     */
    private fun appleWatch() {
        showProgress()
        val firebaseDatabase= FirebaseDatabase.getInstance()
        if (auth.currentUser == null) {
            hideProgress()
            return
        }
        auth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener { tokenTaks ->
                if (!tokenTaks.isSuccessful){
                    hideProgress()
                    return@addOnCompleteListener
                }
                val firebaseDataRef = firebaseDatabase.getReference("AppleWatchUrl")
                firebaseDataRef
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            hideProgress()
                        }

                        override fun onCancelled(error: DatabaseError) {
                            hideProgress()
                        }
                    })
            }
    }

    /**
     * Starts the check that continueWithAddOn relies on. The progress shown here is hidden by the
     * validateActiveAddOn observer.
     */
    private fun validateActiveAddOn() {
        showProgress()
        viewModel.validateActiveAddOn(
            service?.serviceNumber ?: "",
            tariff?.subscriptionCode ?: ""
        )
    }

    /**
     * Clearing binding in both onDestroy and onDestroyView keeps it null once either has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Subscription path for everything except Constants.NETFLIX products. A tariff with renewal
     * options opens AutoRenewalBottomSheet. Otherwise MSISDN non-B2B users pass QID verification,
     * where only the callback value "1" logs begin_checkout and Charged and subscribes; anyone
     * else subscribes at once. onActivityResult reruns it after an e-mail returns.
     */
    fun subscribeToOtherAddOns() {


        if (tariff?.renewalOptionList != null && tariff?.renewalOptionList!!.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putSerializable("tariff", tariff)
            bundle.putSerializable("product", product)
            bundle.putString("INDEX", selectedTariffIndex.toString())
            val bottomSheetAddon = AutoRenewalBottomSheet()
            bottomSheetAddon.arguments = bundle
            bottomSheetAddon.show(childFragmentManager, "AutoRenewal")
        } else {
            if (Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {

                val bottomSheetFragment =
                    QIDVerificationBottomSheetFragment.newInstance(service)
                bottomSheetFragment.setCallback { isVerified ->
                    if (isVerified == "1") {
                        tariff?.let { local ->
                            product?.let { local2 ->
                                triggerBeingCheckoutEvent(
                                    local,
                                    local2
                                )

                            }
                        }
                        triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                        subscribe()
                    }
                }
                bottomSheetFragment.show(
                    childFragmentManager,
                    QIDVerificationBottomSheetFragment::class.java.name
                )
                // The QID screen-view is logged when the sheet is shown, whatever the verification
                // outcome.
                tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }

            } else {
                subscribe()
            }
        }

    }


    /**
     * MSISDN users pass QID verification first; logged-in users go straight to the contact-info
     * check. In both paths, an update flag makes provisioning wait for the CPI dialog's onUpdate,
     * and nothing is sent if the first popup option is disabled. Users who are neither get no
     * call.
     */
    fun subscribeToNetflix() {

        if (Utils.getUserByMSISDN() != null) {
            val serviceNumber =
                Service()
            serviceNumber.serviceNumber = service?.serviceNumber ?: ""
            serviceNumber.prepaid = service?.prepaid ?: false

            val bottomSheetFragment =
                QIDVerificationBottomSheetFragment.newInstance(service)
            // Only the callback value "1" counts as verified. Other values end the flow without a
            // call.
            bottomSheetFragment.setCallback { isVerified ->
                if (isVerified == "1") {
                    tariff?.let { local ->
                        product?.let { local2 ->
                            triggerBeingCheckoutEvent(
                                local,
                                local2
                            )

                        }
                    }

                    // Charged is logged once verification succeeds, before the provisioning
                    // request is made.
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                    if (Utils.getUser() != null && Utils.getUser().contactInfo != null
                        && Utils.getUser().contactInfo.isUpdateRequired
                    ) {
                        if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                                .get().getPopupOptions()[0].isEnabled
                        ) {

                            val bottomSheetFragment =
                                CpiDialogFragment.newInstance(
                                    false
                                )
                            bottomSheetFragment.callback = object : CpiDialogFragment.Callback {
                                override fun onUpdate() = onSuccess()
                                override fun skip() {}
                                override fun changePassword() {}
                                fun onSuccess() {
                                    bottomSheetFragment.dismiss()
                                    callNetflixProvision(service?.serviceNumber, getServiceType())
                                }
                            }
                            bottomSheetFragment.show(childFragmentManager, "")
                        }
                    } else {
                        callNetflixProvision(service?.serviceNumber, getServiceType())
                    }

                }
            }
            bottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }


        } else {

            if (Utils.getUser() != null) {
                if (Utils.getUser() != null && Utils.getUser().contactInfo != null
                    && Utils.getUser().contactInfo.isUpdateRequired
                ) {
                    if (RepositoriesInjector.inMemoryNeedfulThingsRepository()
                            .get().getPopupOptions()[0].isEnabled
                    ) {

                        val bottomSheetFragment =
                            CpiDialogFragment.newInstance(
                                false
                            )
                        bottomSheetFragment.callback = object : CpiDialogFragment.Callback {
                            override fun onUpdate() = onSuccess()
                            override fun skip() {}
                            override fun changePassword() {}
                            fun onSuccess() {
                                bottomSheetFragment.dismiss()
                                callNetflixProvision(service?.serviceNumber ?: "", getServiceType())
                            }
                        }
                        bottomSheetFragment.show(childFragmentManager, "")
                    }
                } else {
                    callNetflixProvision(service?.serviceNumber ?: "", getServiceType())
                }


            }
        }

    }


    /**
     * number must be non-null. The fixed "No" and empty arguments are passed as they stand, and
     * telcoId comes from getServiceType. The reply arrives in the provisionNetflixLiveData
     * observer, which hides the progress shown here.
     */
    private fun callNetflixProvision(number: String?, telcoId: String) {
        showProgress()
        viewModel.provisionToNetflix(
            number!!,
            "No",
            "",
            telcoId
        )

    }

    /**
     * The progress shown here is hidden by the subscribeToThirdPartyServiceLiveData observer.
     */
    private fun subscribeToThirdPartyService(id: String) {
        showProgress()
        viewModel.generateOtpForThirdPartyServices(
            id,
            service?.serviceNumber ?: ""
        )
    }

    /**
     * Handles results started with startActivityForResult. 1101 comes from the PIN screen opened
     * by the provisionNetflixLiveData observer, 1102 from the one opened by
     * handelProvisionServiceResponse, and 8989 carries an e-mail. Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Netflix provisioning finished: open the partner page with the returned token
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // When data is present, it must carry the response, because of the !!. A true
                // result opens the partner page with its token and closes the whole activity; a
                // false result leaves the screen as it is.
                val provisionNetflixResponse =
                    data.getSerializableExtra("data") as NetflixResponse?
                if (provisionNetflixResponse!!.result) {
                    val url: String =
                        if (BuildConfig.FLAVOR != "prod" && BuildConfig.FLAVOR != "developmentProd") "https://www.netflix.com/partner/home?ptoken=" + provisionNetflixResponse.token else "https://www.netflix.com/partner/home?ptoken=" + provisionNetflixResponse.token
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                    activity?.finish()
                }
            }
        // Subscription finished: go to the sign-up screen or show the result message
        } else if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {

            // data must be present and hold a ProvisionServiceResponse under data. The
            // alertMessage extra overwrites its alert before use.
            val response: ProvisionServiceResponse =
                data!!.getSerializableExtra("data") as ProvisionServiceResponse
            val message = data.getStringExtra("alertMessage")
            response.alertMessage = (message)
            // A signup URL leads to the same destination as the postpaid observer's sign-up case.
            // Without one, the alert is shown; dismissing it broadcasts Unsubscribed, asks the
            // host activity to reload usage, and returns to dashboard_home.
            if (response.signupURL != null) {
                val signupURL: String? = response.signupURL
                val bundle = Bundle()
                bundle.putString("signup_url", signupURL.toString())
                bundle.putSerializable("tariff", tariff)
                bundle.putSerializable("product", product)
                bundle.putString("FromAddOns", "true")
                bundle.putString("INDEX", selectedTariffIndex.toString())
                bundle.putBoolean("isFromAutoRenewed", isFromAutoRenewed)
                bundle.putBoolean("isAutoRenewedClicked", isAutoRenewalChecked)

                findNavController().navigate(
                    R.id.action_addons_details_to_apple_music_success,
                    bundle
                )
            } else {
                val dialog = MyDialog(context).setMessage(response.alertMessage)
                dialog.setCancelText(resources.getString(R.string.close_label))
                    .setCancelListener {
                        dialog.dismiss()

                    }
                dialog.setOnDismissListener {
                    val intentOne = Intent()
                    intentOne.action = ("Unsubscribed")
                    // The broadcast carries only the action, for any receiver registered for
                    // Unsubscribed.
                    activity?.sendBroadcast(intentOne)
                    (activity as DashboardRevampActivity).setReCallShahryUsageAPI(true)
                    findNavController().popBackStack(R.id.dashboard_home, false)
                }
                dialog.show()
                // The purchase screen-view is posted to the view's queue, so it is logged after
                // the dialog is shown. It is skipped when there is no view.
                view?.post {
                    triggerScreenViewPurchaseEvent(tariff?.name ?: "")
                }
            }
        }

        // Email returned from the contact-info screen: retry the subscription
        if (requestCode == 8989) {
            // A cancelled result leaves requiredEmail unchanged and retries nothing.
            if (resultCode == Activity.RESULT_OK) {
                this.requiredEmail = data?.getStringExtra("email")
                subscribeToOtherAddOns()
            }
        }

    }

    /**
     * Derives the type sent to provisionToNetflix and stores each matched case as the OfferType
     * preference. No matching service gives postpaid without storing. Then shahrySubscription
     * gives postpaid, mobileBroadband mbb, fibreVoice landline, halaGO halago, else the prepaid
     * flag decides. So a prepaid mobileBroadband service returns mbb.
     */
    private fun getServiceType(): String {
        if (getCurrentService(service?.serviceNumber ?: "", getUser()) == null) {
            return "postpaid"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.shahrySubscription.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "postpaid")
            return "postpaid"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.mobileBroadband.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "mbb")
            return "mbb"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.fibreVoice.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "landline")
            return "landline"
        }
        if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.serviceId.equals(Constants.CRMIDs.halaGO.toString(), ignoreCase = true)
        ) {
            Utils.setPreference(context, "OfferType", "halago")
            return "halago"
        }
        return if (getCurrentService(
                service?.serviceNumber ?: "",
                getUser()
            )!!.prepaid
        ) {
            Utils.setPreference(context, "OfferType", "prepaid")
            "prepaid"
        } else {
            Utils.setPreference(context, "OfferType", "postpaid")
            "postpaid"
        }
    }

    /**
     * Prefers the logged-in user, falls back to the MSISDN user, and returns null when neither
     * exists. The result's type selects the lookup in getCurrentService.
     */
    private fun getUser(): Any? {
        if (Utils.getUser() != null) {
            return Utils.getUser()
        } else if (Utils.getUserByMSISDN() != null) {
            return Utils.getUserByMSISDN()
        }
        return null
    }

    /**
     * A Subscriber goes through the service-id-aware lookup and an AuthenticatedSubscriber through
     * a number-only match. Anything else, including null, gives null.
     */
    private fun getCurrentService(serviceNumber: String?, `object`: Any?): Service? {
        if (`object` is Subscriber) {
            return getCurrentServiceSubscriber(serviceNumber ?: "", `object`)
        } else if (`object` is AuthenticatedSubscriber) {
            return getCurrentServiceAuthenticatedSubscriber(serviceNumber ?: "", `object`)
        }
        return null
    }

    private fun getCurrentServiceSubscriber(
        serviceNumber: String,
        subscriber: Subscriber
    ): Service? {
        // The first service in account order that meets the conditions below wins. Null accounts,
        // service lists and services are skipped.
        val serviceId: String = OoredooOneDashBoardFragment.getServiceId()
        for (account in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service1 in account.services) {
                    if (service1 != null) {
                        // When openSub is set and the stored id is non-empty, the first number
                        // match is taken, gets that id, and openSub is cleared. When openSub is
                        // set with an empty stored id, and when it is not set, both number and
                        // serviceId must match.
                        if (ServiceDashboardContainerFragment.openSub) {
                            if (serviceId.isEmpty()) {
                                // The service's number is trimmed before comparing; the
                                // serviceNumber argument is compared as given.
                                if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                    service1.serviceId != null && service1.serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                    return service1
                                }
                            } else {
                                // Opening a sub-dashboard: take over the stored service id and clear it
                                if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                    serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                    ServiceDashboardContainerFragment.openSub = false
                                    service1.serviceId = serviceId
                                    OoredooOneDashBoardFragment.setServiceId()
                                    return service1
                                }
                            }
                        } else {
                            if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber &&
                                service1.serviceId != null && service1.serviceId == OoredooOneDashBoardFragment.getServiceId()) {
                                return service1
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getCurrentServiceAuthenticatedSubscriber(
        serviceNumber: String,
        subscriber: AuthenticatedSubscriber
    ): Service? {
        // Returns the first service across accounts whose trimmed number equals serviceNumber.
        // Null accounts, service lists and services are skipped.
        for (account in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service1 in account.services) {
                    if (service1 != null) {
                        if (service1.serviceNumber.trim { it <= ' ' } == serviceNumber) {
                            return service1
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Stores the auto-renewal choice, marks the flow as auto-renewed for analytics, and
     * provisions. Postpaid MSISDN non-B2B users must pass QID verification first, and only
     * callback value "1" provisions. Prepaid, B2B and logged-in users provision at once.
     */
    fun subscribeAutoRenewal(isAutoRenewalChecked: Boolean) {
        this.isAutoRenewalChecked = isAutoRenewalChecked
        isFromAutoRenewed = true
        // Postpaid, non-B2B users confirm with QID verification first
        if (service != null && !service!!.prepaid && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            val tempService = Service()
            tempService.serviceNumber = service?.serviceNumber ?: ""
            tempService.prepaid = false
            val qidVerificationBottomSheetFragment = QIDVerificationBottomSheetFragment.newInstance(service)
            qidVerificationBottomSheetFragment.setCallback {
                if (it == "1") {
                    val tempTariff = tariff
                    tempTariff?.let {
                        this@MoreAddOnsDetailsFragment.product?.let { it1 ->
                            triggerBeingCheckoutEvent(
                                tempTariff,
                                it1
                            )
                        }
                    }
                    // provisionService reads isAutoRenewalChecked; it has already been set at the
                    // top of this method.
                    provisionService()
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)
                }
            }
            qidVerificationBottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }
        } else {
            provisionService()
        }
    }

    /**
     * Applies a chosen change-pack option: shows its title, or empty text, and rebuilds
     * renewalOptionID, which provisionService then sends as the subscription code.
     */
    fun changePackMonthSelected(changePackOption: RenewalOption?) {
        binding?.changePackSelected?.visibility = View.VISIBLE
        binding?.changePackSelected?.text = changePackOption?.title ?: ""
        renewalOptionID = tariff?.subscriptionCode + ":" + changePackOption?.id
    }

    /**
     * Single entry point for the QID receiver and the verification callbacks; it provisions
     * straight away.
     */
    private fun subscribe() {
        provisionService()
    }

    private fun unSubscribe() {
        // Order of checks: crmTariffId 30411 or 25144 goes to appleWatch; postpaid MSISDN non-B2B
        // users need QID verification; everyone else de-provisions at once.
        if (tariff?.crmTariffId == 30411 || tariff?.crmTariffId == 25144) {
            appleWatch()
        } else if (service != null && !service!!.prepaid && Utils.getUserByMSISDN() != null && !Utils.isB2BUser()) {
            val tempService = Service()
            tempService.serviceNumber = service?.serviceNumber ?: ""
            tempService.prepaid = false
            val qidVerificationBottomSheetFragment =
                QIDVerificationBottomSheetFragment.newInstance(tempService)
            qidVerificationBottomSheetFragment.setCallback {
                // Both outcomes log the same clicked_item, built from the on-screen title.
                // QID_validation records successfull or unsuccessfull, and only "1" de-provisions.
                if (it == "1") {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            this.putString(
                                "clicked_item",
                                "addon_detail::" + binding?.tvAddOnsTitle?.text.toString()
                                    .trim()
                                    .lowercase() + "::unsubscribe::QID"
                            )
                            this.putString(
                                "selected_msisdn_type",
                                (activity as? DashboardRevampActivity)?.userType
                            )
                            this.putString("environment", Utils.getEnvironment())
                            this.putString("QID_validation", "successfull")
                        }
                    )
                    deProvisionService()
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            this.putString(
                                "clicked_item",
                                "addon_detail::" + binding?.tvAddOnsTitle?.text.toString()
                                    .trim()
                                    .lowercase() + "::unsubscribe::QID"
                            )
                            this.putString(
                                "selected_msisdn_type",
                                (activity as? DashboardRevampActivity)?.userType
                            )
                            this.putString("environment", Utils.getEnvironment())
                            this.putString("QID_validation", "unsuccessfull")
                        }
                    )
                }
            }
            qidVerificationBottomSheetFragment.show(
                childFragmentManager,
                QIDVerificationBottomSheetFragment::class.java.name
            )
            tariff?.name?.let { triggerScreenViewQidVerificationEvent(it) }
        } else {
            deProvisionService()
        }
    }

    // Add-on details screen: the add-on subscribe, unsubscribe and Netflix de-provisioning flows,
    // and the handling of their responses.

    private fun deProvisionService() {

        // Showing the loading dialog is best-effort. A failure to show it is printed, and the
        // request is still sent.
        try {
            Utils.showLoadingDialog(
                context
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val serviceNumber: String = service?.serviceNumber ?: ""
        val subscriptionHandle: String = tariff?.subscriptionHandle ?: ""
        val subscriptionCode: String = tariff?.subscriptionCode ?: ""
        val serviceGroup: String = tariff?.serviceGroup ?: ""

        // Prepaid de-provisioning identifies the add-on by serviceGroup and subscriptionCode,
        // postpaid by subscriptionHandle. Missing values are sent as empty strings.
        if (service?.prepaid == true) {

            AsyncReop.deprovisionFromPrepaidService(
                DeprovisionFromPrepaidServiceRequest(
                    serviceNumber,
                    serviceGroup,
                    subscriptionCode
                )
            ).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(
                    call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>
                ) {
                    // An empty body counts as failure. context!! requires the fragment to still be
                    // attached when the reply arrives.
                    if (response.body() == null) {
                        triggerUnsubscribeEvent("failure")
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                        return
                    } else {
                        this@MoreAddOnsDetailsFragment.response = response.body()

                        if (this@MoreAddOnsDetailsFragment.response != null && this@MoreAddOnsDetailsFragment.response?.result == true) {
                            triggerUnsubscribeEvent("success")
                        } else {
                            // operationCode UnAuthorized-Android suppresses both the failure event
                            // and the response handling, so this screen shows nothing for it.
                            if (this@MoreAddOnsDetailsFragment.response?.operationCode != "UnAuthorized-Android")
                                triggerUnsubscribeEvent("failure")
                        }
                        if (this@MoreAddOnsDetailsFragment.response?.operationCode != "UnAuthorized-Android")
                            handelProvisionServiceResponse(
                                this@MoreAddOnsDetailsFragment.response, "DeprovisionFromPrepaidService"
                            )
                    }
                }

                // Transport failure: the failure event is logged, the loading dialog dismissed,
                // and the error dialog shown only while a context is still available.
                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    triggerUnsubscribeEvent("failure")
                    Utils.dismissLoadingDialog()
                    context?.let { Utils.showErrorDialog(it, it.getString(R.string.serviceError)) }
                }
            })

        } else {
            AsyncReop.deprovisionFromPostpaidService(
                DeprovisionFromPostpaidServiceRequest(
                    serviceNumber, subscriptionHandle
                )
            ).enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(
                    call: Call<ProvisionServiceResponse>, response: Response<ProvisionServiceResponse>
                ) {
                    if (response.body() == null) {
                        triggerUnsubscribeEvent("failure")
                        Utils.showErrorDialog(context, context!!.getString(R.string.serviceError))
                        return
                    } else {
                        if (response.body()!!.result)
                            triggerUnsubscribeEvent("success")
                        else {
                            if (response.body()?.operationCode != "UnAuthorized-Android")
                                triggerUnsubscribeEvent("failure")
                        }

                        if (response.body()?.operationCode != "UnAuthorized-Android")
                            handelProvisionServiceResponse(
                                response.body(), "DeprovisionFromPostpaidService"
                            )
                    }
                }

                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    triggerUnsubscribeEvent("failure")
                    Utils.dismissLoadingDialog()
                    context?.let { Utils.showErrorDialog(it, it.getString(R.string.serviceError)) }
                }
            })
        }
    }

    /**
     * Builds the subscription code in steps, where a later step can replace an earlier one.
     * Worked: code S1; auto-renewal ticked with first renewal code R1 gives R1; e-mail
     * verification with requiredEmail E gives R1|E. Change-pack options with renewalOptionID S1:3
     * then replace all of that with S1:3. The prepaid flag picks the view-model call.
     */
    private fun provisionService() {

        try {
            Utils.showLoadingDialog(
                context
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        val subscriptionHandle: String = tariff?.subscriptionHandle ?: ""
        var subscriptionCode: String = tariff?.subscriptionCode ?: ""

        val serviceGroup: String = tariff?.serviceGroup ?: ""


        if (tariff?.renewalOptionList != null && isAutoRenewalChecked) {
            // Only the first renewal option is used, and only when auto-renewal was ticked.
            subscriptionCode = tariff?.renewalOptionList!![0].renewalSubscriptionCode
        }

        if (tariff?.isEmailVerificationRequired == true && !requiredEmail.isNullOrBlank()) {
            subscriptionCode = "${subscriptionCode}|${requiredEmail}"
        }

        // A chosen change-pack option replaces the subscription code
        if (tariff?.changePackOptionList != null && tariff?.changePackOptionList!!.size != 0 && !TextUtils.isEmpty(
                renewalOptionID
            ) && !renewalOptionID.equals(
                "0",
                true
            )
        ) {
            subscriptionCode = renewalOptionID
        }

        if (service?.prepaid == true) {
            viewModel.provisionToPrepaidService(service?.serviceNumber ?: "", serviceGroup, subscriptionCode)
        } else {
            viewModel.provisionToPostpaidService(service?.serviceNumber ?: "", subscriptionHandle, subscriptionCode)
        }
    }

    /**
     * Central reply handler for provisioning and de-provisioning. It closes the loading dialogs,
     * returns silently for operation codes 1000 to 1004, and sends 1006 to OfferPinActivity.
     * Otherwise true logs Firebase, Adjust and CleverTap events and shows SuccessDialogFragment,
     * while false logs a failure and shows the alert. Exceptions and a null response show the
     * generic error.
     */
    private fun handelProvisionServiceResponse(response: ProvisionServiceResponse?, action: String) {
        if (response != null) {
            try {
                Utils.hideLoadingDialog(requireContext())
                Utils.dismissLoadingDialog()
                // These codes end the flow with only the loading dialogs closed.
                if ("1000".equals(response.operationCode, true)) {
                    return
                }
                if ("1001".equals(response.operationCode, true)) {
                    return
                }
                if ("1002".equals(response.operationCode, true)) {
                    return
                }
                if ("1003".equals(response.operationCode, true)) {
                    return
                }
                if ("1004".equals(response.operationCode, true)) {
                    return
                }
                // The PIN screen receives action as operationName, plus the tariff, product and
                // auto-renewal flags. It is started with request code 1102, which onActivityResult
                // handles.
                if ("1006".equals(response.operationCode, true)) {
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")

                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", action)
                    intent.putExtra("tariff", tariff as Serializable?)
                    intent.putExtra("product", product as Serializable?)
                    intent.putExtra("isAutoRenewedClicked", isAutoRenewalChecked)
                    intent.putExtra("isFromAutoRenewed", isFromAutoRenewed)

                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", response.alertMessage)
                    intent.putExtra("index", selectedTariffIndex.toString())

                    intent.putExtra(
                        "userType", (activity as DashboardRevampActivity).getUserType()
                    )

                    startActivityForResult(
                        intent, 1102
                    )
                    return
                }


                if (response.result) {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                            "Success", "Addons", tariff?.name ?: ""
                        )
                    )
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.subscribe, Utils.getFirebaseSubscriptionsParams(
                            service?.serviceNumber?:"", tariff?.name ?: ""
                        )
                    )


                    /*Adjust*/
                    var event = if (service?.prepaid == false)
                        AdjustEvent("<ADJUST_POSTPAID_EVENT_TOKEN>")
                    else AdjustEvent("<ADJUST_PREPAID_EVENT_TOKEN>")
                    // The event above is the postpaid one only when service.prepaid is false; a
                    // null service gets the prepaid event. Both name and bundle carry the tariff
                    // name.
                    event.addCallbackParameter("name", "${tariff?.name ?: ""}")
                    event.addCallbackParameter("bundle", "${tariff?.name ?: ""}")

                    // For MSISDN users, the number sent is the first service of the first account,
                    // passed through AeSimpleSHA1.AES256withSecret. It is not necessarily the
                    // service shown on this screen.
                    if (Utils.getUserByMSISDN() != null) {
                        event.addCallbackParameter(
                            "MSISDN",
                            AeSimpleSHA1.AES256withSecret(Utils.getUserByMSISDN().accounts[0].services[0].serviceNumber)
                        )
                    }
                    event.addCallbackParameter("payment_option", "")

                    // tariff.price must be non-null and numeric. Otherwise the catch below
                    // replaces the success dialog with the generic error, after the Firebase
                    // events have already been logged.
                    event.setRevenue(
                        tariff?.price!!.toDouble(), "QAR"
                    )
                    event.setOrderId("0")
                    Adjust.trackEvent(event)


                    SuccessDialogFragment.newInstance(
                        getString(R.string.success), response.alertMessage
                    ).show(
                        childFragmentManager, "SuccessDialogFragment"
                    )

                    tariff?.name?.let { triggerScreenViewPurchaseEvent(it) }

                    // purchase needs both tariff and product; tariff!! requires the tariff to be
                    // set whenever a product is.
                    if (product != null) {
                        triggerPurchaseEvent(tariff!!, product!!)
                    }
                    triggerChargedClevertapEvent(tariff?.price, tariff?.description)

                } else {
                    Utils.dismissLoadingDialog()
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.sub_track, Utils.getFirebaseDynamicParams(
                            "Fail", "Addons", tariff?.name ?: ""
                        )
                    )
                    val dialog = MyDialog(context)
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

    /**
     * De-provisions through AsyncReop directly, not through the view model. A true result shows a
     * success dialog whose action pops this screen. A false result shows the alert unless the code
     * is UnAuthorized-Android, and transport failures show the generic error.
     */
    private fun callNetflixDeProvision(number: String) {

        showProgress()
        AsyncReop.deProvisioningToNetflix(ServiceNumberRequest(number)).enqueue(object : Callback<NetflixResponse> {
            override fun onResponse(call: Call<NetflixResponse>, response: Response<NetflixResponse>) {

                if (response.body() == null) {
                    hideProgress()

                    showFailureMessage(getString(R.string.serviceError))
                    return
                }

                val response: NetflixResponse? = response.body()
                hideProgress()
                if (response != null) {
                    if (response.result) {
                        dialog = Utils.showSuccessDialog(
                            activity, response.alertMessage
                        ) {
                            dialog?.dismiss()

                            findNavController().popBackStack()
                        }
                    } else {
                        if (response.operationCode != "UnAuthorized-Android")
                            Utils.showErrorDialog(activity, response.alertMessage)
                    }
                }
            }

            override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
                hideProgress()
                showFailureMessage(Utils.context.getString(R.string.serviceError))
            }
        })
    }

    /**
     * Builds a SubscribeDialog with this fragment as its OnOtpRequiredListener, so an OTP request
     * comes back through handleOtpRequired. A missing product resource colour is passed as -1.
     */
    private fun getSubscribeDialog(tariff: Tariff, productResources: ProductResources?) = SubscribeDialog(
        activity as Context?,
        tariff,
        product,
        service?.serviceNumber ?: "",
        service?.prepaid ?: false,
        productResources?.colorResourceId ?: -1,
        this
    )

    /**
     * Overridden with an empty body, so this screen logs nothing through this hook.
     */
    override fun logFirebaseEvent() {

    }

    /**
     * response must be non-null. The PIN screen is launched through resultLauncher, so its result
     * reaches handelProvisionServiceResponse with an empty action rather than onActivityResult.
     */
    override fun handleOtpRequired(operation: String?, response: ProvisionServiceResponse?, serviceNumber: String?) {
        val intent = Intent(requireContext(), OfferPinActivity::class.java)
        intent.putExtra("number", serviceNumber)
        intent.putExtra("type", "")
        intent.putExtra("isAddon", true)
        intent.putExtra("operationName", operation)
        intent.putExtra("message", response!!.alertMessage)
        intent.putExtra("index", "" + selectedTariffIndex)
        intent.putExtra("userType", (activity as DashboardRevampActivity).userType)
        resultLauncher.launch(intent)
    }

    /**
     * Builds fresh Tariff, Product and Service objects from the productData JSON and the
     * serviceNumber extra, setting only fields whose keys exist. Parsing stops at the first error,
     * such as a non-numeric crmTariffId. The partly filled objects are still assigned, so the
     * screen shows whatever was read before that point.
     */
    private fun loadProductData(response: String) {

        val tariff = Tariff()
        val product = Product()
        val service = Service()

        try {
            service.serviceNumber = (requireActivity()).intent.getStringExtra("serviceNumber") as String
            val venueJason = JSONObject(response)
            if (venueJason.has("price")) tariff.price = venueJason.getString("price")
            if (venueJason.has("subscriptionCode"))
                tariff.subscriptionCode = venueJason.getString("subscriptionCode")
            if (venueJason.has("subscriptionHandle"))
                tariff.subscriptionHandle = venueJason.getString("subscriptionHandle")
            if (venueJason.has("crmTariffId"))
                tariff.crmTariffId = venueJason.getString("crmTariffId").toInt()
            if (venueJason.has("imageUrl"))
                tariff.imageURL = venueJason.getString("imageUrl")
            if (venueJason.has("tocText")) tariff.tocText = venueJason.getString("tocText")
            if (venueJason.has("tocUrl")) tariff.tocUrl = venueJason.getString("tocUrl")
            // Array entries are read with optString and passed to each model's fromJSON, so every
            // element is parsed from its string form.
            if (venueJason.has("roamLikeHomeCountries")) {
                val RoamLikeHomeCountriesJsonArray = venueJason.getJSONArray("roamLikeHomeCountries")
                tariff.roamLikeHomeCountries = Array(RoamLikeHomeCountriesJsonArray.length()) { i -> RoamLikeHomeCountry.fromJSON(RoamLikeHomeCountriesJsonArray.optString(i)) }
            }
            if (venueJason.has("changePackOptionList")) {
                val changePackOptionListJsonArray = venueJason.getJSONArray("changePackOptionList")
                tariff.changePackOptionList = Array(changePackOptionListJsonArray.length()) { i -> RenewalOption.fromJSON(changePackOptionListJsonArray.optString(i)) }
            }
            if (venueJason.has("benefits")) {
                val benefitsJsonArray = venueJason.getJSONArray("benefits")
                tariff.benefits = Array(benefitsJsonArray.length()) { i -> TariffBenefit.fromJSON(benefitsJsonArray.optString(i)) }
            }
            if (venueJason.has("isFreeBenefit")) product.freeBenefit = venueJason.getBoolean("isFreeBenefit")
            if (venueJason.has("productId")) product.productId = venueJason.getString("productId")
            if (venueJason.has("productName")) product.productName = venueJason.getString("productName")
            // The service value is read as a string and parsed again as JSON; isPrepaid and
            // serviceID are both optional.
            if (venueJason.has("service")) {
                val ServiceObj = JSONObject(venueJason.getString("service"))
                if (ServiceObj.has("isPrepaid")) service.prepaid = ServiceObj.getBoolean("isPrepaid")
                if (ServiceObj.has("serviceID")) {
                    service.serviceId = ServiceObj.getString("serviceID")
                    println(service.serviceId)
                    println(service.serviceNumber)
                    println(service.prepaid)
                }
            }
        } catch (throwable: Exception) {
            println(throwable.printStackTrace())
        }
        this.tariff = tariff
        this.product = product
        this.service = service
    }

    /**
     * Asks the host activity to reload usage and returns to dashboard_home, keeping that
     * destination on the stack.
     */
    fun returnToDashobrdHomeScreen()
    {
        (activity as DashboardRevampActivity).reCallShahryUsageAPI = true
        findNavController().popBackStack(R.id.dashboard_home, false)
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * Logs the confirm step of an unsubscribe with status success or failure; the tariff name is
     * trimmed and lower-cased into clicked_item.
     */
    fun triggerUnsubscribeEvent(status:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item","addon::detail::${tariff?.name?.trim()?.lowercase()}::unsubscribe::confirm")
                putString("selected_msisdn_type",(activity as? DashboardRevampActivity)?.userType)
                putString ("unsubscribe_status", status)
                putString("environment",Utils.getEnvironment())
            })
    }

    /**
     * Logs screen_view for the addonSelected screen, with the tariff name as label.
     */
    private fun triggerScreenViewEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonSelected.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
            }
        )
    }

    /**
     * Logs screen_view for the addonPurchase screen, with the tariff name as label.
     */
    private fun triggerScreenViewPurchaseEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonPurchase.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
            }
        )
    }

    /**
     * Logs screen_view for the addonVerification screen, with category QID.
     */
    private fun triggerScreenViewQidVerificationEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonVerification.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
                putString("category","QID")
            }
        )
    }

    private fun triggerScreenViewEmailVerificationEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "screen_view",
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.addonVerification.value,
                FirebaseScreenClassIDs.Addons.value
            ).apply {
                putString("label",name)
                putString("category","email")
            }
        )
    }

    /**
     * Logs view_item with one item built from the tariff. The product contributes only its name,
     * as item_category2, and item_brand is the host activity's userType.
     */
    private fun triggerViewItemEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {
            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "view_item",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
            }
        )
    }

    /**
     * Logs the got_questions tap, with the tariff name as category.
     */
    private fun triggerAskQuestionEvent(name:String)
    {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("clicked_item","got_questions")
                putString("journey_name","addons")
                putString("category",name)
            })
    }

    /**
     * Same single item as view_item, logged as add_to_cart with step addon_initiate.
     */
    private fun triggerAddToCartEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {
            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "add_to_cart",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("step","addon_initiate")
            }
        )
    }

    /**
     * Unlike the other items, item_brand here is always subscriptions and item_category4 always
     * QID. Every caller logs it only after QID verification returned "1".
     */
    private fun triggerBeingCheckoutEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {

            // itemCategory3, worked: without auto-renewal it is empty; with auto-renewal and the
            // box ticked it is auto_renewal; with auto-renewal and the box unticked it is
            // one_time.
            if(isFromAutoRenewed){
                if(isAutoRenewalChecked){
                    itemCategory3 ="auto_renewal"
                }else{
                    itemCategory3 ="one_time"
                }
            }else{
                itemCategory3=""
            }

            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand","subscriptions")
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("item_category3",itemCategory3)
                    putString("item_category4","QID")
                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "begin_checkout",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("step","verification")
                putString("currency", "QAR")
                putString("value", tariffList.price)
            }
        )
    }

    /**
     * purchase sets item_category4 to QID for MSISDN users and to OTP for everyone else.
     */
    private fun triggerPurchaseEvent(tariffList: Tariff, selectedTab: Product)
    {
        var bundleList=  ArrayList<Bundle>().apply {

            if(isFromAutoRenewed){
                if(isAutoRenewalChecked){
                    itemCategory3 ="auto_renewal"
                }else{
                    itemCategory3 ="one_time"
                }
            }else{
                itemCategory3=""
            }

            add(
                Bundle().apply {
                    putString("item_id",tariffList.crmTariffId.toString() )
                    putString("item_name",tariffList.name)
                    putString("currency","QAR")
                    putInt("index", selectedTariffIndex)
                    putString("item_brand",(activity as DashboardRevampActivity).userType)
                    putString("item_category","addons")
                    putString("item_category2",selectedTab.productName)
                    putString("item_category3",itemCategory3)

                    if(Utils.getUserByMSISDN()!=null)
                        putString("item_category4","QID")
                    else
                        putString("item_category4","OTP")

                    putString("price",tariffList.price)
                    putString("item_category5",tariffList.promoPrice)
                }
            )
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            "purchase",
            Bundle().apply {
                putParcelableArrayList("items",bundleList )
                putString("environment", Utils.getEnvironment())
                putString("selected_msisdn_type",(activity as DashboardRevampActivity).userType)
                putString("transaction_id","")
                putString("currency", "QAR")
                putString("value", tariffList.price)
            }
        )
    }

    /**
     * Logs the CleverTap Charged event with the same itemCategory3 rule as the Firebase helpers.
     * The description is passed as the name code. The service number is read from the host
     * activity's serviceNumber extra, not from service.
     */
    private fun triggerChargedClevertapEvent(price: String?, nameCode: String?) {
        itemCategory3 = when {
            !isFromAutoRenewed -> ""
            isAutoRenewalChecked -> "auto_renewal"
            else -> "one_time"
        }
        val eventPropMap = getChargedMap(
            "Add_on",
            nameCode,
            price,
            "",                 // Pass Empty
            (requireActivity()).intent.getStringExtra("serviceNumber"),
            itemCategory3,
            "App"
        )

        CleverTapEventLogger.getInstance()
            .logCleverTapEvent(CleverTapEventNameIDs.Charged.value, eventPropMap)
    }
}
